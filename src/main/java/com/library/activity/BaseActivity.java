/*
 * Each screen's onCreate reads the extras into onGetBundle, then takes the subclass view from
 * getView. It places that view into llRoot of the base layout, sets the base layout as content,
 * and only then calls init. Fragments and adapters reach the helpers through mContext: navigation
 * that copies optional extras into the intent, toasts, and one lazily built loading dialog that
 * onDestroy closes. There is also a permission flow whose outcome arrives in
 * requestPermissionSuccess or requestPermissionFailed.
 */
package com.library.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.library.R;
import com.library.databinding.ActivityBaseBinding;
import com.library.databinding.DialogLoadingLayoutBinding;
import com.library.http.CallBack;
import com.hjq.language.MultiLanguages;

/**
 * Base of every screen: the subclass view is added under the status bar of activity_base, the
 * intent extras arrive in onGetBundle before getView(), and toasts, loading and permissions go
 * through the helpers here.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate, before any hook runs, so subclasses and fragments can call the
     * helpers through it.
     */
    protected BaseActivity mContext;
    /**
     * Display width in pixels, read at each onCreate.
     */
    public int screenWidth;
    private Dialog loadingDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every screen shows the language chosen in LangurageActivity.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        Bundle extras = getIntent().getExtras();
        // A screen opened without extras gets an empty Bundle, so onGetBundle never checks for
        // null; its getters then return defaults, e.g. 0 for getInt.
        onGetBundle(extras != null ? extras : new Bundle());
        // getView() may call setTheme, so it runs before anything of the base is inflated.
        View view = getView();
        ActivityBaseBinding baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        // The subclass view fills llRoot, below what activity_base already holds.
        baseBinding.llRoot.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(baseBinding.getRoot());
        // init runs after setContentView, so the subclass views are attached when it starts.
        init(savedInstanceState);
    }

    protected abstract View getView();

    protected abstract void onGetBundle(Bundle extras);

    protected abstract void init(Bundle savedInstanceState);

    public void startActivity(Bundle extras, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void startActivityTransparnet(Bundle extras, Class<?> cls) {
        startActivity(extras, cls);
        overridePendingTransition(0, 0);
    }

    public void startForResult(Bundle extras, int requestCode, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    public void finishResult() {
        setResult(RESULT_OK);
        finish();
    }

    public void finishResult(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    public void finishSimple() {
        finish();
        overridePendingTransition(0, 0);
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The code is not used: every message is shown as the same short toast.
     */
    public void showToast(int code, String msg) {
        showToast(msg);
    }

    /**
     * A session the server no longer knows sends the user to loginCls; any other status is shown.
     */
    public void showStatusMsg(int code, String msg, Class<?> loginCls) {
        showToast(code, msg);
        // The toast is shown first, then for LOGIN_EXPIRED (50001) the login screen opens without
        // extras; this screen is not finished.
        if (code == CallBack.LOGIN_EXPIRED) {
            startActivity(null, loginCls);
        }
    }

    public void showLoading() {
        // Built once and reused. Because it is not cancelable, back does not close it, so every
        // showLoading needs a matching dismissLoading.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.Dialog);
            loadingDialog.setContentView(DialogLoadingLayoutBinding.inflate(getLayoutInflater()).getRoot());
            loadingDialog.setCancelable(false);
        }
        // Showing is skipped once the activity is finishing, since its window may already be going
        // away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void requestPermissions(int requestCode, String[] permissions) {
        // If any one permission is missing, the whole array is requested; if all are already
        // granted, requestPermissionSuccess is called at once and no system dialog appears.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return;
            }
        }
        requestPermissionSuccess(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied permission makes the whole request fail.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                requestPermissionFailed(requestCode);
                return;
            }
        }
        requestPermissionSuccess(requestCode);
    }

    /**
     * Empty hooks; a subclass overrides the ones it needs and tells requests apart by requestCode.
     */
    public void requestPermissionSuccess(int requestCode) {
    }

    public void requestPermissionFailed(int requestCode) {
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window is destroyed.
        dismissLoading();
        super.onDestroy();
    }
}
