/*
 * Drives a button for requesting a verification code again: while the timer counts down, the
 * TextView is unclickable and shows the seconds left, and when it finishes the view shows the
 * request-again prompt and becomes clickable again.
 */
package lhyg.zywk.wkzj.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class VerifyCodeTimer extends CountDownTimer{

    private TextView view;
    private Context context;
    public VerifyCodeTimer(Context context, TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.context = context;
    }


    /**
     * Callback fired on regular interval.
     */
    @Override
    public void onTick(long millisUntilFinished) {
       if (view!=null) {
           view.setClickable(false);
           // Whole seconds come from integer division, so 4500 ms left shows as 4s.
           view.setText((millisUntilFinished / 1000) + "s重新获取");
       }
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public void onFinish() {
        if (view!=null) {
            view.setText("重新获取验证码");
            view.setClickable(true);
        }
    }
}
