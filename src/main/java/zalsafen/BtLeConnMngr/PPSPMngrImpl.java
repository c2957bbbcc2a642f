/*
 * Drives a BLE peripheral over two GATT services: one carries segmented request/response messages
 * for version queries and firmware upgrade, the other carries raw command bytes whose replies are
 * stored per device. Outbound messages are built by newSegmMesg with a 4-byte header and written
 * through the base class. Each send queues the response opcode it expects and arms a 10 second
 * timer. onDataReceived matches the reply against the head of that queue, cancels the timer, then
 * dispatches to a handler that may send the next message, so an upgrade advances one reply at a
 * time: request, repeated segment frames, completion. Results go to the PPSPMngrLive observable,
 * and link changes are also posted on EventBus.
 */
package zalsafen.BtLeConnMngr;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.library.event.ConEventBus;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.spongycastle.pqc.math.linearalgebra.ByteUtils;

// PPSP解析器
public class PPSPMngrImpl extends BleConnectManager<BleManagerCallBacks> implements BleManagerCallBacks {

    private final static String TAG = PPSPMngrImpl.class.getSimpleName();

    /**
     * chkPrimServ requires the write, write-without-response and notify characteristics of this
     * service; read and indicate are looked up but not required.
     */
    final static UUID PPSP_SERV  = UUID.fromString("0000feb3-0000-1000-8000-00805f9b34fb"); // PPSP-Service
    final static UUID PPSP_CHAR_READ = UUID.fromString("0000fed4-0000-1000-8000-00805f9b34fb");
    final static UUID PPSP_CHAR_WRIT = UUID.fromString("0000fed5-0000-1000-8000-00805f9b34fb");
    final static UUID PPSP_CHAR_INDI = UUID.fromString("0000fed6-0000-1000-8000-00805f9b34fb");
    final static UUID PPSP_CHAR_WWOR = UUID.fromString("0000fed7-0000-1000-8000-00805f9b34fb");
    final static UUID PPSP_CHAR_NOTI = UUID.fromString("0000fed8-0000-1000-8000-00805f9b34fb");
    /**
     * Command service: commands are written to fff2, and notifications on fff1 are enabled by
     * iniDeviProf.
     */
    public static UUID service_uuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"); //发命令
    public static UUID send_cmd = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static UUID notify_cmd = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    /**
     * Opcodes travel in the second header byte, and a response is usually its request plus one (32
     * is answered by 33). Segment frames are the exception: 47 is answered by 36.
     */
    private static final int MESG_OPCO_ISSU_RAND_NUMB = 16;                         // @发送 随机数字
    private static final int MESG_OPCO_RESP_RAND_NUMB = 17;                         // @接收 随机数字
    private static final int MESG_OPCO_ISSU_AUTH_RSLT = 18;                         // @发送 验证结果
    private static final int MESG_OPCO_RESP_AUTH_RSLT = 19;                         // @接收 验证结果

    private static final int MESG_OPCO_ISSU_VERS_REQU = 32;                         // @发送 版本请求
    private static final int MESG_OPCO_RESP_VERS_REQU = 33;                         // @接收 版本响应
    private static final int MESG_OPCO_ISSU_OTAS_REQU = 34;                         // @发送 升级请求
    private static final int MESG_OPCO_RESP_OTAS_REQU = 35;                         // @接收 升级响应
    private static final int MESG_OPCO_RESP_OTAS_SEGM = 36;                         // @接收 升级分段
    private static final int MESG_OPCO_ISSU_OTAS_COMP = 37;                         // @发送 升级完成
    private static final int MESG_OPCO_RESP_OTAS_COMP = 38;                         // @接收 升级完成
    private static final int MESG_OPCO_ISSU_OTAS_SEGM = 47;                         // @发送 升级分拆

    /**
     * Header layout: byte 0 holds the sequence number in its low nibble and the last flag in bit
     * 4; byte 1 holds the opcode; byte 2 holds segment count minus one in its high nibble and the
     * segment index in its low nibble; byte 3 holds the payload length.
     */
    private static final int MESG_HDER_SIZE = 4;                                    // @固定 消息头大小

    /**
     * Milliseconds allowed for each expected reply.
     */
    private static final int MESG_TOUT = 10*1000;                                   // @配置 通信最长时间

    /**
     * Payload per segment is MTU minus 3 ATT bytes minus the 4-byte header, so 16 bytes at 23 and
     * 252 bytes at 259.
     */
    private static final int MTU_SIZE_MINI = 23;                                    // @#默认# 通信协议 MTU Size
    private static final int MTU_SIZE_MAXI = 259;                                   // @#最大# 分段模式 MTU Size

