/*
 * showScan is the entry point: it registers with EventBus, shows the dialog and starts the scan
 * manager. Each ScanEventBus then rebuilds the list on the main thread from the manager's results,
 * and any dismissal ends the scan and unregisters. The adapter reads the same devices list the
 * handler refills, so that list must stay this one instance.
 */
package com.nortavo.led.ui.index;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.R;
import com.library.activity.BaseActivity;
import com.library.event.ScanEventBus;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.bluth.utils.ParserUtils;
import com.nortavo.led.databinding.ActivityDeviceListBinding;
import com.nortavo.led.ui.index.adapter.DeviceItemAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import zalsafen.BtLeScanMngr.DeviceInfo;
import zalsafen.BtLeScanMngr.ScanManager;

/**
 * Scans while shown and lists the lights found (adverts carrying the production marker). Tapping
 * one connects it, unless it already is, and closes the dialog.
 */
public class DeviceScanDialog extends Dialog implements View.OnClickListener {
    private final BaseActivity mContext;
    private final ActivityDeviceListBinding binding;
    private final ScanManager scanManager;
    private final List<DeviceInfo> devices = new ArrayList<>();
    private final DeviceItemAdapter adapter;

    public DeviceScanDialog(BaseActivity context) {
        super(context, R.style.Dialog);
        mContext = context;
        binding = ActivityDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set after setContentView; the width is the activity's screenWidth and the height wraps
        // the content.
        getWindow().setLayout(context.screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        scanManager = new ScanManager(context);
        adapter = new DeviceItemAdapter(context, devices);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(context));
        binding.rvMain.setAdapter(adapter);
        // position indexes devices, the list the adapter shows. An address that is already
        // connected is not connected again, and the dialog closes either way.
        adapter.setOnItemClickListener((view, position) -> {
            DeviceInfo device = devices.get(position);
            if (!BlueCtlUtils.getInstance().isConnect(device.getAddress())) {
                BlueCtlUtils.getInstance().connect(mContext, device.getDevice());
            }
            dismiss();
        });
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        setOnDismissListener(dialog -> {
            scanManager.endScan();
            EventBus.getDefault().unregister(this);
        });
    }

    public void showScan() {
        EventBus.getDefault().register(this);
        show();
        scanManager.bgnScan(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ScanEventBus event) {
        devices.clear();
        // Nothing in the event is read here; it only triggers a full rebuild, so a device no
        // longer in the manager's results also drops from the list.
        for (DeviceInfo info : scanManager.getScanRslt().getScanDevice()) {
            ScanRecord record = info.getScanRslt().getScanRecord();
            // Results without a scan record are skipped before their bytes are checked.
            if (record != null && ParserUtils.isProduction(record.getBytes())) {
                devices.add(info);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Ids are qualified with the app's R because the imported R is com.library.R, which
        // supplies the dialog style.
        if (v.getId() == com.nortavo.led.R.id.btn_left) {
            dismiss();
        } else if (v.getId() == com.nortavo.led.R.id.btn_right) {
            // Scans again; lights already listed stay.
            scanManager.endScan();
            scanManager.bgnScan(null);
        }
    }
}
