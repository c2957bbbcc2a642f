/*
 * Drives BLE scanning through the Nordic support library's compat scanner and feeds everything it
 * observes into one ScanData owned by this instance. The scan callback merges each single result
 * into ScanData and marks the scan stopped on failure. Two broadcast receivers mirror Bluetooth
 * and location on/off changes into the same object. Callers register the receivers before relying
 * on those flags and unregister them when done, and use bgnScan and endScan to start and stop
 * scanning. Bluetooth turning off clears results and ends the scan, while turning on clears
 * results without restarting it.
 */
package zalsafen.BtLeScanMngr;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * @brief 藍牙裝置掃描響應資料取得和處理介面
 */
public class ScanManager {
    // debug 標示
    private static final String TAG = ScanManager.class.getSimpleName();

    // 綁定的 Context
    private final Context mCtxt;
    // 裝置掃描資料
    private final ScanData mScanData;
    // 裝置掃描過濾條件
    private List<UUID> mFltrUUID;

    /*****  掃描結果回覆  */
    private final ScanCallback mScanCallbacks = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Exceptions from merging a result are logged and swallowed, so one bad result does
            // not propagate out of the callback.
            try {
                setScanRslt(result);
            } catch (Exception e) {
                Log.e(TAG, "Error: " + e.getMessage());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            try {
                // Resetting to SCAN_STAT_STOP_PROC lets a later bgnScan start again, since bgnScan
                // returns early only while the status is SCAN_STAT_WORK_PROC.
                mScanData.setScanStat(ScanData.SCAN_STAT_STOP_PROC);
            } catch(Exception e) {
                Log.v(TAG, e.getMessage() + " : Error code: " + errorCode);
            }
        }

        // Batched results are dropped; only results delivered one at a time through onScanResult
        // reach ScanData.
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Do nothing
        }
    };

    /*****  定位狀態監聽廣播  */
    private final BroadcastReceiver mLocationProviderChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The intent's contents are not read; the current location setting is queried again on
            // each broadcast.
            final boolean enabled = ScanUtil.isLocationEnabled(context);
            mScanData.setLocaFlag(enabled);
        }
    };

    /*****  藍牙狀態監聽廣播  */
    private final BroadcastReceiver mBluetoothStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Both extras default to STATE_OFF when missing from the intent.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            final int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF);

            switch (state) {
                // The old list is cleared before the flag is set, so subscribers woken by
                // setBlueFlag already see an empty list; scanning is not restarted here.
                case BluetoothAdapter.STATE_ON:
                    // 藍牙已經開啟
                    mScanData.clearScanDevice();
                    mScanData.setBlueFlag(true);
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                case BluetoothAdapter.STATE_OFF:
                    // 藍牙關閉中 或是 藍牙已經關閉
                    if (previousState != BluetoothAdapter.STATE_TURNING_OFF &&
                            previousState != BluetoothAdapter.STATE_OFF) {
                        mScanData.clearScanDevice();
                        mScanData.setBlueFlag(false);
                        endScan();
                    }
                    break;
            }
        }
    };

    /*****  method define  ***********************************************************/

    public ScanManager(Context ctxt) {
        mCtxt = ctxt;
        // Initial flags are sampled once here; later changes arrive only through the receivers,
        // after registerBroadcastReceivers.
        mScanData = new ScanData(ScanUtil.isBleEnabled(), ScanUtil.isLocationEnabled(mCtxt));
    }

    public ScanData getScanRslt() {
        return mScanData;
    }

    private void setScanRslt(ScanResult res) {
        mScanData.setScanDevi(res);
    }

    /*****  廣播監聽器  **************************/

    public void registerBroadcastReceivers() {
        // 監聽藍牙開/關狀態
        mCtxt.registerReceiver(mBluetoothStateBroadcastReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        // 監聽定位開/關狀態
        if (ScanUtil.isMarshmallowOrAbove())
            mCtxt.registerReceiver(mLocationProviderChangedReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
    }

    public void unregisterBroadcastReceivers() {
        mCtxt.unregisterReceiver(mBluetoothStateBroadcastReceiver);
        // Uses the same version check as registration. Calling this without a prior
        // registerBroadcastReceivers makes Context.unregisterReceiver throw
        // IllegalArgumentException.
        if (ScanUtil.isMarshmallowOrAbove())
            mCtxt.unregisterReceiver(mLocationProviderChangedReceiver);
    }

    /*****  裝置掃描  ***************************/

    /**
     * @brief   開始掃描 BLE 裝置
     * @param   filter  裝置篩選條件(裝置名稱)。
     */
    public void bgnScan(List<String> filter) {
        // Already scanning
        if (mScanData.getScanStat() == ScanData.SCAN_STAT_WORK_PROC)
            return;

        // Status is set before the scanner starts, so a repeated bgnScan call returns early
        // instead of starting a second scan with the same callback.
        mScanData.setScanStat(ScanData.SCAN_STAT_WORK_PROC);
        // 掃描設定
        final ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER) // 耗有限電力，當作是背景掃描
                .build();
        // A null or empty name list yields no ScanFilter, so the scan reports every device. With
        // several names, a device matching any one of them is reported.
        final List<ScanFilter> filters = new ArrayList<>();
        if(filter != null) {
            for (String item : filter) {
                filters.add(new ScanFilter.Builder().setDeviceName(item).build());
            }
        }
        final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        scanner.startScan(filters, settings, mScanCallbacks);
    }

    public void endScan() {
        BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        // Stops the scan by the same callback object passed to startScan, which is how the scanner
        // identifies it; the status is reset even if no scan was running.
        scanner.stopScan(mScanCallbacks);
        mScanData.setScanStat(ScanData.SCAN_STAT_STOP_PROC);
    }
}
