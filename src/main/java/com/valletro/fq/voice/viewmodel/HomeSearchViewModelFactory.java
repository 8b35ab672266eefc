/*
 * Dagger Factory that builds HomeSearchViewModel from a SearchRepository Provider. Each get() asks
 * the provider for a repository and constructs a new view model, so whether instances share one
 * repository depends on that provider's scope.
 */
package com.valletro.fq.voice.viewmodel;

import com.valletro.fq.voice.repository.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSearchViewModelFactory implements Factory<HomeSearchViewModel> {
  private final Provider<SearchRepository> provider;

  public HomeSearchViewModelFactory(Provider<SearchRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HomeSearchViewModel get() {
    return new HomeSearchViewModel(provider.get());
  }

  public static Factory<HomeSearchViewModel> create(Provider<SearchRepository> provider) {
    return new HomeSearchViewModelFactory(provider);
  }
}
