/*
 * Dialog base that inflates a layout into a window themed by one of two fixed styles, then sizes
 * and positions that window through its LayoutParams. The constructors differ only in which of
 * width, height, gravity, vertical offset and cancelability they accept; the short forms fall back
 * to wrap-content size and centered gravity, and cancelable is true wherever no flag is given.
 * Static helpers build a 150 ms enter and exit animation pair for callers to apply to views.
 * dismiss hides a soft keyboard raised from the dialog before closing.
 */
package com.ralbefen.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ralbefen.R;

public class BaseDialog extends Dialog {

    private Context mContext;

    /**
     * Delegates with WRAP_CONTENT for both dimensions, so the window sizes itself to the inflated
     * layout.
     */
    public BaseDialog(Context context, int layoutResID) {
        this(context, layoutResID,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Delegates with Gravity.CENTER; cancelable ends up true through the five-argument
     * constructor.
     */
    public BaseDialog(Context context, int layoutResID, int width, int height) {
        this(context, layoutResID, width, height, Gravity.CENTER);
    }

    /**
     * 通用dialog
     *
     * @param context
     * @param layoutResID
     * @param width
     * @param height
     * @param gravity
     */
    public BaseDialog(Context context, int layoutResID, int width, int height, int gravity) {
        // The theme has to go to the super constructor because a Dialog's theme is fixed when the
        // Dialog is built.
        super(context, getTheme(context));
        setContentView(layoutResID);
        mContext = context;
        Window w = getWindow();
        // Changes to lp reach the window only through the setAttributes call below.
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setWindowAnimations(android.R.style.Animation_Dialog);
        // A transparent window background lets only the layout's own background show.
        w.setBackgroundDrawableResource(android.R.color.transparent);
        // width and height accept either LayoutParams constants such as WRAP_CONTENT and
        // MATCH_PARENT, or sizes in pixels.
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        w.setAttributes(lp);
        // Both a touch outside the dialog and the back key close it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * 通用dialog
     *
     * @param context
     * @param layoutResID
     * @param width
     * @param height
     * @param gravity
     * @param y
     */
    public BaseDialog(Context context, int layoutResID, int width, int height, int gravity, int y) {
        super(context, getTheme(context));
        setContentView(layoutResID);
        mContext = context;
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setWindowAnimations(android.R.style.Animation_Dialog);
        w.setBackgroundDrawableResource(android.R.color.transparent);
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        // y shifts the window vertically, in pixels, from the position gravity gives it; with
        // Gravity.BOTTOM, y = 100 lifts the window 100 px off the bottom edge.
        lp.y = y;
        w.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * 通用dialog
     *
     * @param context
     * @param layoutResID
     * @param width
     * @param height
     * @param gravity
     * @param y
     * @param cancelable
     */
    public BaseDialog(Context context, int layoutResID, int width, int height, int gravity,
                      int y, boolean cancelable) {
        super(context, getTheme(context));
        setContentView(layoutResID);
        mContext = context;
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setWindowAnimations(android.R.style.Animation_Dialog);
        w.setBackgroundDrawableResource(android.R.color.transparent);
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        lp.y = y;
        w.setAttributes(lp);
        // A single flag drives both outside-touch and back-key cancelation; with false, dismiss()
        // is the way to close the dialog.
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
    }

    /**
     * Same as the five-argument form, but with a caller-chosen cancelable flag and no y offset.
     */
    public BaseDialog(Context context, int layoutResID, int width, int height,
                      int gravity, boolean cancelable) {
        super(context, getTheme(context));
        setContentView(layoutResID);
        Window w = getWindow();
        mContext = context;
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setWindowAnimations(android.R.style.Animation_Dialog);
        w.setBackgroundDrawableResource(android.R.color.transparent);
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        w.setAttributes(lp);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
    }

    // 无边框主题，noFrame 只用于区分重载
    public BaseDialog(Context context, int layoutResID, int width, int height,
                      int gravity, boolean cancelable, boolean noFrame) {
        // Only the theme differs from the constructor above: the no-frame style replaces the
        // standard one.
        super(context, getTheme1(context));
        setContentView(layoutResID);
        Window w = getWindow();
        mContext = context;
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setWindowAnimations(android.R.style.Animation_Dialog);
        w.setBackgroundDrawableResource(android.R.color.transparent);
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        w.setAttributes(lp);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
    }

    /**
     * Enter animation that fades from transparent to opaque while growing from 60% to full size
     * around the view's center, with both parts running together over 150 ms.
     */
    public static AnimationSet getInAnimationTest(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        Animation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(150);
        Animation scale = new ScaleAnimation(0.6f, 1f, 0.6f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(150);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        return set;
    }

    /**
     * Exit counterpart that fades out while shrinking from full size to 60% around the center over
     * 150 ms.
     */
    public static AnimationSet getOutAnimationTest(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        Animation alpha = new AlphaAnimation(1f, 0f);
        alpha.setDuration(150);
        Animation scale = new ScaleAnimation(1f, 0.6f, 1f, 0.6f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(150);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        return set;
    }

    @Override
    public void dismiss() {
        // The focus check runs before super.dismiss() so the focused view is still attached to the
        // dialog window when its token is passed on. The TextView check also matches EditText,
        // which extends TextView.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            //关闭dialog中输入框弹出的输入法
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Returns the standard style whatever the context; every constructor uses it except the
     * no-frame one.
     */
    private static int getTheme(Context context) {
        return R.style.Dialog_Standard;
    }
    private static int getTheme1(Context context) {
        return R.style.Dialog_NoFrame;
    }
}
