/*
 * Pays orders through the Alipay, WeChat, sub-course and cart screens, checking both what the app
 * shows and what the StandIn store then holds. balance reads user 1001's account balance, order
 * looks up an order row by its outTradeNo, and shown reads a TextView's text. In these tests an
 * order's trxStatus is 0 while it is unpaid and 1 once it is paid. The AlipayResultActivity intent
 * carries status "1" in the unpaid cases and "2" in the paid ones. The asserted balances fit a
 * starting balance of 268.5: 99 for live 802 leaves 169.5, and 199 for course 306 leaves 69.5.
 */
package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.testing.Steps;
import com.ralbefen.ui.tab1.activity.AliPayActivity;
import com.ralbefen.ui.tab1.activity.AlipayResultActivity;
import com.ralbefen.ui.tab1.activity.CourseDetail2Activity;
import com.ralbefen.ui.tab1.activity.Main2Activity;
import com.ralbefen.ui.tab1.activity.NewPayActivity;
import com.ralbefen.ui.tab1.activity.OrderConfirmActivity;
import com.ralbefen.ui.tab1.activity.WeiPayActivity;
import com.ralbefen.ui.tab4.activity.CartDetailActivity;
import com.ralbefen.ui.tab4.activity.MyOrderActivity1;

import org.junit.Test;

import java.lang.reflect.Method;

/** The Alipay screen, the WeChat screen, buying a sub-course, paying a cart order. */
public class PayJobsTest extends Tab1Test {

