// Stand-in for the Google Mobile Ads SDK, which is not served here: loadAd shows a plain
// placeholder of the ad's size in one colour; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        float dp = getResources().getDisplayMetrics().density;
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(0xFFFFC107);
        removeAllViews();
        addView(placeholder, new LayoutParams((int) (adSize.width * dp), (int) (adSize.height * dp),
                Gravity.CENTER_HORIZONTAL));
    }

    public void destroy() {
        removeAllViews();
    }
}
