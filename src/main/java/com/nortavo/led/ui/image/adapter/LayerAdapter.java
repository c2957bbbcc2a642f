/*
 * Lists LayerDto entries as colour swatches, reusing the item_color row layout. holder inflates
 * the row, and build sets its select view's background from the entry's icon string, which here is
 * read as a colour, not an image.
 */
package com.nortavo.led.ui.image.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.databinding.ItemColorBinding;
import com.nortavo.led.ui.image.dto.LayerDto;
import com.nortavo.led.widget.PaletteView;

import java.util.List;

public class LayerAdapter extends RecyclerAdapter<LayerDto> {
    private PaletteView paletteView;

    public LayerAdapter(PaletteView paletteView, List<LayerDto> datas) {
        super(datas);
        this.paletteView = paletteView;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    class ViewHolder extends BaseViewHolder<LayerDto> {
        ItemColorBinding binding;
        public ViewHolder(ItemColorBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void build(LayerDto dto, int position) {
            // icon must be a colour string that Color.parseColor can read, such as #RRGGBB; other
            // text throws IllegalArgumentException while binding.
            binding.select.setBackgroundColor(Color.parseColor(dto.icon));
        }
    }
}
