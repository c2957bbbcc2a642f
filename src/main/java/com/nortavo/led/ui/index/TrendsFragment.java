/*
 * Lists the sub-entries of one trends entry, sends the chosen one to the device, and offers VIP
 * and one-key purchase buttons. getInstance packs the entry's JSON and the device context into
 * arguments. init parses them, drops entries of type "more", restores the last chosen row from
 * Hawk and wires the list. A tap queues the joined command through BlueCtlUtils and stores the row
 * index again. onResume re-reads the balance so the two purchase buttons reflect VIP status and
 * whether the entry is already unlocked.
 */
package com.nortavo.led.ui.index;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import com.nortavo.led.databinding.FragmentSettingSelfBinding;
import com.nortavo.led.ui.index.adapter.TrendsAdapter;
import com.nortavo.led.ui.index.dto.LedDto;
import com.nortavo.led.ui.setting.UserCenterActivity;
import com.nortavo.led.ui.setting.dto.BalanceDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TrendsFragment extends BaseFragment {

    FragmentSettingSelfBinding binding;
    private TrendsAdapter mainAdapter;
    private String commond;
    /**
     * The "ledDtoList" argument holds the JSON of a single LedDto, parsed in init, whose sub list
     * fills the rows.
     */
    public static Fragment getInstance(String title, String commond, String mac, String ledDtoList, String categoryId, String ledId) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("commond", commond);
        bundle.putString("mac", mac);
        bundle.putString("categoryId", categoryId);
        bundle.putString("ledId", ledId);
        bundle.putString("ledDtoList", ledDtoList);
        Fragment fragment = new TrendsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View bindView() {
        binding = FragmentSettingSelfBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    private String mac;
    List<LedDto> ledDtoList = new ArrayList<>();
    /**
     * Row index restored from Hawk; it is -1 when nothing was stored for this mac and command.
     */
    private Integer selectPosition = -1;
    private String categoryId;
    private String ledId;
    LedDto ledDto;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.openAll.setOnClickListener(this);
        binding.openVip.setOnClickListener(this);
        ledDtoList.clear();
        // ledDto.sub is iterated directly, so the JSON must carry a sub list. Entries of type
        // "more" are left out, so stored indexes count only the remaining rows.
        ledDto=JsonUtil.fromJson(getArguments().getString("ledDtoList"), LedDto.class);
        for (LedDto subDto : ledDto.sub) {
            if ("more".equals(subDto.type)) {
                continue;
            }
            ledDtoList.add(subDto);
        }
        mac = getArguments().getString("mac");
        commond = getArguments().getString("commond");
        categoryId = getArguments().getString("categoryId");
        ledId = getArguments().getString("ledId");
        // The key is mac + "=position=" + commond; for example, mac "M" and command "C" give
        // "M=position=C", so each device and mode keeps its own choice.
        selectPosition = Hawk.get(mac + "=position=" + commond, -1);
        mainAdapter = new TrendsAdapter(ledDtoList, selectPosition);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMain.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // The command uses the same pipe join as the parent activity: the base command,
                // then "|", then the row's command.
                String command = commond + "|" + ledDtoList.get(position).commond;
                Log.e("cmd", command);
                LedSetingCmd ledSetingCmd = new LedSetingCmd(command, (byte) 0x00);
                BlueCtlUtils.getInstance().addCmd(mac, ledSetingCmd);
                mainAdapter.setSelectPosition(position);
                // The index is saved after sending, so the highlight comes back the next time this
                // fragment is built for the same mac and command.
                Hawk.put(mac + "=position=" + commond, position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reloaded on every resume, so returning from the user center or the order
        // page shows the current state.
        loadBalance();
    }


    private void loadBalance() {
        BalanceDto balanceDto = FunctionUtils.functionUtils.getBalanceDto();
        // VIP counts as active only when there is a balance whose vipDay parses to more than zero.
        if (balanceDto != null && StringUtil.toInt(balanceDto.vipDay) > 0) {
            binding.openVip.setBackgroundResource(R.mipmap.icon_left_buy);
            binding.openVip.setText(R.string.vip_already);
        } else {
            binding.openVip.setBackgroundResource(R.mipmap.icon_open_vip);
            binding.openVip.setText(R.string.open_svip);
        }
        String language = Locale.getDefault().getLanguage();

        // A non-null result from getUseFun for this entry's id means the entry is unlocked, and
        // the button shows the open_already text; otherwise it shows open_onekey.
        if (FunctionUtils.functionUtils.getUseFun(categoryId, ledId, Arrays.asList(ledDto.id)) != null) {
            binding.openAll.setBackgroundResource(R.mipmap.icon_buy_right);
            // Language codes containing "zh" use name. Only if that fails, codes containing "tw"
            // use name_tw, and all others use name_en.
            if (language.contains("zh") || language.contains("ZH")) {
                binding.openAll.setText(String.format(getString(R.string.open_already), ledDto.name));
            } else {
                if (language.contains("tw") || language.contains("TW")) {
                    binding.openAll.setText(String.format(getString(R.string.open_already), ledDto.name_tw));
                } else {
                    binding.openAll.setText(String.format(getString(R.string.open_already), ledDto.name_en));
                }

            }
        } else {
            binding.openAll.setBackgroundResource(R.mipmap.icon_open_all);
            if (language.contains("zh") || language.contains("ZH")) {
                binding.openAll.setText(String.format(getString(R.string.open_onekey), ledDto.name));
            } else {
                if (language.contains("tw") || language.contains("TW")) {
                    binding.openAll.setText(String.format(getString(R.string.open_onekey), ledDto.name_tw));
                } else {
                    binding.openAll.setText(String.format(getString(R.string.open_onekey), ledDto.name_en));
                }
            }
        }
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.open_vip) {
            startActivity(null, UserCenterActivity.class);
        } else if (view.getId() == R.id.open_all) {
            Bundle bundle = new Bundle();
            bundle.putInt("payfrom", 2);
            // Long.valueOf throws NumberFormatException for a non-numeric id. payfrom and
            // modelType are passed as the fixed values shown.
            bundle.putLong("modelId", Long.valueOf(ledDto.id));
            bundle.putInt("modelType", 22);
            startActivity(bundle, OrderPayActivity.class);
        }
    }


}
