/*
 * Lets the user edit a nickname passed in under "content" and returns it to the caller.
 * onGetBundle stores the incoming name, getView applies the skin chosen by the Hawk "theme" value
 * before inflating, and init fills the field and wires the buttons. On OK the text is checked for
 * emptiness and length, then sent back as the "nickName" extra through finishResult. Back only
 * calls finish.
 */
package com.nortavo.led.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.library.activity.BaseActivity;
import com.library.utils.CheckUtil;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ActivityChangeNickNameBinding;

public class ChangeNickNameActivity extends BaseActivity {
    ActivityChangeNickNameBinding binding;

    private String nickname;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing "content" key leaves the field empty instead of null.
        this.nickname = bundle.getString("content", "");
    }

    @Override
    protected View getView() {
        // setTheme has to run before the binding inflates, or the views would take the default
        // theme. A missing value defaults to 1 and picks skin1, and any other stored value picks
        // skin2.
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivityChangeNickNameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.etName.setText(nickname);
        binding.btnBack.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            String name = binding.etName.getText().toString();
            if (StringUtil.isEmpty(name)) {
                // The field's hint text doubles as the empty-input message.
                showToast(0, binding.etName.getHint().toString());
                return;
            }
            // A name that fails CheckUtil.checkLength(name, 2) gets a length toast, and nothing is
            // returned.
            if (!CheckUtil.checkLength(name, 2)) {
                showToast(R.string.nick_length_toast);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("nickName", binding.etName.getText().toString());
            finishResult(intent);
        } else if (v.getId() == R.id.btn_back) {
            finish();
        }
    }


}
