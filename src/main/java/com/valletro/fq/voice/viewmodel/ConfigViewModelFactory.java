/*
 * Dagger Factory that builds ConfigViewModel from a SimpleRepository Provider. Each get() asks the
 * provider for a repository and constructs a new view model, so whether instances share one
 * repository depends on the provider's scope.
 */
package com.valletro.fq.voice.viewmodel;

import com.valletro.fq.voice.repository.SimpleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigViewModelFactory implements Factory<ConfigViewModel> {
  private final Provider<SimpleRepository> provider;

  public ConfigViewModelFactory(Provider<SimpleRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ConfigViewModel get() {
    return new ConfigViewModel(provider.get());
  }

  public static Factory<ConfigViewModel> create(Provider<SimpleRepository> provider) {
    return new ConfigViewModelFactory(provider);
  }
}
