package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import standin.StandIn;

/**
 * The backend stand-in per test, the login the app keeps, and waiting for its answers. The screen
 * is a tall one: the placeholder layouts stack every view, and lists fill what is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public abstract class Tab1Test {

    protected StandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        // ButterKnife's click debounce flag, reset only by a main-looper post (package-private).
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        standIn = StandIn.start();
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    /** What LoginActivity keeps for user 1001 (13800000001) after a login with the stand-in. */
    protected void login() {
        standIn.store().values("tokens").put("token-1001", "1001");
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", "token-1001");
        sp.put("userId", "1001");
        sp.put("phone", "13800000001");
        sp.put("nickName", "明明");
        sp.put("subjectId", "4");
        sp.put("isLogin", true);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come on OkHttp's threads), at most 5 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The next screen the activity started of that type, waited for; other intents (permission requests) are passed over. */
    protected static Intent started(Activity activity, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null && found[0] == null;
                    next = shadowOf(activity).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Taps the shown text as a finger would: the nearest view around it that takes clicks. */
    protected static void tap(View root, String label) {
        View view = text(root, label);
        assertTrue("no " + label, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The shown view whose text is the given one, or null. */
    protected static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }
}
