/*
 * Turns a layout resource ID and its inflated root view into the matching generated
 * ViewDataBinding, and turns a layout tag string back into its resource ID. A static
 * SparseIntArray maps each resource ID to a small local code, and getDataBinder switches on that
 * code. It also checks that the view's tag matches the expected tag before it constructs the
 * binding class. InnerLayoutIdLookup holds the reverse map from tag to resource ID.
 * collectDependencies lists further mappers, which the data binding framework can also consult for
 * layouts not handled here.
 */
package com.dornebex.mua;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.dornebex.mua.databinding.LoginBinding;
import com.dornebex.mua.databinding.LoginHostBinding;
import com.dornebex.mua.databinding.MainBinding;
import com.dornebex.mua.databinding.ConstraintLayoutBinding;
import com.dornebex.mua.databinding.SplashBinding;
import com.dornebex.mua.databinding.DialogBinding;
import com.dornebex.mua.databinding.MineBinding;
import com.dornebex.mua.databinding.LoginBinding2;
import com.dornebex.mua.databinding.LoginOptionsBinding;
import com.dornebex.mua.databinding.ProfileEditBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 and must stay positive, because SparseIntArray.get returns 0 for an
   * unknown key, and getDataBinder treats anything not greater than 0 as "not a layout of this
   * mapper".
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYLOGINA = 2;

  private static final int LAYOUT_ACTIVITYLOGINAUTH = 3;

  private static final int LAYOUT_ACTIVITYLOGINPERFECT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSCHEME = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_DIALOGPRIVACYPOLLCY = 8;

  private static final int LAYOUT_DIALOGSEXSELECT = 9;

  private static final int LAYOUT_INCLUDELOGINTHREESELECT = 10;

  /**
   * The capacity of 10 matches the ten entries put below, so filling the table needs no resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_a, LAYOUT_ACTIVITYLOGINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_auth, LAYOUT_ACTIVITYLOGINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_perfect, LAYOUT_ACTIVITYLOGINPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheme, LAYOUT_ACTIVITYSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_pollcy, LAYOUT_DIALOGPRIVACYPOLLCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_select, LAYOUT_DIALOGSEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_three_select, LAYOUT_INCLUDELOGINTHREESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID from another module is not in the table, so this returns 0, the method skips
    // the switch, and it returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Reaching this point means the layout belongs to this mapper, so a view with no tag is
        // treated as an error, not as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          // The tag must match exactly; for example, a view tagged "layout/activity_main_0" passed
          // with R.layout.activity_bind_phone fails here and throws, even though it is a known
          // layout.
          if("layout/activity_bind_phone_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINA: {
          if("layout/activity_login_a_0".equals(tag)) {
            return new LoginOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_a is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINAUTH: {
          if("layout/activity_login_auth_0".equals(tag)) {
            return new LoginHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPERFECT: {
          if("layout/activity_login_perfect_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_perfect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEME: {
          if("layout/activity_scheme_0".equals(tag)) {
            return new ConstraintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLLCY: {
          if("layout/dialog_privacy_pollcy_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_pollcy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEXSELECT: {
          if("layout/dialog_sex_select_0".equals(tag)) {
            return new MineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOGINTHREESELECT: {
          if("layout/include_login_three_select_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_login_three_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the tag is still checked for null, but the switch below has no cases, so
    // any non-null tag falls through and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returns 0 for a null or unknown tag, the same "not found" value the SparseIntArray lookup
      // uses.
      return 0;
    }
    // Reading sKeys here is the first access to InnerLayoutIdLookup, so the JVM builds the tag map
    // only on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each call creates new mapper instances, so the list is not shared between callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.game.GameDataBinderMapper());
    result.add(new com.valletro.fq.app.im.ImDataBinderMapper());
    result.add(new com.valletro.fq.core.AppDataBinderMapper());
    result.add(new com.valletro.fq.dynamic.DynamicBinderMapper());
    result.add(new com.valletro.fq.kit.DataBinderMapperImpl());
    result.add(new com.valletro.fq.mine.MineDataBinderMapper());
    result.add(new com.valletro.fq.stub.LayoutDataBinderMapper());
    result.add(new com.valletro.fq.voice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a nested holder class so its static map is initialized separately from the outer
   * class's SparseIntArray.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Every key here must equal the tag string tested in getDataBinder for the same layout, or
      // getLayoutId and getDataBinder disagree about which tags are valid.
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_login_a_0", R.layout.activity_login_a);
      sKeys.put("layout/activity_login_auth_0", R.layout.activity_login_auth);
      sKeys.put("layout/activity_login_perfect_0", R.layout.activity_login_perfect);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_scheme_0", R.layout.activity_scheme);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_privacy_pollcy_0", R.layout.dialog_privacy_pollcy);
      sKeys.put("layout/dialog_sex_select_0", R.layout.dialog_sex_select);
      sKeys.put("layout/include_login_three_select_0", R.layout.include_login_three_select);
    }
  }
}
