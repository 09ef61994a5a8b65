/*
 * Binds a tab item layout holding two text views: a ShapeTextView from the com.hjq.shape library
 * and a TextBoldStyle from this app. inflate builds the tree, and bind resolves both children in
 * order and wraps them with the LinearLayout root; a missing child ends in a NullPointerException
 * that names it.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjItemTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tabText;

    @NonNull
    public final TextBoldStyle selectedText;

    private WkzjItemTabBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tabText,
            @NonNull TextBoldStyle selectedText) {
        this.rootView = rootView;
        this.tabText = tabText;
        this.selectedText = selectedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WkzjItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form never attaches, so the caller is responsible for adding getRoot()
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkzjItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131427538, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WkzjItemTabBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = 2131231099;
            // If this first lookup fails, selectedText is never searched, and id still holds this
            // ID for the error message.
            ShapeTextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            id = 2131231400;
            TextBoldStyle selectedText = ViewBindings.findChildViewById(rootView, id);
            if (selectedText == null) {
                break missingId;
            }

            // Reaching this line means both lookups returned non-null, which the @NonNull fields
            // rely on.
            return new WkzjItemTabBinding((LinearLayout) rootView, tabText, selectedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
