/*
 * Bottom-anchored dialog for choosing a model from a radio group plus an expand-mask toggle, with
 * confirm and cancel buttons. Confirm hands the chosen model number and the toggle state to the
 * callback and leaves the dialog open; cancel only dismisses. The context passed in must be a
 * BaseActivity, since it is cast and later used to show a toast.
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
import android.widget.CompoundButton;

import com.library.R;
import com.library.activity.BaseActivity;
import com.nortavo.led.databinding.DialogSelectModelBinding;

public class SelectModelDialog extends Dialog implements View.OnClickListener {

    public interface CallBack {

        void ok(int model, boolean expandMask);

    }

    DialogSelectModelBinding binding;

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    BaseActivity context;

    public SelectModelDialog(Context context) {
        super(context, R.style.Dialog);
         setCanceledOnTouchOutside(true);
        this.context = (BaseActivity) context;
        binding = DialogSelectModelBinding.inflate(getLayoutInflater());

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

        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.expandMask.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the toggle on is undone at once and a not-supported toast is shown, so a
                // user tap never leaves it checked; the nested setChecked(false) re-enters this
                // listener with false and does nothing.
                if (isChecked) {
                    binding.expandMask.setChecked(false);
                    context.showToast(com.nortavo.led.R.string.app_unsuport);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.nortavo.led.R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == com.nortavo.led.R.id.btn_confirm) {
            // Model is 1 when the radio button with id normal is checked and 2 otherwise,
            // including when nothing is checked and the group returns -1.
            callBack.ok(binding.model.getCheckedRadioButtonId() == com.nortavo.led.R.id.normal ? 1 : 2,
                    binding.expandMask.isChecked());
        }
    }

}
