/*
 * Ties the touch gesture of an image view to a MediaRecorder that writes MPEG-4 AAC audio from the
 * microphone. The recording flag guards every entry: start does nothing while recording, and stop
 * and cancel do nothing unless recording. Each recording therefore ends once, by whichever of
 * lift, cancel, stopRecord or detach comes first. The listener is asked for prepare and then the
 * file path, and is then told of stop or cancel; its boolean results from stop and cancel are not
 * read.
 */
package com.valletro.fq.dynamic.view.AudioRecord;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Hold-to-record button: pressing asks the listener whether recording may start (permission) and
 * for the file to record into, then records the microphone with MediaRecorder until the finger
 * is lifted (stop) or the touch is taken away (cancel). stopRecord ends it from code, as the
 * screen does at the time limit.
 */
@SuppressLint("AppCompatCustomView")
public class RecordAudioView extends ImageView {

    public interface RecordAudioListener {
        /** False when recording may not start now (the permission is being asked for). */
        boolean onRecordPrepare();

        /** Called when recording starts; returns the path of the file to record into. */
        String onRecordStart();

        /**
         * Called after the recorder is stopped and released.
         */
        boolean onRecordStop();

        /**
         * Also called when the recorder fails to start, in which case recording never began.
         */
        boolean onRecordCancel();
    }

    private RecordAudioListener recordAudioListener;
    private MediaRecorder recorder;
    private boolean recording;

    public RecordAudioView(Context context) {
        super(context);
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordAudioListener(RecordAudioListener recordAudioListener) {
        this.recordAudioListener = recordAudioListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                stopRecord();
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelRecord();
                return true;
            default:
                // Moves and all other events are consumed too, so the gesture stays with this view
                // until up or cancel.
                return true;
        }
    }

    private void startRecord() {
        // onRecordPrepare is asked only once a listener is set and no recording is running.
        if (recording || recordAudioListener == null || !recordAudioListener.onRecordPrepare()) {
            return;
        }
        String path = recordAudioListener.onRecordStart();
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, file, prepare,
            // start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (Exception e) {
            // A failed setup releases the half-built recorder and reports cancel. recording stays
            // false, so a later up does nothing.
            releaseRecorder();
            recordAudioListener.onRecordCancel();
        }
    }

    /**
     * Ends the recording and keeps the file; the listener decides whether it is long enough.
     */
    public void stopRecord() {
        if (!recording) {
            return;
        }
        // Cleared first, so a second stop, or a cancel in between, returns at once.
        recording = false;
        try {
            // stop throws a RuntimeException when no audio has been received yet, as after a very
            // short press; the recorder is released either way.
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped too soon after start: nothing usable was written
        }
        releaseRecorder();
        if (recordAudioListener != null) {
            recordAudioListener.onRecordStop();
        }
    }

    private void cancelRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // nothing recorded yet
        }
        releaseRecorder();
        if (recordAudioListener != null) {
            recordAudioListener.onRecordCancel();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window ends any recording as cancelled, so a removed view does not keep the
        // microphone.
        cancelRecord();
    }
}
