/*
 * Wraps one view interface that receives the whole list of LevelData entries in one call.
 */
package com.valletro.fq.stub.contract;

import com.valletro.fq.stub.entity.LevelData;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

/**
 * Contract for the level privileges screen served by LevelPresenterImpl.
 */
public class LevelContract {

    public interface LevelView extends IView {

        void showLevels(List<LevelData> data);
    }
}
