/*
 * Wraps one BLE scan result as a Parcelable record holding the device, the latest scan result, its
 * advertised name and its signal strength, so it can be passed between Android components. The
 * ScanResult constructor fills every field from the result. The Parcel constructor reads the
 * fields back in the same order writeToParcel writes them: device, scan result, name, RSSI.
 * Equality and hash code depend only on the device's address, so two records for the same device
 * match even when name or RSSI differ.
 */
package zalsafen.BtLeScanMngr;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class DeviceInfo implements Parcelable {
    // 導線裝置基礎資料
    private final BluetoothDevice mBlueDevi;
    // 導線裝置掃描到的 advertising 資料
    private ScanResult mScanRslt;
    // 導線裝置藍牙名稱
    private String mDeviName = "Unknown";
    // 導線裝置藍牙訊號強度
    private int mDeviRssi;

    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    public DeviceInfo(ScanResult result) {
        mBlueDevi = result.getDevice();
        mScanRslt = result;
        final ScanRecord scanRecord = result.getScanRecord();
        // The name stays "Unknown" only when the result has no scan record; a record is used as
        // is, so its getDeviceName value replaces the default.
        if (scanRecord != null)
            mDeviName = scanRecord.getDeviceName();
        mDeviRssi = result.getRssi();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later field.
     */
    protected DeviceInfo(Parcel in) {
        mBlueDevi = in.readParcelable(BluetoothDevice.class.getClassLoader());
        mScanRslt = in.readParcelable(ScanResult.class.getClassLoader());
        mDeviName = in.readString();
        mDeviRssi = in.readInt();
    }

    public BluetoothDevice getDevice() {
        return mBlueDevi;
    }

    public String getAddress() {
        return mBlueDevi.getAddress();
    }

    public String getName() {
        return mDeviName;
    }

    public void setName(String name) {
        mDeviName = name;
    }

    public int getRssi() {
        return mDeviRssi;
    }

    public void setRssi(final int rssi) {
        mDeviRssi = rssi;
    }

    public ScanResult getScanRslt() {
        return mScanRslt;
    }

    public void setScanRslt(final ScanResult result) {
        mScanRslt = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mBlueDevi, flags);
        dest.writeParcelable(mScanRslt, flags);
        dest.writeString(mDeviName);
        dest.writeInt(mDeviRssi);
    }

    @Override
    public boolean equals(Object obj) {
        // Only the address is compared; other object types fall back to Object identity equality.
        if (obj instanceof DeviceInfo)
            return this.mBlueDevi.getAddress().equals(((DeviceInfo) obj).mBlueDevi.getAddress());
        else
            return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the same address string that equals compares, keeping the two consistent.
        return mBlueDevi.getAddress().hashCode();
    }
}
