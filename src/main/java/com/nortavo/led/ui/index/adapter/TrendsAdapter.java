/*
 * Shows a row of items, each with a selected or unselected background and a pay badge for paid
 * items. The first selection comes from the constructor, and setSelectPosition moves it and
 * rebinds all rows.
 */
package com.nortavo.led.ui.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ItemFourTrendsBinding;
import com.nortavo.led.ui.index.dto.LedDto;

import java.util.List;

public class TrendsAdapter extends RecyclerAdapter<LedDto> {
    /**
     * Index of the highlighted row, given by the caller with no default of its own.
     */
    private int selectPosition;
    public TrendsAdapter(List<LedDto> list, int position){
        super(list);
        this.selectPosition=position;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFourTrendsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    class ViewHolder extends BaseViewHolder<LedDto>{
        public ViewHolder(ItemFourTrendsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        ItemFourTrendsBinding binding;

        @Override
        public void build(LedDto ledDto, int position) {
            if(selectPosition==position){
                binding.bg.setImageResource(R.mipmap.icon_trends_select);
            }else{
                binding.bg.setImageResource(R.mipmap.icon_trends_unselect);
            }

            // A null isPayment counts as unpaid, so only a value of exactly 1 shows the badge.
            if(ledDto.isPayment!=null&&ledDto.isPayment==1){
                binding.ivPay.setVisibility(View.VISIBLE);
            }else{
                binding.ivPay.setVisibility(View.GONE);
            }
        }
    }

    public void setSelectPosition(int position){
        this.selectPosition=position;
        // Both the old and the new selected row need a new background, so every row is rebound.
        notifyDataSetChanged();
    }
}
