package lhyg.zywk.wkzj.cim.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A request the client sends to the IM server: a key (e.g. "client_bind") and string data.
 */
public class SentBody implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String key;
    private final long timestamp;
    private final HashMap<String, String> data = new HashMap<>();

    public SentBody(String key) {
        this.key = key;
        this.timestamp = System.currentTimeMillis();
    }

    public void put(String name, String value) {
        data.put(name, value);
    }
}
