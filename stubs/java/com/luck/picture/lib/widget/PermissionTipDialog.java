// Stand-in for PermissionTipDialog (com.luck.picture.lib.widget), written for this project: the
// served PictureSelector v3.11.1 has no such class. A plain dialog that tells the user why a
// permission is asked for: a title and a text.
package com.luck.picture.lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionTipDialog extends Dialog {

    public PermissionTipDialog(Context context, String title, String content) {
        super(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(titleView);

        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setPadding(0, padding / 2, 0, 0);
        layout.addView(contentView);

        setContentView(layout);
    }
}
