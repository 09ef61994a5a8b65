// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.RxPermissions), written for this
// project: the library is not served here. Asks Android for runtime permissions and emits, once,
// whether all of them are granted. Permissions not yet granted are requested through a headless
// fragment added to the activity. Subscribe on the main thread.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true when every permission is granted (after asking the user), else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RxPermissionsFragment fragment = RxPermissionsFragment.newRequest(permissions, granted -> {
                emitter.onNext(granted);
                emitter.onComplete();
            });
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG + System.identityHashCode(fragment))
                    .commitNowAllowingStateLoss();
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
