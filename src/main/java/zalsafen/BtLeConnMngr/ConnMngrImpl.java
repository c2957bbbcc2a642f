/*
 * Concrete manager that acts as its own callback: it accepts any device's services, requests a
 * 517-byte MTU during initialization, logs readiness and disconnection, and ignores received and
 * sent data and commands.
 */
package zalsafen.BtLeConnMngr;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.util.Log;

public class ConnMngrImpl extends BleConnectManager<BleManagerCallBacks> implements BleManagerCallBacks {
    private static final String TAG = "ConnMngrImpl";
    private static final int MTU_SIZE_MINI = 23;
    private static final int MTU_SIZE_MAXI = 517;

    public ConnMngrImpl(final Context context) {
        super(context);
    }

    @Override
    protected BleManagerCallBacks getMngrCallBack() {
        // Returning this routes every event from the base class back into this object's overrides.
        return this;
    }

    @Override
    public boolean chkPrimServ(final BluetoothGatt gatt) {
        // Always true, so no service check rejects a device.
        return true;
    }

    @Override
    public boolean chkOptiServ(final BluetoothGatt gatt) {
        return true;
    }

    @Override
    public void iniDeviProf() {
        // Sent during initialization; the device may negotiate a smaller MTU.
        setDeviMTUs(MTU_SIZE_MAXI);
    }

    @Override
    public void onDeviReady(String address) {
        Log.d(TAG, "onDeviReady: ");
    }

    @Override
    public void onDeviDisc() {
        Log.d(TAG, "onDeviDisc: ");
    }

    @Override
    public void onDataReceived(BluetoothDevice device, int mtus, byte[] data) { }

    @Override
    public void onDataSent(BluetoothDevice device, int mtus, byte[] data) { }

    @Override
    public void onCmdReceived(BluetoothDevice device, int mtus,byte[] data) { }

    @Override
    public void onCmdSent(BluetoothDevice device, int mtus, byte[] data) { }
}
