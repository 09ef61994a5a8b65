package lhyg.zywk.wkzj.widget.tablayout;

/**
 * A tab that stands for a status value.
 */
public class SubTabEntity extends TabEntity {
    public SubTabEntity(String title, int value) {
        super(title, value);
    }
}
