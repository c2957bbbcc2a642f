/*
 * Walks each light-control screen from the device tab and checks the frame the LedLight stub last
 * received after every user action. The static helpers open a model, switch on and open a light,
 * and feed a finished activity's result back to its caller. They also drive seek bars, touches and
 * tabs. Each helper idles the main looper so the resulting frame has been sent before last() reads
 * it. Frames are compared as their non-zero index:hex pairs, so a setting that falls to 0 drops
 * out of the string.
 */
package com.nortavo.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.nortavo.led.ui.index.ColorFragment;
import com.nortavo.led.ui.index.MoreLedActivity;
import com.nortavo.led.ui.index.SecondLedActivity;
import com.nortavo.led.ui.index.SecondOneLedActivity;
import com.nortavo.led.ui.index.ThreeMadaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stub.device.LedLight;

/** J25 light control and J26 light settings: each choice reaches the light as its frame. */
public class LightControlTest extends AppTestBase {

    /** Logs in, connects the light and taps model (group, child) on the device tab. */
    static Activity openModel(int group, int child) {
        Activity main = login();
        connectLight(main);
        ExpandableListView list = main.findViewById(R.id.rv_main);
        // The groups load asynchronously, and expanding before any exists would have nothing to
        // open.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        list.expandGroup(group);
        idle();
        // Flat positions count one header row per group before the expanded group's children, with
        // the earlier groups collapsed. For example, model (0, 2) is view 0 + 1 + 2 = 3.
        click(list.getChildAt(group + 1 + child).findViewById(R.id.item));
        return next(main);
    }

    static View row(Activity a, int list, int pos) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so a row
        // must be on screen and laid out before this is called.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** SecondLedActivity's light `pos` switched on and opened. */
    static Activity openLight(Activity second, int pos) {
        // The light is switched on first, because tapping a light that is off only shows a toast,
        // as controlScreenSendsEachCommand checks.
        click(row(second, R.id.rv_main, pos).findViewById(R.id.light_enable));
        click(row(second, R.id.rv_main, pos));
        return next(second);
    }

    /** Hands what FourModelActivity returned, once it has finished, back to the modes tab. */
    static void returned(Activity three, Activity four, Intent pick) {
        waitFor(four::isFinishing);
        // The result is delivered by hand: the code and intent FourModelActivity set go to the
        // modes tab's host together with the request intent it started.
        shadowOf(three).receiveResult(pick, shadowOf(four).getResultCode(), shadowOf(four).getResultIntent());
        idle();
    }

    /** The non-zero "index:hex" pairs of the last frame the light received. */
    static String last() {
        // Only the text before the first space is kept.
        return LedLight.decode(LedLight.frames.get(LedLight.frames.size() - 1)).split(" ")[0];
    }

