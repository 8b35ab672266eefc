/*
 * Sets FansRankFragment's package-private viewModelFactory field, which initView reads to build
 * its view model.
 */
package com.valletro.fq.voice.fragment;

import com.valletro.fq.stub.utils.ModelFactory;

public final class FansRankFragmentInjector {
  public static void injectViewModelFactory(FansRankFragment fansRankFragment,
      ModelFactory viewModelFactory) {
    fansRankFragment.viewModelFactory = viewModelFactory;
  }
}
