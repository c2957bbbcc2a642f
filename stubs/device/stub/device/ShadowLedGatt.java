// Stand-in for the LED light: its GATT side, as a Robolectric shadow of BluetoothGatt.
package stub.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * A connection to the light's address gets its two services, is reported connected, and has
 * each write answered by LedLight on the main looper. Other addresses behave as plain
 * Robolectric.
 */
@Implements(BluetoothGatt.class)
public class ShadowLedGatt extends ShadowBluetoothGatt {
    @RealObject
    private BluetoothGatt gatt;

    @Override
    public void setGattCallback(BluetoothGattCallback callback) {
        super.setGattCallback(callback);
        String address = gatt.getDevice().getAddress();
        if (callback == null || !address.equals(LedLight.mac)) {
            return;
        }
        LedLight.link = this;
        for (BluetoothGattService service : LedLight.services()) {
            addDiscoverableService(service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                allowCharacteristicNotification(characteristic);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> notifyConnection(address));
    }

    @Implementation
    @Override
    protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        answer(characteristic.getUuid(), characteristic.getValue());
        return super.writeCharacteristic(characteristic);
    }

    @Implementation(minSdk = 33)
    @Override
    protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        answer(characteristic.getUuid(), value);
        return super.writeCharacteristic(characteristic, value, writeType);
    }

    /**
     * Runs before the shadow reports the write done, because that report makes the library send
     * the next packet at once: handling afterwards would see the packets in reverse.
     */
    private void answer(UUID uuid, byte[] value) {
        if (this != LedLight.link) {
            return;
        }
        Object[] reply = LedLight.onWrite(uuid, value);
        if (reply == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BluetoothGattService service : getServices()) {
                BluetoothGattCharacteristic target = service.getCharacteristic((UUID) reply[0]);
                if (target != null && isConnected()) {
                    target.setValue((byte[]) reply[1]);
                    getGattCallback().onCharacteristicChanged(gatt, target, (byte[]) reply[1]);
                }
            }
        });
    }
}
