package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ralbefen.Ui;
import com.ralbefen.testing.Steps;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import standin.StandIn;

/**
 * The backend stand-in per test, user 1001 logged in as the app keeps it, taps on shown texts. The
 * screen is a tall one: the placeholder layouts stack every view, and lists fill what is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public abstract class Tab1Test {

    protected StandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        Steps.clicksOn();
        standIn = StandIn.start();
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    protected void login() {
        Steps.login(standIn, "1001", "13800000001", "4");
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    protected static void idle() {
        Steps.idle();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Steps.waitFor(condition);
    }

    /** The next screen of that type the app started, waited for; other intents (permission requests) are passed over. */
    protected static Intent started(Class<? extends Activity> type) throws InterruptedException {
        return Ui.started(type);
    }

    protected static void click(View view) {
        Ui.click(view);
    }

    /** Taps the shown text as a finger would: the nearest view around it that takes clicks, or its list row. */
    protected static void tap(View root, String label) {
        View view = text(root, label);
        assertTrue("no " + label, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                assertTrue(list.performItemClick(view, position, list.getItemIdAtPosition(position)));
                idle();
                return;
            }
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
