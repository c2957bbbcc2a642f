/*
 * Shows the sub-modes of one LedDto in a two-column grid and hands the chosen one to finishResult.
 * getView sets the skin and inflates, onGetBundle reads the launch extras, and init wires the
 * adapter, so init relies on binding and ledDto already being set. A tap first checks whether the
 * mode is locked; an unlocked mode returns at once.
 */
package com.nortavo.led.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.utils.StringUtil;
import com.nortavo.led.R;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.ActivityFourLedBinding;
import com.nortavo.led.dialog.VipDialog;
import com.nortavo.led.ui.auth.LoginActivity;
import com.nortavo.led.ui.index.adapter.FourModelAdapter;
import com.nortavo.led.ui.index.dto.LedDto;
import com.nortavo.led.ui.index.dto.UserFun;
import com.nortavo.led.ui.setting.dto.BalanceDto;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;

/**
 * The modes of one ThreeFragment entry: the picked mode goes back to the fragment as selectName,
 * selectEnName, selectCommond and position.
 */
public class FourModelActivity extends BaseActivity {

    ActivityFourLedBinding binding;
    private String title;
    private int position;
    private LedDto ledDto;
    private String categoryId;
    private String ledId;
    private String parentModelId;

    @Override
    protected View getView() {
        // The theme is set before inflation so the views pick up the skin. With nothing stored,
        // the default 1 selects skin1.
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivityFourLedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        title = bundle.getString("title");
        position = bundle.getInt("position", -1);
        ledDto = (LedDto) bundle.getSerializable("ledDto");
        categoryId = bundle.getString("categoryId");
        ledId = bundle.getString("ledId");
        parentModelId = bundle.getString("parentModelId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.titleView.setText(title);
        binding.btnBack.setOnClickListener(this);
        // The adapter and the click handler index the same ledDto.sub list, so a grid position
        // maps straight to a mode.
        FourModelAdapter adapter = new FourModelAdapter(ledDto.sub, position, categoryId, parentModelId, ledId);
        binding.rvMain.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvMain.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                LedDto select = ledDto.sub.get(position);
                BalanceDto balanceDto = FunctionUtils.functionUtils.getBalanceDto();
                // VIP needs a loaded balance and StringUtil.toInt(vipDay) above zero; with no
                // balance the user counts as non-VIP.
                boolean vip = balanceDto != null && StringUtil.toInt(balanceDto.vipDay) > 0;
                boolean vipOnly = select.isVip != null && select.isVip == 1;
                // The usage record is looked up by category, light, and the pair of this mode's id
                // and its parent's id.
                UserFun userFun = FunctionUtils.functionUtils.getUseFun(categoryId, ledId, Arrays.asList(select.id, parentModelId));
                // Locked exactly when FourModelAdapter draws the lock; a locked mode is unlocked as
                // CusterSelfFragment unlocks its items, and returns only once the VIP dialog says ok.
                if (select.isPayment == 1 && !vip && (userFun == null || userFun.origin == 1 || vipOnly)) {
                    // Branch order matters: with no balance the login screen opens even for a
                    // VIP-only mode, so the toast needs a balance. Example: a paid mode, not VIP,
                    // record origin 1, isVip 0, balance loaded, so the VIP dialog opens.
                    if (balanceDto == null) {
                        startActivity(null, LoginActivity.class);
                    } else if (vipOnly) {
                        showToast(R.string.vip_use_tips);
                    } else {
                        VipDialog vipDialog = new VipDialog(mContext, balanceDto.freeTotal, userFun, select, ledId);
                        // The callback uses the tapped position, so the mode chosen before the
                        // dialog is the one returned.
                        vipDialog.setCallBack(() -> returnMode(position));
                        vipDialog.show();
                    }
                    return;
                }
                returnMode(position);
            }
        });
    }

    private void returnMode(int position) {
        LedDto select = ledDto.sub.get(position);
        Intent intent = new Intent();
        intent.putExtra("selectName", select.name);
        intent.putExtra("selectEnName", select.name_en);
        intent.putExtra("selectCommond", select.commond);
        // This is the tapped grid index, not the position extra read in onGetBundle; the parameter
        // shadows that field.
        intent.putExtra("position", position);
        finishResult(intent);
    }

    @Override
    public void onClick(View v) {
        // Back leaves without calling finishResult, so no mode is handed back.
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
}
