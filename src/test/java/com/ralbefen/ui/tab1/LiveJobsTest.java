/*
 * Follows live classes from the list, through the detail, into the room. Tapping a list entry
 * opens the detail with liveId. The detail loads its introduction HTML into a WebView and shows
 * the booking state. The same buy_now button books a free upcoming live, which stores a
 * liveBookings row, or enters a running one. The room's tabs are fragments of a
 * FragmentPagerAdapter. The test reaches a tab's view through getItem(index).getView(), with the
 * discussion at 1 and the private chat at 3, and checks sent text in both the list and the
 * liveMessages table.
 */
package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.AliYunLiveActivity;
import com.ralbefen.ui.tab1.activity.ChartActivity;
import com.ralbefen.ui.tab1.activity.LiveListActivity;
import com.ralbefen.ui.tab1.activity.LiveListDetailActivity;

import org.junit.Test;

/** Live classes: list, detail with its introduction, booking, the live room's discussion and private chat. */
public class LiveJobsTest extends Tab1Test {

    @Test
    public void aComingFreeLiveIsBookedFromItsDetail() throws Exception {
        login();
        LiveListActivity list = start(LiveListActivity.class, new Intent());
        waitFor(() -> text(list, "内科学答疑直播") != null);
        tap(list.getWindow().getDecorView(), "内科学答疑直播");
        Intent detailIntent = started(LiveListDetailActivity.class);
        assertEquals("803", detailIntent.getStringExtra("liveId"));

        LiveListDetailActivity detail = start(LiveListDetailActivity.class, detailIntent);
        waitFor(() -> text(detail, "免费预约") != null);
        WebView intro = detail.findViewById(R.id.live_describe);
        // The introduction must reach the WebView unchanged through loadDataWithBaseURL.
        assertEquals("<p>集中解答学员提问。</p>", shadowOf(intro).getLastLoadDataWithBaseURL().data);

        click(detail.findViewById(R.id.buy_now));
        waitFor(() -> text(detail, "已预约") != null);
        JsonObject booking = standIn.store().find("liveBookings", "liveId", "803");
        assertEquals("1001", booking.get("userId").getAsString());
    }

    @Test
    public void aRunningLiveOpensTheRoomWhereTheDiscussionIsSent() throws Exception {
        login();
        LiveListDetailActivity detail = start(LiveListDetailActivity.class, new Intent().putExtra("liveId", "801"));
        waitFor(() -> text(detail, "直播中") != null);
        click(detail.findViewById(R.id.buy_now));
        // For live 801 the room intent carries liveEntityId and a play url ending in
        // /interface/801/playaliyun.
        Intent roomIntent = started(AliYunLiveActivity.class);
        assertEquals("801", roomIntent.getStringExtra("liveEntityId"));
        assertTrue(roomIntent.getStringExtra("url").endsWith("/interface/801/playaliyun"));

        AliYunLiveActivity room = start(AliYunLiveActivity.class, roomIntent);
        waitFor(() -> text(room, "讨论区") != null);
        tap(room.getWindow().getDecorView(), "讨论区");
        ViewPager pager = room.findViewById(R.id.vp_chart);
        // A new, unattached fragment has a null view, so getItem has to hand back the fragment
        // already shown for this lookup to work.
        View discussion = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        ((EditText) discussion.findViewById(R.id.et_content)).setText("老师，ST段抬高怎么判断？");
        click(discussion.findViewById(R.id.btn_send));

        waitFor(() -> text(discussion.findViewById(R.id.rv_diss), "老师，ST段抬高怎么判断？") != null);
        JsonObject sent = standIn.store().find("liveMessages", "content", "老师，ST段抬高怎么判断？");
        assertNotNull(sent);
        assertEquals("1001", sent.get("userId").getAsString());
    }

    @Test
    public void theRoomTabsCanBeLeftAndComeBackTo() throws Exception {
        login();
        AliYunLiveActivity room = start(AliYunLiveActivity.class, new Intent().putExtra("liveEntityId", "801")
                .putExtra("url", "http://live.edu-app.example/app/interface/801/playaliyun"));
        waitFor(() -> text(room, "私聊区") != null);
        // tab by tab to the private chat and back: each step drops the page two tabs off and makes the next one anew
        for (String tab : new String[] {"讨论区", "提问区", "私聊区", "提问区", "讨论区", "公告区", "讨论区"}) {
            tap(room.getWindow().getDecorView(), tab);
        }
        // The discussion view is fetched again after the round trip, because the page may have
        // been made anew.
        View discussion = ((FragmentPagerAdapter) ((ViewPager) room.findViewById(R.id.vp_chart)).getAdapter()).getItem(1).getView();
        ((EditText) discussion.findViewById(R.id.et_content)).setText("回来后还能发言吗？");
        click(discussion.findViewById(R.id.btn_send));
        waitFor(() -> text(discussion.findViewById(R.id.rv_diss), "回来后还能发言吗？") != null);
    }

    @Test
    public void aPrivateLetterInTheRoomIsAnsweredInThePrivateChat() throws Exception {
        login();
        // A letter from user 1002 to 1001 with messageType 2 is stored before the room opens, so
        // the private chat lists its sender, 学员0002.
        standIn.store().insert("liveMessages", new JsonParser().parse("{liveId:801,userId:1002,userName:'学员0002',toUserId:1001,"
                + "content:'课后能发讲义吗？',messageType:2,type:1,createTime:1700000100000}").getAsJsonObject());
        AliYunLiveActivity room = start(AliYunLiveActivity.class, new Intent().putExtra("liveEntityId", "801")
                .putExtra("url", "http://live.edu-app.example/app/interface/801/playaliyun"));
        waitFor(() -> text(room, "私聊区") != null);
        tap(room.getWindow().getDecorView(), "私聊区");
        View letters = ((FragmentPagerAdapter) ((ViewPager) room.findViewById(R.id.vp_chart)).getAdapter()).getItem(3).getView();
        waitFor(() -> text(letters, "学员0002") != null);
        tap(letters, "学员0002");

        // The intent started by tapping the sender is captured and used to start the chat screen.
        ChartActivity chat = start(ChartActivity.class, started(ChartActivity.class));
        waitFor(() -> text(chat, "课后能发讲义吗？") != null);
        ((EditText) chat.findViewById(R.id.et_content)).setText("会发的，课后在资料区下载。");
        click(chat.findViewById(R.id.tv_send));
        waitFor(() -> text(chat.findViewById(R.id.rv_char), "会发的，课后在资料区下载。") != null);
        JsonObject reply = standIn.store().find("liveMessages", "content", "会发的，课后在资料区下载。");
        // The reply must be addressed back to 1002 and keep messageType 2, like the letter it
        // answers.
        assertEquals("1002", reply.get("toUserId").getAsString());
        assertEquals(2, reply.get("messageType").getAsInt());
    }
}
