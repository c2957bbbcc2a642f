/*
 * Shows the home list of LED categories fetched from the server and routes taps on its sub-entries
 * either to an overview screen or to a device-control screen. init builds the adapter over
 * ledDtoList, which doLoadData later refills before notifying the adapter. The Bluetooth button
 * shows the connection state, set once in init and again on each sticky ConEventBus event
 * delivered on the main thread; a connect event also queues a VersionCmd for the reported mac.
 * selectBle is the shared way into scanning: it checks runtime permissions, asks for Bluetooth to
 * be turned on under request code 1000 and opens DeviceScanDialog once the adapter is on.
 */
package com.nortavo.led.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.library.activity.BaseEventFragment;
import com.library.event.ConEventBus;
import com.library.http.CallBack;
import com.library.utils.JsonUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.bluth.cmd.VersionCmd;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.databinding.FragmentMainLayoutBinding;
import com.nortavo.led.ui.fragment.adapter.IndexMainAdapter;
import com.nortavo.led.ui.index.DeviceScanDialog;
import com.nortavo.led.ui.index.MoreLedActivity;
import com.nortavo.led.ui.index.SecondLedActivity;
import com.nortavo.led.ui.index.dto.LedDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zalsafen.BtLeScanMngr.ScanUtil;

public class IndexFragment extends BaseEventFragment {
    private static final int GPS_REQUEST_CODE = 0x3F2;
    /**
     * The same list object is handed to IndexMainAdapter in init, and doLoadData refills it in
     * place with clear and addAll rather than assigning a new list.
     */
    List<LedDto> ledDtoList = new ArrayList<>();
    private FragmentMainLayoutBinding binding;
    private IndexMainAdapter mainAdapter;
    private DeviceScanDialog deviceScanDialog;

    @Override
    protected View bindView() {
        binding = FragmentMainLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Theme 1, which is also the default when nothing is saved, hides the title background and
        // puts the skin image behind the list; any other value removes the list background.
        if (Hawk.get("theme", 1) == 1) {
            binding.titleBg.setVisibility(View.INVISIBLE);
            binding.rvMain.setBackgroundResource(R.mipmap.skin1_bottom_main);
        } else {
            binding.rvMain.setBackground(null);
        }
        mainAdapter = new IndexMainAdapter(mContext, this, binding.rvMain, ledDtoList);
        binding.rvMain.setAdapter(mainAdapter);
        mainAdapter.setCallBack(new IndexMainAdapter.CallBack() {
            @Override
            public void itemClick(int groupPosition, int childPosition) {
                Bundle bundle = new Bundle();
                // groupPosition picks the top-level group and childPosition picks an entry in that
                // group's sub list.
                LedDto item = ledDtoList.get(groupPosition).sub.get(childPosition);
                // A "more" entry opens MoreLedActivity with the whole category list serialized to
                // JSON instead of opening a single device.
                if ("more".equals(item.type)) {
                    bundle.putString("ledDtoList", JsonUtil.toJson(ledDtoList));
                    startActivity(bundle, MoreLedActivity.class);
                } else {
                    // Entries without a sub list do nothing when tapped.
                    if (item.sub == null) {
                        return;
                    }
                    // Device info saved under the device name taken from the command
                    Map<String, String> boundDevice = Hawk.get(item.commond.split(":")[1].toUpperCase());
                    // The key is the part of commond between its first and second colon,
                    // upper-cased; for example "ble:led01" gives "LED01". When nothing is stored
                    // under that key, no device has been bound yet, so scanning starts instead.
                    if (boundDevice == null) {
                        selectBle();
                        return;
                    }
                    // SecondLedActivity opens only if the bound device's mac is connected right
                    // now, and it receives the item, its group id, the command and that mac.
                    // Otherwise the user is sent to scanning.
                    if (BlueCtlUtils.getInstance().isConnect(boundDevice.get("mac"))) {
                        bundle.putSerializable("ledItem", item);
                        bundle.putString("rootId", ledDtoList.get(groupPosition).id);
                        bundle.putString("cmd", item.commond);
                        bundle.putString("mac", boundDevice.get("mac"));
                        startActivity(bundle, SecondLedActivity.class);
                    } else {
                        selectBle();
                    }
                }
            }
        });
        binding.btnBlueth.setOnClickListener(this);
        doLoadData();
        // This sets the starting button state; later changes arrive through onMessageEvent.
        if (BlueCtlUtils.blueCtlUtils.isConnect()) {
            binding.btnBlueth.setText(R.string.connected);
            binding.btnBlueth.setTextColor(mContext.getColor(com.library.R.color.main_color));
        } else {
            binding.btnBlueth.setText(R.string.search);
            binding.btnBlueth.setTextColor(mContext.getColor(com.library.R.color.white));
        }
    }

    /**
     * On success the list contents are replaced as a whole. On failure only a toast is shown, and
     * the list keeps whatever it held before.
     */
    private void doLoadData() {
        Api.DEVICE_API.category().enqueue(new CallBack<List<LedDto>>() {
            @Override
            public void success(List<LedDto> response) {
                ledDtoList.clear();
                ledDtoList.addAll(response);
                mainAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int code, String msg) {
                showToast(com.library.R.string.network_fail);
            }
        });

    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    /**
     * Because the subscription is sticky, the last posted connection event is delivered as soon as
     * this fragment registers, so the button matches the latest state. State 1 means connected,
     * and any other value resets the button to search. The list is redrawn for every event,
     * whatever its state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConEventBus event) {
        if (event.state == 1) {
            binding.btnBlueth.setText(R.string.connected);
            binding.btnBlueth.setTextColor(mContext.getColor(com.library.R.color.main_color));
            BlueCtlUtils.getInstance().addCmd(event.mac, new VersionCmd());
        } else {
            binding.btnBlueth.setText(R.string.search);
            binding.btnBlueth.setTextColor(mContext.getColor(com.library.R.color.white));
        }
        mainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_blueth) {
            selectBle();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored. Request code 1000 is the enable-Bluetooth
        // request from selectBle, so a successful enable goes straight on to the scan dialog.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 1000) {
            deviceScanDialog = new DeviceScanDialog(mContext);
            deviceScanDialog.showScan();
        }
    }

    private void selectBle() {
        // Below Android 12 (API S) the check passes without the two permissions, because
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from that level.
        if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (!ScanUtil.isBleEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                enableBtIntent.putExtra(Intent.EXTRA_PACKAGE_NAME, getActivity().getPackageName());
                startActivityForResult(enableBtIntent, 1000);
            } else {
                deviceScanDialog = new DeviceScanDialog(mContext);
                deviceScanDialog.showScan();
            }
        } else {
            // This only asks for both permissions under request code 2; the call itself does not
            // start a scan.
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}, 2);
        }
    }
}
