/*
 * Shows one LED item's sub-modes as a horizontal banner strip and swaps a detail fragment into the
 * container to match the chosen entry. Startup arguments supply the parent item, the base command,
 * the device mac and the category. init wires the strip, and doLoadData then fetches the sub-mode
 * list and opens its first entry. Taps route by the entry's type to one of four replace methods,
 * which hand the joined command, mac, category and the parent id to the fragment. selectPosition
 * and the adapter's highlight are updated together after each handled tap.
 */
package com.nortavo.led.ui.index;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.JsonUtil;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.ActivityThreeLedBinding;
import com.nortavo.led.dialog.ConfirmDialog;
import com.nortavo.led.ui.index.adapter.ThreeBannerAdapter;
import com.nortavo.led.ui.index.dto.LedDto;
import com.nortavo.led.ui.setting.UserCenterActivity;
import com.nortavo.led.ui.setting.dto.BalanceDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ThreeLedActivity extends BaseActivity {


    ActivityThreeLedBinding binding;
    private String commond;
    private String rootId;

    private List<LedDto> ledDtoList = new ArrayList<>();
    private ThreeBannerAdapter threeBannerAdapter;
    /**
     * Index of the highlighted banner entry. It starts at 0 because the first loaded entry is
     * opened automatically, and a tap on this index is ignored.
     */
    private int selectPosition = 0;
    /**
     * Parent item passed in as "ledItem". Its id keys the model request and reaches every fragment
     * as ledId.
     */
    private LedDto subLedDto;
    private String mac;
    private String categoryId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        subLedDto = (LedDto) bundle.getSerializable("ledItem");
        commond = bundle.getString("commond");
        rootId = bundle.getString("rootId");
        // The default is the field itself, so a missing "mac" key leaves the field unchanged.
        mac = bundle.getString("mac", mac);
        categoryId = bundle.getString("categoryId");
    }

    @Override
    protected View getView() {
        // The theme comes from the stored "theme" preference (default 1) and must be set before
        // inflating so the views resolve attributes from skin1 or skin2.
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivityThreeLedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String language = Locale.getDefault().getLanguage();
        // Locales whose language code contains "zh" get the name field, and all others get
        // name_en.
        if (language.contains("zh") || language.contains("ZH")) {
            binding.titleView.setText(subLedDto.name);
        } else {
            binding.titleView.setText(subLedDto.name_en);

        }
        binding.btnBack.setOnClickListener(this);

        threeBannerAdapter = new ThreeBannerAdapter(this, ledDtoList);
        threeBannerAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // Re-tapping the highlighted entry does nothing, so the current fragment is not
                // rebuilt or committed again.
                if (selectPosition == position) {
                    return;
                }
                LedDto ledDto = ledDtoList.get(position);
                if ("banner".equals(ledDto.type)) {
                    // A VIP-only banner needs a balance whose vipDay is above zero. Otherwise a
                    // confirm dialog offers the user center, and the method returns before the
                    // fragment or the highlight changes.
                    if (ledDto.isVip == 1) {
                        BalanceDto balanceDto = FunctionUtils.functionUtils.getBalanceDto();
                        if (balanceDto == null || StringUtil.toInt(balanceDto.vipDay) <= 0) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, getString(R.string.vip_use_tips));
                            confirmDialog.setCallBack(new ConfirmDialog.CallBack() {
                                @Override
                                public void ok() {
                                    startActivity(null, UserCenterActivity.class);
                                }
                            });
                            confirmDialog.show();
                            return;
                        }
                    }
                    // The base command and the entry's command are joined with a pipe; for
                    // example, base "A" and entry "B" give "A|B".
                    String cmd = commond + "|" + ledDto.commond;
                    replaceFragment(ledDto.name, cmd, ledDto);
                } else if ("color".equals(ledDto.type)) {
                    String cmd = commond + "|" + ledDto.commond;
                    replaceColorFragment(ledDto.name, cmd, ledDto);
                } else if ("custommode".equals(ledDto.type)) {
                    // Custom-mode and trends fragments receive the whole entry as JSON instead of
                    // the LedDto object.
                    replaceSelfFragment(ledDto.name, commond + "|" + ledDto.commond, JsonUtil.toJson(ledDto));
                } else if ("trends".equals(ledDto.type)) {
                    replaceTrendFragment(ledDto.name, commond + "|" + ledDto.commond, JsonUtil.toJson(ledDto));

                }

                // Every tap that passes the checks above reaches this point. An unknown type still
                // moves the highlight but leaves the container untouched.
                threeBannerAdapter.setSelectPosition(position);
                threeBannerAdapter.notifyDataSetChanged();
                selectPosition = position;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBanner.setLayoutManager(linearLayoutManager);
        binding.rvBanner.setHasFixedSize(true);
        binding.rvBanner.setAdapter(threeBannerAdapter);
        doLoadData();
    }


    private void doLoadData() {
        // Long.valueOf throws NumberFormatException if the parent id is not numeric. On failure
        // only a toast is shown, and ledDtoList keeps its previous entries.
        Api.DEVICE_API.model(Long.valueOf(subLedDto.id)).enqueue(new CallBack<List<LedDto>>() {
            @Override
            public void success(List<LedDto> data) {
                // The list is replaced wholesale. When data is non-empty, the first entry is
                // highlighted and opened with the fragment of its type, matching selectPosition's
                // initial 0. When data is empty, the container stays as it was.
                ledDtoList.clear();
                ledDtoList.addAll(data);
                if (ledDtoList.size() > 0) {
                    threeBannerAdapter.setSelectPosition(0);
                    LedDto first = ledDtoList.get(0);
                    String cmd = commond + "|" + first.commond;
                    if ("color".equals(first.type)) {
                        replaceColorFragment(first.name, cmd, first);
                    } else if ("custommode".equals(first.type)) {
                        replaceSelfFragment(first.name, cmd, JsonUtil.toJson(first));
                    } else if ("trends".equals(first.type)) {
                        replaceTrendFragment(first.name, cmd, JsonUtil.toJson(first));
                    } else {
                        replaceFragment(first.name, cmd, first);
                    }
                }
                threeBannerAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int code, String error) {
                showToast(com.library.R.string.network_fail);
            }
        });
    }


    /**
     * The display name serves as the fragment tag. A new ThreeFragment gets its arguments and a
     * back-stack entry under that name. An instance already held by the manager is reused as is,
     * so the command and entry passed now apply only when a new instance is built.
     */
    public void replaceFragment(String simpleName, String commond, LedDto ledDto) {
        FragmentTransaction fragmentTransaction;
        Fragment newFragment = getSupportFragmentManager().findFragmentByTag(simpleName);
        boolean exists;
        if (newFragment == null) {
            exists = false;
            newFragment = new ThreeFragment();
            Bundle args = new Bundle();
            args.putString("commond", commond);
            args.putString("mac", mac);
            args.putString("categoryId", categoryId);
            args.putString("ledId", subLedDto.id);
            args.putString("ledDtos", JsonUtil.toJson(ledDto));
            newFragment.setArguments(args);
        } else {
            exists = true;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, newFragment, simpleName);
        if (!exists) {
            fragmentTransaction.addToBackStack(simpleName);
        }
        // commitAllowingStateLoss lets the swap go through even after the activity's state is
        // saved, for example when the network reply arrives while the activity is stopped.
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Follows the same lookup, reuse and back-stack rules as replaceFragment, but builds a
     * ColorFragment with the same argument keys.
     */
    public void replaceColorFragment(String simpleName, String commond, LedDto ledDto) {
        FragmentTransaction fragmentTransaction;
        Fragment newFragment = getSupportFragmentManager().findFragmentByTag(simpleName);
        boolean exists;
        if (newFragment == null) {
            exists = false;
            newFragment = new ColorFragment();
            Bundle args = new Bundle();
            args.putString("commond", commond);
            args.putString("ledDtos", JsonUtil.toJson(ledDto));
            args.putString("mac", mac);
            args.putString("categoryId", categoryId);
            args.putString("ledId", subLedDto.id);
            newFragment.setArguments(args);
        } else {
            exists = true;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, newFragment, simpleName);
        if (!exists) {
            fragmentTransaction.addToBackStack(simpleName);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }


    //自定义
    public void replaceSelfFragment(String simpleName, String commond, String ledDto) {
        FragmentTransaction fragmentTransaction;
        // The tag is the class name, not simpleName, so at most one CusterSelfFragment is held at
        // a time. Once it exists, every custom-mode entry reuses it.
        Fragment newFragment = getSupportFragmentManager().findFragmentByTag(CusterSelfFragment.class.getName());
        boolean exists;
        if (newFragment == null) {
            exists = false;
            newFragment = CusterSelfFragment.getInstance(simpleName, commond, mac, ledDto, categoryId, subLedDto.id);
        } else {
            exists = true;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, newFragment, CusterSelfFragment.class.getName());
        if (!exists) {
            fragmentTransaction.addToBackStack(CusterSelfFragment.class.getName());
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    //趋势
    public void replaceTrendFragment(String simpleName, String commond, String ledDto) {
        FragmentTransaction fragmentTransaction;
        // As in replaceSelfFragment, the tag is the class name, so one TrendsFragment serves every
        // trends entry. simpleName reaches it only as the title argument of a new instance.
        Fragment newFragment = getSupportFragmentManager().findFragmentByTag(TrendsFragment.class.getName());
        boolean exists;
        if (newFragment == null) {
            exists = false;
            newFragment = TrendsFragment.getInstance(simpleName, commond, mac, ledDto, categoryId, subLedDto.id);
        } else {
            exists = true;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, newFragment, TrendsFragment.class.getName());
        if (!exists) {
            fragmentTransaction.addToBackStack(TrendsFragment.class.getName());
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity directly, so the fragment back-stack entries are never popped
        // one by one.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }
}
