/*
 * Shows a bottom-anchored list dialog: the varargs items become rows in a vertical RecyclerView
 * with dividers, under an optional title. Tapping a row dismisses the dialog and then passes that
 * row's index to the registered callback, while the cancel button dismisses and calls onCancel.
 * Without a callback, both actions just dismiss.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.R;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.utils.StringUtil;
import com.library.widget.recyclerview.Divider;
import com.nortavo.led.databinding.DialogSelectBinding;
import com.nortavo.led.dialog.adapter.DialogTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener {

    public interface CallBack {

        void onClick(int id);

        void onCancel();

    }

    /**
     * Backing list for the adapter, filled once in the constructor in argument order, so a row
     * position equals the index into items.
     */
    private List<String> selectData = new ArrayList<>();

    private DialogTextAdapter dialogTextAdapter;
    DialogSelectBinding binding;

    private CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public SelectDialog(Context context, String title, String... items) {
        super(context, R.style.Dialog);
         setCanceledOnTouchOutside(true);

        binding = DialogSelectBinding.inflate(getLayoutInflater());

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
        binding.tvTitle.setText(title);
        // The title view is hidden when the given title is empty, so no blank header takes space.
        binding.tvTitle.setVisibility(StringUtil.isEmpty(title) ? View.GONE : View.VISIBLE);

        // With no items the adapter shows no rows, and the dialog can still be closed with the
        // cancel button or a tap outside.
        for (String s : items) {
            selectData.add(s);
        }
        dialogTextAdapter = new DialogTextAdapter(selectData);


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvMain.setLayoutManager(layoutManager);
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.addItemDecoration(new Divider(context));
        binding.rvMain.setAdapter(dialogTextAdapter);
        dialogTextAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                // Dismissing first means the dialog is already closing when the callback runs; for
                // example, tapping the third row reports 2.
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onClick(position);
                }
            }
        });

        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap outside also closes the dialog, but only this button path reaches onCancel.
        if (v.getId() == com.nortavo.led.R.id.btn_cancel) {
            dismiss();
            if (mCallBack != null) {
                mCallBack.onCancel();
            }
        }
    }

}
