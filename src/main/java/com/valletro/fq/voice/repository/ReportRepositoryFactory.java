/*
 * Dagger factory for ReportRepository: each get call builds a new repository from the provider's
 * ApiService, and create wraps a given provider in this factory.
 */
package com.valletro.fq.voice.repository;

import dagger.internal.Factory;

import com.valletro.fq.stub.api.ApiService;

import javax.inject.Provider;

public final class ReportRepositoryFactory implements Factory<ReportRepository> {
  private final Provider<ApiService> provider;

  public ReportRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public ReportRepository get() {
    return new ReportRepository(provider.get());
  }

  public static Factory<ReportRepository> create(Provider<ApiService> provider) {
    return new ReportRepositoryFactory(provider);
  }
}
