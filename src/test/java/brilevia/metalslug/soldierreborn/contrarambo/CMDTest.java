/*
 * Checks that CMD hands each game event to the AbsCMD handler given to init and writes the
 * expected line under the "SDK_TEST" log tag. handler builds a dynamic proxy that appends every
 * call it receives to the shared calls list, so each test compares that list with the calls it
 * expects. The first test finds CMD's events by reflection and fires each one through Start.raise.
 * The second checks release and repeated init.
 */
package brilevia.metalslug.soldierreborn.contrarambo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lordetro.pewnoy.AbsCMD;
import com.lordetro.pewnoy.CMD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** CMD, the bridge that carries the game's events to the registered handler. */
@RunWith(RobolectricTestRunner.class)
public class CMDTest {

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    private AbsCMD handler(String name) {
        // Every AbsCMD method reaches the lambda, which records only the first argument; args is
        // null for a method with no parameters, which is why that case is checked.
        return (AbsCMD) Proxy.newProxyInstance(AbsCMD.class.getClassLoader(),
                new Class<?>[] {AbsCMD.class}, (proxy, method, args) -> {
                    calls.add(name + " " + method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                });
    }

    @Test
    public void eachEventIsLoggedAndReachesTheHandler() throws Exception {
        CMD.init(handler("game"));
        for (Method method : CMD.class.getDeclaredMethods()) {
            String name = method.getName();
            // Both are skipped because they attach and detach the handler and carry no event.
            if (name.equals("init") || name.equals("release")) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            // An int parameter gets "7" and any other type gets "x", so Start.raise picks the int
            // or String overload, e.g. "onShowBanner:7" should reach the handler as "game
            // onShowBanner 7".
            String arg = types.length == 0 ? "" : types[0] == int.class ? "7" : "x";
            // The log size is taken before the event so that only lines written for this event are
            // compared.
            int logged = Start.logs("SDK_TEST").size();
            Start.raise(arg.isEmpty() ? name : name + ":" + arg);
            // For a method with no arguments, trim removes the trailing space ("onRate " becomes
            // "onRate"). remove(0) consumes the call so that the next iteration sees only its own.
            assertEquals("game " + (name + " " + arg).trim(), calls.remove(0));
            List<String> log = Start.logs("SDK_TEST");
            log = log.subList(logged, log.size());
            // && binds tighter than ||, so this means onGameOver with any argument, or
            // onShowBanner with none; both are expected to log nothing.
            if (name.equals("onGameOver") || name.equals("onShowBanner") && arg.isEmpty()) {
                assertEquals(List.of(), log);
            } else {
                assertEquals(1, log.size());
                // endsWith("") is always true, so for an event with no argument only the name
                // prefix is checked.
                assertTrue(log.get(0), log.get(0).startsWith(name) && log.get(0).endsWith(arg));
            }
        }
    }

    @Test
    public void eventsAreDroppedWithoutAHandlerAndOnlyTheLatestGetsThem() {
        // After release the first onRate has no handler and must be dropped. The second init
        // replaces the first, and after the next release the instance call onQuitGame reaches
        // nobody either.
        CMD.release();
        CMD.onRate();
        CMD.init(handler("first"));
        CMD.init(handler("second"));
        CMD.onRate();
        CMD.release();
        new CMD().onQuitGame();
        assertEquals(List.of("second onRate"), calls);
    }
}
