// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): attachment that is a file
// (local path, remote url, md5, size).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No getters here, unlike the SDK's file attachment, which exposes its path, url, md5 and size.
 */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String md5;
    protected String url;
    protected long size;
    protected String displayName;

    public FileAttachment() {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            if (!send && path != null) {
                object.put("path", path);
            }
            if (md5 != null) {
                object.put("md5", md5);
            }
            if (url != null) {
                object.put("url", url);
            }
            if (displayName != null) {
                object.put("name", displayName);
            }
            object.put("size", size);
        } catch (JSONException e) {
            // keys are fixed strings; put does not fail here
        }
        return object.toString();
    }
}
