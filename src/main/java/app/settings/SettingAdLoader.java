/*
 * Links ad loading to leaving the screen, for any ComponentActivity passed in. One overridden
 * method backs out immediately, and another dismisses the progress dialog and calls the optional
 * callback. A third, u, loads a separate Audience Network interstitial whose listener backs out
 * once the ad fails or is closed. The activity and dialog set in the constructor are shared by
 * these paths.
 */
package app.settings;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import app.ads.AdConfig;
import c.e.b.a.a.m;
import c.e.b.a.a.n;

public class SettingAdLoader extends c.e.b.a.a.c_2 {

    /**
     * Any ComponentActivity works here, since only its back dispatcher and its role as a Context
     * are used.
     */
    public final ComponentActivity activity;
    public final ProgressDialog progressDialog;
    /**
     * Optional: a null callback just skips the e() call in D().
     */
    public final m callback;

    @Override
    public void r() {

        // The press is routed through the dispatcher, so registered back callbacks run before the
        // activity's default behaviour.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }


    public SettingAdLoader(ComponentActivity activity, ProgressDialog progressDialog, m callback) {

        super();
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.callback = callback;
    }


    @Override
    public void B() {

    }

    @Override
    public void D() {

        progressDialog.dismiss();
        if (callback != null) {
            callback.e();
        }
        Log.i("mkmk", "onAdLoaded");
    }

    @Override
    public void I() {

    }

    @Override
    public void g() {

    }

    @Override
    public void u(n loadError) {

        // Builds a Facebook interstitial for AdConfig.placementId whose listener ends
        // every outcome in the same activity call.
        InterstitialAd interstitialAd = new InterstitialAd(activity, AdConfig.placementId);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError fallbackError) {
                // On failure nothing is shown; the dialog closes and the screen leaves straight away.
                progressDialog.dismiss();
                activity.getOnBackPressedDispatcher().onBackPressed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                progressDialog.dismiss();
                // The ad is shown as soon as it loads; leaving then waits for
                // onInterstitialDismissed.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Backing out waits for the user to close the shown ad.
                activity.getOnBackPressedDispatcher().onBackPressed();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();
        // Asynchronous; the dialog stays on screen until the listener's onError or onAdLoaded.
        interstitialAd.loadAd(loadAdConfig);
    }
}
