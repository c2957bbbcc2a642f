/*
 * Runs an OTA upgrade for the device identified by mac and shows its progress in a centered
 * dialog. The image comes either from an http or https download or from a bundled asset; once its
 * bytes are in mData, a version check is requested and the dialog waits for state changes from the
 * device's PPSPMngrLive, which it observes from construction until dismiss. Link and version
 * events start the transfer, and progress events drive the bar: the download fills it up to 10 and
 * the device transfer is scaled above that. Success shows a toast and dismisses.
 */
package com.nortavo.led.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.library.R;
import com.library.activity.BaseActivity;
import com.library.utils.FileUtil;
import com.library.utils.SdCardUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.databinding.DialogUpgradeProgressBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Observable;
import java.util.Observer;

import zalsafen.BtLeConnMngr.PPSPMngrLive;

public class UpgradeLoadingDialog extends Dialog implements View.OnClickListener, Observer {

    public interface CallBack {
        void ok();
    }

    DialogUpgradeProgressBinding binding;

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private BaseActivity mContext;

    private PPSPMngrLive ppspMngrLive;
    private String mac;
    /**
     * Upgrade image bytes handed to startOta; filled from the asset or the downloaded file before
     * checkVersion is called.
     */
    private byte[] mData;
    /**
     * Set only on the download path, so it stays null for a bundled asset.
     */
    private BaseDownloadTask downloadTask;

    public UpgradeLoadingDialog(BaseActivity context, String mac, String otaUrl) {
        super(context, R.style.Dialog);
        // Outside taps do not close the dialog while an upgrade is running.
        setCanceledOnTouchOutside(false);
        this.mContext = context;
        binding = DialogUpgradeProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setLayout(dm.widthPixels, lp.height);
        ColorDrawable cd = new ColorDrawable(0x000000);
        window.setBackgroundDrawable(cd);
        this.mac = mac;
        this.ppspMngrLive = BlueCtlUtils.blueCtlUtils.getLive(mac);
        // Registered before init so that no device event caused by the version check that init may
        // request is missed; dismiss removes it.
        ppspMngrLive.addObserver(this);
        init(otaUrl);

    }

    private void init(String otaUrl) {
        binding.tvContent.setText(com.nortavo.led.R.string.update_ready);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        if (otaUrl.startsWith("http://") || otaUrl.startsWith("https://")) {
            downloadOta(otaUrl);
        } else {
            mData = FileUtil.readBytesFromAsset(mContext, otaUrl);
            BlueCtlUtils.blueCtlUtils.checkVersion(mac);
            binding.progress.setProgress(10);
            binding.tvContent.setText(String.format(getContext().getString(com.nortavo.led.R.string.send_progress), "10%"));
        }
    }

