package com.valletro.fq.voice.mvp;

import com.valletro.fq.stub.entity.RecommendUserData;
import com.valletro.fq.stub.mvp.IView;
import com.valletro.fq.stub.mvp.ResponseModel;

public class RecommendUserContract {

    /**
     * View for recommended users, with a separate callback for an empty result instead of an empty
     * model.
     */
    public interface RecommendUserView extends IView {

        void onRecommendEmpty();

        void onRecommendLoaded(ResponseModel<RecommendUserData> data);
    }
}
