/*
 * Checks that the light's paid and VIP modes stay locked, using the stub server and the stub
 * light. Each test sets fields on the server's user (freeTotal, amount, vipUntil, funs) before it
 * opens the ambient screen. It then taps rows and dialogs and checks three things: lock badges,
 * dialogs or toasts, and the frames the light received. frames() is read before a tap so a refused
 * use can be shown to send nothing, and last() gives the newest frame to compare. Screens are
 * reached through static helpers shared with LightControlTest.
 */
package com.nortavo.led;

import static com.nortavo.led.LightControlTest.dialog;
import static com.nortavo.led.LightControlTest.last;
import static com.nortavo.led.LightControlTest.openLight;
import static com.nortavo.led.LightControlTest.openModel;
import static com.nortavo.led.LightControlTest.returned;
import static com.nortavo.led.LightControlTest.row;
import static com.nortavo.led.LightControlTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.utils.StringUtil;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.dialog.VipDialog;
import com.nortavo.led.ui.setting.UserCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import stub.api.ApiServer;
import stub.device.LedLight;

/** J27: paid and VIP modes stay locked until VIP, a trial, a points exchange or a purchase. */
public class PaidModeTest extends AppTestBase {

    /** The seeded account: no VIP and no functions. */
    private ApiServer.User user;

    /**
     * Runs before each test, so every test starts from the seeded account object and changes it
     * before any screen reads it.
     */
    @Before
    public void seededAccount() {
        user = server.account(SEEDED_MOBILE);
    }

    /** The light's ambient screen (ThreeLedActivity) once its tabs have loaded. */
    static Activity ambient() {
        // Reaches the ambient screen through the model and light screens.
        Activity three = openLight(openModel(0, 0), 2);
        RecyclerView tabs = three.findViewById(R.id.rv_banner);
        // The wait needs both the five tabs and a loaded balance, so the tests that check locks or
        // tap rows run only after both have arrived; idle() then lets the rows lay out.
        waitFor(() -> tabs.getAdapter().getItemCount() == 5 && FunctionUtils.functionUtils.getBalanceDto() != null);
        idle();
        return three;
    }

    /**
     * Frames the stub light has received so far; tests compare it before and after a tap to prove
     * that a refused use reached the light with nothing.
     */
    static int frames() {
        return LedLight.frames.size();
    }

    /** The name on row `pos` of the modes tab's list. */
    static String name(Activity three, int pos) {
        return ((TextView) row(three, R.id.list, pos).findViewById(R.id.name)).getText().toString();
    }

    /**
     * The lock badge on row pos of rv_main: the tests treat GONE as unlocked and VISIBLE as
     * locked.
     */
    static View lock(Activity a, int pos) {
        return row(a, R.id.rv_main, pos).findViewById(R.id.lock_status);
    }

