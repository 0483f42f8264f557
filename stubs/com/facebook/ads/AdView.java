// Stand-in for the Facebook Audience Network SDK's banner AdView, with no network: once loaded it
// shows as a plain placeholder with the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    /**
     * Ignores placementId and adSize; the height is always 50 dp.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setGravity(Gravity.CENTER);
        setHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        setText("Ad");
        setBackgroundColor(Color.LTGRAY);
    }

    public void destroy() {
        setText(null);
        setBackground(null);
    }
}
