/*
 * Displays a centered, full-width notice whose text is the mark_point string formatted with the
 * given point count. Its only action is the OK button, which dismisses it, as does a touch
 * outside.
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
import com.nortavo.led.databinding.DialogMarkSuccessBinding;

public class DialogMarkSuccess extends Dialog implements View.OnClickListener {

    DialogMarkSuccessBinding binding;

    public DialogMarkSuccess(Context context, String pointNum) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        binding = DialogMarkSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams param = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        dialogWindow.setLayout(d.widthPixels, param.height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init(pointNum);
    }

    private void init(String pointNum) {
        // pointNum is passed as a String and fills the mark_point format; e.g. a pointNum of "5"
        // appears as 5 wherever the format places it.
        binding.tvContent.setText(String.format(getContext().getString(com.nortavo.led.R.string.mark_point), pointNum));
        binding.btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other view reaching here is ignored, since only btn_ok is given this listener.
        if (v.getId() == com.nortavo.led.R.id.btn_ok) {
            dismiss();
        }
    }
}
