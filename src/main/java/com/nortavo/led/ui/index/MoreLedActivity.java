/*
 * Shows every model from the groups passed in as JSON under "ledDtoList" in a two-column grid,
 * leaving out entries of type "more". onGetBundle flattens the groups into ledDtos, which init
 * hands to the adapter, so a tapped position indexes straight into that list. A tap opens
 * SecondLedActivity only when a device saved under the model's command key is connected; otherwise
 * a toast asks the user to connect.
 */
package com.nortavo.led.ui.index;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.library.activity.BaseActivity;
import com.library.utils.JsonUtil;
import com.nortavo.led.R;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.databinding.ActivityMoreLedBinding;
import com.nortavo.led.ui.index.adapter.MainAdapter;
import com.nortavo.led.ui.index.dto.LedDto;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every model of every group in a grid. A model whose light is bound and connected opens like it
 * does on the home list; otherwise the user is asked to connect the light first.
 */
public class MoreLedActivity extends BaseActivity {
    private ActivityMoreLedBinding binding;
    private final List<LedDto> ledDtos = new ArrayList<>();

    @Override
    protected void onGetBundle(Bundle extras) {
        List<LedDto> groups = JsonUtil.fromJson(extras.getString("ledDtoList"), new TypeToken<List<LedDto>>() {
        });
        // Order is kept: all models of the first group, then those of the second, and so on.
        for (LedDto group : groups) {
            for (LedDto item : group.sub) {
                if (!"more".equals(item.type)) {
                    ledDtos.add(item);
                }
            }
        }
    }

    @Override
    protected View getView() {
        setTheme(Hawk.get("theme", 1) == 1 ? R.style.skin1 : R.style.skin2);
        binding = ActivityMoreLedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.btnBack.setOnClickListener(this);
        MainAdapter adapter = new MainAdapter(ledDtos);
        binding.rvMain.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvMain.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            LedDto item = ledDtos.get(position);
            // Only items with a sub list are looked up. The key is the text after the first colon
            // of commond, upper-cased, so "0:c3" reads the device saved under "C3"; commond must
            // contain a colon.
            Map<String, String> device = item.sub == null ? null : Hawk.get(item.commond.split(":")[1].toUpperCase());
            if (device == null || !BlueCtlUtils.getInstance().isConnect(device.get("mac"))) {
                showToast(R.string.bluth_connect);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("ledItem", item);
            bundle.putString("cmd", item.commond);
            bundle.putString("mac", device.get("mac"));
            startActivity(bundle, SecondLedActivity.class);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
}
