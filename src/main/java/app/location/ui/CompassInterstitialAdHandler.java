/*
 * Ad callback for CompassActivity_five that extends c.e.b.a.a.c_2 and holds a progress dialog plus
 * an optional exitAd. Most overrides are empty; the others close progressDialog, call e() on
 * exitAd, or send a back press through the activity's OnBackPressedDispatcher. u() loads a
 * separate InterstitialAd whose listener closes progressDialog on load or on error. It shows the
 * ad once it has loaded, and sends the back press on error or after the shown ad is dismissed.
 */
package app.location.ui;

import android.app.ProgressDialog;
import android.util.Log;

import com.prisazo.truecallerid.LocationInfo.CompassActivity_five;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.ads.AdConfig;

public class CompassInterstitialAdHandler extends c.e.b.a.a.c_2 {
    public final CompassActivity_five activity;
    public final ProgressDialog progressDialog;
    public final c.e.b.a.a.m exitAd;

    public CompassInterstitialAdHandler(CompassActivity_five activity, ProgressDialog progressDialog, c.e.b.a.a.m exitAd) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.exitAd = exitAd;
    }

    @Override
    public void B() {
    }

    @Override
    public void D() {
        // The progress dialog closes first; e() on exitAd runs only when an ad was
        // given.
        this.progressDialog.dismiss();
        c.e.b.a.a.m adLoader = this.exitAd;
        if (adLoader != null) {
            adLoader.e();
        }
        Log.i("mkmk", "onAdLoaded");
    }

    @Override
    public void I() {
    }

    @Override
    public void g() {
    }

    /**
     * Makes the same getOnBackPressedDispatcher().onBackPressed() call as the second
     * interstitial's error and dismissal paths.
     */
    @Override
    public void r() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void u(c.e.b.a.a.n error) {
        final InterstitialAd interstitialAd;
        // A new InterstitialAd is built on every u() call, with the activity as its context and
        // AdConfig.placementId as its placement.
        interstitialAd = new InterstitialAd(activity, AdConfig.placementId);
        // The listener reads interstitialAd, which is why that local is final.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            public void onAdClicked(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
                CompassInterstitialAdHandler.this.progressDialog.dismiss();
                interstitialAd.show();
            }

            public void onError(Ad ad, AdError adError) {
                CompassInterstitialAdHandler.this.progressDialog.dismiss();
                activity.getOnBackPressedDispatcher().onBackPressed();
            }

            public void onInterstitialDisplayed(Ad ad) {
            }

            // Dismissal of the shown ad is the only path here that does not close progressDialog,
            // because onAdLoaded already closed it before the ad was shown.
            public void onInterstitialDismissed(Ad ad) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }

            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }
}
