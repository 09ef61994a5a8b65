/*
 * Collects device and app details on top of BaseHtmlData. The class has setters only, so its
 * values can be set here but not read back from it.
 */
package lhyg.zywk.wkzj.bean;

/**
 * 设备信息
 */
public class DeviceMsgInfo extends BaseHtmlData {

    String deviceId = "";
    /**
     * Unless they are set, deviceType starts at 2 and appid at "110". deviceBrand and channel
     * start null, while the other strings start empty.
     */
    int deviceType = 2;
    String sysVer = "";
    String mobileModel = "";
    String oaid = "";
    String appid = "110";
    String Token = "";
    String deviceBrand;
    String channel;
    int barHeight;

    /**
     * This setter writes the capitalised field Token. The parameter named token does not shadow
     * it.
     */
    public void setToken(String token) {
        Token = token;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setSysVer(String sysVer) {
        this.sysVer = sysVer;
    }
}
