package com.valletro.fq.voice.mvp;

import com.valletro.fq.stub.entity.RecommendUserData;
import com.valletro.fq.stub.mvp.IView;
import com.valletro.fq.stub.mvp.ResponseModel;

public class RecommendUserContract {

    /**
     * View for recommended users, with a separate callback for a finished greeting, which carries
     * no data.
     */
    public interface RecommendUserView extends IView {

        void onGreetDone();

        void onRecommendLoaded(ResponseModel<RecommendUserData> data);
    }
}
