// Stand-in for the Umeng common SDK (listener.OnGetOaidListener), written for this project.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
