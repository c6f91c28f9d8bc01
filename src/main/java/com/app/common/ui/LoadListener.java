/*
 * Handles the three callbacks of the exit-ad load for DetailsActitity_five, holding the screen,
 * its progress dialog and the object ad. The override r leaves through superBackPressedAfterAd.
 * The override D dismisses the dialog, then calls e on ad. The override u starts a second
 * interstitial request, which ends either on an error, leaving without an ad, or on a dismissed
 * ad, leaving through superBackPressed.
 */
package com.app.common.ui;

import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import app.ads.AdConfig;
import c.e.b.a.a.m;
import c.e.b.a.a.n;

import com.prisazo.truecallerid.Activity.DetailsActitity_five;

/**
 * The exit-ad flow of DetailsActitity_five: it shows the loaded ad, or falls back to a second
 * interstitial, and leaves the screen through the screen's static superBackPressed helpers.
 */
public class LoadListener extends c.e.b.a.a.c_2 {

    public final DetailsActitity_five activity;
    public final ProgressDialog progressDialog;
    public final m ad;

    public LoadListener(DetailsActitity_five activity, ProgressDialog progressDialog, m ad) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.ad = ad;
    }

    @Override
    public void r() {
        DetailsActitity_five.superBackPressedAfterAd(activity);
    }

    @Override
    public void D() {
        progressDialog.dismiss();
        ad.e();
    }

    @Override
    public void u(n error) {
        // Each call of u builds its own InterstitialAd, and the listener below captures it so
        // onAdLoaded shows that same instance.
        InterstitialAd interstitialAd = new InterstitialAd(activity, AdConfig.placementId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onError(Ad a, AdError adError) {
                // The dialog is dismissed before the screen is left, so it does not outlive the
                // screen.
                progressDialog.dismiss();
                DetailsActitity_five.superBackPressedWithoutAd(activity);
            }

            @Override
            public void onAdLoaded(Ad a) {
                // The dialog goes first, so it is not left showing together with the ad.
                progressDialog.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad a) {
            }

            @Override
            public void onInterstitialDisplayed(Ad a) {
            }

            @Override
            public void onInterstitialDismissed(Ad a) {
                DetailsActitity_five.superBackPressed(activity);
            }

            @Override
            public void onLoggingImpression(Ad a) {
            }
        };
        // The listener is attached through the load config built for this call, so its callbacks
        // belong to this load only.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }
}
