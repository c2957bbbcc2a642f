/*
 * Holds link, auth, upgrade, version and progress state for the BLE manager and announces changes
 * through java.util.Observable. Each setter stores its value, marks the object changed and passes
 * observers a flag naming the field, which they then read through its getter. resetLiveValue
 * replaces everything without notifying anyone.
 */
package zalsafen.BtLeConnMngr;

import java.util.Observable;

// PPSP模块状态数据
public class PPSPMngrLive extends Observable {

    /**
     * Passed as the notifyObservers argument to tell which field changed.
     */
    public static final int LIVE_LINK_FLAG = 1010;
    public static final int LIVE_AUTH_FLAG = 1011;
    public static final int LIVE_OTAS_FLAG = 1012;
    public static final int LIVE_VERS_FLAG = 1013;
    public static final int LIVE_PRGS_FLAG = 1014;

    /**
     * In all three status groups, 0 means success or connected.
     */
    public static final int PPSP_LINK_CONN = 0;
    public static final int PPSP_LINK_DISC = 1;
    public static final int PPSP_LINK_LOST = 2;

    public static final int PPSP_AUTH_SUCC = 0;
    public static final int PPSP_AUTH_INIT = 1;
    public static final int PPSP_AUTH_FAIL = 2;

    public static final int PPSP_OTAS_SUCC = 0;
    public static final int PPSP_OTAS_INIT = 1;
    public static final int PPSP_OTAS_FAIL = 2;

    private int mStatAuth;
    private int mStatOtas;
    private int mStatLink;
    private int deviceVersion;
    private int progress;

    public PPSPMngrLive(int linkStat, int authStat, int otasStat, int deviceVersion) {
        // Shares the reset path, so progress also starts at 0.
        resetLiveValue(linkStat, authStat, otasStat, deviceVersion);
    }

    public void resetLiveValue(int linkStat, int authStat, int otasStat, int deviceVersion) {
        // Observers get no notification here; a caller wanting one must use a setter afterwards,
        // as onDeviReady does for the link.
        this.mStatLink = linkStat;
        this.mStatAuth = authStat;
        this.mStatOtas = otasStat;
        this.deviceVersion = deviceVersion;
        this.progress = 0;
    }

    public int getStatLink() {
        return this.mStatLink;
    }

    public void setStatLink(int statLink) {
        this.mStatLink = statLink;
        // setChanged is required before notifyObservers, or observers are not called.
        setChanged();
        notifyObservers(LIVE_LINK_FLAG);
    }

    public int getStatAuth() {
        return this.mStatAuth;
    }

    public void setStatAuth(int statAuth) {
        this.mStatAuth = statAuth;
        setChanged();
        notifyObservers(LIVE_AUTH_FLAG);
    }

    public int getStatOtas() {
        return this.mStatOtas;
    }

    public void setStatOtas(int statOtas) {
        this.mStatOtas = statOtas;
        setChanged();
        notifyObservers(LIVE_OTAS_FLAG);
    }

    public int getDeviVers() {
        return this.deviceVersion;
    }

    public void setDeviVers(int vers) {
        this.deviceVersion = vers;
        setChanged();
        notifyObservers(LIVE_VERS_FLAG);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stored in the field read by getProgress.
     */
    public void setProgress(int progress) {
        // PPSPMngrImpl passes a percentage computed as offset*100/image size.
        this.progress = progress;
        setChanged();
        notifyObservers(LIVE_PRGS_FLAG);
    }
}
