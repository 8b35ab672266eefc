/*
 * ViewModel that only holds the SimpleRepository given to its constructor and offers no methods.
 */
package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.ViewModel;

import com.valletro.fq.voice.repository.SimpleRepository;

public class ConfigViewModel extends ViewModel {

  private final SimpleRepository repository;

  public ConfigViewModel(SimpleRepository repository) {
    this.repository = repository;
  }
}
