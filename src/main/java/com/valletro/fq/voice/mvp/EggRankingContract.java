/*
 * Declares the callback through which a screen receives a loaded egg ranking.
 */
package com.valletro.fq.voice.mvp;

import com.valletro.fq.stub.entity.EggRanKingBean;
import com.valletro.fq.stub.mvp.IView;

public class EggRankingContract {

    public interface EggRankingView extends IView {
        void onRankingLoaded(EggRanKingBean ranking);
    }
}
