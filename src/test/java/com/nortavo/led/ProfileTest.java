/*
 * Edits each profile field through its own screen or dialog, then checks the server's user record
 * and the reopened profile. Child screens started for a result are finished, and result() hands
 * their result back to the profile by hand, since Robolectric does not pass it between activities.
 * profile() waits for the birthday text as its sign that the profile loaded. The second test
 * checks the nickname rules, a tap made while the profile is still loading, and an expired
 * session.
 */
package com.nortavo.led;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.led.dialog.SelectDialog;
import com.nortavo.led.dialog.SelectSexDialog;
import com.nortavo.led.ui.auth.ChangeNickNameActivity;
import com.nortavo.led.ui.auth.UserProfileActivity;
import com.nortavo.led.ui.auth.dto.LoginDto;
import com.nortavo.led.ui.setting.CountryActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import stub.api.ApiServer;

/** J8: the profile's edits go to the server and show when the profile is opened again. */
public class ProfileTest extends AppTestBase {

    @Test
    public void editsShowOnReopening() throws Exception {
        Activity main = login();
        click(main.findViewById(R.id.rb_me));
        Activity profile = profile(main);
        ApiServer.User user = server.account(SEEDED_MOBILE);

        click(profile.findViewById(R.id.ll_nick));
        Activity nick = next(profile);
        assertTrue(nick instanceof ChangeNickNameActivity);
        ((EditText) nick.findViewById(R.id.et_name)).setText("Neo");
        click(nick.findViewById(R.id.btn_ok));
        result(profile, nick);
        waitFor(() -> "Neo".equals(user.nickName));

        click(profile.findViewById(R.id.ll_sex));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectSexDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_female));
        waitFor(() -> user.sex == 1);

        click(profile.findViewById(R.id.ll_birthday));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 1 is February: 2000-02-03.
        date.updateDate(2000, 1, 3);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "2000-02-03".equals(user.birthday));

        click(profile.findViewById(R.id.ll_country));
        Activity country = next(profile);
        assertTrue(country instanceof CountryActivity);
        RecyclerView rows = country.findViewById(R.id.rv_main);
        waitFor(() -> rows.getChildCount() > 1);
        // Row 1 of the country list carries area code 852, which the reopened profile shows as
        // "Hong Kong, China".
        click(rows.getChildAt(1));
        waitFor(() -> "852".equals(user.area));
        click(country.findViewById(R.id.btn_back));
        result(profile, country);

        click(profile.findViewById(R.id.ll_avatar));
        SelectDialog select = (SelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView choices = select.findViewById(R.id.rv_main);
        // The first choice starts the camera for a result; the test answers with an 8x8 bitmap in
        // the "data" extra, the form a camera thumbnail takes.
        click(choices.getChildAt(0));
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        waitFor(() -> user.avatar != null);
        try (InputStream in = new URL(user.avatar).openStream()) {
            // The uploaded avatar must begin with FF D8, the JPEG start-of-image marker, so the
            // bitmap was sent as JPEG.
            assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, in.readNBytes(2));
        }

        profile.finish();
        Activity again = profile(main);
        assertEquals("Neo", text(again, R.id.tv_nick));
        assertEquals(again.getString(R.string.female), text(again, R.id.tv_sex));
        assertEquals("2000-02-03", text(again, R.id.tv_birthday));
        assertEquals("Hong Kong, China", text(again, R.id.tv_country));
        // The avatar URL is also stored in the login account kept in Hawk.
        assertEquals(user.avatar, ((LoginDto) Hawk.get("login_account")).wechatAvatar);
    }

    @Test
    public void nickRulesAndLostSession() {
        Activity main = login();
        click(main.findViewById(R.id.rb_me));
        Activity profile = profile(main);
        click(profile.findViewById(R.id.ll_nick));
        Activity nick = next(profile);
        EditText name = nick.findViewById(R.id.et_name);
        // An empty name toasts the field's hint, and a single character toasts the length rule;
        // either way the screen stays open.
        name.setText("");
        click(nick.findViewById(R.id.btn_ok));
        assertEquals(name.getHint().toString(), ShadowToast.getTextOfLatestToast());
        name.setText("N");
        click(nick.findViewById(R.id.btn_ok));
        assertEquals(nick.getString(R.string.nick_length_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());

        // The country row, tapped while the profile is still on its way, opens the country list.
        Activity slow;
        synchronized (server) {
            click(main.findViewById(R.id.btn_login));
            slow = next(main);
            click(slow.findViewById(R.id.ll_country));
        }
        // The country list opens even though the profile data was not there when the row was
        // tapped.
        assertTrue(next(slow) instanceof CountryActivity);

        // With sessions expired, opening the profile finishes it and toasts the seed's message
        // 50001 in its cn text.
        server.expireSessions();
        click(main.findViewById(R.id.btn_login));
        Activity lost = next(main);
        waitFor(lost::isFinishing);
        assertEquals(server.seed().getAsJsonObject("messages").getAsJsonObject("50001").get("cn").getAsString(),
                ShadowToast.getTextOfLatestToast());
    }

    private static Activity profile(Activity main) {
        click(main.findViewById(R.id.btn_login));
        Activity profile = next(main);
        assertTrue(profile instanceof UserProfileActivity);
        // A filled birthday shows the profile's data has arrived.
        waitFor(() -> text(profile, R.id.tv_birthday).length() > 0);
        return profile;
    }

    private static void result(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // Pairs the parent's pending for-result intent with the child's result code and data;
        // idle() lets the parent handle it.
        shadowOf(parent).receiveResult(shadowOf(parent).getNextStartedActivityForResult().intent,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
