/*
 * Wraps a photo item layout: inflate creates the view tree and hands it to bind, which resolves
 * three children in a fixed order (photoImage, label, iconImage) and stores them with the
 * RelativeLayout root in final fields. Lookup stops at the first absent child, so a failure
 * reports only one missing ID even if several views are absent.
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

public final class WkzjItemSelPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView iconImage;

    private WkzjItemSelPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView photoImage,
            @NonNull TextView label, @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.photoImage = photoImage;
        this.label = label;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WkzjItemSelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the inflater has no container to build layout params
        // for the root from, so the caller supplies them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkzjItemSelPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131427534, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WkzjItemSelPhotoBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = 2131230877;
            // findChildViewById infers its return type from the assignment, so a view with this ID
            // but of another class fails with a ClassCastException rather than returning null.
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = 2131231048;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = 2131231132;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            return new WkzjItemSelPhotoBinding((RelativeLayout) rootView, photoImage, label, iconImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
