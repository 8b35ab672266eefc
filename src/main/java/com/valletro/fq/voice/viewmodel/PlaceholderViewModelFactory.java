/*
 * Dagger Factory for PlaceholderViewModel, which needs no dependencies, so one shared INSTANCE
 * serves all callers while each get() still builds a new view model.
 */
package com.valletro.fq.voice.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceholderViewModelFactory implements Factory<PlaceholderViewModel> {
  private static final PlaceholderViewModelFactory INSTANCE = new PlaceholderViewModelFactory();

  @Override
  public PlaceholderViewModel get() {
    return new PlaceholderViewModel();
  }

  public static Factory<PlaceholderViewModel> getInstance() {
    return INSTANCE;
  }
}
