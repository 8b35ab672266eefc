/*
 * Creates a new SettingsRepository on each get() from the ApiService the provider returns at that
 * moment. The factory itself holds only the provider.
 */
package com.valletro.fq.mine.repository;

import com.valletro.fq.stub.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<ApiService> provider;

  public SettingsRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public SettingsRepository get() {
    return new SettingsRepository(provider.get());
  }

  public static Factory<SettingsRepository> create(Provider<ApiService> provider) {
    return new SettingsRepositoryFactory(provider);
  }
}
