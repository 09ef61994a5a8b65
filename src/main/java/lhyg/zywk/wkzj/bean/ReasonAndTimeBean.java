/*
 * Pairs the grouped cancel reasons with a balTimes count. They stay null and 0 when absent.
 */
package lhyg.zywk.wkzj.bean;

public class ReasonAndTimeBean {
    CancelReasonBean reasonList = null;
    int balTimes = 0;

    public int getBalTimes() {
        return balTimes;
    }

    public CancelReasonBean getReasonList() {
        return reasonList;
    }
}
