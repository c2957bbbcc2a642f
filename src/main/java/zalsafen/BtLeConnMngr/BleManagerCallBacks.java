/*
 * Events and decisions that BleConnectManager hands off: service checks, profile setup, readiness
 * and disconnect reports, and each received notification or sent write, split into data and
 * command channels and reported with the MTU at that moment.
 */
package zalsafen.BtLeConnMngr;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public interface BleManagerCallBacks {

    /**断连设备检测上报 */
    void onDeviDisc();

    /**检测所需的服务，没有则为假 */
    boolean chkPrimServ(final BluetoothGatt gatt);

    /**检测可选的服务，没有则为假 */
    boolean chkOptiServ(final BluetoothGatt gatt);

    /**初始化设备配置*/
    void iniDeviProf();

    /**设备就绪时上报设备地址 */
    void onDeviReady(String address);

    /**当从设备接收到数据的时候*/
    void onDataReceived(final BluetoothDevice device, final int mtus, final byte[] data);

    /**当向设备发送数据的时候 */
    void onDataSent(final BluetoothDevice device, final int mtus, final byte[] data);

    /**当从设备接收到命令的时候*/
    void onCmdReceived(final BluetoothDevice device, final int mtus,final byte[] data);

    /**当向设备发送命令的时候 */
    void onCmdSent(final BluetoothDevice device, final int mtus, final byte[] data);
}
