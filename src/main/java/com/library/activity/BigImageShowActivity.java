/*
 * Callers open this screen with start, passing image URLs and the index to show first; onGetBundle
 * reads both extras back. init gives the ViewPager an adapter that builds an ImageView per page on
 * demand and loads it with GlideUtil. Every page sends its tap to this activity's onClick, which
 * finishes the screen.
 */
package com.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.library.databinding.ActivityBigImageShowBinding;
import com.library.utils.glide.GlideUtil;

import java.util.ArrayList;

/**
 * Full-screen image pager. A tap on an image closes it.
 */
public class BigImageShowActivity extends BaseActivity {
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    private ActivityBigImageShowBinding binding;
    /**
     * Filled from the extras in onGetBundle; getCount reads its size.
     */
    private ArrayList<String> mUrls;
    /**
     * 0 when the extra is absent, so the first image is shown.
     */
    private int mPosition;

    public static void start(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, BigImageShowActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected View getView() {
        binding = ActivityBigImageShowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mUrls = bundle.getStringArrayList(EXTRA_URLS);
        mPosition = bundle.getInt(EXTRA_POSITION);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key is its own ImageView, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                imageView.setOnClickListener(BigImageShowActivity.this);
                // Loaded with no placeholder, so the page stays blank until the image arrives.
                GlideUtil.loadPicture(mUrls.get(position), imageView);
                // The page must be added to the container and returned, because ViewPager uses the
                // returned object to find it again.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // ViewPager drops pages that leave its offscreen range, so each must be removed
                // here.
                container.removeView((View) object);
            }
        });
        // ViewPager clamps the index to the valid range: 7 with 3 images shows the last one.
        binding.vp.setCurrentItem(mPosition);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
