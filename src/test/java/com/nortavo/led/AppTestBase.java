package com.nortavo.led;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aositeluoke.wechatpay.WeChatPayUtil;
import com.library.http.Http;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.ui.auth.LoginActivity;
import com.nortavo.led.ui.fragment.ShentaiFragment;
import com.nortavo.led.ui.index.DeviceScanDialog;
import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stub.api.ApiServer;
import stub.device.LedLight;

/**
 * Starts the API replacement server for each test, on the address the app's api_url setting
 * names, and drives screens the way a user does: launch, tap, wait for the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String SEEDED_MOBILE = "13800138000";
    protected static final String SEEDED_PASSWORD = "123456";
    protected static ApiServer server;

    /**
     * Each test is a new install in a new process: a server fresh from its seed, and the app's
     * statics as a new process has them.
     */
    @Before
    public void startServer() {
        Application app = RuntimeEnvironment.getApplication();
        server = new ApiServer(Uri.parse(app.getString(com.library.R.string.api_url)).getPort()).start();
        FunctionUtils.functionUtils = new FunctionUtils();
        ShentaiFragment.curentCategoryId = "";
        Http.user_la = "cn";
        WeChatPayUtil.lastRequest = null;
    }

    @After
    public void stopServerAndLight() {
        server.stop();
        LedLight.reset();
    }

    /**
     * Bluetooth on and allowed, then the user's steps on the device tab: the Bluetooth button,
     * the light in the scan list. Returns once the light is connected and bound.
     */
    protected static void connectLight(Activity main) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        click(main.findViewById(R.id.btn_blueth));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DeviceScanDialog);
        Dialog scan = ShadowDialog.getLatestDialog();
        RecyclerView list = scan.findViewById(R.id.rv_main);
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> BlueCtlUtils.getInstance().isConnect(LedLight.mac) && Hawk.contains(String.format("%02X", LedLight.typeKey)));
    }

    /** The manifest's launcher activity, started as the launcher starts it. */
    protected static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** The activity that {@code from} started last, now created and shown. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return start(intent);
    }

    /**
     * From the launcher (terms accepted before), logs the seeded user in on the login screen in
     * password mode, unless a session is kept; returns the main screen.
     */
    protected static Activity login() {
        Hawk.put("first_service", true);
        Activity splash = launch();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity login = next(splash);
        if (!(login instanceof LoginActivity)) {
            return login;
        }
        click(login.findViewById(R.id.login_passwd));
        ((EditText) login.findViewById(R.id.et_account)).setText(SEEDED_MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(SEEDED_PASSWORD);
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        return next(login);
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: server answers arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
