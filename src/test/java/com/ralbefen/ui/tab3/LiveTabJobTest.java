/*
 * Hosts Tab3Fragment in a bare FragmentActivity after Steps.login has set up user 1001 with a
 * subject id. The tests then check the list the fragment loads. Subject 4 has a live whose row
 * opens LiveListDetailActivity with its liveId. Subject 30 has none, so the list hides, the empty
 * view shows, and its buy button opens NoteTeachActivity at index 2.
 */
package com.ralbefen.ui.tab3;

import static com.ralbefen.testing.Steps.clicksOn;
import static com.ralbefen.testing.Steps.idle;
import static com.ralbefen.testing.Steps.login;
import static com.ralbefen.testing.Steps.row;
import static com.ralbefen.testing.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.LiveListDetailActivity;
import com.ralbefen.ui.tab1.activity.NoteTeachActivity;
import com.ralbefen.ui.tab3.fragment.Tab3Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/** The live tab (Tab3Fragment): the subject's lives not yet over, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabJobTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so each test sees StandIn's starting data.
     */
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        clicksOn();
        standIn = StandIn.start();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private FragmentActivity liveTab(String subjectId) {
        // Login runs before the activity is built, so the fragment's first request already carries
        // the user and the subject id.
        login(standIn, "1001", "13800000001", subjectId);
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and builds its view at once, so the list views exist
        // before waitFor begins polling.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Tab3Fragment()).commitNow();
        return main;
    }

    @Test
    public void aLiveOfTheSubjectOpensItsDetail() throws Exception {
        FragmentActivity main = liveTab("4");
        waitFor(() -> row(main, "心电图判读直播课") != null);

        row(main, "心电图判读直播课").performClick();
        // idle runs the work the click posted, so the started intent is there to read.
        idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveListDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("801", detail.getStringExtra("liveId"));
    }

    @Test
    public void noLivesOfferCoursesToBuy() throws Exception {
        FragmentActivity main = liveTab("30");
        // Subject 30 has no live, so the list goes hidden once the reply is in; that is the cue to
        // check the empty view.
        waitFor(() -> main.findViewById(R.id.rev_my_collection).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_null).getVisibility());
        main.findViewById(R.id.buy_now).performClick();
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(NoteTeachActivity.class.getName(), buy.getComponent().getClassName());
        // getIntExtra falls back to 0, so the 2 must come from the intent.
        assertEquals(2, buy.getIntExtra("index", 0));
    }
}
