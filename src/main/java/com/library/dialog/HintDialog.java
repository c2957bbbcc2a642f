/*
 * Builds a centered dialog from dialog_hint with a title, a message and two labelled buttons. The
 * window is stretched to the full display width and given a clear background. Both visible buttons
 * route to onClick. The Callback is set after construction; without one, a tap only closes the
 * dialog.
 */
package com.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.library.R;
import com.library.databinding.DialogHintBinding;

/**
 * Two-button hint: btn_left and btn_right are shown and btn_confirm is hidden. Every button
 * closes the dialog, then calls the callback.
 */
public class HintDialog extends Dialog implements View.OnClickListener {
    private DialogHintBinding binding;
    private Callback callback;

    public HintDialog(Context context, String title, String content, String leftText, String rightText) {
        super(context, R.style.Dialog);
        binding = DialogHintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width is the full display width; height stays the window's current value.
        dialogWindow.setLayout(metrics.widthPixels, dialogWindow.getAttributes().height);
        // A clear window background, so only the layout's own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.btnLeft.setText(leftText);
        binding.btnRight.setText(rightText);
        binding.llBtnRoot.setVisibility(View.VISIBLE);
        binding.btnConfirm.setVisibility(View.GONE);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog before the callback, so whatever the callback opens appears after this
        // dialog is gone.
        dismiss();
        if (callback == null) return;
        // Buttons are told apart by their R.id values.
        if (v.getId() == R.id.btn_left) {
            callback.onClickLeftBtn();
        } else if (v.getId() == R.id.btn_right) {
            callback.onClickRightBtn();
        }
    }

    public interface Callback {
        void onClickConfirm();

        void onClickLeftBtn();

        void onClickRightBtn();
    }
}
