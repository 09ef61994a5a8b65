/*
 * Holds one cancel option as a label and a value, both empty by default.
 */
package lhyg.zywk.wkzj.bean;

/**
 * 取消原因及单项信息
 */
public class CancelItemBean {
    String label = "";
    String value = "";

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
