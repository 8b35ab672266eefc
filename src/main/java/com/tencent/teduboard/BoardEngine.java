/*
 * Drives a whiteboard that runs as a web page inside a QbSdk WebView, and relays the page's events
 * to app listeners. Public setters turn each call into a JavaScript snippet that evaluateJs runs.
 * The page calls back into JsBridge methods on its own thread, and those methods do one of three
 * things: post events to the main-thread Handler, post snapshot saving to the worker thread, or
 * store a reply in lastResult and wake a waiter on lock. init must run before any drawing call,
 * because it stores auth and config, may start an ImManager, and creates the WebView whose first
 * onPageFinished sends initBoard. Sync messages leave through sendRealTimeData and return through
 * onMessage and addSyncData, and uninit tears everything down.
 */
package com.tencent.teduboard;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.teduboard.im.ImManager;
import com.tencent.tiw.logger.LoggerConfig;
import com.tencent.tiw.logger.TiwLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ImManager.ImListener so the IM layer can deliver group messages, acknowledgements and
 * errors straight into this engine.
 */
public class BoardEngine implements ImManager.ImListener {
    /**
     * Null until initWebView runs, and null again after uninit. evaluateJs checks it and drops
     * scripts while it is null.
     */
    WebView webView;
    /**
     * Address of the board page, kept so the load-error handlers can tell a failure of the page
     * from a failure of one of its resources.
     */
    String boardUrl = null;
    /**
     * Background thread for blocking work. In this class only snapshot decoding and file writing
     * are posted to it, through workHandler.
     */
    HandlerThread workerThread;
    Handler workHandler;
    Context appContext;
    /**
     * Latest synchronous reply from the page, written by JsBridge through setLastResult. It holds
     * a String or a String array, depending on which query answered.
     */
    Object lastResult;
    /**
     * Monitor used only to signal that lastResult has just been replaced.
     */
    Object lock;
    /**
     * Listeners are held weakly, so a registration never keeps a listener alive. Entries whose
     * listener was collected stay in the list and are skipped when notifying.
     */
    protected List<WeakReference<BoardController.BoardListener>> callbacks = new ArrayList<>();
    /**
     * Created only when options.timSync is set. It is null otherwise and after uninit, which
     * sendRealTimeData checks before sending.
     */
    ImManager imManager;
    /**
     * Kept from init for the initBoard payload built in onPageFinished, so it must be non-null
     * before the page finishes loading.
     */
    BoardController.AuthParam initParams;
    /**
     * Starts as a default BoardConfig, so its fields can be read even when init receives null
     * options.
     */
    BoardController.BoardConfig options;
    /**
     * Main-looper handler that runs listener callbacks, the page-load timeout (message 1) and
     * queued image work (message 0).
     */
    Handler mainHandler;
    /**
     * Set to false at the start of every init, and true only when the page reports that history
     * data sync has completed.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Sets up the threads and starts the web core only; the WebView itself is not built until
     * init. Each construction refills the shared static statusCodes map with the same pairs, so
     * every engine sees identical values.
     */
    public BoardEngine(Context context) {
        TiwLogger.init(context);
        statusCodes.put("ERROR", 1);
        statusCodes.put("UPLOADING", 2);
        statusCodes.put("CREATED", 3);
        statusCodes.put("QUEUED", 4);
        statusCodes.put("PROCESSING", 5);
        statusCodes.put("FINISHED", 6);
        classId = 0;
        webView = null;
        // Only the application context is kept, so the engine does not hold an Activity. The
        // WebView is later created from this same context.
        appContext = context.getApplicationContext();
        lock = new Object();
        workerThread = new HandlerThread("MyWorkHandlerThread");
        // The thread must be started before getLooper is called: getLooper returns null for a
        // thread that has not started, and otherwise waits until the looper is ready.
        workerThread.start();
        workHandler = new Handler(workerThread.getLooper());
        // The handler holds the engine weakly, so a still-queued message does not keep a discarded
        // engine alive. The 15-second load timeout is one such message.
        mainHandler = new MyMainHandler(Looper.getMainLooper(), this);
        options = new BoardController.BoardConfig();
        // Web core setup starts here, ahead of init, so it can progress while the app is still
        // preparing the auth parameters.
        initWebSdk(appContext);
    }

