/*
 * Bottom-anchored picker with male, female and cancel entries handled by one click listener.
 * Choosing male or female dismisses the dialog and reports a position to the callback if one is
 * set; cancel dismisses without any callback.
 */
package com.nortavo.led.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.library.R;
import com.nortavo.led.databinding.DialogSelectSexBinding;

public class SelectSexDialog extends Dialog implements View.OnClickListener {

    public interface CallBack {

        void onClickPosition(int position);

    }

    DialogSelectSexBinding binding;

    private CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public SelectSexDialog(Context context) {
        super(context, R.style.Dialog);
         setCanceledOnTouchOutside(true);

        binding = DialogSelectSexBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(com.nortavo.led.R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setLayout(dm.widthPixels, lp.height);
        ColorDrawable cd = new ColorDrawable(0x000000);
        window.setBackgroundDrawable(cd);
        // All three views share this dialog as their listener, and onClick tells them apart by
        // view id.
        binding.tvCancel.setOnClickListener(this);
        binding.tvFemale.setOnClickListener(this);
        binding.tvMale.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Male maps to position 0 and female to 1; dismiss runs before the callback, so the dialog
        // is already closing whatever the receiver does.
        if (v.getId() == com.nortavo.led.R.id.tv_male) {
            dismiss();
            if (mCallBack != null) {
                mCallBack.onClickPosition(0);
            }
        } else if (v.getId() == com.nortavo.led.R.id.tv_female) {
            dismiss();
            if (mCallBack != null) {
                mCallBack.onClickPosition(1);
            }
        } else if (v.getId() == com.nortavo.led.R.id.tv_cancel) {
            // A tap outside also dismisses, and like this branch it sends nothing to the callback.
            dismiss();
        }
    }

}
