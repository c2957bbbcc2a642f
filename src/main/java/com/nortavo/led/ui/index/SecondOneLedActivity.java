/*
 * Shows the sub-entries of one LED item received in the launch bundle and sends commands over
 * Bluetooth to the device named by mac. Tapping a row rebuilds cmd from the opening command and
 * the row's command. "one_check" and "one_next" rows send only after the user confirms a dialog,
 * while "one_far" and "one_near" rows queue the command at once. "one_light" only reveals the
 * oneLight panel. Releasing either slider stores its value in speedValue or lightValue and sends
 * the current cmd with both values appended.
 */
package com.nortavo.led.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.bluth.cmd.LedSetingCmd;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.databinding.ActivitySecondOneBinding;
import com.nortavo.led.dialog.ConfirmDialog;
import com.nortavo.led.ui.index.adapter.SecondOneAdapter;
import com.nortavo.led.ui.index.dto.LedDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SecondOneLedActivity extends BaseActivity {
    ActivitySecondOneBinding binding;
    private SecondOneAdapter secondAdapter;
    private String mac;
    private LedDto ledDto;
    private String cmd;
    private String baseCmd;
    private List<LedDto> subLedDtos = new ArrayList<>();
    private int speedValue = 50;
    private int lightValue = 50;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The bundle must carry "ledItem", because the steps below read ledDto.sub straight away.
        ledDto = (LedDto) bundle.getSerializable("ledItem");
        cmd = bundle.getString("commond", "");
        // baseCmd stays fixed while cmd changes, so before any row is chosen a slider release
        // sends the opening command alone.
        baseCmd = cmd;
        mac = bundle.getString("mac", "");
        subLedDtos.addAll(ledDto.sub);
    }

    @Override
    protected View getView() {
        // The theme is set before inflating so the inflated views take the chosen skin; with no
        // stored "theme" the default 1 selects skin1.
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivitySecondOneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Locale.getLanguage returns codes such as "zh", so a Chinese locale shows name and every
        // other language shows name_en.
        if (language.contains("zh") || language.contains("ZH")) {
            binding.titleView.setText(ledDto.name);
        } else {
            binding.titleView.setText(ledDto.name_en);
        }
        binding.btnBack.setOnClickListener(this);
        secondAdapter = new SecondOneAdapter(subLedDtos);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMain.setAdapter(secondAdapter);
        secondAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // This local shadows the ledDto field, so the field keeps the item the screen was
                // opened with.
                LedDto ledDto = subLedDtos.get(position);
                if ("one_check".equals(ledDto.type)) {
                    // cmd changes here whether or not ok() is later pressed, so a later slider
                    // release sends this row's command even if the dialog was not confirmed.
                    cmd = baseCmd + "|";
                    cmd += ledDto.commond;
                    // Each choice replaces the previous one: cmd is the opening command plus this
                    // row's command, which the sliders then send with their values.
                    showConfirm(cmd, getString(R.string.one_check_toast));
                    binding.oneLight.setVisibility(View.GONE);
                } else if ("one_next".equals(ledDto.type)) {
                    cmd = baseCmd + "|";
                    cmd += ledDto.commond;
                    showConfirm(cmd, getString(R.string.one_check_toast));
                    binding.oneLight.setVisibility(View.GONE);
                } else if ("one_far".equals(ledDto.type)) {
                    cmd = baseCmd + "|";
                    cmd += ledDto.commond;
                    // Unlike the two types above, this one is queued without a dialog.
                    LedSetingCmd ledSetingCmd = new LedSetingCmd(cmd, (byte) 0);
                    BlueCtlUtils.getInstance().addCmd(mac, ledSetingCmd);
                    binding.oneLight.setVisibility(View.GONE);
                } else if ("one_near".equals(ledDto.type)) {
                    cmd = baseCmd + "|";
                    cmd += ledDto.commond;
                    LedSetingCmd ledSetingCmd = new LedSetingCmd(cmd, (byte) 0);
                    BlueCtlUtils.getInstance().addCmd(mac, ledSetingCmd);
                    binding.oneLight.setVisibility(View.GONE);
                } else if ("one_light".equals(ledDto.type)) {
                    // cmd is left as it was, so the sliders keep sending the last chosen row's
                    // command.
                    binding.oneLight.setVisibility(View.VISIBLE);
                }
                // This runs for every tapped row, including types matched by no branch, so the
                // highlight moves even when nothing is sent.
                secondAdapter.setSelectName(ledDto.name);
                secondAdapter.notifyDataSetChanged();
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
                // The progress is read only on release, so one drag sends one command rather than
                // one per step.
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

    private void sendCmdData() {
        // Values go out as lowercase hex without padding: with cmd "A|B", speed 50 and light 100
        // the result is "A|B|9:32|10:64", and a progress of 5 gives "5".
        String cmdResult = cmd + "|9:" + Integer.toHexString(speedValue) + "|10:" + Integer.toHexString(lightValue);
        LedSetingCmd ledSetingCmd = new LedSetingCmd(cmdResult, (byte) 0);
        BlueCtlUtils.getInstance().addCmd(mac, ledSetingCmd);
    }

    /**
     * command is captured when the dialog opens, so ok() sends that value even if cmd changes
     * before the user answers.
     */
    private void showConfirm(final String command, String message) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, message);
        confirmDialog.setCallBack(new ConfirmDialog.CallBack() {
            @Override
            public void ok() {
                LedSetingCmd ledSetingCmd = new LedSetingCmd(command, (byte) 0);
                BlueCtlUtils.getInstance().addCmd(mac, ledSetingCmd);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; any other click does nothing.
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
}
