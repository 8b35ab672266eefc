/*
 * Maps this module's layout resource ids to their binding classes for the Android data binding
 * library, and maps layout tag strings back to those ids. getDataBinder turns a layout id into a
 * small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the one expected string and builds the matching binding. getLayoutId goes the other way through
 * InnerLayoutIdLookup.sKeys. collectDependencies names three other mappers. Both tables and the
 * switch must hold the same eighteen layouts with the same tag strings, or a lookup in one
 * direction succeeds while the other fails.
 */
package com.valletro.fq.app.im;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.app.im.binding.AlbumShotBinding;
import com.valletro.fq.app.im.binding.EmptyLinearBinding;
import com.valletro.fq.app.im.binding.ItemEmojiChatBinding;
import com.valletro.fq.app.im.binding.ItemFanBinding;
import com.valletro.fq.app.im.binding.ItemMsgDynamicBinding;
import com.valletro.fq.app.im.binding.ItemNoticeBinding;
import com.valletro.fq.app.im.binding.ItemSearchFriendBinding;
import com.valletro.fq.app.im.binding.MessageItemBindingImpl;
import com.valletro.fq.app.im.binding.MsgNoticeBinding;
import com.valletro.fq.app.im.binding.NoticeItemBinding;
import com.valletro.fq.app.im.binding.PlainLinearBinding;
import com.valletro.fq.app.im.binding.RecyclerOnlyBinding;
import com.valletro.fq.app.im.binding.RefreshRecyclerViewBinding;
import com.valletro.fq.app.im.binding.RoomForbiddenSearchBinding;
import com.valletro.fq.app.im.binding.RootFrameBinding;
import com.valletro.fq.app.im.binding.TitleRefreshRecyclerBinding;
import com.valletro.fq.app.im.binding.TitleRefreshRecyclerViewBinding;
import com.valletro.fq.app.im.binding.TitleTabPagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImDataBinderMapper extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. That makes 0
   * mean "not a layout of this module", which the checks in both getDataBinder overloads rely on.
   */
  private final static int LAYOUT_ACTIVITYDYNAMICENJOYMSG = 1;
  private final static int LAYOUT_ACTIVITYDYNAMICMSG = 2;
  private final static int LAYOUT_ACTIVITYMESSAGE = 3;
  private final static int LAYOUT_ACTIVITYMSGSEARCH = 4;
  private final static int LAYOUT_ACTIVITYMSGSETTING = 5;
  private final static int LAYOUT_ACTIVITYNOTICE = 6;
  private final static int LAYOUT_ACTIVITYNOTICEDETAIL = 7;
  private final static int LAYOUT_EMACTIVITYCHAT = 8;
  private final static int LAYOUT_FRAGMENTCONVERSATION = 9;
  private final static int LAYOUT_FRAGMENTDYNAMICMSG = 10;
  private final static int LAYOUT_FRAGMENTMESSAGE = 11;
  private final static int LAYOUT_INCLUDEFUNCLAYOUT = 12;
  private final static int LAYOUT_ITEMCONVERSATION = 13;
  private final static int LAYOUT_ITEMEMOJICHAT = 14;
  private final static int LAYOUT_ITEMFAN = 15;
  private final static int LAYOUT_ITEMNOTICE = 16;
  private final static int LAYOUT_ITEMSEARCHFRIEND = 17;
  private final static int LAYOUT_ITEMSYSTEMMSG = 18;
  /**
   * The capacity of 18 is only the starting size and matches the eighteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);
  static {
    // Keys are generated R.layout ids and values are the local indexes 1 to 18. Each layout added
    // here also needs a case in the switch and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_enjoy_msg, LAYOUT_ACTIVITYDYNAMICENJOYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_msg, LAYOUT_ACTIVITYDYNAMICMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_search, LAYOUT_ACTIVITYMSGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_setting, LAYOUT_ACTIVITYMSGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_chat, LAYOUT_EMACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_msg, LAYOUT_FRAGMENTDYNAMICMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_func_layout, LAYOUT_INCLUDEFUNCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_chat, LAYOUT_ITEMEMOJICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fan, LAYOUT_ITEMFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_friend, LAYOUT_ITEMSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
  }
  /**
   * Returns null for any layout id not in the table. For a known id, it throws on a missing tag or
   * on any tag other than the single expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, an id never put in the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose view has no tag fails with
      // RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag string of its layout. For example, R.layout.item_fan
      // gives 15, and tag "layout/item_fan_0" then yields a new ItemFanBinding. Any other tag
      // throws with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICENJOYMSG: {
          if ("layout/activity_dynamic_enjoy_msg_0".equals(tag)) {
            return new TitleRefreshRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_enjoy_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICMSG: {
          if ("layout/activity_dynamic_msg_0".equals(tag)) {
            return new TitleTabPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new PlainLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGSEARCH: {
          if ("layout/activity_msg_search_0".equals(tag)) {
            return new RoomForbiddenSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGSETTING: {
          if ("layout/activity_msg_setting_0".equals(tag)) {
            return new MsgNoticeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new TitleRefreshRecyclerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new NoticeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYCHAT: {
          if ("layout/em_activity_chat_0".equals(tag)) {
            return new RootFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new RecyclerOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICMSG: {
          if ("layout/fragment_dynamic_msg_0".equals(tag)) {
            return new RefreshRecyclerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new EmptyLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFUNCLAYOUT: {
          if ("layout/include_func_layout_0".equals(tag)) {
            return new AlbumShotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_func_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new MessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJICHAT: {
          if ("layout/item_emoji_chat_0".equals(tag)) {
            return new ItemEmojiChatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAN: {
          if ("layout/item_fan_0".equals(tag)) {
            return new ItemFanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFRIEND: {
          if ("layout/item_search_friend_0".equals(tag)) {
            return new ItemSearchFriendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMSG: {
          if ("layout/item_system_msg_0".equals(tag)) {
            return new ItemMsgDynamicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and also for a local index the switch does not cover.
    return null;
  }

  /**
   * Null or empty arrays give null. For a known layout, only the first view's tag is checked for
   * null. Every path then returns null, so no binding here is built from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag and a tag missing from sKeys both give 0. For example, "layout/item_notice_0" gives
   * R.layout.item_notice.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list of three new mapper instances on each call. The capacity of 3 matches the
   * adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valletro.fq.core.AppDataBinderMapper());
    result.add(new com.valletro.fq.stub.LayoutDataBinderMapper());
    return result;
  }

  // Maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Being in a nested class, this map is filled only when sKeys is first accessed, on the first
     * non-null getLayoutId call. Keys must match the tag strings compared in getDataBinder
     * exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_dynamic_enjoy_msg_0", R.layout.activity_dynamic_enjoy_msg);
      sKeys.put("layout/activity_dynamic_msg_0", R.layout.activity_dynamic_msg);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_msg_search_0", R.layout.activity_msg_search);
      sKeys.put("layout/activity_msg_setting_0", R.layout.activity_msg_setting);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/em_activity_chat_0", R.layout.em_activity_chat);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_dynamic_msg_0", R.layout.fragment_dynamic_msg);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/include_func_layout_0", R.layout.include_func_layout);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_emoji_chat_0", R.layout.item_emoji_chat);
      sKeys.put("layout/item_fan_0", R.layout.item_fan);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_search_friend_0", R.layout.item_search_friend);
      sKeys.put("layout/item_system_msg_0", R.layout.item_system_msg);
    }
  }
}
