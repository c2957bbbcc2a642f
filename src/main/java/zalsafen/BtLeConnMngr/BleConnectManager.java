/*
 * Wraps the Nordic BLE manager to connect, disconnect, switch devices, request an MTU, toggle
 * notifications and write characteristics. GATT lifecycle and data events go to the callback
 * object that subclasses return from getMngrCallBack. To switch devices while connected, the
 * target is stored in mNextDevi and a disconnect is enqueued; the disconnect handler then closes
 * the link and connects to the stored device. Writes are split into packets, and each received
 * notification or sent write is reported with the MTU read at that moment.
 */
package zalsafen.BtLeConnMngr;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.DataSentCallback;

public abstract class BleConnectManager<E extends BleManagerCallBacks> extends BleManager {

    private static final String TAG = "BleConnectManager";
    /**
     * Default ATT MTU, restored after each disconnect.
     */
    private static final int MTU_SIZE_MINI = 23;
    private static final int MTU_SIZE_MAXI = 517;

    /**
     * Pending target set only by setDeviConn while connected; onDeviceDisconnected connects to it
     * and then clears it.
     */
    protected BluetoothDevice mNextDevi = null;

    public BleConnectManager(final Context context) {
        super(context);
    }

    @Override
    protected BleManagerGattCallback getGattCallback() {
        return new BtLeGattHdlr();
    }


    /**
     * Called afresh for every service check, lifecycle event and data callback.
     */
    protected  abstract  E  getMngrCallBack();

    /** 断连一个设备。未连接时直接关闭。*/
    public final void setDeviDisc() {
        if(isConnected())
            disconnect().enqueue();
        else close();
    }
    /** 连接到相应的设备地址，如果设备在已经连接的状态，先断开再连接*/
    public final void setDeviConn(final BluetoothDevice device) {
        // The new device is not connected here; the enqueued disconnect ends in
        // onDeviceDisconnected, which connects to mNextDevi.
        if(isConnected()) {
            mNextDevi = device;
            disconnect().enqueue();
        }
        else
        {
            // Clearing a stale pending target stops a later disconnect from reconnecting to an
            // older device.
            mNextDevi = null;
            connect(device).retry(3, 300).enqueue();
        }
    }

    public final int getDeviMTUs() {
        return getMtu();
    }
    /**
     * The request is only queued, so getDeviMTUs shows the negotiated value only after it
     * completes.
     */
    protected final void setDeviMTUs(int mtuzs) {
        requestMtu(mtuzs).enqueue();
    }

    /**支持可读属性*/
    public final boolean hasReadProperty(final BluetoothGattCharacteristic chars) {
        // Each has*Property check masks the property bits with one flag; for example, 0x0A (read
        // and write) passes the read and write checks but fails the notify check.
        final int property = chars.getProperties();
        return (property & BluetoothGattCharacteristic.PROPERTY_READ) != 0;
    }
    /**支持可写属性*/
    public final boolean hasWritProperty(final BluetoothGattCharacteristic chars) {
        final int property = chars.getProperties();
        return (property & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
    }
    /**支持无回复可写属性*/
    public final boolean hasWWORProperty(final BluetoothGattCharacteristic chars) {
        final int property = chars.getProperties();
        return (property & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0;
    }
    /**支持确认属性*/
    public final boolean hasIndiProperty(final BluetoothGattCharacteristic chars) {
        final int property = chars.getProperties();
        return (property & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
    }

    public final boolean hasNotiProperty(final BluetoothGattCharacteristic chars) {
        final int property = chars.getProperties();
        return (property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
    }
    public final void setDeviNoti(final BluetoothGattCharacteristic chars, final boolean enab) {
        // The MTU is read when each notification arrives, so it reflects any renegotiation made
        // after notifications were enabled.
        final DataReceivedCallback bcdc = (device, data) -> {
            int mtu = getDeviMTUs();
            getMngrCallBack().onDataReceived(device, mtu, data.getValue());
        };
        if(enab) {
            setNotificationCallback(chars).with(bcdc);
            enableNotifications(chars).enqueue();
        }
        else {
            setNotificationCallback(null);
            disableNotifications(chars).enqueue();
        }
    }

    /**
     * Same flow as setDeviNoti, but reports through onCmdReceived so a command channel can be
     * handled apart from data.
     */
    public final void setCmdNoti(final BluetoothGattCharacteristic chars, final boolean enab) {
        final DataReceivedCallback bcdc = (device, data) -> {
            int mtu = getDeviMTUs();
            getMngrCallBack().onCmdReceived(device, mtu, data.getValue());
        };
        if(enab) {
            setNotificationCallback(chars).with(bcdc);
            enableNotifications(chars).enqueue();
        }
        else {
            setNotificationCallback(null);
            disableNotifications(chars).enqueue();
        }
    }
    public final void setDeviChar(final BluetoothGattCharacteristic chars, final byte[] data) {
        final DataSentCallback bcdc = (device, data1) -> {
            // The ATT header takes 3 bytes of each packet, so the default MTU of 23 gives 20.
            int mtu = getDeviMTUs()-3;
            getMngrCallBack().onDataSent(device, mtu, data1.getValue());
        };
        // split() divides data larger than one packet into pieces that fit the current MTU.
        writeCharacteristic(chars, data).split().with(bcdc).enqueue();
    }
    public final void setDeviCmdChar(final BluetoothGattCharacteristic chars, final byte[] data) {
        final DataSentCallback bcdc = (device, data1) -> {
            int mtu = getDeviMTUs()-3;
            getMngrCallBack().onCmdSent(device, mtu, data1.getValue());
        };
        writeCharacteristic(chars, data).split().with(bcdc).enqueue();
    }

    private class BtLeGattHdlr extends BleManagerGattCallback{

        @Override
        protected boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
            // The library uses this result to decide whether the connected device is supported.
            return getMngrCallBack().chkPrimServ(gatt);
        }

        @Override
        protected boolean isOptionalServiceSupported(final BluetoothGatt gatt) {
            return getMngrCallBack().chkOptiServ(gatt);
        }

        @Override
        protected void initialize() {
            super.initialize();
            // Subclass setup, such as the MTU request in ConnMngrImpl, is queued here before the
            // device is reported ready.
            getMngrCallBack().iniDeviProf();
        }

        @Override
        protected void onDeviceReady() {
            super.onDeviceReady();
            getMngrCallBack().onDeviReady(getBluetoothDevice().getAddress());
        }

        @Override
        protected void onServicesInvalidated() {
        }

        @Override
        protected void onDeviceDisconnected() {
            // A following connection then starts at the default MTU until a new request completes.
            overrideMtu(MTU_SIZE_MINI);
            close();
            getMngrCallBack().onDeviDisc();

            // 断开后连接等待中的下一个设备
            if(mNextDevi != null) {
                // This runs after close() and the onDeviDisc report, so listeners see the old link
                // end first; clearing mNextDevi allows only one reconnect.
                connect(mNextDevi).retry(3, 300).enqueue();
                mNextDevi = null;
            }
        }
    }
}
