package com.hdad.ui;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK: no ad is fetched or drawn. Each call writes one log line under TAG,
 * naming the call and its argument, so that a run shows what the app asked for.
 */
public class HDSDK {

    public static final String TAG = "HDSDK";

    public HDSDK(Activity activity, HDConfigAds config) {
        log("HDSDK banner " + (config.bannerEnabled ? "enabled" : "disabled") + " at "
                + config.bannerGravity);
    }

    private static void log(String call) {
        Log.i(TAG, call);
    }

    public void loadAd(int timeout) {
        log("loadAd " + timeout);
    }

    public void onStart() {
        log("onStart");
    }

    public void onStop() {
        log("onStop");
    }

    public void onPause() {
        log("onPause");
    }

    public void onResume() {
        log("onResume");
    }

    public void rate() {
        log("rate");
    }

    public void showExitAd() {
        log("showExitAd");
    }

    public void showBannerWithGravity(AdGravity gravity) {
        log("showBannerWithGravity " + gravity);
    }

    public void showAdPauseGame() {
        log("showAdPauseGame");
    }

    public void hideBanner() {
        log("hideBanner");
    }

    public void showAdGameOver() {
        log("showAdGameOver");
    }

    public void showMore() {
        log("showMore");
    }

    public void showInteristitial() {
        log("showInteristitial");
    }
}
