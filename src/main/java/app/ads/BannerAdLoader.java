/*
 * Builds a fresh AdView for each request and puts it into the given frame only from the load
 * callback. Until an ad arrives, the frame keeps whatever it showed before, and if loading fails
 * it keeps that for good. Both public entry points go through the same load method with the same
 * unit.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

/** Requests a banner for a frame; the frame gets the banner only once one has loaded. */
public class BannerAdLoader {
    private final Activity activity;

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadNativeBanner(FrameLayout frame) {
        load(frame);
    }

    public void loadSmallBanner(FrameLayout frame) {
        load(frame);
    }

    private void load(FrameLayout frame) {
        AdView adView = new AdView(activity, AdConfig.placementId);
        adView.loadAd(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first leaves only the new banner, even if the frame held an earlier
                // banner or a placeholder.
                frame.removeAllViews();
                frame.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }
}
