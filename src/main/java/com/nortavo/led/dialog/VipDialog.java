/*
 * Shows a centred, full-width dialog that offers three actions for a device feature. The
 * constructor stores the caller's data, inflates the layout and sizes the window, then init fills
 * the two texts from freeTotal and userFun and wires the three buttons to onClick. The left button
 * spends a use through Api.DEVICE_API.useFun, refreshes shared state through FunctionUtils and
 * reports back through the CallBack given to setCallBack. The right button opens OrderPayActivity
 * with the LED's price and ids, and the third opens UserCenterActivity.
 */
package com.nortavo.led.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.library.R;
import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.nortavo.led.api.Api;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.DialogVipBinding;
import com.nortavo.led.ui.index.OrderPayActivity;
import com.nortavo.led.ui.index.dto.LedDto;
import com.nortavo.led.ui.index.dto.UserFun;
import com.nortavo.led.ui.setting.UserCenterActivity;

public class VipDialog extends Dialog implements View.OnClickListener {
    DialogVipBinding binding;
    BaseActivity baseActivity;
    LedDto ledDto;
    private String ledId;
    private Integer freeTotal;
    private UserFun userFun;

    public VipDialog(BaseActivity baseActivity, Integer freeTotal, UserFun userFun, LedDto ledDto, String ledId) {
        super(baseActivity, R.style.Dialog);
        // Tapping outside closes the dialog without any request being sent or the callback being
        // run.
        setCanceledOnTouchOutside(true);
        this.baseActivity = baseActivity;
        this.ledDto = ledDto;
        this.ledId = ledId;
        this.freeTotal = freeTotal;
        this.userFun = userFun;

        binding = DialogVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is set to the display's full pixel width, while the height stays at the
        // window's current layout height.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        // A transparent background lets the inflated layout's own shapes show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        init();
    }

    private void init() {
        binding.tvContent.setText(String.format(getContext().getString(com.nortavo.led.R.string.openvip_tips), freeTotal + ""));
        // The sum is computed as a number before the string join, because + evaluates left to
        // right: freeTotal 3 and userFun.total 2 give "5", and with no userFun only freeTotal
        // counts.
        binding.tvTips.setText(String.format(getContext().getString(com.nortavo.led.R.string.free_vip_tips), freeTotal + (userFun == null ? 0 : userFun.total) + ""));
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btnSvip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.nortavo.led.R.id.btn_left) {
            // With no userFun, or with freeTotal above zero, the call sends type 1 with no id and
            // then refreshes the balance. Otherwise it sends type 2 with userFun's id and
            // refreshes through updateServer. On failure the dialog stays open and shows only a
            // toast.
            if (userFun == null || (freeTotal != null && freeTotal > 0)) {
                Api.DEVICE_API.useFun(null, 1).enqueue(new com.library.http.CallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto data) {
                        FunctionUtils.functionUtils.updateBalance();
                        // The callback runs only on success and before dismiss, so the caller is
                        // told only after the server accepts the call.
                        callBack.ok();
                        VipDialog.this.dismiss();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        baseActivity.showToast(com.nortavo.led.R.string.test_failed);
                    }
                });
            } else {
                Api.DEVICE_API.useFun(userFun.id, 2).enqueue(new com.library.http.CallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto data) {
                        FunctionUtils.functionUtils.updateServer();
                        callBack.ok();
                        VipDialog.this.dismiss();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        baseActivity.showToast(com.nortavo.led.R.string.test_failed);
                    }
                });
            }
        } else if (v.getId() == com.nortavo.led.R.id.btn_right) {
            Bundle bundle = new Bundle();
            bundle.putInt("payfrom", 2);
            bundle.putLong("modelId", Long.valueOf(ledDto.id));
            bundle.putInt("modelType", 20);
            bundle.putString("price", ledDto.price);
            // ledId is a String, so Long.valueOf parses it, and a non-numeric value throws
            // NumberFormatException here.
            bundle.putLong("ledId", Long.valueOf(ledId));
            baseActivity.startActivity(bundle, OrderPayActivity.class);
        } else if (v.getId() == com.nortavo.led.R.id.btn_svip) {
            baseActivity.startActivity(null, UserCenterActivity.class);
        }
    }

    /**
     * Set by the caller, and invoked by both success paths of the left button.
     */
    private CallBack callBack;
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void ok();
    }
}
