/*
 * Lists LED entries and highlights the one whose name matches the fragment's selected name,
 * showing the fragment's selected-mode text beside it. Selection lives in ThreeFragment rather
 * than in the adapter. Each bind asks the fragment for selectName and getSelectData, so a row
 * shows whatever the fragment holds at that moment.
 */
package com.nortavo.led.ui.index.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ItemThreeLedBinding;
import com.nortavo.led.ui.index.ThreeFragment;
import com.nortavo.led.ui.index.dto.LedDto;

import java.util.List;

public class ThreeAdapter extends RecyclerAdapter<LedDto> {

    private ThreeFragment threeFragment;

    public ThreeAdapter(ThreeFragment fragment,List<LedDto> list) {
        super(list);
        threeFragment=fragment;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemThreeLedBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    class ViewHolder extends BaseViewHolder<LedDto>{
        public ViewHolder(ItemThreeLedBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        ItemThreeLedBinding binding;

        @Override
        public void build(LedDto ledDto, int position) {
            // Theme is read on each bind; 1 is the default and picks the skin1 images.
            int theme=Hawk.get("theme",1);
            binding.name.setText(ledDto.name);

            // Names are compared ignoring case. Rows that don't match clear the mode text, so a
            // recycled view drops the text of its previous item.
            if(ledDto.name.equalsIgnoreCase(threeFragment.selectName())){
                binding.selectModel.setText(threeFragment.getSelectData());
                if(theme==1){
                    binding.ledBg.setImageResource(R.mipmap.skin1_item_three_select);
                }else {
                    binding.ledBg.setImageResource(R.mipmap.item_three_select);
                }
            }else{
                binding.selectModel.setText("");
                if(theme==1){
                    binding.ledBg.setImageResource(R.mipmap.skin1_item_three_unselect);
                }else {
                    binding.ledBg.setImageResource(R.mipmap.item_three_unselect);
                }
            }
        }
    }
}
