/*
 * Bottom-sheet dialog that confirms paying a fixed amount and lets the user pick PAY_MODE_ALIPAY,
 * PAY_MODE_WX or PAY_MODE_BALANCE. Confirming hands only the chosen mode to PayConfirmCallback.
 * setMoney and setPayTitle must run before show, because onCreate reads them once to fill the
 * text. loadBalance fetches the balance asynchronously, and the balance row stays refused until
 * that balance covers amount. The close view and the back key report to CancelCallback, and the
 * confirm view does not.
 */
package lhyg.zywk.wkzj.widget.dg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import lhyg.zywk.wkzj.listener.CancelCallback;
import lhyg.zywk.wkzj.listener.PayConfirmCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.api.ApiBase;
import lhyg.zywk.wkzj.api.ExceptionHandle;
import lhyg.zywk.wkzj.api.MySubscriber;
import lhyg.zywk.wkzj.api.ResponseTemplate;
import lhyg.zywk.wkzj.bean.PbUserBalBean;
import lhyg.zywk.wkzj.databinding.WkzjDgPbLhPayBinding;
import lhyg.zywk.wkzj.utils.CommonKey;
import lhyg.zywk.wkzj.utils.CommonUtils;
import lhyg.zywk.wkzj.utils.MoneyUtils;
import lhyg.zywk.wkzj.utils.ToastUtil;

public class PbLhPayDg extends Dialog implements View.OnClickListener {
    PayConfirmCallback confirmCallback;

    CancelCallback cancelCallback;
    CompositeDisposable disposables = new CompositeDisposable();
    String headline;
    WkzjDgPbLhPayBinding binding;

    /**
     * Starts as Alipay; updatePayModeSelection mirrors it onto the icons.
     */
    int payMode = CommonKey.Companion.getPAY_MODE_ALIPAY();
    /**
     * Balance in cents; it stays 0 until loadBalance succeeds, so any positive amount can't use
     * balance before then.
     */
    long balance = 0;
    long amount;
    Context context;

    public PbLhPayDg(Context context) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
    }


    /**
     * icon1 marks Alipay, icon2 balance and icon3 WX. An unrecognised mode leaves all three
     * untouched.
     */
    private void updatePayModeSelection() {
        if (payMode == CommonKey.Companion.getPAY_MODE_WX()) {
            binding.icon3.setSelected(true);
            binding.icon1.setSelected(false);
            binding.icon2.setSelected(false);
        } else if (payMode == CommonKey.Companion.getPAY_MODE_ALIPAY()) {
            binding.icon3.setSelected(false);
            binding.icon2.setSelected(false);
            binding.icon1.setSelected(true);
        } else if (payMode == CommonKey.Companion.getPAY_MODE_BALANCE()) {
            binding.icon3.setSelected(false);
            binding.icon1.setSelected(false);
            binding.icon2.setSelected(true);
        }
    }


    private void loadBalance() {
        String clientType = CommonUtils.Companion.getUserAgent();
        final String sign = CommonUtils.Companion.signMD5(null, "/accout/userPayaccount/getCmpChargeBal", clientType);
        ApiBase.getHttpService().getCmpChargeBal(sign, clientType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ResponseTemplate<PbUserBalBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }


                    @Override
                    public void onNext(ResponseTemplate<PbUserBalBean> bean) {
                        PbUserBalBean balBean = bean.getData();
                        // A positive company id selects the company balance; otherwise the
                        // personal balance is shown and used for the check in onClick.
                        if (balBean.getCmpId() > 0) {
                            balance = balBean.getCmpAmount();
                        } else {
                            balance = balBean.getPersonalAmount();
                        }
                        binding.label1.setText(MoneyUtils.formatCentsAsYuan(balance) + "元");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracking the subscription lets dismiss() dispose it, so a late reply
                        // isn't applied after the dialog closes.
                        if (disposables != null) {
                            disposables.add(d);
                        }

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                    }

                });

    }


    public void setCancelListener(CancelCallback callback) {
        this.cancelCallback = callback;
    }

    public void setOnPayListener(PayConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }


    /**
     * super.dismiss() runs first, then disposables.clear(). This covers close, submit, back and
     * outside touch.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        disposables.clear();
    }

    public void setMoney(long amount) {
        this.amount = amount;
    }

    public void setPayTitle(String headline) {
        this.headline = headline;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Views are matched by resource id here. title_view acts as the close control and reports
        // a cancel before closing.
        if (viewId == R.id.title_view) {
            if (cancelCallback != null) {
                cancelCallback.cancel();
            }
            dismiss();
        } else if (viewId == R.id.rowLayout1) {
            payMode = CommonKey.Companion.getPAY_MODE_ALIPAY();
            updatePayModeSelection();
        } else if (viewId == R.id.rowLayout2) {
            // Selecting balance needs balance >= amount; e.g. amount 1000 with balance 800 shows
            // the toast and keeps the previous mode.
            if (amount > balance) {
                ToastUtil.Companion.showToast("余额不足");
                return;
            } else {
                payMode = CommonKey.Companion.getPAY_MODE_BALANCE();
                updatePayModeSelection();
            }
        } else if (viewId == R.id.rowLayout3) {
            payMode = CommonKey.Companion.getPAY_MODE_WX();
            updatePayModeSelection();
        } else if (viewId == R.id.amountView) {
            // The amount isn't passed; it is whatever the caller gave setMoney.
            if (confirmCallback != null){
                confirmCallback.onConfirm(payMode);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WkzjDgPbLhPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = -20;
        // Full screen width, anchored to the bottom, and closed by a touch outside.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        binding.rowLayout1.setOnClickListener(this);
        binding.rowLayout3.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.amountView.setOnClickListener(this);
        binding.rowLayout2.setOnClickListener(this);

        if (!TextUtils.isEmpty(headline)) {
            binding.boldText.setText(headline);
        }

        String amountStr = MoneyUtils.formatCentsAsYuan(amount);
        // The formatted amount fills the string resource's placeholder, and the result is parsed
        // as HTML so its markup is rendered.
        String cont = context.getResources().getString(R.string.pb_pay_confirm_dg_content1_label,amountStr);
        binding.label2.setText(Html.fromHtml(cont));
        updatePayModeSelection();
        loadBalance();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back closes the dialog and then notifies cancelCallback, the reverse of the close view's
        // order. The key event still goes on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            if (cancelCallback != null) {
                cancelCallback.cancel();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
