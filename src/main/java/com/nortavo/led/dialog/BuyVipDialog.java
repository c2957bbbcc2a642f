/*
 * Shows a centered confirmation dialog at full screen width whose message text comes from the
 * constructor argument. The left button dismisses the dialog. The right button calls the CallBack
 * given through setCallBack and leaves closing to that callback. The callback must be set before
 * the right button can be tapped, since onClick calls it without a null check.
 */
package com.nortavo.led.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.library.R;
import com.nortavo.led.databinding.DialogVipBinding;

/**
 * 购买会员
 */
public class BuyVipDialog extends Dialog implements View.OnClickListener {
    private CallBack callBack;

    DialogVipBinding binding;

    public BuyVipDialog(Context context, String content) {
        // R here is com.library.R, giving the shared Dialog style; view IDs below are therefore
        // written as com.nortavo.led.R.
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        binding = DialogVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams param = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The screen width is read so the window can span it while keeping the height from the
        // window's current attributes.
        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d);
        dialogWindow.setLayout(d.widthPixels, param.height);
        // A transparent window background lets only the layout's own background show around the
        // content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init(content);
    }

    private void init(String content) {
        binding.tvContent.setText(content);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.nortavo.led.R.id.btn_left) {
            dismiss();
        } else if (v.getId() == com.nortavo.led.R.id.btn_right) {
            callBack.ok();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void ok();
    }

}
