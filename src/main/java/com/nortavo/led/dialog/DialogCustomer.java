/*
 * Shows a centered, full-width contact dialog for the phone number passed in, with a WeChat entry,
 * a call entry and a cancel button. The constructor keeps the activity so a missing phone
 * permission can be requested through it. init stores the number for later use by the call entry.
 * Tapping the call entry either asks for CALL_PHONE or starts a direct call, and the dialog stays
 * open in both cases.
 */
package com.nortavo.led.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.library.R;
import com.library.activity.BaseActivity;
import com.nortavo.led.databinding.DialogCustmerBinding;

public class DialogCustomer extends Dialog implements View.OnClickListener {

    BaseActivity baseActivity;

    DialogCustmerBinding binding;

    String custmer;

    public DialogCustomer(BaseActivity baseActivity, String custmer) {
        super(baseActivity, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        this.baseActivity = baseActivity;
        binding = DialogCustmerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams param = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        dialogWindow.setLayout(d.widthPixels, param.height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init(custmer);
    }

    private void init(String custmer) {
        this.custmer = custmer;
        // The number fills the placeholder in the call_customer string for display.
        binding.tvCustmer.setText(String.format(getContext().getString(com.nortavo.led.R.string.call_customer), custmer));
        binding.btnCancel.setOnClickListener(this);
        binding.llWechat.setOnClickListener(this);
        binding.llCustmer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==com.nortavo.led.R.id.ll_wechat){
            // WeChat entry has no action
        }else if(v.getId()==com.nortavo.led.R.id.ll_custmer){
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Without the permission this tap only requests it, using request code 10002; this
                // branch places no call.
                baseActivity.requestPermissions(10002, new String[]{Manifest.permission.CALL_PHONE});
            } else {
                // ACTION_CALL dials straight away instead of opening the dialer, which is why the
                // CALL_PHONE check above is needed.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + custmer));
                getContext().startActivity(intent);
            }

        }else if(v.getId() == com.nortavo.led.R.id.btn_cancel){
            dismiss();
        }
    }
}
