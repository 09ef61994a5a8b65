package lhyg.zywk.wkzj.utils;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import lhyg.zywk.wkzj.bean.WxPayBean;
import lhyg.zywk.wkzj.bean.WxResultBean;

/**
 * Stand-in for WeChat Pay, a billing service that is not rebuilt here (the WeChat OpenSDK is not
 * part of this build). It never pays: pay() tells the user that WeChat Pay is not available and
 * answers unpaid by posting WxResultBean(-1) on EventBus, where a paid result would be
 * WxResultBean(0).
 */
public class WxPayHelper {
    private static WxPayHelper instance;

    public static synchronized WxPayHelper getInstance() {
        if (instance == null) {
            instance = new WxPayHelper();
        }
        return instance;
    }

    public void pay(Activity activity, WxPayBean bean) {
        ToastUtil.Companion.showToast("微信支付暂不可用");
        EventBus.getDefault().post(new WxResultBean(-1));
    }
}
