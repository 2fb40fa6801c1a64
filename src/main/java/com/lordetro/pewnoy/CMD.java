/*
 * Static bridge from the game to one registered AbsCMD handler. init stores the handler in absSDK
 * and release clears it. Between those calls, each forwarder reads that field, usually logs under
 * the SDK_TEST tag, and calls the same-named handler method only when a handler is set. Calls made
 * before init or after release are therefore dropped silently, apart from the log line.
 */
package com.lordetro.pewnoy;

import android.util.Log;

public class CMD {

    public static String TAG = null;
    /**
     * Holds the single current handler; it is public, so Home's onDestroy can compare it with
     * itself before calling release.
     */
    public static AbsCMD absSDK = null;
    private final static boolean DEBUG = true;

    /**
     * Replaces any handler already stored, with no check; passing null has the same effect as
     * release.
     */
    public static void init(AbsCMD abs_sdk) {
        absSDK = abs_sdk;
    }

    /**
     * Clears the handler without checking who registered it, which is why Home checks ownership
     * before calling this.
     */
    public static void release() {
        absSDK = null;
    }

    /**
     * Unlike every other forwarder, this is an instance method, so a caller needs a CMD object; it
     * still reads the shared static handler.
     */
    public void onQuitGame() {
        Log.d("SDK_TEST", "onQuitGame...+");
        if (absSDK != null) {
            absSDK.onQuitGame();
        }
    }

    public static void onExit() {
        Log.d("SDK_TEST", "onExit...+");
        if (absSDK != null) {
            absSDK.onExit();
        }
    }

    public static void onRate() {
        Log.d("SDK_TEST", "onRate...+");
        if (absSDK != null) {
            absSDK.onRate();
        }
    }

    public static void onShare() {
        Log.d("SDK_TEST", "onShare...+");
        if (absSDK != null) {
            absSDK.onShare();
        }
    }

    /**
     * Forwards without logging, as does the no-argument onShowBanner below.
     */
    public static void onGameOver() {
        if (absSDK != null) {
            absSDK.onGameOver();
        }
    }

    public static void onGamePause() {
        Log.d("SDK_TEST", "onGamePause...+");
        if (absSDK != null) {
            absSDK.onGamePause();
        }
    }

    public static void onGameResume() {
        Log.d("SDK_TEST", "onGameResume...+");
        if (absSDK != null) {
            absSDK.onGameResume();
        }
    }

    public static void onGameNextLevel() {
        Log.d("SDK_TEST", "onGameNextLevel...+");
        if (absSDK != null) {
            absSDK.onGameNextLevel();
        }
    }

    public static void onShowInteristitial() {
        Log.d("SDK_TEST", "onShowInteristitial...+");
        if (absSDK != null) {
            absSDK.onShowInteristitial();
        }
    }

    /**
     * The position is logged and passed through unchanged; no range is checked here.
     */
    public static void onShowBanner(int position) {
        Log.d("SDK_TEST", "onShowBanner...postion+:" + position);
        if (absSDK != null) {
            absSDK.onShowBanner(position);
        }
    }

    public static void onShowBanner() {
        if (absSDK != null) {
            absSDK.onShowBanner();
        }
    }

    public static void onHideBanner() {
        Log.d("SDK_TEST", "onHideBanner...+");
        if (absSDK != null) {
            absSDK.onHideBanner();
        }
    }

    public static void onShowMore() {
        Log.d("SDK_TEST", "onShowMore...+");
        if (absSDK != null) {
            absSDK.onShowMore();
        }
    }

    /**
     * posName may be null; it is logged and passed on as given.
     */
    public static void onShowAd(String posName) {
        Log.d("SDK_TEST", "onShowAd:+ " + posName);
        if (absSDK != null) {
            absSDK.onShowAd(posName);
        }
    }

    public static void onGameMenuHome() {
        Log.d("SDK_TEST", "onGameMenuHome...+");
        if (absSDK != null) {
            absSDK.onGameMenuHome();
        }
    }

    /**
     * A null product is logged as the text null and still reaches the handler.
     */
    public static void onBuy(String product) {
        Log.d("SDK_TEST", "onBuy...+" + product);
        if (absSDK != null) {
            absSDK.onBuy(product);
        }
    }

    /**
     * Shares its log text with the String overload, so the log alone does not show which overload
     * ran.
     */
    public static void onBuy(int product) {
        Log.d("SDK_TEST", "onBuy...+" + product);
        if (absSDK != null) {
            absSDK.onBuy(product);
        }
    }

    /**
     * All three onShowVideo overloads log the same prefix; the no-argument one logs it with
     * nothing after it.
     */
    public static void onShowVideo(int types) {
        Log.d("SDK_TEST", "onShowVideo...+" + types);
        if (absSDK != null) {
            absSDK.onShowVideo(types);
        }
    }

    public static void onShowVideo(String posName) {
        Log.d("SDK_TEST", "onShowVideo...+" + posName);
        if (absSDK != null) {
            absSDK.onShowVideo(posName);
        }
    }

    public static void onShowVideo() {
        Log.d("SDK_TEST", "onShowVideo...+");
        if (absSDK != null) {
            absSDK.onShowVideo();
        }
    }

    public static void onRequestAd() {
        Log.d("SDK_TEST", "onRequestAd...+");
        if (absSDK != null) {
            absSDK.onRequestAd();
        }
    }

    public static void onPlayAgain() {
        Log.d("SDK_TEST", "onPlayAgain...+");
        if (absSDK != null) {
            absSDK.onPlayAgain();
        }
    }

    /**
     * Only logs and delegates; the handler decides which thread shows the toast, and Home posts it
     * to the UI thread.
     */
    public static void onShowToast() {
        Log.d("SDK_TEST", "onShowToast...+");
        if (absSDK != null) {
            absSDK.onShowToast();
        }
    }
}
