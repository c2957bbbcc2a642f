package zalsafen.BtLeConnMngr;

/**
 * Byte helpers of the PPSP link. Integers are little-endian on the wire.
 */
public class BtLeConnParsUtil {

    public static String bytesToHex(byte[] data, boolean upperCase) {
        return bytesToHex(data, 0, data.length, upperCase);
    }

    /**
     * The range is clamped to the array end, so a short last segment logs what is there.
     */
    public static String bytesToHex(byte[] data, int off, int len, boolean upperCase) {
        StringBuilder builder = new StringBuilder();
        for (int i = off; i < Math.min(off + len, data.length); i++) {
            builder.append(String.format(upperCase ? "%02X" : "%02x", data[i]));
        }
        return builder.toString();
    }

    public static int bytesToInt(byte[] data) {
        return (data[0] & 0xFF) | (data[1] & 0xFF) << 8 | (data[2] & 0xFF) << 16 | (data[3] & 0xFF) << 24;
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}
