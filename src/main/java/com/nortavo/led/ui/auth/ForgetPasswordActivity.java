/*
 * Resets an account password using a verification code sent to a phone number or email. Typing in
 * the account or code field calls checkEnterStatus(false), which only updates the submit button's
 * look. The submit button calls it with true, so the first failing rule also shows a toast. The
 * code button requests a code through Api.AUTH_API.getCode. A submit that passes calls
 * resetPassword, which finishes the screen on success and toasts the server's message on failure.
 */
package com.nortavo.led.ui.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.CheckUtil;
import com.library.utils.KeyBoardUtils;
import com.library.utils.StringUtil;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.databinding.ActivityForgetBinding;

public class ForgetPasswordActivity extends BaseActivity {
    ActivityForgetBinding binding;
    /**
     * Every checkEnterStatus call overwrites this with the current account text.
     */
    private String mAccount;

    @Override
    protected View getView() {
        binding = ActivityForgetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.btnClose.setOnClickListener(this);
        binding.cvCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);

        // Both fields share one watcher, and it passes false so typing never raises toasts.
        TextWatcher textWatcher = new TextWatcher() {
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

        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etCode.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cv_code) {
            // Sending a code accepts a phone number or an email, as checkEnterStatus does.
            if (!CheckUtil.checkPhone(binding.etPhone.getText().toString()) && !CheckUtil.checkEmail(binding.etPhone.getText().toString())) {
                showToast(getString(R.string.please_enter_the_correct_phone_number));
                return;
            }
            sencPhoneCode(binding.etPhone.getText().toString());
        } else if (v.getId() == R.id.btn_login) {
            if (checkEnterStatus(true)) {
                doForget(binding.etPhone.getText().toString(), binding.etCode.getText().toString(), binding.etPassword.getText().toString());
            }
        } else if (v.getId() == R.id.btn_close) {
            finish();
        }
    }

    private void doForget(String phone, String code, String pass) {
        KeyBoardUtils.hideSoftKeyboard(this);
        // The arguments go in as the fixed "86", account, new password and code, which is not the
        // order doForget receives them in.
        Api.AUTH_API.resetPassword("86", phone, pass, code).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                // On success the screen just finishes, and no result is handed back.
                finish();
            }

            @Override
            public void fail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    private void sencPhoneCode(String phone) {
        Api.AUTH_API.getCode("86", phone, 2).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                // The code view's start() runs only after the server accepts the request, so a
                // failed send leaves the view as it was.
                binding.cvCode.start();
            }

            @Override
            public void fail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Checks the rules in a fixed order and stops at the first failure. The order is a valid phone
     * or email, a non-empty code, a non-empty password, a non-empty confirmation, matching values,
     * and then CheckUtil.checkLength with bounds 6 and 16. For example, an empty confirmation
     * stops the check at that step even when the password itself is fine.
     */
    private boolean checkEnterStatus(boolean refresh) {
        mAccount = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();

        if (!CheckUtil.checkPhone(mAccount) && !CheckUtil.checkEmail(mAccount)) {
            if (refresh) showToast(getString(R.string.please_enter_the_correct_phone_number));
            binding.btnLogin.setClickableStyle(false);
            // The account text switches to main_color_99 while it is invalid and back to color_33
            // once it passes.
            binding.etPhone.setTextColor(getResources().getColor(com.library.R.color.main_color_99));
            return false;
        } else {
            binding.etPhone.setTextColor(getResources().getColor(com.library.R.color.color_33));
        }

        if (StringUtil.isEmpty(code)) {
            if (refresh) showToast(getString(R.string.please_enter_verification_code));
            binding.btnLogin.setClickableStyle(false);
            return false;
        }

        String pass = binding.etPassword.getText().toString();
        String passConfirm = binding.etPasswordConfirm.getText().toString();

        if (StringUtil.isEmpty(pass)) {
            binding.btnLogin.setClickableStyle(false);
            if (refresh)
                showToast(getString(R.string.please_enter_password));
            return false;
        }
        if (StringUtil.isEmpty(passConfirm)) {
            binding.btnLogin.setClickableStyle(false);
            if (refresh)
                showToast(getString(R.string.please_enter_your_password_again));
            return false;
        }
        if (!pass.equals(passConfirm)) {
            binding.btnLogin.setClickableStyle(false);
            if (refresh)
                showToast(getString(R.string.inconsistent_password_input_twice));
            return false;
        }
        if (!CheckUtil.checkLength(pass, 6, 16)) {
            if (refresh)
                showToast(R.string.wrong_password_format);
            return false;
        }
        // Only a pass through every rule makes the button look clickable again.
        binding.btnLogin.setClickableStyle(true);
        return true;
    }
}
