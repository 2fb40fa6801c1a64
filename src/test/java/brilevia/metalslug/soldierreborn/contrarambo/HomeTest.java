/*
 * Drives Home the way the launcher and the game would, through Start.launch and CMD's static
 * events. Each test reads back the log lines that the HDSDK class writes under its TAG, which
 * shows which ad calls each event caused. adCalls cuts off the four start-up lines, so tests
 * compare only what their own events added. Two tests check counters kept across calls: the
 * menu-home interstitial count and the seven-step exit cycle.
 */
package brilevia.metalslug.soldierreborn.contrarambo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hdad.ui.HDSDK;
import com.lordetro.pewnoy.CMD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app's jobs, run as the launcher opens it and as the game raises its events. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * This is the line logged by the HDSDK constructor when the config has a banner enabled at
     * that gravity.
     */
    private static final String BANNER = "HDSDK banner enabled at GRATVITY_BOTTOM_CENTER";

    /** What the ad SDK was asked for after Home's start-up. */
    private static List<String> adCalls() {
        List<String> calls = Start.logs(HDSDK.TAG);
        // The offset 4 relies on start-up logging exactly the four lines that
        // startUpRegistersHomeAndLoadsAds expects; if start-up logs more or fewer, every test
        // using adCalls compares the wrong lines.
        return calls.subList(4, calls.size());
    }

    @Test
    public void splashStartsHomeAndFinishes() {
        // setup() runs create, start and resume; the activity that the splash starts is only
        // recorded by Robolectric, not launched.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(Home.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startUpRegistersHomeAndLoadsAds() {
        Home home = Start.launch().get();
        // Home itself is expected to be the handler registered with CMD.
        assertSame(home, CMD.absSDK);
        // The constructor line and loadAd come first, then the lifecycle calls forwarded from
        // Home.
        assertEquals(List.of(BANNER, "loadAd 3000", "onStart", "onResume"), Start.logs(HDSDK.TAG));
    }

    @Test
    public void lifecycleReachesTheAdSdkAndDestroyStopsEvents() {
        ActivityController<Home> home = Start.launch();
        // Destroy is expected to forward nothing to the ad SDK, and the pause event after it is
        // expected to reach no handler, so only onPause and onStop remain.
        home.pause().stop().destroy();
        CMD.onGamePause();
        assertEquals(List.of("onPause", "onStop"), adCalls());
    }

    @Test
    public void pauseShowsBannerAndPauseAdAndResumeHidesBanner() {
        Start.launch();
        CMD.onGamePause();
        CMD.onGameResume();
        assertEquals(List.of("showBannerWithGravity GRATVITY_BOTTOM_CENTER", "showAdPauseGame",
                "hideBanner"), adCalls());
    }

    @Test
    public void levelEndShowsGameOverAd() {
        Start.launch();
        // A new level and playing again are both expected to show the game-over ad.
        CMD.onGameNextLevel();
        CMD.onPlayAgain();
        assertEquals(List.of("showAdGameOver", "showAdGameOver"), adCalls());
    }

    @Test
    public void menuHomeShowsInterstitialOnEveryThirdCall() {
        Start.launch();
        List<Integer> shown = new ArrayList<>();
        for (int call = 1; call <= 7; call++) {
            // adCalls grows with every call, so the count is taken before and after each call.
            // Over seven calls the ad appears at calls 3 and 6, so the count keeps running past a
            // show and call 7 starts the next round.
            int before = Collections.frequency(adCalls(), "showInteristitial");
            CMD.onGameMenuHome();
            if (Collections.frequency(adCalls(), "showInteristitial") > before) {
                shown.add(call);
            }
        }
        assertEquals(List.of(3, 6), shown);
    }

    @Test
    public void rateShareAndMoreReachTheAdSdk() {
        Start.launch();
        CMD.onRate();
        CMD.onShare();
        CMD.onShowMore();
        // Share is expected to trigger showExitAd, not a share call of its own.
        assertEquals(List.of("rate", "showExitAd", "showMore"), adCalls());
    }

    @Test
    public void exitRequestsCycleThroughSevenCallsAndStartOver() {
        Start.launch();
        // Fourteen calls make two full cycles of seven.
        for (int call = 0; call < 14; call++) {
            CMD.onExit();
        }
        List<String> logged = Start.logs("SDK_TEST");
        // Start.logs returns a fresh list, so removing the "onExit...+" lines changes nothing
        // shared and leaves only the cycle markers.
        logged.removeIf(message -> message.equals("onExit...+"));
        // After the seventh call "Reset" is logged and the eighth call starts again with "<3".
        List<String> cycle = List.of("<3", "k", "<3", "<3", "k", "<3", "Reset");
        List<String> twice = new ArrayList<>(cycle);
        twice.addAll(cycle);
        assertEquals(twice, logged);
    }

    @Test
    public void noNetworkToastIsShownOnTheUiThread() throws Exception {
        Start.launch();
        // The event is raised off the main thread. join waits for it, and idling the main looper
        // then runs the work posted there, so the toast exists when it is read.
        Thread game = new Thread(CMD::onShowToast);
        game.start();
        game.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Internet not connected! Please turn on network connection.",
                ShadowToast.getTextOfLatestToast());
    }
}
