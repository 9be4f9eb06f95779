/*
 * The screen's class comes from the screen property or the launcher entry. It gets extras from its
 * entry in stubs/house-ads.json, is set up and run for about a second, and then its decor view is
 * drawn to a PNG. The visible view tree is then walked for its texts.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.influencie.MyPayTube.wheel.WheelView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import server.MediationServer;

/**
 * The start, outside the default test run: shows one screen of the app under Robolectric, with the
 * stand-in mediation server on a free port, then saves target/<screen>.png and prints the screen's
 * texts. mvn -q test -Dtest=ScreenRunner [-Dscreen=activity class]; the default is the launcher.
 * The house-ad screens get their sample ad from stubs/house-ads.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRunner {
    @Test
    public void show() throws Exception {
        MediationServer server = TestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen", app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        Intent intent = new Intent().setClassName(app, screen);
        // optJSONObject gives null for a screen with no entry, and the loop below then adds no
        // extras.
        JSONObject ad = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/house-ads.json")), StandardCharsets.UTF_8)).optJSONObject(screen);
        // The iterator is made only when ad is not null, and the condition tests ad first, so a
        // screen with no entry never calls a null iterator.
        for (Iterator<String> keys = ad != null ? ad.keys() : null; ad != null && keys.hasNext(); ) {
            String key = keys.next();
            Object value = ad.get(key);
            // Booleans stay boolean extras; every other value, numbers included, is passed in its
            // string form.
            if (value instanceof Boolean) intent.putExtra(key, (Boolean) value); else intent.putExtra(key, value.toString());
        }
        Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
        // Fifty rounds of idling with 20 ms sleeps, about one second in all, let server answers
        // and posted work reach the screen before it is drawn.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized from the decor view as setup laid it out; createBitmap throws if
        // either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the simple class name, so a screen com.x.Main goes to
        // target/Main.png.
        File png = new File("target", screen.substring(screen.lastIndexOf('.') + 1) + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(screen + " saved as " + png + "; its texts:");
        printTexts(root);
        server.stop();
    }

    private static void printTexts(View view) {
        // GONE and INVISIBLE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof WheelView) System.out.println("  wheel: " + WheelView.ITEMS[((WheelView) view).getCurrentItem()]);
        if (view instanceof WebView) System.out.println("  page: " + shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        // Children are visited in order, depth first, so the output follows the view tree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
}
