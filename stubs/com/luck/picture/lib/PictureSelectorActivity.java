// Stand-in for PictureSelector's picker screen (com.luck.picture.lib.PictureSelectorActivity), not
// served. There is no gallery to browse: it finishes at once, returning the selection it was given
// (RESULT_OK), or RESULT_CANCELED when it was given none.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<LocalMedia> selection = PictureSelector.obtainMultipleResult(getIntent());
        if (selection.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, PictureSelector.putIntentResult(selection));
        }
        finish();
    }
}
