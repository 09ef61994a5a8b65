/*
 * The generic envelope each API reply is read into, carrying status fields, a message, and a typed
 * data payload. Its setters let code build or adjust an envelope locally.
 */
package lhyg.zywk.wkzj.api;

public class ResponseTemplate<T> {

    public int cg = 1;

    /**
     * code starts at -9000 and cg at 1, so an envelope that never receives those fields keeps
     * these values.
     */
    public int code = -9000;

    String e = "";

    /**
     * 数据
     */
    public T data;


    public String msg;
    /**
     * 状态码
     */


    private int errorCode;

    /**
     * 黑名单
     */
    private int black;
    /**
     * 客服微信
     */
    private String custWx;

    public int getBlack() {
        return black;
    }

    public int getCg() {
        return cg;
    }

    public int getCode() {
        return code;
    }

    public String getCustWx() {
        return custWx;
    }

    public T getData() {
        return data;
    }

    public String getE() {
        return e;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
