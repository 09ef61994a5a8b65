// Stand-in for the Aliyun phone-number auth SDK (AuthUIConfig), written for this project: one-tap
// sign-in is a carrier service that is not rebuilt here and never shows its page, so the
// builder's settings are taken and not used.
package com.mobile.auth.gatewayauth;

/**
 * Every setter here drops its argument and create() yields an empty object, unlike the SDK, whose
 * builder keeps each value and hands them to the AuthUIConfig it creates for the auth helper to
 * style its page with.
 */
public class AuthUIConfig {

    private AuthUIConfig() {
    }

    public static class Builder {

        public Builder setAppPrivacyOne(String a, String b) { return this; }
        public Builder setAppPrivacyTwo(String a, String b) { return this; }
        public Builder setAuthPageActIn(String a, String b) { return this; }
        public Builder setAuthPageActOut(String a, String b) { return this; }
        public Builder setAppPrivacyColor(int a, int b) { return this; }
        public Builder setUncheckedImgPath(String value) { return this; }
        public Builder setCheckedImgPath(String value) { return this; }
        public Builder setVendorPrivacyPrefix(String value) { return this; }
        public Builder setVendorPrivacySuffix(String value) { return this; }
        public Builder setNavReturnImgPath(String value) { return this; }
        public Builder setLogoImgPath(String value) { return this; }
        public Builder setSloganText(String value) { return this; }
        public Builder setLogBtnText(String value) { return this; }
        public Builder setLogBtnBackgroundPath(String value) { return this; }
        public Builder setPrivacyAlertTitleContent(String value) { return this; }
        public Builder setPrivacyAlertBtnBackgroundImgPath(String value) { return this; }
        public Builder setProtocolGravity(int value) { return this; }
        public Builder setProtocolLayoutGravity(int value) { return this; }
        public Builder setCheckBoxHeight(int value) { return this; }
        public Builder setCheckBoxWidth(int value) { return this; }
        public Builder setStatusBarColor(int value) { return this; }
        public Builder setWebNavTextSizeDp(int value) { return this; }
        public Builder setScreenOrientation(int value) { return this; }
        public Builder setNavColor(int value) { return this; }
        public Builder setWebNavColor(int value) { return this; }
        public Builder setStatusBarUIFlag(int value) { return this; }
        public Builder setNavReturnImgHeight(int value) { return this; }
        public Builder setNavReturnImgWidth(int value) { return this; }
        public Builder setLogoHeight(int value) { return this; }
        public Builder setLogoWidth(int value) { return this; }
        public Builder setLogoOffsetY(int value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumFieldOffsetY(int value) { return this; }
        public Builder setNumberSizeDp(int value) { return this; }
        public Builder setSloganTextColor(int value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setSloganTextSizeDp(int value) { return this; }
        public Builder setLogBtnTextColor(int value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setPrivacyAlertBackgroundColor(int value) { return this; }
        public Builder setPrivacyAlertAlignment(int value) { return this; }
        public Builder setPrivacyAlertWidth(int value) { return this; }
        public Builder setPrivacyAlertHeight(int value) { return this; }
        public Builder setPrivacyAlertTitleTextSize(int value) { return this; }
        public Builder setPrivacyAlertTitleColor(int value) { return this; }
        public Builder setPrivacyAlertContentTextSize(int value) { return this; }
        public Builder setPrivacyAlertContentColor(int value) { return this; }
        public Builder setPrivacyAlertContentHorizontalMargin(int value) { return this; }
        public Builder setPrivacyAlertContentVerticalMargin(int value) { return this; }
        public Builder setPrivacyAlertBtnHeigth(int value) { return this; }
        public Builder setPrivacyAlertBtnWidth(int value) { return this; }
        public Builder setPrivacyAlertBtnTextColor(int value) { return this; }
        public Builder setLogBtnToastHidden(boolean value) { return this; }
        public Builder setLightColor(boolean value) { return this; }
        public Builder setStatusBarHidden(boolean value) { return this; }
        public Builder setSwitchAccHidden(boolean value) { return this; }
        public Builder setPrivacyAlertIsNeedShow(boolean value) { return this; }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) { return this; }
        public Builder setPrivacyAlertMaskIsNeedShow(boolean value) { return this; }
        public Builder setPrivacyAlertMaskAlpha(float value) { return this; }
        public Builder setPrivacyAlertCornerRadiusArray(int[] value) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