    @Test
    public void paidModesStayLockedUntilATrial() {
        // No free uses, so the first trial below must fail.
        user.freeTotal = 0;
        Activity three = ambient();
        tab(three, 1);
        // Tab 1 answers with the VIP tip dialog, and its right button leads to the user center.
        assertEquals(three.getString(R.string.vip_use_tips), ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        click(dialog().findViewById(R.id.btn_right));
        assertEquals(UserCenterActivity.class.getName(), shadowOf(three).getNextStartedActivity().getComponent().getClassName());
        // The list's first name differs from the one vipOpensVipModes expects once the account has
        // VIP.
        assertEquals("效果", name(three, 0));

        tab(three, 3);
        // On tab 3 row 0 is open while rows 1 and 2 are locked; row 2 only toasts, and row 1
        // offers the VipDialog.
        assertEquals(View.GONE, lock(three, 0).getVisibility());
        assertEquals(View.VISIBLE, lock(three, 1).getVisibility());
        assertEquals(View.VISIBLE, lock(three, 2).getVisibility());
        // Snapshot taken before the taps, so the failed trial can be shown to have sent no frame.
        int sent = frames();
        click(row(three, R.id.rv_main, 2));
        assertEquals(three.getString(R.string.vip_use_tips), ShadowToast.getTextOfLatestToast());
        click(row(three, R.id.rv_main, 1));
        assertTrue(dialog() instanceof VipDialog);
        click(dialog().findViewById(R.id.btn_left));
        waitFor(() -> three.getString(R.string.test_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, frames());

        // The dialog is still showing after the failure, so raising the free count on the server
        // lets its same left button succeed.
        user.freeTotal = 1;
        click(dialog().findViewById(R.id.btn_left));
        waitFor(() -> frames() > sent);
        assertEquals("0:A1|1:03|2:04|3:02", last());
        // The successful trial spent the single free use: 1 → 0.
        assertEquals(0, user.freeTotal);
    }

    @Test
    public void lockedModesReturnOnlyOnceUnlocked() {
        user.amount = new BigDecimal("30.00");
        Activity three = ambient();
        // Row 0 of the ambient list starts a picker screen for its mode; returned() later hands
        // the picker's choice back to the ambient screen.
        click(row(three, R.id.list, 0));
        Intent pick = shadowOf(three).getNextStartedActivity();
        Activity four = start(pick);
        assertEquals(View.VISIBLE, lock(four, 1).getVisibility());
        click(row(four, R.id.rv_main, 2));
        assertEquals(four.getString(R.string.vip_use_tips), ShadowToast.getTextOfLatestToast());
        click(row(four, R.id.rv_main, 1));
        assertTrue(dialog() instanceof VipDialog);
        // The picker stays open while the VipDialog is up, and only the trial tap lets it return.
        assertFalse(four.isFinishing());
        click(dialog().findViewById(R.id.btn_left));
        returned(three, four, pick);
        assertEquals("0:A1|1:03|2:01|3:01|5:02|9:32|10:32", last());

        // VIP bought from the wallet through the dialog opens the VIP-only mode.
        click(row(three, R.id.list, 0));
        pick = shadowOf(three).getNextStartedActivity();
        Activity again = start(pick);
        click(row(again, R.id.rv_main, 1));
        // The VIP path runs dialog → user center → payment. Paying from the 30.00 wallet must set
        // a positive vipDay in the app's balance before row 2 is tapped.
        click(dialog().findViewById(R.id.btn_svip));
        Activity center = next(again);
        click(center.findViewById(R.id.open_vip));
        Activity pay = next(center);
        click(pay.findViewById(R.id.ib_wallet));
        click(pay.findViewById(R.id.btn_ok));
        waitFor(() -> StringUtil.toInt(FunctionUtils.functionUtils.getBalanceDto().vipDay) > 0);
        click(row(again, R.id.rv_main, 2));
        returned(three, again, pick);
        // The mode that earlier only toasted is now picked and returned, and its frame differs
        // from the trial one.
        assertEquals("0:A1|1:03|2:01|3:01|5:03|9:32|10:32", last());
    }

    @Test
    public void walletPurchaseUnlocksTheFunction() {
        user.freeTotal = 0;
        // No free uses, and a wallet large enough for the function's price.
        user.amount = new BigDecimal("100.00");
        Activity three = ambient();
        tab(three, 3);
        int sent = frames();
        click(row(three, R.id.rv_main, 1));
        click(dialog().findViewById(R.id.btn_right));
        Intent order = shadowOf(three).getNextStartedActivity();
        // The order names the single function: type 20, model 3042, LED 103.
        assertEquals(20, order.getIntExtra("modelType", 0));
        assertEquals(3042L, order.getLongExtra("modelId", 0));
        assertEquals(103L, order.getLongExtra("ledId", 0));
        Activity pay = start(order);
        assertEquals("2.00", ((TextView) pay.findViewById(R.id.monty)).getText().toString());
        // With no wallet selected, payment fails and the server grants no function.
        click(pay.findViewById(R.id.btn_ok));
        waitFor(() -> pay.getString(R.string.pay_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.funs.isEmpty());

        click(pay.findViewById(R.id.ib_wallet));
        click(pay.findViewById(R.id.btn_ok));
        // The wait is on the app's own record of the function, so the later row tap already sees
        // it unlocked.
        waitFor(() -> FunctionUtils.functionUtils.getUseFun("10", "103", List.of("304", "3042")) != null);
        // Worked number: 100.00 − 2.00 = 98.00; BigDecimal.equals also compares scale, so the
        // expected value keeps two decimals.
        assertEquals(new BigDecimal("98.00"), user.amount);
        // Buying sends no frame by itself; the mode goes out only on the next tap.
        assertEquals(sent, frames());
        // The dialog left from the first tap is closed first so the row can be tapped.
        dialog().dismiss();
        click(row(three, R.id.rv_main, 1));
        assertEquals("0:A1|1:03|2:04|3:02", last());
        assertEquals(View.GONE, lock(three, 1).getVisibility());

        // The trends tab offers its whole model.
        tab(three, 4);
        click(three.findViewById(R.id.open_all));
        order = shadowOf(three).getNextStartedActivity();
        // The trends tab orders the whole model: type 22, model 305.
        assertEquals(22, order.getIntExtra("modelType", 0));
        assertEquals(305L, order.getLongExtra("modelId", 0));
    }

    @Test
    public void wholeModelNeedsEnoughBalance() {
        // 50.00 is too little for the whole model, while 100.00 later succeeds.
        user.amount = new BigDecimal("50.00");
        Activity second = openModel(0, 0);
        click(second.findViewById(R.id.open_all));
        Intent order = shadowOf(second).getNextStartedActivity();
        assertEquals(22, order.getIntExtra("modelType", 0));
        assertEquals(10L, order.getLongExtra("modelId", 0));
        Activity pay = start(order);
        click(pay.findViewById(R.id.ib_wallet));
        click(pay.findViewById(R.id.btn_ok));
        waitFor(() -> pay.getString(R.string.pay_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.funs.isEmpty());

        user.amount = new BigDecimal("100.00");
        click(pay.findViewById(R.id.btn_ok));
        waitFor(() -> FunctionUtils.functionUtils.getUseFun("10", null, Collections.emptyList()) != null);
        // The model cost 100.00 − 1.00 = 99.00, which is why 50.00 was refused.
        assertEquals(new BigDecimal("1.00"), user.amount);
        click(second.findViewById(R.id.open_all));
        // Once the model is owned, open_all starts no order screen.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void pointsExchangedUsesUnlockUntilSpent() {
        user.freeTotal = 0;
        // One points-exchanged use (total 1) of function 3042 on LED 103, seeded on the server
        // before the screen loads.
        ApiServer.Fun exchanged = new ApiServer.Fun();
        exchanged.id = "9001";
        exchanged.functionId = "3042";
        exchanged.ledId = "103";
        exchanged.type = 20;
        exchanged.origin = 1;
        exchanged.total = 1;
        user.funs.add(exchanged);
        Activity three = ambient();
        // The exchanged function must reach the app before row 1 is tapped, or the row would still
        // be locked.
        waitFor(() -> FunctionUtils.functionUtils.getUseFun("10", "103", List.of("304", "3042")) != null);
        tab(three, 3);
        click(row(three, R.id.rv_main, 1));
        assertEquals("0:A1|1:03|2:04|3:02", last());
        // The dialog's left button spends the exchanged use, not the free count, which stays at 0.
        click(dialog().findViewById(R.id.btn_left));
        // Its last use spent, the server drops it and the app's list follows.
        waitFor(() -> FunctionUtils.functionUtils.getUseFun("10", "103", List.of("304", "3042")) == null);
        assertTrue(user.funs.isEmpty());
        assertEquals(0, user.freeTotal);
    }

    @Test
    public void vipOpensVipModes() {
        // VIP for 30 more days, counted in epoch days from today.
        user.vipUntil = LocalDate.now().toEpochDay() + 30;
        Activity three = ambient();
        tab(three, 3);
        click(row(three, R.id.rv_main, 2));
        assertEquals("0:A1|1:03|2:04|3:03", last());
        assertEquals(View.GONE, lock(three, 2).getVisibility());
        tab(three, 1);
        // With VIP, tab 1's list leads with a different first name than without it.
        assertEquals("炫彩", name(three, 0));
    }
}
