/*
 * Serializable so it can be put in the extras; its only state is the source type, which stays null
 * until the setter runs, and the enum has a single value.
 */
package com.valletro.fq.stub.entity;

import java.io.Serializable;

/**
 * What opens the audio recorder, handed in the extras as enter_record_audio.
 */
public class EnterRecordAudioEntity implements Serializable {
    private SourceType sourceType;

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public enum SourceType {
        AUDIO_FEED
    }
}
