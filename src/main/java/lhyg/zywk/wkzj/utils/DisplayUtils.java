/*
 * Converts between dp and px and reads screen and status bar sizes from the application context
 * that BaseApplication exposes. It also manages a device identifier stored through MMkvHelper.
 * requestOaid fetches an OAID asynchronously, and saveOaid stores it under device_oaid and sets a
 * device_is_get flag. getDeviceId prefers that OAID on API 29 and up and falls back to device_id.
 * When neither is usable, it generates a random ID and stores it.
 */
package lhyg.zywk.wkzj.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.umeng.commonsdk.UMConfigure;

import java.util.Random;

import lhyg.zywk.wkzj.base.BaseApplication;
import lhyg.zywk.wkzj.storage.MMkvHelper;

public class DisplayUtils {

    /**
     * dp转换为px
     * @param dp dp值
     * @return px值
     */
    public static int dpToPx (float dp) {
        final float scale = BaseApplication.Companion.getContextObject().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 50dp at density 2.75 is
        // 137.5 + 0.5, giving 138px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * px转换为dp
     * @param px px值
     * @return dp值
     */
    public static int pxToDp (float px) {
        final float scale = BaseApplication.Companion.getContextObject().getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /***
     * 获取屏幕宽度
     * @return 屏幕宽度 px
     */
    public static int getScreenWidth () {
        final Resources resources = BaseApplication.Companion.getContextObject().getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    /***
     * 获取屏幕高度
     * @return 屏幕高度 px
     */
    public static int getScreenHeight () {
        final Resources resources = BaseApplication.Companion.getContextObject().getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取状态栏的高度
     * @return 状态栏高度 px
     */
    public static int getStatusBarHeight () {
        Resources resources = BaseApplication.Companion.getContextObject().getResources();
        // Looks up the platform's status_bar_height dimension by name; getDimensionPixelSize then
        // converts it to pixels for this display.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取保存的设备Id，如果没有，就用时间戳+随机数来生成
     * @return 设备id
     */
    public static String getDeviceId() {
        // Android 10 及以上优先使用 OAID
        String deviceId = null;
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            deviceId = MMkvHelper.Companion.getMKDataStr("device_oaid");
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = MMkvHelper.Companion.getMKDataStr("device_id");
        }
        if (!TextUtils.isEmpty(deviceId)) {
            if (deviceId.indexOf("00-00") > -1) {
                deviceId = "";
            }
        }
        if (TextUtils.isEmpty(deviceId)||"9774d56d682e549c".equals(deviceId)) {
            Random rand=new Random();
            int num=rand.nextInt(1000);
            // A generated ID is RD followed by the current milliseconds and a number from 0 to
            // 999.
            deviceId = "RD" + String.valueOf(System.currentTimeMillis())+String.valueOf(num);
        }
        // Every call writes the chosen ID back to device_id, so a generated ID, or an OAID read on
        // API 29 and up, is what later calls find there.
        MMkvHelper.Companion.mkSaveDataStr("device_id", deviceId);
        return deviceId;
    }

    /**
     * 在 Android 10 及以上从友盟接口获取OAID并保存，已获取过则不再请求
     * @param context 上下文
     */
    public static void requestOaid(Context context){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // device_is_get is set to 1 only by saveOaid after a non-empty result, so an empty or
            // failed lookup is tried again on the next call.
            int isGet=MMkvHelper.Companion.getMKDataInt("device_is_get", 0);
            if (isGet==1) {
                return;
            }
            try {
                UMConfigure.getOaid(context,result -> {
                    saveOaid(result);
                });
            } catch (UnsatisfiedLinkError error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * 保存OAID
     * @param oaid oaid
     */
    private static void saveOaid(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            MMkvHelper.Companion.mkSaveDataStr("device_oaid", oaid);
            MMkvHelper.Companion.mkSaveDataInt("device_is_get",1);
        }
    }
}
