/*
 * Writes the given ModelFactory straight into RoomWelSetActivity's package-visible
 * viewModelFactory field.
 */
package com.valletro.fq.voice.activity;

import com.valletro.fq.stub.utils.ModelFactory;

public final class RoomWelSetActivityInjector {
	public static void injectViewModelFactory(RoomWelSetActivity instance,
											  ModelFactory factory) {
		instance.viewModelFactory = factory;
	}
}
