/*
 * Resolves a binding object for an inflated Android layout. getDataBinder looks the layout
 * resource ID up in LAYOUT_IDS to get a local index from 1 to 66, checks the root view's tag, and
 * passes the index to one of two switch methods that construct the matching binding class.
 * getLayoutId works the other way, turning a tag string into a layout resource ID through the
 * nested TagLayoutMap. collectDependencies names two further mappers that the data binding library
 * also consults. The index map, both switches and the tag map all describe the same set of layouts
 * and tag strings, so they must stay in agreement with one another.
 */
package com.valletro.fq.stub;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.binding.CancelOptionsBindingImpl;
import com.valletro.fq.stub.binding.FirstChargeBindingImpl;
import com.valletro.fq.stub.binding.GreetBindingImpl;
import com.valletro.fq.stub.binding.ReportDialogBindingImpl;
import com.valletro.fq.stub.binding.FourOptionBindingImpl;
import com.valletro.fq.stub.binding.ConfirmDialogBinding2;
import com.valletro.fq.stub.binding.FirstChargeDialogBinding;
import com.valletro.fq.stub.binding.TipsDialogBinding;
import com.valletro.fq.stub.binding.TitleRecyclerBinding;
import com.valletro.fq.stub.binding.PayDialogBinding;
import com.valletro.fq.stub.binding.PhotoDialogBinding;
import com.valletro.fq.stub.binding.DeleteDialogBinding;
import com.valletro.fq.stub.binding.PasswordDialogBinding;
import com.valletro.fq.stub.binding.CancelTimeDialogBinding;
import com.valletro.fq.stub.binding.CancelTimeVariantDialogBinding;
import com.valletro.fq.stub.binding.TypeListDialogBinding;
import com.valletro.fq.stub.binding.OneThreeDialogBinding;
import com.valletro.fq.stub.binding.HeadPriceBindingImpl;
import com.valletro.fq.stub.binding.DurationBindingImpl;
import com.valletro.fq.stub.binding.SharePosterBindingImpl;
import com.valletro.fq.stub.binding.SignInBindingImpl;
import com.valletro.fq.stub.binding.GiftListBindingImpl;
import com.valletro.fq.stub.binding.AlignedTextBindingImpl;
import com.valletro.fq.stub.binding.ReportDialogBindingImpl2;
import com.valletro.fq.stub.binding.GiftItemBindingImpl;
import com.valletro.fq.stub.binding.PresentViewBindingImpl;
import com.valletro.fq.stub.binding.KeyboardInputBindingImpl;
import com.valletro.fq.stub.binding.RankBinding;
import com.valletro.fq.stub.binding.RankVipBinding;
import com.valletro.fq.stub.binding.MoneyStatusBinding;
import com.valletro.fq.stub.binding.MessageItemBinding;
import com.valletro.fq.stub.binding.UserItemBinding;
import com.valletro.fq.stub.binding.VipPriceBinding;
import com.valletro.fq.stub.binding.RoomItemBinding;
import com.valletro.fq.stub.binding.RoomCompactBinding;
import com.valletro.fq.stub.binding.RoomItemBinding2;
import com.valletro.fq.stub.binding.GiftSignInItemBinding;
import com.valletro.fq.stub.binding.SingleTextBinding;
import com.valletro.fq.stub.binding.SequenceItemBinding;
import com.valletro.fq.stub.binding.GiftPriceItemBinding;
import com.valletro.fq.stub.binding.RoomSimpleItemBinding;
import com.valletro.fq.stub.binding.MessageItemBinding2;
import com.valletro.fq.stub.binding.NumberDescItemBinding;
import com.valletro.fq.stub.binding.GiftLockItemBinding;
import com.valletro.fq.stub.binding.RankItemBinding;
import com.valletro.fq.stub.binding.GiftPanelBindingImpl;
import com.valletro.fq.stub.binding.RoomInfoBindingImpl;
import com.valletro.fq.stub.binding.WelcomeBindingImpl;
import com.valletro.fq.stub.binding.SignInBindingImpl2;
import com.valletro.fq.stub.binding.TitleContainerBindingImpl;
import com.valletro.fq.stub.binding.RecyclerPageBindingImpl;
import com.valletro.fq.stub.binding.LoginBindingImpl;
import com.valletro.fq.stub.binding.VerifyCodeBindingImpl;
import com.valletro.fq.stub.binding.ContainerBindingImpl;
import com.valletro.fq.stub.binding.ThreeButtonDialogBinding;
import com.valletro.fq.stub.binding.JoinYoungerBinding;
import com.valletro.fq.stub.binding.ConfirmDialogBinding3;
import com.valletro.fq.stub.binding.DiamondExchangeBinding;
import com.valletro.fq.stub.binding.AgreementBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts and layout tags to their generated data binding classes.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {

  /**
   * Keys are layout resource IDs and values are the local indices 1 to 66 used by the switch
   * statements. SparseIntArray.get returns 0 for a missing key, so no layout is given index 0 and
   * callers treat any value above 0 as a known layout. The initial capacity of 66 equals the
   * number of entries put below, so the array holds all of them without growing.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(66);

  static {
    // Indices follow the alphabetical order of the layout names. Each index must match the case
    // that builds that layout's binding: activity_fold_hellow is 1 here, and case 1 in
    // bindFirstLayoutGroup checks for its tag.
    LAYOUT_IDS.put(R.layout.activity_fold_hellow, 1);
    LAYOUT_IDS.put(R.layout.activity_login_help, 2);
    LAYOUT_IDS.put(R.layout.activity_mua, 3);
    LAYOUT_IDS.put(R.layout.activity_nobility_web, 4);
    LAYOUT_IDS.put(R.layout.activity_say_hellow, 5);
    LAYOUT_IDS.put(R.layout.activity_verification_code_a, 6);
    LAYOUT_IDS.put(R.layout.activity_verification_code_b, 7);
    LAYOUT_IDS.put(R.layout.dialog_abs, 8);
    LAYOUT_IDS.put(R.layout.dialog_alert, 9);
    LAYOUT_IDS.put(R.layout.dialog_anti_alert, 10);
    LAYOUT_IDS.put(R.layout.dialog_cancellation_account, 11);
    LAYOUT_IDS.put(R.layout.dialog_chat_sendmd, 12);
    LAYOUT_IDS.put(R.layout.dialog_dynamic_deal, 13);
    LAYOUT_IDS.put(R.layout.dialog_dynamic_one_select, 14);
    LAYOUT_IDS.put(R.layout.dialog_empty_mp, 15);
    LAYOUT_IDS.put(R.layout.dialog_first_charge, 16);
    LAYOUT_IDS.put(R.layout.dialog_game_matching, 17);
    LAYOUT_IDS.put(R.layout.dialog_hammer_count_input, 18);
    LAYOUT_IDS.put(R.layout.dialog_home_greet, 19);
    LAYOUT_IDS.put(R.layout.dialog_ignore_unread, 20);
    LAYOUT_IDS.put(R.layout.dialog_lucky_box_desc, 21);
    LAYOUT_IDS.put(R.layout.dialog_music_delor_report, 22);
    LAYOUT_IDS.put(R.layout.dialog_nobility, 23);
    LAYOUT_IDS.put(R.layout.dialog_nobind_phone, 24);
    LAYOUT_IDS.put(R.layout.dialog_open_luck_bag_charge, 25);
    LAYOUT_IDS.put(R.layout.dialog_parent_lock, 26);
    LAYOUT_IDS.put(R.layout.dialog_pay_vip, 27);
    LAYOUT_IDS.put(R.layout.dialog_photo, 28);
    LAYOUT_IDS.put(R.layout.dialog_profile_edit_photo, 29);
    LAYOUT_IDS.put(R.layout.dialog_room_pass_input, 30);
    LAYOUT_IDS.put(R.layout.dialog_room_type_select, 31);
    LAYOUT_IDS.put(R.layout.dialog_room_type_select_a, 32);
    LAYOUT_IDS.put(R.layout.dialog_room_type_select_b, 33);
    LAYOUT_IDS.put(R.layout.dialog_room_type_select_c, 34);
    LAYOUT_IDS.put(R.layout.dialog_select_head_price, 35);
    LAYOUT_IDS.put(R.layout.dialog_select_time, 36);
    LAYOUT_IDS.put(R.layout.dialog_share, 37);
    LAYOUT_IDS.put(R.layout.dialog_sign_in, 38);
    LAYOUT_IDS.put(R.layout.dialog_the_recall, 39);
    LAYOUT_IDS.put(R.layout.dialog_time_alert, 40);
    LAYOUT_IDS.put(R.layout.dialog_unauthorized, 41);
    LAYOUT_IDS.put(R.layout.dialog_vitality_award, 42);
    LAYOUT_IDS.put(R.layout.dialog_voice_gift, 43);
    LAYOUT_IDS.put(R.layout.gift_other_count, 44);
    LAYOUT_IDS.put(R.layout.header_room_rank, 45);
    LAYOUT_IDS.put(R.layout.header_total_rank, 46);
    LAYOUT_IDS.put(R.layout.item_charge_recordlist, 47);
    LAYOUT_IDS.put(R.layout.item_conversation_a, 48);
    LAYOUT_IDS.put(R.layout.item_dialog_home_greet, 49);
    LAYOUT_IDS.put(R.layout.item_dialog_vip_pay, 50);
    LAYOUT_IDS.put(R.layout.item_home_room_new_party, 51);
    LAYOUT_IDS.put(R.layout.item_home_room_party, 52);
    LAYOUT_IDS.put(R.layout.item_home_room_party_two, 53);
    LAYOUT_IDS.put(R.layout.item_home_sign_in, 54);
    LAYOUT_IDS.put(R.layout.item_im_pobing_tv, 55);
    LAYOUT_IDS.put(R.layout.item_mp_user, 56);
    LAYOUT_IDS.put(R.layout.item_room_gift, 57);
    LAYOUT_IDS.put(R.layout.item_room_party_recom, 58);
    LAYOUT_IDS.put(R.layout.item_say_hello, 59);
    LAYOUT_IDS.put(R.layout.item_send_number, 60);
    LAYOUT_IDS.put(R.layout.item_vip_gift, 61);
    LAYOUT_IDS.put(R.layout.layout_lottery_item, 62);
    LAYOUT_IDS.put(R.layout.layout_present_view, 63);
    LAYOUT_IDS.put(R.layout.layout_room_mini, 64);
    LAYOUT_IDS.put(R.layout.layout_room_msg_header, 65);
    // 66 is the highest index. getDataBinder sends it to bindSecondLayoutGroup because (66 - 1) /
    // 50 is 1.
    LAYOUT_IDS.put(R.layout.task_sign_in_home, 66);
  }

  /**
   * Returns a new list on each call holding the other mappers this one relies on: the library's
   * base adapter mapper and AppDataBinderMapper. Layouts missing from LAYOUT_IDS, for which the
   * methods here return null or 0, are left for those mappers when the library combines all of
   * them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valletro.fq.core.AppDataBinderMapper());
    return result;
  }

  /**
   * Builds the binding for local indices 1 to 50. Each case accepts the view only when its tag
   * equals that layout's string, written as layout/<name>_0. It then constructs the binding over
   * the given component and view. A known index with any other tag throws IllegalArgumentException
   * naming the layout and the tag received. An index outside 1 to 50 falls through the switch and
   * returns null.
   */
  private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch selects on the local index, not the resource ID. Resource ID values therefore
    // never appear in these cases; only LAYOUT_IDS and TagLayoutMap refer to them.
    switch(layoutId) {
      case 1: {
        // The literal is the receiver of equals, so a tag of another type or value simply fails
        // the comparison instead of throwing. getDataBinder has already rejected a null tag.
        if ("layout/activity_fold_hellow_0".equals(tag)) {
          return new TitleRecyclerBinding(component, view);
        }
        // Throwing here instead of returning null stops a view whose tag names a different layout
        // from being wrapped in this layout's binding class. The message includes the received tag
        // so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_fold_hellow is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_login_help_0".equals(tag)) {
          return new com.valletro.fq.stub.binding.ProblemFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_help is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_mua_0".equals(tag)) {
          return new com.valletro.fq.stub.binding.MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mua is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_nobility_web_0".equals(tag)) {
          return new TitleContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nobility_web is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_say_hellow_0".equals(tag)) {
          return new RecyclerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_say_hellow is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_verification_code_a_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code_a is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_verification_code_b_0".equals(tag)) {
          return new VerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code_b is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/dialog_abs_0".equals(tag)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_abs is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new ThreeButtonDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/dialog_anti_alert_0".equals(tag)) {
          return new JoinYoungerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anti_alert is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/dialog_cancellation_account_0".equals(tag)) {
          return new ConfirmDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancellation_account is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/dialog_chat_sendmd_0".equals(tag)) {
          return new DiamondExchangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_sendmd is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/dialog_dynamic_deal_0".equals(tag)) {
          return new AgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_deal is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/dialog_dynamic_one_select_0".equals(tag)) {
          return new com.valletro.fq.stub.binding.TopicTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_one_select is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/dialog_empty_mp_0".equals(tag)) {
          return new CancelOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_empty_mp is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/dialog_first_charge_0".equals(tag)) {
          return new FirstChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_charge is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/dialog_game_matching_0".equals(tag)) {
          return new com.valletro.fq.stub.binding.AvatarWaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_matching is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/dialog_hammer_count_input_0".equals(tag)) {
          return new com.valletro.fq.stub.binding.PasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hammer_count_input is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/dialog_home_greet_0".equals(tag)) {
          return new GreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_greet is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/dialog_ignore_unread_0".equals(tag)) {
          return new com.valletro.fq.stub.binding.ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ignore_unread is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/dialog_lucky_box_desc_0".equals(tag)) {
          return new com.valletro.fq.stub.binding.TwoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_box_desc is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/dialog_music_delor_report_0".equals(tag)) {
          return new ReportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_delor_report is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/dialog_nobility_0".equals(tag)) {
          return new FourOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nobility is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/dialog_nobind_phone_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nobind_phone is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/dialog_open_luck_bag_charge_0".equals(tag)) {
          return new FirstChargeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_luck_bag_charge is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/dialog_parent_lock_0".equals(tag)) {
          return new TipsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_parent_lock is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/dialog_pay_vip_0".equals(tag)) {
          return new PayDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_vip is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/dialog_photo_0".equals(tag)) {
          return new PhotoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/dialog_profile_edit_photo_0".equals(tag)) {
          return new DeleteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_edit_photo is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/dialog_room_pass_input_0".equals(tag)) {
          return new PasswordDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_pass_input is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/dialog_room_type_select_0".equals(tag)) {
          return new TypeListDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_type_select is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/dialog_room_type_select_a_0".equals(tag)) {
          return new CancelTimeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_type_select_a is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/dialog_room_type_select_b_0".equals(tag)) {
          return new CancelTimeVariantDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_type_select_b is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/dialog_room_type_select_c_0".equals(tag)) {
          return new OneThreeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_type_select_c is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dialog_select_head_price_0".equals(tag)) {
          return new HeadPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_head_price is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dialog_select_time_0".equals(tag)) {
          return new DurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new SharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new SignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dialog_the_recall_0".equals(tag)) {
          return new GiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_the_recall is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dialog_time_alert_0".equals(tag)) {
          return new AlignedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_alert is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dialog_unauthorized_0".equals(tag)) {
          return new ReportDialogBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unauthorized is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dialog_vitality_award_0".equals(tag)) {
          return new GiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vitality_award is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dialog_voice_gift_0".equals(tag)) {
          return new PresentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_gift is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/gift_other_count_0".equals(tag)) {
          return new KeyboardInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_other_count is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/header_room_rank_0".equals(tag)) {
          return new RankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_room_rank is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/header_total_rank_0".equals(tag)) {
          return new RankVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_total_rank is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_charge_recordlist_0".equals(tag)) {
          return new MoneyStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_recordlist is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/item_conversation_a_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_a is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/item_dialog_home_greet_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_home_greet is invalid. Received: " + tag);
      }
      // Index 50 is the last one this method handles: (50 - 1) / 50 is 0 in getDataBinder. Index
      // 51 gives 1 and goes to bindSecondLayoutGroup.
      case 50: {
        if ("layout/item_dialog_vip_pay_0".equals(tag)) {
          return new VipPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_vip_pay is invalid. Received: " + tag);
      }
    }
    // Reached only for an index without a case here, such as 51 to 66. getDataBinder sends only
    // indices 1 to 50 here, and each of them has a case, so this line is not reached from that
    // caller.
    return null;
  }

  /**
   * Works the same way as bindFirstLayoutGroup, for local indices 51 to 66. The tag must equal the
   * layout's string, or IllegalArgumentException is thrown; any other index returns null.
   */
  private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // Index 51 is the first of the second group, since (51 - 1) / 50 is 1.
      case 51: {
        if ("layout/item_home_room_new_party_0".equals(tag)) {
          return new RoomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_room_new_party is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/item_home_room_party_0".equals(tag)) {
          return new RoomCompactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_room_party is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/item_home_room_party_two_0".equals(tag)) {
          return new RoomItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_room_party_two is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/item_home_sign_in_0".equals(tag)) {
          return new GiftSignInItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_sign_in is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/item_im_pobing_tv_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_pobing_tv is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/item_mp_user_0".equals(tag)) {
          return new SequenceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mp_user is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/item_room_gift_0".equals(tag)) {
          return new GiftPriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_gift is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/item_room_party_recom_0".equals(tag)) {
          return new RoomSimpleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_party_recom is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/item_say_hello_0".equals(tag)) {
          return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_say_hello is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_send_number_0".equals(tag)) {
          return new NumberDescItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_number is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/item_vip_gift_0".equals(tag)) {
          return new GiftLockItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_gift is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/layout_lottery_item_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lottery_item is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/layout_present_view_0".equals(tag)) {
          return new GiftPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_present_view is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/layout_room_mini_0".equals(tag)) {
          return new RoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_mini is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/layout_room_msg_header_0".equals(tag)) {
          return new WelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_msg_header is invalid. Received: " + tag);
      }
      // Index 66 is the highest one put into LAYOUT_IDS, so every index getDataBinder routes here
      // has a case.
      case 66: {
        if ("layout/task_sign_in_home_0".equals(tag)) {
          return new SignInBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for task_sign_in_home is invalid. Received: " + tag);
      }
    }
    // Returns null for any index this switch has no case for.
    return null;
  }

  /**
   * Entry point for binding a single root view. A layout ID that is not in LAYOUT_IDS yields index
   * 0 and returns null, leaving the layout to other mappers. A known layout requires a non-null
   * tag on the view and is dispatched by group. For example, R.layout.dialog_share maps to 37, and
   * (37 - 1) / 50 is 0. bindFirstLayoutGroup then checks for the tag layout/dialog_share_0 and
   * builds a SharePosterBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 here means the ID is not one of the layouts listed in this class.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that the new binding will wrap.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched against its tag string, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per bind method
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50 give 0 because integer division truncates; for example, (50 - 1) / 50 =
        // 0.
        case  0:
        {
          return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100 give 1. Since 66 is the highest index, groups 0 and 1 cover every
        // entry. An index that gave any other group would fall out of the switch and return null.
        case  1:
        {
          return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null also results when the layout ID is not in LAYOUT_IDS.
    return null;
  }

  /**
   * Overload for binding from an array of root views. A null or empty array returns null. For a
   * layout in LAYOUT_IDS, only the first view's tag is checked, and a null tag throws. No switch
   * follows the check, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty-array test must come before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException for a zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. Index 0 means the layout is not
    // listed here, and the tag check is skipped.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource ID. It uses the same
   * strings the bind methods compare against. A null tag, or one absent from the map, gives 0,
   * which marks the tag as unknown to this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag never touches TagLayoutMap and never triggers its
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to TAG_TO_LAYOUT_ID initializes TagLayoutMap and runs its static block. The
    // map is therefore built on the first non-null lookup, not when this class loads.
    Integer tmpVal = TagLayoutMap.TAG_TO_LAYOUT_ID.get(tag);
    // The Integer is unboxed only after the null test, because unboxing the null returned for a
    // missing key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class that the JVM initializes on first use, so its 66 string keys are not built during
   * the outer class's static initialization. Its keys are the tag strings that
   * bindFirstLayoutGroup and bindSecondLayoutGroup accept. Each key maps to the layout resource ID
   * that LAYOUT_IDS maps to the matching index.
   */
  private static class TagLayoutMap {
    /**
     * For a requested capacity of 66, HashMap rounds its table up to 128 buckets. At the default
     * load factor of 0.75 it resizes only after 96 entries, so the 66 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(66);

    static {
      // Keys must match the tag literals in the bind methods character for character, because both
      // sides use exact string equality. For example, layout/activity_fold_hellow_0 here pairs
      // with the check in case 1.
      TAG_TO_LAYOUT_ID.put("layout/activity_fold_hellow_0", R.layout.activity_fold_hellow);
      TAG_TO_LAYOUT_ID.put("layout/activity_login_help_0", R.layout.activity_login_help);
      TAG_TO_LAYOUT_ID.put("layout/activity_mua_0", R.layout.activity_mua);
      TAG_TO_LAYOUT_ID.put("layout/activity_nobility_web_0", R.layout.activity_nobility_web);
      TAG_TO_LAYOUT_ID.put("layout/activity_say_hellow_0", R.layout.activity_say_hellow);
      TAG_TO_LAYOUT_ID.put("layout/activity_verification_code_a_0", R.layout.activity_verification_code_a);
      TAG_TO_LAYOUT_ID.put("layout/activity_verification_code_b_0", R.layout.activity_verification_code_b);
      TAG_TO_LAYOUT_ID.put("layout/dialog_abs_0", R.layout.dialog_abs);
      TAG_TO_LAYOUT_ID.put("layout/dialog_alert_0", R.layout.dialog_alert);
      TAG_TO_LAYOUT_ID.put("layout/dialog_anti_alert_0", R.layout.dialog_anti_alert);
      TAG_TO_LAYOUT_ID.put("layout/dialog_cancellation_account_0", R.layout.dialog_cancellation_account);
      TAG_TO_LAYOUT_ID.put("layout/dialog_chat_sendmd_0", R.layout.dialog_chat_sendmd);
      TAG_TO_LAYOUT_ID.put("layout/dialog_dynamic_deal_0", R.layout.dialog_dynamic_deal);
      TAG_TO_LAYOUT_ID.put("layout/dialog_dynamic_one_select_0", R.layout.dialog_dynamic_one_select);
      TAG_TO_LAYOUT_ID.put("layout/dialog_empty_mp_0", R.layout.dialog_empty_mp);
      TAG_TO_LAYOUT_ID.put("layout/dialog_first_charge_0", R.layout.dialog_first_charge);
      TAG_TO_LAYOUT_ID.put("layout/dialog_game_matching_0", R.layout.dialog_game_matching);
      TAG_TO_LAYOUT_ID.put("layout/dialog_hammer_count_input_0", R.layout.dialog_hammer_count_input);
      TAG_TO_LAYOUT_ID.put("layout/dialog_home_greet_0", R.layout.dialog_home_greet);
      TAG_TO_LAYOUT_ID.put("layout/dialog_ignore_unread_0", R.layout.dialog_ignore_unread);
      TAG_TO_LAYOUT_ID.put("layout/dialog_lucky_box_desc_0", R.layout.dialog_lucky_box_desc);
      TAG_TO_LAYOUT_ID.put("layout/dialog_music_delor_report_0", R.layout.dialog_music_delor_report);
      TAG_TO_LAYOUT_ID.put("layout/dialog_nobility_0", R.layout.dialog_nobility);
      TAG_TO_LAYOUT_ID.put("layout/dialog_nobind_phone_0", R.layout.dialog_nobind_phone);
      TAG_TO_LAYOUT_ID.put("layout/dialog_open_luck_bag_charge_0", R.layout.dialog_open_luck_bag_charge);
      TAG_TO_LAYOUT_ID.put("layout/dialog_parent_lock_0", R.layout.dialog_parent_lock);
      TAG_TO_LAYOUT_ID.put("layout/dialog_pay_vip_0", R.layout.dialog_pay_vip);
      TAG_TO_LAYOUT_ID.put("layout/dialog_photo_0", R.layout.dialog_photo);
      TAG_TO_LAYOUT_ID.put("layout/dialog_profile_edit_photo_0", R.layout.dialog_profile_edit_photo);
      TAG_TO_LAYOUT_ID.put("layout/dialog_room_pass_input_0", R.layout.dialog_room_pass_input);
      TAG_TO_LAYOUT_ID.put("layout/dialog_room_type_select_0", R.layout.dialog_room_type_select);
      TAG_TO_LAYOUT_ID.put("layout/dialog_room_type_select_a_0", R.layout.dialog_room_type_select_a);
      TAG_TO_LAYOUT_ID.put("layout/dialog_room_type_select_b_0", R.layout.dialog_room_type_select_b);
      TAG_TO_LAYOUT_ID.put("layout/dialog_room_type_select_c_0", R.layout.dialog_room_type_select_c);
      TAG_TO_LAYOUT_ID.put("layout/dialog_select_head_price_0", R.layout.dialog_select_head_price);
      TAG_TO_LAYOUT_ID.put("layout/dialog_select_time_0", R.layout.dialog_select_time);
      TAG_TO_LAYOUT_ID.put("layout/dialog_share_0", R.layout.dialog_share);
      TAG_TO_LAYOUT_ID.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      TAG_TO_LAYOUT_ID.put("layout/dialog_the_recall_0", R.layout.dialog_the_recall);
      TAG_TO_LAYOUT_ID.put("layout/dialog_time_alert_0", R.layout.dialog_time_alert);
      TAG_TO_LAYOUT_ID.put("layout/dialog_unauthorized_0", R.layout.dialog_unauthorized);
      TAG_TO_LAYOUT_ID.put("layout/dialog_vitality_award_0", R.layout.dialog_vitality_award);
      TAG_TO_LAYOUT_ID.put("layout/dialog_voice_gift_0", R.layout.dialog_voice_gift);
      TAG_TO_LAYOUT_ID.put("layout/gift_other_count_0", R.layout.gift_other_count);
      TAG_TO_LAYOUT_ID.put("layout/header_room_rank_0", R.layout.header_room_rank);
      TAG_TO_LAYOUT_ID.put("layout/header_total_rank_0", R.layout.header_total_rank);
      TAG_TO_LAYOUT_ID.put("layout/item_charge_recordlist_0", R.layout.item_charge_recordlist);
      TAG_TO_LAYOUT_ID.put("layout/item_conversation_a_0", R.layout.item_conversation_a);
      TAG_TO_LAYOUT_ID.put("layout/item_dialog_home_greet_0", R.layout.item_dialog_home_greet);
      TAG_TO_LAYOUT_ID.put("layout/item_dialog_vip_pay_0", R.layout.item_dialog_vip_pay);
      TAG_TO_LAYOUT_ID.put("layout/item_home_room_new_party_0", R.layout.item_home_room_new_party);
      TAG_TO_LAYOUT_ID.put("layout/item_home_room_party_0", R.layout.item_home_room_party);
      TAG_TO_LAYOUT_ID.put("layout/item_home_room_party_two_0", R.layout.item_home_room_party_two);
      TAG_TO_LAYOUT_ID.put("layout/item_home_sign_in_0", R.layout.item_home_sign_in);
      TAG_TO_LAYOUT_ID.put("layout/item_im_pobing_tv_0", R.layout.item_im_pobing_tv);
      TAG_TO_LAYOUT_ID.put("layout/item_mp_user_0", R.layout.item_mp_user);
      TAG_TO_LAYOUT_ID.put("layout/item_room_gift_0", R.layout.item_room_gift);
      TAG_TO_LAYOUT_ID.put("layout/item_room_party_recom_0", R.layout.item_room_party_recom);
      TAG_TO_LAYOUT_ID.put("layout/item_say_hello_0", R.layout.item_say_hello);
      TAG_TO_LAYOUT_ID.put("layout/item_send_number_0", R.layout.item_send_number);
      TAG_TO_LAYOUT_ID.put("layout/item_vip_gift_0", R.layout.item_vip_gift);
      TAG_TO_LAYOUT_ID.put("layout/layout_lottery_item_0", R.layout.layout_lottery_item);
      TAG_TO_LAYOUT_ID.put("layout/layout_present_view_0", R.layout.layout_present_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_room_mini_0", R.layout.layout_room_mini);
      TAG_TO_LAYOUT_ID.put("layout/layout_room_msg_header_0", R.layout.layout_room_msg_header);
      // This is the 66th entry, matching the number of indices in LAYOUT_IDS.
      TAG_TO_LAYOUT_ID.put("layout/task_sign_in_home_0", R.layout.task_sign_in_home);
    }
  }
}
