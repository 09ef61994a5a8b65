/*
 * Gson fills each reason group from its Chinese JSON key into a list of CancelItemBean. The key in
 * @SerializedName, not the field name, decides which getter returns which group.
 */
package lhyg.zywk.wkzj.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CancelReasonBean {


    /**
     * A group whose key is missing from the JSON leaves its list null, not empty.
     */
    @SerializedName("服务商原因")
    List<CancelItemBean> userReasonList = null;

    @SerializedName("商家原因")
    List<CancelItemBean> serviceReasonList = null;

    @SerializedName("个人原因")
    List<CancelItemBean> ownReasonList = null;

    @SerializedName("其他原因")
    List<CancelItemBean> otherReasonList = null;

    @SerializedName("客户原因")
    List<CancelItemBean> customReasonList = null;

    int balTimes = 0;


    public int getBalTimes() {
        return balTimes;
    }

    public List<CancelItemBean> getCustomReasonList() {
        return customReasonList;
    }

    public List<CancelItemBean> getOtherReasonList() {
        return otherReasonList;
    }

    public List<CancelItemBean> getOwnReasonList() {
        return ownReasonList;
    }

    public List<CancelItemBean> getServiceReasonList() {
        return serviceReasonList;
    }

    public List<CancelItemBean> getUserReasonList() {
        return userReasonList;
    }
}
