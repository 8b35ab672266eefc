/*
 * Dagger Factory that builds FansRankViewModel from a FansRankRepository Provider. Each get() asks
 * the provider for a repository and constructs a new view model, so whether instances share one
 * repository depends on the provider's scope.
 */
package com.valletro.fq.voice.viewmodel;

import com.valletro.fq.voice.repository.FansRankRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FansRankViewModelFactory implements Factory<FansRankViewModel> {
  private final Provider<FansRankRepository> provider;

  public FansRankViewModelFactory(Provider<FansRankRepository> provider) {
    this.provider = provider;
  }

  @Override
  public FansRankViewModel get() {
    return new FansRankViewModel(provider.get());
  }

  public static Factory<FansRankViewModel> create(Provider<FansRankRepository> provider) {
    return new FansRankViewModelFactory(provider);
  }
}
