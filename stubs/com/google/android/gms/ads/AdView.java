// Stand-in for Google Mobile Ads' banner view: the ad service is not served here, so loading an ad
// shows a plain placeholder banner instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here; the Google Mobile Ads AdView is a ViewGroup.
 */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}
