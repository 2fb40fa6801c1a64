/*
 * Hosts the Unity game and turns its events into ad actions. onCreate registers the activity with
 * CMD, so CMD's static forwarders call the AbsCMD methods here, then builds hdsdk with a
 * bottom-centre banner and starts loading ads. The lifecycle overrides pass start, stop, pause and
 * resume on to hdsdk. Each ad call checks hdsdk for null, because it stays null if setup throws
 * before it is assigned. The two counters belong to this activity instance and start at 0 for each
 * new one.
 */
package brilevia.metalslug.soldierreborn.contrarambo;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.hdad.ui.AdGravity;
import com.hdad.ui.HDConfigAds;
import com.hdad.ui.HDSDK;
import com.lordetro.pewnoy.AbsCMD;
import com.lordetro.pewnoy.CMD;
import com.unity3d.player.UnityPlayerNativeActivity;

public class Home extends UnityPlayerNativeActivity implements AbsCMD {

    /**
     * Assigned only once the HDSDK constructor returns, so if CMD.init, the config builder or the
     * constructor throws, it stays null for the life of the activity.
     */
    private HDSDK hdsdk;
    int exitCount = 0;
    /**
     * Counts onGameMenuHome calls for this instance and is never reset.
     */
    int menuHomeCount = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registering first means game events still reach this activity even when the ad setup
            // after it throws.
            CMD.init(this);
            HDConfigAds configAds = new HDConfigAds.Builder(this)
                    .addGravityBanner(AdGravity.GRATVITY_BOTTOM_CENTER)
                    .enableBannerAd()
                    .build();
            hdsdk = new HDSDK(this, configAds);
            hdsdk.loadAd(3000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showMsg() {

    }

    /**
     * Runs the Unity player's start first, then the SDK's; onStop, onPause and onResume below keep
     * the same order.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (hdsdk != null) {
            hdsdk.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (hdsdk != null) {
            hdsdk.onStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hdsdk != null) {
            hdsdk.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hdsdk != null) {
            hdsdk.onResume();
        }
    }

    @Override
    public void onExit() {
        // Counts exit requests and starts over after the seventh
        exitCount++;
        // exitCount runs 1 to 7: calls 2 and 5 log one message, 1, 3, 4 and 6 the other, and the
        // seventh sets exitCount back to 0.
        if (exitCount <= 6) {
            if (exitCount == 2 || exitCount == 5) {
                Log.d("SDK_TEST", "k");
            } else {
                Log.d("SDK_TEST",
                        "<3");
            }
        } else if (exitCount > 6) {
            exitCount = 0;
            Log.d("SDK_TEST", "Reset");
        }
    }

    @Override
    protected void onDestroy() {
        // Drop the registration so game events no longer reach a destroyed activity; a newer
        // Home that has already registered keeps its own.
        if (CMD.absSDK == this) {
            CMD.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRate() {
        if (hdsdk != null) {
            hdsdk.rate();
        }
    }

    @Override
    public void onShare() {
        if (hdsdk != null) {
            // The share event shows the SDK's exit ad here rather than anything share-related.
            hdsdk.showExitAd();
        }
    }

    @Override
    public void onGameOver() {

    }

    @Override
    public void onGamePause() {
        if (hdsdk != null) {
            // Pausing shows the bottom-centre banner and then the pause ad; onGameResume hides the
            // banner again.
            hdsdk.showBannerWithGravity(AdGravity.GRATVITY_BOTTOM_CENTER);
        }
        if (hdsdk != null) {
            hdsdk.showAdPauseGame();
        }
    }

    @Override
    public void onGameResume() {
        if (hdsdk != null) {
            hdsdk.hideBanner();
        }
    }

    @Override
    public void onGameNextLevel() {
        if (hdsdk != null) {
            // Advancing a level and playing again (onPlayAgain) both show the SDK's game-over ad.
            hdsdk.showAdGameOver();
        }
    }

    @Override
    public void onShowInteristitial() {

    }

    @Override
    public void onShowBanner(int position) {

    }

    @Override
    public void onShowBanner() {

    }

    @Override
    public void onHideBanner() {

    }

    @Override
    public void onShowMore() {
        if (hdsdk != null) {
            hdsdk.showMore();
        }
    }

    @Override
    public void onShowAd(String posName) {

    }

    @Override
    public void onGameMenuHome() {
        // Interstitial on every third return to the menu
        menuHomeCount++;
        // Calls 3, 6, 9 and so on show the interstitial; calls 1, 2, 4 and 5 do nothing.
        if (menuHomeCount % 3 == 0) {
            if (hdsdk != null) {
                hdsdk.showInteristitial();
            }
        }

    }

    @Override
    public void onBuy(String product) {

    }

    @Override
    public void onBuy(int product) {

    }

    @Override
    public void onShowVideo(int types) {

    }

    @Override
    public void onShowVideo(String posName) {
        showMsg();
    }

    @Override
    public void onShowVideo() {

    }

    @Override
    public void onRequestAd() {

    }

    @Override
    public void onPlayAgain() {
        if (hdsdk != null) {
            hdsdk.showAdGameOver();
        }
    }

    @Override
    public void onShowToast() {
        // CMD can reach this method from any thread, and a Toast must be shown on the UI thread;
        // runOnUiThread runs the code at once when already on the UI thread and otherwise posts it
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Home.this, "Internet not connected! Please turn on network connection.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onQuitGame() {

    }

}
