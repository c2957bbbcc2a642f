/*
 * start sets a PagerAdapter over the URL array and resets the indicator to the first page. When
 * there is more than one image, it also posts mScrollTask on the view's queue. The task moves one
 * page and posts itself again every mIntervalMs until stopTimer removes it. Every page change,
 * from the timer or a swipe, reaches showIndicator through onPageSelected; showIndicator updates
 * the optional TextView and OnScrollChangeListener. Taps report the page index to
 * OnItemClickListener.
 */
package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.library.R;
import com.library.utils.glide.GlideUtil;

/**
 * Image banner: a ViewPager of images that moves to the next page every intervalMs and wraps
 * from the last page to the first. The indicator shows "page/count".
 */
public class BannerView extends FrameLayout {
    private final ViewPager mViewPager;
    /**
     * Replaced on each start; the adapter, the timer task and the indicator all read it.
     */
    private String[] mUrls;
    private int mIntervalMs;
    private TextView mIndicator;
    private OnScrollChangeListener mOnScrollChangeListener;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Wraps with modulo: with 3 images, page 2 goes to (2 + 1) % 3 = 0. Each run posts itself
     * again, so scrolling continues until removeCallbacks cancels it.
     */
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mUrls.length);
            postDelayed(this, mIntervalMs);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added once here, so it keeps working across the adapters that later start calls set.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /**
     * Shows urls from the first page. placeholderRes (null for default_image) shows while an
     * image loads. A single image does not scroll.
     */
    public void start(final Context context, String[] urls, final Integer placeholderRes, int intervalMs, TextView indicator) {
        // The old timer is cancelled first, so calling start again does not leave two tasks
        // advancing the pager.
        stopTimer();
        mUrls = urls;
        mIntervalMs = intervalMs;
        mIndicator = indicator;
        // An Integer lets null choose default_image.
        final int placeholder = placeholderRes == null ? R.drawable.default_image : placeholderRes;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // position is fixed per page, while the listener is read at tap time, so
                // setOnItemClickListener may be called after start.
                imageView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                });
                GlideUtil.loadPicture(mUrls[position], imageView, placeholder);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // onPageSelected is not raised for the page a new adapter first shows, so the indicator is
        // set by hand.
        showIndicator(0);
        // A single image gets no timer, and its indicator reads "1/1".
        if (urls.length > 1) {
            postDelayed(mScrollTask, intervalMs);
        }
    }

    /**
     * Only start posts the task again, so after stopTimer scrolling resumes only through a new
     * start.
     */
    public void stopTimer() {
        removeCallbacks(mScrollTask);
    }

    private void showIndicator(int position) {
        if (mIndicator != null) {
            // Positions count from 0 but the text counts from 1: index 2 of 5 shows "3/5".
            mIndicator.setText((position + 1) + "/" + mUrls.length);
        }
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChange(mUrls.length, position);
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnScrollChangeListener {
        /**
         * count is the number of images and position the page shown, from 0.
         */
        void onScrollChange(int count, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
