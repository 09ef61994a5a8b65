/*
 * Binds a section item layout that pairs a TextBoldStyle title with a nested RecyclerView, under a
 * LinearLayout root. inflate builds the tree, and bind verifies that both views exist, then wraps
 * them with the root in final fields.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjItemTypeChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding only locates this RecyclerView; a caller must give it an adapter and a layout
     * manager before it shows items, since nothing here configures it.
     */
    @NonNull
    public final RecyclerView childList;

    @NonNull
    public final TextBoldStyle titleText;

    private WkzjItemTypeChildBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView childList,
            @NonNull TextBoldStyle titleText) {
        this.rootView = rootView;
        this.childList = childList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WkzjItemTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkzjItemTypeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131427540, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WkzjItemTypeChildBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = 2131231309;
            // The list is looked up before the title; if both are absent, the error names the
            // list's ID.
            RecyclerView childList = ViewBindings.findChildViewById(rootView, id);
            if (childList == null) {
                break missingId;
            }

            id = 2131231592;
            TextBoldStyle titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Arguments follow the constructor order of list then title, matching the field
            // declarations.
            return new WkzjItemTypeChildBinding((LinearLayout) rootView, childList, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
