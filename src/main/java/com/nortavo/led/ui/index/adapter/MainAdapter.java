/*
 * Builds the main list of LED entries, alternating left and right icon backgrounds by position.
 * Entries that carry any enable value have their name drawn in a different colour. Taps on the
 * icon are passed to the listener held by the base adapter, together with the row's layout
 * position.
 */
package com.nortavo.led.ui.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ItemMainMoreBinding;
import com.nortavo.led.ui.index.dto.LedDto;

import java.util.List;

public class MainAdapter extends RecyclerAdapter<LedDto> {

    public MainAdapter(List<LedDto> list) {
        super(list);
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMainMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ViewHolder extends BaseViewHolder<LedDto> {
        public ViewHolder(ItemMainMoreBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        ItemMainMoreBinding binding;

        @Override
        public void build(LedDto mainDto, int position) {
            // Even positions get the left selector and odd positions the right one. For example,
            // position 4 uses the left selector and position 5 the right.
            if (position % 2 == 0) {
                binding.icon.setBackgroundResource(R.drawable.selector_main_left);
            } else {
                binding.icon.setBackgroundResource(R.drawable.selector_main_right);
            }

            // A new listener is set on each bind and replaces the one left from the view's
            // previous item. getLayoutPosition is read at click time, so the reported position is
            // the row's current one.
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; if none is set, the tap does nothing.
                    if(mItemListener!=null){
                        mItemListener.onItem(v,getLayoutPosition());
                    }
                }
            });

            binding.name.setText(mainDto.name);

            // Only a null enable gives the main_text colour. Any non-null value, whatever it is,
            // uses main_color_99.
            if(mainDto.enable==null){
                binding.name.setTextColor(mContext.getColor(R.color.main_text));
            }else{
                binding.name.setTextColor(mContext.getColor(com.library.R.color.main_color_99));
            }

        }
    }
}
