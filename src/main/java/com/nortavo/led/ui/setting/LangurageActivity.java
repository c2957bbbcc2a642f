/*
 * Lets the user pick simplified Chinese, English or Taiwan Chinese and marks the current app
 * language with a check icon. A pick sets three things together, the MultiLanguages app locale,
 * Http.user_la and the Hawk "lang" key, using the codes "cn", "en" or "tw", and then finishes with
 * a result. Back finishes without a result and changes nothing.
 */
package com.nortavo.led.ui.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.hjq.language.MultiLanguages;
import com.library.activity.BaseActivity;
import com.library.http.Http;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ActivitySelectLangurageBinding;

import java.util.Locale;

public class LangurageActivity extends BaseActivity {

    ActivitySelectLangurageBinding binding = null;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected View getView() {
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivitySelectLangurageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.llCn.setOnClickListener(this);
        binding.llEn.setOnClickListener(this);
        binding.llTw.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        // Joins the lowercased country with the language; Locale.TAIWAN gives "tw" + "zh" =
        // "twzh", Locale.SIMPLIFIED_CHINESE gives "cnzh", and any other locale falls through to
        // checking English.
        String data = MultiLanguages
                .getAppLanguage()
                .getCountry()
                .toLowerCase() + MultiLanguages.getAppLanguage().getLanguage();
        Log.e("data", data);
        if (data.contains("twzh")) {
            binding.ivTw.setImageResource(R.mipmap.icon_check);
        } else if (data.contains("cnzh")) {
            binding.ivCn.setImageResource(R.mipmap.icon_check);
        } else {
            binding.ivEn.setImageResource(R.mipmap.icon_check);
        }

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finishSimple();
        } else if (view.getId() == R.id.ll_cn) {
            // Each branch writes the same three values in a different order; no step depends on
            // another.
            MultiLanguages.setAppLanguage(mContext, Locale.SIMPLIFIED_CHINESE);
            Http.user_la = "cn";
            Hawk.put("lang", "cn");
            finishResult();

        } else if (view.getId() == R.id.ll_en) {
            Http.user_la = "en";
            Hawk.put("lang", "en");
            MultiLanguages.setAppLanguage(mContext, Locale.ENGLISH);
            finishResult();

        } else if (view.getId() == R.id.ll_tw) {
            Http.user_la = "tw";
            Hawk.put("lang", "tw");
            MultiLanguages.setAppLanguage(mContext, Locale.TAIWAN);
            finishResult();

        }
    }


}
