/*
 * Shows a row of LED modes, each with a themed selected or unselected background and a lock badge
 * for paid modes. The constructor fixes the selected index and the category, LED and model ids
 * used for the payment lookup, and setSelectPosition later moves the selection and rebinds every
 * row. On each bind the theme is read from Hawk storage. For a paid mode, FunctionUtils is asked
 * for the mode's use record and the user's VIP balance, and together these decide whether the lock
 * shows.
 */
package com.nortavo.led.ui.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.ItemFourLedBinding;
import com.nortavo.led.ui.index.dto.LedDto;
import com.nortavo.led.ui.index.dto.UserFun;
import com.nortavo.led.ui.setting.dto.BalanceDto;

import java.util.ArrayList;
import java.util.List;

public class FourModelAdapter extends RecyclerAdapter<LedDto>{
    /**
     * Index of the highlighted row, given by the caller at construction time with no default of
     * its own.
     */
    private int selectPosition;
    private String categoryId;
    private String ledId;
    private String modelId;
    public FourModelAdapter(List<LedDto> list,int position,String categoryId,String modelId,String ledId){
        super(list);
        this.selectPosition=position;
        this.categoryId=categoryId;
        this.ledId=ledId;
        this.modelId=modelId;
    }


    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFourLedBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Every row is rebound because both the old and the new selected row must change their
        // background.
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder<LedDto>{
        public ViewHolder(ItemFourLedBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
        ItemFourLedBinding binding;

        @Override
        public void build(LedDto ledDto, int position) {
            binding.name.setText(ledDto.name);
            // Theme 1 is the default when nothing is stored and picks the skin1 images. Any other
            // value uses the plain images.
            int theme=Hawk.get("theme",1);

            if(selectPosition==position){
                if(theme==1){
                    binding.icon.setImageResource(R.mipmap.skin1_four_bg_select);
                }else {
                    binding.icon.setImageResource(R.mipmap.four_bg_select);
                }
            }else{
                if(theme==1){
                    binding.icon.setImageResource(R.mipmap.skin1_four_bg_unselect);
                }else {
                    binding.icon.setImageResource(R.mipmap.four_bg_unselect);
                }

            }

            // Only an isPayment of exactly 1 can show the lock, and every other value hides it.
            if(ledDto.isPayment==1){
                // The lookup key is this item's id followed by the adapter's model id, in that
                // order.
                List<String> list=new ArrayList<>();
                list.add(ledDto.id);
                list.add(modelId);
                UserFun useFun = FunctionUtils.functionUtils.getUseFun(categoryId, ledId, list);
                // If a use record exists and its origin is not 1, only VIP items need active VIP
                // days and all other items are unlocked. With no record, or with origin 1, the
                // item stays locked unless the user has VIP days left.
                if(useFun!=null&&useFun.origin!=1){
                    if(ledDto.isVip!=null&&ledDto.isVip==1) {
                        BalanceDto balance= FunctionUtils.functionUtils.getBalanceDto();
                        // vipDay is a numeric string: "3" parses to 3 and hides the lock, while
                        // "0" or null shows it.
                        if(balance.vipDay!=null&&Integer.valueOf(balance.vipDay)>0){
                            binding.lockStatus.setVisibility(View.GONE);
                        }else{
                            binding.lockStatus.setVisibility(View.VISIBLE);
                        }
                    }else{
                        binding.lockStatus.setVisibility(View.GONE);
                    }
                }else{
                    BalanceDto balance= FunctionUtils.functionUtils.getBalanceDto();
                    if(balance.vipDay!=null&&Integer.valueOf(balance.vipDay)>0){
                        binding.lockStatus.setVisibility(View.GONE);
                    }else{
                        binding.lockStatus.setVisibility(View.VISIBLE);
                    }
                }

            }else{
                binding.lockStatus.setVisibility(View.GONE);
            }


        }
    }
}
