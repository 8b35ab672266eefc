/*
 * Creates voice rooms and loads room tags. Both methods obtain their ApiService from
 * RetrofitClient.getInstance().getServiceForUrl with argument 1 inside loadData, so neither
 * request goes through the model the constructor passes to ModelHolder. Each result is unwrapped
 * from the BaseApiResult envelope before it reaches the LiveData.
 */
package com.valletro.fq.voice.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.RoomTags;
import com.valletro.fq.stub.entity.VoiceRoomBean;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.ResourceHelper;
import com.valletro.fq.stub.network.RetrofitClient;

/**
 * <pre>
 *     desc   : 房间
 * </pre>
 */
public class RoomRepository extends ModelHolder {
    public RoomRepository(ApiService model) {
        super(model);
    }

    /**
     * Creates a room and returns its room info; name, mode and type are passed through to createRoom.
     */
    public LiveData<Resource<VoiceRoomBean.RoomInfoBean>> createRoom(final String roomName,final String roomMode, final String roomType) {
        // The envelope carries a whole VoiceRoomBean but only its room info is published, so the
        // adapter's types differ: RoomInfoBean goes out and BaseApiResult<VoiceRoomBean> comes in.
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<VoiceRoomBean.RoomInfoBean, BaseApiResult<VoiceRoomBean>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<VoiceRoomBean>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).createRoom(roomName,roomMode,roomType);
            }

            @Override
            public VoiceRoomBean.RoomInfoBean adaptResult(BaseApiResult<VoiceRoomBean> result) {
                // Data is checked before getRoom_info is called, so an envelope with null data
                // returns null instead of throwing a NullPointerException.
                if (result != null && result.getData()!=null) {
                    return result.getData().getRoom_info();
                }
                return null;
            }
        });
    }

    public LiveData<Resource<RoomTags>> fetchRoomTags() {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<RoomTags, BaseApiResult<RoomTags>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<RoomTags>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getRoomTags();
            }

            @Override
            public RoomTags adaptResult(BaseApiResult<RoomTags> result) {
                // Only the envelope needs checking here, because getData is returned directly and
                // a null value from it is harmless.
                if (result != null) {
                    return result.getData();
                }
                return null;
            }
        });
    }
}
