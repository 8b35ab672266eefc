/*
 * Factory for UserRepository. get builds a new UserRepository on every call, taking a fresh
 * ApiService from the provider each time, and create wraps a provider in a new factory. It never
 * keeps an instance.
 */
package com.dornebex.mua.repository;

import com.valletro.fq.stub.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public UserRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(apiServiceProvider.get());
  }

  public static Factory<UserRepository> create(Provider<ApiService> apiServiceProvider) {
    return new UserRepository_Factory(apiServiceProvider);
  }
}
