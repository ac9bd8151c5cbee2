/*
 * A FrameLayout that keeps the object passed to setNativeAd and, on each such call, replaces all
 * its child views with one TextView showing the ad_label string.
 */
package app.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vt.musicplayero.R;

/**
 * Holds a loaded native ad and shows it.
 */
public final class NativeAdView extends FrameLayout {
    public b.f.b.c.a.e0.b_2 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setNativeAd(b.f.b.c.a.e0.b_2 ad) {
        this.nativeAd = ad;
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText(R.string.ad_label);
        addView(label);
    }
}
