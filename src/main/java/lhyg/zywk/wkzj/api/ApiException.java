/*
 * Runtime error carrying a server error code, an optional extra string and an arbitrary payload.
 */
package lhyg.zywk.wkzj.api;

public class ApiException extends RuntimeException {
    public int errorCode;
    public String otherStr;
    public Object data;

    public ApiException(int code,String message) {
        super(message);
        // The constructor's code is stored only in mErrorCode; errorCode stays 0 unless it is
        // assigned directly.
        mErrorCode = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getOtherStr() {
        return otherStr;
    }

    public void setOtherStr(String otherStr) {
        this.otherStr = otherStr;
    }

    /*
     * 服务器返回的错误码
     */
    public int mErrorCode;

}
