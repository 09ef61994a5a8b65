package lhyg.zywk.wkzj.api;

import java.util.List;

/**
 * The same envelope as ResponseTemplate, for endpoints whose data is a JSON array.
 */
public class ResponseTemplateList<T> extends ResponseTemplate<List<T>> {
}
