/*
 * Renders the points history: each PointsDto becomes one row with a title, a timestamp and the
 * amount added. holder inflates the row binding, and build copies the fields in as text.
 */
package com.nortavo.led.ui.setting.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ItemPointsLayoutBinding;
import com.nortavo.led.ui.setting.dto.PointsDto;

import java.util.List;

public class PointsAdapter extends RecyclerAdapter<PointsDto> {

    public PointsAdapter(List<PointsDto> data) {
        super(data);
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        ItemPointsLayoutBinding binding = ItemPointsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends BaseViewHolder<PointsDto> {
        ItemPointsLayoutBinding binding;

        ViewHolder(ItemPointsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void build(PointsDto data, int position) {
            // The raw type "sign" is replaced by the localized marking string; any other type is
            // displayed verbatim.
            if ("sign".equals(data.lgType)) {
                binding.title.setText(R.string.marking);
            } else {
                binding.title.setText(data.lgType);
            }
            // createTime and lgAddAmount are strings, so they are shown as received. Keeping
            // lgAddAmount a String matters, because setText with an int would be read as a
            // resource id.
            binding.time.setText(data.createTime);
            binding.point.setText(data.lgAddAmount);
        }
    }
}