    private void downloadOta(String otaUrl) {
        // 下载文件路径
        String filePath = SdCardUtil.getExternalCacheDir(getContext()) + System.currentTimeMillis() + ".dat";
        // A timestamped name gives each run its own cache file, and forced re-download fetches it
        // even if that path already exists.
        downloadTask = FileDownloader.getImpl().create(otaUrl).setPath(filePath)
                .setForceReDownload(true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The download is scaled to the first tenth of the bar: 512 of 1024 bytes
                        // gives 5.0, shown as 5.00%.
                        float process = soFarBytes * 10.0f / totalBytes;
                        binding.progress.setProgress((int) process);
                        binding.tvContent.setText(String.format(getContext().getString(com.nortavo.led.R.string.file_progress), new BigDecimal(process).setScale(2, RoundingMode.HALF_DOWN).toString() + "%"));
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The download service is released before the file is read, then the bar
                        // is parked at 10 to mark the start of the device transfer.
                        FileDownloader.getImpl().unBindService();
                        mData = FileUtil.readFile(filePath);
                        binding.tvContent.setText(com.nortavo.led.R.string.update_ready);
                        binding.progress.setProgress(10);
                        binding.tvContent.setText(String.format(getContext().getString(com.nortavo.led.R.string.send_progress), "10%"));
                        // The reply to the version check arrives later as an observer event, and
                        // that event is what starts the transfer.
                        BlueCtlUtils.blueCtlUtils.checkVersion(mac);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        binding.tvContent.setText(com.nortavo.led.R.string.ota_error);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                });
        downloadTask.start();
    }


    @Override
    public void onClick(View v) {
        // Cancel stops any download, tells the device to end the upgrade and dismisses, which also
        // unregisters the observer.
        if (v.getId() == com.nortavo.led.R.id.btn_left) {
            // A bundled image has no download to stop.
            if (downloadTask != null) {
                downloadTask.pause();
            }
            BlueCtlUtils.blueCtlUtils.endOta(mac);
            dismiss();
        } else if (v.getId() == com.nortavo.led.R.id.btn_right) {
            // The right button only notifies the callback and leaves the dialog open.
            if (callBack != null) {
                callBack.ok();
            }
        }
    }

    @Override
    public void dismiss() {
        // Removing the observer first stops further device events from updating the views of a
        // closed dialog.
        ppspMngrLive.deleteObserver(this);
        super.dismiss();
    }

    @Override
    public void update(Observable o, Object arg) {
        Log.e("flag:", arg + "");
        // The argument must be a non-null Integer event flag; anything else fails on this cast or
        // its unboxing.
        switch ((Integer) arg) {
            case PPSPMngrLive.LIVE_LINK_FLAG:
                // A connected link with device version -1 starts the transfer right away, while a
                // known version waits for LIVE_VERS_FLAG; a link that is not connected while the
                // upgrade state is still initial is shown as an error.
                if (ppspMngrLive.getStatLink() == PPSPMngrLive.PPSP_LINK_CONN) {
                    if (-1 == ppspMngrLive.getDeviVers()) {
                        BlueCtlUtils.blueCtlUtils.startOta(mac, mData);
                    }
                } else {
                    if (PPSPMngrLive.PPSP_OTAS_INIT == ppspMngrLive.getStatOtas()) {
                        mContext.runOnUiThread(() -> {
                            binding.tvContent.setText(com.nortavo.led.R.string.ota_error);
                        });
                    }
                }
                break;
            case PPSPMngrLive.LIVE_OTAS_FLAG:
            case PPSPMngrLive.LIVE_PRGS_FLAG:
                if (ppspMngrLive.getStatLink() == PPSPMngrLive.PPSP_LINK_CONN) {
                    Log.e("status:", ppspMngrLive.getStatOtas() + "===");
                    if (PPSPMngrLive.PPSP_OTAS_INIT == ppspMngrLive.getStatOtas()) {
                        // Transfer progress is mapped above the download's 10: a device value of
                        // 50 gives 50 * 0.9 + 10 = 55, shown as 55.0%.
                        float process = ppspMngrLive.getProgress() * 0.9f + 10;
                        binding.progress.setProgress((int) process);
                        binding.tvContent.setText(String.format(getContext().getString(com.nortavo.led.R.string.send_progress), process + "%"));
                    } else if (PPSPMngrLive.PPSP_OTAS_FAIL == ppspMngrLive.getStatOtas()) {
                        binding.tvContent.setText(com.nortavo.led.R.string.ota_error);
                    } else if (ppspMngrLive.getStatOtas() == PPSPMngrLive.PPSP_OTAS_SUCC) {
                        mContext.showToast(com.nortavo.led.R.string.ota_ok);
                        // Success dismisses, which detaches the observer so no later event reaches
                        // this dialog.
                        dismiss();
                    }
                }
                break;
            case PPSPMngrLive.LIVE_VERS_FLAG:
                if (ppspMngrLive.getStatLink() == PPSPMngrLive.PPSP_LINK_CONN) {
                    // Here a known version, anything but -1, starts the transfer, so between this
                    // case and the link case either version state leads to startOta while
                    // connected.
                    if (-1 != ppspMngrLive.getDeviVers()) {
                        BlueCtlUtils.blueCtlUtils.startOta(mac, mData);
                    }
                }
                break;
        }
    }


}
