package lhyg.zywk.wkzj.cim.model;

import java.io.Serializable;

/**
 * The IM server's answer to a SentBody with the same key; code "200" means accepted.
 */
public class ReplyBody implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private String code;
    private String message;
    private long timestamp;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