    private String balance() {
        // stripTrailingZeros followed by toPlainString turns 69.50 into "69.5", and it turns
        // 100.00 into "100" rather than "1E+2".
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
        // order_no is filled only when the order reply arrives, and reading it earlier gives an
        // empty string, so each test waits for it before paying.
        waitFor(() -> !shown(course, R.id.order_no).isEmpty());
        String courseOrder = shown(course, R.id.order_no);
        assertEquals("1980.00", shown(course, R.id.product_price));
        click(course.findViewById(R.id.pay));
        Intent unpaid = started(AlipayResultActivity.class);
        assertEquals("1", unpaid.getStringExtra("status"));
        // Course 301 costs 1980.00, more than the balance holds, so the result is status "1" and
        // the order keeps trxStatus 0.
        assertEquals(0, order(courseOrder).get("trxStatus").getAsInt());

        AliPayActivity live = start(AliPayActivity.class, new Intent().putExtra("from", "live").putExtra("entityId", "802"));
        waitFor(() -> !shown(live, R.id.order_no).isEmpty());
        click(live.findViewById(R.id.pay));
        Intent paid = started(AlipayResultActivity.class);
        assertEquals("2", paid.getStringExtra("status"));
        assertEquals("169.5", balance());
        assertTrue(standIn.store().find("liveBookings", "liveId", "802").get("paid").getAsBoolean());

        // The result screen is built from the very intent the pay screen sent, so it must show the
        // live order's number after the 订单号 prefix.
        AlipayResultActivity result = start(AlipayResultActivity.class, paid);
        assertEquals("订单号" + shown(live, R.id.order_no), shown(result, R.id.tv_orderid));
        click(result.findViewById(R.id.return_main_btn));
        // My orders list the paid live under 课程 and, once their reply is in, the question-bank orders under 题库.
        MyOrderActivity1 orders = start(MyOrderActivity1.class, started(MyOrderActivity1.class));
        waitFor(() -> Steps.row(orders, shown(live, R.id.order_no)) != null);
        // valueBook is a private field read by reflection. Waiting until it is non-null makes sure
        // the question-bank orders' reply has come in before tv_question is tapped, so both TK
        // order rows can be found.
        java.lang.reflect.Field tk = MyOrderActivity1.class.getDeclaredField("valueBook");
        tk.setAccessible(true);
        waitFor(() -> {
            try {
                return tk.get(orders) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        click(orders.findViewById(R.id.tv_question));
        waitFor(() -> Steps.row(orders, "TK202403010001") != null && Steps.row(orders, "TK202401100002") != null);
    }

    @Test
    public void wechatIsNotHereSoTheOrderStaysUnpaidAndTheBalancePaysACourse() throws Exception {
        login();
        WeiPayActivity course = start(WeiPayActivity.class, new Intent().putExtra("from", "course").putExtra("entityId", "301"));
        waitFor(() -> !shown(course, R.id.order_no).isEmpty());
        click(course.findViewById(R.id.pay));
        // idle runs the queued work. Afterwards no screen has been started and the course 301
        // order still has trxStatus 0.
        idle();
        assertNull(shadowOf(course).getNextStartedActivity());
        assertEquals(0, order(shown(course, R.id.order_no)).get("trxStatus").getAsInt());

        WeiPayActivity cheap = start(WeiPayActivity.class, new Intent().putExtra("from", "course").putExtra("entityId", "306"));
        waitFor(() -> !shown(cheap, R.id.order_no).isEmpty());
        click(cheap.findViewById(R.id.pay));
        assertEquals("2", started(AlipayResultActivity.class).getStringExtra("status"));
        assertEquals(1, order(shown(cheap, R.id.order_no)).get("trxStatus").getAsInt());
        assertEquals("69.5", balance());
        // The paid course 306 is recorded in userCourses against user 1001.
        assertEquals("1001", standIn.store().find("userCourses", "courseId", "306").get("userId").getAsString());
    }

    @Test
    public void aSubCourseIsOrderedAndPaidUnpaidByAlipayOrByTheBalance() throws Exception {
        login();
        CourseDetail2Activity detail = start(CourseDetail2Activity.class, new Intent().putExtra("courseId", "301"));
        waitFor(() -> text(detail, "课程目录") != null);
        click(detail.findViewById(R.id.buy_now));
        // Each next screen is started with the intent the previous one sent, so the extras pass
        // along the detail, confirm and pay chain unchanged.
        OrderConfirmActivity confirm = start(OrderConfirmActivity.class, started(OrderConfirmActivity.class));
        assertEquals("临床执业医师精讲班", shown(confirm, R.id.rexiao_title02));
        assertEquals("￥1980.00", shown(confirm, R.id.rexiao_price02));
        click(confirm.findViewById(R.id.buy_now));
        NewPayActivity pay = start(NewPayActivity.class, started(NewPayActivity.class));
        waitFor(() -> !shown(pay, R.id.tv_order_num).isEmpty());
        String orderNo = shown(pay, R.id.tv_order_num);
        // The two views format the same amount differently, "￥1980.0" against "￥1980.00", and the
        // test pins both.
        assertEquals("￥1980.0", shown(pay, R.id.tv_order_money));
        assertEquals("￥1980.00", shown(pay, R.id.tv_money));
        click(pay.findViewById(R.id.buy_now));
        assertEquals("1", started(AlipayResultActivity.class).getStringExtra("status"));
        assertEquals(0, order(orderNo).get("trxStatus").getAsInt());

        // This second pay screen is built straight from extras, skipping detail and confirm.
        // tvPrice2 carries the price as display text.
        NewPayActivity cheap = start(NewPayActivity.class, new Intent().putExtra("from", "course").putExtra("entityId", "306")
                .putExtra("entityName", "医学人文与法规精讲").putExtra("num", "1").putExtra("tvPrice2", "￥199.0"));
        waitFor(() -> !shown(cheap, R.id.tv_order_num).isEmpty());
        click(cheap.findViewById(R.id.buy_now));
        assertEquals("2", started(AlipayResultActivity.class).getStringExtra("status"));
        assertEquals("69.5", balance());
        assertEquals(1, order(shown(cheap, R.id.tv_order_num)).get("trxStatus").getAsInt());
    }

    @Test
    public void aCartOrderFromTheWebPageIsPaidByTheBalanceOrLeftUnpaidByAlipay() throws Exception {
        login();
        CartDetailActivity cart = start(CartDetailActivity.class, new Intent());
        // getJsData is reached through the cart web view's "finishWebHelp_Android" interface and
        // called with a JSON string, as the cart page would call it. The orderId in that string
        // comes back as the Main2Activity extra.
        Object page = shadowOf((WebView) cart.findViewById(R.id.cart_web)).getJavascriptInterface("finishWebHelp_Android");
        Method getJsData = page.getClass().getMethod("getJsData", String.class);
        getJsData.setAccessible(true);
        getJsData.invoke(page, "{\"orderId\":\"5006\"}");
        Intent toPay = started(Main2Activity.class);
        assertEquals("5006", toPay.getStringExtra("orderId"));

        Main2Activity pay = start(Main2Activity.class, toPay);
        waitFor(() -> "CO202405010006".equals(shown(pay, R.id.tv_order_num)));
        click(pay.findViewById(R.id.buy_now));
        // After the balance payment the screen finishes; the store then shows order CO202405010006
        // paid and 69.5 left.
        waitFor(pay::isFinishing);
        assertEquals(1, order("CO202405010006").get("trxStatus").getAsInt());
        assertEquals("69.5", balance());

        Main2Activity big = start(Main2Activity.class, new Intent().putExtra("orderId", "5001"));
        waitFor(() -> "CO202403010001".equals(shown(big, R.id.tv_order_num)));
        click(big.findViewById(R.id.buy_now));
        // The recorded alipay request only proves the request was sent. The sleep and idle give
        // its reply time to be handled, so assertNull checks that nothing was started after the
        // reply as well.
        waitFor(() -> !standIn.store().received("app/order/gopay/alipay").isEmpty());
        Thread.sleep(200);
        idle();
        assertNull(shadowOf(big).getNextStartedActivity());
        assertEquals(0, order("CO202403010001").get("trxStatus").getAsInt());
    }
}
