/*
 * Dagger-style factory for ModelFactory. Every get or provide call builds a new ModelFactory from
 * the creators map supplied by the injected provider at that moment.
 */
package com.valletro.fq.stub.utils;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ModelFactoryProvider implements Factory {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  @Override
  public Object get() {
    return provide();
  }

  public ModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public ModelFactory provide() {
    return new ModelFactory(creatorsProvider.get());
  }

  /**
   * Static entry point used to create the factory. It returns the raw Factory type that the class
   * implements.
   */
  public static Factory<ModelFactory> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ModelFactoryProvider(creatorsProvider);
  }
}