    /**
     * Range 0..15. It advances once per segment built and is reset to 0 in onDeviReady.
     */
    private int mMesgNumb;                                                          // @通信 消息顺序号
    private byte[] mRandNumb;                                                       // @设备 随机数
    private String mRandKeys;                                                       // @设备 认证钥匙
    /**
     * Segments per upgrade frame, 1..16 once the device answers the upgrade request; 0 before
     * that.
     */
    private int   mBinsFrsz;                                                        // @设备 分段大小

    /**
     * FIFO of response opcodes still awaited; only the head is ever matched.
     */
    private Queue<Integer> mWaitOpco = new LinkedList<Integer>();                   // @服务 分段操作队列
    /**
     * Runs when 10 s pass without a matching reply. It drops every pending expectation, so a late
     * reply no longer matches anything.
     */
    private Runnable mOperTout = () -> {
        mWaitOpco.clear();
        Log.d(TAG, "transaction failed, Operation timeout!");
    };

    private PPSPMngrLive mLiveData;                                                 // @模块 数据提示器

    private final PPSPMngrCallbacks mPPSPMngrCallbacks;                                  // @模块 升级回调接口
    /**
     * new Handler() binds to the constructing thread's Looper, so the constructor must run on a
     * thread that has one.
     */
    private Handler mToutHdlr;                                           // @服务 超时删除消息
    private BluetoothGattService mPPSPServ;
    private BluetoothGattCharacteristic mPPSPRead, mPPSPWrit, mPPSPIndi,mPPSPWWOR, mPPSPNoti;
    private BluetoothGattService cmdSPServ;
    private BluetoothGattCharacteristic cmdSPWrite, cmdSPNotify;

    /**
     * Live data starts as disconnected, auth failed, upgrade failed and version -1.
     */
    public PPSPMngrImpl(
            final Context context,
            PPSPMngrCallbacks callbacks) {
        super(context);
        mPPSPMngrCallbacks = callbacks;
        // 初始化
        mToutHdlr = new Handler();
        mLiveData = new PPSPMngrLive(
                PPSPMngrLive.PPSP_LINK_DISC,
                PPSPMngrLive.PPSP_AUTH_FAIL,
                PPSPMngrLive.PPSP_OTAS_FAIL,
                -1);
    }

    @Override protected BleManagerCallBacks getMngrCallBack() {
        return this;
    }

    @Override // 检测模块支持
    public boolean chkPrimServ(final BluetoothGatt gatt) {
        // A previous link's characteristics must not count for this device.
        mPPSPRead = mPPSPWrit = mPPSPIndi = mPPSPWWOR = mPPSPNoti = cmdSPWrite = cmdSPNotify = null;
        mPPSPServ = gatt.getService(PPSP_SERV);
        if (mPPSPServ != null) {
            mPPSPRead = mPPSPServ.getCharacteristic(PPSP_CHAR_READ);
            mPPSPWrit = mPPSPServ.getCharacteristic(PPSP_CHAR_WRIT);
            mPPSPIndi = mPPSPServ.getCharacteristic(PPSP_CHAR_INDI);
            mPPSPWWOR = mPPSPServ.getCharacteristic(PPSP_CHAR_WWOR);
            mPPSPNoti = mPPSPServ.getCharacteristic(PPSP_CHAR_NOTI);
        }
        cmdSPServ = gatt.getService(service_uuid);
        if (cmdSPServ != null) {
            cmdSPWrite = cmdSPServ.getCharacteristic(send_cmd);
            cmdSPNotify = cmdSPServ.getCharacteristic(notify_cmd);
        }
        // True only when all three required PPSP characteristics and both command characteristics
        // exist and the PPSP ones have the needed properties.
        return mPPSPWrit != null && mPPSPWWOR != null && mPPSPNoti != null && cmdSPWrite != null && cmdSPNotify != null
                && hasWritProperty(mPPSPWrit) && hasWWORProperty(mPPSPWWOR) && hasNotiProperty(mPPSPNoti);
    }

    @Override // 检测可选服务
    public boolean chkOptiServ(final BluetoothGatt gatt) {
        // No optional service is ever accepted.
        return false;
    }

    @Override // 开启通知
    public void iniDeviProf() {
        // Only a request; newSegmMesg sizes segments from whatever getDeviMTUs reports later.
        setDeviMTUs(MTU_SIZE_MAXI); // 设置最大MTU

        setDeviNoti(mPPSPNoti, true);
        setCmdNoti(cmdSPNotify,true);
    }

