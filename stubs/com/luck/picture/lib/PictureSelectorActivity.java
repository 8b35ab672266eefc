// Stand-in for PictureSelector's picker screen (com.luck.picture.lib.PictureSelectorActivity), not
// served. The phone's gallery here is the folder that the setting -Dpictures names: it finishes at
// once, returning the selection it was given followed by that folder's PNG and JPEG files by name,
// up to the number the caller allows (RESULT_OK), or RESULT_CANCELED when that leaves none.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MAX_SELECT = "max_select_num";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<LocalMedia> selection = new ArrayList<>(PictureSelector.obtainMultipleResult(getIntent()));
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : selection) {
            paths.add(media.getPath());
        }
        File[] pictures = new File(System.getProperty("pictures", "")).listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(png|jpe?g)"));
        if (pictures != null) {
            Arrays.sort(pictures);
            for (File picture : pictures) {
                // The given items count toward the limit, so with 9 allowed and 7 given, at most 2
                // folder files are added. A file whose absolute path is already in the selection
                // is skipped.
                if (selection.size() < getIntent().getIntExtra(EXTRA_MAX_SELECT, 9) && !paths.contains(picture.getAbsolutePath())) {
                    selection.add(new LocalMedia(picture.getAbsolutePath()));
                }
            }
        }
        if (selection.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, PictureSelector.putIntentResult(selection));
        }
        finish();
    }
}
