/*
 * Helpers shared by the Robolectric tests: a polling wait that runs the main looper, a proxy
 * listener that logs its calls, and a server start that points mediation.server at the new server.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.MediationServer;

public final class TestSupport {
    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // A condition that is already true on entry returns at once, without running the looper.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs callbacks posted to the main looper; the sleep gives other threads time
            // to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A listener that adds each call to calls, as "method[args]". */
    public static <T> T recorder(List<String> calls, Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    // A call with no arguments logs the bare name; other calls append
                    // Arrays.toString, as in onFailedToReceiveAd[NO_FILL].
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    // Every call returns null, which suits void methods; a method that returns a
                    // primitive would throw.
                    return null;
                }));
    }

    /** The stand-in mediation server on a free port, with mediation.server pointing at it. */
    public static MediationServer startServer() throws IOException {
        MediationServer server = new MediationServer(0);
        // Set after the server is up, so the code under test sends its requests to this port.
        System.setProperty("mediation.server", server.origin());
        return server;
    }
}
