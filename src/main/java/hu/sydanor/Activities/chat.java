/*
 * Shows one chat room's messages in a list and appends whatever is typed, storing the whole list
 * after each send so that reopening the room restores it. onCreate reads the room key from the
 * intent and parses that room's saved JSON array into messages, which also backs the adapter. The
 * send handler then adds through the adapter and writes messages back to the store, so it depends
 * on the adapter and messages being the same list.
 */
package hu.sydanor.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import hu.sydanor.R;

/**
 * Chat room screen: the title comes from the extra jordan, the room key from NameOfChat. The
 * room's messages are kept oldest first in SharedPreferences, as a JSON array under the room key.
 */
public class chat extends AppCompatActivity {
    /**
     * The "chat" preferences file keeps one entry per room key, so each room's messages stay
     * separate.
     */
    SharedPreferences prefs;
    String room;
    ArrayList<String> messages = new ArrayList<>();
    ArrayAdapter<String> adapter;
    EditText text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle(getIntent().getStringExtra("jordan"));
        setSupportActionBar(toolbar);

        room = getIntent().getStringExtra("NameOfChat");
        prefs = getSharedPreferences("chat", MODE_PRIVATE);
        try {
            // A room with nothing stored reads "[]" and starts empty; a stored value that does not
            // parse throws and ends onCreate.
            JSONArray saved = new JSONArray(prefs.getString(room, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                messages.add(saved.getString(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // ArrayAdapter keeps this exact list, so adapter.add in the send handler also appends to
        // messages before messages is saved.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);

        text = findViewById(R.id.text);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = text.getText().toString();
                // An empty field is ignored, so no blank entries are stored.
                if (message.isEmpty()) {
                    return;
                }
                adapter.add(message);
                // The whole array is rewritten on each send: after sending "a" and then "b", the
                // room key holds ["a","b"].
                prefs.edit().putString(room, new JSONArray(messages).toString()).apply();
                text.setText("");
            }
        });
    }
}
