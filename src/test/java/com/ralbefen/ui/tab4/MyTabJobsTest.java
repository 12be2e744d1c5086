/*
 * Runs each job of the my tab once, starting from the screen the app would open, using the standIn
 * inherited from MyTabTestBase. Screens that load data are read only after waitFor sees the loaded
 * text, because replies arrive after setup. The next screen is opened with the intent that next()
 * returns, so each hop is checked before that screen is driven. Results are checked in views,
 * popups, toasts, result codes, SPUtils and the rows standIn's store holds afterwards.
 */
package com.ralbefen.ui.tab4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab4.activity.AccountMoneyActivity;
import com.ralbefen.ui.tab4.activity.AccountStudyActivity;
import com.ralbefen.ui.tab4.activity.AddAddressActivity;
import com.ralbefen.ui.tab4.activity.AddressManageActivity;
import com.ralbefen.ui.tab4.activity.AgreementActivity;
import com.ralbefen.ui.tab4.activity.AgreementDetailActivity;
import com.ralbefen.ui.tab4.activity.MyAboutAsActivity;
import com.ralbefen.ui.tab4.activity.MyAccountActivity;
import com.ralbefen.ui.tab4.activity.MyCollectionActivity;
import com.ralbefen.ui.tab4.activity.MyDiscountActivity;
import com.ralbefen.ui.tab4.activity.MyFxActivity;
import com.ralbefen.ui.tab4.activity.MyFxCashActivity;
import com.ralbefen.ui.tab4.activity.MyOpinionActivity;
import com.ralbefen.ui.tab4.activity.MyOrderActivity1;
import com.ralbefen.ui.tab4.activity.MyOrderDetailsActivity;
import com.ralbefen.ui.tab4.activity.SettingsActivity;
import com.ralbefen.ui.tab4.activity.SettingsUserInfoActivity;
import com.ralbefen.ui.tab4.activity.TeacherActivity;
import com.ralbefen.ui.tab4.activity.UpdateNickNameActivity;
import com.ralbefen.ui.tab4.fragment.Tab4Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One test a my-tab job, from the screen the app opens it by. */
public class MyTabJobsTest extends MyTabTestBase {

    /**
     * Shorthand for the store lookup. A null result means the row does not exist yet, which the
     * waits on newly saved rows rely on.
     */
    private JsonObject find(String table, String field, String value) {
        return standIn.store().find(table, field, value);
    }

