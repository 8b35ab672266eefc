/*
 * Dagger Factory that builds RoomInfoViewModel from a RoomRepository Provider. Each get() asks the
 * provider for a repository and constructs a new view model, so whether instances share one
 * repository depends on the provider's scope.
 */
package com.valletro.fq.voice.viewmodel;

import com.valletro.fq.voice.repository.RoomRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomInfoViewModelFactory implements Factory<RoomInfoViewModel> {
  private final Provider<RoomRepository> provider;

  public RoomInfoViewModelFactory(Provider<RoomRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RoomInfoViewModel get() {
    return new RoomInfoViewModel(provider.get());
  }

  public static Factory<RoomInfoViewModel> create(Provider<RoomRepository> provider) {
    return new RoomInfoViewModelFactory(provider);
  }
}
