/*
 * Holds one volume int, 0 until set, writable by field or setter.
 */
package com.valletro.fq.stub.data;

/**
 * Room music settings kept on the device by RoomMusicCache (as JSON).
 */
public class RoomMusicLocalBean {
    public int volume;

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