    @Test
    public void ordersCancelAnUnpaidOneAndShowABookOrdersLogistics() throws Exception {
        MyOrderActivity1 orders = open(MyOrderActivity1.class, intent(MyOrderActivity1.class).putExtra("id", 4));
        RecyclerView list = orders.findViewById(R.id.rev_my_order);
        // Row 0's order number is the sign the list has loaded; reading the status earlier could
        // see an empty list.
        waitFor(() -> "订单号：CO202405010006".equals(rowText(list, 0, R.id.order_number)));
        assertEquals("未支付", rowText(list, 0, R.id.order_status));

        row(list, 0).findViewById(R.id.cancel_order_buy).performClick();
        waitFor(() -> "已取消".equals(rowText(list, 0, R.id.order_status)));
        // The cancel must reach the store: order 5006 holds trxStatus 2 once its row reads 已取消.
        assertEquals(2, find("orders", "id", "5006").get("trxStatus").getAsInt());

        // tv_ebook switches the list to book orders, whose first row is a different order, so the
        // wait is on its number.
        click(orders, R.id.tv_ebook);
        waitFor(() -> "订单号：BO202404010003".equals(rowText(list, 0, R.id.order_number)));
        row(list, 0).performClick();
        Intent detail = next(orders);
        assertEquals(MyOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra falls back to 0, so flag 1 must be sent; orderId travels as a String.
        assertEquals(1, detail.getIntExtra("flag", 0));
        assertEquals("5003", detail.getStringExtra("orderId"));

        MyOrderDetailsActivity details = open(MyOrderDetailsActivity.class, detail);
        waitFor(() -> text(details, R.id.tv_order_details_freight_number).equals("SF1234567890"));
        // The logistics reply comes on a request of its own; the popup shows what it set.
        java.lang.reflect.Field logistics = MyOrderDetailsActivity.class.getDeclaredField("logisticsAdapter");
        logistics.setAccessible(true);
        // The private field is read by reflection and polled until set. The IllegalAccessException
        // is not expected after setAccessible and is rethrown unchecked to fit the lambda.
        waitFor(() -> {
            try {
                return logistics.get(details) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        click(details, R.id.tv_order_details_freight_look);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("快递单号：SF1234567890", text(popup, R.id.tv_pop_freight_number));
        ListView traces = popup.findViewById(R.id.lv_freight);
        // There are two trace entries; the first row shows the place-and-event text in text1 and
        // its time in text2.
        assertEquals(2, traces.getAdapter().getCount());
        View first = traces.getAdapter().getView(0, null, traces);
        assertEquals("【广州市】快件已由天河路站点签收", text(first, android.R.id.text1));
        assertEquals("2024-04-02 09:12:00", text(first, android.R.id.text2));
    }

    @Test
    public void accountBalanceAndStudyCardActivation() throws Exception {
        MyAccountActivity account = open(MyAccountActivity.class, intent(MyAccountActivity.class));
        // The balance shows a ¥ prefix and two decimals once the account reply is in.
        waitFor(() -> text(account, R.id.account_money).equals("¥ 268.50"));
        click(account, R.id.btn_study);

        AccountStudyActivity study = open(AccountStudyActivity.class, next(account));
        ((EditText) study.findViewById(R.id.study_number)).setText("XXK20240001");
        ((EditText) study.findViewById(R.id.study_passwd)).setText("864213");
        click(study, R.id.btn_activation);
        waitFor(() -> "激活成功，已充值100.00学习币".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1001, find("studyCards", "account", "XXK20240001").get("usedBy").getAsInt());
        // The card's 100.00 is added to the 268.50 shown before (268.5 + 100 = 368.5), and the
        // card row records user 1001 as usedBy.
        assertEquals(368.5, find("accounts", "userId", "1001").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void topUpKeepsTheFloorOfATypedAmountWhenAPresetIsTapped() throws Exception {
        AccountMoneyActivity money = open(AccountMoneyActivity.class, intent(AccountMoneyActivity.class));
        ((EditText) money.findViewById(R.id.et_must)).setText("50");
        GridView presets = money.findViewById(R.id.gv_list);
        // With 50 typed, tapping the second preset (200) leaves tv_moneys at 100, not 200.
        presets.performItemClick(null, 1, 1);   // 200
        assertEquals("100", text(money, R.id.tv_moneys));
        ((EditText) money.findViewById(R.id.et_must)).setText("99999999999");
        // 99999999999 is larger than Integer.MAX_VALUE, yet the amount is still echoed digit for
        // digit.
        assertEquals("99999999999", text(money, R.id.tv_moneys));
    }

    @Test
    public void addressesSetDefaultAndSaveAPickedRegion() throws Exception {
        AddressManageActivity manage = open(AddressManageActivity.class, intent(AddressManageActivity.class));
        RecyclerView list = manage.findViewById(R.id.rev_my_collection);
        // Waiting on row 1's address makes sure both rows are bound before their default badges
        // are checked.
        waitFor(() -> "北京市北京市朝阳区建国路8号".equals(rowText(list, 1, R.id.tv_address)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_default).getVisibility());

        row(list, 1).performClick();
        waitFor(() -> find("addresses", "id", "3002").get("status").getAsInt() == 1);
        // Making 3002 the default clears 3001, so only one of the two addresses holds status 1.
        assertEquals(0, find("addresses", "id", "3001").get("status").getAsInt());

        click(manage, R.id.tv_submit);
        Intent add = next(manage);
        // getIntExtra falls back to 0, so -1 is sent on purpose in place of an existing address
        // id.
        assertEquals(-1, add.getIntExtra("aid", 0));
        ActivityController<AddAddressActivity> controller = Robolectric.buildActivity(AddAddressActivity.class, add).setup();
        AddAddressActivity form = controller.get();
        // Back from the last picker level (SelectAdrActivity) with the region's name and ids.
        controller.newIntent(intent(AddAddressActivity.class).putExtra("name", " 广东省 广州市 天河区")
                .putIntegerArrayListExtra("ids", new ArrayList<>(Arrays.asList(440000, 440100, 440106))));
        // The region name is shown exactly as delivered, leading space included.
        assertEquals(" 广东省 广州市 天河区", text(form, R.id.tv_select));
        ((EditText) form.findViewById(R.id.et_name)).setText("李雷");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.et_address)).setText("体育西路1号");
        click(form, R.id.tv_title_right);
        waitFor(() -> find("addresses", "recName", "李雷") != null);
        JsonObject saved = find("addresses", "recName", "李雷");
        // Of the three picked ids, the last one, 440106, is saved as areaId.
        assertEquals(440106, saved.get("areaId").getAsInt());
        assertEquals(1001, saved.get("userId").getAsInt());
        // The form closes only after the save reply, so its finishing is waited for.
        waitFor(form::isFinishing);
    }

    @Test
    public void profileNicknameChange() throws Exception {
        SettingsUserInfoActivity profile = open(SettingsUserInfoActivity.class, intent(SettingsUserInfoActivity.class));
        waitFor(() -> text(profile, R.id.tv_nickname).equals("明明"));
        click(profile, R.id.rl_nickname);
        Intent edit = next(profile);
        // The flag extra tells the edit screen which field it is editing.
        assertEquals("修改昵称", edit.getStringExtra("flag"));

        UpdateNickNameActivity nickname = open(UpdateNickNameActivity.class, edit);
        assertEquals("明明", text(nickname, R.id.et_name));
        // Typed into the field's text, as the keyboard does (the save handler holds that text).
        EditText field = nickname.findViewById(R.id.et_name);
        field.getText().replace(0, field.length(), "小明");
        click(nickname, R.id.tv_title_right);
        waitFor(nickname::isFinishing);
        // The result code is the constant SettingsUserInfoActivity declares, and it is set only
        // when the save went through before finishing.
        assertEquals(SettingsUserInfoActivity.UPDATE_USER_resultCode, shadowOf(nickname).getResultCode());
        assertEquals("小明", find("users", "id", "1001").get("nickname").getAsString());
    }

    @Test
    public void settingsToggleAutoplayAndSignOut() {
        SettingsActivity settings = open(SettingsActivity.class, intent(SettingsActivity.class));
        click(settings, R.id.setting_play);
        // isPlay reads false when unset, so one tap turning it true shows the toggle worked.
        assertTrue(SPUtils.getInstance().getBoolean("isPlay"));

        click(settings, R.id.setting_sign_out);
        // getString returns an empty string for a missing key, so these pass whether sign-out
        // removes the keys or blanks them.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("userId"));
        assertEquals(MainActivity.class.getName(), next(settings).getComponent().getClassName());
        // Sign-out starts MainActivity and finishes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void couponsSplitIntoDiscountAndCashCouponsStillValid() throws Exception {
        MyDiscountActivity coupons = open(MyDiscountActivity.class, intent(MyDiscountActivity.class));
        List<Fragment> pages = coupons.getSupportFragmentManager().getFragments();
        RecyclerView discount = pages.get(0).getView().findViewById(R.id.rv_discount_list);
        RecyclerView cash = pages.get(1).getView().findViewById(R.id.rv_discount_list);
        // Fragments 0 and 1 are the discount and cash pages; their adapters are set only after the
        // coupon reply.
        waitFor(() -> discount.getAdapter() != null && cash.getAdapter() != null);
        // The used discount coupon and the expired cash coupon are not offered.
        assertEquals(1, discount.getAdapter().getItemCount());
        assertEquals(1, cash.getAdapter().getItemCount());
        waitFor(() -> "编号:ZK2024001".equals(rowText(discount, 0, R.id.tv_code)));
        // The discount shows as 8.5 followed by 折.
        assertEquals("8.5折", rowText(discount, 0, R.id.tv_discount));
    }

    @Test
    public void favouritesOpenTheCourseUnlessExpired() throws Exception {
        MyCollectionActivity favourites = open(MyCollectionActivity.class, intent(MyCollectionActivity.class));
        RecyclerView list = favourites.findViewById(R.id.rev_my_collection);
        waitFor(() -> "已过期".equals(rowText(list, 1, R.id.losttime_collect)));

        row(list, 1).performClick();
        // Tapping the expired favourite starts nothing.
        assertEquals(null, next(favourites));
        row(list, 0).performClick();
        Intent course = next(favourites);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The course id is passed as a String.
        assertEquals("301", course.getStringExtra("courseId"));
    }

    @Test
    public void feedbackIsStored() throws Exception {
        MyOpinionActivity opinion = open(MyOpinionActivity.class, intent(MyOpinionActivity.class));
        ((EditText) opinion.findViewById(R.id.et_feedback)).setText("视频偶尔卡顿");
        // The counter's first number is the length of the typed text: six characters.
        assertEquals("6/194", text(opinion, R.id.tv_feedback));
        click(opinion, R.id.tv_confirm);
        waitFor(opinion::isFinishing);
        JsonObject row = find("feedback", "content", "视频偶尔卡顿");
        // The stored row carries user 1001 as a number.
        assertEquals(1001, row.get("userId").getAsInt());
    }

    @Test
    public void agreementOpensItsPdf() throws Exception {
        AgreementActivity agreements = open(AgreementActivity.class, intent(AgreementActivity.class));
        RecyclerView list = agreements.findViewById(R.id.rv_agreement);
        waitFor(() -> "执业药师冲刺班学员协议".equals(rowText(list, 0, R.id.tv_name)));
        row(list, 0).findViewById(R.id.tv_open).performClick();
        Intent detail = next(agreements);
        assertEquals(AgreementDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("xieyi", detail.getStringExtra("type"));

        open(AgreementDetailActivity.class, detail);
        // The detail screen passes once standIn has received a request for the agreement's PDF at
        // upload/protocol/9001.pdf.
        waitFor(() -> !standIn.store().received("upload/protocol/9001.pdf").isEmpty());
    }

    @Test
    public void distributorCashesOutToABankCard() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Tab4Fragment tab = new Tab4Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitForState(tab, 4);
        tab.getView().findViewById(R.id.tv_order_dis).performClick();
        idle();
        Intent center = next(host);
        assertEquals(MyFxActivity.class.getName(), center.getComponent().getClassName());

        MyFxActivity fx = open(MyFxActivity.class, center);
        // The balance starts at ¥ 356.8; the cash-out below takes 100 from it.
        waitFor(() -> text(fx, R.id.tv_fx_money).equals("¥ 356.8"));
        click(fx, R.id.tv_cash);
        MyFxCashActivity cash = open(MyFxCashActivity.class, next(fx));
        ((EditText) cash.findViewById(R.id.et_name)).setText("100");
        click(cash, R.id.et_account_type);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // tv_camera_1 in the account-type sheet picks 银行卡, which is stored as accountType 2.
        sheet.findViewById(R.id.tv_camera_1).performClick();
        idle();
        assertEquals("银行卡", text(cash, R.id.et_account_type));
        ((EditText) cash.findViewById(R.id.et_account_code)).setText("6222020200112233");
        click(cash, R.id.pay_2);
        waitFor(cash::isFinishing);
        JsonObject out = find("fxCashouts", "account", "6222020200112233");
        assertEquals(2, out.get("accountType").getAsInt());
        assertEquals(100.0, out.get("money").getAsDouble(), 0.001);
        // The fxUsers row 61 drops by the amount cashed out: 356.8 − 100 = 256.8.
        assertEquals(256.8, find("fxUsers", "id", "61").get("money").getAsDouble(), 0.001);
    }

    @Test
    public void headTeacherHotline() throws Exception {
        TeacherActivity teacher = open(TeacherActivity.class, intent(TeacherActivity.class));
        // endsWith allows other text before the hotline in the same view.
        waitFor(() -> text(teacher, R.id.tv_mobile).endsWith("24小时热线：010-55501234"));
    }

    @Test
    public void headTeacherScreenLeftBeforeItsReplyTakesNoLoad() throws Exception {
        // Left right after it asked; the reply comes after the screen is gone.
        Robolectric.buildActivity(TeacherActivity.class, intent(TeacherActivity.class)).create().destroy();
        // Waits until the OkHttp dispatcher has no running call, so the reply has come back after
        // the screen was destroyed. The final idle runs the handling it posted, and the test fails
        // if that throws.
        waitFor(() -> RetrofitUtils.getClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() {
        MyAboutAsActivity about = open(MyAboutAsActivity.class, intent(MyAboutAsActivity.class));
        assertEquals("Ralbefen", text(about, R.id.tv_app_name));
        assertEquals("当前版本：V1.0.0", text(about, R.id.tv_version));
    }
}
