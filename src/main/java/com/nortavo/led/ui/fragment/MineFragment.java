/*
 * Runs the user-center screen, showing the account name, avatar, points and VIP days, and sends
 * button taps to login, settings, the shop, web pages and the update check. onResume refreshes the
 * header every time the screen becomes visible. When the user is logged out it fills in
 * placeholders, calls finish() and starts LoginActivity. The balance comes from the BalanceDto
 * cached in FunctionUtils when one exists, and otherwise from the balance API. Skin and language
 * screens start with request code 1000 and the profile screen with 1001. A RESULT_OK from them
 * leads to MainActivity or LoginActivity. The update check compares the server's versionCode with
 * the installed one and offers the download link in a dialog that can be made forced.
 */
package com.nortavo.led.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.library.activity.BaseFragment;
import com.library.dialog.HintDialog;
import com.library.http.CallBack;
import com.library.utils.CheckUtil;
import com.library.utils.Dp2PxUtil;
import com.library.utils.StringUtil;
import com.library.utils.SystemUtil;
import com.library.utils.glide.GlideUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.FragmentUserCenterBinding;
import com.nortavo.led.dialog.DialogCustomer;
import com.nortavo.led.ui.auth.LoginActivity;
import com.nortavo.led.ui.auth.UserProfileActivity;
import com.nortavo.led.ui.auth.dto.LoginDto;
import com.nortavo.led.ui.auth.dto.UpdateDto;
import com.nortavo.led.ui.base.WebviewActivity;
import com.nortavo.led.ui.index.MainActivity;
import com.nortavo.led.ui.setting.LangurageActivity;
import com.nortavo.led.ui.setting.MarkerActivity;
import com.nortavo.led.ui.setting.PointActivity;
import com.nortavo.led.ui.setting.PointGoodsActivity;
import com.nortavo.led.ui.setting.SkinActivity;
import com.nortavo.led.ui.setting.UserCenterActivity;
import com.nortavo.led.ui.setting.dto.BalanceDto;

import java.math.BigDecimal;

public class MineFragment extends BaseFragment {

    private FragmentUserCenterBinding binding;
    private int addTimeTotal = 0;


