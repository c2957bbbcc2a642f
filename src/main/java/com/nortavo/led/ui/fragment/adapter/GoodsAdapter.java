/*
 * Binds each GoodsDto to a category-child row. Each holder inflates one ItemCategoryChildBinding.
 * Its build call writes the title and price text and hands the main image URL to GlideUtil to load
 * into the picture view.
 */
package com.nortavo.led.ui.fragment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.nortavo.led.databinding.ItemCategoryChildBinding;
import com.nortavo.led.ui.fragment.dto.GoodsDto;

import java.util.List;

public class GoodsAdapter extends RecyclerAdapter<GoodsDto> {
    private int screenWidth;

    public GoodsAdapter(List<GoodsDto> data, int width) {
        super(data);
        screenWidth = width;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because the RecyclerView attaches the
        // returned view itself, and attaching it here as well would add it twice.
        return new ViewHolder(ItemCategoryChildBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    class ViewHolder extends BaseViewHolder<GoodsDto> {
        ItemCategoryChildBinding binding;

        ViewHolder(ItemCategoryChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void build(GoodsDto data, int position) {
            binding.tvGoodsName.setText(data.title);
            binding.tvGoodsPrice.setText(data.price);
            GlideUtil.loadPicture(data.mainImage, binding.ivPicture);
        }
    }
}
