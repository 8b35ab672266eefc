/*
 * Dagger factory that builds a new RoomsPagingViewModel on every get(), taking the repository from
 * the provider at that moment rather than once at construction.
 */
package com.valletro.fq.voice.viewmodel;

import com.valletro.fq.voice.repository.RoomsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomsPagingViewModelFactory implements Factory<RoomsPagingViewModel> {
    private final Provider<RoomsRepository> provider;

    public RoomsPagingViewModelFactory(Provider<RoomsRepository> provider) {
        this.provider = provider;
    }

    @Override
    public RoomsPagingViewModel get() {
        return new RoomsPagingViewModel(this.provider.get());
    }
    
    /**
     * Static shortcut that wraps the given provider in a new factory.
     */
    public static Factory<RoomsPagingViewModel> create(Provider<RoomsRepository> provider) {
        return new RoomsPagingViewModelFactory(provider);
    }
}
