/*
 * Dagger Factory that builds RoomViewModel from a VoiceHomeRepository Provider. Each get() asks
 * the provider for a repository and constructs a new view model, so repository sharing depends on
 * the provider's scope.
 */
package com.valletro.fq.voice.viewmodel;

import com.valletro.fq.voice.repository.VoiceHomeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomViewModelFactory implements Factory<RoomViewModel> {
  private final Provider<VoiceHomeRepository> provider;

  public RoomViewModelFactory(Provider<VoiceHomeRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RoomViewModel get() {
    return new RoomViewModel(provider.get());
  }

  public static Factory<RoomViewModel> create(Provider<VoiceHomeRepository> provider) {
    return new RoomViewModelFactory(provider);
  }
}
