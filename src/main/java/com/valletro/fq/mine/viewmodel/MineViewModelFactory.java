/*
 * Builds a new MineViewModel on each get(), wiring in the MineRepository the provider returns at
 * that call. The factory caches nothing.
 */
package com.valletro.fq.mine.viewmodel;

import com.valletro.fq.mine.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModelFactory implements Factory<MineViewModel> {
  private final Provider<MineRepository> provider;

  public MineViewModelFactory(Provider<MineRepository> provider) {
    this.provider = provider;
  }

  @Override
  public MineViewModel get() {
    return new MineViewModel(provider.get());
  }

  public static Factory<MineViewModel> create(Provider<MineRepository> provider) {
    return new MineViewModelFactory(provider);
  }
}
