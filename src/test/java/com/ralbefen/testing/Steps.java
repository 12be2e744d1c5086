package com.ralbefen.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import standin.StandIn;

/** Steps the job tests share: run the main looper, wait for the stand-in's replies, log in, find a list row. */
public final class Steps {

    private Steps() {
    }

    /** ButterKnife's click debouncer keeps a static flag that only a main-looper post resets: on before each test. */
    public static void clicksOn() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue("waited 10 s in vain", condition.getAsBoolean());
    }

    /** Logged in as LoginActivity leaves it: the stand-in knows the token, SP holds the user's keys. */
    public static void login(StandIn standIn, String userId, String phone, String subjectId) {
        String token = "token-" + userId;
        standIn.store().values("tokens").put(token, userId);
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", token);
        sp.put("userId", userId);
        sp.put("phone", phone);
        sp.put("subjectId", subjectId);
        sp.put("isLogin", true);
    }

    /** The row of a list (a RecyclerView anywhere under root) that shows the text, or null. */
    public static View row(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of any list on the activity's screen that shows the text, or null. */
    public static View row(android.app.Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
