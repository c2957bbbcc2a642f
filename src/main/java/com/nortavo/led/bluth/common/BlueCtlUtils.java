package com.nortavo.led.bluth.common;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.nortavo.led.bluth.cmd.BaseCmd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import zalsafen.BtLeConnMngr.BtLeConnCRCsUtil;
import zalsafen.BtLeConnMngr.PPSPMngrCallbacks;
import zalsafen.BtLeConnMngr.PPSPMngrImpl;
import zalsafen.BtLeConnMngr.PPSPMngrLive;

/**
 * The lights the app talks to, one PPSP link per MAC. A link stays known until unBind, so a
 * light that drops keeps its live state.
 */
public class BlueCtlUtils {

    public static BlueCtlUtils blueCtlUtils;

    private final Map<String, Link> links = new HashMap<>();

    public static BlueCtlUtils getInstance() {
        if (blueCtlUtils == null) {
            blueCtlUtils = new BlueCtlUtils();
        }
        return blueCtlUtils;
    }

    /**
     * Connects the light picked in the scan list. Must run on the main thread the first time a
     * MAC is seen, because the link creates its Handler there.
     */
    public void connect(Context context, BluetoothDevice device) {
        Link link = links.get(device.getAddress());
        if (link == null) {
            link = new Link(context.getApplicationContext());
            links.put(device.getAddress(), link);
        }
        link.mngr.setDeviConn(device);
    }

    public boolean isConnect() {
        for (String mac : links.keySet()) {
            if (isConnect(mac)) {
                return true;
            }
        }
        return false;
    }

    public boolean isConnect(String mac) {
        Link link = links.get(mac);
        return link != null && link.mngr.getLiveData().getStatLink() == PPSPMngrLive.PPSP_LINK_CONN;
    }

    /**
     * Dropped when that light is not connected.
     */
    public void addCmd(String mac, BaseCmd cmd) {
        if (isConnect(mac)) {
            links.get(mac).mngr.sndCmd(cmd.getData());
        }
    }

    public void unBind(String mac) {
        Link link = links.remove(mac);
        if (link != null) {
            link.mngr.setDeviDisc();
        }
    }

    /**
     * An unknown MAC gets a disconnected state that never changes.
     */
    public PPSPMngrLive getLive(String mac) {
        Link link = links.get(mac);
        return link != null ? link.mngr.getLiveData() : new PPSPMngrLive(PPSPMngrLive.PPSP_LINK_DISC,
                PPSPMngrLive.PPSP_AUTH_FAIL, PPSPMngrLive.PPSP_OTAS_FAIL, -1);
    }

    public void checkVersion(String mac) {
        if (isConnect(mac)) {
            links.get(mac).mngr.chkDeviVers();
        }
    }

    /**
     * Sends the image over the running link. Ignored while an update is in progress, so a second
     * observer asking again cannot swap the image.
     */
    public void startOta(String mac, byte[] data) {
        if (!isConnect(mac) || data == null || getLive(mac).getStatOtas() == PPSPMngrLive.PPSP_OTAS_INIT) {
            return;
        }
        Link link = links.get(mac);
        link.data = data;
        link.mngr.beginDeviceOtas();
    }

    /**
     * Asks the light to finish an update in progress; it checks the image and reports failure
     * when it is incomplete.
     */
    public void endOta(String mac) {
        if (isConnect(mac) && getLive(mac).getStatOtas() == PPSPMngrLive.PPSP_OTAS_INIT) {
            links.get(mac).mngr.endDeviOtas();
        }
    }

    /**
     * One light's link and the firmware image it is sent (same size, CRC and slicing as
     * LenzeOtasRepo, but the image is set without reconnecting).
     */
    private static class Link implements PPSPMngrCallbacks {
        final PPSPMngrImpl mngr;
        byte[] data;

        Link(Context context) {
            mngr = new PPSPMngrImpl(context, this);
        }

        @Override
        public int getBinsSize() {
            return data == null ? 0 : data.length;
        }

        @Override
        public int getBinsCsum() {
            return BtLeConnCRCsUtil.cal_CRC16_CCITT_FALSE(0xFFFF, data);
        }

        @Override
        public byte[] getBinsData(int from, int dSize) {
            return Arrays.copyOfRange(data, from, from + Math.min(getBinsSize() - from, dSize));
        }
    }
}
