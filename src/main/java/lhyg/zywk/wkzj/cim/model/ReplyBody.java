package lhyg.zywk.wkzj.cim.model;

import java.io.Serializable;

/**
 * The IM server's answer to a SentBody with the same key; code "200" means accepted.
 */
public class ReplyBody implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private String code;

    public String getKey() {
        return key;
    }

    public String getCode() {
        return code;
    }
}
