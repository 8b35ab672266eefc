// Stand-in for the whiteboard SDK's IM channel (com.tencent.teduboard.im.ImManager, TEduBoard's TIM
// sync, not served). There is no TIM here: init reports failure, so the board reports "TIM Failed"
// when asked to sync through IM. The app syncs strokes through its own room socket instead
// (BoardConfig.timSync = false), which never creates this class.
package com.tencent.teduboard.im;

import android.content.Context;

public class ImManager {

    /** What the board hears from the IM channel. */
    public interface ImListener {
        void onError(String errMsg, int code, String desc);

        void onMessage(String type, String gid, String msg);

        void onAckData(String msg);
    }

    private ImListener listener;

    public boolean init(Context context, ImListener listener) {
        this.listener = listener;
        return false;
    }

    public void send(String groupId, String data) {
        if (listener != null) {
            listener.onError("not signed in to IM", 6014, "no IM channel");
        }
    }

    public void destroy() {
        listener = null;
    }
}
