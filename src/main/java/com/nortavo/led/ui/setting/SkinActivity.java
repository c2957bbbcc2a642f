/*
 * Lets the user pick skin 1 or 2 with check icons and saves the pick to Hawk "theme" only when
 * start_btn is pressed, then finishes with a result. selectSkin holds the pending pick, and back
 * finishes without saving it. Other activities read the same key in getView, so the saved skin
 * affects activities inflated afterwards.
 */
package com.nortavo.led.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.library.activity.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ActivitySelectSkinBinding;

public class SkinActivity extends BaseActivity {
    ActivitySelectSkinBinding binding;
    int selectSkin = 1;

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
        binding = ActivitySelectSkinBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Starts from the saved theme; any stored value other than 1 shows skin2 as checked,
        // matching getView's else branch.
        selectSkin = Hawk.get("theme", 1);
        binding.startBtn.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.skin1.setOnClickListener(this);
        binding.skin2.setOnClickListener(this);
        if (selectSkin == 1) {
            binding.ivCheck1.setImageResource(R.mipmap.icon_check);
            binding.ivCheck2.setImageResource(R.mipmap.icon_uncheck);
        } else {
            binding.ivCheck1.setImageResource(R.mipmap.icon_uncheck);
            binding.ivCheck2.setImageResource(R.mipmap.icon_check);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.start_btn) {
            // Only this branch persists the choice; the skin clicks just change selectSkin and the
            // icons.
            Hawk.put("theme", selectSkin);
            finishResult();
        } else if (v.getId() == R.id.skin1) {
            selectSkin = 1;
            binding.ivCheck1.setImageResource(R.mipmap.icon_check);
            binding.ivCheck2.setImageResource(R.mipmap.icon_uncheck);
        } else if (v.getId() == R.id.skin2) {
            binding.ivCheck1.setImageResource(R.mipmap.icon_uncheck);
            binding.ivCheck2.setImageResource(R.mipmap.icon_check);
            selectSkin = 2;
        }
    }


}
