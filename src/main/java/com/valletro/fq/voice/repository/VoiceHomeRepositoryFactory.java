/*
 * Dagger factory for VoiceHomeRepository: each get call constructs a new repository from the
 * provider's ApiService, and create wraps a given provider in this factory.
 */
package com.valletro.fq.voice.repository;

import dagger.internal.Factory;

import com.valletro.fq.stub.api.ApiService;

import javax.inject.Provider;

public final class VoiceHomeRepositoryFactory implements Factory<VoiceHomeRepository> {
  private final Provider<ApiService> provider;

  public VoiceHomeRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public VoiceHomeRepository get() {
    return new VoiceHomeRepository(provider.get());
  }

  public static Factory<VoiceHomeRepository> create(Provider<ApiService> provider) {
    return new VoiceHomeRepositoryFactory(provider);
  }
}
