/*
 * Reads counts per status from the JSON keys "1", "2" and "10". Any status that is absent stays at
 * 0.
 */
package lhyg.zywk.wkzj.bean;

import com.google.gson.annotations.SerializedName;

public class StaCountPbBean {

    public int getApplyCount() {
        return applyCount;
    }

    @SerializedName("1")
    int applyCount=0;
    @SerializedName("2")
    int contactCount=0;

    public int getStopCount() {
        return stopCount;
    }

    /**
     * Key "10" maps to stopCount. This class has no field for key "4".
     */
    @SerializedName("10")
    int stopCount=0;
    public int getContactCount() {
        return contactCount;
    }

}
