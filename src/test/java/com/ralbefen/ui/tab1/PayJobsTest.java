package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.AliPayActivity;
import com.ralbefen.ui.tab1.activity.AlipayResultActivity;
import com.ralbefen.ui.tab1.activity.WeiPayActivity;
import com.ralbefen.ui.tab4.activity.MyOrderActivity;

import org.junit.Test;

/** P1 Alipay screen, P2 WeChat screen, P3 buying a sub-course, P4 paying a cart order. */
public class PayJobsTest extends Tab1Test {

    private String balance() {
        return standIn.store().find("accounts", "userId", "1001").get("balance").getAsBigDecimal().stripTrailingZeros().toPlainString();
    }

    private JsonObject order(String outTradeNo) {
        return standIn.store().find("orders", "outTradeNo", outTradeNo);
    }

    private static String shown(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void alipayAnswersUnpaidAndTheBalancePaysALive() throws Exception {
        login();
        AliPayActivity course = start(AliPayActivity.class, new Intent().putExtra("from", "course").putExtra("entityId", "301"));
        waitFor(() -> !shown(course, R.id.order_no).isEmpty());
        String courseOrder = shown(course, R.id.order_no);
        assertEquals("1980.00", shown(course, R.id.product_price));
        click(course.findViewById(R.id.pay));
        Intent unpaid = started(course, AlipayResultActivity.class);
        assertEquals("1", unpaid.getStringExtra("status"));
        assertEquals(0, order(courseOrder).get("trxStatus").getAsInt());

        AliPayActivity live = start(AliPayActivity.class, new Intent().putExtra("from", "live").putExtra("entityId", "802"));
        waitFor(() -> !shown(live, R.id.order_no).isEmpty());
        click(live.findViewById(R.id.pay));
        Intent paid = started(live, AlipayResultActivity.class);
        assertEquals("2", paid.getStringExtra("status"));
        assertEquals("169.5", balance());
        assertTrue(standIn.store().find("liveBookings", "liveId", "802").get("paid").getAsBoolean());

        AlipayResultActivity result = start(AlipayResultActivity.class, paid);
        assertEquals("订单号" + shown(live, R.id.order_no), shown(result, R.id.tv_orderid));
        click(result.findViewById(R.id.return_main_btn));
        started(result, MyOrderActivity.class);
    }

    @Test
    public void wechatIsNotHereSoTheOrderStaysUnpaidAndTheBalancePaysACourse() throws Exception {
        login();
        WeiPayActivity course = start(WeiPayActivity.class, new Intent().putExtra("from", "course").putExtra("entityId", "301"));
        waitFor(() -> !shown(course, R.id.order_no).isEmpty());
        click(course.findViewById(R.id.pay));
        idle();
        assertNull(shadowOf(course).getNextStartedActivity());
        assertEquals(0, order(shown(course, R.id.order_no)).get("trxStatus").getAsInt());

        WeiPayActivity cheap = start(WeiPayActivity.class, new Intent().putExtra("from", "course").putExtra("entityId", "306"));
        waitFor(() -> !shown(cheap, R.id.order_no).isEmpty());
        click(cheap.findViewById(R.id.pay));
        assertEquals("2", started(cheap, AlipayResultActivity.class).getStringExtra("status"));
        assertEquals(1, order(shown(cheap, R.id.order_no)).get("trxStatus").getAsInt());
        assertEquals("69.5", balance());
        assertEquals("1001", standIn.store().find("userCourses", "courseId", "306").get("userId").getAsString());
    }
}
