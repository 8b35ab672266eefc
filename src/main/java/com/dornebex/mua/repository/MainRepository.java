/*
 * Exposes server queries for the main screens as LiveData of Resource values. Each public method
 * hands ResourceHelper.loadResource an anonymous ResultAdapter. Its loadData issues one call
 * through getServiceForUrl(ApiService.class, 1) on RetrofitClient, and its adaptResult unwraps the
 * payload from the BaseApiResult envelope. The requests go through RetrofitClient, not through the
 * ApiService passed to the constructor, which is only handed to ModelHolder. Nothing is cached in
 * this class.
 */
package com.dornebex.mua.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.CustomMsgBean;
import com.valletro.fq.stub.entity.TheReacllBean;
import com.valletro.fq.stub.entity.UserOnLineData;
import com.valletro.fq.stub.entity.YoungerIsOpenBean;
import com.valletro.fq.stub.entity.YoungerTimeBean;
import com.valletro.fq.stub.entity.task.SignBean;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.ResourceHelper;
import com.valletro.fq.stub.network.RetrofitClient;

import java.util.List;

public class MainRepository extends ModelHolder {
    public MainRepository(ApiService apiService) {
        super(apiService);
    }

    public LiveData<Resource<YoungerTimeBean>> getYoungerTime() {

        // Explicit type arguments are given here; the other methods let the compiler infer the
        // same two types from the adapter.
        return ResourceHelper.<YoungerTimeBean, BaseApiResult<YoungerTimeBean>>loadResource(new NetworkContracts.ResultAdapter<YoungerTimeBean, BaseApiResult<YoungerTimeBean>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<YoungerTimeBean>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).getTime();
            }

            @Override
            public YoungerTimeBean adaptResult(BaseApiResult<YoungerTimeBean> result) {
                return result.getData();
            }
        });

    }


    public LiveData<Resource<YoungerIsOpenBean>> getYoungerIsOpen() {

        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<YoungerIsOpenBean, BaseApiResult<YoungerIsOpenBean>>() {

            @Override
            public LiveData<ApiResponse<BaseApiResult<YoungerIsOpenBean>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).getOpen();
            }

            @Override
            public YoungerIsOpenBean adaptResult(BaseApiResult<YoungerIsOpenBean> result) {
                return result.getData();
            }
        });
    }


    //获取自定义消息
    public LiveData<Resource<List<CustomMsgBean>>> getCustomMsgs() {

        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<List<CustomMsgBean>, BaseApiResult<List<CustomMsgBean>>>() {

            @Override
            public LiveData<ApiResponse<BaseApiResult<List<CustomMsgBean>>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getMsgList();
            }

            @Override
            public List<CustomMsgBean> adaptResult(BaseApiResult<List<CustomMsgBean>> result) {
               // The list is passed on unchanged, so an empty list from the server stays empty
               // rather than becoming null.
               return result.getData();
            }

        });
    }


    //获取 标签列表
    public LiveData<Resource<List<String>>> getTags() {

        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<List<String>, BaseApiResult<List<String>>>() {

            @Override
            public LiveData<ApiResponse<BaseApiResult<List<String>>>> loadData() {
                // getTags is backed by the service method getInvisUser.
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getInvisUser();
            }

            @Override
            public List<String> adaptResult(BaseApiResult<List<String>> result) {
                return result.getData();
            }

        });
    }

    /**
     * Same flow as the methods above, but adaptResult also accepts a null envelope.
     */
    public LiveData<Resource<List<TheReacllBean>>> getTheReacllList() {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<List<TheReacllBean>, BaseApiResult<List<TheReacllBean>>>() {

            @Override
            public LiveData<ApiResponse<BaseApiResult<List<TheReacllBean>>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getRecallReward();
            }

            @Override
            public List<TheReacllBean> adaptResult(BaseApiResult<List<TheReacllBean>> result) {
                // Returns null when either the envelope or its data is null, and the data
                // otherwise. getSignList and getOnlineUsers unwrap the same way.
                if (result!=null){
                    if (result.getData()!=null){
                        return result.getData();
                    }else{
                        return null;
                    }
                }
                return null;
            }

        });
    }



    /**
     * Calls getWeekSignPop and unwraps its list with the same null-accepting adapter.
     */
    public LiveData<Resource<List<SignBean>>> getSignList() {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<List<SignBean>, BaseApiResult<List<SignBean>>>() {

            @Override
            public LiveData<ApiResponse<BaseApiResult<List<SignBean>>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getWeekSignPop();
            }

            @Override
            public List<SignBean> adaptResult(BaseApiResult<List<SignBean>> result) {
                if (result!=null){
                    if (result.getData()!=null){
                        return result.getData();
                    }else{
                        return null;
                    }
                }
                return null;
            }
        });
    }


    /**
     * The filterSex and type are sent as given; there are no range checks here.
     */
    public LiveData<Resource<List<UserOnLineData>>> getOnlineUsers(String filterSex,int type) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<List<UserOnLineData>, BaseApiResult<List<UserOnLineData>>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<List<UserOnLineData>>>> loadData() {
                // filterSex and type are captured by the anonymous adapter, so whenever loadData
                // runs it sends the values passed to getOnlineUsers.
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getOnlineList(filterSex,type);
            }

            @Override
            public List<UserOnLineData> adaptResult(BaseApiResult<List<UserOnLineData>> result) {
                if (result!=null){
                    if (result.getData()!=null){
                        return result.getData();
                    }else{
                        return null;
                    }
                }
                return null;
            }
        });
    }

}
