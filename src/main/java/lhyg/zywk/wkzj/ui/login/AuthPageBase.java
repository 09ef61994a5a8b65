/*
 * Base type for setting up the one-tap login page. It holds the host activity, that activity's
 * application context, the auth helper and a creation flag, and gives subclasses a shared builder
 * for the "switch to SMS login" view. A subclass implements configure() to push its layout into
 * the helper. The static create2 factory chooses the subclass, and as written it returns
 * FullScreenPortraitAuthPage whatever type is passed.
 */
package lhyg.zywk.wkzj.ui.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.utils.DisplayUtils;

public abstract class AuthPageBase {

    /**
     * 创建时传入的标志
     */
    boolean screenFlag;
    /**
     * 授权页面Activity
     */
    public Activity activity;
    /**
     * 上下文对象
      */
    public Context context;
    /**
     * 取号授权核心管理类
     */
    public PhoneNumberAuthHelper authHelper;

    /**
     * @param activity 进入授权页面所在的activity
     * @param authHelper  一键登录管理实例
     * @param screenFlag 创建时传入的标志
     */
    public AuthPageBase(Activity activity, PhoneNumberAuthHelper authHelper, boolean screenFlag) {
        this.activity = activity;
        // Only the application context is stored here; buildSwitchView creates its view with the
        // activity itself.
        context = activity.getApplicationContext();
        this.authHelper = authHelper;
        this.screenFlag = screenFlag;
    }

    /**
     * 创建“切换到短信登录”的控件
     * @return 切换控件
     */
    protected View buildSwitchView() {
        // 自定义“切换到短信登录”的控件
        TextView textView = new TextView(activity);
        // Width wraps the text and height is 50dp. The margins are also converted from dp, so at
        // density 3 the 330dp top margin becomes 990px. The view is centred horizontally, and a
        // 38dp right margin is applied as well.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dpToPx(50));
        layoutParams.setMargins(0, DisplayUtils.dpToPx(330), DisplayUtils.dpToPx(38), 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setText(R.string.switch_msg_login);
        textView.setTextColor(Color.parseColor("#7B828E"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setLayoutParams(layoutParams);

        return textView;
    }

    /**
     *  设置授权页面
     */
    public abstract void configure();

    /**
     * 创建授权页配置，目前总是返回全屏竖屏样式
     * @param type  未使用
     * @param activity  进入授权页面所在的activity
     * @param authHelper  一键登录管理实例
     * @param screenFlag  创建时传入的标志
     * @return 授权页配置
     */
    public static AuthPageBase create2(int type, Activity activity, PhoneNumberAuthHelper authHelper,
                                          boolean screenFlag) {
        AuthPageBase authPageBase = new FullScreenPortraitAuthPage(activity, authHelper, screenFlag);
        return authPageBase;
    }
}
