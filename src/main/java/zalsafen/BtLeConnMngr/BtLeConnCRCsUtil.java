/*
 * Computes a CRC-16 with polynomial 0x1021, processing the most significant bit first and
 * continuing from a start value the caller gives.
 */
package zalsafen.BtLeConnMngr;

/** CRC-16/CCITT-FALSE，多项式 0x1021 */
public class BtLeConnCRCsUtil {
    private static final String TAG = "BtLeConnCRCsUtil";

    /**
     * Pass 0xFFFF to start a new checksum, or a previous result to continue it over more data.
     */
    public static int cal_CRC16_CCITT_FALSE(int lCrc, byte[] data) {

        for (int i = 0; i < data.length; ++i) {
            // Only the low 16 bits of lCrc hold the CRC; sign-extended bytes and left shifts leave
            // higher bits set.
            lCrc ^= data[i] << 8;
            for (int bit = 0; bit < 8; ++bit) {
                if ((0x8000 & lCrc) != 0)
                    lCrc = lCrc << 1 ^ 0x1021;
                else
                    lCrc <<= 1;
            }
        }

        return lCrc;
    }
}
