/*
 * Wraps a single integer result code that is fixed at construction.
 */
package lhyg.zywk.wkzj.bean;

public class WxResultBean {
    public WxResultBean(int code) {
        this.code = code;
    }

    int code;

    public int getCode() {
        return code;
    }
}
