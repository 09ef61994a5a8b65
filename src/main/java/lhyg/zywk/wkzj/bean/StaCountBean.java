/*
 * Reads counts per status from the JSON keys "1", "2" and "4". A status missing from the response
 * leaves its count at 0.
 */
package lhyg.zywk.wkzj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 各状态数量
 */
public class StaCountBean {

    public int getApplyCount() {
        return applyCount;
    }

    /**
     * The JSON key is the numeric status as a string, not the field name.
     */
    @SerializedName("1")
    int applyCount=0;
    @SerializedName("2")
    int contactCount=0;
    @SerializedName("4")
    int waitCheckCount=0;
    public int getContactCount() {
        return contactCount;
    }

    public int getWaitCheckCount() {
        return waitCheckCount;
    }
}
