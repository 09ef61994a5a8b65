/*
 * Shows a countdown in a TextView: each tick formats the remaining whole seconds through
 * DateUtils, inserts that text into an app string resource, renders the result as HTML and keeps
 * the view unclickable, and the view is hidden once time runs out.
 */
package lhyg.zywk.wkzj.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.base.BaseApplication;

/**
 * 倒计时
 */

public class CountdownTextTimer extends CountDownTimer {

    private TextView view;
    private String text = "";

    public CountdownTextTimer(Context context, TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onFinish() {
        if (view!=null){
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTick(long l) {
        if (view!=null) {
            view.setClickable(false);
            // Integer division drops the fraction, so 5999 ms left is formatted as 5 seconds.
            String string = DateUtils.formatDuration(l / 1000);
            text = BaseApplication.Companion.getContextObject().getResources().getString(R.string.bbjsq_sd_plus_zdb_jhm, string);
            view.setText(Html.fromHtml(text));
        }
    }
}
