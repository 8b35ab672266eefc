/*
 * Dagger Factory that builds RoomSettingsViewModel from a GuestRepository Provider. Each get()
 * asks the provider for a repository and constructs a new view model, so whether instances share
 * one repository depends on the provider's scope.
 */
package com.valletro.fq.voice.viewmodel;

import com.valletro.fq.voice.repository.GuestRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSettingsViewModelFactory implements Factory<RoomSettingsViewModel> {
  private final Provider<GuestRepository> provider;

  public RoomSettingsViewModelFactory(Provider<GuestRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RoomSettingsViewModel get() {
    return new RoomSettingsViewModel(provider.get());
  }

  public static Factory<RoomSettingsViewModel> create(Provider<GuestRepository> provider) {
    return new RoomSettingsViewModelFactory(provider);
  }
}
