/*
 * Binds a list of ColorDto entries to item_color rows, one swatch per entry, painting each row's
 * select view with the entry's html colour string. The base RecyclerAdapter calls holder to create
 * a row and build to fill it.
 */
package com.nortavo.led.ui.image.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.databinding.ItemColorBinding;
import com.nortavo.led.ui.index.dto.ColorDto;
import com.nortavo.led.widget.PaletteView;

import java.util.List;

public class ColorAdapter extends RecyclerAdapter<ColorDto> {
    private PaletteView paletteView;

    public ColorAdapter(PaletteView paletteView, List<ColorDto> datas) {
        super(datas);
        this.paletteView = paletteView;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    class ViewHolder extends BaseViewHolder<ColorDto> {
        ItemColorBinding binding;
        public ViewHolder(ItemColorBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void build(ColorDto dto, int position) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException otherwise, so html must hold a readable colour.
            binding.select.setBackgroundColor(Color.parseColor(dto.html));
        }
    }
}