    static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called as a
        // finished drag would call it.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }

    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
        idle();
    }

    /** Taps tab `pos` of ThreeLedActivity's strip, scrolled into view. */
    static void tab(Activity three, int pos) {
        RecyclerView tabs = three.findViewById(R.id.rv_banner);
        // Scrolling and idling first lets the strip lay out this tab's view holder, which the
        // lookup needs.
        tabs.scrollToPosition(pos);
        idle();
        click(tabs.findViewHolderForAdapterPosition(pos).itemView);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void controlScreenSendsEachCommand() {
        Activity second = openModel(0, 0);
        assertTrue(second instanceof SecondLedActivity);
        // Opening a light that is still off shows a toast and starts nothing.
        click(row(second, R.id.rv_main, 1));
        assertEquals(second.getString(R.string.please_open_light), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(second).getNextStartedActivity());

        click(row(second, R.id.rv_main, 0).findViewById(R.id.light_enable));
        assertEquals("0:A1|1:01", last());
        click(row(second, R.id.rv_main, 1).findViewById(R.id.ll_self));
        assertEquals("0:A1|6:C2", last());
        click(second.findViewById(R.id.one_open));
        assertEquals("0:A1|4:01", last());
        // A second tap on one_open sets that pair back to 0, which last() leaves out.
        click(second.findViewById(R.id.one_open));
        assertEquals("0:A1", last());
        click(second.findViewById(R.id.one_check));
        assertEquals("0:A1|6:B2", last());

        ((CheckBox) second.findViewById(R.id.check_model)).setChecked(true);
        ((RadioButton) dialog().findViewById(R.id.water)).setChecked(true);
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals("0:A1|6:B1|7:22|8:18", last());
        click(second.findViewById(R.id.dianshu));
        // A pasted count that is not a number sends nothing and leaves the dialog open.
        ((EditText) dialog().findViewById(R.id.et_phone)).setText("300 ");
        click(dialog().findViewById(R.id.btn_right));
        assertEquals("0:A1|6:B1|7:22|8:18", last());
        assertTrue(dialog().isShowing());
        ((EditText) dialog().findViewById(R.id.et_phone)).setText("300");
        click(dialog().findViewById(R.id.btn_right));
        // 300 is 0x012C, sent as the high byte 01 at index 10 and the low byte 2C at index 11. The
        // earlier 7:22 and 8:18 pairs are replaced.
        assertEquals("0:A1|7:25|10:01|11:2C", last());
        click(second.findViewById(R.id.xianxu));
        RecyclerView lines = dialog().findViewById(R.id.rv_main);
        click(lines.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("0:A1|7:24|8:02", last());
    }

    @Test
    public void moreListsEveryModelAndOpensTheConnectedOne() {
        Activity more = openModel(0, 2);
        assertTrue(more instanceof MoreLedActivity);
        RecyclerView grid = more.findViewById(R.id.rv_main);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Model 1 is not the connected light, so its icon only shows the bluth_connect toast.
        click(row(more, R.id.rv_main, 1).findViewById(R.id.icon));
        assertEquals(more.getString(R.string.bluth_connect), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(more).getNextStartedActivity());
        click(row(more, R.id.rv_main, 0).findViewById(R.id.icon));
        Activity second = next(more);
        assertTrue(second instanceof SecondLedActivity);
        click(row(second, R.id.rv_main, 0).findViewById(R.id.light_enable));
        assertEquals("0:A1|1:01", last());
    }

    @Test
    public void lampAndRingSettingsSendTheirValues() {
        Activity second = openModel(0, 0);
        Activity one = openLight(second, 0);
        assertTrue(one instanceof SecondOneLedActivity);
        click(row(one, R.id.rv_main, 2));
        assertEquals("0:A1|1:01|5:03", last());
        click(row(one, R.id.rv_main, 0));
        click(dialog().findViewById(R.id.btn_right));
        assertEquals("0:A1|1:01|5:01", last());
        click(row(one, R.id.rv_main, 4));
        assertEquals(View.VISIBLE, one.findViewById(R.id.one_light).getVisibility());
        drag(one.findViewById(R.id.value2), 100);
        // A progress of 100 goes out as 10:64 (0x64), beside the 9:32 already set.
        assertEquals("0:A1|1:01|5:01|9:32|10:64", last());

        Activity ring = openLight(second, 1);
        assertTrue(ring instanceof ThreeMadaActivity);
        View circle = ring.findViewById(R.id.circle);
        // A touch at the top centre of the ring yields 50, sent as 9:32. Add and subtract then
        // step it to 0x33 and back.
        touch(circle, MotionEvent.ACTION_DOWN, circle.getWidth() / 2f, 0);
        touch(circle, MotionEvent.ACTION_UP, circle.getWidth() / 2f, 0);
        assertEquals("0:A1|1:02|9:32", last());
        click(ring.findViewById(R.id.add_circle));
        assertEquals("0:A1|1:02|9:33", last());
        click(ring.findViewById(R.id.sub_circle));
        assertEquals("0:A1|1:02|9:32", last());
        // A touch below the lower left edge clamps to 0; a cancelled hold stops repeating.
        float below = circle.getHeight() + circle.getWidth() / 2f;
        touch(circle, MotionEvent.ACTION_DOWN, 0, below);
        touch(circle, MotionEvent.ACTION_UP, 0, below);
        // With the value at 0, pair 9 no longer appears in the frame.
        assertEquals("0:A1|1:02", last());
        View add = ring.findViewById(R.id.add_circle);
        touch(add, MotionEvent.ACTION_DOWN, 1, 1);
        touch(add, MotionEvent.ACTION_CANCEL, 1, 1);
        int sent = LedLight.frames.size();
        // A second of simulated time would fire any repeat still scheduled, so the frame count
        // must not grow.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(sent, LedLight.frames.size());
        drag(ring.findViewById(R.id.value1), 10);
        // value1's 10 is sent as 10:0A, while pair 9 stays at the cleared 0.
        assertEquals("0:A1|1:02|10:0A", last());
    }
    @Test
    public void modelTabsSendTheirChoices() {
        Activity three = openLight(openModel(0, 0), 2);
        RecyclerView tabs = three.findViewById(R.id.rv_banner);
        // The tab strip fills from the server, so the test waits for all five tabs before touching
        // them.
        waitFor(() -> tabs.getAdapter().getItemCount() == 5);
        idle();
        // Modes tab: a mode picked on FourModelActivity, then speed (dialog) and brightness.
        click(row(three, R.id.list, 0));
        Intent pick = shadowOf(three).getNextStartedActivity();
        Activity four = start(pick);
        click(row(four, R.id.rv_main, 0));
        returned(three, four, pick);
        // The picked mode reaches the light only once the result is handed back to the modes tab.
        assertEquals("0:A1|1:03|2:01|3:01|5:01|9:32|10:32", last());
        click(row(three, R.id.list, 1));
        ((SeekBar) dialog().findViewById(R.id.value2)).setProgress(80);
        // In the speed dialog, setProgress alone sends a frame: 80 becomes 9:50.
        assertEquals("0:A1|1:03|2:01|3:01|5:01|9:50|10:32", last());
        dialog().dismiss();
        drag(three.findViewById(R.id.value2), 100);
        assertEquals("0:A1|1:03|2:01|3:01|5:01|9:50|10:64", last());

        // Colour tab: a preset, the wheel, a saved swatch and the brightness.
        tab(three, 2);
        click(three.findViewById(R.id.color2));
        assertEquals("0:A1|1:03|2:03|11:FF|12:80", last());
        View wheel = three.findViewById(R.id.colorPicker);
        touch(wheel, MotionEvent.ACTION_UP, 0, wheel.getHeight() / 2f);
        assertEquals("0:A1|1:03|2:03|12:FF|13:FF", last());
        click(three.findViewById(R.id.btn_color));
        click(three.findViewById(R.id.color1));
        assertEquals("0:A1|1:03|2:03|11:FF", last());
        // Real time, not looper time, passes before the saved swatch is tapped.
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(row(three, R.id.rv_main, 0));
        // Swatch 0 resends the wheel colour saved by btn_color, not color1.
        assertEquals("0:A1|1:03|2:03|12:FF|13:FF", last());
        drag(three.findViewById(R.id.value1), 16);
        // 16 is 0x10, so the brightness appears as 9:10 next to the swatch's pairs.
        assertEquals("0:A1|1:03|2:03|9:10|12:FF|13:FF", last());

        // Custom and trends tabs: a free mode each.
        tab(three, 3);
        click(row(three, R.id.rv_main, 0));
        assertEquals("0:A1|1:03|2:04|3:01", last());
        tab(three, 4);
        assertEquals(2, ((RecyclerView) three.findViewById(R.id.rv_main)).getAdapter().getItemCount());
        click(row(three, R.id.rv_main, 0));
        // Each free mode sets pair 2 to its tab's value, 04 for custom and 05 for trends, with
        // 3:01.
        assertEquals("0:A1|1:03|2:05|3:01", last());
    }

    @Test
    public void firstTabOpensTheFragmentOfItsType() {
        JsonArray tabs = server.seed().getAsJsonObject("models").getAsJsonArray("A");
        // The colour tab comes first and the modes tab third.
        JsonElement color = tabs.set(2, tabs.get(0));
        tabs.set(0, color);
        Activity three = openLight(openModel(0, 0), 2);
        waitFor(() -> ((RecyclerView) three.findViewById(R.id.rv_banner)).getAdapter().getItemCount() == 5);
        idle();
        // The first tab's fragment is in the container without any tap on the strip.
        Fragment shown = ((FragmentActivity) three).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof ColorFragment);
        click(three.findViewById(R.id.color2));
        // The preset sends the same frame as it does from the third position.
        assertEquals("0:A1|1:03|2:03|11:FF|12:80", last());
    }
}
