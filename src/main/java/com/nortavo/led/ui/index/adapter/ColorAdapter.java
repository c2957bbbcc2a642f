/*
 * Shows a list of colours as swatches: holder inflates one item layout per row, and build paints
 * that row's select view with the colour made from the item's red, green and blue fields. The
 * adapter keeps no selection state of its own.
 */
package com.nortavo.led.ui.index.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.databinding.ItemColorBinding;
import com.nortavo.led.ui.index.dto.ColorDto;

import java.util.List;

public class ColorAdapter extends RecyclerAdapter<ColorDto> {
    public ColorAdapter(List<ColorDto> list){
        super(list);
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemColorBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    class ViewHolder extends BaseViewHolder<ColorDto>{
        public ViewHolder(ItemColorBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
        ItemColorBinding binding;

        @Override
        public void build(ColorDto colorDto, int position) {
            // Color.rgb packs the three channels into one opaque colour int, with each channel
            // expected in 0 to 255. For example, red 255, green 0 and blue 0 gives pure red.
            binding.select.setBackgroundColor(Color.rgb(colorDto.red, colorDto.green,colorDto.blue));
        }
    }

}
