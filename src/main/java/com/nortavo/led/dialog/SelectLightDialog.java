/*
 * Bottom-anchored dialog with two seek bars whose current positions are reported together through
 * the callback whenever the user lets go of either bar. The third argument names which bar was
 * released, 1 for value1 and 2 for value2, so the receiver can tell which setting changed. The
 * callback must be set before the user touches a bar, because the release handlers call it without
 * checking for null.
 */
package com.nortavo.led.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.library.R;
import com.nortavo.led.databinding.DialogSelectLightBinding;

public class SelectLightDialog extends Dialog {

    public interface CallBack {

        void ok(int value1, int value2, int which);

    }

    DialogSelectLightBinding binding;

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public SelectLightDialog(Context context) {
        super(context, R.style.Dialog);
         setCanceledOnTouchOutside(true);
        binding = DialogSelectLightBinding.inflate(getLayoutInflater());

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
        init();

    }

    private void init() {

        // Only the end of a drag is reported, so moving the thumb from 20 to 80 yields one call,
        // ok(80, v2, 1) with v2 the current value2, not one call per step.
        binding.value1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                callBack.ok(binding.value1.getProgress(), binding.value2.getProgress(), 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
        binding.value2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Both values are sent even though only value2 moved, letting the receiver apply
                // the pair as one update.
                callBack.ok(binding.value1.getProgress(), binding.value2.getProgress(), 2);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });

        // The dismiss listener acts only when a callback has been set, and then calls dismiss on
        // this dialog.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callBack != null) {
                    dismiss();
                }
            }
        });

    }

}
