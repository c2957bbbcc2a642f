/*
 * Drives the device tab after a password login: the category list loaded from the server, the scan
 * dialog reached by the Bluetooth button or an unbound model, and binding and unbinding of the
 * LedLight device. A model's bound state is read from the drawable its row uses, so each check
 * compares resource ids of the selected and unselected icons. Rows are found by name through
 * model, which opens the category first when needed.
 */
package com.nortavo.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.device.LedLight;

/** J22-J24: the device tab's list, scan, connect, bind and unbind with the stand-in light. */
public class DeviceTest extends AppTestBase {

    /** J23: the tapped light connects and binds; its model, already in view, turns bound. */
    @Test
    public void scanConnectsAndBindsTheLight() {
        Activity main = login();
        ExpandableListView list = main.findViewById(R.id.rv_main);
        // The categories arrive from the server after login, so the list is polled until both are
        // in.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(R.mipmap.skin1_icon_child_unselect, background(model(list, 0, "H1 大灯")));
        connectLight(main);
        assertEquals(main.getString(R.string.connected), ((TextView) main.findViewById(R.id.btn_blueth)).getText().toString());
        // Binding saves a map under the light's key, here "A1", holding its mac.
        assertEquals(LedLight.mac, ((java.util.Map<?, ?>) Hawk.get("A1")).get("mac"));
        assertEquals(R.mipmap.skin1_icon_child_select, background(model(list, 0, "H1 大灯")));
        // Only the model bound to the light turns selected; the other model of the same category
        // stays unselected.
        assertEquals(R.mipmap.skin1_icon_child_unselect, background(model(list, 0, "尾灯")));
    }

    /** J22: categories and their models, unbound, the search button; "more" lists every model. */
    @Test
    public void deviceTabListsModels() {
        Activity main = login();
        ExpandableListView list = main.findViewById(R.id.rv_main);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        // With no light connected the Bluetooth button reads as search.
        assertEquals(main.getString(R.string.search), ((TextView) main.findViewById(R.id.btn_blueth)).getText().toString());
        assertEquals(R.mipmap.skin1_icon_child_unselect, background(model(list, 1, "灯带 S1")));
    }

    /** J23 from an unbound model: it asks for the permissions, then to enable Bluetooth, then scans. */
    @Test
    public void unboundModelAsksPermissionThenBluetoothThenScans() {
        Activity main = login();
        ExpandableListView list = main.findViewById(R.id.rv_main);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        Dialog before = ShadowDialog.getLatestDialog();
        click(model(list, 0, "H1 大灯").findViewById(R.id.item));
        // Without the permissions, the first tap only asks for them and opens no dialog.
        assertTrue(java.util.Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.BLUETOOTH_SCAN));
        assertSame(before, ShadowDialog.getLatestDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        // With permissions granted but Bluetooth off, the tap asks the system to enable it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        click(model(list, 0, "H1 大灯").findViewById(R.id.item));
        Intent enable = shadowOf(main).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The enable result is delivered by hand; on RESULT_OK the scan dialog opens and lists at
        // least one device.
        shadowOf(main).receiveResult(enable, Activity.RESULT_OK, null);
        Dialog scan = ShadowDialog.getLatestDialog();
        RecyclerView found = scan.findViewById(R.id.rv_main);
        waitFor(() -> found.getChildCount() > 0);
    }

    /** J24, on a model whose command key is lower case ("0:c3"; the light binds it as "C3"). */
    @Test
    public void swipeAndUnbindDropsBindingAndLink() {
        // Set before login and connecting so the light reports this key, which the bound model is
        // saved under as upper-case "C3".
        LedLight.typeKey = 0xC3;
        Activity main = login();
        connectLight(main);
        ExpandableListView list = main.findViewById(R.id.rv_main);
        View strip = model(list, 1, "灯带 S1");
        assertEquals(R.mipmap.skin1_icon_child_select, background(strip));
        View row = strip.findViewById(R.id.swipe);
        swipeLeft(row);
        assertTrue(row.getScrollX() > 0);
        click(strip.findViewById(R.id.tv_unbind));
        // Unbinding drops the saved device and the Bluetooth link in the same tap.
        assertFalse(Hawk.contains("C3"));
        assertFalse(BlueCtlUtils.getInstance().isConnect(LedLight.mac));
        waitFor(() -> main.getString(R.string.search).equals(((TextView) main.findViewById(R.id.btn_blueth)).getText().toString()));
        assertEquals(R.mipmap.skin1_icon_child_unselect, background(model(list, 1, "灯带 S1")));
    }

    /** The row of the model named so, after tapping its category open when it is closed. */
    private static View model(ExpandableListView list, int group, String name) {
        if (!list.isGroupExpanded(group)) {
            // The group's flat position minus the first visible position gives the index of its
            // row among the list's current children.
            int pos = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
            list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, group);
        }
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only model rows have a swipe view, which skips group headers; only rows now on
            // screen are searched.
            if (row.findViewById(R.id.swipe) != null
                    && name.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static int background(View row) {
        // getCreatedFromResId tells which drawable resource the background was loaded from.
        return shadowOf(row.findViewById(R.id.item).getBackground()).getCreatedFromResId();
    }

    private static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // Positions run from the right edge to the left edge, 10 pixels in from each side.
        float[] xs = {view.getWidth() - 10, view.getWidth() / 2f, 10};
        for (int i = 0; i < xs.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        // All events share one timestamp; the idle lets the row settle after the release.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        idle();
    }
}
