/*
 * Static helpers for raw byte data: they turn byte arrays into hex text, turn hex text back into
 * bytes, and pack or unpack 16- and 32-bit integers in big-endian order or in little-endian order
 * (the methods ending in Small). The characteristic and descriptor overloads of parse read the
 * stored value and pass it to the byte-array version.
 */
package com.nortavo.led.bluth.utils;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

public class ParserUtils {

    /**
     * Returns true when the bytes, decoded with the platform default charset, contain INCAR; an
     * empty array gives false, and a null array throws on the length check.
     */
    public static boolean isProduction(byte[] scanData) {
        if (scanData.length > 0) {
            String strData = new String(scanData);
            return strData.contains("INCAR");
        } else {
            return false;
        }
    }


    public static String parse(final BluetoothGattCharacteristic characteristic) {
        final byte[] data = characteristic.getValue();
        return parse(data);
    }

    public static String parse(final BluetoothGattDescriptor descriptor) {
        final byte[] data = descriptor.getValue();
        return parse(data);
    }

    /**
     * Lowercase hex with two digits per byte and no separator, e.g. {0x0A, (byte) 0xFF} gives
     * "0aff"; null or empty input gives an empty string.
     */
    public static String parse(final byte[] data) {
        if (data == null || data.length == 0)
            return "";

        final StringBuilder stringBuilder = new StringBuilder();
        for (byte byteChar : data) {
            // The mask maps a negative byte into 0..255, so (byte) 0xFF prints as "ff" rather than
            // "ffffffff".
            final String hexString = Integer.toHexString(byteChar & 0xFF);
            if (hexString.length() == 1) {
                stringBuilder.append('0');
            }
            stringBuilder.append(hexString);
        }

        return stringBuilder.toString();
    }


    final private static char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Same encoding as parse but uppercase with a "0x" prefix, e.g. {0x0A, (byte) 0xFF} gives
     * "0x0AFF".
     */
    public static String parseDebug(final byte[] data) {
        if (data == null || data.length == 0)
            return "";
        char[] outChars = new char[data.length * 2];
        for (int i = 0; i < data.length; ++i) {
            int v = data[i] & 0xFF;
            outChars[i * 2] = HEX_ARRAY[v >>> 4];
            outChars[i * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return "0x".concat(new String(outChars));
    }

    /**
     * Zero-pads the hash code of a random UUID string to 16 decimal digits, e.g. a hash of 12345
     * gives "0000000000012345".
     */
    public static String generate16UUID() {
        String uuid = UUID.randomUUID().toString();
        int hs = uuid.hashCode();
        if (hs < 0) hs = -hs;
        return String.format("%016d", hs);
    }

    /**
     * Reads the first two bytes big-endian, e.g. {0x12, 0x34} gives 4660; later bytes are ignored.
     */
    public static int bytesToint(byte[] src) {
        return ((src[0] & 0xFF) << 8) | (src[1] & 0xFF);
    }

    /**
     * Little-endian: {0x12, 0x34} gives 0x3412, which is 13330.
     */
    public static int bytesTointSmall(byte[] src) {
        return (src[0] & 0xFF )| ((src[1] & 0xFF) << 8);
    }

    /**
     * Little-endian over four bytes: {0x01, 0x02, 0x03, 0x04} gives 0x04030201, which is 67305985.
     */
    public static long bytesToint32Small(byte[] src) {
        return (src[0] & 0xFF )| ((src[1] & 0xFF) << 8)| ((src[2] & 0xFF) << 16) | ((src[3] & 0xFF) << 24);
    }


    /**
     * Expects an even count of hex digits, e.g. "0aFF" gives {0x0A, (byte) 0xFF}; with an odd
     * length the last charAt runs past the end and throws.
     */
    public static byte[] hexStr2Bytes(String src) {
        int iLen = src.length();
        byte[] data = new byte[iLen / 2]; //分配存储空间
        for (int i = 0; i < iLen; i += 2) {
            data[i / 2] = (byte) ((Character.digit(src.charAt(i), 16) << 4)
                    + Character.digit(src.charAt(i + 1), 16));
        }
        return data;
    }

    public static byte[] byteMerge(byte[] srcArray1, byte[] srcArray2) {
        byte[] newArray = new byte[srcArray1.length + srcArray2.length];
        System.arraycopy(srcArray1, 0, newArray, 0, srcArray1.length);
        System.arraycopy(srcArray2, 0, newArray, srcArray1.length, srcArray2.length);
        return newArray;
    }

    /**
     * Reversed copy, which swaps byte order: {1, 2, 3} becomes {3, 2, 1}.
     */
    public static byte[] toSmall(byte[] data) {
        byte[] ret = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            ret[i] = data[data.length - 1 - i];
        }
        return ret;
    }

    /**
     * 多字节比较。
     *
     * @param buf1 比较的第一个byte[]
     * @param buf2 比较的第二个byte[]
     * @return 是否相等
     */
    public static boolean bytesEqual(final byte[] buf1, final byte[] buf2) {
        if ((buf1 == null) && (buf2 == null)) {
            return true;
        }
        if ((buf1 == null) || (buf2 == null)) {
            return false;
        }
        if (buf1 == buf2) {
            return true;
        }
        if (buf1.length != buf2.length) {
            return false;
        }
        for (int i = 0; i < buf1.length && i < buf2.length; i++) {
            if (buf1[i] != buf2[i]) {
                return false;
            }
        }

        return true;
    }


    //将一个32位int数转换为字节

    public static byte[] int32Tobytes(long n) {
        // Keeps only the low 32 bits, most significant first: 0x01020304 gives {1, 2, 3, 4}.
        byte[] b = new byte[4];
        b[0] = (byte) (n >> 24 & 0xFF);
        b[1] = (byte) (n >> 16 & 0xFF);
        b[2] = (byte) (n >> 8 & 0xFF);
        b[3] = (byte) (n & 0xFF);
        return b;
    }

    /**
     * Least significant first: 0x01020304 gives {4, 3, 2, 1}.
     */
    public static byte[] int32TobytesSmall(long n) {
        byte[] b = new byte[4];
        b[3] = (byte) (n >> 24 & 0xFF);
        b[2] = (byte) (n >> 16 & 0xFF);
        b[1] = (byte) (n >> 8 & 0xFF);
        b[0] = (byte) (n & 0xFF);
        return b;
    }

    //将一个16位int数转换为字节
    public static byte[] intTobytes(int n) {
        // Keeps the low 16 bits, high byte first, so 0x12345 gives {0x23, 0x45}.
        byte[] b = new byte[2];
        b[0] = (byte) (n >> 8 & 0xFF);
        b[1] = (byte) (n & 0xFF);
        return b;
    }

    /**
     * Low byte first: 0x1234 gives {0x34, 0x12}.
     */
    public static byte[] intTobytesSmall(int n) {
        byte[] b = new byte[2];
        b[1] = (byte) (n >> 8 & 0xFF);
        b[0] = (byte) (n & 0xFF);
        return b;
    }
}
