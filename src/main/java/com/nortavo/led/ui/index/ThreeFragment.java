/*
 * Lists the sub-entries of a root LED entry parsed from JSON in the fragment arguments and sends
 * composed commands over Bluetooth to the device at mac. The last selection is restored from Hawk
 * under keys built from mac and commond, and sendCmdData writes it back under the same keys each
 * time it sends. A "fourth" row opens FourModelActivity for a result. When that result returns
 * with data, the row's name and command plus the returned mode fields become the selection and are
 * sent. The sliders and the speed dialog update speedValue and lightValue and resend. onResume
 * refreshes the two purchase buttons, and open_all starts OrderPayActivity.
 */
package com.nortavo.led.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.activity.BaseFragment;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.utils.JsonUtil;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.bluth.cmd.LedSetingCmd;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.FragmentThreeListBinding;
import com.nortavo.led.dialog.SelectSpeedDialog;
import com.nortavo.led.ui.index.adapter.ThreeAdapter;
import com.nortavo.led.ui.index.dto.LedDto;
import com.nortavo.led.ui.index.dto.ThreeLedSelectDto;
import com.nortavo.led.ui.setting.UserCenterActivity;
import com.nortavo.led.ui.setting.dto.BalanceDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ThreeFragment extends BaseFragment {
    FragmentThreeListBinding binding;
    private ThreeAdapter threeAdapter;
    private List<LedDto> threeDtoList = new ArrayList<>();
    private String mac;
    private String commond;
    /**
     * Starts empty, so until a row is chosen or restored the command has an empty segment after
     * commond.
     */
    private String selectCmd = "";
    private int speedValue = 50;
    private int lightValue = 50;
    private String categoryId;
    private String ledId;
    private String name;
    private String modelName;
    private String modelEnName;
    private String modelCommond;
    /**
     * -1 means no mode chosen; the value is passed to FourModelActivity and saved to Hawk
     * alongside the selection.
     */
    private int selectPosition = -1;
    private String locale;
    LedDto rootLedDto;
    private LedDto fourthDto;

    @Override
    protected View bindView() {
        binding = FragmentThreeListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The list is cleared first so a repeated init does not add the root's entries twice.
        threeDtoList.clear();
        mac = getArguments().getString("mac");
        categoryId = getArguments().getString("categoryId");
        ledId = getArguments().getString("ledId");
        String ledDtos = getArguments().getString("ledDtos");
        rootLedDto = JsonUtil.fromJson(ledDtos, LedDto.class);
        threeDtoList.addAll(rootLedDto.sub);

        commond = getArguments().getString("commond");
        // A null isPayment is treated like any value other than 1 and hides the pay bar.
        if (rootLedDto.isPayment != null && rootLedDto.isPayment == 1){
            binding.llPay.setVisibility(View.VISIBLE);
        }else {
            binding.llPay.setVisibility(View.GONE);
        }
        // The keys join mac and commond, so with mac "AA" and commond "C1" the selection lives
        // under "AA=model=C1" and the position under "AA=position=C1". Without a saved selection
        // the sliders are not touched and speedValue and lightValue stay 50.
        ThreeLedSelectDto selectDto = Hawk.get(mac + "=model=" + commond);
        selectPosition = Hawk.get(mac + "=position=" + commond, -1);
        if (selectDto != null) {
            name = selectDto.name;
            selectCmd = selectDto.commond;
            modelName = selectDto.modelName;
            modelEnName = selectDto.modelEnName;
            modelCommond = selectDto.modelCommond;
            speedValue = selectDto.speedValue;
            lightValue = selectDto.lightValue;
            binding.value1.setProgress(speedValue);
            binding.value2.setProgress(lightValue);
        }
        // The language is read once here and used for row titles and by getSelectData.
        locale = Locale.getDefault().getLanguage();
        threeAdapter = new ThreeAdapter(this, threeDtoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setAdapter(threeAdapter);
        binding.openAll.setOnClickListener(this);
        binding.openVip.setOnClickListener(this);
        threeAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                LedDto ledDto = threeDtoList.get(position);
                if ("fourth".equals(ledDto.type)) {
                    Bundle bundle = new Bundle();
                    // The "zh" test comes first, so the "tw" branch is used only when the language
                    // contains no "zh".
                    if (locale.contains("zh") || locale.contains("ZH")) {
                        bundle.putString("title", ledDto.name);
                    } else if (locale.contains("tw") || locale.contains("TW")) {
                        bundle.putString("title", ledDto.name_tw);
                    } else {
                        bundle.putString("title", ledDto.name_en);
                    }


                    // The entry is kept until a mode comes back; only then do name and selectCmd,
                    // which sendCmdData reads, take its values.
                    fourthDto = ledDto;
                    bundle.putString("commond", commond);
                    bundle.putInt("position", selectPosition);
                    bundle.putSerializable("ledDto", ledDto);
                    bundle.putString("categoryId", categoryId);
                    bundle.putString("ledId", ledId);
                    bundle.putString("parentModelId", rootLedDto.id);
                    // Request code 1000 is the one onActivityResult checks.
                    startForResult(bundle, 1000, FourModelActivity.class);
                } else if ("speed".equals(ledDto.type)) {
                    // A "speed" row opens the dialog, and rows of other types do nothing.
                    showSpeedDialog();
                }
            }
        });

        binding.value1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Read on release only, so one drag sends one command.
                speedValue = binding.value1.getProgress();
                sendCmdData();
            }
        });

        binding.value2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                lightValue = binding.value2.getProgress();
                sendCmdData();
            }
        });

    }



    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The buttons are refreshed on every resume, so purchases made on another screen show when
        // the user comes back.
        loadBalance();
    }

    private void loadBalance() {
        BalanceDto balanceDto = FunctionUtils.functionUtils.getBalanceDto();
        // vipDay is parsed as an int, and only a value above zero counts as an active membership.
        if (balanceDto != null && StringUtil.toInt(balanceDto.vipDay) > 0){
            binding.openVip.setBackgroundResource(R.mipmap.icon_left_buy);
            binding.openVip.setText(R.string.vip_already);
        }else {
            binding.openVip.setBackgroundResource(R.mipmap.icon_open_vip);
            binding.openVip.setText(R.string.open_svip);
        }
        // A non-null result for the root entry's id counts as already bought and changes the
        // open_all label.
        if (FunctionUtils.functionUtils.getUseFun(categoryId, ledId, Arrays.asList(rootLedDto.id)) != null){
            binding.openAll.setBackgroundResource(R.mipmap.icon_buy_right);
            binding.openAll.setText(String.format(getString(R.string.open_already), rootLedDto.name));
        }else {
            binding.openAll.setBackgroundResource(R.mipmap.icon_open_all);
            binding.openAll.setText(String.format(getString(R.string.open_onekey), rootLedDto.name));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 1000 that carries data is taken as a choice, whatever resultCode
        // is.
        if (requestCode == 1000 && data != null) {
            name = fourthDto.name;
            selectCmd = fourthDto.commond;
            modelName = data.getStringExtra("selectName");
            modelEnName = data.getStringExtra("selectEnName");
            modelCommond = data.getStringExtra("selectCommond");
            selectPosition = data.getIntExtra("position", -1);
            // The rows are redrawn after the selection fields change.
            threeAdapter.notifyDataSetChanged();
            sendCmdData();
        }
    }

    private void sendCmdData() {
        // With commond "C", selectCmd "S", modelCommond "M", speed 50 and light 100, the command
        // becomes "C|S|M|9:32|10:64".
        String cmdResult = commond + "|" + selectCmd;
        // Until a mode has been returned or restored, nothing is sent or saved, so the sliders and
        // the speed dialog have no effect.
        if (modelCommond == null) {
            return;
        }
        cmdResult += "|" + modelCommond;
        cmdResult += "|9:" + Integer.toHexString(speedValue) + "|10:" + Integer.toHexString(lightValue);
        Log.e("cmd", cmdResult);
        LedSetingCmd ledSetingCmd = new LedSetingCmd(cmdResult, (byte) 0);
        BlueCtlUtils.getInstance().addCmd(mac, ledSetingCmd);
        // The saved entry holds the exact fields init restores, so reopening the fragment for the
        // same mac and commond brings the selection back.
        ThreeLedSelectDto selectDto = new ThreeLedSelectDto();
        selectDto.name = name;
        selectDto.commond = selectCmd;
        selectDto.lightValue = lightValue;
        selectDto.speedValue = speedValue;
        selectDto.modelName = modelName;
        selectDto.modelEnName = modelEnName;
        selectDto.modelCommond = modelCommond;
        Hawk.put(mac + "=model=" + commond, selectDto);
        // The position is stored under a separate key because init reads it even when no selection
        // is saved.
        Hawk.put(mac + "=position=" + commond, selectPosition);
    }

    private void showSpeedDialog() {
        SelectSpeedDialog selectSpeedDialog = new SelectSpeedDialog(getActivity());
        // The dialog's second bar is the speed, sent as the screen's own speed slider sends it.
        selectSpeedDialog.setCallBack((num, speed) -> {
            speedValue = speed;
            sendCmdData();
        });
        selectSpeedDialog.show();
    }

    /**
     * Returns null until a selection is made or restored.
     */
    public String selectName() {
        return name;
    }

    /**
     * The same language test as the row titles, without the "tw" case, picks the Chinese or
     * English mode name.
     */
    public String getSelectData() {
        if (locale.contains("zh") || locale.contains("ZH")) {
            return modelName;
        }
        return modelEnName;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.open_vip) {
            //开通会员
            startActivity(null, UserCenterActivity.class);
        } else if (v.getId() == R.id.open_all) {
            //全模块套餐
            if (rootLedDto.price == null){
                // A missing price stops the purchase before any bought check or navigation.
                showToast(R.string.price_not_set);
                return;
            }
            // When the root entry is already bought, the click does nothing.
            if (FunctionUtils.functionUtils.getUseFun(categoryId, ledId, Arrays.asList(rootLedDto.id)) != null){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("payfrom", 2);
            // rootLedDto.id and ledId must be numeric strings, because Long.valueOf throws
            // NumberFormatException on anything else.
            bundle.putLong("modelId", Long.valueOf(rootLedDto.id));
            bundle.putLong("ledId", Long.valueOf(ledId));
            bundle.putString("price", rootLedDto.price);
            bundle.putInt("modelType", 22);
            startActivity(bundle, OrderPayActivity.class);
        }
    }
}
