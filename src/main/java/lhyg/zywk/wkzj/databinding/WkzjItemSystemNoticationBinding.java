/*
 * Binds a notification item layout with five required children: title, divider, time and content
 * text views, plus a TextBoldStyle message view. bind looks them up one by one, overwriting id
 * each time, and breaks out to the shared error path at the first null, so the exception names
 * exactly that view. Only when all five are found does it construct the binding, whose public
 * final fields give callers direct access without further lookups.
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

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjItemSystemNoticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as plain View, so any view class placed under this ID in the layout is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextBoldStyle messageText;

    private WkzjItemSystemNoticationBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull View divider, @NonNull TextView timeText, @NonNull TextView contentText,
            @NonNull TextBoldStyle messageText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.timeText = timeText;
        this.contentText = contentText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WkzjItemSystemNoticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkzjItemSystemNoticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and added afterward, so bind sees the same subtree whether
        // or not it gets attached.
        View root = inflater.inflate(2131427537, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WkzjItemSystemNoticationBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = 2131230878;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231176;
            // Declaring divider as View means this lookup can fail only on absence, never on type.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131231476;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131231507;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = 2131231508;
            // TextBoldStyle is this app's own widget class; the layout element under this ID must
            // be that class or a subclass of it.
            TextBoldStyle messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new WkzjItemSystemNoticationBinding((LinearLayout) rootView, titleText, divider, timeText,
                    contentText, messageText);
        }
        // For example, if the time text view is absent, titleText and divider are found, id holds
        // the third ID, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
