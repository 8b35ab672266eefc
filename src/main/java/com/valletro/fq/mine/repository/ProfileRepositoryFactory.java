/*
 * Builds a new ProfileRepository on each get(), pulling the ApiService from the provider at that
 * call. Nothing is cached here.
 */
package com.valletro.fq.mine.repository;

import com.valletro.fq.stub.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ApiService> provider;

  public ProfileRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public ProfileRepository get() {
    return new ProfileRepository(provider.get());
  }

  public static Factory<ProfileRepository> create(Provider<ApiService> provider) {
    return new ProfileRepositoryFactory(provider);
  }
}
