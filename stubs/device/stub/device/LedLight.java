// Stand-in for the LED light: the one BLE light the app can find, connect, control and update.
package stub.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.nortavo.led.bluth.cmd.VersionCmd;
import com.nortavo.led.bluth.common.BlueCtlUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The light's state and protocol. Tests and the start command set the public fields before the
 * user scans; everything else happens through the app. typeKey must be the "KK" of a model's
 * commond "0:KK" in the server seed (A1 = H1 headlight).
 */
public class LedLight {
    public static final String NAME = "INCAR-LED";
    public static String mac = "C8:47:8C:10:00:A1";
    public static int typeKey = 0xA1;
    /** Low byte goes in the info frame; the PPSP version reply carries three bytes. */
    public static int version = 1;
    /** The update check at 0x25 reports failure even for a good image. */
    public static boolean otaFails;
    /** Requests on the PPSP service get no answer (the app's 10 s timeouts). */
    public static boolean silent;
    /** Every LED frame received on fff2, in order. */
    public static final List<byte[]> frames = new ArrayList<>();
    /** The last image that passed the update check. */
    public static byte[] firmware;

    static ShadowLedGatt link;
    private static final ByteArrayOutputStream message = new ByteArrayOutputStream();
    private static ByteArrayOutputStream image;
    private static int imageSize, imageCrc, seq, burst;

    static UUID uuid(int shortId) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortId));
    }

    /**
     * Robolectric keeps statics between tests, so a test calls this afterwards (@After). It also
     * drops the app's links to the light, which belong to the finished test's looper.
     */
    public static void reset() {
        BlueCtlUtils.blueCtlUtils = null;
        mac = "C8:47:8C:10:00:A1";
        typeKey = 0xA1;
        version = 1;
        otaFails = silent = false;
        frames.clear();
        firmware = null;
        link = null;
        message.reset();
        image = null;
        seq = 0;
    }

    /** The light goes out of range: the app sees the link drop. */
    public static void disconnect() {
        if (link != null) {
            link.notifyDisconnection(mac);
        }
    }

    /** "0:A1|1:01|4:01 [A1 01 00 00 01 ...]": the non-zero "index:value" pairs, then every byte. */
    public static String decode(byte[] frame) {
        StringBuilder pairs = new StringBuilder();
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < frame.length; i++) {
            if (frame[i] != 0) {
                pairs.append(pairs.length() > 0 ? "|" : "").append(i).append(':').append(String.format("%02X", frame[i]));
            }
            raw.append(String.format(i == 0 ? "%02X" : " %02X", frame[i]));
        }
        return pairs + " [" + raw + "]";
    }

    static ScanResult advert() {
        byte[] name = NAME.getBytes();
        byte[] adv = new byte[5 + name.length];
        adv[0] = 2;
        adv[1] = 0x01;
        adv[2] = 0x06;
        adv[3] = (byte) (name.length + 1);
        adv[4] = 0x09;
        System.arraycopy(name, 0, adv, 5, name.length);
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac),
                ScanRecord.parseFromBytes(adv), -55, System.nanoTime());
    }

    static List<BluetoothGattService> services() {
        BluetoothGattService cmd = new BluetoothGattService(uuid(0xfff0), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        cmd.addCharacteristic(characteristic(0xfff2, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE));
        cmd.addCharacteristic(characteristic(0xfff1, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        BluetoothGattService ppsp = new BluetoothGattService(uuid(0xfeb3), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        ppsp.addCharacteristic(characteristic(0xfed5, BluetoothGattCharacteristic.PROPERTY_WRITE));
        ppsp.addCharacteristic(characteristic(0xfed7, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE));
        ppsp.addCharacteristic(characteristic(0xfed8, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        ppsp.addCharacteristic(characteristic(0xfed4, BluetoothGattCharacteristic.PROPERTY_READ));
        ppsp.addCharacteristic(characteristic(0xfed6, BluetoothGattCharacteristic.PROPERTY_INDICATE));
        return Arrays.asList(cmd, ppsp);
    }

    private static BluetoothGattCharacteristic characteristic(int shortId, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(shortId), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(uuid(0x2902),
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return characteristic;
    }

    /** A write from the app; returns the notification to send back and on which characteristic. */
    static Object[] onWrite(UUID characteristic, byte[] value) {
        if (characteristic.equals(uuid(0xfff2))) {
            if (Arrays.equals(value, new VersionCmd().getData())) {
                byte[] info = new byte[11];
                info[2] = (byte) version;
                String[] parts = mac.split(":");
                for (int i = 0; i < 6; i++) {
                    info[4 + i] = (byte) Integer.parseInt(parts[i], 16);
                }
                info[10] = (byte) typeKey;
                return new Object[]{uuid(0xfff1), info};
            }
            frames.add(value.clone());
            System.out.println("LED " + mac + " frame: " + decode(value));
            return null;
        }
        if (silent || value.length < 4) {
            return null;
        }
        // PPSP segment: [seq|last<<4, opcode, (count-1)<<4|index, length, payload...]
        message.write(value, 4, Math.min(value[3] & 0xFF, value.length - 4));
        if ((value[2] & 0x0F) != (value[2] >> 4 & 0x0F)) {
            return null;
        }
        byte[] payload = message.toByteArray();
        message.reset();
        byte[] reply = onMessage(value[1] & 0xFF, payload);
        return reply == null ? null : new Object[]{uuid(0xfed8), reply};
    }

    private static byte[] onMessage(int opcode, byte[] payload) {
        switch (opcode) {
            case 0x20:
                return reply(0x21, typeKey, version, version >> 8, version >> 16);
            case 0x22:
                imageSize = le(payload, 5, 4);
                imageCrc = le(payload, 9, 2);
                image = new ByteArrayOutputStream();
                burst = 0;
                System.out.println("LED " + mac + " OTA: " + imageSize + " bytes announced");
                return reply(0x23, 1, 0, 0, 0, 0, 3);
            case 0x2F:
                if (image == null) {
                    return null;
                }
                image.write(payload, 0, payload.length);
                int offset = image.size();
                return reply(0x24, ++burst, offset, offset >> 8, offset >> 16, offset >> 24);
            case 0x25:
                byte[] received = image == null ? new byte[0] : image.toByteArray();
                boolean ok = !otaFails && received.length == imageSize && crc16(received) == imageCrc;
                if (ok) {
                    firmware = received;
                }
                image = null;
                System.out.println("LED " + mac + " OTA: " + received.length + " bytes received, " + (ok ? "success" : "failure"));
                return reply(0x26, ok ? 1 : 0);
            default:
                return null;
        }
    }

    private static byte[] reply(int opcode, int... payload) {
        byte[] reply = new byte[4 + payload.length];
        reply[0] = (byte) (0x10 | seq);
        seq = (seq + 1) % 16;
        reply[1] = (byte) opcode;
        reply[3] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) {
            reply[4 + i] = (byte) payload[i];
        }
        return reply;
    }

    private static int le(byte[] data, int from, int count) {
        int value = 0;
        for (int i = count - 1; i >= 0; i--) {
            value = value << 8 | (data[from + i] & 0xFF);
        }
        return value;
    }

    /** CRC-16/CCITT-FALSE: polynomial 0x1021, initial 0xFFFF. */
    private static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1 ^ 0x1021) & 0xFFFF : crc << 1 & 0xFFFF;
            }
        }
        return crc;
    }
}
