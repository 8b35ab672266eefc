/*
 * Creates a new ProfileViewModel on each get(), from the ProfileRepository the provider gives at
 * that moment. The factory keeps only the provider.
 */
package com.valletro.fq.mine.viewmodel;

import com.valletro.fq.mine.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> provider;

  public ProfileViewModelFactory(Provider<ProfileRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ProfileViewModel get() {
    return new ProfileViewModel(provider.get());
  }

  public static Factory<ProfileViewModel> create(Provider<ProfileRepository> provider) {
    return new ProfileViewModelFactory(provider);
  }
}
