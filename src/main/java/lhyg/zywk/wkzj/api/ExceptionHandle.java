/*
 * Maps any Throwable from a request to a ResponeThrowable that holds a numeric code and a
 * user-facing message. An ApiException keeps its server code, an HttpException keeps its HTTP
 * status, and a ConnectException or any other error gets 1002. An ApiException with code 400 also
 * clears the stored login data and the saved token.
 */
package lhyg.zywk.wkzj.api;

import java.net.ConnectException;

import lhyg.zywk.wkzj.storage.MMkvHelper;
import lhyg.zywk.wkzj.utils.ToastUtil;

import retrofit2.HttpException;

public class ExceptionHandle {

    public static final int HTTP_ERROR = 1003;
    public static final int NETWORD_ERROR = 1002;

    public ResponeThrowable handleException(Throwable e) {
        new StringBuilder().append("e.toString = ").append(e.toString());
        ResponeThrowable ex;
        if (e instanceof ApiException) {
            ApiException resultException = ((ApiException) e);
            ex = new ResponeThrowable(e, resultException.mErrorCode);
            ex.errorCode = resultException.errorCode;
            ex.message = e.getMessage();
            ex.setOtherStr(resultException.getOtherStr());
            // The code tested here is the ApiException's mErrorCode; the server message is shown
            // as a toast, and the returned message is left empty.
            if (ex.code == 400) {
                ex.message = "";
                MMkvHelper.Companion.setObjectToShare(null, "loginInfo");
                MMkvHelper.Companion.mkSaveDataStr("login_token", "");
                ToastUtil.Companion.showToast(e.getMessage());
            }
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, NETWORD_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof HttpException) {
            HttpException res = (HttpException) e;
            ex = new ResponeThrowable(e, res.code());
            // For example, status 500 gives the server-connection message, while 404 falls to the
            // default retry message.
            switch (res.code()) {
                case 400:
                    ex.message = "操作失败，请重试";
                    break;

                case 500:
                    ex.message = "服务器连接失败，请重试";
                    break;

                default:
                    ex.message = "数据获取失败，请重试";
            }
        } else {
            ex = new ResponeThrowable(e, ExceptionHandle.NETWORD_ERROR);
            ex.message = "数据获取失败，请重试";
        }
        return ex;
    }

    /**
     * Inner, non-static class, so each instance is tied to an ExceptionHandle object, as
     * handleException creates it.
     */
    public class ResponeThrowable extends Exception {
        public int errorCode;
        public String otherStr;

        public String getOtherStr() {
            return otherStr;
        }

        public void setOtherStr(String otherStr) {
            this.otherStr = otherStr;
        }

        public int code;
        public String message;

        /**
         * The cause is the wrapped throwable; message is a separate public field, not the
         * Exception's own message.
         */
        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
