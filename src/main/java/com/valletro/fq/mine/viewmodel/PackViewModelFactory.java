/*
 * Builds a new PackViewModel on each get(), passing in the PackRepository the provider returns at
 * that call. Nothing is cached here.
 */
package com.valletro.fq.mine.viewmodel;

import com.valletro.fq.mine.repository.PackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackViewModelFactory implements Factory<PackViewModel> {
  private final Provider<PackRepository> provider;

  public PackViewModelFactory(Provider<PackRepository> provider) {
    this.provider = provider;
  }

  @Override
  public PackViewModel get() {
    return new PackViewModel(provider.get());
  }

  public static Factory<PackViewModel> create(Provider<PackRepository> provider) {
    return new PackViewModelFactory(provider);
  }
}
