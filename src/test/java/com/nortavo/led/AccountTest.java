/*
 * Exercises login, registration, password reset and logout the way a user does, starting each time
 * from the launcher. Steps are taps and text entry on real screens; where the app talks to the
 * server, the test runs the main looper until the screen reacts, then checks both the screen and
 * the server's records. Local input checks are proven by a toast and by the server never recording
 * a code; server refusals are proven by matching the toast against the server's own message text.
 */
package com.nortavo.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.library.http.Http;
import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.ui.auth.ForgetPasswordActivity;
import com.nortavo.led.ui.auth.LoginActivity;
import com.nortavo.led.ui.auth.RegisterActivity;
import com.nortavo.led.ui.auth.UserProfileActivity;
import com.nortavo.led.ui.auth.dto.LoginDto;
import com.nortavo.led.ui.index.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J2-J6 and J9: the account screens, from the launcher, against the API replacement server. */
public class AccountTest extends AppTestBase {

    /** J2: a code sent to the phone logs in. */
    @Test
    public void codeLoginOpensMain() {
        Activity login = loginScreen();
        type(login, R.id.et_phone, SEEDED_MOBILE);
        sendCode(login);
        // The server records the last code it sent per phone number, so the test types the real
        // one.
        type(login, R.id.et_code, server.lastCode(SEEDED_MOBILE));
        assertTrue(submit(login, R.id.btn_login) instanceof MainActivity);
        assertTrue(AppApplaction.isLogin());
    }

    @Test
    public void loginChecksEntries() {
        Activity login = loginScreen();
        // Ten digits fail the app's own check: the toast comes at once and no request reaches the
        // server, so no code is recorded.
        type(login, R.id.et_phone, "1380013800");
        click(login.findViewById(R.id.cv_code));
        assertToast(login.getString(R.string.please_enter_the_correct_phone_number));
        assertNull(server.lastCode("1380013800"));
        // This number passes the local check but the server refuses it; the button stays enabled
        // because the countdown only starts after a successful send.
        type(login, R.id.et_phone, "13900000009");
        click(login.findViewById(R.id.cv_code));
        waitFor(() -> msg(50007).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.cv_code).isEnabled());

        type(login, R.id.et_phone, SEEDED_MOBILE);
        click(login.findViewById(R.id.btn_login));
        assertToast(login.getString(R.string.please_input_code));
        sendCode(login);
        // A wrong code is only rejected by the server, so failsWith waits for its message.
        type(login, R.id.et_code, "x");
        failsWith(login, R.id.btn_login, msg(50004));

