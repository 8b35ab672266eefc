/*
 * Sends report-related requests through the injected ApiService model: it loads report options,
 * reports a room and complains about a user. Each method builds a ResultAdapter for
 * ResourceHelper.loadResource, where loadData issues the call and adaptResult turns the response
 * envelope into the value the LiveData carries. The two submission methods keep the whole envelope
 * rather than unwrapping its data.
 */
package com.valletro.fq.voice.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.ReportsBean;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.ResourceHelper;

public class ReportRepository extends ModelHolder {

    public ReportRepository(ApiService model) {
        super(model);
    }

    /**
     * Loads the report options of a type through the injected model.
     */
    public LiveData<Resource<ReportsBean>> fetchReports(final String type, final String signature) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<ReportsBean, BaseApiResult<ReportsBean>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<ReportsBean>>> loadData() {
                return model.getProblemList(type, signature);
            }

            @Override
            public ReportsBean adaptResult(BaseApiResult<ReportsBean> result) {
                // Only the envelope is guarded: a null envelope yields null, and otherwise the
                // result is whatever getData holds, possibly null.
                if (result != null) {
                    return result.getData();
                }

                return null;
            }
        });
    }

    /**
     * Reports a room with free-text content; the adapter returns the raw BaseApiResult, so callers
     * inspect the envelope itself rather than a payload.
     */
    public LiveData<Resource<BaseApiResult>> submitReport(final String roomId, final String content) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult>> loadData() {
                return model.reportRoom(roomId, content);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                // Identity mapping, so a null envelope passes through as null.
                return result;
            }
        });
    }

    /**
     * Like submitReport but for a user: sends the contents and a signature through complain
     * instead of reportRoom.
     */
    public LiveData<Resource<BaseApiResult>> complain(final String toUid, final String contents, String signature) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult>> loadData() {
                // signature is captured by the anonymous class, which is legal because it is
                // effectively final.
                return model.complain(toUid, contents, signature);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                // Same identity mapping as submitReport: the envelope, or null, is published
                // unchanged.
                return result;
            }
        });
    }
}
