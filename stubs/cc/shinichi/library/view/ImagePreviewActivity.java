// Stand-in for BigImageViewPager's viewer (cc.shinichi.library.view.ImagePreviewActivity), not served:
// shows the chosen image of ImagePreview's list full screen (loaded with Glide); a tap closes it.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

public class ImagePreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        ImagePreview preview = ImagePreview.getInstance();
        if (preview.getImageInfoList() == null || preview.getImageInfoList().isEmpty()) {
            finish();
            return;
        }
        // Only the chosen image is shown, with none of the paging between images or the download
        // button that the library's viewer offers.
        ImageInfo info = preview.getImageInfoList().get(preview.getIndex());
        Glide.with(this).load(info.getOriginUrl()).thumbnail(Glide.with(this).load(info.getThumbnailUrl())).into(imageView);
    }
}
