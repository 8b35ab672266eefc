/*
 * Writes the given ViewModelProvider.Factory straight into RoomNameSetActivity's viewModelFactory
 * field, replacing any earlier value.
 */
package com.valletro.fq.voice.activity;

import androidx.lifecycle.ViewModelProvider;

public final class RoomNameSetActivityInjector {
	public static void injectViewModelFactory(RoomNameSetActivity instance,
											  ViewModelProvider.Factory factory) {
		instance.viewModelFactory = factory;
	}
}