    @Override
    protected View bindView() {
        binding = FragmentUserCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // w is the screen width minus 74dp of margins, and each of grid_item1 to grid_item6 gets w
        // / 3. For example, on a 1080px screen at 3x density, 74dp is 222px, so w = 858 and each
        // item is 286px wide; integer division drops any remainder.
        int w = mContext.screenWidth - Dp2PxUtil.dip2px(mContext, 74);
        // Grid items share the available width in three columns
        for (int i = 1; i < 7; i++) {
            View view = mRootView.findViewWithTag("grid_item" + i);
            // Tags that are not present in the layout are skipped.
            if (view != null) {
                view.getLayoutParams().width = w / 3;
            }
        }
        binding.rlUpdateApp.setOnClickListener(this);
        binding.btnCustomer.setOnClickListener(this);
        binding.btnPoint.setOnClickListener(this);
        binding.btnPointshop.setOnClickListener(this);
        binding.btnUsercenter.setOnClickListener(this);
        binding.btnSkin.setOnClickListener(this);
        binding.btnLangurate.setOnClickListener(this);
        binding.rlAboutApp.setOnClickListener(this);
        binding.rlSecuretApp.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnMarker.setOnClickListener(this);
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppApplaction.isLogin()) {
            // The saved login record can be missing even while logged in. In that case the name
            // and avatar keep their previous contents, but the balance still loads.
            LoginDto loginInfo = Hawk.get("login_account");
            if (loginInfo != null) {
                // The WeChat nickname is preferred, and the mobile number is used when the
                // nickname is empty.
                if (!StringUtil.isEmpty(loginInfo.wechatName)) {
                    binding.tvName.setText(loginInfo.wechatName);
                } else {
                    binding.tvName.setText(loginInfo.mobile);
                }
                GlideUtil.loadPicture(loginInfo.wechatAvatar, binding.avatar);
            }
            loadBalance();
        } else {
            binding.tvName.setText(R.string.login);
            binding.avatar.setImageResource(R.mipmap.ic_launcher);
            binding.tvPoint.setText(com.library.R.string.defstring);
            // The limit_day format gets "-" in place of a day count while logged out.
            binding.tvVip.setText(String.format(getString(R.string.limit_day), "-"));
            finish();
            startActivity(null, LoginActivity.class);
        }

    }

    @Override
    public void onClick(View v) {
        // Points, user center, marker and the login button check login first and open
        // LoginActivity when logged out. The shop, skin, language, update, customer and web
        // entries open either way.
        if (v.getId() == R.id.ll_login) {
            if (AppApplaction.isLogin()) {
                startForResult(null, 1001, UserProfileActivity.class);
            } else {
                startActivity(null, LoginActivity.class);
            }
        } else if (v.getId() == R.id.rl_update_app) {
            showUpdate();
        } else if (v.getId() == R.id.btn_customer) {
            // The dialog shows the value saved under "custmer", or the fixed default when nothing
            // is saved.
            DialogCustomer customerDialog = new DialogCustomer(mContext, Hawk.get("custmer", "88888"));
            customerDialog.show();
        } else if (v.getId() == R.id.btn_point) {
            if (!AppApplaction.isLogin()) {
                startActivity(null, LoginActivity.class);
            } else {
                startActivity(null, PointActivity.class);
            }
        } else if (v.getId() == R.id.btn_skin) {
            // Skin and language share request code 1000, so a confirmed change on either screen
            // leads to the same MainActivity restart in onActivityResult.
            startForResult(null, 1000, SkinActivity.class);
        } else if (v.getId() == R.id.btn_langurate) {
            startForResult(null, 1000, LangurageActivity.class);
        } else if (v.getId() == R.id.rl_about_app) {
            // The last argument of WebviewActivity.open is 1 for the about entry and 2 for the
            // securet entry.
            WebviewActivity.open(mContext, getString(R.string.about_app), 1);
        } else if (v.getId() == R.id.rl_securet_app) {
            WebviewActivity.open(mContext, getString(R.string.securet), 2);
        } else if (v.getId() == R.id.btn_login) {
            if (AppApplaction.isLogin()) {
                startActivity(null, UserProfileActivity.class);
            } else {
                startActivity(null, LoginActivity.class);
            }
        } else if (v.getId() == R.id.btn_pointshop) {
            startActivity(null, PointGoodsActivity.class);
        } else if (v.getId() == R.id.btn_usercenter) {
            if (AppApplaction.isLogin()) {
                startActivity(null, UserCenterActivity.class);
            } else {
                startActivity(null, LoginActivity.class);
            }
        } else if (v.getId() == R.id.btn_marker) {
            if (AppApplaction.isLogin()) {
                startActivity(null, MarkerActivity.class);
            } else {
                startActivity(null, LoginActivity.class);
            }
        }
    }


    private void showUpdate() {
        Api.COMMON_API.checkUpdate(
                SystemUtil.getVesion(getActivity()),
                1,
                null, null)
                .enqueue(new CallBack<UpdateDto>() {
                    @Override
                    public void success(UpdateDto response) {
                        // Each successful reply records the check time. A null reply stops there;
                        // otherwise the reply is saved under "last_version" before the versions
                        // are compared.
                        Hawk.put("last_check_update", System.currentTimeMillis());
                        dismissLoading();
                        if (response == null) return;
                        Hawk.put("last_version", response);
                        // An update is offered only when the server's versionCode is strictly
                        // greater. For example, 13 against an installed 12 shows the dialog, while
                        // 12 against 12 shows no_update.
                        if (response.versionCode > SystemUtil.getVesion(mContext)) {
                            showUpdateAlert(response);
                        } else {
                            mContext.showToast(R.string.no_update);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // On failure the toast receives the error code with no_update as its text.
                        mContext.showToast(code, getString(R.string.no_update));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Code 1000 (skin or language) reopens MainActivity, and
        // code 1001 (profile) opens LoginActivity; each calls finish() first.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 1000) {
            finish();
            startActivity(null, MainActivity.class);
        } else if (requestCode == 1001) {
            finish();
            startActivity(null, LoginActivity.class);
        }
    }

    private void loadBalance() {
        BalanceDto balanceDto = FunctionUtils.functionUtils.getBalanceDto();
        if (balanceDto != null) {
            // avaAmount is parsed as a BigDecimal and truncated toward zero, so "12.75" shows as
            // 12. A string that is not a number makes the BigDecimal constructor throw
            // NumberFormatException.
            binding.tvPoint.setText("" + new BigDecimal(balanceDto.avaAmount).intValue());
            // A VIP day count below zero is shown as "0"; otherwise the raw string is put into
            // limit_day.
            binding.tvVip.setText(String.format(getString(R.string.limit_day), StringUtil.toInt(balanceDto.vipDay) < 0 ? "0" : balanceDto.vipDay));
        } else {
            // Without a cached balance the API is called, and its reply fills the same two fields
            // the cached path fills.
            Api.USER_API.balance().enqueue(new CallBack<BalanceDto>() {
                @Override
                public void success(BalanceDto response) {
                    binding.tvPoint.setText("" + new BigDecimal(response.avaAmount).intValue());
                    binding.tvVip.setText(String.format(getString(R.string.limit_day), StringUtil.toInt(response.vipDay) < 0 ? "0" : response.vipDay));
                }

                @Override
                public void fail(int code, String msg) {
                    mContext.showToast(code, msg);
                }
            });
        }
    }

    private void showUpdateAlert(final UpdateDto response) {
        HintDialog hintDialog = new HintDialog(mContext, getString(R.string.update_title),
                String.format(getString(R.string.update_content), response.version),
                getString(com.library.R.string.cancel), getString(com.library.R.string.confirm));
        // When isForce is 1, touching outside the dialog does not dismiss it, and the cancel
        // button calls finishSimple.
        if (response.isForce == 1) {
            hintDialog.setCanceledOnTouchOutside(false);
        }
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickConfirm() {

            }

            @Override
            public void onClickLeftBtn() {
                if (response.isForce == 1) finishSimple();
            }

            @Override
            public void onClickRightBtn() {
                // The link opens with ACTION_VIEW only when CheckUtil.checkURL accepts
                // response.url; otherwise the tap does nothing here.
                if (!CheckUtil.checkURL(response.url)) return;
                Intent i = new Intent();
                i.setData(Uri.parse(response.url));
                i.setAction(Intent.ACTION_VIEW);
                startActivity(i);
            }
        });
        hintDialog.show();
    }
}
