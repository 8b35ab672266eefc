// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): action that picks a
// picture (type 0 from the album, else the camera) and hands the picture file to onPicked.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class PickImageAction extends BaseAction {
    private static final int PICK_IMAGE = 1;

    private final int type;

    /**
     * multiSelect is ignored in this stub, so each pick hands exactly one file to onPicked; the
     * UIKit's action with multiSelect set lets several pictures be chosen at once.
     */
    protected PickImageAction(int iconResId, int titleId, boolean multiSelect, int type) {
        super(iconResId, titleId);
        this.type = type;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent;
        if (type == 0) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        activity.startActivityForResult(intent, makeRequestCode(PICK_IMAGE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || getActivity() == null) {
            return;
        }
        File file = null;
        try {
            file = new File(getActivity().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            Uri uri = data.getData();
            Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
            if (uri != null) {
                try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (in != null && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } else if (thumbnail instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                return;
            }
        } catch (Exception e) {
            return;
        }
        onPicked(file);
    }
}
