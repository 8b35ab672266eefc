/*
 * Starts AudioRecordActivity with an EnterRecordAudioEntity marked as AUDIO_FEED, nested twice:
 * the entity goes into a Bundle under enter_record_audio, and that Bundle goes into the intent
 * under audio_bundle.
 */
package com.valletro.fq.dynamic.view.AudioRecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valletro.fq.stub.entity.EnterRecordAudioEntity;

/**
 * Opens the recorder (AudioRecordActivity, shown over the calling screen) for a feed post; the
 * finished clip comes back as a RedPacketInfo event of count 6.
 */
public class RecordDialog {

    private RecordDialog() {
    }

    public static void show(Activity activity) {
        EnterRecordAudioEntity entity = new EnterRecordAudioEntity();
        // The source type is the only field set on the entity.
        entity.setSourceType(EnterRecordAudioEntity.SourceType.AUDIO_FEED);
        Bundle bundle = new Bundle();
        bundle.putSerializable("enter_record_audio", entity);
        Intent intent = new Intent(activity, AudioRecordActivity.class);
        intent.putExtra("audio_bundle", bundle);
        activity.startActivity(intent);
    }
}
