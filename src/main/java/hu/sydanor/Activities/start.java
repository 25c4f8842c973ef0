/*
 * Shows a grid of chat rooms, each an icon with a name, and opens the chat activity for the tapped
 * room. onCreate builds the screen in order: a banner ad appended to the li container, the toolbar
 * set as action bar, then the grid backed by the inner adapter, which reads icons and dowal by
 * position. A click listener turns the tapped position into two string extras, "NameOfChat" and
 * "jordan", before starting chat. An interstitial is requested during creation and shown as soon
 * as its listener reports it loaded, and onDestroy releases the banner.
 */
package hu.sydanor.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sydanor.R;

public class start extends AppCompatActivity {
    /**
     * Banner ad unit id, passed to the AdView in onCreate; the interstitial uses its own literal
     * id further down.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitial;
    private AdView adView;
    GridView gridView;
    adapter adapter;
    /**
     * Display names, in the same order as icons; getView reads both arrays with the same position.
     */
    String[] dowal = new String[]{
            "روم الاردن",
            "روم مصر",
            "روم الامارات",
            "روم السعودية",
            "روم لبنان",
            "روم العراق",
            "روم سوريا",
            "روم تركيا",
            "روم فلسطين",
            "روم السودان",
            "روم قطر",
            "روم المغرب",
            "روم البحرين"
    };
    /**
     * Drawable resource ids, one per room; index i pairs with dowal[i] and with case i of the
     * click switch, and the length of this array sets the grid's item count.
     */
    Integer[] icons = new Integer[]{
            R.mipmap.jordan,
            R.mipmap.masr,
            R.mipmap.emarat,
            R.mipmap.ksa,
            R.mipmap.lebnan,
            R.mipmap.eraq,
            R.mipmap.sorya,
            R.mipmap.torkeya,
            R.mipmap.palastain,
            R.mipmap.sodan,
            R.mipmap.qatar,
            R.mipmap.majreb,
            R.mipmap.bahren,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The banner is built in code, so it only becomes visible once it is added to the li
        // container below.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        LinearLayout layout = findViewById(R.id.li);

        layout.addView(adView);
        // Requests from the emulator and from the listed hashed device id are served test ads
        // instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
                .build();

        adView.loadAd(adRequest);


        Toolbar toolbar = findViewById(R.id.toolbar);

        // The title is cleared before setSupportActionBar, so the toolbar is not given the
        // activity label as its title.
        setTitle(null);
        setSupportActionBar(toolbar);
        gridView = findViewById(R.id.gridView);
        // The adapter gets this activity as its context and uses it to obtain the LayoutInflater
        // for its rows.
        adapter = new adapter(this, icons);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // NameOfChat carries a short Latin key for the room and "jordan" carries the
                // Arabic chat title; for example, tapping position 1 sends NameOfChat "maser"
                // together with the second string from case 1.
                Intent intent = new Intent(start.this, chat.class);
                // Each case must match the order of dowal and icons. A position without a case starts
                // chat with neither extra set.
                switch (position) {
                    case 0:
                        intent.putExtra("NameOfChat", "Jordan");
                        intent.putExtra("jordan", "شات الاردن");
                        break;
                    case 1:
                        intent.putExtra("NameOfChat", "maser");
                        intent.putExtra("jordan", "شات مصر ");
                        break;
                    case 2:
                        intent.putExtra("NameOfChat", "emarat");
                        intent.putExtra("jordan", "شات الامارات");
                        break;
                    case 3:
                        intent.putExtra("NameOfChat", "ksa");
                        intent.putExtra("jordan", "شات السعودية");
                        break;
                    case 4:
                        intent.putExtra("NameOfChat", "lebnan");
                        intent.putExtra("jordan", "شات لبنان");
                        break;
                    case 5:
                        intent.putExtra("NameOfChat", "eraq");
                        intent.putExtra("jordan", "شات العراق");
                        break;
                    case 6:
                        intent.putExtra("NameOfChat", "sorya");
                        intent.putExtra("jordan", "شات سوريا");
                        break;
                    case 7:
                        intent.putExtra("NameOfChat", "torkya");
                        intent.putExtra("jordan", "شات تركيا");
                        break;
                    case 8:
                        intent.putExtra("NameOfChat", "plas");
                        intent.putExtra("jordan", "شات فلسطين");
                        break;
                    case 9:
                        intent.putExtra("NameOfChat", "sodan");
                        intent.putExtra("jordan", "شات السودان");
                        break;
                    case 10:
                        intent.putExtra("NameOfChat", "qatar");
                        intent.putExtra("jordan", "شات قطر");
                        break;
                    case 11:
                        intent.putExtra("NameOfChat", "majreb");
                        intent.putExtra("jordan", "شات المغرب");
                        break;
                    case 12:
                        intent.putExtra("NameOfChat", "bahren");
                        intent.putExtra("jordan", "شات البحرين");
                        break;
                }

                // Runs on every click, including a position that no case handles.
                startActivity(intent);
            }
        });
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest1);
        // Once the interstitial finishes loading it is shown at once, so it can appear over the
        // grid right after the screen opens.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    public void displayInterstitial() {
        // Without this check, show would be called while no ad is ready, for example if
        // displayInterstitial is called before loading completes.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the superclass teardown so that the ad view is released
        // along with the activity.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Item and id are both the grid position. Row content comes from the outer icons and dowal
     * arrays.
     */
    public class adapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;
        View rowView;

        adapter(Context context, Integer[] icons) {
            this.context = context;

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Only icons sets the count; a shorter dowal would fail in getView.
            return icons.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The grid passes a recycled row when it has one; otherwise layout l is inflated with
            // no parent.
            this.rowView = convertView;

            if (convertView == null) {
                rowView = inflater.inflate(R.layout.l, null);
            }

            // Both views are bound again on every call, so a recycled row that showed position 0
            // is overwritten with the icon and name of the new position.
            CircleImageView imageView = rowView.findViewById(R.id.view);
            imageView.setImageDrawable(ContextCompat.getDrawable(start.this, icons[position]));
            TextView textView = rowView.findViewById(R.id.textView);
            textView.setText(dowal[position]);


            return rowView;
        }
    }

}
