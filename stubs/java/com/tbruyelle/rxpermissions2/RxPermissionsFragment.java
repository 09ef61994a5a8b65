// Stand-in for RxPermissions 2 (RxPermissionsFragment), written for this project: a fragment
// without a view that asks Android for permissions once it is created, hands the answer on and
// removes itself.
package com.tbruyelle.rxpermissions2;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Map;

public class RxPermissionsFragment extends Fragment {

    interface ResultCallback {
        void onResult(boolean allGranted);
    }

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    private String[] permissions;
    private ResultCallback callback;

    static RxPermissionsFragment newRequest(String[] permissions, ResultCallback callback) {
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Re-created by the system after the request it belonged to was lost.
            removeSelf();
            return;
        }
        launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> result) {
        boolean allGranted = !result.isEmpty();
        for (Boolean granted : result.values()) {
            allGranted &= Boolean.TRUE.equals(granted);
        }
        if (callback != null) {
            callback.onResult(allGranted);
            callback = null;
        }
        removeSelf();
    }

    private void removeSelf() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
