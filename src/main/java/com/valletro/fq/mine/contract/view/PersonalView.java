package com.valletro.fq.mine.contract.view;

import com.valletro.fq.mine.view2.UnionViews;

/**
 * View of the gift wall screen: PersonalPresenter hands it the wall through its PresentWallView
 * role.
 */
public interface PersonalView extends UnionViews.PresentWallView {
}
