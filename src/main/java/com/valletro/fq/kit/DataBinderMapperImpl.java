/*
 * Resolves data-binding layouts for this module and chains to the mappers of other modules. Its
 * own tables are empty, so both getDataBinder overloads return null and getLayoutId returns 0,
 * leaving every real lookup to the eight mappers returned by collectDependencies.
 */
package com.valletro.fq.kit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.LayoutDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Empty in this class, so get returns the default 0 and neither tag check below can throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
        return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
        return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Holder class, so idByName is built only on the first getLayoutId call with a non-null tag.
   */
  private static class LayoutIdHolder {
    final static HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.game.GameDataBinderMapper());
    result.add(new com.valletro.fq.app.im.ImDataBinderMapper());
    result.add(new com.valletro.fq.core.AppDataBinderMapper());
    result.add(new com.valletro.fq.dynamic.DynamicBinderMapper());
    result.add(new com.valletro.fq.mine.MineDataBinderMapper());
    result.add(new LayoutDataBinderMapper());
    result.add(new com.valletro.fq.voice.DataBinderMapperImpl());
    return result;
  }
}
