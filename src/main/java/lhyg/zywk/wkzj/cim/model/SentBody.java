package lhyg.zywk.wkzj.cim.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A request the client sends to the IM server: a key (e.g. "client_bind") and string data.
 */
public class SentBody implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private long timestamp;
    private final HashMap<String, String> data = new HashMap<>();

    public SentBody() {
    }

    public SentBody(String key) {
        this.key = key;
        this.timestamp = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void put(String name, String value) {
        data.put(name, value);
    }

    public String get(String name) {
        return data.get(name);
    }
}
