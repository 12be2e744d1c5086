/*
 * Drives the my-tab screens with Robolectric against StandIn and checks the rules they keep.
 * pick() opens one SelectAdrActivity level, waits for its list to load, taps the row whose text
 * matches, and returns the intent the picker started. Chaining picks walks province, city and
 * district, with each intent carrying the next "from" level and the ids gathered so far. The other
 * tests check the address form's validation order and the cash-out checks through toasts and view
 * visibility. They also check order filters by reading order numbers from freshly bound
 * RecyclerView rows. Replies arrive off the main thread, so each check that depends on server data
 * goes through waitFor.
 */
package com.ralbefen.ui.tab4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.testing.Steps;
import com.ralbefen.ui.tab4.activity.AddAddressActivity;
import com.ralbefen.ui.tab4.activity.MyFxCashActivity;
import com.ralbefen.ui.tab4.activity.MyOrderActivity1;
import com.ralbefen.ui.tab4.activity.SelectAdrActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the my-tab jobs rest on: region ids over the picker levels, cash-out checks, order filters. */
public class MyTabRulesTest extends MyTabTestBase {

    /** Opens a picker level and taps the named region once its list has come. */
    private static Intent pick(Intent level, String region) throws Exception {
        // open() has already run the lifecycle and idled, but the region list is filled by a
        // reply, so the loop below must wait for a non-empty adapter first.
        SelectAdrActivity picker = open(SelectAdrActivity.class, level);
        ListView list = picker.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh row; the cast below assumes each
            // picker row is itself a TextView.
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row).getText().toString().equals(region)) {
                // The position is passed as both position and id, so a listener reading either
                // sees the same index.
                list.performItemClick(row, i, i);
                idle();
                // The tap makes the picker start its next screen; next() hands back that intent,
                // or null if nothing was started.
                return next(picker);
            }
        }
        // No row matched, so the test fails with the region name as its message.
        throw new AssertionError(region);
    }

    private static Intent firstLevel() {
        // Level 0 with an empty id list is the starting state that every chain of picks begins
        // from.
        return intent(SelectAdrActivity.class).putExtra("from", 0).putIntegerArrayListExtra("ids", new ArrayList<Integer>());
    }

    @Test
    public void regionIdsFollowThePickerLevelsAndALaterPickReplacesAnEarlierOne() throws Exception {
        // Picking the province yields a city-level intent with id 440000 and from 1; that intent
        // is then fed back in as the next level.
        Intent city = pick(firstLevel(), "广东省");
        assertEquals(440000, city.getIntExtra("id", 0));
        assertEquals(1, city.getIntExtra("from", 0));
        Intent district = pick(city, "广州市");
        assertEquals(2, district.getIntExtra("from", 0));
        Intent done = pick(district, "天河区");
        // After the district, the picker goes to the address form instead of another level. The
        // name joins each pick with a leading space, and ids holds one id per level.
        assertEquals(AddAddressActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(" 广东省 广州市 天河区", done.getStringExtra("name"));
        assertEquals(Arrays.asList(440000, 440100, 440106), done.getIntegerArrayListExtra("ids"));

        // Back on the province level, another province replaces the first pick.
        SelectAdrActivity provinces = open(SelectAdrActivity.class, firstLevel());
        ListView list = provinces.findViewById(R.id.listView);
        // StandIn's province list has exactly two rows, so positions 0 and 1 below are the only
        // choices.
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 1, 1);
        // Consumes the intent from the first pick so that the next call returns only the second
        // pick's intent.
        next(provinces);
        list.performItemClick(null, 0, 0);
        Intent beijing = next(provinces);
        assertEquals(" 北京市", beijing.getStringExtra("name"));
        // Only 110000 remains, so the earlier position-1 pick left nothing behind in the id list.
        assertEquals(Arrays.asList(110000), beijing.getIntegerArrayListExtra("ids"));
    }

    @Test
    public void aCityWithoutDistrictsEndsThePickAndSavesTheCityAsArea() throws Exception {
        // Two nested picks reach the district level of a city whose district list is empty.
        SelectAdrActivity districts = open(SelectAdrActivity.class, pick(pick(firstLevel(), "广东省"), "东莞市"));
        Intent[] done = new Intent[1];
        // The array lets the lambda keep the intent; the picker starts the form on its own once
        // its empty district reply is in, with no tap.
        waitFor(() -> (done[0] = next(districts)) != null);
        assertEquals(" 广东省 东莞市", done[0].getStringExtra("name"));
        assertEquals(Arrays.asList(440000, 441900), done[0].getIntegerArrayListExtra("ids"));

        // The form opens with the picker's result intent, so it receives the name and the two-id
        // list.
        AddAddressActivity form = open(AddAddressActivity.class, done[0]);
        ((EditText) form.findViewById(R.id.et_name)).setText("韩梅梅");
        ((EditText) form.findViewById(R.id.et_phone)).setText("0769-2345678");
        ((EditText) form.findViewById(R.id.et_address)).setText("东城路2号");
        click(form, R.id.tv_title_right);
        // Saving is asynchronous; the test waits until the record appears in the store's
        // "addresses" collection.
        waitFor(() -> standIn.store().find("addresses", "recName", "韩梅梅") != null);
        JsonObject saved = standIn.store().find("addresses", "recName", "韩梅梅");
        // With only two ids, both cityId and areaId are filled with the city's 441900.
        assertEquals(441900, saved.get("cityId").getAsInt());
        assertEquals(441900, saved.get("areaId").getAsInt());
    }

    @Test
    public void addressFormChecksItsFieldsInOrder() {
        AddAddressActivity form = open(AddAddressActivity.class, intent(AddAddressActivity.class).putExtra("aid", -1));
        // Each step holds name, phone, address and the expected toast. Each step fails one check
        // later than the one before, which pins the order to name, then phone, then region.
        String[][] steps = {
                {"", "", "", "请输入收货人姓名"},
                {"李雷", "12345", "", "请输入正确的联系电话"},
                {"李雷", "010-12345678", "", "请选择所在地区"},
        };
        for (String[] step : steps) {
            ((EditText) form.findViewById(R.id.et_name)).setText(step[0]);
            ((EditText) form.findViewById(R.id.et_phone)).setText(step[1]);
            ((EditText) form.findViewById(R.id.et_address)).setText(step[2]);
            click(form, R.id.tv_title_right);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // No attempt may reach the save request, because every step fails a check.
        assertEquals(0, standIn.store().received("app/tk/saveAddress").size());
    }

    @Test
    public void cashOutNeedsAnAmountWithinTheBalanceAnAccountTypeAndAnAccount() {
        // The balance reaches the screen as a double extra, and the amount checks compare against
        // it.
        MyFxCashActivity cash = open(MyFxCashActivity.class, intent(MyFxCashActivity.class).putExtra("money", 356.8));
        EditText amount = cash.findViewById(R.id.et_name);
        View refused = cash.findViewById(R.id.pay_1);
        View submit = cash.findViewById(R.id.pay_2);
        // Over the balance, non-numeric, leading zero and empty input each keep the refusal view
        // shown and the submit view gone; typed is the failure message.
        for (String typed : new String[]{"400", "12a", "007", ""}) {
            amount.setText(typed);
            assertEquals(typed, View.VISIBLE, refused.getVisibility());
            assertEquals(typed, View.GONE, submit.getVisibility());
        }
        click(cash, R.id.tv_pay_all);
        // Pay-all fills the field from the balance, printed as "356.8", and that amount passes the
        // checks.
        assertEquals("356.8", amount.getText().toString());
        assertEquals(View.VISIBLE, submit.getVisibility());

        click(cash, R.id.pay_2);
        assertEquals("请选择支付类型", ShadowToast.getTextOfLatestToast());
        click(cash, R.id.et_account_type);
        // The account-type tap opens a popup window; tapping its tv_album entry selects a type,
        // and idle() lets that selection apply.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_album).performClick();
        idle();
        click(cash, R.id.pay_2);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        // Both submit taps stopped at a check, so no cash-out request was sent.
        assertEquals(0, standIn.store().received("app/fx/addcashout").size());
    }

    private static List<String> orderNumbers(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        // The loop stops at the first null, which happens past the last item or at a row without
        // an order_number view; the prefix is stripped to leave the bare number.
        for (int i = 0; rowText(list, i, R.id.order_number) != null; i++) {
            numbers.add(rowText(list, i, R.id.order_number).replace("订单号：", ""));
        }
        return numbers;
    }

    @Test
    public void ordersFilterByCategoryAndPaidState() throws Exception {
        MyOrderActivity1 orders = open(MyOrderActivity1.class, intent(MyOrderActivity1.class).putExtra("id", 4));
        RecyclerView list = orders.findViewById(R.id.rev_my_order);
        // Four orders are listed before any filter is tapped.
        waitFor(() -> orderNumbers(list).size() == 4);

        click(orders, R.id.tv_pay);
        waitFor(() -> orderNumbers(list).equals(Arrays.asList("CO202401010002")));
        click(orders, R.id.tv_dis);
        // The tv_dis filter lists its two orders in exactly this order.
        waitFor(() -> orderNumbers(list).equals(Arrays.asList("CO202405010006", "CO202403010001")));
        click(orders, R.id.tv_ebook);
        // An empty filter shows tv_null and yields no rows.
        waitFor(() -> orders.findViewById(R.id.tv_null).getVisibility() == View.VISIBLE && orderNumbers(list).isEmpty());

        // Question-bank orders are filtered on the phone; the e-book one is never listed.
        click(orders, R.id.tv_question);
        waitFor(() -> orderNumbers(list).equals(Arrays.asList("TK202403010001")));
        click(orders, R.id.tv_all);
        // After the question-bank filter, tv_all lists the two TK orders, not the CO orders seen
        // earlier.
        waitFor(() -> orderNumbers(list).equals(Arrays.asList("TK202403010001", "TK202401100002")));
    }

    @Test
    public void questionBankTappedBeforeItsOrdersComeListsThemAndPaysAnEarlierRowUnderItsOwnName() throws Exception {
        // Tapped as the screen resumes and asks, so before the reply is in.
        ActivityController<MyOrderActivity1> screen = Robolectric.buildActivity(MyOrderActivity1.class, intent(MyOrderActivity1.class)).create().start().resume();
        // The screen has resumed and sent its request, but the looper has not yet run the reply,
        // so the tap lands before the orders are in.
        MyOrderActivity1 orders = screen.get();
        orders.findViewById(R.id.tv_question).performClick();
        screen.visible();
        RecyclerView list = orders.findViewById(R.id.rev_my_order);
        waitFor(() -> orderNumbers(list).equals(Arrays.asList("TK202403010001", "TK202401100002")));

        // Taps buy on the earlier order's row, which is not the first row of the list.
        Steps.row(list, "TK202403010001").findViewById(R.id.order_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveView).performClick();
        // The started screen must carry the course name of the tapped row's order.
        assertEquals("临床执业医师题库（2024版）", next(orders).getStringExtra("courseName"));
    }
}
