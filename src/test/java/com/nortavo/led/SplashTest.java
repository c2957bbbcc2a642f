/*
 * Tests the splash screen's first-run terms dialog and its timed hand-off to login. Consent is the
 * Hawk key first_service: accepting stores true and opens login, declining finishes the splash
 * without storing the key or starting anything, and a stored consent skips the dialog.
 */
package com.nortavo.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.nortavo.led.dialog.ProtalServiceDialog;
import com.nortavo.led.ui.SplashActivity;
import com.nortavo.led.ui.auth.LoginActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J1: the terms dialog on the first run, then straight on to the login screen. */
public class SplashTest extends AppTestBase {

    @Test
    public void acceptStoresConsentAndOpensLogin() {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtalServiceDialog);
        assertTrue(dialog.isShowing());

        click(dialog.findViewById(R.id.btn_confirm));
        assertTrue(Hawk.get("first_service", false));
        assertTrue(splash.isFinishing());
        Activity login = next(splash);
        assertTrue(login instanceof LoginActivity);
        assertTrue(login.findViewById(R.id.et_phone).isShown());
    }

    @Test
    public void declineClosesWithoutConsent() {
        Activity splash = launch();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertTrue(splash.isFinishing());
        assertFalse(Hawk.contains("first_service"));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunOpensLoginAfterTwoSeconds() {
        Hawk.put("first_service", true);
        Activity splash = launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // Stepping 1900 ms, then 200 ms more, brackets the 2 s delay: nothing has started at 1.9
        // s, and login has started by 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(next(splash) instanceof LoginActivity);
    }
}
