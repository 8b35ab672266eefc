/*
 * Writes the given ModelFactory straight into RoomReportActivity's viewModelFactory field,
 * replacing any earlier value.
 */
package com.valletro.fq.voice.activity;

import com.valletro.fq.stub.utils.ModelFactory;

public final class RoomReportActivityInjector {
	public static void injectViewModelFactory(RoomReportActivity instance,
											  ModelFactory factory) {
		instance.viewModelFactory = factory;
	}
}
