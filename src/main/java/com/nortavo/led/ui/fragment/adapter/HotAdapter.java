/*
 * Binds each GoodsDto to a hot-goods row. The row shows the name and price, loads the main image
 * through GlideUtil, and sizes the picture as a square whose side is 27% of the width given at
 * construction. The width is stored once in the constructor and read again on every bind.
 */
package com.nortavo.led.ui.fragment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.nortavo.led.databinding.ItemHotGoodsBinding;
import com.nortavo.led.ui.fragment.dto.GoodsDto;

import java.util.List;

public class HotAdapter extends RecyclerAdapter<GoodsDto> {
    /**
     * Width in pixels supplied by the caller; the picture's side length is derived from it on each
     * bind.
     */
    private int screenWidth;

    public HotAdapter(List<GoodsDto> data, int width) {
        super(data);
        screenWidth = width;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHotGoodsBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    class ViewHolder extends BaseViewHolder<GoodsDto> {
        ItemHotGoodsBinding binding;

        ViewHolder(ItemHotGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void build(GoodsDto data, int position) {
            binding.tvGoodsName.setText(data.title);
            binding.tvGoodsPrice.setText(data.price);
            GlideUtil.loadPicture(data.mainImage, binding.ivPicture);

            ViewGroup.LayoutParams params = binding.ivPicture.getLayoutParams();
            // The side length is truncated to an int. With screenWidth 1080, 0.27f * 1080 = 291.6,
            // so both height and width become 291.
            params.height = (int) (0.27f * screenWidth);
            params.width = (int) (0.27f * screenWidth);
            // Passing the params back is what makes the view lay itself out again at the new size;
            // editing the object alone would not trigger that.
            binding.ivPicture.setLayoutParams(params);
        }
    }
}
