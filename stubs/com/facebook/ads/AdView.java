package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the Audience Network banner view (no ad service here): every load ends in
 * AdError.NO_FILL on the main looper, and the view stays empty.
 */
public class AdView extends FrameLayout implements Ad {

    /**
     * This stub takes no AdSize, unlike Audience Network's AdView(Context, String, AdSize).
     */
    public AdView(Context context, String placementId) {
        super(context);
    }

    public void loadAd(AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
    }
}
