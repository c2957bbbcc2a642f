/*
 * Holds the shared scan state that ScanManager updates: the ordered list of found devices, the
 * index of the last refreshed entry, the scan status and the Bluetooth and location on/off flags.
 * Each package-private setter changes one piece and then posts a fresh ScanEventBus on the default
 * EventBus. The event carries no data, so subscribers re-read the public getters. setScanDevi
 * merges results by device address, so it adds each device once and keeps its list position.
 */
package zalsafen.BtLeScanMngr;

import com.library.event.ScanEventBus;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

import org.greenrobot.eventbus.EventBus;

/**
 * @brief   藍芽裝置掃描資料
 */
public class ScanData {
    // 停止掃描(請求中)
    public final static int SCAN_STAT_STOP_REQU = 0;
    // 停止掃描(處理中)
    public final static int SCAN_STAT_STOP_PROC = 1;
    // 開始掃描(請求中)
    public final static int SCAN_STAT_WORK_REQU = 2;
    // 開始掃描(處理中)
    public final static int SCAN_STAT_WORK_PROC = 3;

    // debug 標示
    private static final String TAG = ScanManager.class.getSimpleName();

    // 導線裝置掃描紀錄清單。清單的 index 就是 UI 畫面顯示的項目順序
    private final List<DeviceInfo> mDeviInfo = new ArrayList<>();
    // 是否有新的或是被更新的掃描結果
    private Integer mUpdaDevi;
    // 掃描狀態
    private int mScanStat = SCAN_STAT_STOP_PROC;
    // 藍牙狀態
    private boolean mBlueFlag;
    // 定位狀態(部分手機限制需要開啟定位功能才能掃描裝置)
    private boolean mLocaFlag;

    /**
     * Starting flags come from the caller; the scan status begins as SCAN_STAT_STOP_PROC.
     */
    ScanData(boolean btState, boolean lcState) {
        mBlueFlag = btState;
        mLocaFlag = lcState;
    }

    /******************** getter **********************************************/

    public int getScanStat() { return mScanStat; }

    /**
     * Returns the live list itself, so its indexes are the ones getUpdaDevi reports.
     */
    public List<DeviceInfo> getScanDevice() { return mDeviInfo; }

    /**
     * Read-once: returns the index of the last existing entry refreshed by setScanDevi and clears
     * it, so the next call returns null until another refresh; adding a new device also leaves it
     * null.
     */
    public Integer getUpdaDevi() { Integer idx = mUpdaDevi; mUpdaDevi = null; return idx; }

    public int getDeviceCount() {
        return mDeviInfo.size();
    }

    public boolean getBlueFlag() {
        return mBlueFlag;
    }

    public boolean getLocaFlag() {
        return mLocaFlag;
    }

    /******************** setter **********************************************/

    void setScanStat(int stat) {
        mScanStat = stat;
        EventBus.getDefault().post(new ScanEventBus());
    }

    void setScanDevi(ScanResult res) {
        final int idx = fndScanRslt(res);
        DeviceInfo dev;

        // Example: with the list holding A,B, a result for B gives idx 1, so mUpdaDevi becomes 1
        // and B is refreshed in place. A result for a new C appends it at index 2 and leaves
        // mUpdaDevi null.
        if (idx == -1 ) {
            mDeviInfo.add(dev = new DeviceInfo(res));
            mUpdaDevi = null;
        } else {
            mUpdaDevi = idx;
            dev = mDeviInfo.get(idx);
        }

        // RSSI and name are refreshed for new and existing entries alike; the name changes only
        // when the result carries a scan record.
        dev.setRssi(res.getRssi());
        final ScanRecord record = res.getScanRecord();
        if (record != null)
            dev.setName(record.getDeviceName());
        EventBus.getDefault().post(new ScanEventBus());
    }

    void clearScanDevice() {
        mDeviInfo.clear();
        EventBus.getDefault().post(new ScanEventBus());
    }

    void setBlueFlag(boolean state) {
        mBlueFlag = state;
        EventBus.getDefault().post(new ScanEventBus());
    }

    void setLocaFlag(boolean state) {
        mLocaFlag = state;
        EventBus.getDefault().post(new ScanEventBus());
    }

    /***************************************/

    private int fndScanRslt(ScanResult res) {
        // Linear search by address; returns the first matching position, or -1 when the list is
        // empty or nothing matches.
        int idx = 0;

        for(DeviceInfo item : mDeviInfo) {
            if (res.getDevice().getAddress().equals(item.getDevice().getAddress())) {
                return idx;
            }
            idx++;
        }
        return -1;
    }
}
