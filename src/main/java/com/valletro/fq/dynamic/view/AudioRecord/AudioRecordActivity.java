/*
 * Runs a record, review and submit screen for a short voice clip. A RecordAudioView calls back
 * into the activity to prepare (permission check), start (file path and timer), stop or cancel the
 * recording. A java.util.Timer posts one-second ticks to the main thread through a Handler; each
 * tick advances elapsedMs, the circular progress and the time label, and asks the record view to
 * stop once the upper limit is hit. updateViews switches between the recording layout and the
 * review layout with audition, re-record and submit controls. Audition goes through the shared
 * MusicPlayerManager, whose callbacks swap icons and run a countdown in the same label, and submit
 * posts the file path on EventBus before closing.
 */
package com.valletro.fq.dynamic.view.AudioRecord;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.core.view.floatwindow.permission.PermissionUtils;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.utils.VoiceCountDownTimer;
import com.valletro.fq.dynamic.view.CircleProgress;
import com.valletro.fq.stub.entity.EnterRecordAudioEntity;
import com.valletro.fq.stub.utils.MusicPlayerManager;
import com.valletro.fq.stub.utils.TimeUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class AudioRecordActivity extends FragmentActivity implements View.OnClickListener, RecordAudioView.RecordAudioListener, MusicPlayerManager.PlaybackListener {
    private RecordAudioView recordView;
    private TextView timeTv;
    private TextView hintTv;
    private ImageView auditionIv;
    private ImageView auditionGifIv;
    private View emptyLayout;
    private Timer timer;
    /**
     * Upper bound checked by updateTimeDisplay; because ticks land on whole seconds, the label
     * still shows 01:00 at 60000 ms and the stop request only fires on the 61000 ms tick.
     */
    private long maxRecordMs = 61000L;
    private long minRecordMs = 3000L;
    /**
     * Milliseconds recorded so far, written only by tick on the main thread and read by
     * onRecordStop and the playback callbacks to show the recorded length.
     */
    private long elapsedMs = 0;
    private TimerTask timerTask;
    private Handler handler;
    private String recordPath;
    /**
     * Code passed to requestPermissions; onRequestPermissionsResult does not compare it, so any
     * result reaching this activity is handled the same way.
     */
    public int permissionRequestCode = 2;
    LinearLayout againLayout;
    LinearLayout submitLayout;
    CircleProgress progressBar;

    APNGDrawable apngDrawable;
    int durationMs;
    VoiceCountDownTimer countDownTimer;
    /**
     * Mirror of the value shown on progressBar, one unit per tick; updateViews and the
     * short-recording path set it back to 0.
     */
    float progress = 0;

    private EnterRecordAudioEntity recordEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first because it replaces the decor's system UI flags outright;
        // setTransparentStatusBar later ORs its flags in, so the light-status-bar flag set here
        // survives.
        setLightStatusBar(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBarColor(com.valletro.fq.dynamic.R.color.white);
        // Sets the status bar color to transparent, replacing the white set just above on Lollipop
        // and later.
        setTransparentStatusBar();
        setContentView(com.valletro.fq.dynamic.R.layout.activity_sound_feed);


        // 初始化控件
        recordView = findViewById(com.valletro.fq.dynamic.R.id.iv_recording);
        recordView.setRecordAudioListener(this);

        emptyLayout = findViewById(com.valletro.fq.dynamic.R.id.audio_empty_layout);
        auditionIv = findViewById(com.valletro.fq.dynamic.R.id.audition);
        againLayout = findViewById(com.valletro.fq.dynamic.R.id.again);
        submitLayout = findViewById(com.valletro.fq.dynamic.R.id.submit);
        auditionGifIv = findViewById(com.valletro.fq.dynamic.R.id.audition_gif);
        timeTv = findViewById(com.valletro.fq.dynamic.R.id.record_audio_time_tv);
        hintTv = findViewById(com.valletro.fq.dynamic.R.id.iv_recording_hit);
        progressBar = findViewById(com.valletro.fq.dynamic.R.id.circle_progress_bar3);
        // Start in state 0 so only the record button is visible until a recording long enough to
        // keep exists.
        updateViews(0);
        emptyLayout.setOnClickListener(this);
        againLayout.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
        auditionIv.setOnClickListener(this);
        // Created on the main thread in onCreate, so Runnables posted from the Timer thread run
        // where views may be touched.
        handler = new Handler();
        Bundle bundle = getIntent().getBundleExtra("audio_bundle");
        // The launching intent must carry this bundle; recordEntity is read later by the submit
        // click to pick what to do with the file.
        recordEntity = (EnterRecordAudioEntity) bundle.getSerializable("enter_record_audio");
    }

    protected void setStatusBarColor(int color) {
        int statusBarColor = color;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            //设置状态栏颜色
            window.setStatusBarColor(DensityUtils.getColor(this, statusBarColor));
        }
    }

    protected void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        this.getWindow().getDecorView().setSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    /**
     * With true, API 23+ gets dark status-bar icons plus full-screen layout; with false, no light
     * flag is set. Either branch overwrites, rather than adds to, the existing flags.
     */
    protected void setLightStatusBar(boolean isBlackText) {
        View decor = getWindow().getDecorView();
        if (isBlackText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * State 0 shows the record button and hides the review controls; any other value hides the
     * record button and shows audition, re-record and submit with the idle audition icon.
     */
    private void updateViews(int status) {
        progress = 0;
        if (status == 0) {
            hintTv.setText("");
            auditionIv.setVisibility(View.GONE);
            againLayout.setVisibility(View.GONE);
            submitLayout.setVisibility(View.GONE);
            recordView.setVisibility(View.VISIBLE);
        } else {
            hintTv.setText("");
            auditionGifIv.setVisibility(View.GONE);
            auditionIv.setBackgroundResource(R.drawable.add_view_d);
            auditionIv.setVisibility(View.VISIBLE);
            againLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.VISIBLE);
            recordView.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onRecordPrepare() {
        // Returning false tells the record view not to start; the permission dialog answer then
        // comes back through onRequestPermissionsResult.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, permissionRequestCode);
            return false;
        }
        return true;
    }

    @Override
    public String onRecordStart() {
        recordView.setBackgroundResource(R.drawable.add_view);
        // Starts one second below zero because the Timer fires its first tick immediately (delay
        // 0), which brings the count to 0 and shows 00:00.
        elapsedMs = -1000;
        initTimer();
        timer.schedule(timerTask, 0, 1000);
        // Files go in the app's external cache directory under a name from generateFileName; the
        // path is returned so the record view writes there.
        recordPath = getExternalCacheDir() + File.separator + generateFileName();
        return recordPath;
    }

    @Override
    public boolean onRecordStop() {
        // Recordings of 3000 ms or more are kept. For example a stop after four ticks has
        // elapsedMs 3000 and moves to review, while 2000 shows a toast and discards the file.
        if (elapsedMs >= minRecordMs) {
            timer.cancel();
            updateViews(1);
        } else {
            SafeToastUtils.showShortToast("");
            progressBar.reset();
            progress = 0;
            progressBar.setValue(progress);
            updateViews(0);
            // Cancels the timer and deletes the too-short file after the UI has been put back into
            // the recording state.
            onRecordCancel();
        }
        // Both branches return false to the record view.
        return false;
    }

    @Override
    public boolean onRecordCancel() {
        // timer is null if cancel arrives before any recording started.
        if (timer != null) {
            timer.cancel();
        }
        progressBar.setValue(0);
        resetRecording();
        return false;
    }

    private void resetRecording() {
        deleteRecordFile();
        timeTv.setText("00:00");
        recordView.setBackgroundResource(R.drawable.add_view_c);
        auditionGifIv.setVisibility(View.GONE);
    }

    /**
     * 删除录音文件
     */
    private void deleteRecordFile() {
        if (recordPath != null) {
            File file = new File(recordPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, which Android delivers when the request is interrupted, changes
        // nothing; otherwise only the first entry is checked, matching the single permission
        // requested.
        if (permissions == null || permissions.length <= 0 || grantResults == null || grantResults.length <= 0)
            return;
        boolean passed = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (passed) {
            SafeToastUtils.showShortToast("请再次按下语音键");
        } else {
            SafeToastUtils.showShortToast("您拒绝了录音权限,请在设置中打开");
        }
        // Reset on both outcomes; after a grant the user is told to press again, since the
        // recording that triggered the request never started.
        resetRecording();
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.audio_empty_layout) {
            onBackPressed();
        }
        // 重新录制
        else if (v.getId() == R.id.again) {
            MusicPlayerManager.getInstance().stop();
            updateViews(0);
            onRecordCancel();
        }
        // 试听语音
        else if (v.getId() == R.id.audition) {
            // Reads the clip length from the file and stores it for the countdown that onPlayStart
            // creates.
            durationMs = Math.round(MusicPlayerManager.getDuration(recordPath));
            updateViews(1);
            playRecording();
        } else if (v.getId() == R.id.submit) {
            MusicPlayerManager.getInstance().stop();
            // Only AUDIO_FEED sends the result onward; other source types just close the screen.
            switch (recordEntity.getSourceType()) {
                case AUDIO_FEED: {
                    RedPacketInfo redPacketInfo = new RedPacketInfo();
                    // The event carries the recorded file path in its sender field; subscribers
                    // elsewhere receive it through the default EventBus.
                    redPacketInfo.setCount(6);
                    redPacketInfo.setSender(recordPath);
                    EventBus.getDefault().post(redPacketInfo);
                    break;
                }
            }
            onBackPressed();
        }
    }

    /**
     * A new Timer and task are built per recording, because a cancelled java.util.Timer cannot
     * schedule again.
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (handler != null) {
                    // run executes on the Timer's own thread, so tick is posted to the main-thread
                    // Handler; once onDestroy nulls the handler, later ticks post nothing.
                    handler.post(this::tick);
                }
            }

            private void tick() {
                // 每1秒更新一次UI ( handler.post 将 Runnable 内的执行逻辑  丢到主线程执行  )
                elapsedMs = elapsedMs + 1000;
                progress = progress + 1;
                progressBar.setValue(progress);
                updateTimeDisplay();
            }
        };
    }

    /**
     * 更新时间显示
     */
    private void updateTimeDisplay() {
        // At the 61000 ms tick the value is clamped to 60000 before the stop request, so labels
        // later built from elapsedMs read 01:00.
        if (elapsedMs >= maxRecordMs) {
            elapsedMs = 60000L;
            recordView.stopRecord();
        } else {
            // The cast applies to elapsedMs before the division, giving whole seconds, e.g. 7000
            // ms becomes 7 and is formatted as minutes and seconds.
            timeTv.setText(TimeUtils.formatMinutesSeconds((int) elapsedMs / 1000));
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * A random UUID followed by the current epoch milliseconds, with no extension, so each
     * recording gets a distinct name.
     */
    public String generateFileName() {
        long currentTimeMillis = System.currentTimeMillis();
        return UUID.randomUUID().toString() + currentTimeMillis + "";
    }


    /**
     * 播放/停止录音
     */
    protected void playRecording() {
        if (recordPath != null) {
            MusicPlayerManager.getInstance().togglePlayback(recordPath, this);
        }
    }

    @Override
    public void onPlayStart() {
        auditionIv.setBackgroundResource(R.drawable.add_view_a);
        auditionGifIv.setVisibility(View.VISIBLE);
        ImageLoader.loadResourceBitmap(auditionGifIv, R.drawable.loading_gif);
        // Counts down from the clip length plus one second in one-second steps, writing into the
        // same label that showed the recorded time.
        countDownTimer = new VoiceCountDownTimer(durationMs + 1000, 1000, timeTv, null);
        countDownTimer.start(); // 开始倒计时
    }

    @Override
    public void onPlayStop() {
        auditionIv.setBackgroundResource(R.drawable.add_view_d);
        auditionGifIv.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();//取消倒计时
        }
        // After playback stops the label goes back to the recorded length rather than the
        // countdown's last value.
        timeTv.setText(TimeUtils.formatMinutesSeconds((int) elapsedMs / 1000));
    }

    @Override
    public void onPlayComplete() {
        if (countDownTimer != null) {
            countDownTimer.cancel();//取消倒计时
        }
        timeTv.setText(TimeUtils.formatMinutesSeconds((int) elapsedMs / 1000));
        auditionIv.setBackgroundResource(R.drawable.add_view_d);
        auditionGifIv.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        auditionGifIv.setVisibility(View.GONE);
        // Dropping the Handler makes any Timer task still running skip its UI update after the
        // activity is gone.
        if (handler != null) {
            handler = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();//取消倒计时
        }
        // Playback lives in a shared singleton, so it is stopped explicitly or it would keep
        // playing after the screen closes.
        MusicPlayerManager.getInstance().stop();
        if (apngDrawable != null) {
            apngDrawable.stop();
        }

    }
}
