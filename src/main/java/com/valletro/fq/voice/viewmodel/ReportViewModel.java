package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.ReportsBean;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.voice.repository.ReportRepository;

/**
 * Loads and submits room reports. Some calls add a signature from TokenUtils.
 */
public class ReportViewModel extends ViewModel {

  private final ReportRepository repository;

  public ReportViewModel(ReportRepository repository) {
    this.repository = repository;
  }

  public LiveData<Resource<ReportsBean>> fetchReports(String roomId) {
    return repository.fetchReports(roomId, TokenUtils.getSignature());
  }

  /**
   * This call sends no signature, unlike the other two.
   */
  public LiveData<Resource<BaseApiResult>> submitReport(String roomId, String content) {
    return repository.submitReport(roomId, content);
  }

  /**
   * The signature here comes from getSignatureWithSuffix(roomId), so it depends on the room and
   * differs from the one fetchReports uses.
   */
  public LiveData<Resource<BaseApiResult>> submitReportWithDevice(String roomId, String content) {
    return repository.submitReportWithReason(roomId, content, TokenUtils.getSignatureWithSuffix(roomId));
  }
}
