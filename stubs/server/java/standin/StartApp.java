// The start: runs the app under Robolectric against the backend stand-in, from the launcher to MainActivity, printing each screen.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.utils.RSACryptography;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Not a test (surefire's default names leave it out); README's start runs it:
 * {@code mvn -q test -Dtest=StartApp -Dapp.server=http://127.0.0.1:8090}. Without app.server it
 * starts the stand-in in-process. Launches the manifest's launcher activity, lets each screen run
 * (main looper and network) and prints its visible texts, follows the activity it starts, and
 * stops at MainActivity. On the first-run guide it taps "立即体验" as the user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final String MAIN = "com.ralbefen.main.MainActivity";

    @Test
    public void start() throws Exception {
        StandIn standIn = System.getProperty("app.server") == null ? StandIn.start() : null;
        RSACryptography.privateKeyString = StandInServer.privateKey();
        System.out.println("[start] backend stand-in: " + System.getProperty("app.server"));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            print(type.getSimpleName(), activity.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    print(type.getSimpleName() + " dialog", dialog.getWindow().getDecorView());
                }
            }
            if (MAIN.equals(type.getName())) {
                break;
            }
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && type.getSimpleName().equals("GuideActivity")) {
                System.out.println("[start] tap 立即体验");
                activity.findViewById(activity.getResources().getIdentifier("tv_guide_start", "id", app.getPackageName())).performClick();
                settle();
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        if (standIn != null) {
            standIn.stop();
        }
    }

    /** Runs the main looper, delayed posts included, for about two seconds while the network answers. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void print(String screen, View root) {
        System.out.println("[start] == " + screen);
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start]    " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
