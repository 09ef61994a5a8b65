/*
 * Wraps Umeng SDK setup for analytics and push. init logs the device manufacturer and then runs
 * initUm, which starts the SDK with the app key and message secret from string resources, sets
 * automatic page collection and enables process events. Push-specific setup continues only in the
 * main process or in a process whose name ends with ":channel". bindAlias registers a user id with
 * the push agent as an alias of type "userId" and logs the result in its callback.
 */
package lhyg.zywk.wkzj.push;

import android.content.Context;
import android.os.Build;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.framework.UMFrUtils;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.utils.BuildInfo;

public class PushHelper {


    public static void bindAlias(Context context, String userId) {
        PushAgent.getInstance(context).setAlias(userId, "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                BuildInfo.warnIfDev("registerPush", "注册别名" + b + s);
            }
        });
    }

    public static void init(final Context context) throws ClassNotFoundException {
        BuildInfo.warnIfDev("OpenClientPushMessageReceiverImpl", "品牌= " + Build.MANUFACTURER);
        initUm(context);
    }



    /**
     * 友盟相关初始化
     */
    public static void initUm(final Context context) {
        BuildInfo.warnIfDev("initUm", "initUm====");
        // 初始化sdk
        //参数二：友盟后台生成的 appkey
        // 参数三：渠道信息
        //参数四：设备类型
        // 参数五：Push密钥
        UMConfigure.init(context, context.getResources().getString(R.string.app_umeng_key), "", UMConfigure.DEVICE_TYPE_PHONE, context.getResources().getString(R.string.umeng_message_secret));
        // 选择AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);

        if (!shouldInitPush(context)) {
            return;
        }
        PushAgent.getInstance(context).setPackageListenerEnable(false);


    }


    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    /**
     * Returns false when the current process name cannot be read, so an unknown process gets no
     * push setup.
     */
    private static boolean shouldInitPush(Context context) {
        if (isMainProcess(context)) {
            return true;
        }
        String processName = UMFrUtils.getCurrentProcessName(context);
        if (processName == null) {
            return false;
        }
        if (processName.endsWith(":channel")) {
            return true;
        }
        return false;
    }


}
