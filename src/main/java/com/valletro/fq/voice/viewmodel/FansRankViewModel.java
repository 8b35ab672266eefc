package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.stub.entity.FansRankBean;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.voice.repository.FansRankRepository;

import java.util.List;

/**
 * Passes the current signature from TokenUtils together with the status to load the fans rank.
 */
public class FansRankViewModel extends ViewModel {

  private final FansRankRepository repository;

  public FansRankViewModel(FansRankRepository repository) {
    this.repository = repository;
  }

  /**
   * The signature is read again on every call, so a new token takes effect on the next fetch.
   */
  public LiveData<Resource<List<FansRankBean>>> fetchFansRank(String status) {
    return repository.fetchFansRank(TokenUtils.getSignature(), status);
  }
}
