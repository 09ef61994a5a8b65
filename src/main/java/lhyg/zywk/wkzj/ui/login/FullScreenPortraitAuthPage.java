/*
 * Configures the full-screen portrait one-tap login page on the auth helper. configure() first
 * registers a UI click listener and runs the helper's XML and view removals. It then registers a
 * single "switch to SMS login" view and hands the helper one AuthUIConfig. That config covers the
 * protocol row, nav bar, logo, number, slogan, login button and a bottom privacy-agreement sheet.
 * Clicks on the page's built-in controls come back through onUiEvent, which logs them; for the
 * back button it also quits the login page and finishes the host activity. The custom switch view
 * opens PhoneLoginActivity before closing both.
 */
package lhyg.zywk.wkzj.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.login.PhoneLoginActivity;
import lhyg.zywk.wkzj.utils.DisplayUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏竖屏授权页
 */
public class FullScreenPortraitAuthPage extends AuthPageBase {

    /**
     * Tag for every log line written by onUiEvent.
     */
    private final String logTag = "全屏竖屏样式";

    public FullScreenPortraitAuthPage(Activity activity, PhoneNumberAuthHelper authHelper, boolean screenFlag) {
        super(activity, authHelper, screenFlag);
    }

    /**
     * Receives the helper's click callbacks: code selects the event, and jsonObj carries its
     * details as a JSON string.
     */
    private void onUiEvent(String code, Context context, String jsonObj) {
        JSONObject json = null;
        try {
            // 将回调信息转换为json
            if (!TextUtils.isEmpty(jsonObj)) {
                json = new JSONObject(jsonObj);
            }
        } catch (JSONException e) {
            // A malformed payload becomes an empty object, so the opt calls below return their
            // defaults (false for isChecked, empty strings for name and url) instead of throwing.
            json = new JSONObject();
        }

        switch (code) {
            case "700001":
                // 点击切换其他登录方式
                Log.e(logTag, "点击了授权页默认切换其他登录方式");
                break;
            case "700003":
                // 点击checkBox
                Log.e(logTag, "checkbox状态变为" + json.optBoolean("isChecked"));
                break;
            case "700004":
                // 点击协议
                Log.e(logTag, "点击协议，name: " + json.optString("name") + ", url: " + json.optString("url"));
                break;
            case "700000":
                // 点击授权页默认“返回”按钮
                Log.e(logTag, "点击了授权页默认返回按钮");
                // quitLoginPage dismisses the auth page through the helper, and finish() ends the
                // activity the page was opened from; the back button runs both.
                authHelper.quitLoginPage();
                activity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void configure() {
        // 自定义隐私协议弹窗
        final int privacyAlertHeight = 100;
        // Full screen width in dp. The height is 100dp.
        final int privacyAlertWidth = DisplayUtils.pxToDp(DisplayUtils.getScreenWidth());

        // 控件点击事件回调
        authHelper.setUIClickListener(this::onUiEvent);

        // 移除通过 xml 定义的控件
        authHelper.removeAuthRegisterXmlConfig();
        // Both removals run before addAuthRegistViewConfig below, so the switch view registered
        // next is not cleared along with earlier registrations.
        authHelper.removeAuthRegisterViewConfig();

        // 添加“切换到短信登录”的自定义控件
            authHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                    .setView(buildSwitchView())
                    .setRootViewId(0)
                    .setCustomInterface(new CustomInterface() {
                        @Override
                        public void onClick(Context context) {
                            // Starts the SMS login screen first, then quits the auth page and
                            // finishes the host activity, so the host activity is not left on the
                            // back stack behind the new screen.
                            Intent intent = new Intent(activity, PhoneLoginActivity.class);
                            activity.startActivity(intent);
                            authHelper.quitLoginPage();
                            activity.finish();
                        }
                    })
                    .build());

        // 授权页屏幕方向，Android 8.0 上使用 BEHIND
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // API level 26 is Android 8.0, and only that exact level uses BEHIND, which makes the page
        // take the orientation of the activity beneath it; every other level uses sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // One builder chain defines the whole page, and create() turns it into the config passed
        // to the helper. The vertical offsets place the logo at 58, the number at 166, the slogan
        // at 210 and the login button at 255, in increasing order down the page. The privacy sheet
        // is aligned to the bottom over a mask at 0.2 alpha and uses the width and height computed
        // above. Its corner array gives a radius of 16 to the first two entries only.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《威客之家隐私协议》", "https://www.app-site.example/xy/privacy.html")
                .setAppPrivacyTwo("《威客之家用户协议》", "https://www.app-site.example/xy/agreement.html")
                .setAppPrivacyColor(activity.getResources().getColor(R.color.line), activity.getResources().getColor(R.color.color_777777))
                .setUncheckedImgPath("login_uncheck")
                .setCheckedImgPath("login_check")
                .setProtocolGravity(Gravity.LEFT)//协议栏整体（包括运营商协议、checkbox）根据布局相对位置设置
                .setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)//协议栏内部checkbox与文字根据协议布局的相对位置设置
                .setCheckBoxHeight(24)
                .setCheckBoxWidth(24)
                .setLogBtnToastHidden(true)
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .setNavColor(activity.getResources().getColor(R.color.white))
                .setWebNavColor(activity.getResources().getColor(R.color.white))
                .setNavReturnImgPath("login_back")
                .setStatusBarHidden(false)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setNavReturnImgHeight(20)
                .setNavReturnImgWidth(20)
                .setLogoImgPath("login_logo")
                .setLogoHeight(64)
                .setLogoWidth(64)
                .setLogoOffsetY(58)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumFieldOffsetY(166)
                .setNumberSizeDp(20)
                .setSloganText("阿里云提供认证服务")
                .setSloganTextColor(Color.parseColor("#B7B7B7"))
                .setSloganOffsetY(210)
                .setSloganTextSizeDp(14)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnOffsetY(255)
                .setLogBtnBackgroundPath("login_btn")
                .setLogBtnHeight(73)
                .setSwitchAccHidden(true)
                .setPrivacyAlertIsNeedShow(true)//设置协议弹窗是否需要显示
                .setPrivacyAlertIsNeedAutoLogin(true)//设置勾选协议弹窗后，是否需要自动唤起一键登录
                .setPrivacyAlertMaskIsNeedShow(true)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertMaskAlpha(0.2f)
                .setPrivacyAlertAlignment(Gravity.BOTTOM)
                .setPrivacyAlertWidth(privacyAlertWidth)
                .setPrivacyAlertHeight(privacyAlertHeight)
                .setPrivacyAlertCornerRadiusArray(new int[]{16, 16, 0, 0})
                .setPrivacyAlertTitleContent("请阅读并同意以下条款")
                .setPrivacyAlertTitleTextSize(18)
                .setPrivacyAlertTitleColor(Color.BLACK)
                .setPrivacyAlertContentTextSize(15)
                .setPrivacyAlertContentColor(context.getResources().getColor(R.color.color_777777))
                .setPrivacyAlertContentHorizontalMargin(25)
                .setPrivacyAlertContentVerticalMargin(30)
                .setPrivacyAlertBtnHeigth(50)
                .setPrivacyAlertBtnWidth(300)
                .setPrivacyAlertBtnBackgroundImgPath("login_btn_xy")
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .create());

    }
}
