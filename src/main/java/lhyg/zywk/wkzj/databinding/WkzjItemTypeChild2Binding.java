/*
 * Binds a child-type item layout of one image view and one text view under a RelativeLayout root.
 * inflate creates the tree, and bind finds iconImage then nameText, failing with a
 * NullPointerException that names whichever view is absent first.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WkzjItemTypeChild2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    private WkzjItemTypeChild2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WkzjItemTypeChild2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkzjItemTypeChild2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters during inflation; attaching happens
        // separately in the next step.
        View root = inflater.inflate(2131427541, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WkzjItemTypeChild2Binding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = 2131231097;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            // An item without its icon fails at this first step, so nameText is never looked up
            // and the message names the icon's ID.
            if (iconImage == null) {
                break missingId;
            }

            id = 2131231500;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last check: both children may be found and the call
            // still fail here if the root is another type.
            return new WkzjItemTypeChild2Binding((RelativeLayout) rootView, iconImage, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
