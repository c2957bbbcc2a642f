/*
 * Shows the signed-in account's nickname, avatar, remaining VIP days and an HTML article, and
 * opens the payment screen from the open-VIP button. init wires the clicks, fills the header from
 * the LoginDto cached in Hawk under "login_account", and fetches article 4 once. loadVip runs on
 * each resume and updates the day label and the button's visibility. Both requests are
 * asynchronous, and their callbacks write into the shared view binding.
 */
package com.nortavo.led.ui.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.databinding.ActivityUserVipBinding;
import com.nortavo.led.ui.auth.dto.LoginDto;
import com.nortavo.led.ui.index.OrderPayActivity;
import com.nortavo.led.ui.setting.dto.BalanceDto;

public class UserCenterActivity extends BaseActivity {
    ActivityUserVipBinding binding;

    @Override
    protected View getView() {
        // A missing key defaults to 1 and gives skin1, while any other stored value gives skin2.
        // setTheme must run before inflate so the layout picks up the chosen style's attributes.
        int theme = Hawk.get("theme", 1);
        if (theme == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivityUserVipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching here rather than in init means returning from the payment screen shows the
        // new VIP state without recreating the activity.
        loadVip();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both buttons go to this activity's onClick, which dispatches by view id.
        binding.btnBack.setOnClickListener(this);
        binding.openVip.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // When no account is cached this is null, and the nickname and avatar keep their layout
        // defaults.
        LoginDto loginDto = Hawk.get("login_account");
        if (loginDto != null) {
            // A non-empty WeChat name wins; an account whose wechatName is empty or null shows its
            // mobile number instead.
            if (!StringUtil.isEmpty(loginDto.wechatName)) {
                binding.tvNickname.setText(loginDto.wechatName);
            } else {
                binding.tvNickname.setText(loginDto.mobile);
            }
            GlideUtil.loadPicture(loginDto.wechatAvatar, binding.avatar);
        }
        Api.COMMON_API.article(4).enqueue(new CallBack<String>() {
            @Override
            public void success(String data) {
                // The response is HTML text, and Html.fromHtml turns it into styled text for
                // vipContent.
                binding.vipContent.setText(Html.fromHtml(data));
            }

            @Override
            public void fail(int code, String msg) {
                // On failure vipContent keeps whatever text it already had.
                dismissLoading();
            }
        });
    }

    private void loadVip() {
        // 获取用户信息
        Api.USER_API.balance().enqueue(new CallBack<BalanceDto>() {
            @Override
            public void success(BalanceDto data) {
                if (data != null) {
                    // vipDay arrives as a string and is parsed for the sign check only. For
                    // example, "-3" is shown as "0" in limit_day, while "12" is shown unchanged.
                    binding.tvVip.setText(String.format(getString(R.string.limit_day), StringUtil.toInt(data.vipDay) < 0 ? "0" : data.vipDay));
                    // Only a positive day count hides the open-VIP button; zero or a negative
                    // count keeps it visible.
                    if (data != null && StringUtil.toInt(data.vipDay) > 0) {
                        binding.openVip.setVisibility(View.GONE);
                    } else {
                        binding.openVip.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void fail(int code, String msg) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_back) {
            finish();
        }else if(view.getId() == R.id.open_vip) {
            buyVip();
        }
    }

    private void buyVip() {
        Bundle bundle = new Bundle();
        // BaseActivity's startActivity opens OrderPayActivity with this bundle, so the payment
        // screen receives payfrom = 1.
        bundle.putInt("payfrom", 1);
        startActivity(bundle, OrderPayActivity.class);
    }
}
