/*
 * Starts StandIn and a blank activity for each test, then shows ImgVCDialog with a callback that
 * stores the code and key it is given. showDialog() polls until the captcha image has loaded. The
 * tests then type text, tap yes and check what the callback received. StandIn's "captchas" store
 * maps each key to its captcha text, and this link between the returned key and the shown captcha
 * is what the tests check.
 */
package com.ralbefen.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralbefen.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

/**
 * The captcha dialog of the login, registration, reset and phone-change screens: it shows the
 * server's captcha and hands back the typed text with that captcha's key.
 */
@RunWith(RobolectricTestRunner.class)
public class ImgVCDialogTest {

    private StandIn standIn;
    private Activity activity;
    /**
     * Index 0 holds the code and index 1 the key; both stay null until the callback runs.
     */
    private final String[] answer = new String[2];

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void typedCaptchaGoesBackWithTheShownCaptchasKey() throws Exception {
        ImgVCDialog dialog = showDialog();
        // captchaText() gives the text of the captcha StandIn issued most recently, which is the
        // one now shown.
        String text = standIn.captchaText();
        ((EditText) dialog.findViewById(R.id.et_vc)).setText(" " + text + " ");
        dialog.findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(text, answer[0]);
        // The store's captcha under the returned key must equal the typed text, tying the key to
        // the shown captcha.
        assertEquals(text, standIn.store().values("captchas").get(answer[1]));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyInputKeepsTheDialogAndRefreshBringsANewCaptcha() throws Exception {
        ImgVCDialog dialog = showDialog();
        String first = standIn.captchaText();
        ((EditText) dialog.findViewById(R.id.et_vc)).setText("   ");
        dialog.findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入图片验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(answer[0]);

        ImageView image = dialog.findViewById(R.id.iv_vc);
        // The current drawable object is kept so that a reload can be spotted by identity.
        Object shown = image.getDrawable();
        dialog.findViewById(R.id.tv_update).performClick();
        // Polls up to 100 times at 50 ms, about five seconds, because the new image loads off the
        // main thread.
        for (int i = 0; i < 100 && image.getDrawable() == shown; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String second = standIn.captchaText();
        // The refresh made StandIn issue a different captcha.
        assertNotEquals(first, second);
        ((EditText) dialog.findViewById(R.id.et_vc)).setText(second);
        dialog.findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The key now returned maps to the second text, so the refresh replaced the key as well as
        // the image.
        assertEquals(second, standIn.store().values("captchas").get(answer[1]));
    }

    private ImgVCDialog showDialog() throws Exception {
        ImgVCDialog dialog = new ImgVCDialog(activity, (code, key) -> {
            answer[0] = code;
            answer[1] = key;
        });
        dialog.show();
        ImageView image = dialog.findViewById(R.id.iv_vc);
        // Polls the same way until the first image has loaded, and fails below if none appears.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("captcha image shown", image.getDrawable());
        return dialog;
    }
}
