/*
 * Robolectric checks of the app's start-up plumbing. The manifest's application class must be
 * created and exposed through JsxlApplication's static accessors, and a BaseActivity subclass must
 * get its views bound in setContentView.
 */
package com.ralbefen.framework;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralbefen.application.JsxlApplication;
import com.ralbefen.ui.tab1.activity.BigImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartFrameworkTest {

    @Test
    public void applicationFromManifestStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof JsxlApplication);
        // The static instance must be the very object Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), JsxlApplication.getInstance());
        assertNotNull(JsxlApplication.getContext());
    }

    @Test
    public void baseActivityBindsViewsInSetContentView() {
        // BigImageActivity is built with an image extra, and setup() drives it through create,
        // start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigImageActivity.class)
                .putExtra("image", "file:///none.png");
        ActivityController<BigImageActivity> controller =
                Robolectric.buildActivity(BigImageActivity.class, intent).setup();
        BigImageActivity activity = controller.get();
        // ivImg1 is bound by BaseActivity.setContentView; a tap on it closes the screen.
        activity.findViewById(com.ralbefen.R.id.iv_img1).performClick();
        // Click handling may post to the main looper, so the looper runs before the check that the
        // activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
