/*
 * Lists the game events that a host activity handles, one method for each event. CMD keeps a
 * single implementation in a static field and forwards its same-named static calls to it. Home is
 * the implementation shown. Overloads such as onBuy and onShowVideo take a string, an int or
 * nothing.
 */
package com.lordetro.pewnoy;

public interface AbsCMD {

    /**
     * Home's Activity.onStart override also fulfils this method, and CMD has no forwarder for it.
     */
    public void onStart();

    public void onExit();

    public void onRate();

    public void onShare();


    public void onGameOver();

    public void onGamePause();

    public void onGameResume();

    public void onGameNextLevel();

    public void onShowInteristitial();


    public void onShowBanner(int position);

    public void onShowBanner();

    public void onHideBanner();

    public void onShowMore();

    public void onShowAd(String posName);

    public void onGameMenuHome();

    public void onBuy(String product);

    public void onBuy(int product);

    public void onShowVideo(int types);

    public void onShowVideo(String posName);

    public void onShowVideo();

    public void onRequestAd();

    public void onPlayAgain();

    public void onQuitGame();

    void onShowToast();
}
