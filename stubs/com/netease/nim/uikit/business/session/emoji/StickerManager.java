// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): sticker pictures,
// kept in the app's assets as sticker/<catalog>/<chartlet>.png.
package com.netease.nim.uikit.business.session.emoji;

public class StickerManager {
    private static final StickerManager INSTANCE = new StickerManager();

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    public String getStickerUri(String catalog, String chartlet) {
        return "file:///android_asset/sticker/" + catalog + "/" + chartlet + ".png";
    }
}
