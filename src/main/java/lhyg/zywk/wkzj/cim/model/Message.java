package lhyg.zywk.wkzj.cim.model;

import java.io.Serializable;

/**
 * A message the IM server pushes. action is "msg", "read" or "cancel"; extra holds the JSON the
 * screens read (see MsgReceivedBean / MsgReadBean).
 */
public class Message implements Serializable {
    private static final long serialVersionUID = 1L;

    private String action;
    private String content;
    private String extra;
    private long timestamp;

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
