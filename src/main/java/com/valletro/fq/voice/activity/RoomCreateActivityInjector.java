/*
 * Writes the given ModelFactory straight into RoomCreateActivity's viewModelFactory field,
 * replacing any earlier value.
 */
package com.valletro.fq.voice.activity;

import com.valletro.fq.stub.utils.ModelFactory;

public final class RoomCreateActivityInjector {
	public static void injectViewModelFactory(RoomCreateActivity instance,
											  ModelFactory factory) {
		instance.viewModelFactory = factory;
	}
}
