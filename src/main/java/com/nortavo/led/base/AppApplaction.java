package com.nortavo.led.base;

import android.app.Application;

import com.library.http.Http;
import com.liulishuo.filedownloader.FileDownloader;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.ui.auth.dto.LoginDto;
import com.orhanobut.hawk.Hawk;

/**
 * Sets up what every screen needs before it opens, and keeps the session of the logged-in user.
 */
public class AppApplaction extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        Http.init(this);
        Http.user_la = Hawk.get("lang", Http.user_la);
        FileDownloader.setup(this);
        BlueCtlUtils.blueCtlUtils = BlueCtlUtils.getInstance();
        if (isLogin()) {
            reloadUser();
        }
    }

    public static boolean isLogin() {
        return Hawk.get("session") != null;
    }

    /**
     * The account stays stored after logout, so the login screen can fill in its number again.
     */
    public static void login(LoginDto loginDto) {
        Hawk.put("login_account", loginDto);
        Hawk.put("session", loginDto.sessionId);
        reloadUser();
    }

    public static void logout() {
        Hawk.delete("session");
        // Without a session both reloads clear the cached balance and function uses.
        reloadUser();
    }

    private static void reloadUser() {
        FunctionUtils.functionUtils.updateBalance();
        FunctionUtils.functionUtils.updateServer();
    }
}
