/*
 * Asks the server for the latest version and reports its number to an optional callback. It then
 * decides whether to show an upgrade dialog or to tell the no-update listener. In the dialog,
 * "update" either opens the app market or requests storage permission and downloads the APK
 * through ApkDownloadTask, with progress shown inside the same dialog. "Cancel" on an optional
 * update stores that version so it is not offered again unless loopTip is set. The instance keeps
 * the single current dialog and the no-update listener, so a repeat check while a dialog is
 * visible shows nothing new.
 */
package app.version;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import lhyg.zywk.wkzj.listener.NoUpdateListener;

import lhyg.zywk.wkzj.api.ApiBase;
import lhyg.zywk.wkzj.api.ExceptionHandle;
import lhyg.zywk.wkzj.api.MySubscriber;
import lhyg.zywk.wkzj.api.ResponseTemplate;
import lhyg.zywk.wkzj.bean.VersionBean;
import lhyg.zywk.wkzj.storage.MMkvHelper;
import lhyg.zywk.wkzj.utils.CommonUtils;
import lhyg.zywk.wkzj.utils.ToastUtil;

public class UpdateChecker {

    public void checkUpdate(FragmentActivity activity, UpdateCallback callback, boolean loopTip) {
        java.util.Map sign = null;
        // The same value from getUserAgent goes into the signature and into the request, so the
        // two stay consistent.
        String time = CommonUtils.Companion.getUserAgent();
        String md5 = CommonUtils.Companion.signMD5(sign, "/sys/appVersion", time);
        // The request runs on the io scheduler and results arrive on the main thread, where
        // dialogs and callbacks can touch the UI.
        ApiBase.getHttpService()
                .appVersion(md5, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ResponseTemplate<VersionBean>>() {
                    @Override
                    public void onNext(ResponseTemplate<VersionBean> result) {
                        // The callback receives 0 when the response carries no version data.
                        if (callback != null) {
                            if (result.getData() != null)
                                callback.onVersionResult(result.getData().getNumVersion());
                            else
                                callback.onVersionResult(0);
                        }
                        VersionBean versionBean =  result.getData();
                        if (versionBean != null) {
                            int serviceVersion = versionBean.getNumVersion();
                            // Only server versions above 6 are considered; lower ones fall through
                            // to the no-update listener.
                            if (6 < serviceVersion) {
                                int localVersion = MMkvHelper.Companion.getMKDataInt("versionCode", 0);
                                // The stored "versionCode" is the version the user last cancelled
                                // (default 0). For example, stored 8, server 8 and loopTip false
                                // shows nothing and fires noUpdateListener; server 9 shows the
                                // dialog.
                                if (loopTip || (serviceVersion != localVersion)) {
                                    if (versionBean.getForceUpdate() == 1) {
                                        // A forced update passes versionCode 0, so cancelling it
                                        // never records a skip; result.cg becomes the status that
                                        // picks market versus direct download.
                                        showUpgradeDialog(activity,versionBean.getRemarker(), versionBean, true, 0, versionBean.getVersion(), result.cg);
                                        return;
                                    } else {
                                        showUpgradeDialog(activity,versionBean.getRemarker(), versionBean, false, versionBean.getNumVersion(), versionBean.getVersion(), result.cg);
                                        return;
                                    }
                                }
                            }
                        }

                        // Reached when data is missing, the version is 6 or below, or it was
                        // already skipped; network errors go to onCheckFailed instead.
                        if (noUpdateListener != null) {
                            noUpdateListener.onNoUpdate();
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (callback != null) {
                            callback.onCheckFailed();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (callback != null) {
                            callback.onCheckFailed();
                        }
                    }
                });
    }

    public void setNoUpdateListener(NoUpdateListener noUpdateListener) {
        this.noUpdateListener = noUpdateListener;
    }

    NoUpdateListener noUpdateListener;

    UpgradeDialog dialog;

    public void showUpgradeDialog(FragmentActivity activity, String title, VersionBean versionBean, boolean forceUpdate, int versionCode, String version, int status) {
        // A new dialog is built only when none is currently showing, so repeated checks do not
        // stack dialogs.
        if (!(dialog != null && dialog.isShowing())) {
            dialog = new UpgradeDialog(activity, title, forceUpdate, "v" + version);
            dialog.setLink(versionBean.getLinkText(), versionBean.getLinkUrl());
            dialog.setListener(new UpgradeDialog.OnChoiceListener() {
                @Override
                public void onChoice(int choice) {
                    // Choice 1 leaves the dialog open so its progress bar can show the download;
                    // choice -1 from other clicks is ignored here.
                    if (choice == 1) {
                        // 更新
                        handleCheckResult(status, activity, versionBean);
                    } else if (choice == 2){
                        // 取消
                        if (versionCode != 0) {
                            // Recording the cancelled version suppresses the prompt for that
                            // version on later checks unless loopTip is true.
                            MMkvHelper.Companion.mkSaveDataInt("versionCode", versionCode);
                        }
                        dialog.dismiss();
                    }
                }
            });
            // Showing a dialog on a finishing or destroyed activity fails with a window token
            // error, so it is skipped then.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }
        }
    }

    private void handleCheckResult(int status, FragmentActivity activity, VersionBean versionBean) {
        // A non-zero status sends the user to the store; zero downloads the APK from versionBean's
        // URL.
        if (status != 0) {
            if (dialog != null)
                dialog.dismiss();
            openMarket(activity);
        } else {
            String downloadUrl = versionBean.getUrl();
            // The shared dialog is passed on so the download can drive its progress bar and
            // dismiss it when finished.
            requestPermissionAndDownload(activity, downloadUrl, dialog);
        }
    }

    private void openMarket(Context context) {
        String marketUrl = "market://details?id=lhyg.zywk.wkzj";
        Uri uri = Uri.parse(marketUrl);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the intent start from any Context, not only an Activity; a device with no
        // store app falls into the catch.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException ignored) {
            ToastUtil.Companion.showToast("未找到应用市场，请安装应用市场后重试");
        }
    }

    private void downloadApk(FragmentActivity activity, String downloadUrl, UpgradeDialog upgradeDialog) {
        // getProgressBar reads the dialog's binding, which exists only after the dialog was shown,
        // as it is when the user taps update.
        ApkDownloadTask downloadAppTask = new ApkDownloadTask(activity, upgradeDialog.getProgressBar());
        downloadAppTask.setFinishListener(new ApkDownloadTask.FinishListener() {
            @Override
            public void finish() {
                try {
                    if (upgradeDialog != null && upgradeDialog.isShowing()) {
                        upgradeDialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
        downloadAppTask.execute(downloadUrl);
    }

    /**
     * 请求存储权限后下载安装包
     */
    public void requestPermissionAndDownload(FragmentActivity activity, String downloadUrl, UpgradeDialog upgradeDialog) {
        // RxPermissions emits true only when both storage permissions are granted.
        new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(final Boolean granted) throws Exception {
                if (granted) {
                    downloadApk(activity, downloadUrl, upgradeDialog);
                } else {
                    ToastUtil.Companion.showToast("您没有授权该权限，请在设置中打开授权");
                }
            }
        });
    }

    /**
     * onVersionResult fires on every successful response; onCheckFailed fires on a network error
     * or any other request error.
     */
    public interface UpdateCallback {
        void onVersionResult(int versionCode);

        void onCheckFailed();
    }
}
