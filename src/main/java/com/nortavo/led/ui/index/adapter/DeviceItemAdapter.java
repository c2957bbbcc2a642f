/*
 * Lists scanned Bluetooth LE devices with each one's name, address and connection state, and marks
 * at most one row as selected. Connection state is asked of the shared BlueCtlUtils instance by
 * address on each bind, so a row's state text only changes when that row is rebound. The selected
 * row is a single index that callers read and write through the getter and setter.
 */
package com.nortavo.led.ui.index.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.nortavo.led.R;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.databinding.ItemDeviceLayoutBinding;

import java.util.List;

import zalsafen.BtLeScanMngr.DeviceInfo;

public class DeviceItemAdapter extends RecyclerAdapter<DeviceInfo> {
    /**
     * Index of the row that shows the check mark. -1 matches no position, so nothing is checked
     * until a caller sets an index.
     */
    private int selectPosition = -1;
    private BaseActivity baseActivity;

    public DeviceItemAdapter(BaseActivity baseActivity, List<DeviceInfo> list) {
        super(list);
        this.baseActivity = baseActivity;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDeviceLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index and does not itself refresh any rows, so the check mark moves only
     * when rows are rebound.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    class ViewHolder extends BaseViewHolder<DeviceInfo> {
        public ViewHolder(ItemDeviceLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        ItemDeviceLayoutBinding binding;

        @Override
        public void build(DeviceInfo bleDevice, int position) {
            binding.name.setText(bleDevice.getName());
            binding.mac.setText(bleDevice.getAddress());
            // Connection state is looked up by address on each bind rather than kept on the device
            // item.
            if (BlueCtlUtils.blueCtlUtils.isConnect(bleDevice.getAddress())) {
                binding.state.setText(R.string.connected);
            } else {
                binding.state.setText(R.string.unconnect);
            }
            Log.e("select===", selectPosition + "==" + position);
            // Comparing with the bound position shows the check on one row and hides it on every
            // other row. A recycled view therefore never keeps a stale check.
            if (selectPosition == position) {
                binding.stateCheck.setVisibility(View.VISIBLE);
            } else {
                binding.stateCheck.setVisibility(View.GONE);
            }

        }
    }


    private int getRating(int rssi) {
        if (rssi > -50 && rssi <= 0) {
            return 5;
        } else if (rssi > -60 && rssi <= -50) {
            return 4;
        } else if (rssi > -70 && rssi <= -60) {
            return 3;
        } else if (rssi > -80 && rssi <= -70) {
            return 2;
        }

        return 1;
    }

}
