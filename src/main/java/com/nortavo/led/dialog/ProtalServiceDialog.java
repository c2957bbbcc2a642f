/*
 * Shows the protocol_content text at full screen width and reports the user's choice through
 * CallBack.select: 0 for cancel or the back key, 1 for confirm. Two ranges of the text are made
 * clickable, underlined and coloured, and each opens WebviewActivity with its own title and
 * number. Which character ranges are used depends on whether the default locale's language
 * contains zh. Outside touches do not close the dialog and no branch here dismisses it, so the
 * callback owns closing.
 */
package com.nortavo.led.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.library.activity.BaseActivity;
import com.nortavo.led.databinding.DialogProtocolServiceBinding;
import com.nortavo.led.ui.base.WebviewActivity;

import java.util.Locale;

public class ProtalServiceDialog extends Dialog implements View.OnClickListener {
    private CallBack callBack;
    private BaseActivity baseActivity;

    DialogProtocolServiceBinding binding;

    public ProtalServiceDialog(Context context) {
        super(context, com.library.R.style.Dialog);
        // The context must be a BaseActivity; any other Context throws ClassCastException here.
        this.baseActivity = (BaseActivity) context;
        setCanceledOnTouchOutside(false);
        binding = DialogProtocolServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams param = dialogWindow.getAttributes();
        // Only the animation style is set on this window; unlike the other dialogs, no gravity is
        // set.
        dialogWindow.setWindowAnimations(com.nortavo.led.R.style.bottom_int_out_dialog_style);
        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        dialogWindow.setLayout(d.widthPixels, param.height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // getLanguage returns a code such as zh for Chinese locales, and the contains checks also
        // accept any code with zh inside it.
        String language = Locale.getDefault().getLanguage();
        if(language.contains("zh")||language.contains("ZH")){
            binding.tvTip.setText(getClickableSpan());
        }else{
            binding.tvTip.setText(getClickableSpanEn());
        }
        // LinkMovementMethod routes taps on the text to its ClickableSpans; without it the links
        // would not respond.
        binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed whatever the action, so the system never cancels the dialog
                // through the back key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The listener sees both the press and the release; only the release answers.
                    if (event.getAction() == KeyEvent.ACTION_UP) callBack.select(0);
                    return  true;
                }
                return false;
            }
        });
    }

    private SpannableString getClickableSpan() {
        // Offsets 92 to 98 and 99 to 105 are fixed positions in protocol_content with an exclusive
        // end, so each link covers six characters, e.g. 92 through 97. setSpan throws
        // IndexOutOfBoundsException if the resolved string is shorter than 105 characters.
        SpannableString spannableString = new SpannableString(baseActivity.getResources().getString(com.nortavo.led.R.string.protocol_content));
        //设置下划线文字
        spannableString.setSpan(new UnderlineSpan(), 92, 98, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的单击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the web page screen with the service_protocol string and the number 5.
                WebviewActivity.open(getContext(),getContext().getString(com.nortavo.led.R.string.service_protocol),5);
            }
        }, 92, 98, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 92, 98, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置下划线文字
        spannableString.setSpan(new UnderlineSpan(), 99, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的单击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The second link passes the securet_protocol string and the number 2 instead.
                WebviewActivity.open(getContext(),getContext().getString(com.nortavo.led.R.string.securet_protocol),2);
            }
        }, 99, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 99, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    private SpannableString getClickableSpanEn() {
        // This reads the same resource as the Chinese branch, so these offsets must fit whichever
        // translation Android resolves for the current configuration. 305 to 324 spans 19
        // characters and 327 to 343 spans 16, which needs a string at least 343 characters long.
        SpannableString spannableString = new SpannableString(baseActivity.getResources().getString(com.nortavo.led.R.string.protocol_content));
        //设置下划线文字
        spannableString.setSpan(new UnderlineSpan(), 305, 324, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的单击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebviewActivity.open(getContext(),getContext().getString(com.nortavo.led.R.string.service_protocol),5);
            }
        }, 305, 324, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 305, 324, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置下划线文字
        spannableString.setSpan(new UnderlineSpan(), 327, 343, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的单击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebviewActivity.open(getContext(),getContext().getString(com.nortavo.led.R.string.securet_protocol),2);
            }
        }, 327, 343, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 327, 343, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onClick(View v) {
        // Neither button dismisses; both only report a choice, so a callback must be set before
        // either is tapped.
        if (v.getId() == com.nortavo.led.R.id.btn_cancel) {
            callBack.select(0);
        } else if (v.getId() == com.nortavo.led.R.id.btn_confirm) {
            callBack.select(1);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void select(int type);
    }

}
