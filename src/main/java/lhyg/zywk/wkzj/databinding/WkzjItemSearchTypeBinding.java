/*
 * Binds one inflated item layout to a typed holder: inflate builds the view tree from a fixed
 * layout resource, optionally adds it to a parent, then passes the root to bind. bind finds the
 * single required text view and wraps it together with the root. Callers use getRoot for the whole
 * row and typeText for its label.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WkzjItemSearchTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView typeText;

    private WkzjItemSearchTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView typeText) {
        this.rootView = rootView;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static WkzjItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkzjItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // without attaching the view, so the view is added at most once, by the addView below when
        // requested.
        View root = inflater.inflate(2131427533, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WkzjItemSearchTypeBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = 2131231159;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayoutCompat; any
            // other root type fails here with a ClassCastException.
            return new WkzjItemSearchTypeBinding((LinearLayoutCompat) rootView, typeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
