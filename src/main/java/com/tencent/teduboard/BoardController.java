/*
 * Wraps a BoardEngine built from an Android Context and hands every public call straight to it.
 * The nested types carry data into those calls: RgbaColor for brush and board colors, BoardConfig
 * and AuthParam for init, and ItemInfo for transcode progress sent to a BoardListener. The engine
 * is the only state the controller keeps. The methods here call the engine in whatever order the
 * caller uses, and destroy ends its use through engine.uninit.
 */
package com.tencent.teduboard;

import android.content.Context;
import android.view.View;

import java.util.List;

public class BoardController {
    /**
     * Set once in the constructor and never replaced, so every method acts on the same engine
     * instance.
     */
    private BoardEngine engine;
    /**
     * Channels are kept in 0–255 form as public fields, so callers may change them after
     * construction.
     */
    public static class RgbaColor {
        public int red;
        public int green;
        public int blue;
        public int alpha;

        public RgbaColor(int red, int green, int blue, int alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }

        // 从 ARGB 整数颜色值创建
        public RgbaColor(int hex) {
            // Each shift moves one byte to the bottom and the mask keeps only that byte, which
            // also drops the sign bits that >> copies in from a negative int. For example,
            // 0x80FF0000 gives alpha 128, red 255, green 0, blue 0.
            this.alpha = (hex >> 24) & 0xFF;
            this.red = (hex >> 16) & 0xFF;
            this.green = (hex >> 8) & 0xFF;
            this.blue = hex & 0xFF;
        }

        /**
         * Alpha is turned into a 0–1 fraction by dividing by 255.0, so opaque red prints as
         * rgba(255,0,0,1.000000). The decimal separator follows the default locale, because no
         * Locale is passed to String.format.
         */
        public String toRgbaString() {
            return String.format("rgba(%d,%d,%d,%f)",
                    red, green, blue, alpha/255.0);
        }

        @Override
        public boolean equals(Object obj) {
            if(obj == this) return true;
            // Comparing exact classes means an instance of a subclass is never equal to an
            // RgbaColor, even when all four channels match.
            if(obj == null || RgbaColor.class != obj.getClass()) return false;
            RgbaColor other = (RgbaColor)obj;
            // Two colors are equal only if all four channels match, alpha included.
            return this.red == other.red && this.green == other.green &&
                    this.blue == other.blue && this.alpha == other.alpha;
        }
    }

    /**
     * Field values apply until the caller overwrites them before passing the object to init. Each
     * new BoardConfig gets its own default RgbaColor objects, so changing one config's colors
     * leaves the others as they are.
     */
    public static class BoardConfig {
            public String aspectRatio = "16:9";
            public boolean drawEnable = true;
            /**
             * Opaque white background by default.
             */
            public RgbaColor backgroundColor = new RgbaColor(255, 255, 255, 255);
            public int toolType = 1;
            public RgbaColor penColor = new RgbaColor(255, 0, 0, 255); // 默认红色
            public int brushThin = 100;
            public RgbaColor textColor = new RgbaColor(0, 0, 0, 255); // 默认黑色
            public int textSize = 320;
            public int textStyle = 0;
            public boolean timSync = true;
            public int preloadDepth = 5;
            public float smoothLevel = 0;
            public boolean dataSyncEnable = true;
            public int contentFitMode = 0;
            public boolean progressEnable = false;
            public String progressBarUrl = "";
            public int imageTimeout = 10;
    }


    /**
     * Holds the transcode details delivered through BoardListener.onTranscodeProgress. Fields that
     * are not given a value stay null or zero.
     */
    public static class ItemInfo {
            public String taskId;
            public String title;
            public String resultUrl;
            public String thumbnailResolution;
            public int status = 3;
            public int pages = 0;
            public float progress = 0;
            public String resolution;
            public String thumbnailUrl;
    }

    /**
     * Credentials handed to engine.init together with the class id and config.
     */
    public static class AuthParam {
            public int sdkAppId;
            public String userId;
            public String userSig;

            public AuthParam(int sdkAppId, String userId, String userSig) {
                this.sdkAppId = sdkAppId;
                this.userId = userId;
                this.userSig = userSig;
            }
    }

    /**
     * Callback interface passed to the engine through addCallback; the controller itself never
     * calls these methods.
     */
    public static interface BoardListener {
        void onSnapshot(String path, int code, String msg);
        void onVideoStatusChanged(String fileId, int status, float progress, float duration);
        void onFileUploadProgress(String session, int total, int current, int taskId, float progress);
        void onTranscodeProgress(String userData, String code, String message, ItemInfo transcodeInfo);
        void onH5FileStatusChanged(String fileId, int status);
        void onHistoryDataSyncCompleted();
        void onGotoStep(int currentStep, int totalStep);
        void onGotoBoard(String boardId, String fileId);
        void onFileUploadStatus(String fileId, int status, int taskId, String url);
        void onDeleteBoard(List<String> boardIds, String fileId);
        void onAddBoard(List<String> boardIds, String fileId);
        void onInit();
        void onRefresh();
        void onRectSelected();
        void onWarning(int code, String msg);
        void onH5PPTStatusChanged(int status, String pptId, String detail);
        void onError(int code, String msg);
        void onSetBackgroundImage(String message);
        void onAddImageElement(String message);
        void onAddTranscodeFile(String fileId);
        void onSyncData(String data);
        void onImageStatusChanged(String location, String url, int status);
        void onBackgroundH5StatusChanged(String id, String url, int status);
        void onUndoStatusChanged(boolean canUndo);
        void onRedoStatusChanged(boolean canRedo);
        void onDeleteFile(String fileId);
        void onAddImagesFile(String fileId);
        void onSwitchFile(String fileId);
    }

    /**
     * The engine is created right away, so getView and the other calls have an engine as soon as
     * the constructor returns.
     */
    public BoardController(Context context) {
        this.engine = new BoardEngine(context);
    }

    public View getView() { return this.engine.getView(); }

    public void undo() {
        this.engine.undo();
    }

    public void redo() {
        this.engine.redo();
    }

    public void setToolType(int type) {
        this.engine.setToolType(type);
    }

    public void init(AuthParam authParam, int classId, BoardConfig config) {
        this.engine.init(authParam, classId, config);
    }

    public void addCallback(BoardListener listener) {
        this.engine.addCallback(listener);
    }

    public void setBrushColor(RgbaColor color) {
        this.engine.setBrushColor(color);
    }

    public void addSyncData(String data) {
        this.engine.addSyncData(data);
    }

    public void setAccessibleUsers(List<String> users) {
        this.engine.setAccessibleUsers(users);
    }

    /**
     * The flag goes to the engine as it is, and the engine decides whether the background survives
     * the clear.
     */
    public void clear(boolean keepBackground) { this.engine.clear(keepBackground); }

    public void setBrushThin(int thin) {
        this.engine.setBrushThin(thin);
    }

    public void setBoardRatio(String ratio) {
        this.engine.setBoardRatio(ratio);
    }

    public void setDrawEnable(boolean enabled) {
        this.engine.setDrawEnable(enabled);
    }

    /**
     * Calls the engine's uninit. The engine field is kept afterwards, so later calls still reach
     * the same engine.
     */
    public void destroy() {
        this.engine.uninit();
    }

    public void setDataSyncEnable(boolean enable) {
        this.engine.setDataSyncEnable(enable);
    }
}
