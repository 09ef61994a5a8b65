/*
 * Binds a specs item layout whose LinearLayout root carries a single required text view, exposed
 * as specText. inflate produces the tree, and bind validates and wraps it; getRoot returns the
 * same root object on every call.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WkzjItemSpecsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView specText;

    private WkzjItemSpecsBinding(@NonNull LinearLayout rootView, @NonNull TextView specText) {
        this.rootView = rootView;
        this.specText = specText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WkzjItemSpecsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkzjItemSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131427536, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WkzjItemSpecsBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            // This ID value is also looked up in other bindings of this package; an ID only needs
            // to be unique within one layout, so each binding resolves it against its own root.
            id = 2131231500;
            TextView specText = ViewBindings.findChildViewById(rootView, id);
            if (specText == null) {
                break missingId;
            }

            // If the tree passed to bind has a root other than a LinearLayout, this cast throws
            // ClassCastException even after the child lookup has succeeded.
            return new WkzjItemSpecsBinding((LinearLayout) rootView, specText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
