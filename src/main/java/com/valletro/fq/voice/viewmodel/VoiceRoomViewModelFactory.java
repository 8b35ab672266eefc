/*
 * Dagger factory that creates a fresh VoiceRoomViewModel on each get(), fetching the repository
 * from the provider per call, so the provider decides whether repositories are shared.
 */
package com.valletro.fq.voice.viewmodel;

import com.valletro.fq.voice.repository.VoiceHomeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceRoomViewModelFactory implements Factory<VoiceRoomViewModel> {
    private final Provider<VoiceHomeRepository> provider;

    public VoiceRoomViewModelFactory(Provider<VoiceHomeRepository> provider) {
        this.provider = provider;
    }

    @Override
    public VoiceRoomViewModel get() {
        return new VoiceRoomViewModel(this.provider.get());
    }
    
    /**
     * Static helper that wraps the provider in a new factory.
     */
    public static Factory<VoiceRoomViewModel> create(Provider<VoiceHomeRepository> provider) {
        return new VoiceRoomViewModelFactory(provider);
    }
}
