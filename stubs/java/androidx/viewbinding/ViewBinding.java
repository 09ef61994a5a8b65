// Stand-in for androidx.viewbinding (ViewBinding), written for this project: the library is not
// served here. Generated binding classes implement it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
