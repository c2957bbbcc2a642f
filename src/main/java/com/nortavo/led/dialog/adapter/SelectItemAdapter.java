/*
 * Binds SelectItemDto entries to device-style rows in a RecyclerView, showing each entry's name
 * and a check or uncheck icon chosen from its select flag. Nothing here changes select, so each
 * icon reflects whatever the list holds when that row is bound.
 */
package com.nortavo.led.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ItemDeviceLayoutBinding;
import com.nortavo.led.ui.index.dto.SelectItemDto;

import java.util.List;

public class SelectItemAdapter extends RecyclerAdapter<SelectItemDto> {
    private BaseActivity baseActivity;

    public SelectItemAdapter(BaseActivity baseActivity, List<SelectItemDto> itemList) {
        super(itemList);
        this.baseActivity = baseActivity;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        ItemDeviceLayoutBinding binding = ItemDeviceLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends BaseViewHolder<SelectItemDto> {
        ItemDeviceLayoutBinding binding;

        public ViewHolder(ItemDeviceLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void build(SelectItemDto dto, int pos) {
            binding.name.setText(dto.name);
            binding.mac.setText(dto.name);
            // The shared device layout's state label is hidden, so these rows show only name text
            // and a check mark.
            binding.state.setVisibility(View.GONE);

            // The icon is set in both branches because holders are reused, and leaving one branch
            // unset would keep the previous row's icon.
            if (dto.select) {
                binding.stateCheck.setImageResource(R.mipmap.icon_check);
            } else {
                binding.stateCheck.setImageResource(R.mipmap.icon_uncheck);
            }
        }
    }
}
