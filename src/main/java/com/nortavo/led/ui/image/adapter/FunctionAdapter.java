/*
 * Shows one icon row per FunctionDto in a RecyclerView list. holder inflates an
 * ItemImageLayoutBinding row and wraps it in the inner ViewHolder, and build then hands the
 * entry's icon string and the row's icon view to GlideUtil.loadPicture.
 */
package com.nortavo.led.ui.image.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.nortavo.led.databinding.ItemImageLayoutBinding;
import com.nortavo.led.ui.image.dto.FunctionDto;
import com.nortavo.led.widget.PaletteView;

import java.util.List;

public class FunctionAdapter extends RecyclerAdapter<FunctionDto> {
    private PaletteView paletteView;

    public FunctionAdapter(PaletteView paletteView, List<FunctionDto> datas) {
        super(datas);
        this.paletteView = paletteView;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemImageLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    /**
     * Keeps the binding so build can reach the row's views without lookups.
     */
    class ViewHolder extends BaseViewHolder<FunctionDto> {
        ItemImageLayoutBinding binding;
        public ViewHolder(ItemImageLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void build(FunctionDto dto, int position) {
            // Only icon is bound here; the entry's key and check are not shown by this row.
            GlideUtil.loadPicture(dto.icon, binding.icon);
        }
    }
}
