/*
 * Loads pages of hot rooms for a room type as resource LiveData. fetchRooms gives ResourceHelper
 * an adapter that requests the page from an ApiService fetched from RetrofitClient with argument
 * 1, not from the injected model, and then unwraps the envelope's data.
 */
package com.valletro.fq.voice.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.RoomsBean;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.ResourceHelper;
import com.valletro.fq.stub.network.RetrofitClient;

public class RoomsRepository extends ModelHolder {
    public RoomsRepository(ApiService model) {
        super(model);
    }

    /**
     * Loads one page of hot rooms for a room type; page is passed to getMuaHotRoom unchanged.
     */
    public LiveData<Resource<RoomsBean>> fetchRooms(final String roomType, final int page) {
        // roomType and page are final so that loadData can capture them.
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<RoomsBean, BaseApiResult<RoomsBean>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<RoomsBean>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getMuaHotRoom(roomType, page);
            }

            @Override
            public RoomsBean adaptResult(BaseApiResult<RoomsBean> result) {
                // A null envelope maps to null; otherwise the RoomsBean from getData is published,
                // or null if getData holds none.
                if (result != null) {
                    return result.getData();
                }
                return null;
            }
        });
    }
}
