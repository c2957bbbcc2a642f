/*
 * Shows the sub-modes of one LED model in a two-column grid, gates each mode behind free use, a
 * trial, VIP or a purchase, and sends the chosen mode to the device. getInstance packs the model
 * JSON and ids into arguments. init parses them and wires the item click, which routes to
 * selectItem, the login screen, a toast or a VipDialog. selectItem queues the command and saves
 * the chosen index in Hawk, and onResume refreshes the VIP and buy-all buttons from the current
 * balance.
 */
package com.nortavo.led.ui.index;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.library.activity.BaseFragment;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.utils.JsonUtil;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.bluth.cmd.LedSetingCmd;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.FragmentSettingSelfBinding;
import com.nortavo.led.dialog.VipDialog;
import com.nortavo.led.ui.auth.LoginActivity;
import com.nortavo.led.ui.index.adapter.FourModelAdapter;
import com.nortavo.led.ui.index.dto.LedDto;
import com.nortavo.led.ui.index.dto.UserFun;
import com.nortavo.led.ui.setting.UserCenterActivity;
import com.nortavo.led.ui.setting.dto.BalanceDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CusterSelfFragment extends BaseFragment {


    FragmentSettingSelfBinding binding;
    private String commond, mac, categoryId, ledId;
    private FourModelAdapter mainAdapter;
    private List<LedDto> threeDtoList = new ArrayList<>();
    /**
     * Index of the chosen mode in threeDtoList, or -1 when none is saved.
     */
    private Integer selectPosition = -1;
    LedDto rootLedDto;

    /**
     * Every value goes in as a string. ledDtos is the JSON of one LedDto whose sub list becomes
     * the grid.
     */
    public static Fragment getInstance(String title, String commond, String mac, String ledDtos, String categoryId, String ledId) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("commond", commond);
        bundle.putString("mac", mac);
        bundle.putString("categoryId", categoryId);
        bundle.putString("ledId", ledId);

        bundle.putString("ledDtos", ledDtos);
        CusterSelfFragment fragment = new CusterSelfFragment();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View bindView() {
        binding = FragmentSettingSelfBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {


    }

    @Override
    protected void init(Bundle savedInstanceState) {

        binding.openAll.setOnClickListener(this);
        binding.openVip.setOnClickListener(this);
        // Clearing first keeps a repeated init from adding the sub list twice.
        threeDtoList.clear();
        String ledDtos = getArguments().getString("ledDtos");
        // ledDtos must parse to a LedDto with a sub list, since sub is added without a null check.
        rootLedDto = JsonUtil.fromJson(ledDtos, LedDto.class);
        threeDtoList.addAll(rootLedDto.sub);

        mac = getArguments().getString("mac");
        categoryId = getArguments().getString("categoryId");
        ledId = getArguments().getString("ledId");
        commond = getArguments().getString("commond");
        // Same key shape that selectItem writes: mac m and commond c give m=position=c.
        selectPosition = Hawk.get(mac + "=position=" + commond, -1);
        mainAdapter = new FourModelAdapter(threeDtoList, selectPosition, categoryId, rootLedDto.id, ledId);
        binding.rvMain.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvMain.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                LedDto dto = threeDtoList.get(position);

                // Items already trialled and those with isPayment 0 are free. The rest need a
                // login, then active VIP days or a purchase record.
                if (threeDtoList.get(position).hasTest == true || threeDtoList.get(position).isPayment == 0) {
                    selectItem(position);
                } else {
                    BalanceDto balanceDto = FunctionUtils.functionUtils.getBalanceDto();
                    if (balanceDto == null) {
                        startActivity(null, LoginActivity.class);

                    } else {
                        // Any positive vipDay unlocks every paid item at once.
                        if (balanceDto.vipDay != null && Integer.valueOf(balanceDto.vipDay) > 0) {
                            selectItem(position);

                        } else {

                            // isVip 1 marks items only VIP users can use, so a user without VIP
                            // gets a toast and no dialog.
                            if (dto.isVip != null && dto.isVip == 1) {
                                //vip 限制
                                showToast(R.string.vip_use_tips);
                                return;
                            }
                            // The purchase lookup uses the root model id followed by the item id,
                            // unlike loadBalance, which asks with the root id alone for the whole
                            // model.
                            List<String> modelIds = new ArrayList<>();

                            modelIds.add(rootLedDto.id);
                            modelIds.add(threeDtoList.get(position).id);
                            UserFun userFun = FunctionUtils.functionUtils.getUseFun(categoryId, ledId, modelIds);
                            if (userFun != null) {
                                selectItem(position);
                            }

                            // Confirming the dialog sets hasTest, so later taps on this item take
                            // the free path at the top.
                            VipDialog vipDialog = new VipDialog(mContext, balanceDto.freeTotal, userFun, threeDtoList.get(position), ledId);
                            vipDialog.setCallBack(new VipDialog.CallBack() {
                                @Override
                                public void ok() {
                                    threeDtoList.get(position).hasTest = true;
                                    selectItem(position);

                                }
                            });
                            vipDialog.show();
                        }
                    }


                }
            }
        });

    }

    /**
     * Appends the item's command to the base one, so commond c and item command x give c|x. It
     * then queues that for mac, moves the adapter's highlight and saves the index for init to
     * restore.
     */
    private void selectItem(int position) {
        String command = commond + "|" + threeDtoList.get(position).commond;

        Log.e("cmd", command);
        LedSetingCmd cmd = new LedSetingCmd(command, (byte) 0);
        BlueCtlUtils.getInstance().addCmd(mac, cmd);

        mainAdapter.setSelectPosition(position);
        Hawk.put(mac + "=position=" + commond, position);

    }

    /**
     * Runs on every resume, so coming back from login, the user center or payment redraws the two
     * buttons.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadBalance();

    }


    private void loadBalance() {
        BalanceDto balanceDto = FunctionUtils.functionUtils.getBalanceDto();
        // A vipDay above 0 shows the already-VIP state; a null balance or zero days shows the
        // offer.
        if (balanceDto != null && StringUtil.toInt(balanceDto.vipDay) > 0) {
            binding.openVip.setBackgroundResource(R.mipmap.icon_left_buy);
            binding.openVip.setText(R.string.vip_already);

        } else {
            binding.openVip.setBackgroundResource(R.mipmap.icon_open_vip);
            binding.openVip.setText(R.string.open_svip);

        }

        // A purchase record for the root id alone means the whole model is bought, and the label
        // then shows the model name.
        UserFun useFun = FunctionUtils.functionUtils.getUseFun(categoryId, ledId, Arrays.asList(rootLedDto.id));
        if (useFun != null) {
            binding.openAll.setBackgroundResource(R.mipmap.icon_buy_right);
            binding.openAll.setText(String.format(getString(R.string.open_already), rootLedDto.name));

        } else {
            binding.openAll.setBackgroundResource(R.mipmap.icon_open_all);
            binding.openAll.setText(String.format(getString(R.string.open_onekey), rootLedDto.name));

        }


    }


    @Override
    public void onClick(View view) {
        // Both buttons send logged-out users to LoginActivity first.
        if (view.getId() == R.id.open_vip) {
            if (!AppApplaction.isLogin()) {
                startActivity(null, LoginActivity.class);
            } else
                startActivity(null, UserCenterActivity.class);
        } else if (view.getId() == R.id.open_all) {
            if (!AppApplaction.isLogin()) {
                startActivity(null, LoginActivity.class);
            } else {
                // Without a price there is nothing to pay, so a toast is shown instead of opening
                // the order screen.
                if (rootLedDto.price == null) {
                    showToast(R.string.price_not_set);
                } else {
                    Bundle bundle = new Bundle();

                    bundle.putInt("payfrom", 2);

                    // Long.valueOf throws NumberFormatException on other input, so the root id and
                    // ledId must be decimal strings.
                    bundle.putLong("modelId", Long.valueOf(rootLedDto.id));
                    bundle.putLong("ledId", Long.valueOf(ledId));
                    bundle.putInt("modelType", 22);
                    bundle.putString("price", rootLedDto.price);
                    startActivity(bundle, OrderPayActivity.class);
                }


            }

        }
    }
}
