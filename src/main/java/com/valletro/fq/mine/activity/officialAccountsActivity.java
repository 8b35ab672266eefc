/*
 * Shows a QR image and an HTML caption in an AboutBaseBinding layout, and supplies no presenter. A
 * long press on the image loads the same URL again as a Bitmap through Glide and saves it as a
 * JPEG under the public Pictures path. After saving, it broadcasts a media-scan request and shows
 * a toast. The button copies a fixed account name to the system clipboard.
 */
package com.valletro.fq.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.AboutBaseBinding;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class officialAccountsActivity extends BaseActivity {

    @Override
    protected BasePresenter initPresenter() {
        // createProfilePresenter returns null, so this screen runs with no presenter.
        return createProfilePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_accounts;
    }

    @Override
    protected void initView() {
        ((AboutBaseBinding) mBinding).versionTv.setText(Html.fromHtml("长按保存二维码，关注公众号：<font color=\"#FF8C9E\">Demo语聊</font>"));
        ImageLoader.loadImage(((AboutBaseBinding) mBinding).accountsIv, "https://resource.example/other/wxgzh.jpg", R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

        ((AboutBaseBinding) mBinding).accountsIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Glide.with(officialAccountsActivity.this)
                        .asBitmap()
                        .load("https://resource.example/other/wxgzh.jpg")
                        .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                saveBitmap(resource, transition);
                            }

                            public void saveBitmap(Bitmap resource, Transition<? super Bitmap> transition) {
                                saveQrCodeBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
                // Returning false leaves the long click unconsumed. The save happens later, in the
                // Glide callback.
                return false;
            }
        });

        // Each click copies the same fixed text.
        subscribeClick(((AboutBaseBinding) mBinding).loginBtn, this::copyWechatAccount);
    }


    private void copyWechatAccount(Object click) throws Exception {
        // 获取系统剪贴板
        LogUtils.log("=获取剪贴版=");
        ClipboardManager
                clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // The first argument is only the clip's label, and the second is the copied text.
        ClipData clipData = ClipData.newPlainText("simple text", "Demo语聊");
        // 把ClipData内容设置给系统剪贴板
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(mContext, "已复制 ", Toast.LENGTH_LONG).show();
    }

    protected ProfilePresenterImpl createProfilePresenter() {
        return null;
    }

    /**
     * 描述 保存二维码图片
     */
    private void saveQrCodeBitmap(Bitmap bmp) {
        // nextInt(10) gives 0 to 9, so there are only ten possible names and a later save can
        // replace an earlier file.
        String fileName = "JPEG_down" + new Random().nextInt(10) + ".jpg";
        String storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test";
        File appDir = new File(storePath);
        // If the directory neither exists nor can be created, nothing is written and no toast is
        // shown.
        if (appDir.exists() || appDir.mkdirs()) {
            File file = new File(appDir, fileName);
            String absolutePath = file.getAbsolutePath();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // Quality 100 is the highest JPEG quality.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            //把文件插入到系统图库
            notifyMediaScanner(absolutePath);
            Toast.makeText(mContext, "图片保存成功 ", Toast.LENGTH_LONG).show();
        }
    }

    private void notifyMediaScanner(String path) {
        // A media-scanner broadcast for the single file's URI, so gallery apps can list the new
        // image.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        sendBroadcast(intent);
    }
}
