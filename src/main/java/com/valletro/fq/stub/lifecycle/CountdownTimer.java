/*
 * Runs one RxJava countdown at a time and tells a TimerFinishedListener, on the main thread, when
 * the last tick arrives. start and startCountdownWithPeriod cancel any running countdown before
 * subscribing, and cancel disposes it.
 */
package com.valletro.fq.stub.lifecycle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {
    private Disposable subscription;
    private TimerFinishedListener timerListener;

    public void setOnTimerListener(TimerFinishedListener timerListener) {
        this.timerListener = timerListener;
    }

    public void start(long time) {
        startCountdownWithPeriod(time, 1, TimeUnit.SECONDS);
    }

    public void startCountdownWithPeriod(long time, long period, TimeUnit unit) {
        // A zero or negative count returns at once and leaves any running countdown untouched.
        if (time <= 0) return;
        cancel();
        subscription =
                Observable.interval(0, period, unit)
                        .take(time)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(count -> {
                            // interval(0, ...) ticks at once, so take(time) emits counts 0 to
                            // time-1. For start(3), ticks land at 0, 1 and 2 seconds, and the
                            // listener fires on count 2.
                            if (count + 1 == time) {
                                if (timerListener != null) {
                                    timerListener.onTimerFinished();
                                }
                                if (!subscription.isDisposed()) {
                                    subscription.dispose();
                                }
                            }
                        });
    }

    public void cancel() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
