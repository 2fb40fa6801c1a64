/*
 * Holds the helpers that CMDTest and HomeTest share, plus the run entry. launch walks the real
 * start path from SplashActivity to Home. raise turns an event string into a reflective call on
 * CMD. logs reads back what was written under one tag from Robolectric's captured log. Events
 * raised before launch have no registered handler, which is why run calls launch first.
 */
package brilevia.metalslug.soldierreborn.contrarambo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hdad.ui.HDSDK;
import com.lordetro.pewnoy.CMD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test: opens the app as the launcher does, then raises the events named in the
 * system property "events" (name, or name:value for the overloads) through CMD, as the game's
 * scripts would, and prints what the app and the ad SDK stand-in logged, and the last toast.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Opens SplashActivity and follows the intent that it starts to Home. */
    static ActivityController<Home> launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Home is built from the intent that the splash actually started and comes back already
        // set up.
        return Robolectric.buildActivity(Home.class, next).setup();
    }

    /** Calls the CMD method that the event names, the int overload for a whole-number value. */
    static void raise(String event) throws Exception {
        // With a limit of 2 the value may itself contain colons: "onX:a:b" gives name "onX" and
        // value "a:b".
        String[] parts = event.trim().split(":", 2);
        Object arg = null;
        Class<?>[] types = {};
        if (parts.length == 2) {
            try {
                // "7" or "-3" selects the int overload; "x" or "3.5" makes valueOf throw, so the
                // String overload is used. invoke unboxes the Integer for an int parameter.
                arg = Integer.valueOf(parts[1]);
                types = new Class<?>[] {int.class};
            } catch (NumberFormatException e) {
                arg = parts[1];
                types = new Class<?>[] {String.class};
            }
        }
        // getMethod sees only public methods. If no overload has these parameter types it throws
        // NoSuchMethodException, which raise passes on to the caller.
        Method method = CMD.class.getMethod(parts[0], types);
        // Static methods are invoked with no target; instance methods are invoked on a new CMD.
        Object target = Modifier.isStatic(method.getModifiers()) ? null : new CMD();
        method.invoke(target, arg == null ? new Object[0] : new Object[] {arg});
    }

    static List<String> logs(String tag) {
        // Returns a new list of messages in log order, so callers may change it without affecting
        // ShadowLog.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void run() throws Exception {
        launch();
        // With no property the split gives [""], which the blank check skips; stray commas such as
        // "onRate,,onShare" are skipped the same way.
        for (String event : System.getProperty("events", "").split(",")) {
            if (!event.isBlank()) {
                raise(event);
            }
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("SDK_TEST") || item.tag.equals(HDSDK.TAG)) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
        // If no toast was shown, Robolectric returns null and the line prints "toast: null".
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}
