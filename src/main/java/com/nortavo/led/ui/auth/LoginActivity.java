/*
 * Lets a user sign in with a phone code, with an account and password, or through WeChat, and
 * opens MainActivity once the server returns a LoginDto. init routes clicks to onClick and
 * switches between the code and password panels from the selectType radio group. It also enables
 * the login button only when a field has text and the protocol box is checked. Each login path
 * shows a loading state, calls an Api.AUTH_API endpoint, and on success passes the LoginDto to
 * AppApplaction.login before opening MainActivity and finishing. A WeChat social login that fails
 * with status 50005 instead passes its openid and openType 2 on to RegisterActivity.
 */
package com.nortavo.led.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.CheckUtil;
import com.library.utils.KeyBoardUtils;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.databinding.ActivityLoginBinding;
import com.nortavo.led.ui.auth.dto.LoginDto;
import com.nortavo.led.ui.base.WebviewActivity;
import com.nortavo.led.ui.index.MainActivity;

import java.util.Map;

public class LoginActivity extends BaseActivity {

    /**
     * Set in getView; init and every callback below use it without null checks, so they assume
     * getView has already run.
     */
    ActivityLoginBinding binding;

    @Override
    protected View getView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.login));
        // Opened with a null bundle, unlike the path in checkBind, which passes openid and
        // openType.
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(null, RegisterActivity.class);
            }
        });
        // These views use the activity itself as listener, so onClick tells them apart by view id.
        binding.btnClose.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);
        binding.tvSecuret.setOnClickListener(this);
        binding.cvCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnForget.setOnClickListener(this);
        binding.wechat.setOnClickListener(this);
        // Only one panel shows at a time: the code panel for R.id.login_code, the password panel
        // for any other checked id. onClick reads the same checked id to choose loginCode or
        // login, so the visible panel decides which request is sent.
        binding.selectType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.login_code) {
                    binding.llLoginCode.setVisibility(View.VISIBLE);
                    binding.llLoginPasswd.setVisibility(View.GONE);
                } else {
                    binding.llLoginCode.setVisibility(View.GONE);
                    binding.llLoginPasswd.setVisibility(View.VISIBLE);
                }
            }
        });
        // The button starts disabled; only the two text watchers below can enable it.
        binding.btnLogin.setClickableStyle(false);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Gating works in two steps: any non-empty text enables the button, then an unchecked
            // protocol box disables it again. For example, typing a number with the box unchecked
            // leaves the button disabled. Clearing the field does not disable it.
            @Override
            public void afterTextChanged(Editable s) {
                if (!CheckUtil.isNull(s.toString())) {
                    binding.btnLogin.setClickableStyle(true);
                    binding.etPhone.setTextColor(getResources().getColor(com.library.R.color.color_33));
                }
                if (!binding.cbProtocol.isChecked()) {
                    binding.btnLogin.setClickableStyle(false);
                }
            }
        });
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Applies the same two-step gating as the phone watcher, driven by the account field
            // that login() reads.
            @Override
            public void afterTextChanged(Editable s) {
                if (!CheckUtil.isNull(s.toString())) {
                    binding.btnLogin.setClickableStyle(true);
                    binding.etPhone.setTextColor(getResources().getColor(com.library.R.color.color_33));
                }
                if (!binding.cbProtocol.isChecked()) {
                    binding.btnLogin.setClickableStyle(false);
                }
            }
        });

        // Pre-fills the phone field from the account stored under "login_account", preferring
        // mobile over email, and moves the cursor to the end of the text. Hawk.get returns null
        // when nothing is stored, which skips both branches.
        LoginDto dto = Hawk.get("login_account");
        if (dto!=null&&dto.mobile!=null) {
            binding.etPhone.setText(dto.mobile);
            binding.etPhone.setSelection(dto.mobile.length());
        } else if (dto!=null&&dto.email!=null){
            binding.etPhone.setText(dto.email);
            binding.etPhone.setSelection(dto.email.length());
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    /**
     * Receives the outcome of the WeChat profile request started in onClick. Only onComplete
     * carries the login forward.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showLoading();
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            dismissLoading();
            // Sends the returned openid with openType 2. checkBind forwards this same pair to
            // RegisterActivity if registration is needed.
            checkBind(data.get("openid"),2);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(mContext,"Fail："+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mContext,"Canceled",Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI, which needs it to deliver the WeChat authorization
        // outcome to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            // Password login handles any checked id other than login_code.
            if (binding.selectType.getCheckedRadioButtonId()==R.id.login_code) {
                loginCode();
            } else {
                login();
            }
        } else if (v.getId() == R.id.tv_protocol) {
            WebviewActivity.open(this, getString(R.string.service_protocol), 5);
        } else if (v.getId() == R.id.tv_securet) {
            WebviewActivity.open(this, getString(R.string.securet_protocol), 2);
        } else if (v.getId() == R.id.wechat) {
            UMShareAPI.get(mContext).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
        } else if (v.getId() == R.id.btn_close) {
            finish();
        } else if (v.getId() == R.id.cv_code) {
            // A code is requested only for a number that CheckUtil.checkPhone accepts. The
            // countdown starts later, in the success callback of sencPhoneCode.
            if (!CheckUtil.checkPhone(binding.etPhone.getText().toString())) {
                showToast(R.string.please_enter_the_correct_phone_number);
                return;
            }
            sencPhoneCode(binding.etPhone.getText().toString());
        } else if (v.getId() == R.id.btn_forget) {
            startActivity(null, ForgetPasswordActivity.class);
        }
    }

    /**
     * Account-and-password login sends "86" as the first argument along with the two field values.
     */
    private void login() {
        KeyBoardUtils.hideSoftKeyboard(this);
        String mobile = binding.etAccount.getText().toString();
        String password = binding.etPassword.getText().toString();

        // Validation stops at the first empty field, so when both are empty only the account hint
        // is shown.
        if (StringUtil.isEmpty(mobile)) {
            showToast(0, binding.etAccount.getHint().toString());
            return;
        } else if (StringUtil.isEmpty(password)) {
            showToast(0, binding.etPassword.getHint().toString());
            return;
        }
        showLoading();
        Api.AUTH_API.login("86", mobile, password)
                .enqueue(new CallBack<LoginDto>() {
                    @Override
                    public void success(LoginDto bean) {
                        dismissLoading();
                        // The session is stored before MainActivity opens. finish then removes
                        // this screen so Back does not return to it.
                        AppApplaction.login(bean);
                        startActivity(null, MainActivity.class);
                        finish();
                    }

                    @Override
                    public void fail(int status, String msg) {
                        dismissLoading();
                        showToast(status, msg);
                    }
                });
    }

    /**
     * Follows the same flow as login, but reads etPhone and etCode and calls loginByCode.
     */
    private void loginCode() {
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
        Api.AUTH_API.loginByCode("86", mobile, code)
                .enqueue(new CallBack<LoginDto>() {
                    @Override
                    public void success(LoginDto bean) {
                        dismissLoading();
                        AppApplaction.login(bean);
                        startActivity(null, MainActivity.class);
                        finish();
                    }

                    @Override
                    public void fail(int status, String msg) {
                        dismissLoading();
                        showToast(status, msg);
                    }
                });
    }

    /**
     * Signs in with a social openid. Success behaves like the other logins, while status 50005
     * opens RegisterActivity with openid and openType so that register sends them with the new
     * account.
     */
    private void checkBind(final String openid, final int openType) {
        showLoading();
        Api.AUTH_API.socialLogin(openid, openType)
                .enqueue(new CallBack<LoginDto>() {
                    @Override
                    public void success(LoginDto dto) {
                        AppApplaction.login(dto);
                        finish();
                        Bundle bundle = new Bundle();
                        startActivity(bundle, MainActivity.class);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoading();
                        // Every other failure status is only shown as a toast.
                        if (code == 50005) {
                            Bundle bundle = new Bundle();
                            bundle.putString("openid", openid);
                            bundle.putInt("openType", openType);
                            startActivity(bundle, RegisterActivity.class);
                        } else {
                            showToast(code, msg);
                        }
                    }
                });

    }

    /**
     * 发送手机验证码
     */
    private void sencPhoneCode(String phone) {
        // Uses type 0 for the login code; RegisterActivity sends 1 for its own code request.
        Api.AUTH_API.getCode("86",phone,0)
                .enqueue(new CallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto model) {
                        // The countdown on cvCode starts only after the server accepts the
                        // request, so a failed send does not start it.
                        binding.cvCode.start();
                    }

                    @Override
                    public void fail(int status, String msg) {
                        showStatusMsg(status, msg, LoginActivity.class);
                    }
                });
    }
}
