package com.nortavo.led;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.nortavo.led.dialog.UpgradeLoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stub.device.LedLight;

/** J28: firmware update and rollback from the light's screen, and an image the light rejects. */
public class FirmwareTest extends AppTestBase {

    @Test
    public void updateAndRollbackReachTheLight() {
        Activity second = openLight();
        assertEquals(second.getString(R.string.ota_ok), send(second, R.id.update));
        assertArrayEquals(server.firmware("10", 2), LedLight.firmware);
        ShadowToast.reset();
        assertEquals(second.getString(R.string.ota_ok), send(second, R.id.reback));
        // The update's dismissed dialog no longer observes the light, so only one toast shows.
        assertEquals(1, ShadowToast.shownToastCount());
        assertArrayEquals(server.firmware("10", 1), LedLight.firmware);
    }

    @Test
    public void imageTheLightRejectsShowsTheError() {
        Activity second = openLight();
        LedLight.otaFails = true;
        assertEquals(second.getString(R.string.ota_error), send(second, R.id.update));
        assertNull(LedLight.firmware);
    }

    @Test
    public void cancelDuringDownloadSendsNothing() throws InterruptedException {
        Activity second = openLight();
        click(second.findViewById(R.id.update));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpgradeLoadingDialog);
        Dialog upgrade = ShadowDialog.getLatestDialog();
        // The user cancels while the download waits for its service.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        click(upgrade.findViewById(R.id.btn_left));
        for (int i = 0; i < 100; i++) {
            serve();
            Thread.sleep(20);
        }
        assertFalse(upgrade.isShowing());
        assertNull(LedLight.firmware);
        // The download stops with the cancel, so no image is written.
        assertEquals(0, second.getExternalCacheDir().list((dir, name) -> name.endsWith(".dat")).length);
    }

    /**
     * The download's messages reach the screen after a short delay, and the service FileDownloader
     * starts is run as the system would (Robolectric runs none).
     */
    private static void serve() {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (start != null) {
            Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, start).create().startCommand(0, 1);
        }
    }

    /** The phone has shared storage; the user connects the light and opens its model on the device tab. */
    private static Activity openLight() {
        ShadowEnvironment.addExternalDir("sdcard");
        Activity main = login();
        connectLight(main);
        ExpandableListView list = main.findViewById(R.id.rv_main);
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        click(main.findViewById(R.id.item));
        return next(main);
    }

    /** Taps the button and confirms; returns the toast once the update dialog closes, or its error. */
    private static String send(Activity second, int button) {
        click(second.findViewById(button));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btn_right));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpgradeLoadingDialog);
        Dialog upgrade = ShadowDialog.getLatestDialog();
        TextView text = upgrade.findViewById(R.id.tv_content);
        String error = second.getString(R.string.ota_error);
        waitFor(() -> {
            serve();
            return !upgrade.isShowing() || error.contentEquals(text.getText());
        });
        return upgrade.isShowing() ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
