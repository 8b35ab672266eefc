/*
 * Writes a ModelFactory and a RoomJoiner straight into SearchMoreActivity's fields; each setter
 * touches only its own field, so they can run in either order.
 */
package com.valletro.fq.voice.activity;

import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ModelFactory;

public final class SearchMoreActivityInjector {
	public static void injectViewModelFactory(SearchMoreActivity instance, ModelFactory factory) {
		instance.viewModelFactory = factory;
	}

	public static void injectRoomJoiner(SearchMoreActivity instance, RoomJoiner roomJoiner) {
		instance.roomJoiner = roomJoiner;
	}
}