        // Switches to password mode, where the account field is checked before any request.
        click(login.findViewById(R.id.login_passwd));
        click(login.findViewById(R.id.btn_login));
        assertToast(login.getString(R.string.please_input_email_phone));
        type(login, R.id.et_account, SEEDED_MOBILE);
        type(login, R.id.et_password, "654321");
        failsWith(login, R.id.btn_login, msg(50003));
        assertFalse(AppApplaction.isLogin());
    }

    /** J4: an unbound WeChat account registers, is bound, and then logs in by itself. */
    @Test
    public void wechatRegistersOnceThenLogsIn() {
        Activity login = loginScreen();
        click(login.findViewById(R.id.wechat));
        // The WeChat answer comes back on another thread, so the test waits until a screen has
        // been started.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).peekNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        String openid = intent.getStringExtra("openid");
        // Registering after WeChat stores that openid on the new account.
        assertTrue(register(next(login), "13900000004") instanceof MainActivity);
        assertEquals(openid, server.account("13900000004").openid);

        AppApplaction.logout();
        Activity again = loginScreen();
        click(again.findViewById(R.id.wechat));
        // Once bound, the same WeChat login finishes the login screen without going through
        // registration.
        waitFor(again::isFinishing);
        assertTrue(next(again) instanceof MainActivity);
        // The saved login_account shows which account the session belongs to.
        assertEquals("13900000004", ((LoginDto) Hawk.get("login_account")).mobile);
    }

    /** J5: register from the login screen. */
    @Test
    public void registerLogsIn() {
        Activity login = loginScreen();
        click(login.findViewById(R.id.btn_register));
        assertTrue(register(next(login), "13900000005") instanceof MainActivity);
        assertTrue(AppApplaction.isLogin());
        // This is the password register derived for this number.
        assertEquals("pass05", server.account("13900000005").password);
        assertNull(server.account("13900000005").openid);
    }

    @Test
    public void registerChecksEntries() {
        Activity login = loginScreen();
        click(login.findViewById(R.id.btn_register));
        Activity register = next(login);
        type(register, R.id.et_phone, "2390000000x");
        click(register.findViewById(R.id.cv_code));
        assertToast(register.getString(R.string.please_enter_the_correct_phone_number));
        // A letter in the number fails locally, before any code is sent.
        assertNull(server.lastCode("2390000000x"));

        type(register, R.id.et_phone, SEEDED_MOBILE);
        click(register.findViewById(R.id.cv_code));
        // The seeded number passes the local check, so this toast comes from the server.
        waitFor(() -> msg(50006).equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.et_phone, "13900000006");
        type(register, R.id.et_password, "pass66");
        click(register.findViewById(R.id.btn_register));
        // The agreement box is checked before the code, which is still empty here.
        assertToast(register.getString(R.string.not_agreeing_service_protocol));
        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(true);
        type(register, R.id.et_code, "123");
        failsWith(register, R.id.btn_register, msg(50004));
        assertNull(server.account("13900000006"));
    }

    /** J6: reset by email; the new password logs in, the old one no longer does. */
    @Test
    public void resetPasswordByEmail() {
        // The reset works on the seeded account's email, typed into the same field that takes
        // phone numbers.
        String email = server.account(SEEDED_MOBILE).email;
        Activity login = loginScreen();
        click(login.findViewById(R.id.btn_forget));
        Activity forget = next(login);
        assertTrue(forget instanceof ForgetPasswordActivity);
        type(forget, R.id.et_phone, email);
        sendCode(forget);
        // Codes are recorded by the address they went to, here the email.
        type(forget, R.id.et_code, server.lastCode(email));
        type(forget, R.id.et_password, "newpass1");
        type(forget, R.id.et_password_confirm, "newpass1");
        click(forget.findViewById(R.id.btn_login));
        waitFor(forget::isFinishing);

        click(login.findViewById(R.id.login_passwd));
        type(login, R.id.et_account, email);
        type(login, R.id.et_password, SEEDED_PASSWORD);
        // The old password is refused after the reset, then the new one logs in.
        failsWith(login, R.id.btn_login, msg(50003));
        type(login, R.id.et_password, "newpass1");
        assertTrue(submit(login, R.id.btn_login) instanceof MainActivity);
    }

    @Test
    public void resetChecksEntries() {
        Activity login = loginScreen();
        click(login.findViewById(R.id.btn_forget));
        Activity forget = next(login);
        // An incomplete address fails locally and no code is recorded for it.
        type(forget, R.id.et_phone, "demo@");
        click(forget.findViewById(R.id.cv_code));
        assertToast(forget.getString(R.string.please_enter_the_correct_phone_number));
        assertNull(server.lastCode("demo@"));

        type(forget, R.id.et_phone, SEEDED_MOBILE);
        sendCode(forget);
        type(forget, R.id.et_code, "1");
        type(forget, R.id.et_password, "newpass2");
        type(forget, R.id.et_password_confirm, "newpass3");
        click(forget.findViewById(R.id.btn_login));
        // A mismatch between the two passwords is caught before the wrong code reaches the server.
        assertToast(forget.getString(R.string.inconsistent_password_input_twice));
        type(forget, R.id.et_password_confirm, "newpass2");
        failsWith(forget, R.id.btn_login, msg(50004));
        // After the refused reset the stored password is still the seeded one.
        assertEquals(SEEDED_PASSWORD, server.account(SEEDED_MOBILE).password);
    }

    /** J9: the profile's exit button ends the session; back on the Mine tab, login opens. */
    @Test
    public void exitLogsOut() {
        Activity login = loginScreen();
        click(login.findViewById(R.id.login_passwd));
        type(login, R.id.et_account, SEEDED_MOBILE);
        type(login, R.id.et_password, SEEDED_PASSWORD);
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        // The main screen is built with a controller rather than start, so the test can pause it
        // while the profile is open and resume it afterwards as the system does.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        click(main.get().findViewById(R.id.rb_me));
        click(main.get().findViewById(R.id.btn_login));
        Activity profile = next(main.pause().get());
        assertTrue(profile instanceof UserProfileActivity);
        click(profile.findViewById(R.id.btn_exit));
        assertTrue(profile.isFinishing());
        assertFalse(AppApplaction.isLogin());

        // On return with no session, main finishes itself and opens the login screen.
        main.resume();
        idle();
        assertTrue(main.get().isFinishing());
        assertTrue(next(main.get()) instanceof LoginActivity);
    }

    /** The login screen as the user reaches it: launcher, terms accepted. */
    private static Activity loginScreen() {
        Activity splash = launch();
        // The terms dialog shows on a first launch; without it, the looper clock moves two seconds
        // ahead so any delayed start from the splash screen can run.
        Dialog terms = ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing()) {
            click(terms.findViewById(R.id.btn_confirm));
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        Activity login = next(splash);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /** Fills in the register screen (code, password, agreement) and returns the next screen. */
    private static Activity register(Activity register, String mobile) {
        type(register, R.id.et_phone, mobile);
        sendCode(register);
        type(register, R.id.et_code, server.lastCode(mobile));
        // The last two digits make the password: "13900000005" gives "pass05".
        type(register, R.id.et_password, "pass" + mobile.substring(9));
        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(true);
        return submit(register, R.id.btn_register);
    }

    /** Taps the send-code button and waits for the countdown, which starts once the server has sent it. */
    private static void sendCode(Activity activity) {
        click(activity.findViewById(R.id.cv_code));
        // A disabled button means the server accepted the send.
        waitFor(() -> !activity.findViewById(R.id.cv_code).isEnabled());
    }

    /**
     * Returns the screen the finished activity started; fails if the activity does not finish
     * within the wait.
     */
    private static Activity submit(Activity activity, int button) {
        click(activity.findViewById(button));
        waitFor(activity::isFinishing);
        return next(activity);
    }

    /** Taps the button and waits for the server's message; the screen stays. */
    private static void failsWith(Activity activity, int button, String msg) {
        // Clears earlier toasts so the wait below ends only on a toast raised by this tap.
        ShadowToast.reset();
        click(activity.findViewById(button));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertToast(msg);
        assertFalse(activity.isFinishing());
    }

    /** The server's message for this code, in the language the app sends. */
    private static String msg(int code) {
        // Messages come from the server's seed, keyed by code and then by language; startServer
        // sets the language to "cn".
        return server.seed().getAsJsonObject("messages").getAsJsonObject("" + code).get(Http.user_la).getAsString();
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
