/*
 * Creates an account from the phone or email field, a password, a verification code and the
 * protocol checkbox, then signs the user in. When opened from a failed WeChat login, the bundle
 * carries openid and openType; onGetBundle stores them and doRegister sends them with the
 * registration. checkEnterStatus is the single gate. Text and checkbox changes call it silently to
 * toggle the register button, and the register click calls it with toasts before doRegister runs.
 * A successful response goes to AppApplaction.login and then to MainActivity.
 */
package com.nortavo.led.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.CheckUtil;
import com.library.utils.KeyBoardUtils;
import com.library.utils.StringUtil;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.databinding.ActivityRegisterBinding;
import com.nortavo.led.ui.auth.dto.LoginDto;
import com.nortavo.led.ui.base.WebviewActivity;
import com.nortavo.led.ui.index.MainActivity;

public class RegisterActivity extends BaseActivity {

    ActivityRegisterBinding binding;
    /**
     * Refreshed with the current phone field text on every checkEnterStatus call.
     */
    private String mAccount;
    private String openid;
    private Integer openType;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // When the bundle lacks these keys, getString gives null and getInt gives 0, so a plain
        // registration sends openType 0 with a null openid.
        openid = bundle.getString("openid");
        openType = bundle.getInt("openType");
    }

    @Override
    protected View getView() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.free_register));
        binding.btnClose.setOnClickListener(this);

        // One watcher is shared by the phone and password fields. It re-checks without toasts, so
        // typing never shows messages.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnterStatus(false);
            }

        };
        binding.btnRegister.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.tvSecuret.setOnClickListener(this);
        binding.cvCode.setOnClickListener(this);

        // The code field gets no watcher, so the button state ignores it; doRegister checks the
        // code instead.
        binding.etPhone.addTextChangedListener(watcher);
        binding.etPassword.addTextChangedListener(watcher);
        binding.cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkEnterStatus(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_register) {
            // checkEnterStatus(true) refreshes the button state and toasts the first missing item
            // before any request is made.
            if (checkEnterStatus(true))
                doRegister(binding.etPhone.getText().toString(), binding.etPassword.getText().toString());
        } else if (view.getId() == R.id.tv_protocol) {
            WebviewActivity.open(this, getString(R.string.service_protocol), 5);
        } else if (view.getId() == R.id.tv_securet) {
            WebviewActivity.open(this, getString(R.string.securet_protocol), 2);
        } else if (view.getId() == R.id.btn_close) {
            finish();
        } else if (view.getId() == R.id.cv_code) {
            if (!CheckUtil.checkPhone(binding.etPhone.getText().toString())) {
                showToast(R.string.please_enter_the_correct_phone_number);
                return;
            }
            sencPhoneCode(binding.etPhone.getText().toString());
        }
    }

    /**
     * Re-checks the phone and code fields, toasting the hint of the first empty one. The request
     * then sends the phone and psw arguments together with the code text and the stored openType
     * and openid.
     */
    private void doRegister(String phone, String psw) {
        KeyBoardUtils.hideSoftKeyboard(this);
        String mobile = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();
        if (StringUtil.isEmpty(mobile)) {
            showToast(0, binding.etPhone.getHint().toString());
            return;
        } else if (StringUtil.isEmpty(code)) {
            showToast(0, binding.etCode.getHint().toString());
            return;
        }
        showLoading();
        Api.AUTH_API.register("86",phone, psw,binding.etCode.getText().toString(),openType, openid)
                .enqueue(new CallBack<LoginDto>() {
                    @Override
                    public void success(LoginDto model) {
                        dismissLoading();
                        AppApplaction.login(model);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                        // MainActivity in the task; finish then removes this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void fail(int status, String msg) {
                        dismissLoading();
                        showStatusMsg(status, msg, LoginActivity.class);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        // A RESULT_OK result for request 2001 copies its isAgree extra into the checkbox,
        // defaulting to false. If this changes the state, the checkbox listener re-runs
        // checkEnterStatus.
        if (requestCode == 2001) {
            boolean agree = data.getBooleanExtra("isAgree", false);
            binding.cbProtocol.setChecked(agree);
        }
    }

    /**
     * Checks in a fixed order: account non-empty, password non-empty, protocol checked. The first
     * failure disables the button, toasts only when showToast is true, and returns false. For
     * example, a filled account with an empty password gives the password toast and never reaches
     * the checkbox test. Passing all three enables the button and returns true.
     */
    private boolean checkEnterStatus(boolean showToast) {
        mAccount = binding.etPhone.getText().toString();
        String psw = binding.etPassword.getText().toString();
        if (CheckUtil.isNull(mAccount)) {
            if (showToast)
                showToast(0, getString(R.string.please_input_email_phone));
            binding.btnRegister.setClickableStyle(false);
            return false;
        } else {
            binding.etPhone.setTextColor(getResources().getColor(com.library.R.color.color_33));
        }
        if (StringUtil.isEmpty(psw)) {
            if (showToast)
                showToast(0, getString(R.string.please_input_password));
            binding.btnRegister.setClickableStyle(false);
            return false;
        } else if (!binding.cbProtocol.isChecked()) {
            if (showToast)
                showToast(0, getString(R.string.not_agreeing_service_protocol));
            binding.btnRegister.setClickableStyle(false);
            return false;
        }
        binding.btnRegister.setClickableStyle(true);
        return true;
    }

    /**
     * 发送手机验证码
     */
    private void sencPhoneCode(String phone) {
        // Uses type 1 for the registration code, versus 0 on the login screen. The countdown
        // starts only when the request succeeds.
        Api.AUTH_API.getCode("86",phone,1)
                .enqueue(new CallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto model) {
                        binding.cvCode.start();
                    }

                    @Override
                    public void fail(int status, String msg) {
                        showStatusMsg(status, msg, LoginActivity.class);
                    }
                });
    }
}
