/*
 * Loads the signed-in user and the start-page data as LiveData of Resource values, using the same
 * ResourceHelper and ResultAdapter flow as MainRepository. getUser calls autoLogin with a device
 * id and reduces the returned UserBean to its User through getInfo. getStartPage passes
 * StartPageBean through unchanged. Both adapters return null when the envelope or its data is
 * null.
 */
package com.dornebex.mua.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.StartPageBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.ResourceHelper;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.DeviceInfoUtil;

public class UserRepository extends ModelHolder {
    public UserRepository(ApiService apiService) {
        super(apiService);
    }

    public LiveData<Resource<User>> getUser() {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<User, BaseApiResult<UserBean>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<UserBean>>> loadData() {
                // did starts empty and stays empty if DeviceInfoUtil throws, because the exception
                // is swallowed. autoLogin is then sent an empty device id rather than the load
                // failing.
                String did = "";
                try {
                    did = new DeviceInfoUtil().getDeviceInfo(ApplicationUtils.getApplication());
                } catch (Exception e) {
                }
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).autoLogin(did);
            }

            @Override
            public User adaptResult(BaseApiResult<UserBean> result) {
                if (result != null) {
                    if (result.getData() != null) {
                        // Only the nested info is kept and the rest of UserBean is dropped. If
                        // getInfo returns null, the resource carries null.
                        return result.getData().getInfo();
                    } else {
                        return null;
                    }
                }
                return null;
            }
        });
    }

    public LiveData<Resource<StartPageBean>> getStartPage() {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<StartPageBean, BaseApiResult<StartPageBean>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<StartPageBean>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).getStartPageInit();
            }

            @Override
            public StartPageBean adaptResult(BaseApiResult<StartPageBean> result) {
                if (result != null) {
                    if (result.getData() != null) {
                        return result.getData();
                    } else {
                        return null;
                    }
                }
                return null;
            }
        });
    }

}
