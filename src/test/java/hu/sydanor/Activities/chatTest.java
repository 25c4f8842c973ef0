/*
 * Opens the chat screen through taps on the home grid, so the intents carry the same extras a real
 * tap gives. The tests then check the title, the cleared field, message order, storage per room
 * and that empty input is ignored. Helpers type and press send, and read the list's adapter.
 */
package hu.sydanor.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hu.sydanor.R;

@RunWith(RobolectricTestRunner.class)
public class chatTest {
    /**
     * Returns the intent that the home screen starts for this grid position, without launching
     * that activity.
     */
    private Intent tapRoom(int position) {
        start home = Robolectric.buildActivity(start.class).setup().get();
        GridView grid = home.findViewById(R.id.gridView);
        grid.performItemClick(null, position, position);
        return shadowOf(home).getNextStartedActivity();
    }

    private chat open(Intent intent) {
        return Robolectric.buildActivity(chat.class, intent).setup().get();
    }

    private void send(chat room, String message) {
        ((EditText) room.findViewById(R.id.text)).setText(message);
        room.findViewById(R.id.send).performClick();
    }

    private ListAdapter messages(chat room) {
        return ((ListView) room.findViewById(R.id.list)).getAdapter();
    }

    @Test
    public void messagesAreListedAndKeptPerRoom() {
        Intent intent = tapRoom(1);
        chat room = open(intent);
        assertEquals("شات مصر ", room.getSupportActionBar().getTitle());
        send(room, "مرحبا");
        send(room, "hello");
        assertEquals("", ((EditText) room.findViewById(R.id.text)).getText().toString());
        // Opening the same intent again builds a new activity, which must reload both messages
        // from storage in the order they were sent.
        for (chat shown : new chat[]{room, open(intent)}) {
            assertEquals(2, messages(shown).getCount());
            assertEquals("مرحبا", messages(shown).getItem(0));
            assertEquals("hello", messages(shown).getItem(1));
        }
        // Position 2 carries a different room key, so its room shows none of these messages.
        assertEquals(0, messages(open(tapRoom(2))).getCount());
    }

    @Test
    public void emptyFieldSendsNothing() {
        chat room = open(tapRoom(0));
        send(room, "");
        // Nothing is added, so the room's list stays empty.
        assertEquals(0, messages(room).getCount());
    }
}
