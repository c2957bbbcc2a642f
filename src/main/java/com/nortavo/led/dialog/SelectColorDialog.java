/*
 * Builds a dialog from the select-color layout and pins its window to the bottom edge with the
 * bottom dialog animation style. The constructor wires no listeners, so callers only show or
 * dismiss it.
 */
package com.nortavo.led.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.library.R;
import com.nortavo.led.databinding.DialogSelectColorBinding;

public class SelectColorDialog extends Dialog {

    public interface CallBack {

        void onClick(int id);

        void onCancel();

    }

    DialogSelectColorBinding binding;

    private CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public SelectColorDialog(Context context) {
        super(context, R.style.Dialog);
         setCanceledOnTouchOutside(true);

        binding = DialogSelectColorBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(com.nortavo.led.R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width becomes the display width in pixels, while the height keeps whatever the window
        // attributes already hold.
        window.setLayout(dm.widthPixels, lp.height);
        // An ARGB value of 0x000000 has zero alpha, so the window background is fully transparent
        // and only the layout's own drawing shows.
        ColorDrawable cd = new ColorDrawable(0x000000);
        window.setBackgroundDrawable(cd);


    }

}
