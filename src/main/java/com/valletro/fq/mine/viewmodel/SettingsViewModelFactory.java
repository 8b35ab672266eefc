/*
 * Creates a new SettingsViewModel on each get(), from whatever SettingsRepository the provider
 * returns then. No instance is cached by the factory.
 */
package com.valletro.fq.mine.viewmodel;

import com.valletro.fq.mine.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> provider;

  public SettingsViewModelFactory(Provider<SettingsRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SettingsViewModel get() {
    return new SettingsViewModel(provider.get());
  }

  public static Factory<SettingsViewModel> create(Provider<SettingsRepository> provider) {
    return new SettingsViewModelFactory(provider);
  }
}
