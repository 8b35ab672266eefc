/*
 * A callback run once when a CountdownTimer's last tick arrives on the main thread.
 */
package com.valletro.fq.stub.lifecycle;

public interface TimerFinishedListener {
    void onTimerFinished();
}
