/*
 * Holds a firmware image in memory and hands it to a PPSPMngrImpl, which is built with this object
 * as its callbacks, as total size, CRC and slices at given offsets. Callers get an instance from
 * newRepo, load the image and connect with iniRepo, then call checkVersion or beginOta, read the
 * manager's live data through getLive, and disconnect with rlsRepo.
 */
package zalsafen.BtLeConnMngr;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class LenzeOtasRepo implements PPSPMngrCallbacks {
    private static final String TAG = "LenzeOtasRepo";
    /**
     * Null until iniRepo stores an image, so the getBins methods need that call first.
     */
    private byte[] mData;
    private Context mContext;
    private PPSPMngrImpl mMngr;
    private LenzeOtasRepo(final Context context) {
        mContext = context;
        mMngr = new PPSPMngrImpl(context, this);
    }
    @Override
    public int getBinsSize() {
        return mData.length;
    }
    @Override
    public int getBinsCsum() {
        // Recomputed over the whole image on each call, starting from 0xFFFF.
        return BtLeConnCRCsUtil.cal_CRC16_CCITT_FALSE(0xFFFF, mData);
    }
    @Override
    public byte[] getBinsData(int from, int dSize) {
        // The last slice is shortened: for a 1000-byte image, from 960 with dSize 64 copies bytes
        // 960 to 999.
        return Arrays.copyOfRange(mData, from, from + Math.min(getBinsSize() - from, dSize));
    }

    public static LenzeOtasRepo newRepo(final Context context){
        return new LenzeOtasRepo(context);
    }

    public void iniRepo( final byte[] data, final BluetoothDevice device ) {
        // With null data nothing connects, and any earlier image stays in place.
        if(data != null) {
            mData = data;
            mMngr.setDeviConn(device);
        } else
            Log.d(TAG, "mData is Null！！！！");
    }
    public void rlsRepo(){
        mMngr.setDeviDisc();
    }
    public PPSPMngrLive getLive(){
        return mMngr.getLiveData();
    }

    public void checkVersion(){
        mMngr.chkDeviVers();
    }
    public void beginOta(){
        mMngr.beginDeviceOtas();
    }
}
