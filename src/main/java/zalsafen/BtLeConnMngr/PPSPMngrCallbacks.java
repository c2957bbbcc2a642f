package zalsafen.BtLeConnMngr;

/**
 * Implemented by LenzeOtasRepo to supply the firmware image it holds.
 */
public interface PPSPMngrCallbacks {

    /**
     * 获取固件程序的大小
     * @return 固件程序的大小
     */
    int getBinsSize();
    /**
     * 获取固件程序的校验码
     * @return 固件程序的校验码
     */
    int getBinsCsum();
    /**
     * 获取当前固件程序指定偏移位置上的实际数据
     * @param dOffs 要获取的实际数据的偏移位置
     * @param dSize 要获取的实际数据的大小
     */
    byte[] getBinsData(int dOffs, int dSize);
}
