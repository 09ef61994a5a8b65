/*
 * Bottom-sheet dialog for adding an extra amount to a payment. The user types whole yuan and picks
 * a pay mode, and submit() passes the mode and the extra in cents to a PayCallback. amount, in
 * cents, comes from setMoney and must be set before show, since onCreate renders it and starts
 * loadBalance. A text watcher keeps the total (amount plus extra) current while typing. balance is
 * filled asynchronously and stays 0 until the reply arrives; its subscription is kept in
 * disposables and cleared on dismiss.
 */
package lhyg.zywk.wkzj.widget.dg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import lhyg.zywk.wkzj.listener.PayCallback;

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
import lhyg.zywk.wkzj.databinding.WkzjDgAddPriceBinding;
import lhyg.zywk.wkzj.utils.CommonKey;
import lhyg.zywk.wkzj.utils.CommonUtils;
import lhyg.zywk.wkzj.utils.MoneyUtils;
import lhyg.zywk.wkzj.utils.ToastUtil;

public class PbAddPriceDg extends Dialog implements View.OnClickListener {
    PayCallback payCallback;
    CompositeDisposable disposables = new CompositeDisposable();
    String header;

    /**
     * Selected pay mode; starts as Alipay and changes only through the row clicks in onClick.
     */
    int payMode = CommonKey.Companion.getPAY_MODE_ALIPAY();
    /**
     * Balance in cents; 0 until loadBalance succeeds, and an error leaves it at 0.
     */
    long balance = 0;
    /**
     * Base price in cents, shown as both the unit price and the starting total.
     */
    long amount;
    WkzjDgAddPriceBinding binding;
    Context context;

    public PbAddPriceDg(Context context) {
        super(context, R.style.MyDialogTheme);
        this.context = context;

    }


    /**
     * The input is whole yuan, multiplied by 100 to match amount in cents; e.g. amount 1500 and
     * input "5" give 1500 + 500 = 2000 cents. An empty input shows amount alone.
     */
    private void updateTotal() {
        long total = amount;
        String extraStr = binding.priceInput.getText().toString().trim();
        if (!TextUtils.isEmpty(extraStr)) {
            long extra = Long.parseLong(extraStr) * 100;
            total = amount + extra;
        }
        binding.totalText.setText(MoneyUtils.formatCentsAsYuan(total));
    }

    /**
     * Exactly one icon ends up selected for each known mode: WX maps to helpIcon, Alipay to
     * plusIcon and balance to minusIcon. An unknown mode leaves the icons as they were.
     */
    private void updatePayModeSelection() {
        if (payMode == CommonKey.Companion.getPAY_MODE_WX()) {
            binding.helpIcon.setSelected(true);
            binding.plusIcon.setSelected(false);
            binding.minusIcon.setSelected(false);
        } else if (payMode == CommonKey.Companion.getPAY_MODE_ALIPAY()) {
            binding.helpIcon.setSelected(false);
            binding.minusIcon.setSelected(false);
            binding.plusIcon.setSelected(true);
        } else if (payMode == CommonKey.Companion.getPAY_MODE_BALANCE()) {
            binding.helpIcon.setSelected(false);
            binding.plusIcon.setSelected(false);
            binding.minusIcon.setSelected(true);
        }
    }


    private void loadBalance() {
        String clientType = CommonUtils.Companion.getUserAgent();
        // No request parameters are signed here, only the endpoint path and the client type.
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
                        // A positive company id means the company balance applies; otherwise the
                        // personal balance is used.
                        if (balBean.getCmpId() > 0) {
                            balance = balBean.getCmpAmount();
                        } else {
                            balance = balBean.getPersonalAmount();
                        }
                        binding.labelText.setText(MoneyUtils.formatCentsAsYuan(balance) + "元");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets dismiss() dispose it, so a reply arriving
                        // after close is dropped rather than written into the dialog's views.
                        super.onSubscribe(d);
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

    /**
     * setLisenter must be called first, since payCallback is used without a check.
     */
    private void submit() {
        String priceInput = binding.priceInput.getText().toString().trim();
        if (TextUtils.isEmpty(priceInput)) {
            ToastUtil.Companion.showToast("请输入想要加的金额");
            return;
        }
        // Same yuan-to-cents conversion as updateTotal; "0" gives 0 and is rejected below. Only
        // the extra is passed on, not the total.
        Long price = Long.parseLong(priceInput) * 100;
        if (price <= 0) {
            ToastUtil.Companion.showToast("请输入加价的金额");
            return;
        }
        payCallback.onPay(payMode, price);
        dismiss();
    }

    /**
     * disposables.clear() runs on every path that dismisses, including submit and an outside touch.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        disposables.clear();
    }

    public void setLisenter(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void setMoney(long amount) {
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == binding.clearIcon.getId()) {
            dismiss();
        } else if (vid == binding.thirdRow.getId()) {
            payMode = CommonKey.Companion.getPAY_MODE_WX();
            updatePayModeSelection();
        } else if (vid == binding.firstRow.getId()) {
            payMode = CommonKey.Companion.getPAY_MODE_ALIPAY();
            updatePayModeSelection();
        } else if (vid == binding.secondRow.getId()) {
            // The check uses the base amount, not the total with the extra. Until the balance
            // loads, balance is 0, so any positive amount is refused and the current mode stays.
            if (amount > balance) {
                ToastUtil.Companion.showToast("余额不足");
                return;
            } else {
                payMode = CommonKey.Companion.getPAY_MODE_BALANCE();
                updatePayModeSelection();
            }
        } else if (vid == binding.titleText.getId()) {
            submit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WkzjDgAddPriceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = -20;
        // Full screen width, anchored to the bottom edge, and closed by a touch outside.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        binding.firstRow.setOnClickListener(this);
        binding.thirdRow.setOnClickListener(this);
        binding.clearIcon.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.secondRow.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        if (!TextUtils.isEmpty(header)) {
            binding.headerText.setText(header);
        }
        // The unit and total labels both start at the base amount; the watcher below updates only
        // the total.
        String amountStr = MoneyUtils.formatCentsAsYuan(amount);
        binding.unitText.setText(amountStr);
        binding.totalText.setText(amountStr);

        binding.priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Draws the default Alipay selection before the balance request starts.
        updatePayModeSelection();
        loadBalance();
    }

}
