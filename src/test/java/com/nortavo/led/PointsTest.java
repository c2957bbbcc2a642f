/*
 * Tests the points page, the sign-in calendar and the points shop, each opened through mine() from
 * the Mine tab. The server's user fields (points, logs, signDays) are set before a page opens and
 * read back after taps to prove the server changed them. rows() and row() read rv_main, and row()
 * forces a layout so view holders exist. failedLoadEnds() checks that a refused refresh or
 * load-more shows a toast and leaves the refresh layout idle.
 */
package com.nortavo.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.dialog.DialogMarkSuccess;
import com.nortavo.led.ui.setting.dto.BalanceDto;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.api.ApiServer;

/** J13-J15: points, the sign-in calendar and the points shop, reached from the Mine tab. */
public class PointsTest extends AppTestBase {

    private ApiServer.User user;

    @Before
    public void notSignedToday() {
        user = server.account(SEEDED_MOBILE);
        // With no sign days, signing in today is allowed in every test.
        user.signDays.clear();
    }

    /** Logs in, opens the Mine tab once the balance is loaded and taps one of its entries. */
    static Activity mine(ApiServer.User user, int entry) {
        Activity main = login();
        click(main.findViewById(R.id.rb_me));
        waitFor(() -> {
            BalanceDto b = FunctionUtils.functionUtils.getBalanceDto();
            // The shown available amount must equal the server's points as text, so the Mine page
            // has finished loading before the entry is tapped.
            return b != null && b.avaAmount.equals("" + user.points);
        });
        click(main.findViewById(entry));
        return next(main);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.rv_main)).getAdapter().getItemCount();
    }

    private static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rv_main);
        // Measuring and laying out into a 1000x2000 box binds the visible rows; without it the
        // holder lookup returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pointsShowRulesAndLogPagesAndSignInAddsPoints() {
        // 15 log entries: a full first page of 10 and a second page holding the other 5.
        while (user.logs.size() < 15) {
            user.logs.add(new HashMap<>());
        }
        int points = user.points;
        Activity a = mine(user, R.id.btn_point);
        waitFor(() -> rows(a) == 10 && text(a, R.id.tv_rule).contains("10"));
        assertEquals("" + points, text(a, R.id.tv_current_point));
        List<Map<String, Object>> logs = user.logs;
        // A null log makes the server refuse the load-more; the log is restored so the real
        // load-more can succeed.
        user.logs = null;
        failedLoadEnds(a, false);
        user.logs = logs;
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_layout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second page brings the total to min(20, 15) = 15 rows.
        waitFor(() -> rows(a) == Math.min(20, user.logs.size()));

        click(a.findViewById(R.id.btn_marker));
        waitFor(() -> a.getString(R.string.mark_success).equals(ShadowToast.getTextOfLatestToast()));
        // Signing in adds 10 points on the server.
        assertEquals(points + 10, user.points);
        // After signing in the list reloads its first page of 10, with the sign-in entry on top.
        waitFor(() -> rows(a) == 10);
        assertEquals(a.getString(R.string.marking), ((TextView) row(a, 0).findViewById(R.id.title)).getText().toString());
    }

    /** A refresh or load-more that the server refuses shows its message and stops the spinner. */
    private static void failedLoadEnds(Activity a, boolean refresh) {
        SmartRefreshLayout layout = a.findViewById(R.id.refresh_layout);
        // Reset so the wait below sees only the toast from this load.
        ShadowToast.reset();
        if (refresh) {
            layout.autoRefresh();
        } else {
            layout.autoLoadMore();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The extra 3 s lets the refresh layout settle before its state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, layout.getState());
    }

    @Test
    public void calendarMarksTheSignInAndASecondOneIsRefused() {
        // An earlier day of this month (the 2nd when today is the 1st) is signed already, so the
        // calendar has loaded the month before the user signs in.
        LocalDate today = LocalDate.now();
        // BASIC_ISO_DATE gives yyyyMMdd, the form signDays holds.
        user.signDays.add(today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1).format(DateTimeFormatter.BASIC_ISO_DATE));
        Activity a = mine(user, R.id.btn_marker);
        View calendar = a.findViewById(R.id.calendarView);
        int points = user.points;
        // Two circles: today's ring and the dot on the earlier signed day; signing in adds today's
        // dot, for 3.
        waitFor(() -> circles(calendar) == 2);

        click(a.findViewById(R.id.btn_marker));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogMarkSuccess);
        assertEquals(points + 10, user.points);
        assertEquals(3, circles(calendar));

        click(a.findViewById(R.id.btn_marker));
        // A second sign-in the same day is refused and adds no points.
        waitFor(() -> a.getString(R.string.mark_already).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(points + 10, user.points);
    }

    /** The circles the calendar draws: today's ring, and a dot on each marked day. */
    private static int circles(View calendar) {
        // Draws the view into an offscreen bitmap of its size; the Robolectric canvas shadow
        // counts each circle drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888));
        calendar.draw(canvas);
        return shadowOf(canvas).getCirclePaintHistoryCount();
    }

    @Test
    public void exchangeSpendsPointsAndGrantsTheUseButNotBeyondThePoints() {
        // 60 points: the first exchange leaves 10, so it cost 50, and the second is refused with
        // 10 left.
        user.points = 60;
        Activity a = mine(user, R.id.btn_pointshop);
        waitFor(() -> rows(a) == 3);
        click(row(a, 0).findViewById(R.id.btn_exchange));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> a.getString(R.string.exchangeing_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, user.points);
        // The exchanged use shows up as an app-side function record.
        waitFor(() -> FunctionUtils.functionUtils.getUseFun("10", "103", Arrays.asList("304", "3042")) != null);

        click(row(a, 1).findViewById(R.id.btn_exchange));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> a.getString(R.string.exchangeing_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, user.points);
        assertNull(FunctionUtils.functionUtils.getUseFun("10", "103", Arrays.asList("301", "30112")));

        // Removing the shop's seed makes the next refresh fail, which covers the refresh branch of
        // failedLoadEnds.
        server.seed().remove("pointGoods");
        failedLoadEnds(a, true);
    }
}
