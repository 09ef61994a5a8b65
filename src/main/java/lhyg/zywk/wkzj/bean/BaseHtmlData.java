package lhyg.zywk.wkzj.bean;

/**
 * Envelope handed to the web page as JSON: javascript:nativeThen({"data": ...}).
 */
public class BaseHtmlData {
    Object data;

    public void setData(Object data) {
        this.data = data;
    }
}
