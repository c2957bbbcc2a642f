/*
 * Shows the splash screen and decides where the app starts. On first run, tracked by the Hawk flag
 * "first_service", it shows ProtalServiceDialog, which either finishes the splash on a type 0
 * answer or records acceptance and moves on. On later runs it waits two seconds instead. toMain
 * then opens MainActivity or LoginActivity depending on login state.
 */
package com.nortavo.led.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.library.activity.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.databinding.ActivitySplashBinding;
import com.nortavo.led.dialog.ProtalServiceDialog;
import com.nortavo.led.ui.auth.LoginActivity;
import com.nortavo.led.ui.index.MainActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected View getView() {
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Hawk returns the false default when the key was never stored, so a fresh install always
        // takes the dialog path.
        if (!Hawk.get("first_service", false)) {
            ProtalServiceDialog protalServiceDialog = new ProtalServiceDialog(SplashActivity.this);
            protalServiceDialog.setCallBack(new ProtalServiceDialog.CallBack() {
                @Override
                public void select(int type) {
                    if (type == 0) {
                        finish();
                    } else {
                        toMain();
                        // The flag is written only on acceptance, so declining brings the dialog
                        // back on the next launch.
                        Hawk.put("first_service", true);
                        protalServiceDialog.dismiss();
                    }
                }
            });
            protalServiceDialog.show();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Left with Back during the wait, the splash opens nothing.
                    if (!isFinishing()) toMain();
                }
            }, 2000);
        }
    }

    private void toMain() {
        // The target depends only on AppApplaction.isLogin() at the moment toMain runs.
        if (AppApplaction.isLogin()) {
            startActivityTransparnet(null, MainActivity.class);
        } else {
            startActivityTransparnet(null, LoginActivity.class);
        }
        finishSimple();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }
}
