/*
 * Hands a search keyword to SearchRepository and returns its LiveData of Resource-wrapped home
 * search content unchanged. The view model keeps no state besides that repository.
 */
package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.stub.entity.HomeSearchContentBean;
import com.valletro.fq.voice.repository.SearchRepository;

public class HomeSearchViewModel extends ViewModel {

  private final SearchRepository repository;

  public HomeSearchViewModel(SearchRepository repository) {
    this.repository = repository;
  }

  public LiveData<Resource<HomeSearchContentBean>> searchHome(String keyword) {
    return repository.searchHome(keyword);
  }
}
