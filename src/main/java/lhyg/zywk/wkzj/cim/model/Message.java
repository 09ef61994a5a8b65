package lhyg.zywk.wkzj.cim.model;

import java.io.Serializable;

/**
 * A message the IM server pushes. action is "msg", "read" or "cancel"; extra holds the JSON the
 * screens read (see MsgReceivedBean / MsgReadBean).
 */
public class Message implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String action;
    private String content;
    private String extra;
    private String sender;
    private String receiver;
    private long timestamp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
