/*
 * Shows the cached point balance, an HTML rules article and a paged list of point logs, and offers
 * a mark button when the balance says the user has not marked. The page field is shared by load,
 * the refresh listener and marker. A caller sets page to 1 to start over. Load clears the list
 * when a page-1 request succeeds and increments page after every success. onLoad ends the refresh
 * layout's spinners and decides from the page's size whether more pages remain. A successful mark
 * refreshes the balance and reloads from page 1.
 */
package com.nortavo.led.ui.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.widget.recyclerview.Divider;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.ActivityUserPointBinding;
import com.nortavo.led.ui.setting.adapter.PointsAdapter;
import com.nortavo.led.ui.setting.dto.BalanceDto;
import com.nortavo.led.ui.setting.dto.PointsDto;

import java.util.ArrayList;
import java.util.List;

public class PointActivity extends BaseActivity {
    ActivityUserPointBinding binding;

    private PointsAdapter pointsAdapter;
    private Integer page = 1;
    private List<PointsDto> datas = new ArrayList<>();

    @Override
    protected View getView() {
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivityUserPointBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.btnMarker.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvMain.setLayoutManager(linearLayoutManager);
        binding.rvMain.setHasFixedSize(true);
        // Pull-to-refresh is disabled, so the gesture only drives load-more; marker restarts
        // paging by setting page itself.
        binding.refreshLayout.setEnableRefresh(false);
        binding.rvMain.addItemDecoration(new Divider(this));
        pointsAdapter = new PointsAdapter(datas);
        binding.rvMain.setAdapter(pointsAdapter);
        // The balance comes from FunctionUtils and may be null, in which case the text and button
        // are left as laid out.
        BalanceDto dto = FunctionUtils.functionUtils.getBalanceDto();
        if (dto != null) {
            binding.tvCurrentPoint.setText(dto.avaAmount);
            // The mark button is made visible only when signState is null or 0; otherwise it keeps
            // its layout visibility.
            if (dto.signState == null || dto.signState == 0) {
                binding.btnMarker.setVisibility(View.VISIBLE);
            }
        }


        // Fetches article 3 and renders its HTML into tvRule; a failure only dismisses the loading
        // indicator.
        Api.COMMON_API.article(3).enqueue(new CallBack<String>() {
            @Override
            public void success(String html) {
                binding.tvRule.setText(Html.fromHtml(html));
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
            }
        });
        // Loads page 1 once at start; later pages come from load-more.
        load();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                load();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            this.finish();
        } else if (v.getId() == R.id.btn_marker) {
            marker();
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    public void load() {
        Api.USER_API.logs(page).enqueue(new CallBack<List<PointsDto>>() {
            @Override
            public void success(List<PointsDto> datas) {
                // Tested before the increment, so a page-1 response replaces the list: page 1
                // succeeds, the list is cleared and refilled, and page becomes 2 for the next
                // load-more.
                if (page == 1) {
                    PointActivity.this.datas.clear();
                }
                page++;
                PointActivity.this.datas.addAll(datas);
                pointsAdapter.notifyDataSetChanged();
                // Passes the size of this page only, not the list's total length.
                PointActivity.this.onLoad(datas.size());
            }

            @Override
            public void fail(int code, String message) {
                showToast(code, message);
                // page is left unchanged on failure, so the next attempt requests the same page
                // again.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void marker() {
        showLoading();
        Api.USER_API.marker().enqueue(new CallBack<String>() {
            @Override
            public void success(String msg) {
                dismissLoading();
                FunctionUtils.functionUtils.updateBalance();
                PointActivity.this.showToast(R.string.mark_success);
                // Resets to page 1 so the reloaded first page replaces the list, including any log
                // added by the mark.
                page=1;
                load();
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                // Every failure shows the already-marked message, whatever the code.
                showToast(R.string.mark_already);
            }
        });
    }


    public void onLoad(int num) {
        // Guard for a binding without the refresh layout; nothing is finished in that case.
        if (binding.refreshLayout == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        // finishLoadMore takes a delay, a success flag and a no-more-data flag: 7 items ends
        // paging, while exactly 10 leaves it open, so one more, possibly empty, page is requested.
        if (num < 10) {
            binding.refreshLayout.finishLoadMore(2000, true, true);
        } else {
            binding.refreshLayout.finishLoadMore(2000, true, false);
        }
    }
}
