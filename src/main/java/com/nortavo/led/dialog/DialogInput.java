/*
 * Collects one line of text in a centered, full-width dialog and hands it to a CallBack when the
 * right button is tapped. The left button and outside taps dismiss it. The right button neither
 * dismisses nor acts when no callback is set or when CheckUtil.isNull reports the entered text, so
 * callers close the dialog themselves after ok.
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
import com.library.utils.CheckUtil;
import com.nortavo.led.databinding.DialogInputBinding;

public class DialogInput extends Dialog implements View.OnClickListener {
    private CallBack callBack;
    DialogInputBinding binding;

    public DialogInput(Context context) {
        super(context, R.style.Dialog);
       setCanceledOnTouchOutside(true);
        binding = DialogInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams param = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        dialogWindow.setLayout(d.widthPixels, param.height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init();
    }

    private void init() {
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.nortavo.led.R.id.btn_right) {
            // A tap with no callback registered is ignored rather than failing.
            if (callBack!=null){
                if (CheckUtil.isNull(binding.etPhone.getText().toString())){
                    return;
                }
                // The text is read again from etPhone at this point, so the callback receives
                // exactly what is in the field when the button is pressed.
                callBack.ok(binding.etPhone.getText().toString());
            }
        }else if (v.getId()==com.nortavo.led.R.id.btn_left){
            dismiss();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void ok(String content);
    }

}
