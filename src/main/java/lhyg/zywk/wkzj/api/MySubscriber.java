/*
 * A base Observer that sorts failures before subclasses see them. When the device has no network,
 * it shows a toast and calls the overridable onNetWorkError hook. Otherwise it converts the
 * Throwable through ExceptionHandle and hands it to the abstract onError overload. Subclasses
 * supply onNext and that overload.
 */
package lhyg.zywk.wkzj.api;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import lhyg.zywk.wkzj.base.BaseApplication;
import lhyg.zywk.wkzj.utils.ToastUtil;
import lhyg.zywk.wkzj.utils.BuildInfo;
import lhyg.zywk.wkzj.utils.NetUtil;

public abstract class MySubscriber<T> implements Observer<T> {


    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        if (!NetUtil.isNetworkAvailable(BaseApplication.Companion.getContextObject())) {
            ToastUtil.Companion.showToast("当前网络不可用，请检查网络情况");
            onNetWorkError();
        } else {
            ExceptionHandle.ResponeThrowable responeThrowable = new ExceptionHandle().handleException(e);
            // The argument's static type is ResponeThrowable, so this call resolves to the
            // abstract overload below and does not recurse into this method.
            onError(responeThrowable);
        }
    }

    @Override
    public void onComplete() {
        BuildInfo.warnIfDev("MySubscriber", "MySubscriber === onComplete");

    }

    public abstract void onError(ExceptionHandle.ResponeThrowable e);

    public void onNetWorkError() {
    }
}
