/*
 * Reuses the confirm layout for a centered, full-width dialog whose right button is relabelled
 * with the exchangeing string. The left button or an outside touch dismisses it. The right button
 * calls CallBack.ok and leaves the dialog open for the caller to handle. A CallBack must be set
 * before the right button is tapped, because it is called without a null check.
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
import com.nortavo.led.databinding.DialogConfirmLayoutBinding;

public class ExchangeLogDialog extends Dialog implements View.OnClickListener {
    private CallBack callBack;

    DialogConfirmLayoutBinding binding;

    public ExchangeLogDialog(Context context, String content) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        binding = DialogConfirmLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams param = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        dialogWindow.setLayout(d.widthPixels, param.height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init(content);
    }

    private void init(String content) {
        binding.tvContent.setText(content);
        binding.btnLeft.setOnClickListener(this);
        // Relabelling happens after inflation, overriding whatever text the shared layout gives
        // this button.
        binding.btnRight.setText(com.nortavo.led.R.string.exchangeing);
        binding.btnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.nortavo.led.R.id.btn_left) {
            dismiss();
        }
        // Separate ifs are harmless here because each view has a single ID.
        if (v.getId() == com.nortavo.led.R.id.btn_right) {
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
