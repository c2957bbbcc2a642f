/*
 * Binds CountryDto items into the reused device-row layout, showing the country name and a check
 * mark on selected rows. holder inflates one binding per row, and ViewHolder.build fills it for
 * each position. The adapter only reads each item's select flag, so moving the check means
 * changing the flags and notifying the adapter.
 */
package com.nortavo.led.ui.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.databinding.ItemDeviceLayoutBinding;
import com.nortavo.led.ui.setting.dto.CountryDto;

import java.util.List;

public class CountryAdapter extends RecyclerAdapter<CountryDto> {

    private BaseActivity baseActivity;

    public CountryAdapter(BaseActivity baseActivity, List<CountryDto> data) {
        super(data);
        this.baseActivity = baseActivity;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemDeviceLayoutBinding binding = ItemDeviceLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends BaseViewHolder<CountryDto> {
        ItemDeviceLayoutBinding binding;

        public ViewHolder(ItemDeviceLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void build(CountryDto data, int position) {
            // The device layout's name and mac fields both receive the country name, and its state
            // label is hidden.
            binding.name.setText(data.country);
            binding.mac.setText(data.country);
            binding.state.setVisibility(View.GONE);
            // Both branches set the visibility because holders are recycled. Setting only VISIBLE
            // would leave a stale check on a reused row.
            if (data.select) {
                binding.stateCheck.setVisibility(View.VISIBLE);
            } else {
                binding.stateCheck.setVisibility(View.GONE);
            }
        }
    }
}
