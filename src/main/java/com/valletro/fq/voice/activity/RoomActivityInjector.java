/*
 * Static setters that hand RoomActivity its collaborators by writing straight into its fields: one
 * RoomJoiner, one ViewModel factory and four CountdownTimer instances, each sent to a separate
 * timer field.
 */
package com.valletro.fq.voice.activity;

import androidx.lifecycle.ViewModelProvider;

import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.lifecycle.CountdownTimer;

public final class RoomActivityInjector {
	public static void injectPresenter(RoomActivity roomActivity, RoomJoiner roomJoiner) {
		roomActivity.roomJoiner = roomJoiner;
	}

	public static void injectViewModelFactory(RoomActivity roomActivity, ViewModelProvider.Factory factory) {
		roomActivity.viewModelFactory = factory;
	}

	/**
	 * The timer is stored in heartbeatTimer; the three setters below fill followTimer, screenTimer
	 * and micTimer in the same way, each touching only its own field.
	 */
	public static void injectRoomRepo(RoomActivity roomActivity, CountdownTimer timer) {
		roomActivity.heartbeatTimer = timer;
	}

	public static void injectMemberRepo(RoomActivity roomActivity, CountdownTimer timer) {
		roomActivity.followTimer = timer;
	}

	public static void injectTopicRepo(RoomActivity roomActivity, CountdownTimer timer) {
		roomActivity.screenTimer = timer;
	}

	public static void injectMicRepo(RoomActivity roomActivity, CountdownTimer timer) {
		roomActivity.micTimer = timer;
	}
}
