/*
 * Shows a server-fetched country list, marks the entry whose areaCode equals the "area" bundle
 * value, and sends a tapped entry's areaCode to updateProfile. The datas list is handed to the
 * adapter once and is only changed in place by the fetch callback and the click handler, each of
 * which then notifies the adapter. The area field holds the last code the server accepted and is
 * returned under "country" when back is pressed. getView runs the theme choice from Hawk "theme"
 * before inflating the layout.
 */
package com.nortavo.led.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.widget.recyclerview.Divider;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.databinding.ActivitySelectCountryBinding;
import com.nortavo.led.ui.setting.adapter.CountryAdapter;
import com.nortavo.led.ui.setting.dto.CountryDto;

import java.util.ArrayList;
import java.util.List;

public class CountryActivity extends BaseActivity {
    ActivitySelectCountryBinding binding;
    private CountryAdapter countryAdapter;
    private List<CountryDto> datas = new ArrayList<>();
    private String area;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Defaults to an empty string so area is never null when compared with each areaCode.
        area = bundle.getString("area", "");
    }


    @Override
    protected View getView() {
        // The theme must be set before inflating so the layout takes the skin's attributes; any
        // stored value other than 1 selects skin2.
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivitySelectCountryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.btnBack.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvMain.setLayoutManager(linearLayoutManager);
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.addItemDecoration(new Divider(this));
        countryAdapter = new CountryAdapter(this, datas);
        binding.rvMain.setAdapter(countryAdapter);
        Api.COMMON_API.country().enqueue(new CallBack<List<CountryDto>>() {
            @Override
            public void success(List<CountryDto> datas) {
                // Clears and refills rather than reassigning, because the adapter was built with
                // this same list; the callback parameter shadows the field, hence the qualified
                // name.
                CountryActivity.this.datas.clear();
                CountryActivity.this.datas.addAll(datas);
                for (CountryDto dto : CountryActivity.this.datas) {
                    if (dto.areaCode.equals(area)) {
                        dto.select = true;
                    }
                }
                countryAdapter.notifyDataSetChanged();
            }


            @Override
            public void fail(int code, String message) {

            }
        });
        countryAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                // Resets every flag first so that only the tapped row stays selected.
                for (CountryDto dto : datas) {
                    dto.select = false;
                }
                datas.get(position).select = true;
                countryAdapter.notifyDataSetChanged();
                // The highlight changes at once, but area changes only in the success callback, so
                // after a failed update back still returns the previous code.
                updateProfile(datas.get(position).areaCode);

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            Intent intent = new Intent();
            // Returns area, the last server-accepted code, not necessarily the highlighted row.
            intent.putExtra("country", area);
            finishResult(intent);
        }
    }

    private void updateProfile(String areaCode) {
        // Only areaCode is given a value; the six other profile arguments are passed as null.
        Api.COMMON_API.updateProfile(null, null, null, null, null, null, areaCode).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                dismissLoading();
                area = areaCode;
            }


            @Override
            public void fail(int code, String message) {
                dismissLoading();
                showToast(code, message);
            }
        });
    }
}
