// Stand-in for Umeng push (com.umeng.message.UTrack), written for this project.
package com.umeng.message;

public class UTrack {

    /** Told whether a push call (such as setting an alias) worked, with a message. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
