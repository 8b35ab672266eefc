/*
 * Turns share content into WeChat SDK requests or a QQ parameter bundle. Callers build content
 * with createWebContent or createImageContent, which return plain holder objects, and pass them to
 * share, which picks the message type by the holder's class and sends through the IWXAPI
 * registered in the constructor. buildQqBundle reads the same web-page holder, so the suffix and
 * fallback description apply to both platforms.
 */
package com.valletro.fq.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page or an image to WeChat (scene 0 chat, 1 moments) and builds the QQ share
 * parameters. The texts of a web page share come from shareTitle and shareSuffix, which callers
 * set before opening the share dialog.
 */
public class ShareHelper {

    /** Description line of a shared web page. */
    public static String shareTitle = "";
    /** Appended to the page title (the sharer's name). */
    public static String shareSuffix = "";

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 150;
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    /** A web page: link, title, description and a thumbnail (an icon resource or an image url). */
    public static class WebpageContent {
        public String description;
        public String title;
        public String url;
        public int iconRes;
        public String imageUrl;
    }

    /** A picture such as a screenshot. */
    public static class ImageContent {
        public Bitmap bitmap;
    }

    private final Context context;
    private final IWXAPI wxApi;

    public ShareHelper(Context context) {
        this.context = context;
        // The API is created with the application context rather than the context passed in, and
        // registered once per helper.
        this.wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), WECHAT_APP_ID, false);
        this.wxApi.registerApp(WECHAT_APP_ID);
    }

    /**
     * Returned as Object; share tells the kinds apart with instanceof, so only holders from these
     * two methods can be shared.
     */
    public Object createImageContent(Bitmap bitmap) {
        ImageContent content = new ImageContent();
        content.bitmap = bitmap;
        return content;
    }

    public Object createWebContent(String description, String title, String url, int iconRes, String imageUrl) {
        WebpageContent content = new WebpageContent();
        // A null title leaves only the suffix; title "Room" with suffix " by host" gives "Room by
        // host".
        content.title = (title == null ? "" : title) + shareSuffix;
        // Both null and empty descriptions fall back to shareTitle.
        content.description = TextUtils.isEmpty(description) ? shareTitle : description;
        content.url = url;
        content.iconRes = iconRes;
        content.imageUrl = imageUrl;
        return content;
    }

    /**
     * Sends to WeChat; scene 0 is a chat, 1 the moments. Returns false when WeChat does not take
     * the request (for example when it is not installed).
     */
    public boolean share(Object content, int scene) {
        WXMediaMessage message;
        if (content instanceof ImageContent) {
            Bitmap bitmap = ((ImageContent) content).bitmap;
            // A missing bitmap fails before any request is built.
            if (bitmap == null) {
                return false;
            }
            message = new WXMediaMessage(new WXImageObject(bitmap));
            // The full bitmap goes into the image object; thumbData carries only a scaled,
            // compressed copy.
            message.thumbData = thumbBytes(bitmap);
        } else if (content instanceof WebpageContent) {
            WebpageContent page = (WebpageContent) content;
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = page.url;
            message = new WXMediaMessage(webpage);
            message.title = page.title;
            message.description = page.description;
            // Only iconRes feeds the WeChat thumbnail, imageUrl is read by buildQqBundle alone; an
            // undecodable resource leaves the message without a thumbnail.
            if (page.iconRes != 0) {
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), page.iconRes);
                if (icon != null) {
                    message.thumbData = thumbBytes(icon);
                }
            }
        } else {
            return false;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes transaction strings differ between calls made in different
        // milliseconds.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, including out-of-range values, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return wxApi.sendReq(req);
    }

    /** Parameters of a QQ web page share (Tencent.shareToQQ). */
    public Bundle buildQqBundle(WebpageContent content) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1); // default share type: web page
        bundle.putString("title", content.title);
        bundle.putString("summary", content.description);
        bundle.putString("targetUrl", content.url);
        bundle.putString("imageUrl", content.imageUrl);
        return bundle;
    }

    private static byte[] thumbBytes(Bitmap source) {
        // Scaled to a 150 by 150 square regardless of the source's aspect ratio. Then JPEG quality
        // 90, 70, 50, 30 and 10 are tried in turn, stopping at the first result within 32768
        // bytes; if quality 10 is still larger, that result is returned anyway because quality
        // drops to -10 and ends the loop.
        Bitmap thumb = Bitmap.createScaledBitmap(source, THUMB_SIZE, THUMB_SIZE, true);
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 20;
        } while (bytes.length > THUMB_MAX_BYTES && quality > 0);
        return bytes;
    }
}
