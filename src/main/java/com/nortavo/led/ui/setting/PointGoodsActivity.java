/*
 * Shows a paged list of point goods from CATEGORY_API.pointGoods with pull-to-refresh and
 * load-more. The page field counts which page to request next. onRefresh sets it back to 1 and
 * load clears the list when a page-1 request succeeds. Each success adds that page's items to
 * datas and increments page. onLoad then ends the spinners and treats a short page as the last.
 * datas is the same list the adapter was built with, so it is only changed in place.
 */
package com.nortavo.led.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.databinding.ActivityListBinding;
import com.nortavo.led.ui.setting.adapter.PointsGoodsAdapter;
import com.nortavo.led.ui.setting.dto.PointsGoodsDto;

import java.util.ArrayList;
import java.util.List;

public class PointGoodsActivity extends BaseActivity {

    ActivityListBinding binding;

    /**
     * Starts at 1 and always names the next page to request; it is reset to 1 only by onRefresh.
     */
    public Integer page = 1;
    private PointsGoodsAdapter pointsAdapter;

    @Override
    protected View getView() {
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivityListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    /**
     * Declared between methods but is a normal field; the adapter keeps this list, so it must not
     * be reassigned.
     */
    private List<PointsGoodsDto> datas = new ArrayList<>();
    @Override
    protected void init(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        binding.rvMain.setLayoutManager(linearLayoutManager);
        binding.rvMain.setHasFixedSize(true);
        binding.btnBack.setOnClickListener(this);
        pointsAdapter=new PointsGoodsAdapter(this,datas);
        binding.rvMain.setAdapter(pointsAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                load();
            }
        });

        // Initial load of page 1 once the listeners are in place.
        load();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btn_back){
            finish();
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }


    public void load() {
        Api.CATEGORY_API.pointGoods(page).enqueue(new CallBack<List<PointsGoodsDto>>() {
            @Override
            public void success(List<PointsGoodsDto> datas) {
                // Checked before page++ so a refresh or the first load replaces old items instead
                // of appending after them.
                if (page==1){
                    PointGoodsActivity.this.datas.clear();
                }
                page++;
                PointGoodsActivity.this.datas.addAll(datas);
                onLoad(datas.size());
                pointsAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int code, String message) {
                showToast(code, message);
                // page is not advanced on failure, so the next attempt retries the same page.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }
    public void onLoad(int num) {
        // Skips finishing the spinners when the binding has no refresh layout.
        if (binding.refreshLayout == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        // Page size here is taken as 20: 12 items marks no more data, while exactly 20 leaves
        // load-more open and a further, possibly empty, page is requested.
        if (num < 20) {
            binding.refreshLayout.finishLoadMore(2000, true, true);
        } else {
            binding.refreshLayout.finishLoadMore(2000, true, false);
        }
    }
}
