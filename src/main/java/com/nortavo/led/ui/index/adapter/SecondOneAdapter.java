/*
 * Lists LED entries by name and shows a check on the entry whose name matches the chosen name,
 * ignoring case, but only if its type is one_light. The chosen name is set through setSelectName
 * and read on each bind.
 */
package com.nortavo.led.ui.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.databinding.ItemSecondOneBinding;
import com.nortavo.led.ui.index.dto.LedDto;

import java.util.List;

public class SecondOneAdapter extends RecyclerAdapter<LedDto>{

    private String selectName;
    public SecondOneAdapter(List<LedDto> list){
        super(list);
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSecondOneBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    class ViewHolder extends BaseViewHolder<LedDto>{
        public ViewHolder(ItemSecondOneBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
        ItemSecondOneBinding binding;
        @Override
        public void build(LedDto ledDto, int position) {
            binding.name.setText(ledDto.name);
            // equalsIgnoreCase is called on ledDto.name, so each item needs a name, and a null
            // selectName matches nothing. For example, name "Desk" with selectName "desk" and type
            // "ONE_LIGHT" shows the check.
            if(ledDto.name.equalsIgnoreCase(selectName)&&"one_light".equalsIgnoreCase(ledDto.type)){
                binding.selectState.setVisibility(View.VISIBLE);
            }else{
                binding.selectState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stores the name, so rows change only when they are next rebound.
     */
    public void setSelectName(String name){
        selectName=name;
    }
}
