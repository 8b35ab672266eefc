/*
 * Dagger Factory that builds ReportViewModel from a ReportRepository Provider. Each get() asks the
 * provider for a repository and constructs a new view model, so whether instances share one
 * repository depends on the provider's scope.
 */
package com.valletro.fq.voice.viewmodel;

import com.valletro.fq.voice.repository.ReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportViewModelFactory implements Factory<ReportViewModel> {
  private final Provider<ReportRepository> provider;

  public ReportViewModelFactory(Provider<ReportRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ReportViewModel get() {
    return new ReportViewModel(provider.get());
  }

  public static Factory<ReportViewModel> create(Provider<ReportRepository> provider) {
    return new ReportViewModelFactory(provider);
  }
}