    @Override // 连接并准备就绪
    public void onDeviReady(String address) {
        Log.d(TAG, "onDeviReady: ");

        // 请求设备连接低功耗模式，节省设备电量
        Log.d(TAG, "onDeviReady: requestConnectionPriority -> CONNECTION_PRIORITY_LOW_POWER");
        requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER).enqueue();

        // 重置LIVE数据
        mLiveData.resetLiveValue(
                PPSPMngrLive.PPSP_LINK_DISC,
                PPSPMngrLive.PPSP_AUTH_FAIL,
                PPSPMngrLive.PPSP_OTAS_FAIL,
                -1);
        // Sequence numbering restarts with each link, so the first segment after connecting
        // carries 0.
        mMesgNumb = 0;
        mLiveData.setStatLink(PPSPMngrLive.PPSP_LINK_CONN);

        // 清理消息
        mToutHdlr.removeCallbacks(mOperTout);

        // 清理缓存
        mBinsFrsz = 0;

        // Code 1 with the address marks connected; onDeviDisc posts 0 with null.
        EventBus.getDefault().post(new ConEventBus(1, address));
    }

    @Override // 断开连接
    public void onDeviDisc() {
        Log.d(TAG, "onDeviDisc: ");
        // 停止通信超时计时
        mToutHdlr.removeCallbacks(mOperTout);
        mLiveData.setStatLink(PPSPMngrLive.PPSP_LINK_DISC);
        EventBus.getDefault().post(new ConEventBus(0, null));
    }

    @Override // 接收数据
    public void onDataReceived(BluetoothDevice device, int status, byte[] data) {
        // Data shorter than the full header has no opcode to read.
        if (data == null || data.length < MESG_HDER_SIZE) {
            Log.w(TAG, "onDataRcvd: message too short");
            return;
        }
        Log.d(TAG, "onDataRcvd: " + String.format("data: %s", BtLeConnParsUtil.bytesToHex(data, false)));
        // 删除服务通信超时
        int opco = getMesgOpco(data);
        // This must run before dispatch. The handlers arm a new timer, and removeCallbacks drops
        // every pending post of mOperTout, so calling it afterwards would cancel the fresh timer.
        hdlOpcoTout(opco);
        // 消息解析
        switch(opco){
            case MESG_OPCO_RESP_VERS_REQU: // 版本响应
                hdlVersRequ(data);
                break;
            case MESG_OPCO_RESP_OTAS_REQU: // 升级请求(发送分段数据)
                hdlOtasRequ(data);
                break;
            case MESG_OPCO_RESP_OTAS_SEGM: // 升级分段(发送下一分段或完成)
                hdlOtasSegm(data);
                break;
            case MESG_OPCO_RESP_OTAS_COMP: // 升级完成
                hdlOtasComp(data);
                break;
        }
    }

    public String byteToHex(byte b){
        // Masking with 0xFF stops sign extension, and the padding keeps two digits, so 0x0A gives
        // "0a" and -1 gives "ff".
        String hex = Integer.toHexString(b & 0xFF);
        if (hex.length() < 2){
            hex = "0" + hex;
        }
        return hex;
    }

    /**
     * Returns null for null or empty input; otherwise lowercase pairs joined by colons, e.g.
     * {0x0A, 0xFF} gives "0a:ff".
     */
    public String bytesToHexString(byte[] bytes){
        StringBuilder stringBuilder = new StringBuilder("");
        if (bytes == null || bytes.length <= 0){
            return null;
        }

        for (int i = 0; i < bytes.length; i++){
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2){
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
            stringBuilder.append(":");
        }
        // Removes the colon appended after the last byte.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    @Override public void onCmdSent(BluetoothDevice device, int status, byte[] data) {
        Log.e("send",ByteUtils.toHexString(data));
    }

    @Override public void onDataSent(BluetoothDevice device, int status, byte[] data) {
    }

    @Override public void onCmdReceived(BluetoothDevice device, int status, byte[] data) {
        // Byte 2 is read as the version, bytes 4..9 as the MAC and byte 10 as the storage key, so
        // 11 bytes are needed.
        if (data == null || data.length < 11) {
            Log.w(TAG, "onCmdReceived: message too short");
            return;
        }
        Log.e("receive",ByteUtils.toHexString(data));
        String ecLoKeys = "";
        String ecLoVers = byteToHex(data[2]); //版本
        String ecLoMacs = bytesToHexString(new byte[]{data[4],data[5],data[6],data[7],data[8],data[9]});

        Map secMap = new HashMap<>();
        secMap.put("version",ecLoVers);
        secMap.put("mac",ecLoMacs.toUpperCase());

        ecLoKeys = byteToHex(data[10]);
        // The key is byte 10 in uppercase hex, e.g. 0x3c gives "3C". A later reply with the same
        // byte overwrites the earlier map.
        Hawk.put(ecLoKeys.toUpperCase(),secMap);
        // Redraws the device list with the binding; no MAC, so no further version query is queued.
        EventBus.getDefault().post(new ConEventBus(1, null));
    }

    public PPSPMngrLive getLiveData() {
        return mLiveData;
    }

    // ------------------------------------------- 公共操作 -------------------------------------------

    public void chkDeviVers() {
        // The version arrives later through hdlVersRequ and setDeviVers, or the expectation times
        // out.
        sndVersRequ();
    }

    public void beginDeviceOtas() {
        // 发送升级请求
        if (mPPSPMngrCallbacks.getBinsSize() > 0) {
            sendOtasRequest(0, 0, mPPSPMngrCallbacks.getBinsSize(), mPPSPMngrCallbacks.getBinsCsum(), 0);
        }
    }

    public void endDeviOtas() {
        // 通知升级完成
        sndOtasComp();
    }

    // ------------------------------------------- 消息解析 -------------------------------------------
    private int getMesgNumb(byte[] data) {
        // Low nibble of byte 0; the last flag in bit 4 is excluded.
        return (data[0] >> 0) & 0x000F;
    }

    private int getMesgOpco(byte[] data) {
        // Signed byte, but every opcode handled here is below 128, so the comparisons hold.
        return data[1];
    }

    private int getMesgSize(byte[] data) {
        return data[3];
    }

    private byte[] getMesgData(byte[] data) {
        // The declared length is taken unsigned and clamped to the bytes actually received: 10
        // bytes with a declared 20 yields bytes 4..9.
        int size = Math.min(getMesgSize(data) & 0xFF, data.length - MESG_HDER_SIZE);
        return Arrays.copyOfRange(data, MESG_HDER_SIZE, MESG_HDER_SIZE + Math.max(size, 0));
    }

    // 每段可用长度 = MTU - 3 (ATT头) - 消息头
    private byte[] newSegmMesg(int opco, boolean Last, byte[] data) {
        // 计算数据长度
        int segmCout = 0;
        // Example at MTU 23, where payload is 16 bytes: 40 data bytes give 40/16 = 2 plus 1 for
        // the remainder of 8, so 3 segments. Empty data still yields one header-only segment.
        if (data.length > 0) {
            segmCout = data.length / (getDeviMTUs() - 3 - MESG_HDER_SIZE);
            segmCout += (data.length % (getDeviMTUs() - 3 - MESG_HDER_SIZE)) > 0 ? 1 : 0;
        } else {
            segmCout = 1;
        }
        // Segments sit back to back at stride MTU-3, and only the last can be short: 3*4+40 = 52
        // bytes, with the third segment starting at 40.
        byte[] mesg = new byte[segmCout * MESG_HDER_SIZE + data.length];
        Log.d(TAG, "newPPSPMesg: " + String.format("最大MTU Size: %d", getDeviMTUs()));
        Log.d(TAG, "newPPSPMesg: " + String.format("总共的段数 : %d, 总共数据长度: %d", segmCout, mesg.length));

        // 填充消息内容
        for (int i = 0; i < segmCout; i++) {
            // 段数据正文偏移
            int mesgBeg = i * (getDeviMTUs() - 3);
            int Psiz = getDeviMTUs() - 3 - MESG_HDER_SIZE;
            // Bytes left for this segment, capped at the full payload: segment 2 above gets
            // min(40-32, 16) = 8.
            Psiz = Math.min(data.length - i * Psiz, Psiz);
            // The last flag is always false at every call site here.
            mesg[i * (getDeviMTUs() - 3) + 0] = (byte)(((mMesgNumb&0x0F) << 0) | ((Last?1:0) << 4));
            mesg[i * (getDeviMTUs() - 3) + 1] = (byte)(opco);
            // For 3 segments, the third has byte 2 = 0x22. Counts above 16 would wrap the nibbles.
            mesg[i * (getDeviMTUs() - 3) + 2] = (byte)(((segmCout-1&0x0F) << 4) | ((i&0x0F) << 0));
            mesg[i * (getDeviMTUs() - 3) + 3] = (byte)(Psiz);
            if (data.length > 0) {
                System.arraycopy(
                        data, i * (getDeviMTUs() - 3 - MESG_HDER_SIZE),
                        mesg, i * (getDeviMTUs() - 3) + MESG_HDER_SIZE,
                        Psiz);
            }
            // Wraps at 16 to fit the header nibble.
            mMesgNumb = (mMesgNumb + 1) % 16;
            Log.d(TAG, String.format("当前段数:%d: 内容：%s ",
                    i, BtLeConnParsUtil.bytesToHex(mesg, mesgBeg, getDeviMTUs() - 3,false)));
        }
        return mesg;
    }

    /**
     * Each call queues one expectation and posts one more copy of the shared timeout runnable.
     */
    private void addOpcoTout(int opco, int tout) {
        mWaitOpco.add(opco);
        mToutHdlr.postDelayed(mOperTout, tout);
    }

    /**
     * A reply that does not match the head leaves both the queue and the timer untouched, so
     * replies must arrive in send order.
     */
    private void hdlOpcoTout(int opco) {
        Integer head = mWaitOpco.peek();
        if (head != null && head == opco) {
            mWaitOpco.remove();
            mToutHdlr.removeCallbacks(mOperTout);
        }
    }

    // ------------------------------------------- 开机认证 -------------------------------------------

    public void sndCmd(byte[] cmd) {
        // Nothing is sent when the command characteristic was not found on this link.
        if (cmdSPWrite != null && cmdSPWrite.getUuid() != null){
            Log.d(TAG, "sndCmd: " + String.format("Rand Numb: %s @ %s",
                    BtLeConnParsUtil.bytesToHex(cmd, false), cmdSPWrite.getUuid().toString()));
            setDeviCmdChar(cmdSPWrite, cmd);
        }
    }

    private void sendAuthResult() {
        Log.d(TAG, "sndAuthRslt: " + String.format("Auth Rslt: "));
    }

    // ------------------------------------------ 开机升级 --------------------------------------------
    private void sndVersRequ() {
        Log.d(TAG, "sndVersRequ: ");
        // Payload is a single zero byte, answered by opcode 33.
        setDeviChar(mPPSPWrit, newSegmMesg(MESG_OPCO_ISSU_VERS_REQU,false,new byte[] { 0 }));
        addOpcoTout(MESG_OPCO_RESP_VERS_REQU, MESG_TOUT);
    }

    private void hdlVersRequ(byte[] data) {
        byte[] mesgData = getMesgData(data);
        // Type plus a three-byte version make four payload bytes.
        if (mesgData.length < 4) {
            Log.w(TAG, "hdlVersRequ: message too short");
            return;
        }

        int type = mesgData[0];
        // The three version bytes are padded with a zero fourth byte before conversion.
        int vers = (BtLeConnParsUtil.bytesToInt(new byte[] { mesgData[1], mesgData[2], mesgData[3], 0 }));

        Log.i(TAG, "hdlVersRequ: " + String.format("@MESG_OPCO_RESP_VERS_REQU type:%d, vers:%08x", type, vers));
        // 更新设备版本
        mLiveData.setDeviVers(vers);
    }

    private void sendOtasRequest(int flag, int offset, int full, int csum, int opts) {
        Log.d(TAG, "sndOtasRequ: ");
        // Layout: flag at 0, offset at 1..4, total size at 5..8, checksum at 9..10, options at 11.
        byte[] otasRequ = new byte[12];

        otasRequ[0] = (byte)((flag >> 0) & 0x000000FF);
        System.arraycopy(BtLeConnParsUtil.intToBytes(offset), 0, otasRequ, 1, 4);
        System.arraycopy(BtLeConnParsUtil.intToBytes(full), 0, otasRequ, 5, 4);
        // Only the first two bytes of the converted checksum are sent.
        System.arraycopy(BtLeConnParsUtil.intToBytes(csum), 0, otasRequ, 9, 2);
        otasRequ[11] = (byte)((opts >> 0) & 0x000000FF);

        // 12 bytes always fit in one segment, since payload is at least 16 even at MTU 23.
        setDeviChar(mPPSPWrit,newSegmMesg(MESG_OPCO_ISSU_OTAS_REQU,false,otasRequ));
        addOpcoTout(MESG_OPCO_RESP_OTAS_REQU, MESG_TOUT);
        mLiveData.setStatOtas(PPSPMngrLive.PPSP_OTAS_INIT);
    }

    private void hdlOtasRequ(byte[] data) {
        byte[] mesgData = getMesgData(data);
        if (mesgData.length < 6) {
            Log.w(TAG, "hdlOtasRequ: message too short");
            mLiveData.setStatOtas(PPSPMngrLive.PPSP_OTAS_FAIL);
            return;
        }

        int perm = mesgData[0];
        // Offset in the image to send from next, as reported by the device.
        int last = BtLeConnParsUtil.bytesToInt(Arrays.copyOfRange(mesgData, 1, 5));
        // 更新分段大小
        mBinsFrsz = ((mesgData[5] >> 0) & 0x0F) + 1;

        Log.i(TAG, "hdlOtasRequ: " + String.format("@MESG_OPCO_RESP_OTAS_REQU perm:%d, last:%08x, frsz:%d",
                perm, last, mBinsFrsz));

        // 可以开始升级, 发送分段数据
        if (1 == perm) {
            // A frame of mBinsFrsz full segments: at MTU 259 with 16 segments this asks for 16*252
            // = 4032 bytes starting at last.
            sndOtasSegm(mPPSPMngrCallbacks.getBinsData(last, mBinsFrsz * (getDeviMTUs()-3-MESG_HDER_SIZE)));
        } else {
            mLiveData.setStatOtas(PPSPMngrLive.PPSP_OTAS_FAIL);
        }
    }

    private void sndOtasSegm(byte[] data) {
        Log.d(TAG, "sndOtasSegm: ");

        // Image frames go out on the write-without-response characteristic, while other requests
        // use the write characteristic.
        setDeviChar(mPPSPWWOR,newSegmMesg(MESG_OPCO_ISSU_OTAS_SEGM,false,data));
        addOpcoTout(MESG_OPCO_RESP_OTAS_SEGM, MESG_TOUT);
    }

    private void hdlOtasSegm(byte[] data) {
        byte[] mesgData = getMesgData(data);
        if (mesgData.length < 5) {
            Log.w(TAG, "hdlOtasSegm: message too short");
            mLiveData.setStatOtas(PPSPMngrLive.PPSP_OTAS_FAIL);
            return;
        }

        int last = BtLeConnParsUtil.bytesToInt(Arrays.copyOfRange(mesgData, 1, 5));

        Log.i(TAG, "hdlOtasSegm: " +
                String.format("@MESG_OPCO_RESP_OTAS_SEGM FrSq:%02x, last:%08x, frsz:%d", mesgData[0], last, mBinsFrsz));
        // The device's offset decides the next step: below the image size, the next frame is sent
        // from there; otherwise completion is sent. Progress is then set to last*100/size, e.g.
        // 5000 of 20000 gives 25.
        if (last < mPPSPMngrCallbacks.getBinsSize()) {
            sndOtasSegm(mPPSPMngrCallbacks.getBinsData(last, mBinsFrsz * (getDeviMTUs()-3-MESG_HDER_SIZE)));
        } else {
            sndOtasComp();
        }

        // 升级进度
        mLiveData.setProgress(last * 100 / mPPSPMngrCallbacks.getBinsSize());
    }

    private void sndOtasComp() {
        Log.d(TAG, "sndOtasComp: ");
        // The payload is the single byte 1, answered by opcode 38.
        setDeviChar(mPPSPWrit,newSegmMesg(MESG_OPCO_ISSU_OTAS_COMP,false,new byte[]{ 1 }));
        addOpcoTout(MESG_OPCO_RESP_OTAS_COMP, MESG_TOUT);
    }

    private void hdlOtasComp(byte[] data) {
        Log.d(TAG, "hdlOtasComp: ");
        byte[] mesgData = getMesgData(data);
        if (mesgData.length < 1) {
            Log.w(TAG, "hdlOtasComp: message too short");
            mLiveData.setStatOtas(PPSPMngrLive.PPSP_OTAS_FAIL);
            return;
        }

        // 发送升级结果状态
        Log.i(TAG, "onDataRcvd: " +
                String.format("@MESG_OPCO_RESP_OTAS_COMP rslt:%s", 0x01 == mesgData[0] ? "SUCC" : "FAIL"));
        // Only a first payload byte of 0x01 counts as success; any other value reports failure.
        mLiveData.setStatOtas(0x01 == mesgData[0] ? PPSPMngrLive.PPSP_OTAS_SUCC : PPSPMngrLive.PPSP_OTAS_FAIL);
    }
}
