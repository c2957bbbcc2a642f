/*
 * Builds the shop screen: a category list on the left, a two-column goods grid and a horizontal
 * strip of hot goods. loadCategory requests categories and hot goods separately. When categories
 * arrive, refreshCategory picks the selected one and calls loadGoods for it. curentCategoryId is
 * static, so the last selection outlives a single fragment instance and refreshCategory restores
 * it when it is still present. loadGoods uses page and loadingCategoryId so that answers for a
 * category no longer selected are dropped and the page moves forward only after a load succeeds. A
 * tap in either goods list opens GoodsDetailsActivity with that item's id.
 */
package com.nortavo.led.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.activity.BaseFragment;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.Dp2PxUtil;
import com.library.utils.StringUtil;
import com.nortavo.led.api.Api;
import com.nortavo.led.databinding.FragmentShengtaiBinding;
import com.nortavo.led.ui.fragment.adapter.GoodsAdapter;
import com.nortavo.led.ui.fragment.adapter.HotAdapter;
import com.nortavo.led.ui.fragment.adapter.LeftAdapter;
import com.nortavo.led.ui.fragment.dto.Categories;
import com.nortavo.led.ui.fragment.dto.GoodsDto;
import com.nortavo.led.ui.index.MainActivity;
import com.nortavo.led.ui.shentai.GoodsDetailsActivity;
import com.nortavo.led.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShentaiFragment extends BaseFragment {

    /**
     * Static and shared by every instance of this fragment; empty means nothing has been selected
     * yet.
     */
    public static String curentCategoryId = "";
    private FragmentShengtaiBinding binding;
    List<Categories> mData = new ArrayList<>();
    List<GoodsDto> goodsData = new ArrayList<>();
    List<GoodsDto> hotData = new ArrayList<>();
    private MainActivity mainActivity;
    /**
     * The next page number to request; it is set back to 1 whenever the category changes.
     */
    private int page = 1;
    /**
     * Id of the category requested most recently, which the goods callback compares against.
     */
    private String loadingCategoryId;
    private LeftAdapter leftAdapter;
    private GoodsAdapter goodsAdapter;
    private HotAdapter hotAdapter;


    @Override
    protected View bindView() {
        binding = FragmentShengtaiBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The cast requires the host activity to be a MainActivity; its screenWidth is used to
        // size cells in both goods lists.
        mainActivity = (MainActivity) getActivity();
        leftAdapter = new LeftAdapter(mData);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.lvLeft.setLayoutManager(manager);
        binding.lvLeft.setHasFixedSize(true);
        binding.lvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int pos) {
                // Every flag is cleared before the tapped one is set, so a tap leaves a single
                // category selected.
                for (Categories i : mData) {
                    i.isSelect = false;
                }
                Categories cls = mData.get(pos);
                curentCategoryId = cls.id;
                cls.isSelect = true;
                leftAdapter.notifyDataSetChanged();
                page = 1;
                loadGoods(cls.id);
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        // The same 10dp spacing is used for both the grid and the hot strip.
        int spacing = Dp2PxUtil.dip2px(getContext(), 10);
        binding.lvGoods.addItemDecoration(new SpacesItemDecoration(spacing));
        binding.lvGoods.setLayoutManager(gridLayoutManager);
        goodsAdapter = new GoodsAdapter(goodsData, mainActivity.screenWidth);
        goodsAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int pos) {
                GoodsDto goodsDetails = goodsData.get(pos);
                GoodsDetailsActivity.open(mContext, goodsDetails.id);
            }
        });
        binding.lvGoods.setAdapter(goodsAdapter);

        hotAdapter = new HotAdapter(hotData, mainActivity.screenWidth);
        hotAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int pos) {
                GoodsDto dto = hotData.get(pos);
                GoodsDetailsActivity.open(mContext, dto.id);
            }
        });
        LinearLayoutManager hotLayoutManager = new LinearLayoutManager(mContext);
        hotLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.lvHot.setLayoutManager(hotLayoutManager);
        binding.lvHot.addItemDecoration(new SpacesItemDecoration(spacing));
        binding.lvHot.setAdapter(hotAdapter);
        loadCategory();
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }


    private void loadCategory() {
        Api.CATEGORY_API.group().enqueue(new CallBack<List<Categories>>() {
            @Override
            public void success(List<Categories> response) {
                mData.clear();
                mData.addAll(response);
                // refreshCategory does the adapter notification for the refilled list.
                refreshCategory();
            }

            @Override
            public void fail(int code, String msg) {
                showToast(msg);
            }
        });
        // The hot-goods request does not depend on the category request, so either one can fail on
        // its own with only a toast.
        Api.CATEGORY_API.hotGoods().enqueue(new CallBack<List<GoodsDto>>() {
            @Override
            public void success(List<GoodsDto> response) {
                hotData.clear();
                hotData.addAll(response);
                hotAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int code, String msg) {
                showToast(msg);
            }
        });

    }

    public void refreshCategory() {
        boolean isFind = false;
        // Keep the previously selected category if it still exists, otherwise select the first one
        if (!StringUtil.isEmpty(curentCategoryId)) {
            // The loop keeps going after a match and clears every other flag. If an id appears
            // twice, each match is selected and loaded, and the last call sets loadingCategoryId.
            for (Categories i : mData) {
                i.isSelect = false;
                if (i.id.equals(curentCategoryId)) {
                    i.isSelect = true;
                    goodsData.clear();
                    page = 1;
                    isFind = true;
                    loadGoods(i.id);
                }
            }
        }
        // With an empty category list nothing is selected or loaded, and the grid keeps its
        // previous items.
        if (!isFind && !mData.isEmpty()) {
            mData.get(0).isSelect = true;
            goodsData.clear();
            page = 1;
            loadGoods(mData.get(0).id);
        }
        // Both adapters are refreshed here, so a grid cleared above shows empty until its goods
        // arrive.
        leftAdapter.notifyDataSetChanged();
        goodsAdapter.notifyDataSetChanged();
    }

    private void loadGoods(String categoryId) {
        // The request uses the page value current at call time. After a successful load page is
        // advanced, so the first load of a category leaves it at 2. Only the answer for the
        // category asked for last fills the grid.
        loadingCategoryId = categoryId;
        final int requestPage = page;
        Api.CATEGORY_API.goods(categoryId, page).enqueue(new CallBack<List<GoodsDto>>() {
            @Override
            public void success(List<GoodsDto> response) {
                // For example, a tap on category A then on B sets loadingCategoryId to B. If A's
                // answer arrives afterwards, it is dropped and page is left unchanged.
                if (!categoryId.equals(loadingCategoryId)) {
                    return;
                }
                // Page 1 clears here too, because a tap on the left list resets page without
                // clearing goodsData.
                if (requestPage == 1) {
                    goodsData.clear();
                }
                goodsData.addAll(response);
                page++;
                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int code, String msg) {
                // A failed load leaves page as it was, so the same page is requested next time.
                showToast(msg);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
    }
}