    /**
     * Iterates over a copy of callbacks, so a listener that registers another listener during its
     * callback cannot disturb the loop with a ConcurrentModificationException. Every notify method
     * below uses the same copy-then-notify pattern. Callers in this class reach these methods on
     * the main thread, either through posted tasks or from WebView client callbacks.
     */
    private void notifyGotoStep(int currentStep, int totalStep) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onGotoStep(currentStep, totalStep);
            }
        }
    }

    /**
     * Reached both from posted tasks and directly from the WebViewClient error handlers. Each
     * listener is logged before it is called, and a collected listener is logged as null.
     */
    private void notifyError(int errorCode, String message) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            TiwLogger.info("TEduBoard", "notifyCallback_onTEBError " + errorCode + "|" + callback);
            if (callback != null) {
                callback.onError(errorCode, message);
            }
        }
    }

    /**
     * Passes the page's PPT status code, id and detail text to every live listener unchanged.
     */
    private void notifyH5PPTStatus(int status, String pptId, String detail) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onH5PPTStatusChanged(status, pptId, detail);
            }
        }
    }

    /**
     * Publishes a synchronous reply: the value is stored first, then at most one thread waiting on
     * lock is woken. The store comes before the synchronized block, and lock's release comes
     * after, so a waiter that reacquires lock after the notify sees the new value. Because notify
     * wakes only one waiter, each reply serves one pending query.
     */
    private void setLastResult(Object value) {
        lastResult = value;
        synchronized (lock) {
            try {
                lock.notify();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards upload progress for one session. total, current and progress are passed on exactly
     * as the page reported them, without rescaling.
     */
    private void notifyUploadProgress(String session, int total, int current, int taskId, float progress) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onFileUploadProgress(session, total, current, taskId, progress);
            }
        }
    }

    /**
     * Forwards an upload status for the given file and task, with the url as the page reported it.
     */
    private void notifyUploadStatus(String fileId, int status, int taskId, String url) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onFileUploadStatus(fileId, status, taskId, url);
            }
        }
    }

    /**
     * Runs a script in the board page. The "javascript:" prefix lets the same string work with
     * evaluateJavascript and, below KitKat, as a URL for loadUrl; on that older path the callback
     * is never invoked, so callers must not depend on it. While the WebView is absent, the call is
     * only logged and dropped, which is how calls made before init or after uninit end.
     */
    private void evaluateJs(String js, ValueCallback callback) {
        if (webView == null) {
            Log.i("TEduBoard", "loadJs error: " + js);
            return;
        }

        js = "javascript:" + js;
        TiwLogger.info("TEduBoard", "evaluateJs : " + js);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(js, callback);
        } else {
            TiwLogger.info("TEduBoard", "android sdk is too old, use loadurl");
            webView.loadUrl(js);
        }
    }

    /**
     * Decodes standard Base64 text and writes every resulting byte to filePath, replacing any
     * existing file there. Any exception from decoding or writing reaches the caller, and
     * handleSnapshot turns it into error code 11.
     */
    public static void saveBase64File(String base64, String filePath) throws Exception {

        FileOutputStream fos = null;
        try {

            // Decoding happens before the file is opened, so input that Base64.decode rejects
            // fails without creating or truncating the target file.
            byte[] buffer = Base64.decode(base64, Base64.DEFAULT);
            File file = new File(filePath);
            try {
                fos = new FileOutputStream(file);
                fos.write(buffer);
            } catch (FileNotFoundException e) {
                throw e;
            } finally {
                if (fos != null) {

                    fos.close();
                }
            }

        } catch (IOException e) {
            throw e;
        } finally {
            if (fos != null) {

                fos.close();
            }
        }

    }


    /**
     * Sends a local image to the page as a background, encoded as a data URI. The caller supplies
     * base64 already encoded; this method only checks the path and derives a MIME type. For
     * example, url "/sdcard/bg.png" gives extension "png" and type "image/png", producing
     * setBackgroundImage('data:image/png;base64,...','bg.png',delay,'/sdcard/bg.png').
     */
    private void setBackgroundImageInternal(String url, String base64, int delay) {
        File file = new File(url);
        TiwLogger.info("TEduBoard", " setBackgroundImage setBackgroundImage_Internal path:" + url + " file.getName:" + file.getName());

        // Asset URLs cannot be checked through java.io.File, so they skip the existence test. Any
        // other path must name an existing regular file, or the call silently does nothing.
        if (!url.startsWith("file:///android_asset/") && (!file.exists() || !file.isFile())) {
            return;
        }

        String type = "";
        // The extension is lowercased because MimeTypeMap keys are lowercase, so "BG.PNG" still
        // maps to image/png. A path with no extension leaves type empty.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (!TextUtils.isEmpty(extension)) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        TiwLogger.info("TEduBoard", " setBackgroundImage_Internal:" + type);

        // The file name and path are escaped because they sit inside single-quoted JavaScript
        // literals. The type, the payload and the integer delay are inserted as they are.
        evaluateJs(
                "setBackgroundImage('data:" + type + ";base64," + base64 + "','"
                        + escapeJs(file.getName()) + "',"
                        + delay + ",'" + escapeJs(url) + "')",
                new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object value) {
                        String result = (String) value;
                        logResult(result);
                    }

                    public void logResult(String result) {
                        TiwLogger.info("TEduBoard", " SetBackgroundImage_Internal:" + result);
                    }
                });

        // The report carries the path and delay but not the image data.
        TiwLogger.report(2, "setBackgroundImage_Internal", String.format("setBackgroundImage_Internal( %s ,base64, %d )", url, delay), "", 0, "", "");
    }

    /**
     * boardIds comes from Arrays.asList over the bridge's array, so it is fixed-size: listeners
     * can read it but cannot add or remove entries.
     */
    private void notifyBoardsAdded(List<String> boardIds, String fileId) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onAddBoard(boardIds, fileId);
            }
        }
    }

    /**
     * Also carries IM errors from onError. In that case status is 2 and boardId holds "code:desc"
     * text instead of a board id.
     */
    private void notifyWarning(int status, String boardId) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onWarning(status, boardId);
            }
        }
    }

    /**
     * Unlike the other notify methods, this one posts itself to the main thread, because
     * handleSnapshot calls it on the worker thread. The listener list is copied inside the posted
     * task, so it reflects the listeners registered when the task runs.
     */
    private void notifySnapshot(final String path, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                        callbacks);
                for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
                    BoardController.BoardListener callback = callbackWeakReference.get();
                    if (callback != null) {
                        callback.onSnapshot(path, code, msg);
                    }
                }
            }
        });
    }

    /**
     * Adds a local image to the board as an element, with the same path check and MIME lookup as
     * setBackgroundImageInternal. For example, "/data/x/a.jpg" yields type "image/jpeg" and the
     * call
     * addImageElement({data:'data:image/jpeg;base64,...',name:'a.jpg',userData:'/data/x/a.jpg'}).
     */
    private void addImageElementInternal(String url, String base64) {
        File file = new File(url);

        if (!url.startsWith("file:///android_asset/") && (!file.exists() || !file.isFile())) {
            return;
        }

        String type = "";
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (!TextUtils.isEmpty(extension)) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        TiwLogger.info("TEduBoard", " addImageElement_Internal:" + type);
        // Only the name and path need escaping, because each sits inside a single-quoted literal.
        // The MIME type and payload go in as they are.
        String js = String.format(
                "this.board.addImageElement({data:'data:%s;base64,%s',name:'%s',userData:'%s'})",
                type, base64, escapeJs(file.getName()), escapeJs(url));
        evaluateJs(js, new ValueCallback() {
            @Override
            public void onReceiveValue(Object value) {
                String result = (String) value;
                logResult(result);
            }

            public void logResult(String result) {
                TiwLogger.info("TEduBoard", " addImageElement_Internal:" + result);
            }
        });

        TiwLogger.report(2, "addImageElement_Internal", String.format("addImageElement_Internal( %s)", url), "", 0, "", "");
    }

    /**
     * Reorders the bridge's (status, location, url) into the listener's (location, url, status).
     */
    private void notifyImageStatus(String location, String url, int status) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onImageStatusChanged(location, url, status);
            }
        }
    }

    /**
     * Hands a local file to the page for transcoding. Unlike the image helpers, it builds the
     * object with JSONObject, which escapes quotes and backslashes in the name and path itself, so
     * escapeJs is not used. fileId is appended after the object as a second argument, exactly as
     * given.
     */
    private void applyFileTranscode(String url, String base64, String fileId) {
        File file = new File(url);

        if (!url.startsWith("file:///android_asset/") && (!file.exists() || !file.isFile())) {
            return;
        }
        String fileName = file.getName();
        String type = "";
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (!TextUtils.isEmpty(extension)) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        TiwLogger.info("TEduBoard", " applyFileTranscode:" + type + "|" + fileId);
        JSONObject jn = new JSONObject();
        String js = "";
        // If any put throws, js stays empty and the script below is skipped, so a partial object
        // is never sent.
        try {
            jn.put("data", "data:" + type + ";base64," + base64);
            jn.put("name", fileName);
            jn.put("userData", url);
            js = jn.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(js)) {
            js = "this.board.applyFileTranscode(" + js + "," + fileId + ")";
            evaluateJs(js, new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    String result = (String) value;
                    logResult(result);
                }

                public void logResult(String result) {
                }
            });
        }
    }

    /**
     * Receives the same fixed-size list form as notifyBoardsAdded.
     */
    private void notifyBoardsDeleted(List<String> boardIds, String fileId) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onDeleteBoard(boardIds, fileId);
            }
        }
    }

    /**
     * Chooses one value for listeners: the second argument when it is non-empty, otherwise the
     * first. For example, ("a.png", "") yields "a.png" and ("a.png", "b") yields "b". A null
     * second argument throws before any listener is called.
     */
    private void notifyBackgroundChanged(String url, String js) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);
        String value = js.length() == 0 ? url : js;

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onSetBackgroundImage(value);
            }
        }
    }

    /**
     * Reorders the bridge's (status, url, id) into the listener's (id, url, status).
     */
    private void notifyBackgroundH5Status(String id, String url, int status) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onBackgroundH5StatusChanged(id, url, status);
            }
        }
    }

    /**
     * Uses the same fallback as notifyBackgroundChanged: ratio when it is non-empty, otherwise
     * url. For example, ("/a.png", "") gives "/a.png".
     */
    private void notifyAddImageElement(String url, String ratio) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);
        String value = ratio.length() == 0 ? url : ratio;

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onAddImageElement(value);
            }
        }
    }

    /**
     * Forwards the boolean the page reports through on_can_undo.
     */
    private void notifyUndoChanged(boolean undo) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onUndoStatusChanged(undo);
            }
        }
    }

    /**
     * Reports which board, and which file, the page has just switched to.
     */
    private void notifyBoardSwitched(String boardId, String fileId) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onGotoBoard(boardId, fileId);
            }
        }
    }

    /**
     * Forwards the boolean the page reports through on_can_redo.
     */
    private void notifyRedoChanged(boolean redo) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onRedoStatusChanged(redo);
            }
        }
    }


    /**
     * Escapes text for use inside a single- or double-quoted JavaScript literal. Backslashes are
     * doubled first, so the backslashes added before quotes are not doubled again; for example,
     * a\b's becomes a\\b\'s. Line breaks are left as they are, which is why onMessage strips them
     * before calling addSyncData.
     */
    private String escapeJs(String s) {
        s = s.replace("\\", "\\\\");
        s = s.replace("\"", "\\\"");
        s = s.replace("'", "\\'");
        return s;
    }

    /**
     * Runs when the page calls on_init. Each listener is logged, and then called if it is still
     * alive.
     */
    private void notifyInit() {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            TiwLogger.info("TEduBoard", "notifyCallback_onTEBInit " + callback);
            if (callback != null) {
                callback.onInit();
            }
        }
    }

    /**
     * Reached only from sendRealTimeData when IM sync is off or no ImManager exists. The app then
     * receives the page's outgoing data and carries it to other participants itself.
     */
    private void notifySyncData(String json) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onSyncData(json);
            }
        }
    }

    /**
     * initialized is set before listeners run, so anything that reads it inside
     * onHistoryDataSyncCompleted already sees true.
     */
    private void notifyHistoryComplete() {
        initialized.set(true);
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onHistoryDataSyncCompleted();
            }
        }
    }

    /**
     * Forwards the id of a transcoded file the page has added.
     */
    private void notifyTranscodeFile(String fileId) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onAddTranscodeFile(fileId);
            }
        }
    }

    private void notifyRectSelected() {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onRectSelected();
            }
        }
    }

    /**
     * Forwards the id of the file the page has deleted.
     */
    private void notifyFileDeleted(String fileId) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onDeleteFile(fileId);
            }
        }
    }

    /**
     * Forwards the page's refresh event, which has no arguments.
     */
    private void notifyRefresh() {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onRefresh();
            }
        }
    }

    /**
     * Forwards the id of the file the page has switched to.
     */
    private void notifyFileSwitched(String fileId) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onSwitchFile(fileId);
            }
        }
    }


    /**
     * Parses the page's JSON into an ItemInfo and passes userData to listeners as the id. The
     * textual status is mapped through statusCodes, so "FINISHED" becomes 6 and an unknown word
     * becomes 0. If parsing fails part way, the fields read before the failure keep their values,
     * the rest keep ItemInfo's defaults, and listeners are still notified.
     */
    private void notifyTranscodeProgress(String result) {
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        BoardController.ItemInfo transcodeInfo = new BoardController.ItemInfo();
        String code = "", message = "", id = "";
        try {
            JSONObject json = new JSONObject(result);
            if (json.has("code")) {
                code = json.getString("code");
            }
            if (json.has("message")) {
                message = json.getString("message");
            }
            if (json.has("status")) {
                String status = json.getString("status");
                transcodeInfo.status = statusCodes.containsKey(status) ? statusCodes.get(status) : 0;
            }
            if (json.has("taskId")) {
                transcodeInfo.taskId = json.getString("taskId");
            }
            if (json.has("pages")) {
                // org.json's getInt also accepts numeric strings such as "12". A value it cannot
                // coerce throws and ends parsing at that key.
                transcodeInfo.pages = json.getInt("pages");
            }
            if (json.has("progress")) {
                transcodeInfo.progress = json.getInt("progress");
            }
            if (json.has("resolution")) {
                transcodeInfo.resolution = json.getString("resolution");
            }
            if (json.has("resultUrl")) {
                transcodeInfo.resultUrl = json.getString("resultUrl");
            }
            if (json.has("thumbnailResolution")) {
                transcodeInfo.thumbnailResolution = json.getString("thumbnailResolution");
            }
            if (json.has("thumbnailUrl")) {
                transcodeInfo.thumbnailUrl = json.getString("thumbnailUrl");
            }
            if (json.has("title")) {
                transcodeInfo.title = json.getString("title");
            }
            if (json.has("userData")) {
                id = json.getString("userData");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onTranscodeProgress(id, code, message, transcodeInfo);
            }
        }
    }

    /**
     * status defaults to 1 and fileId to an empty string. These defaults are used when a key is
     * missing or the JSON cannot be parsed, so a malformed message still reaches listeners.
     */
    private void notifyH5FileStatus(String result) {
        int status = 1;
        String fileId = "";
        try {
            JSONObject json = new JSONObject(result);
            if (json.has("fileId")) {
                fileId = json.getString("fileId");
            }
            if (json.has("status")) {
                status = json.getInt("status");
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        TiwLogger.debug("TEduBoard", "notifyCallback_onTEBH5FileStatusChanged: " + fileId + "|" + status);
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onH5FileStatusChanged(fileId, status);
            }
        }
    }

    /**
     * Numbers are read as doubles and narrowed to float. A missing key or a parse failure leaves
     * status, progress and duration at 0, and listeners are called either way.
     */
    private void notifyVideoStatus(String msg) {
        int status = 0;
        String fileId = "";
        float progress = 0, duration = 0;
        try {
            JSONObject json = new JSONObject(msg);
            if (json.has("fileId")) {
                fileId = json.getString("fileId");
            }
            if (json.has("status")) {
                status = json.getInt("status");
            }
            if (json.has("progress")) {
                progress = (float) json.getDouble("progress");
            }
            if (json.has("duration")) {
                duration = (float) json.getDouble("duration");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onVideoStatusChanged(fileId, status, progress, duration);
            }
        }
    }

    /**
     * Logs the file id at debug level, then forwards it to every live listener.
     */
    private void notifyAddImagesFile(String fileId) {
        TiwLogger.debug("TEduBoard", "notifyCallback_onTEBAddImagesFile: " + fileId);
        List<WeakReference<BoardController.BoardListener>> temp = new ArrayList<WeakReference<BoardController.BoardListener>>(
                callbacks);

        for (WeakReference<BoardController.BoardListener> callbackWeakReference : temp) {
            BoardController.BoardListener callback = callbackWeakReference.get();
            if (callback != null) {
                callback.onAddImagesFile(fileId);
            }
        }
    }

    /**
     * Runs on the worker thread. The data URI prefix is removed from image, the rest is decoded
     * and written, and the outcome is posted to listeners: code 0 on success, or 11 with the
     * exception message on failure. If the image key is missing, image stays null, so the replace
     * call throws and the result is code 11.
     */
    private void handleSnapshot(String data) {
        String image = null, userData = null;
        try {
            JSONObject json = new JSONObject(data);
            if (json.has("image")) {
                image = json.getString("image");
            }
            if (json.has("userData")) {
                userData = json.getString("userData");
            }

            // the snapshot is written to the path passed as userData
            saveBase64File(image.replace("data:image/png;base64,", ""), userData);

            notifySnapshot(userData, 0, null);
        } catch (Exception e) {
            notifySnapshot(userData, 11, e.getMessage());
        } catch (Error e) {
            notifySnapshot(userData, 0, null);
            throw e;
        }
    }

    /**
     * IM errors are reported to listeners as warning 2 with "code:desc" text rather than as board
     * errors. The task is posted so listeners run on the main thread.
     */
    @Override
    public void onError(String errMsg, int code, String desc) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyWarning(2, String.valueOf(code) + ':' + desc);
            }
        });
    }

    /**
     * Negative types are rejected and logged. Any non-negative number is sent to the page without
     * further range checks here.
     */
    public void setToolType(int type) {
        if (type >= 0) {
            String js = "this.board.setToolType(" + type + ")";
            evaluateJs(js, null);
            TiwLogger.report(2, "setToolType", String.format("setToolType( %d )", type), "", 0, "", "");
        } else {
            TiwLogger.error("TEduBoard", "TEduBoardController: SetToolType parameter error : " + type);
        }
    }

    /**
     * The pre-init callback only logs. Nothing here waits for it, so init may create the WebView
     * before the core reports that its setup has finished.
     */
    void initWebSdk(Context applicationContext) {
        QbSdk.PreInitCallback piback = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                TiwLogger.info("TEduBoard", " onCoreInitFinished ");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                TiwLogger.info("TEduBoard", " onViewInitFinished is " + b);
            }
        };
        // 在调用TBS初始化、创建WebView之前进行如下配置

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            QbSdk.e();
        }
        // Starts the web core setup; piback is called when the core and view setup finish.
        QbSdk.initX5Environment(applicationContext, piback);
    }

    /**
     * Must precede every drawing and sync call, because it creates the WebView those calls run in.
     * Null auth parameters or a negative classId abort after logging; the earlier state is left as
     * it was, except initialized, which has already been reset to false. Calling init again reuses
     * the existing WebView and reloads the page.
     */
    public void init(BoardController.AuthParam initParams, int classId, BoardController.BoardConfig options) {
        initialized.set(false);
        if (initParams == null || classId < 0) {
            TiwLogger.info("TEduBoard", "TEduBoardController: Init error:" + initParams + "|" + classId);
            return;
        }
        TiwLogger.info("TEduBoard", "init (" + initParams.sdkAppId + " , " + initParams.userId + " , ******)" + "|" + classId + "|" + options);

        this.initParams = initParams;
        // classId is already known to be non-negative, so masking with 0xFFFFFFFFL only widens it
        // to long; for example, 1234 stays 1234. Written as a decimal string, the same number is
        // the IM group id that onMessage and sendRealTimeData use.
        this.classId = classId & 0xFFFFFFFFL;

        // A null options argument keeps the previous config, which on first use is the default
        // created in the constructor.
        if (options != null) {
            this.options = options;
        }
        // A failed IM setup does not stop init. Error 5 is posted to the main thread, the WebView
        // is still created, and imManager stays assigned.
        if (this.options.timSync) {
            imManager = new ImManager();
            boolean ok = imManager.init(appContext, this);

            if (!ok) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyError(5, "TIM Failed");
                    }
                });
            }
        }

        // initParams and options are stored above, before this call, because onPageFinished reads
        // them when it builds the initBoard payload.
        initWebView();
        // The logger config is applied after initWebView, so the log lines written during WebView
        // setup still use the previous config.
        LoggerConfig loggerConfig = new LoggerConfig();
        loggerConfig.sdkVersion = getSdkVersion();
        loggerConfig.webSdkVersion = "2.5.2";
        loggerConfig.productName = "tiw_board_sdk";
        loggerConfig.extra = "";
        loggerConfig.sdkAppId = initParams.sdkAppId;
        loggerConfig.roomId = classId;
        loggerConfig.userId = initParams.userId;
        loggerConfig.logDir = appContext.getFilesDir().toString();
        TiwLogger.setConfig(loggerConfig);

        String format = " \n" +
                "===============================================================================\n" +
                "============== DeviceType: %s\n" +
                "============== SystemVersion: %s\n" +
                "============== AndroidSdkVersion: %s\n" +
                "============== NativeSdkVerion: %s\n" +
                "============== WebSdkVersion: %s\n" +
                "============== SdkAppId: %d\n" +
                "============== RoomId: %d\n" +
                "============== UserId: %s\n" +
                "============== SDK文档: https://docs.whiteboard.example/document/product/1137/37901\n" +
                "===============================================================================";
        // Writes a banner with the device model, OS and SDK levels, the SDK versions, the app id,
        // the room and the user.
        TiwLogger.info("TEduBoard", String.format(format,
                Build.BRAND + Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                getSdkVersion(), "2.5.2",
                initParams.sdkAppId, classId, initParams.userId));
    }

    /**
     * Duplicates are detected with equals against live entries only, so adding the same listener
     * twice keeps one registration. Because listeners are held weakly, the caller must keep its
     * own strong reference, or the listener stops receiving events once it is collected. A null
     * listener is stored and later skipped.
     */
    public void addCallback(BoardController.BoardListener callback) {
        for (WeakReference<BoardController.BoardListener> weakReference : callbacks) {
            BoardController.BoardListener c = weakReference.get();
            if (c != null && c.equals(callback)) {
                TiwLogger.error("TEduBoard", "addCallback duplicate callback" + callback);
                return;
            }
        }
        WeakReference<BoardController.BoardListener> weakCallback = new WeakReference<BoardController.BoardListener>(callback);
        callbacks.add(weakCallback);
    }

    /**
     * The color is sent as the toRgbaString result inside single quotes, without escaping.
     */
    public void setBrushColor(BoardController.RgbaColor brushColor) {
        if (brushColor != null) {
            String color = brushColor.toRgbaString();
            String js = "this.board.setBrushColor('" + color + "')";
            evaluateJs(js, null);
            TiwLogger.report(2, "setBrushColor", "setBrushColor( " + color + " )", "", 0, "", "");
        } else {
            TiwLogger.error("TEduBoard", "TEduBoardController: setColor parameter error");
        }
    }

    /**
     * Feeds another participant's sync message into the page. It requires boardLoaded, which
     * becomes true when the page first finishes loading, not when initBoard completes. Messages
     * that arrive earlier are dropped with an error log, not queued.
     */
    public void addSyncData(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (boardLoaded) {
                // msg is escaped because it sits inside a single-quoted literal. It must not
                // contain raw line breaks, which escapeJs leaves in place.
                String js = "onRecvBoardMessage('" + escapeJs(msg) + "')";
                evaluateJs(js, null);
                TiwLogger.report(1, "addSyncData", "addSyncData( " + msg + " )", "", 0, "", "");
            } else {
                TiwLogger.error("TEduBoard", "TEduBoardController: error, board is not load finished.");
            }
        } else {
            TiwLogger.error("TEduBoard", "TEduBoardController: AddSyncData parameter error");
        }

    }

    /**
     * Accepts only messages for this room, comparing gid with classId written as a decimal string.
     * Line breaks are removed so the text fits in the one-line JavaScript literal that addSyncData
     * builds; for example, a message ending in CR LF loses those two characters.
     */
    @Override
    public void onMessage(String type, String gid, String msg) {

        if (!TextUtils.isEmpty(gid) && gid.equals(String.valueOf(classId))) {
            // Every CR and LF character is removed, whether it appears alone or in a pair.
            String singleLineMsg = msg.replaceAll("(\r\n|\r|\n|\n\r)", "");
            if (!TextUtils.isEmpty(singleLineMsg)) {
                addSyncData(singleLineMsg);
            }
        }
    }

    /**
     * JSONArray quotes and escapes each entry, so ids containing quotes pass through intact. An
     * empty list sends [].
     */
    public void setAccessibleUsers(List<String> users) {
        if (users != null) {
            String js = new JSONArray(users).toString();
            if (!TextUtils.isEmpty(js)) {
                js = "this.board.setAccessibleUsers(" + js + ")";
                evaluateJs(js, null);
            }
        } else {
            TiwLogger.error("TEduBoard", "setAccessibleUsers error");
        }
    }

    /**
     * A Java boolean prints as true or false, which JavaScript reads as a literal, so no quoting
     * is needed.
     */
    public void setDataSyncEnable(boolean enable) {
        String js = "this.board.setDataSyncEnable(" + enable + ")";
        evaluateJs(js, null);
    }

    /**
     * Order matters here. The page's destroy is requested while the WebView still exists, then
     * listeners are cleared so no later event reaches them, and only then is the view blanked,
     * detached from its parent and destroyed. After this, setters are dropped by evaluateJs, and a
     * later init builds a fresh WebView.
     */
    public void uninit() {
        TiwLogger.info("TEduBoard", " uninit " + this);
        String js = "this.board.destroy()";
        evaluateJs(js, null);
        callbacks.clear();
        if (webView != null) {
            // Replaces the board page with an empty document before the view is destroyed, and
            // clearHistory drops the board page from the back stack.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }

            webView.destroy();
            webView = null;
        }
        if (imManager != null) {
            imManager.destroy();
            imManager = null;
        }
        TiwLogger.report(2, "uinit", "", "", 0, "注销", "");
    }

    /**
     * Becomes true at the first onPageFinished after initWebView, which is also when initBoard is
     * sent. initWebView resets it so a reload sends initBoard again. addSyncData refuses messages
     * while it is false.
     */
    boolean boardLoaded = false;

    /**
     * Zero and negative widths are rejected; any positive int is passed through.
     */
    public void setBrushThin(int thin) {
        if (thin > 0) {
            String js = "this.board.setBrushThin(" + thin + ")";

            evaluateJs(js, null);
            TiwLogger.report(2, "setBrushThin", String.format("setBrushThin( %d )", thin), "", 0, "", "");
        } else {
            TiwLogger.error("TEduBoard", "TEduBoardController: SetBrushThin parameter error");
        }
    }

    /**
     * ratio is sent as a quoted string such as "16:9", so it is escaped first. A null or empty
     * ratio is rejected.
     */
    public void setBoardRatio(String ratio) {
        if (!TextUtils.isEmpty(ratio)) {
            String js = "this.board.setBoardRatio('" + escapeJs(ratio) + "')";

            evaluateJs(js, null);
            TiwLogger.report(2, "setBoardRatio", "setBoardRatio( " + ratio + " )", "", 0, "", "");
        } else {
            TiwLogger.error("TEduBoard", "TEduBoardController: setBoardRatio parameter error ");
        }
    }

    /**
     * enabled is written as a JavaScript boolean literal.
     */
    public void setDrawEnable(boolean enabled) {
        String js = "this.board.setDrawEnable(" + enabled + ")";
        evaluateJs(js, null);
        TiwLogger.report(2, "setDrawEnable", "setDrawEnable( " + enabled + " )", "", 0, "", "");
    }

    /**
     * Detaches the WebView from its current parent, so the caller can add it to a new container
     * without the error Android raises for a view that already has a parent. Returns null before
     * init and after uninit.
     */
    public View getView() {
        if (webView != null && webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        return webView;
    }

    /**
     * msg is inserted as a raw JavaScript expression rather than a string literal, so it must
     * already be valid JSON or script text.
     */
    void addAckData(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            String js = String.format("this.board.addAckData(%s)", msg);
            evaluateJs(js, null);
            TiwLogger.report(1, "addAckData", "addAckData( " + msg + " )", "", 0, "", "");
        } else {
            Log.e("TEduBoard", "msg is null");
        }
    }

    /**
     * keepBackground is written as a JavaScript boolean literal.
     */
    public void clear(boolean keepBackground) {
        String js = "this.board.clear(" + keepBackground + ")";
        evaluateJs(js, null);
        TiwLogger.report(2, "clear", "clear( " + keepBackground + " )", "", 0, "", "");
    }

    /**
     * Builds or reuses the WebView, attaches the event clients and the bridge, and starts loading
     * the board page with a 15-second timeout. The initBoard payload is not sent here but from
     * onPageFinished, once the page can receive it.
     */
    void initWebView() {
        TiwLogger.info("TEduBoard", "initWebview  ");
        final BoardEngine thiz = this;

        // webclient
        WebViewClient wvc = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                TiwLogger.error("TEduBoard", "onReceivedError error " + errorCode + "|" + description + "|" + failingUrl);
                // Any load error cancels the pending timeout message, so the timeout no longer
                // fires for this load.
                mainHandler.removeMessages(1);
                // Only a failure of the board page itself becomes error 3 for listeners; other
                // failing URLs are only logged.
                if (failingUrl != null && failingUrl.equals(boardUrl)) {
                    notifyError(3, "load board error: " + errorCode + " | " + description);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                TiwLogger.error("TEduBoard", "onReceivedError onReceivedHttpError error " + request.getUrl().toString());
                errorResponse.getStatusCode();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                TiwLogger.info("TEduBoard", "webview progress onPageFinished  " + view + "|" + url + "|" + boardLoaded);
                // A finished load cancels the 15-second timeout. onPageFinished can fire more than
                // once, so the boardLoaded check makes initBoard run only for the first finish
                // after initWebView.
                mainHandler.removeMessages(1);
                if (!boardLoaded) {
                    boardLoaded = true;
                    String param = "";
                    // The payload carries auth data plus the initial tool, text, brush, background
                    // and sync settings from options. textColor, penColor and backgroundColor must
                    // be non-null, because toRgbaString is called on them; any throw here is
                    // caught and leaves param empty.
                    JSONObject json = new JSONObject();
                    try {
                        json.put("id", "board");
                        json.put("classId", classId);
                        json.put("boardMode", 1);
                        json.put("sdkAppId", initParams.sdkAppId);
                        json.put("userId", initParams.userId);
                        json.put("userSig", initParams.userSig);
                        json.put("platform", "Android");
                        json.put("nativeVersion", getSdkVersion());
                        json.put("ratio", options.aspectRatio);
                        json.put("drawEnable", options.drawEnable);
                        json.put("textStyle", options.textStyle);
                        json.put("textSize", options.textSize);
                        json.put("textColor", options.textColor.toRgbaString());
                        json.put("brushColor", options.penColor.toRgbaString());
                        json.put("brushThin", options.brushThin);
                        json.put("toolType", options.toolType);
                        json.put("globalBackgroundColor", options.backgroundColor.toRgbaString());
                        json.put("preloadDepth", options.preloadDepth);
                        json.put("smoothLevel", options.smoothLevel);
                        json.put("dataSyncEnable", options.dataSyncEnable);
                        json.put("contentFitMode", options.contentFitMode);
                        json.put("progressEnable", options.progressEnable);
                        json.put("imageTimeout", options.imageTimeout);
                        json.put("sessionId", TiwLogger.getSessionId());
                        json.put("globalRandom", TiwLogger.getGlobalRandom());
                        // progressBarUrl is added only when progress display is on and a URL is
                        // set; otherwise the key is left out.
                        if (options.progressEnable && !TextUtils.isEmpty(options.progressBarUrl)) {
                            json.put("progressBarUrl", options.progressBarUrl);
                        }
                        param = json.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // An empty param means building the payload threw. In that case initBoard is
                    // not called, the failure is only logged and reported, and the page stays
                    // uninitialized.
                    if (!TextUtils.isEmpty(param)) {
                        String js = "initBoard(" + param + ")";

                        evaluateJs(js, new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object value) {
                                String result = (String) value;
                                logResult(result);
                            }

                            public void logResult(String result) {
                                TiwLogger.info("TEduBoard", "onReceiveValue: 11 " + result);
                            }
                        });
                        TiwLogger.report(2, "onBoardInit", "", "", 0, "白板鉴权成功", "");
                    } else {
                        TiwLogger.error("TEduBoard", "TEduBoardInitParam error ");
                        TiwLogger.report(4, "onBoardError", "", "", 0, "白板错误", "");
                    }
                }

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload reports errors for any request, including subresources, and it too
                // cancels the timeout.
                mainHandler.removeMessages(1);
                String uri = request.getUrl().getPath();
                if (!TextUtils.isEmpty(uri) && uri.equals(boardUrl)) {
                    notifyError(3, "load board error: " + error.getErrorCode() + " | " + error.getDescription());
                }
                // Errors whose path mentions about:blank are not logged.
                if(!TextUtils.isEmpty(uri) && !uri.contains("about:blank")){
                    TiwLogger.error("TEduBoard", "onReceivedError xx error " + request.getUrl().toString());
                }
            }
        };
        // Prompt and confirm dialogs are logged, then left to the default handling.
        WebChromeClient w2c = new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView webView, String url, String message,
                             String defaultval, JsPromptResult jsResult) {
                Log.i("TEduBoard", "onJsPrompt: ");
                return super.onJsPrompt(webView, url, message,
                        defaultval, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message,
                             JsResult jsResult) {
                Log.i("TEduBoard", "onJsConfirm: ");
                return super.onJsConfirm(webView, url, message,
                        jsResult);
            }
        };
        // A repeated init stops the current load and reuses the same view instead of creating
        // another one.
        if (webView != null) {
            webView.stopLoading();
        } else {
            webView = new WebView(appContext);
        }
        WebSettings ws = webView.getSettings();
        // The board is a script application, so JavaScript must be enabled for initBoard and the
        // bridge to work. DOM storage is enabled for the page's own use.
        ws.setJavaScriptEnabled(true);
        ws.setCacheMode(-1);
        ws.setDomStorageEnabled(true);
        ws.e(true);
        ws.d(true);
        ws.a(true);
        // Text zoom is fixed at 100 percent, so the system font scale does not resize board text.
        ws.setTextZoom(100);
        ws.g(false);

        ws.b(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(0);

        }
        webView.setWebViewClient(wvc);
        webView.setWebChromeClient(w2c);
        webView.requestFocusFromTouch();
        // Reset before loading, so the coming onPageFinished sends initBoard again.
        boardLoaded = false;


        JsBridge jb = new JsBridge(thiz);

        // Page scripts reach JsBridge under the global name myandroid; each of its
        // @JavascriptInterface methods is callable from there.
        webView.addJavascriptInterface(jb, "myandroid");

        boardUrl = "https://static.whiteboard.example/board/2.5.2/TEduBoard_Android.html";

        webView.loadUrl(boardUrl);

        // Remote debugging of the WebView is turned on only when the host app is built as
        // debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // message 1 reports a load timeout unless the page finishes first
        mainHandler.sendEmptyMessageDelayed(1, 15000);
        // Reports that the page load has been started; success or failure is reported later by the
        // client callbacks or the timeout.
        TiwLogger.report(2, "loadHtml", "", "", 0, "加载html", "");

    }

    @Override
    public void onAckData(final String msg) {
        // 发送回webview，必须在主线程运行
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                addAckData(msg);
            }
        });
    }

    /**
     * The page decides whether an undo step exists, and availability reaches listeners through
     * on_can_undo.
     */
    public void undo() {
        String js = "this.board.undo()";
        evaluateJs(js, null);
        TiwLogger.report(2, "undo", "", "", 0, "", "");
    }

    /**
     * Routes data produced by the page. With IM sync on and an ImManager present, the data goes to
     * the group named by classId; otherwise it is handed to listeners through onSyncData for the
     * app to deliver. It runs on the main thread because on_real_time_data posts it there.
     */
    void sendRealTimeData(String jsoncontent) {
        if (options.timSync && imManager != null) {
            String gid = String.valueOf(classId);
            imManager.send(gid, jsoncontent);
        } else {
            notifySyncData(jsoncontent);
        }
    }

    /**
     * Like undo, the page decides whether a redo step exists; availability arrives through
     * on_can_redo.
     */
    public void redo() {
        String js = "this.board.redo()";
        evaluateJs(js, null);
        TiwLogger.report(2, "redo", "", "", 0, "", "");
    }

    // transcode status names reported by the web board
    static final Map<String, Integer> statusCodes = new HashMap<String, Integer>();
    /**
     * Room number widened to long. It is 0 until init sets it, and doubles as the IM group id.
     */
    long classId;

    /**
     * Native SDK version string, sent to the page in initBoard and to the logger config.
     */
    public static String getSdkVersion() {
        return "1.0.1.11";
    }

    /**
     * Payload for main-handler message 0. kind selects the action: 1 sets a background image, 2
     * starts a file transcode and 3 adds an image element. Only the fields that action reads need
     * values: delay for kind 1, fileId for kind 2.
     */
    static class MessageData {
        public int kind;
        public String url;
        public String base64;
        public int delay;
        public String fileId;
    }

    /**
     * Message 0 runs queued image work, and message 1 is the page-load timeout set in initWebView.
     * Any other value is ignored.
     */
    static class MyMainHandler extends Handler {
        WeakReference<BoardEngine> controllerRef;

        public MyMainHandler(Looper looper, BoardEngine controller) {
            super(looper);
            controllerRef = new WeakReference<>(controller);

        }

        @Override
        public void handleMessage(Message msg) {
            BoardEngine controller = controllerRef.get();
            // The engine is only weakly held, so once it has been collected, pending messages are
            // dropped here.
            if (controller == null) {
                return;
            }
            TiwLogger.debug("TEduBoard", "MyMainHandler msgid:" + msg.what + " threadid: " + Thread.currentThread().getId());
            switch (msg.what) {
                case 0:
                    MessageData data = (MessageData) msg.obj;
                    int kind = data.kind;
                    // An unknown kind does nothing.
                    if (kind == 2) {
                        controller.applyFileTranscode(data.url, data.base64, data.fileId);
                    } else if (kind == 1) {
                        controller.setBackgroundImageInternal(data.url, data.base64, data.delay);
                    } else if (kind == 3) {
                        controller.addImageElementInternal(data.url, data.base64);
                    }
                    break;
                case 1:
                    // Reached only when no page finish, load error or on_error code 7 removed
                    // message 1 within 15 seconds of the load starting.
                    controller.notifyError(3, "time out load js error");
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);

        }
    }

    /**
     * The WebView calls these methods on its own bridge thread, not on the main thread. Query
     * replies are stored through setLastResult right there, while events are posted as
     * MessageTasks: to the main handler for listener callbacks, or to the worker handler for
     * snapshot saving. The engine is held weakly, so the page cannot keep a discarded engine
     * alive.
     */
    static class JsBridge {

        protected WeakReference<BoardEngine> controllerRef;


        JsBridge(BoardEngine controller) {
            controllerRef = new WeakReference<>(controller);

        }

        /**
         * Every string reply takes this path. The array replies below call setLastResult directly
         * with the array, so the type of lastResult depends on which query answered.
         */
        private void forwardToController(String raw) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.setLastResult(raw);
            }
        }

        //<editor-fold desc="api forward to controllers">
        @JavascriptInterface
        public void onGetBoardRatio(String jsonData) {
            forwardToController(jsonData);
        }

        @JavascriptInterface
        public void onGetBoardScale(String jsonData) {
            forwardToController(jsonData);

        }

        @JavascriptInterface
        public void onGetBrushColor(String jsonData) {
            forwardToController(jsonData);

        }

        @JavascriptInterface
        public void onGetBrushThin(String jsonData) {
            forwardToController(jsonData);

        }

        @JavascriptInterface
        public void onGetCurrentFile(String currentFile) {
            forwardToController(currentFile);

        }

        @JavascriptInterface
        public void onGetIsDrawEnable(String isDrawEnable) {
            forwardToController(isDrawEnable);

        }

        @JavascriptInterface
        public void onGetToolType(String jsonData) {
            forwardToController(jsonData);

        }

        @JavascriptInterface
        public void onGetCurrentBoard(String currentBoardId) {
            forwardToController(currentBoardId);
        }

        @JavascriptInterface
        public void onGetBoardList(String[] boardIds) {
            // The array is stored as it is, not joined into one string.
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.setLastResult(boardIds);
            }
        }

        @JavascriptInterface
        public void onGetAllFileInfo(String[] result) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.setLastResult(result);
            }

        }

        @JavascriptInterface
        public void onGetBoardByFile(String[] boardIds) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.setLastResult(boardIds);
            }
        }

        @JavascriptInterface
        public void onGetAddBoard(String jsonData) {
            forwardToController(jsonData);
        }

        @JavascriptInterface
        public void onGetFileInfo(String data) {
            forwardToController(data);
        }

        @JavascriptInterface
        public void onAddH5File(String fileId) {
            forwardToController(fileId);
        }

        @JavascriptInterface
        public void onAddTranscodeFile(String fileId) {
            forwardToController(fileId);
        }

        @JavascriptInterface
        public void onAddVideoFile(String fileId) {
            forwardToController(fileId);
        }

        @JavascriptInterface
        public void onDataSyncEnable(String enable) {
            forwardToController(enable);
        }

        @JavascriptInterface
        public void onGetBackgroundColor(String color) {
            forwardToController(color);
        }

        @JavascriptInterface
        public void onGetDefaultBackgroundColor(String color) {
            forwardToController(color);
        }

        @JavascriptInterface
        public void onGetLineStyle(String jsonData) {
            forwardToController(jsonData);
        }

        @JavascriptInterface
        public void onGetOvalDrawMode(String mode) {
            forwardToController(mode);
        }

        @JavascriptInterface
        public void onGetSyncTime(String time) {
            forwardToController(time);
        }

        @JavascriptInterface
        public void onGetTextColor(String color) {
            forwardToController(color);
        }

        @JavascriptInterface
        public void onGetTextSize(String size) {
            forwardToController(size);
        }

        @JavascriptInterface
        public void onGetTextStyle(String style) {
            forwardToController(style);
        }

        @JavascriptInterface
        public void onGetThumbnailImages(String[] images) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.setLastResult(images);
            }
        }

        @JavascriptInterface
        public void onisHandwritingEnable(String enable) {
            forwardToController(enable);
        }
        //</editor-fold>

        @JavascriptInterface
        public void onGetBoardContentFitMode(String mode) {

            forwardToController(mode);

        }

        @JavascriptInterface
        public void onGenerateFid(String fileId) {

            forwardToController(fileId);
        }

        @JavascriptInterface
        public void onaddImagesFile(String result) {

            forwardToController(result);

        }

        @JavascriptInterface
        public void onSnapshot(String jsondata) {
        }
        //<editor-fold desc="callbacks in worker threads">

        @JavascriptInterface
        public void on_board_snapshot(String jsondata) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                // Posted to the worker thread because decoding and writing the image file can
                // block. The result comes back to the main thread through notifySnapshot.
                controller.workHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBSnapshot...");
                        controller.handleSnapshot(jsondata);
                        TiwLogger.report(2, "onTEBSnapshot", "data:" + jsondata, "", 0, "", "");
                    }
                });
            }
        }

        //</editor-fold>


        //<editor-fold desc="callbacks in main thread">
        @JavascriptInterface
        public void on_board_refresh() {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                // Each event is wrapped in a MessageTask, which looks the engine up again when it
                // runs. An event queued just before the engine is collected is therefore dropped.
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBRefresh:");
                        controller.notifyRefresh();
                        TiwLogger.report(2, "onTEBRefresh", "", "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_can_redo(final boolean can) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "on_can_redo:" + can);
                        controller.notifyRedoChanged(can);
                        TiwLogger.report(2, "onTEBRedoStatusChanged", "onTEBRedoStatusChanged( " + can + " )", "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_can_undo(final boolean can) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "on_can_undo:" + can);
                        controller.notifyUndoChanged(can);
                        TiwLogger.report(2, "onTEBUndoStatusChanged", "onTEBUndoStatusChanged( " + can + " )", "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_rect_selected() {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        controller.notifyRectSelected();
                        TiwLogger.report(2, "onTEBRectSelected", "", "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_board_goto_step(int pageno, int pagecount) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBGotoStep:" + pageno + "|" + pagecount);
                        controller.notifyGotoStep(pageno, pagecount);
                        TiwLogger.report(2, "onTEBGotoStep", String.format("onTEBGotoStep (%d, %d)", pageno, pagecount), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_file_upload_status(String path, int status, int taskId, String url, String session, String boardId, String fileId, final String[] userData) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                // Of the page's arguments, listeners receive only fileId, status, taskId and url;
                // path appears in the report.
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBFileUploadStatus:" + fileId + "|" + status + "|" + taskId + "|" + url + "|" + boardId + "|" + fileId);
                        controller.notifyUploadStatus(fileId, status, taskId, url);
                        TiwLogger.report(2, "onTEBFileUploadStatus", String.format("onTEBFileUploadStatus ( %s, %d, %d)", path, status, taskId), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_file_upload_progress(String path, String session, int total, int current, int taskId, float progress) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBFileUploadProgress:" + session + "|" + total + "|" + current + "|" + progress);
                        controller.notifyUploadProgress(session, total, current, taskId, progress);
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_error(final int errorCode, final String message) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                // Code 7 cancels the load timeout immediately, on the bridge thread, before the
                // error task is queued, so the timeout cannot also fire while that task waits.
                // Handler.removeMessages may be called from any thread.
                if (errorCode == 7) { // stop timeout check
                    controller.mainHandler.removeMessages(1);
                }
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "on_error:" + errorCode + "|" + message);
                        controller.notifyError(errorCode, message);
                        TiwLogger.report(4, "onTEBError", String.format("onTEBError( %d , %s)", errorCode, message), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_warning(final int errorCode, final String message) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "on_warning:" + errorCode + "|" + message);
                        controller.notifyWarning(errorCode, message);
                        TiwLogger.report(3, "onTEBWarning", String.format("onTEBWarning( %d , %s)", errorCode, message), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_switch_board(String boardId, String fileId) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "on_switch_board:" + boardId + " file:" + fileId);
                        controller.notifyBoardSwitched(boardId, fileId);
                        TiwLogger.report(2, "onTEBGotoBoard", String.format("onTEBGotoBoard( %s ,%s )", boardId, fileId), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_add_board(final String[] boardIds, final String fileId) {
            // A null array ends the call after logging; otherwise the posted task would fail on
            // boardIds.length.
            if (boardIds == null) {
                TiwLogger.info("TEduBoard", "on_add_board: boardIds = null file:" + fileId);
                return;
            }
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "on_add_board: boardsize:" + boardIds.length + " file:" + fileId);
                        controller.notifyBoardsAdded(Arrays.asList(boardIds), fileId);
                        TiwLogger.report(2, "onTEBAddBoard", String.format("onTEBAddBoard( %s ,%s )", boardIds.toString(), fileId), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_delete_board(final String[] boardIds, final String fileId) {
            // Same null check as on_add_board, for the same reason.
            if (boardIds == null) {
                TiwLogger.info("TEduBoard", "on_delete_board: boardIds = null file:" + fileId);
                return;
            }
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "on_delete_board: boardsize:" + boardIds.length + " file:" + fileId);
                        controller.notifyBoardsDeleted(Arrays.asList(boardIds), fileId);
                        TiwLogger.report(2, "onTEBDeleteBoard", String.format("onTEBDeleteBoard( %s ,%s )", boardIds.toString(), fileId), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_switch_file(final String fileId) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBSwitchFile:" + fileId);
                        controller.notifyFileSwitched(fileId);
                        TiwLogger.report(2, "onTEBSwitchFile", "currentFile:" + fileId, "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_delete_file(final String fileId) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBDeleteFile:" + fileId);
                        controller.notifyFileDeleted(fileId);
                        TiwLogger.report(2, "onTEBDeleteFile", "currentFile:" + fileId, "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_transcode_progress(final String newJsondata) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBTransCodeProgress:" + newJsondata);
                        controller.notifyTranscodeProgress(newJsondata);
                        TiwLogger.report(1, "onTEBTransCodeProgress", "progress:" + newJsondata, "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_setbackgroundimage(String url, String js, String user) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBSetBackgroundImage:" + url + "|" + js + "|" + user);
                        // The page's url argument is not forwarded. Listeners get user when it is
                        // non-empty, and js otherwise.
                        controller.notifyBackgroundChanged(js, user);
                        TiwLogger.report(2, "onTEBSetBackgroundImage", String.format("onTEBSetBackgroundImage ( %s, %s, %s)", url, js, user), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_addimageelement(String location, String url, String ratio) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBAddImageElement:" + location + "|" + url + "|" + ratio);
                        // Listeners get ratio when it is non-empty, and url otherwise; location is
                        // only logged and reported.
                        controller.notifyAddImageElement(url, ratio);
                        TiwLogger.report(2, "onTEBAddImageElement", String.format("onTEBAddImageElement ( %s, %s, %s)", location, url, ratio), "", 0, "", "");
                    }
                });
            }

        }

        @JavascriptInterface
        public void on_img_status_changed(int status, String location, String url) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBImageStatusChanged:" + url + "|" + status);
                        controller.notifyImageStatus(location, url, status);
                        TiwLogger.report(2, "onTEBImageStatusChanged", String.format("onTEBImageStatusChanged ( %d, %s, %s)", status, location, url), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_ppt_status_changed(int status, String pptId, String detail) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBH5PPTStatusChanged statusCode:" + status);
                        controller.notifyH5PPTStatus(status, pptId, detail);
                        TiwLogger.report(2, "onTEBH5PPTStatusChanged", String.format("onTEBH5PPTStatusChanged( %d, %s, %s)", status, pptId, detail), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_H5BackgroundStatusChanged(int status, String url, String id) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.error("TEduBoard", "onTEBBackgroundH5StatusChanged:" + status + "|" + url + "|" + id);
                        controller.notifyBackgroundH5Status(id, url, status);
                        TiwLogger.report(2, "onTEBBackgroundH5StatusChanged", String.format("onTEBBackgroundH5StatusChanged ( %d, %s, %s)", status, url, id), "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_history_data_complete() {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "history_data_complete:" + Thread.currentThread().getId());
                        // initialized becomes true here, on the main thread, before listeners are
                        // told.
                        controller.notifyHistoryComplete();
                        TiwLogger.report(2, "onTEBHistroyDataSyncCompleted", "", "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_init() {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "on_init:");
                        controller.notifyInit();
                        TiwLogger.report(2, "onTEBInit", "", "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_real_time_data(final String jsoncontent) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        // No logging or report is made for this event; the data goes straight to
                        // sendRealTimeData.
                        controller.sendRealTimeData(jsoncontent);
                    }
                });
            }
        }


        @JavascriptInterface
        public void on_add_transcode_file(final String currentFile) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBAddTranscodeFile:" + currentFile);
                        controller.notifyTranscodeFile(currentFile);
                        TiwLogger.report(2, "onTEBAddTranscodeFile", "currentFile:" + currentFile, "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_video_status_changed(final String msg) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        TiwLogger.info("TEduBoard", "onTEBVideoStatusChanged:" + msg);
                        controller.notifyVideoStatus(msg);
                        TiwLogger.report(2, "onTEBVideoStatusChanged", "data:" + msg, "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_h5file_status_changed(final String jsondata) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        controller.notifyH5FileStatus(jsondata);
                        TiwLogger.report(2, "onTEBH5FileStatusChanged", "data:" + jsondata, "", 0, "", "");
                    }
                });
            }
        }

        @JavascriptInterface
        public void on_add_images_file(final String fileId) {
            BoardEngine controller = controllerRef.get();
            if (controller != null) { // Controller is alive
                controller.mainHandler.post(new MessageTask(controllerRef) {
                    @Override
                    void onMessage(BoardEngine controller) {
                        controller.notifyAddImagesFile(fileId);
                        TiwLogger.report(2, "onTEBAddImagesFile", "fileId:" + fileId, "", 0, "", "");
                    }
                });
            }
        }


        //</editor-fold>
    }

    //<editor-fold desc="Utils">
    abstract static class MessageTask implements Runnable {
        /**
         * Holds the same weak reference as the bridge that created the task, so both share one
         * view of whether the engine is still alive.
         */
        protected WeakReference<BoardEngine> controllerRef;

        MessageTask(WeakReference<BoardEngine> controllerRef) {
            this.controllerRef = controllerRef;
        }

        abstract void onMessage(BoardEngine controller);

        @Override
        public void run() {
            // The engine is looked up when the task runs, not when it is posted; if it has been
            // collected by then, the task does nothing.
            BoardEngine controller = controllerRef.get();
            if (controller != null) {
                onMessage(controller);
            }
        }
    }
}
