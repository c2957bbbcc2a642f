/*
 * Bottom-anchored dialog with two seek bars, value1 passed as num and value2 as speed, that
 * streams both positions to the callback on every progress change. Dragging a bar can therefore
 * produce many calls, each carrying the full current pair. A callback must be set before any bar
 * can change, including changes made from code.
 */
package com.nortavo.led.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.library.R;
import com.nortavo.led.databinding.DialogSelectSpeedBinding;

public class SelectSpeedDialog extends Dialog {

    public interface CallBack {

        void ok(int num, int speed);

    }

    DialogSelectSpeedBinding binding;

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public SelectSpeedDialog(Context context) {
        super(context, R.style.Dialog);
         setCanceledOnTouchOutside(true);

        binding = DialogSelectSpeedBinding.inflate(getLayoutInflater());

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
        binding.value1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                callBack.ok(binding.value1.getProgress(), binding.value2.getProgress());
            }
        });
        binding.value2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both bars are read instead of using the progress argument, so the pair stays in
                // num-then-speed order whichever bar moved.
                callBack.ok(binding.value1.getProgress(), binding.value2.getProgress());
            }
        });
    }

}
