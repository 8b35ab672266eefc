/*
 * Issues voice-room requests, from following a user or room and sending gifts to loading gifts,
 * emojis, banners, room details and first-charge status. Every method returns LiveData of a
 * Resource built by ResourceHelper.loadResource from a ResultAdapter: loadData makes one request
 * and adaptResult turns the BaseApiResult envelope into the published value. Only fetchBanners
 * uses the injected model; all other methods call an ApiService taken from
 * RetrofitClient.getInstance().getServiceForUrl with argument 1 inside loadData. careUser and
 * attentionRoom publish the envelope itself, while the rest unwrap its data and map a null
 * envelope or null data to null.
 */
package com.valletro.fq.voice.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.VoiceBanner;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.ResourceHelper;
import com.valletro.fq.stub.network.RetrofitClient;

import java.util.List;

public class VoiceHomeRepository extends ModelHolder {
    public VoiceHomeRepository(ApiService model) {
        super(model);
    }

    /**
     * Calls careUserLive with the user id and the type and returns the raw envelope.
     */
    public LiveData<Resource<BaseApiResult>> careUser(final String userId, final String type) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult>> loadData() {
                // userId and type are final so this call inside loadData can read them, and they
                // reach careUserLive in that order.
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).careUserLive(userId, type);
            }

            // Identity mapping: the envelope itself is the result, and a null envelope passes
            // through as null.
            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Acts on a room by id through attentionroom and, like careUser, publishes the envelope rather
     * than its data.
     */
    public LiveData<Resource<BaseApiResult>> attentionRoom(final String roomId) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).attentionroom(roomId);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Looks up gift info by type through getGiftList.
     */
    public LiveData<Resource<GiftInfoBean>> fetchGiftInfo(final int type) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<GiftInfoBean, BaseApiResult<GiftInfoBean>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<GiftInfoBean>>> loadData() {
                // type is the int given to fetchGiftInfo, passed straight to getGiftList.
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getGiftList(type);
            }

            @Override
            public GiftInfoBean adaptResult(BaseApiResult<GiftInfoBean> result) {
                // A null envelope or null data yields null; otherwise the GiftInfoBean returned by
                // getGiftList is published.
                if (result != null && result.getData()!=null) {
                    return result.getData();
                }
                return null;
            }
        });
    }

    /**
     * Loads the emoji list; when the envelope or the list is absent, the published value is null,
     * not an empty list.
     */
    public LiveData<Resource<List<EmojiBean>>> fetchEmojis() {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<List<EmojiBean>, BaseApiResult<List<EmojiBean>>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<List<EmojiBean>>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getEmojiList();
            }

            @Override
            public List<EmojiBean> adaptResult(BaseApiResult<List<EmojiBean>> result) {
                if (result != null && result.getData()!=null) {
                    return result.getData();
                }
                return null;
            }
        });
    }

    /**
     * Loads banners through the injected model; the literal 2 is passed as is to
     * getBannerListLive.
     */
    public LiveData<Resource<List<VoiceBanner.BannerListBean>>> fetchBanners() {
        // The adapter takes in the VoiceBanner envelope but puts out only its banner list, so
        // observers receive the list directly.
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<List<VoiceBanner.BannerListBean>, BaseApiResult<VoiceBanner>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<VoiceBanner>>> loadData() {
                // Unlike the other methods here, this request goes through the model injected by
                // the factory.
                return model.getBannerListLive("2");
            }

            @Override
            public List<VoiceBanner.BannerListBean> adaptResult(BaseApiResult<VoiceBanner> result) {
                // Data is checked before getBannerList is called; without the check, an envelope
                // lacking data would throw a NullPointerException.
                if (result != null && result.getData()!=null) {
                    return result.getData().getBannerList();
                }

                return null;
            }
        });
    }

    /**
     * Loads one room's details by id through getRoomDetails; a null envelope or null data yields
     * null.
     */
    public LiveData<Resource<RoomData>> fetchRoomData(final String roomId) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<RoomData, BaseApiResult<RoomData>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<RoomData>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getRoomDetails(roomId);
            }

            @Override
            public RoomData adaptResult(BaseApiResult<RoomData> result) {
                if (result != null && result.getData()!=null) {
                    return result.getData();
                }
                return null;
            }
        });
    }

    /**
     * Loads gift info through getNewUserPackListLive rather than by type.
     */
    public LiveData<Resource<GiftInfoBean>> fetchNewUserPackList() {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<GiftInfoBean, BaseApiResult<GiftInfoBean>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<GiftInfoBean>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getNewUserPackListLive();
            }

            @Override
            public GiftInfoBean adaptResult(BaseApiResult<GiftInfoBean> result) {
                // A null envelope or null data gives null; otherwise the new-user pack is
                // published as a GiftInfoBean.
                if (result != null && result.getData()!=null) {
                    return result.getData();
                }
                return null;
            }
        });
    }

    /**
     * Sends a gift with every argument as a string, passed to sendRoomGiftLive in the order given;
     * the parameters are not declared final, but the adapter may capture them because none is
     * reassigned.
     */
    public LiveData<Resource<String>> sendRoomGift(String roomId,String giftId,String toUid,String isPack,String skip,String mic,String num) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<String, BaseApiResult<String>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<String>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).sendRoomGiftLive(roomId,giftId,toUid,isPack,skip,mic,num);
            }

            // The result is the envelope's string data, or null when the envelope or the data is
            // absent.
            @Override
            public String adaptResult(BaseApiResult<String> result) {
                if (result != null && result.getData()!=null) {
                    return result.getData();
                }
                return null;
            }
        });
    }

    /**
     * Checks first-charge status through checkFirstPayLive and unwraps FirstChargeData; a null
     * envelope or null data yields null.
     */
    public LiveData<Resource<FirstChargeData>> fetchFirstCharge() {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<FirstChargeData, BaseApiResult<FirstChargeData>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<FirstChargeData>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).checkFirstPayLive();
            }

            @Override
            public FirstChargeData adaptResult(BaseApiResult<FirstChargeData> result) {
                if (result != null && result.getData()!=null) {
                    return result.getData();
                }
                return null;
            }
        });
    }
}
