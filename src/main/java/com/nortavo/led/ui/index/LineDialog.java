package com.nortavo.led.ui.index;

import android.content.Context;

import com.nortavo.led.R;
import com.nortavo.led.bluth.utils.ByteUtil;
import com.nortavo.led.dialog.SelectDialog;

/**
 * Wire order of the light strip: the chosen order goes to the light as command 24 (index 7) with
 * the order's number at index 8, beside model (21-23) and point count (25).
 */
public class LineDialog extends SelectDialog {

    private static final String[] LINES = {"RGB", "RBG", "GRB", "GBR", "BRG", "BGR"};

    public LineDialog(Context context) {
        super(context, context.getString(R.string.choose_line), LINES);
    }

    public void setCallBack(final CallBack callBack) {
        super.setCallBack(new SelectDialog.CallBack() {
            @Override
            public void onClick(int id) {
                callBack.ok("7:24|8:" + ByteUtil.byteToHex((byte) id));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public interface CallBack {
        void ok(String line);
    }
}
