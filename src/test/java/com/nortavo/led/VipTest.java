/*
 * Drives buying VIP through the UI against the API stub server. Each test starts with no VIP days
 * and a 100.00 wallet. orderPay is the shared path to the order screen, and payFails taps pay and
 * waits for the failure toast.
 */
package com.nortavo.led;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aositeluoke.wechatpay.WeChatPayUtil;
import com.nortavo.led.ui.setting.UserCenterActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;

import stub.api.ApiServer;

/** J16: the VIP centre and buying VIP (price 30.00 for 30 days in the seed). */
public class VipTest extends AppTestBase {

    private ApiServer.User user;
    private final long today = LocalDate.now().toEpochDay();

    @Before
    public void noVip() {
        user = server.account(SEEDED_MOBILE);
        // A vipUntil equal to today is what the centre shows as 0 days, which orderPay waits for.
        user.vipUntil = today;
        user.amount = new BigDecimal("100.00");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Mine -> VIP centre (no VIP days, the VIP text) -> open VIP -> the order at the VIP price. */
    private Activity orderPay() {
        Activity center = PointsTest.mine(user, R.id.btn_usercenter);
        waitFor(() -> text(center, R.id.vip_content).contains("30") && Hawk.get("vip_price") != null
                && text(center, R.id.tv_vip).equals(center.getString(R.string.limit_day, "0")));
        click(center.findViewById(R.id.open_vip));
        Activity pay = next(center);
        assertEquals("30.00", text(pay, R.id.monty));
        return pay;
    }

    private static void payFails(Activity pay) {
        // Clears earlier toasts so that a later call cannot match the failure toast left by the
        // previous attempt.
        ShadowToast.reset();
        click(pay.findViewById(R.id.btn_ok));
        waitFor(() -> pay.getString(R.string.pay_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void walletWithEnoughBalanceAddsVipDays() {
        Activity pay = orderPay();
        // Picks the wallet, because the default method is WeChat, as the second test shows by
        // paying without choosing.
        click(pay.findViewById(R.id.ib_wallet));
        click(pay.findViewById(R.id.btn_ok));
        waitFor(() -> user.vipUntil == today + 30);
        // BigDecimal equals also compares scale, so 100.00 minus 30.00 must give exactly 70.00.
        assertEquals(new BigDecimal("70.00"), user.amount);

        // A fresh centre shows the new 30 days and hides the open button.
        Activity center = start(new Intent(pay, UserCenterActivity.class));
        waitFor(() -> text(center, R.id.tv_vip).equals(center.getString(R.string.limit_day, "30")));
        assertEquals(View.GONE, center.findViewById(R.id.open_vip).getVisibility());
    }

    @Test
    public void weChatAndAlipayEndUnpaidAndAShortWalletIsRefused() {
        Activity pay = orderPay();
        payFails(pay);
        assertEquals("Sign=WXPay", WeChatPayUtil.lastRequest.get("package"));
        click(pay.findViewById(R.id.ll_alipay));
        payFails(pay);
        // Both cancelled payments leave the balance unchanged.
        assertEquals(new BigDecimal("100.00"), user.amount);

        // 10.00 is below the 30.00 price, so the wallet payment is refused, and the balance and
        // VIP date stay unchanged.
        user.amount = new BigDecimal("10.00");
        click(pay.findViewById(R.id.ib_wallet));
        payFails(pay);
        assertEquals(new BigDecimal("10.00"), user.amount);
        assertEquals(today, user.vipUntil);
    }
}
