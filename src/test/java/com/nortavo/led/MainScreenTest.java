/*
 * Checks the main screen's bottom tabs and the Mine tab's entries: documents in a web view, the
 * version check, the support call, skins and languages. Each test logs in through the shared base,
 * taps a view, then inspects the dialog, toast, started intent or restarted activity. The skin and
 * language screens return a result that makes the main screen finish and start a new MainActivity,
 * which result() delivers and returns. The server's seed is edited mid-test to steer the version
 * check.
 */
package com.nortavo.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.language.MultiLanguages;
import com.library.dialog.HintDialog;
import com.library.http.Http;
import com.nortavo.led.dialog.DialogCustomer;
import com.nortavo.led.ui.base.WebviewActivity;
import com.nortavo.led.ui.fragment.IndexFragment;
import com.nortavo.led.ui.fragment.MineFragment;
import com.nortavo.led.ui.fragment.ShentaiFragment;
import com.nortavo.led.ui.image.CommunityFragment;
import com.nortavo.led.ui.index.MainActivity;
import com.nortavo.led.ui.setting.LangurageActivity;
import com.nortavo.led.ui.setting.SkinActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** J7, J10-J12, J17, J18: the main screen's tabs and the Mine tab's entries. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void tabsOpenTheirPages() {
        Activity main = login();
        // Before any tap, the fragment shown is IndexFragment.
        assertTrue(shown(main) instanceof IndexFragment);
        click(main.findViewById(R.id.rb_index));
        assertTrue(shown(main) instanceof ShentaiFragment);
        click(main.findViewById(R.id.rb_news));
        assertTrue(shown(main) instanceof CommunityFragment);
        click(main.findViewById(R.id.rb_me));
        assertTrue(shown(main) instanceof MineFragment);
    }

    @Test
    public void documentsShowTheirArticles() {
        Activity splash = launch();
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip);
        // The splash dialog's tip text carries clickable spans, and the first two each open a web
        // article.
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        // Calling onClick directly opens the link as a tap on its span would.
        links[0].onClick(tip);
        assertTrue(article(next(splash)).contains("服务协议"));
        links[1].onClick(tip);
        assertTrue(article(next(splash)).contains("隐私政策"));
        Activity main = mine();
        click(main.findViewById(R.id.rl_about_app));
        assertTrue(article(next(main)).contains("关于我们"));
        click(main.findViewById(R.id.rl_securet_app));
        assertTrue(article(next(main)).contains("隐私政策"));
    }

    @Test
    public void updateCheckOffersNewerVersion() {
        Activity main = mine();
        click(main.findViewById(R.id.rl_update_app));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        Dialog hint = ShadowDialog.getLatestDialog();
        // The hint names the newer version 1.1.0 that the server reports.
        assertTrue(((TextView) hint.findViewById(com.library.R.id.tv_content)).getText().toString().contains("1.1.0"));
        click(hint.findViewById(com.library.R.id.btn_right));
        // Confirming starts a VIEW intent for the apk and leaves the main screen running.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("nortavo-led-1.1.0.apk"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void forcedUpdateAndLatestVersion() {
        Activity main = mine();
        // The seed edit made after login still applies, because the version is fetched when the
        // entry is tapped.
        server.seed().getAsJsonObject("app").addProperty("isForce", 1);
        click(main.findViewById(R.id.rl_update_app));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        // With isForce set, declining the update finishes the main screen.
        click(ShadowDialog.getLatestDialog().findViewById(com.library.R.id.btn_left));
        assertTrue(main.isFinishing());
        // With versionCode 1 the server reports nothing newer, so only the no_update toast
        // follows.
        server.seed().getAsJsonObject("app").addProperty("versionCode", 1);
        main = mine();
        String noUpdate = main.getString(R.string.no_update);
        click(main.findViewById(R.id.rl_update_app));
        waitFor(() -> noUpdate.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void supportDialsTheNumber() {
        Activity main = mine();
        click(main.findViewById(R.id.btn_customer));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogCustomer);
        assertTrue(((TextView) dialog.findViewById(R.id.tv_custmer)).getText().toString().contains("88888"));
        click(dialog.findViewById(R.id.ll_custmer));
        // The first tap only requests CALL_PHONE. Once the permission is granted, a second tap
        // starts the call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(dialog.findViewById(R.id.ll_custmer));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:88888", call.getDataString());
    }

    @Test
    public void skinRestartsMain() {
        Activity main = mine();
        click(main.findViewById(R.id.btn_skin));
        Activity skin = next(main);
        assertTrue(skin instanceof SkinActivity);
        click(skin.findViewById(R.id.skin2));
        click(skin.findViewById(R.id.start_btn));
        Activity restarted = result(main, skin);
        // skin2 stores theme 2 in Hawk; the 1 is only the default Hawk.get returns when nothing is
        // stored.
        assertEquals(2, (int) Hawk.get("theme", 1));
        TypedValue value = new TypedValue();
        restarted.getTheme().resolveAttribute(R.attr.main_bg, value, true);
        // The restarted activity's theme resolves main_bg to 0xFFF5F6FA.
        assertEquals(0xFFF5F6FA, value.data);
    }

    @Test
    public void languageRestartsInTraditionalChinese() {
        Activity main = mine();
        click(main.findViewById(R.id.btn_langurate));
        Activity lang = next(main);
        assertTrue(lang instanceof LangurageActivity);
        click(lang.findViewById(R.id.ll_tw));
        Activity restarted = result(main, lang);
        // The choice reaches the HTTP layer's language, Hawk, the app locale and the new main
        // screen's labels.
        assertEquals("tw", Http.user_la);
        assertEquals("tw", Hawk.get("lang"));
        assertEquals(Locale.TAIWAN, MultiLanguages.getAppLanguage());
        assertEquals("我的", ((TextView) restarted.findViewById(R.id.rb_me)).getText().toString());
    }

    /** Logged in, on the Mine tab. */
    private static Activity mine() {
        Activity main = login();
        click(main.findViewById(R.id.rb_me));
        return main;
    }

    /** Hands the child's result to the parent's request; returns what the parent then started. */
    private static Activity result(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // The parent's pending startActivityForResult intent identifies the request that the
        // child's code and data answer.
        shadowOf(parent).receiveResult(shadowOf(parent).getNextStartedActivityForResult().intent,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
        // Handling the result finishes the parent and starts a fresh MainActivity, which next
        // returns.
        assertTrue(parent.isFinishing());
        Activity next = next(parent);
        assertTrue(next instanceof MainActivity);
        return next;
    }

    private static String article(Activity web) {
        assertTrue(web instanceof WebviewActivity);
        WebView view = web.findViewById(R.id.web_view);
        // The article arrives asynchronously through loadDataWithBaseURL, and the shadow keeps the
        // data of the last call.
        waitFor(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    private static Fragment shown(Activity main) {
        // Returns the first visible fragment in the activity's manager, or null when none is
        // visible.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
