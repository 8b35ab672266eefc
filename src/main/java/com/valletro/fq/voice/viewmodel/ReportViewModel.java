/*
 * Wraps ReportRepository to fetch reports by type, submit a report for a room and file a complaint
 * against a user, each returning the repository's LiveData unchanged. submitReport passes no
 * signature at all.
 */
package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.ReportsBean;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.voice.repository.ReportRepository;

public class ReportViewModel extends ViewModel {

  private final ReportRepository repository;

  public ReportViewModel(ReportRepository repository) {
    this.repository = repository;
  }

  public LiveData<Resource<ReportsBean>> fetchReports(String type) {
    // The signature is read from TokenUtils at call time and goes second, after type, whereas
    // complain passes its signature last.
    return repository.fetchReports(type, TokenUtils.getSignature());
  }

  public LiveData<Resource<BaseApiResult>> submitReport(String roomId, String content) {
    return repository.submitReport(roomId, content);
  }

  /**
   * The signature here comes from getSignatureWithSuffix(toUid), so it depends on the user and
   * differs from the one fetchReports uses.
   */
  public LiveData<Resource<BaseApiResult>> complain(String toUid, String contents) {
    return repository.complain(toUid, contents, TokenUtils.getSignatureWithSuffix(toUid));
  }
}
