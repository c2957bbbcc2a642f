/*
 * Shows one product: a square image banner, title, price, text, an HTML body in a web view, and a
 * two-column grid of spec tags. init reads the goods id, sizes and wires the banner, sets up the
 * tag grid and then requests the detail. fillData fills every view once the GoodsDto arrives. The
 * banner's tag carries the image list that a tap hands to the full-screen viewer.
 */
package com.nortavo.led.ui.shentai;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.library.activity.BaseActivity;
import com.library.activity.BigImageShowActivity;
import com.library.http.CallBack;
import com.library.utils.Dp2PxUtil;
import com.library.utils.JsonUtil;
import com.library.widget.BannerView;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.databinding.ActivityGoodsDetailBinding;
import com.nortavo.led.ui.auth.LoginActivity;
import com.nortavo.led.ui.fragment.dto.GoodsDto;
import com.nortavo.led.ui.shentai.adapter.TagAdapter;
import com.nortavo.led.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailsActivity extends BaseActivity {
    /**
     * Used both as the bundle extra key in open and as the query parameter name on a launching
     * URI.
     */
    private static final String EXTAR_KEY_GOODS_ID = "goodsId";
    private static final String EXTAR_KEY_ACTIVITY_ID = "activityId";
    ActivityGoodsDetailBinding binding;


    private LayoutInflater inflater;
    private TagAdapter tagAdapter;
    private String mGoodsId;
    private Map<String, Object> mParams;
    /**
     * Handed to TagAdapter by reference, so it must be changed in place rather than replaced for
     * the grid to see new tags.
     */
    private List<String> tags = new ArrayList<>();
    List<String> imageUrls = new ArrayList();

    /**
     * Puts the goods id into the extras under the same key that init reads back.
     */
    public static void open(BaseActivity baseActivity, String id) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_GOODS_ID, id);
        baseActivity.startActivity(bundle, GoodsDetailsActivity.class);
    }

    @Override
    protected View getView() {
        int theme = Hawk.get("theme", 1);
        if (theme == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A launching URI takes priority: with ?goodsId=42 the id is "42". Without a URI the id
        // comes from the extras and is empty when the key is absent. If there are neither extras
        // nor a URI, mGoodsId stays null.
        Uri data = getIntent().getData();
        if (null == data) {
            Bundle extras = getIntent().getExtras();
            if (null != extras) {
                mGoodsId = extras.getString(EXTAR_KEY_GOODS_ID, "");
            }
        } else {
            mGoodsId = data.getQueryParameter(EXTAR_KEY_GOODS_ID);
        }
        inflater = LayoutInflater.from(mContext);
        // Banner
        WindowManager windowManager = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        // The banner is made square at the full screen width, for example 1080 by 1080 on a
        // display 1080 pixels wide. The same params go to both the root and the banner.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        binding.rlBannerRoot.setLayoutParams(layoutParams);
        binding.bannerView.setLayoutParams(layoutParams);
        binding.bannerView.setOnScrollChangeListener(new BannerView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(int count, int realPos) {
                // Shows realPos + 1 over count, so realPos 2 with count 5 reads "3/5". When count
                // is 1, it is fixed at "1/1".
                binding.tvIndicator.setText(String.format("%s/%s", count == 1 ? 1 : realPos + 1, count));
            }
        });
        binding.bannerView.setOnItemClickListener(new BannerView.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The tag is set only in fillData, so taps before the detail loads do nothing.
                if (binding.bannerView.getTag() != null) {
                    BigImageShowActivity.start(mContext, (ArrayList<String>) binding.bannerView.getTag(), pos);
                }
            }
        });
        tagAdapter = new TagAdapter(tags);
        // Tags sit two per row, with 10 dp of spacing converted to pixels for the current density.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        binding.rvMain.addItemDecoration(new SpacesItemDecoration(Dp2PxUtil.dip2px(mContext, 10)));
        binding.rvMain.setLayoutManager(layoutManager);
        binding.rvMain.setAdapter(tagAdapter);
        binding.ibtnBack.setOnClickListener(this);
        // The request starts only after the banner and grid are set up, since fillData writes into
        // both.
        goodsDetail();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ibtn_back) {
            finish();
        } else if (view.getId() == R.id.btn_buy) {
        }
    }

    private void fillData(GoodsDto goodsDto) {
        // The banner's timer is stopped before the banner is started again with the new images.
        binding.bannerView.stopTimer();
        // productImage is comma separated, so "a.jpg,b.jpg" gives two pages. Each URL is also kept
        // in imageUrls for the full-screen viewer.
        String[] split = goodsDto.productImage.split(",");
        for (int i = 0; i < split.length; i++) {
            imageUrls.add(split[i]);
        }
        binding.bannerView.start(mContext, split, null, 5000, binding.tvIndicator);
        // The tag holds imageUrls, which the banner's click listener casts back to ArrayList for
        // BigImageShowActivity.
        binding.bannerView.setTag(imageUrls);
        binding.tvGoodsName.setText(goodsDto.title);
        binding.tvMarketPrice.setText("¥" + goodsDto.price);
        binding.tvDetail.setText(goodsDto.content);
        // The body is loaded as HTML with a null base URL, so any relative links in it have no
        // base to resolve against.
        binding.wvGoods.loadDataWithBaseURL(null, goodsDto.getBody(), "text/html", "UTF-8", null);
        // specs is a JSON array of strings, so ["Red","Large"] adds two tags. They are appended to
        // the shared list, and the adapter is notified so the grid redraws.
        tags.addAll(JsonUtil.fromJson(goodsDto.specs, new TypeToken<List<String>>() {
        }));
        tagAdapter.notifyDataSetChanged();
    }

    private void goodsDetail() {
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        Api.CATEGORY_API.goods( mGoodsId)
                .enqueue(new CallBack<GoodsDto>() {
                    @Override
                    public void success(GoodsDto data) {
                        fillData(data);
                        // Loading is dismissed after the views are filled. On failure it is
                        // dismissed first, and the code and message go to BaseActivity's
                        // showStatusMsg along with LoginActivity.
                        dismissLoading();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoading();
                        showStatusMsg(code, msg, LoginActivity.class);
                    }
                });
    }
}
