/*
 * Shared setup and helpers for the my-tab tests. Before each test it starts StandIn and records
 * token-1001 for user 1001 in its store. It then writes the matching login values to SPUtils, so
 * screens start logged in as that user. After each test it stops StandIn. The helpers open
 * activities and tap views, running the main looper after each step. They also read text, bind
 * RecyclerView rows off screen, and take the next started intent, and waitFor polls through
 * Ui.until until a condition holds.
 */
package com.ralbefen.ui.tab4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.Ui;
import com.ralbefen.ui.tab4.fragment.Tab4Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.StandIn;

/** The my-tab tests' shared steps: the stand-in, user 13800000001 logged in, waiting for replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class MyTabTestBase {

    /**
     * A new instance is made for each test in startStandIn and stopped in stopStandIn.
     */
    protected StandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        Ui.resetClicks();
        standIn = StandIn.start();
        // What LoginActivity's success path leaves, with a token the stand-in issued.
        standIn.store().values("tokens").put("token-1001", "1001");
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", "token-1001");
        sp.put("userId", "1001");
        sp.put("phone", "13800000001");
        sp.put("nickName", "明明");
        sp.put("isLogin", true);
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    protected static void idle() {
        // Runs the tasks already due on the main looper; work on other threads is not awaited
        // here, which is what waitFor is for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The method reference adapts the BooleanSupplier to the parameter type that Ui.until
        // takes.
        Ui.until(condition::getAsBoolean);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible in order.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the tasks posted during the lifecycle before the activity is handed back.
        idle();
        return activity;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted, so the next line sees its effect.
        idle();
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row at an adapter position, bound afresh (rows need not fit the screen), or null. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A missing adapter or a position at or past the count gives null, which ends loops such
        // as orderNumbers.
        if (adapter == null || position >= adapter.getItemCount()) {
            return null;
        }
        // Each call creates and binds a new holder, so rows outside the visible area can be read
        // too.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // Null also covers a row that has no view with that id.
        return row == null || row.findViewById(id) == null ? null : text(row, id);
    }

    protected static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so a second call gives the next started
        // intent or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until Tab4Fragment has taken in the distributor state that its entry acts on. */
    protected static void waitForState(Tab4Fragment tab, int state) throws Exception {
        // The private field is read by reflection; renaming it makes this throw
        // NoSuchFieldException.
        java.lang.reflect.Field field = Tab4Fragment.class.getDeclaredField("fxUserStaty");
        field.setAccessible(true);
        waitFor(() -> {
            try {
                return field.getInt(tab) == state;
            } catch (IllegalAccessException e) {
                // BooleanSupplier cannot throw checked exceptions, so the access error is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });
    }
}
