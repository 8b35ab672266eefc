// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): background picture
// of a chat window.
package com.netease.nim.uikit.business.session.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MsgBkImageView extends ImageView {
    public MsgBkImageView(Context context) {
        super(context);
    }

    public MsgBkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgBkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
