/*
 * Renders the left-hand category list. Each Categories item is drawn as selected or not from its
 * isSelect flag, which is only read here, so whoever changes the flag must also refresh the
 * adapter. A selected row gets a white background, a visible left marker and the main text colour;
 * other rows get the left_bg background, a hidden marker and a dimmer text colour.
 */
package com.nortavo.led.ui.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.R;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.databinding.ItemClassLeftBinding;
import com.nortavo.led.ui.fragment.dto.Categories;

import java.util.List;

public class LeftAdapter extends RecyclerAdapter<Categories> {
    public LeftAdapter(List<Categories> data) {
        super(data);
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemClassLeftBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    class ViewHolder extends BaseViewHolder<Categories> {
        ItemClassLeftBinding binding;

        ViewHolder(ItemClassLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void build(Categories data, int position) {
            // isSelect is a Boolean, so unboxing it throws if it is ever set to null. R here is
            // the library's resource class, which is why left_bg is qualified with the app's R.
            if (data.isSelect) {
                binding.bg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                binding.left.setVisibility(View.VISIBLE);
                binding.name.setTextColor(mContext.getResources().getColor(R.color.main_color));

            } else {
                binding.bg.setBackgroundColor(mContext.getResources().getColor(com.nortavo.led.R.color.left_bg));
                binding.left.setVisibility(View.GONE);
                binding.name.setTextColor(mContext.getResources().getColor(R.color.main_color_99));
            }
            binding.name.setText(data.name);
        }
    }
}
