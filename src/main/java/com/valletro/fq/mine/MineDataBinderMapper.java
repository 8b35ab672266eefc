/*
 * Maps an Android layout resource id and its inflated root view to the matching ViewDataBinding
 * for 106 layouts, and maps a root-view tag string back to a resource id. A static SparseIntArray
 * gives each known resource id a local index from 1 to 106. getDataBinder requires a tag on the
 * root view and picks one of three group methods by (index - 1) / 50. That method checks the tag
 * against "layout/<name>_0" before constructing the binding. getLayoutId reads a HashMap in a
 * nested class, both tables are only read after their static initializers fill them, and
 * collectDependencies returns four other mappers.
 */
package com.valletro.fq.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.valletro.fq.core.AppDataBinderMapper;
import com.valletro.fq.dynamic.DynamicBinderMapper;
import com.valletro.fq.mine.binding.AboutBindingImpl;
import com.valletro.fq.mine.binding.EmptyLayoutBinding;
import com.valletro.fq.mine.binding.TabPagerBinding4;
import com.valletro.fq.mine.binding.BindPhoneBinding3;
import com.valletro.fq.mine.binding.VipPriceBinding;
import com.valletro.fq.mine.binding.ContentPhoneBinding;
import com.valletro.fq.mine.binding.LoginCodeBinding;
import com.valletro.fq.mine.binding.NextButtonBinding;
import com.valletro.fq.mine.binding.PhoneNextBinding;
import com.valletro.fq.mine.binding.LengthEditBinding;
import com.valletro.fq.mine.binding.DiamondBinding;
import com.valletro.fq.mine.binding.RecordListBinding;
import com.valletro.fq.mine.binding.RefreshRecyclerBinding4;
import com.valletro.fq.mine.binding.TitleContentBindingImpl;
import com.valletro.fq.mine.binding.FeedEditBindingImpl;
import com.valletro.fq.mine.binding.TabPagerBindingImpl;
import com.valletro.fq.mine.binding.LotteryBindingImpl;
import com.valletro.fq.mine.binding.ExchangeBindingImpl;
import com.valletro.fq.mine.binding.RefreshListBindingImpl;
import com.valletro.fq.mine.binding.IdentityAuthBindingImpl;
import com.valletro.fq.mine.binding.RefreshListBindingImpl2;
import com.valletro.fq.mine.binding.RankBindingImpl;
import com.valletro.fq.mine.binding.ApplyUnionBindingImpl;
import com.valletro.fq.mine.binding.LevelBindingImpl;
import com.valletro.fq.mine.binding.VerifyLoginBindingImpl;
import com.valletro.fq.mine.binding.PhoneLoginBindingImpl;
import com.valletro.fq.mine.binding.PasswordLoginBindingImpl;
import com.valletro.fq.mine.binding.RefreshRecyclerBinding;
import com.valletro.fq.mine.binding.SetPasswordBinding;
import com.valletro.fq.mine.binding.NobilityBinding;
import com.valletro.fq.mine.binding.AboutBinding;
import com.valletro.fq.mine.binding.ParentStatusBinding;
import com.valletro.fq.mine.binding.ModifyPasswordBinding;
import com.valletro.fq.mine.binding.ResetPasswordBinding;
import com.valletro.fq.mine.binding.ScrollImageBinding;
import com.valletro.fq.mine.binding.RecyclerBinding;
import com.valletro.fq.mine.binding.TopicBinding;
import com.valletro.fq.mine.binding.ProfileEditBinding;
import com.valletro.fq.mine.binding.WalletBinding;
import com.valletro.fq.mine.binding.BindPhoneBinding;
import com.valletro.fq.mine.binding.LoginDebugBinding;
import com.valletro.fq.mine.binding.SettingsBinding;
import com.valletro.fq.mine.binding.ShopMallBindingImpl;
import com.valletro.fq.mine.binding.DailySignBindingImpl;
import com.valletro.fq.mine.binding.BindPhoneBindingImpl;
import com.valletro.fq.mine.binding.VerifyPhoneBindingImpl;
import com.valletro.fq.mine.binding.ViewStubHolderBindingImpl;
import com.valletro.fq.mine.binding.RefreshRecyclerBindingImpl;
import com.valletro.fq.mine.binding.RechargeBindingImpl;
import com.valletro.fq.mine.binding.TabPagerBindingImpl2;
import com.valletro.fq.mine.binding.ProgressContainerBindingImpl;
import com.valletro.fq.mine.binding.ProgressBindingImpl;
import com.valletro.fq.mine.binding.PasswordEditLayoutBindingImpl;
import com.valletro.fq.mine.binding.ResetPasswordBindingImpl;
import com.valletro.fq.mine.binding.YoungerStatusBindingImpl;
import com.valletro.fq.mine.binding.AreaCodeWheelBindingImpl;
import com.valletro.fq.mine.binding.PayMethodBindingImpl;
import com.valletro.fq.mine.binding.CityPickerBindingImpl;
import com.valletro.fq.mine.binding.StatusDialogBindingImpl;
import com.valletro.fq.mine.binding.FlowLayoutBindingImpl;
import com.valletro.fq.mine.binding.PrivilegeBindingImpl;
import com.valletro.fq.mine.binding.ProfileBindingImpl;
import com.valletro.fq.mine.binding.ReportConfirmBindingImpl;
import com.valletro.fq.mine.binding.ProgressDialogBindingImpl;
import com.valletro.fq.mine.binding.PrivilegeDialogBindingImpl;
import com.valletro.fq.mine.binding.GiftAwardBindingImpl;
import com.valletro.fq.mine.binding.RulesBindingImpl;
import com.valletro.fq.mine.binding.TabPagerBindingImpl3;
import com.valletro.fq.mine.binding.HeardListBindingImpl;
import com.valletro.fq.mine.binding.RenewPriceBindingImpl;
import com.valletro.fq.mine.binding.RefreshListBindingImpl3;
import com.valletro.fq.mine.binding.RefreshRecyclerBindingImpl2;
import com.valletro.fq.mine.binding.RefreshRecyclerPageBindingImpl;
import com.valletro.fq.mine.binding.DressUpListBindingImpl;
import com.valletro.fq.mine.binding.MineFragmentBinding;
import com.valletro.fq.mine.binding.DynamicListBinding;
import com.valletro.fq.mine.binding.NobilityBinding2;
import com.valletro.fq.mine.binding.UserInfoBinding;
import com.valletro.fq.mine.binding.RecyclerOnlyBinding;
import com.valletro.fq.mine.binding.VipInfoBinding;
import com.valletro.fq.mine.binding.SwipeItemBinding;
import com.valletro.fq.mine.binding.PriceItemBindingImpl;
import com.valletro.fq.mine.binding.ChargeItemBindingImpl;
import com.valletro.fq.mine.binding.GiftNumBindingImpl;
import com.valletro.fq.mine.binding.GoldExpendBindingImpl;
import com.valletro.fq.mine.binding.UserProfileBindingImpl;
import com.valletro.fq.mine.binding.RoomUserBindingImpl;
import com.valletro.fq.mine.binding.GoldItemBindingImpl;
import com.valletro.fq.mine.binding.TextRowBindingImpl;
import com.valletro.fq.mine.binding.LevelItemBindingImpl;
import com.valletro.fq.mine.binding.GiftNameBindingImpl;
import com.valletro.fq.mine.binding.ContentItemBindingImpl;
import com.valletro.fq.mine.binding.VipPayBinding;
import com.valletro.fq.mine.binding.TaskItemBinding;
import com.valletro.fq.mine.binding.TaskGiftBinding;
import com.valletro.fq.mine.binding.GiftItemBinding;
import com.valletro.fq.mine.binding.AwardItemBinding;
import com.valletro.fq.mine.binding.ContentItemBinding2;
import com.valletro.fq.mine.binding.UserItemBinding;
import com.valletro.fq.mine.binding.RuleBinding;
import com.valletro.fq.mine.binding.GiftRecordBinding;
import com.valletro.fq.mine.binding.GoldExpendBinding2;
import com.valletro.fq.mine.binding.AgreementBinding;
import com.valletro.fq.mine.binding.TabPagerBinding5;
import com.valletro.fq.mine.binding.ProgressDialogBinding2;
import com.valletro.fq.mine.binding.TipsBinding;
import com.valletro.fq.stub.LayoutDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the layouts in its own tables. getDataBinder returns null and getLayoutId
 * returns 0 for anything it does not list. Adding a layout takes a new layoutIds entry, a new case
 * in the group method its index selects, and a new sKeys entry, all using the same local index and
 * tag string.
 */
public class MineDataBinderMapper extends DataBinderMapper {
  /**
   * Maps a resource id to a local index, sized for the 106 entries put below. SparseIntArray.get
   * returns 0 for a missing key, which is why local indexes start at 1: a result of 0 means the
   * layout does not belong to this mapper.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(106);

  static {
    // Indexes follow the alphabetical order of the layout names. Each index put here must also
    // appear as a case in the group method that (index - 1) / 50 selects, or getDataBinder returns
    // null for that layout instead of a binding.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_assist, 2);
    layoutIds.put(R.layout.activity_bao_bao, 3);
    layoutIds.put(R.layout.activity_bind_new_phone, 4);
    layoutIds.put(R.layout.activity_buy_vip, 5);
    layoutIds.put(R.layout.activity_cancellation_account, 6);
    layoutIds.put(R.layout.activity_cancellation_one, 7);
    layoutIds.put(R.layout.activity_cancellation_s, 8);
    layoutIds.put(R.layout.activity_change_phone, 9);
    layoutIds.put(R.layout.activity_edit, 10);
    layoutIds.put(R.layout.activity_exchange_md, 11);
    layoutIds.put(R.layout.activity_exchange_record, 12);
    layoutIds.put(R.layout.activity_expense, 13);
    layoutIds.put(R.layout.activity_feed_result, 14);
    layoutIds.put(R.layout.activity_feedback, 15);
    layoutIds.put(R.layout.activity_follow_fan, 16);
    layoutIds.put(R.layout.activity_gold_lottery, 17);
    layoutIds.put(R.layout.activity_gold_mall, 18);
    layoutIds.put(R.layout.activity_gold_winning_record, 19);
    layoutIds.put(R.layout.activity_identity_auth, 20);
    layoutIds.put(R.layout.activity_income, 21);
    layoutIds.put(R.layout.activity_invibility, 22);
    layoutIds.put(R.layout.activity_join_union, 23);
    layoutIds.put(R.layout.activity_level, 24);
    layoutIds.put(R.layout.activity_login_bind_phone, 25);
    layoutIds.put(R.layout.activity_login_password_a, 26);
    layoutIds.put(R.layout.activity_login_password_b, 27);
    layoutIds.put(R.layout.activity_me_pack, 28);
    layoutIds.put(R.layout.activity_mobify_password, 29);
    layoutIds.put(R.layout.activity_nobility, 30);
    layoutIds.put(R.layout.activity_official_accounts, 31);
    layoutIds.put(R.layout.activity_parent, 32);
    layoutIds.put(R.layout.activity_parent_pwd_ensure, 33);
    layoutIds.put(R.layout.activity_parent_pwd_input, 34);
    layoutIds.put(R.layout.activity_personal_level, 35);
    layoutIds.put(R.layout.activity_present_wall, 36);
    layoutIds.put(R.layout.activity_profile, 37);
    layoutIds.put(R.layout.activity_profile_edit, 38);
    layoutIds.put(R.layout.activity_recharge, 39);
    layoutIds.put(R.layout.activity_retrieve_password, 40);
    layoutIds.put(R.layout.activity_set_password, 41);
    layoutIds.put(R.layout.activity_setting, 42);
    layoutIds.put(R.layout.activity_shopping_mall, 43);
    layoutIds.put(R.layout.activity_task, 44);
    layoutIds.put(R.layout.activity_two_verify_phone, 45);
    layoutIds.put(R.layout.activity_verify_old_phone, 46);
    layoutIds.put(R.layout.activity_vip, 47);
    layoutIds.put(R.layout.activity_visitors, 48);
    layoutIds.put(R.layout.activity_wallet, 49);
    layoutIds.put(R.layout.activity_wallet_record, 50);
    // Index 51 is the first one handled by createBindingSecondGroup, because (51 - 1) / 50 = 1,
    // while index 50 just above still gives 49 / 50 = 0.
    layoutIds.put(R.layout.activity_web, 51);
    layoutIds.put(R.layout.activity_web_ban, 52);
    layoutIds.put(R.layout.activity_younger_pwd_ensure, 53);
    layoutIds.put(R.layout.activity_younger_pwd_input, 54);
    layoutIds.put(R.layout.activity_youngers, 55);
    layoutIds.put(R.layout.dialog_area_code_select, 56);
    layoutIds.put(R.layout.dialog_charge_type, 57);
    layoutIds.put(R.layout.dialog_city_select, 58);
    layoutIds.put(R.layout.dialog_exchange, 59);
    layoutIds.put(R.layout.dialog_gold_lottery_result, 60);
    layoutIds.put(R.layout.dialog_level_detail, 61);
    layoutIds.put(R.layout.dialog_shop_mall, 62);
    layoutIds.put(R.layout.dialog_unautherror, 63);
    layoutIds.put(R.layout.dialog_update, 64);
    layoutIds.put(R.layout.dialog_vip_privilege, 65);
    layoutIds.put(R.layout.dialog_vitality_award_preview, 66);
    layoutIds.put(R.layout.dialog_vitality_rule, 67);
    layoutIds.put(R.layout.fragment_dress_up, 68);
    layoutIds.put(R.layout.fragment_dress_up_a, 69);
    layoutIds.put(R.layout.fragment_dress_up_b, 70);
    layoutIds.put(R.layout.fragment_fan, 71);
    layoutIds.put(R.layout.fragment_follow, 72);
    layoutIds.put(R.layout.fragment_md, 73);
    layoutIds.put(R.layout.fragment_me_pack, 74);
    layoutIds.put(R.layout.fragment_mine, 75);
    layoutIds.put(R.layout.fragment_my_dynamic, 76);
    layoutIds.put(R.layout.fragment_nobility, 77);
    layoutIds.put(R.layout.fragment_profile, 78);
    layoutIds.put(R.layout.fragment_recharge, 79);
    layoutIds.put(R.layout.fragment_vip_svip, 80);
    layoutIds.put(R.layout.item_black_user, 81);
    layoutIds.put(R.layout.item_buy_vip, 82);
    layoutIds.put(R.layout.item_charges, 83);
    layoutIds.put(R.layout.item_draw_award, 84);
    layoutIds.put(R.layout.item_expandable_child, 85);
    layoutIds.put(R.layout.item_fans, 86);
    layoutIds.put(R.layout.item_follows, 87);
    layoutIds.put(R.layout.item_gold_mall, 88);
    layoutIds.put(R.layout.item_income, 89);
    layoutIds.put(R.layout.item_level_privilege, 90);
    layoutIds.put(R.layout.item_me_pack, 91);
    layoutIds.put(R.layout.item_nobility_privilege, 92);
    layoutIds.put(R.layout.item_profile_avatar, 93);
    layoutIds.put(R.layout.item_task, 94);
    layoutIds.put(R.layout.item_task_award, 95);
    layoutIds.put(R.layout.item_task_box_gift, 96);
    layoutIds.put(R.layout.item_task_sign_in, 97);
    layoutIds.put(R.layout.item_vip_privilege, 98);
    layoutIds.put(R.layout.item_visitors, 99);
    layoutIds.put(R.layout.item_vitality_rule, 100);
    // (101 - 1) / 50 = 2, so item_wallet_record is the first layout routed to
    // createBindingThirdGroup.
    layoutIds.put(R.layout.item_wallet_record, 101);
    layoutIds.put(R.layout.item_winning_record_child, 102);
    layoutIds.put(R.layout.join_agreementk, 103);
    layoutIds.put(R.layout.layout_vip_svip, 104);
    layoutIds.put(R.layout.new_dialog_update, 105);
    // Highest index is 106, still group 2 because (106 - 1) / 50 = 2. A layout given index 151 or
    // above would compute group 3, which getDataBinder has no case for, and would come back as
    // null.
    layoutIds.put(R.layout.toast_mark, 106);
  }

  /**
   * Builds the binding for a single-root layout. Returns null when layoutId is not in layoutIds,
   * without touching the view. For a known layout the view must be non-null and carry a tag, and
   * that tag must equal the layout's expected string or the group method throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the app-wide resource id into this mapper's 1..106 index; 0 means the layout is
    // unknown here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indexes belong to this mapper. The 0 default from SparseIntArray skips
    // straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once before dispatch so a single null check covers all three groups.
      // Calling getTag on a null view here throws NullPointerException.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag gets this generic RuntimeException, unlike a wrong tag, which reaches a
        // group method and gets an IllegalArgumentException naming the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are split into groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Indexes 1..50 land here: for 1, (1 - 1) / 50 = 0, and for 50, 49 / 50 = 0 by integer
        // division.
        case 0: {
          return createBindingFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indexes 51..100 land here: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return createBindingSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indexes 101..150 would land here. Only 101..106 exist, and 106 gives 105 / 50 = 2.
        case 2: {
          return createBindingThirdGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in layoutIds and for any group number without a case above.
    return null;
  }

  /**
   * Handles local indexes 1 to 50. Every case has the same shape: if the tag equals the expected
   * "layout/<name>_0" string, it constructs the binding from the component and root view.
   * Otherwise it throws IllegalArgumentException naming the layout and the tag received. The
   * caller has already rejected a null tag.
   */
  private final ViewDataBinding createBindingFirstGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Switches on the local index, not on the resource id, so these case labels must stay in step
    // with the values put into layoutIds.
    switch (localizedLayoutId) {
      case 1: {
        // equals is called on the string literal, so a tag of another type simply fails the match
        // and reaches the throw rather than causing a ClassCastException.
        if ("layout/activity_about_0".equals(tag)) {
          return new AboutBindingImpl(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever value the
        // view actually carried, which helps trace which layout a view really came from.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case 2: {
        // Each case pairs its own tag with its own class, and the class need not share the
        // layout's name: activity_assist builds EmptyLayoutBinding. Find a layout's binding class
        // here rather than inferring it from the layout name.
        if ("layout/activity_assist_0".equals(tag)) {
          return new EmptyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_assist is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_bao_bao_0".equals(tag)) {
          return new TabPagerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bao_bao is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_bind_new_phone_0".equals(tag)) {
          return new BindPhoneBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_new_phone is invalid. Received: " + tag);
      }
      // The layout name appears in the tag literal, in the error message and as the sKeys key.
      // Renaming the layout means changing all three together with the layoutIds entry.
      case 5: {
        if ("layout/activity_buy_vip_0".equals(tag)) {
          return new VipPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_cancellation_account_0".equals(tag)) {
          return new ContentPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_account is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_cancellation_one_0".equals(tag)) {
          return new LoginCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_one is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_cancellation_s_0".equals(tag)) {
          return new NextButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_s is invalid. Received: " + tag);
      }
      // Trace: layoutIds maps R.layout.activity_change_phone to 9, and (9 - 1) / 50 = 0 selects
      // this method. With tag "layout/activity_change_phone_0", case 9 returns a new
      // PhoneNextBinding.
      case 9: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new PhoneNextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new LengthEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_exchange_md_0".equals(tag)) {
          return new DiamondBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_md is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new RecordListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_expense_0".equals(tag)) {
          return new RefreshRecyclerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_feed_result_0".equals(tag)) {
          return new TitleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_result is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Index 16 constructs TabPagerBindingImpl, while indexes 50 and 68 construct
      // TabPagerBindingImpl2 and TabPagerBindingImpl3. Each of these layouts therefore keeps its
      // own binding class.
      case 16: {
        if ("layout/activity_follow_fan_0".equals(tag)) {
          return new TabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_fan is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_gold_lottery_0".equals(tag)) {
          return new LotteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_lottery is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_gold_mall_0".equals(tag)) {
          return new ExchangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_mall is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_gold_winning_record_0".equals(tag)) {
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_winning_record is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_identity_auth_0".equals(tag)) {
          return new IdentityAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_auth is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_income_0".equals(tag)) {
          return new RefreshListBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_invibility_0".equals(tag)) {
          return new RankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invibility is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_join_union_0".equals(tag)) {
          return new ApplyUnionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_union is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_level_0".equals(tag)) {
          return new LevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
      }
      // The check is per index, not mere membership in sKeys. A view tagged
      // "layout/activity_level_0" is valid for index 24 but is rejected here for index 25.
      case 25: {
        if ("layout/activity_login_bind_phone_0".equals(tag)) {
          return new VerifyLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind_phone is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_login_password_a_0".equals(tag)) {
          return new PhoneLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password_a is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_login_password_b_0".equals(tag)) {
          return new PasswordLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password_b is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_me_pack_0".equals(tag)) {
          return new RefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_pack is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_mobify_password_0".equals(tag)) {
          return new SetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobify_password is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_nobility_0".equals(tag)) {
          return new NobilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nobility is invalid. Received: " + tag);
      }
      // activity_official_accounts builds AboutBinding, while case 1 builds AboutBindingImpl.
      // These are two separately imported classes, so editing one case leaves the other layout's
      // binding unchanged.
      case 31: {
        if ("layout/activity_official_accounts_0".equals(tag)) {
          return new AboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_accounts is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_parent_0".equals(tag)) {
          return new ParentStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_parent_pwd_ensure_0".equals(tag)) {
          return new ModifyPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_pwd_ensure is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_parent_pwd_input_0".equals(tag)) {
          return new ResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_pwd_input is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_personal_level_0".equals(tag)) {
          return new ScrollImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_level is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_present_wall_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_present_wall is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new TopicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ProfileEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new WalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      // Index 40 routes to BindPhoneBinding, index 45 to BindPhoneBindingImpl and index 4 to
      // BindPhoneBinding3. These are three separate imported classes, each tied to its own tag.
      case 40: {
        if ("layout/activity_retrieve_password_0".equals(tag)) {
          return new BindPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new LoginDebugBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_shopping_mall_0".equals(tag)) {
          return new ShopMallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_mall is invalid. Received: " + tag);
      }
      // activity_task builds DailySignBindingImpl. Only the pairing written in this switch decides
      // which class a layout gets.
      case 44: {
        if ("layout/activity_task_0".equals(tag)) {
          return new DailySignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_two_verify_phone_0".equals(tag)) {
          return new BindPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_two_verify_phone is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_verify_old_phone_0".equals(tag)) {
          return new VerifyPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_old_phone is invalid. Received: " + tag);
      }
      // Index 47 builds ViewStubHolderBindingImpl from the same two constructor arguments as every
      // other case. No case passes any further data into a binding.
      case 47: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ViewStubHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_visitors_0".equals(tag)) {
          return new RefreshRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitors is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new RechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Index 50 is the last one this method handles, since (50 - 1) / 50 = 0. Index 51 already
      // goes to the second group.
      case 50: {
        if ("layout/activity_wallet_record_0".equals(tag)) {
          return new TabPagerBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_record is invalid. Received: " + tag);
      }
    }
    // Only reached if an index in 1..50 has no case. Each index in that range has one here.
    return null;
  }

  /**
   * Handles local indexes 51 to 100 with the same tag-check-then-construct pattern as the first
   * group. Splitting the cases across three methods keeps each switch to at most 50 cases.
   */
  private final ViewDataBinding createBindingSecondGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Case labels here run 51..100. An index from another group passed in would miss every case
    // and return null.
    switch (localizedLayoutId) {
      // Worked example: getDataBinder reaches this method for index 51 through (51 - 1) / 50 = 1,
      // and the tag "layout/activity_web_0" yields a new ProgressContainerBindingImpl.
      case 51: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ProgressContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_web_ban_0".equals(tag)) {
          return new ProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_ban is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_younger_pwd_ensure_0".equals(tag)) {
          return new PasswordEditLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_younger_pwd_ensure is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_younger_pwd_input_0".equals(tag)) {
          return new ResetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_younger_pwd_input is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_youngers_0".equals(tag)) {
          return new YoungerStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youngers is invalid. Received: " + tag);
      }
      // Indexes 56 to 67 are the dialog_ layouts, and the same rule holds: a view inflated from
      // dialog_area_code_select must carry the tag "layout/dialog_area_code_select_0".
      case 56: {
        if ("layout/dialog_area_code_select_0".equals(tag)) {
          return new AreaCodeWheelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area_code_select is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_charge_type_0".equals(tag)) {
          return new PayMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_type is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_city_select_0".equals(tag)) {
          return new CityPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_city_select is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_exchange_0".equals(tag)) {
          return new StatusDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_gold_lottery_result_0".equals(tag)) {
          return new FlowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_lottery_result is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_level_detail_0".equals(tag)) {
          return new PrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_detail is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_shop_mall_0".equals(tag)) {
          return new ProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_mall is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_unautherror_0".equals(tag)) {
          return new ReportConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unautherror is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new ProgressDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_vip_privilege_0".equals(tag)) {
          return new PrivilegeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_privilege is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_vitality_award_preview_0".equals(tag)) {
          return new GiftAwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vitality_award_preview is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_vitality_rule_0".equals(tag)) {
          return new RulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vitality_rule is invalid. Received: " + tag);
      }
      // Indexes 68 to 80 are the fragment_ layouts, checked exactly like the activity ones.
      case 68: {
        if ("layout/fragment_dress_up_0".equals(tag)) {
          return new TabPagerBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dress_up is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_dress_up_a_0".equals(tag)) {
          return new HeardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dress_up_a is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_dress_up_b_0".equals(tag)) {
          return new RenewPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dress_up_b is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_fan_0".equals(tag)) {
          return new RefreshListBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fan is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new RefreshRecyclerBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_md_0".equals(tag)) {
          return new RefreshRecyclerPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_md is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_me_pack_0".equals(tag)) {
          return new DressUpListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_pack is invalid. Received: " + tag);
      }
      // fragment_mine builds MineFragmentBinding. A view carrying another layout's tag, such as
      // "layout/item_fans_0", throws here, with that tag in the message, rather than getting the
      // wrong class.
      case 75: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_my_dynamic_0".equals(tag)) {
          return new DynamicListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_dynamic is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_nobility_0".equals(tag)) {
          return new NobilityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nobility is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new UserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new RecyclerOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_vip_svip_0".equals(tag)) {
          return new VipInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_svip is invalid. Received: " + tag);
      }
      // Indexes 81 to 102 are the item_ layouts. Each inflated view passed in needs its own tag,
      // because the check runs for every binding this method creates.
      case 81: {
        if ("layout/item_black_user_0".equals(tag)) {
          return new SwipeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_black_user is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_buy_vip_0".equals(tag)) {
          return new PriceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_vip is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_charges_0".equals(tag)) {
          return new ChargeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_charges is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_draw_award_0".equals(tag)) {
          return new GiftNumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_award is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_expandable_child_0".equals(tag)) {
          return new GoldExpendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_child is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_fans_0".equals(tag)) {
          return new UserProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_follows_0".equals(tag)) {
          return new RoomUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_follows is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_gold_mall_0".equals(tag)) {
          return new GoldItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_mall is invalid. Received: " + tag);
      }
      // Example: index 89 is item_income. A view tagged "layout/item_income_0" yields
      // TextRowBindingImpl, while any other tag, such as "layout/item_fans_0", throws
      // IllegalArgumentException.
      case 89: {
        if ("layout/item_income_0".equals(tag)) {
          return new TextRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_income is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_level_privilege_0".equals(tag)) {
          return new LevelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_level_privilege is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/item_me_pack_0".equals(tag)) {
          return new GiftNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_me_pack is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/item_nobility_privilege_0".equals(tag)) {
          return new ContentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nobility_privilege is invalid. Received: " + tag);
      }
      // Index 93 routes item_profile_avatar to VipPayBinding, and (93 - 1) / 50 = 1 keeps it in
      // this method.
      case 93: {
        if ("layout/item_profile_avatar_0".equals(tag)) {
          return new VipPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_avatar is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_task_0".equals(tag)) {
          return new TaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_task_award_0".equals(tag)) {
          return new TaskGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_award is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/item_task_box_gift_0".equals(tag)) {
          return new GiftItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_box_gift is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_task_sign_in_0".equals(tag)) {
          return new AwardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_sign_in is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_vip_privilege_0".equals(tag)) {
          return new ContentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_privilege is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/item_visitors_0".equals(tag)) {
          return new UserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visitors is invalid. Received: " + tag);
      }
      // Index 100 is the last in this group, since (100 - 1) / 50 = 1. Index 101 moves to the
      // third group.
      case 100: {
        if ("layout/item_vitality_rule_0".equals(tag)) {
          return new RuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vitality_rule is invalid. Received: " + tag);
      }
    }
    // Only reached for an index in 51..100 without a case. Each index in that range has one here.
    return null;
  }

  /**
   * Handles local indexes 101 to 150, of which only 101 to 106 are assigned. Same pattern as the
   * other groups: an exact tag match constructs the binding, and any other tag throws.
   */
  private final ViewDataBinding createBindingThirdGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // A new layout given index 107 must get its case here, since (107 - 1) / 50 = 2 still routes
    // to this method.
    switch (localizedLayoutId) {
      // Example: item_wallet_record has index 101, routed here by (101 - 1) / 50 = 2. With tag
      // "layout/item_wallet_record_0" it returns a new GiftRecordBinding.
      case 101: {
        if ("layout/item_wallet_record_0".equals(tag)) {
          return new GiftRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_record is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_winning_record_child_0".equals(tag)) {
          return new GoldExpendBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_winning_record_child is invalid. Received: " + tag);
      }
      // The name join_agreementk appears identically in the tag literal, the message, layoutIds
      // and sKeys. Changing it in one place alone breaks the match between the lookup and this
      // check.
      case 103: {
        if ("layout/join_agreementk_0".equals(tag)) {
          return new AgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for join_agreementk is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/layout_vip_svip_0".equals(tag)) {
          return new TabPagerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_svip is invalid. Received: " + tag);
      }
      // new_dialog_update (105) and dialog_update (64) are separate layouts with separate tags and
      // bindings: ProgressDialogBinding2 here, ProgressDialogBindingImpl in the second group.
      case 105: {
        if ("layout/new_dialog_update_0".equals(tag)) {
          return new ProgressDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_dialog_update is invalid. Received: " + tag);
      }
      // Index 106 is the highest in layoutIds, and the HashMap in InnerLayoutIdLookup ends with
      // the same layout.
      case 106: {
        if ("layout/toast_mark_0".equals(tag)) {
          return new TipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_mark is invalid. Received: " + tag);
      }
    }
    // Reached only for 107..150, which the current layoutIds never produces.
    return null;
  }

  /**
   * Variant for bindings built from an array of root views. It returns null for a null or empty
   * array, then looks up the index and checks only the first view's tag, the same way the
   * single-view method does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so an empty array never raises
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. Unknown layouts return null without any tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. A null first element throws NullPointerException
      // here.
      Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout whose first root lacks a tag, this throws before any group is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so whatever group (index - 1) / 50 yields, control falls through
      // to the null return.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Every path through this method either returns null or throws; no binding is constructed from
    // a view array.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id. Returns 0 for a null tag
   * or for any tag not in sKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means a null tag never triggers loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First access to sKeys initializes InnerLayoutIdLookup and fills its map. The 106 string
    // entries are built only once getLayoutId receives a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test prevents auto-unboxing of a missing entry from throwing NullPointerException
    // and returns 0 instead. Example: "layout/toast_mark_0" yields R.layout.toast_mark, while
    // "layout/toast_mark_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the other DataBinderMapper instances that the data binding library consults alongside
   * this one. A new ArrayList and four new mapper objects are created on every call; nothing is
   * cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This DataBinderMapperImpl is the one from androidx.databinding.library.baseAdapters, as the
    // import shows.
    result.add(new DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    result.add(new DynamicBinderMapper());
    // List order follows the adds: the base adapters mapper, then AppDataBinderMapper,
    // DynamicBinderMapper and LayoutDataBinderMapper.
    result.add(new LayoutDataBinderMapper());
    return result;
  }

  /**
   * Keeps the tag-to-resource-id map in its own nested class. Under Java's class initialization
   * rules, the map is then built on first use by getLayoutId rather than when MineDataBinderMapper
   * itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the group methods compare against; values are the R.layout
     * ids. The entries must stay in step with layoutIds and the case literals, or getLayoutId and
     * getDataBinder disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Each key has the form "layout/" + layout name + "_0", the same literal that the matching
      // case in the group methods expects.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_assist_0", R.layout.activity_assist);
      sKeys.put("layout/activity_bao_bao_0", R.layout.activity_bao_bao);
      sKeys.put("layout/activity_bind_new_phone_0", R.layout.activity_bind_new_phone);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_cancellation_account_0", R.layout.activity_cancellation_account);
      sKeys.put("layout/activity_cancellation_one_0", R.layout.activity_cancellation_one);
      sKeys.put("layout/activity_cancellation_s_0", R.layout.activity_cancellation_s);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_edit_0", R.layout.activity_edit);
      sKeys.put("layout/activity_exchange_md_0", R.layout.activity_exchange_md);
      sKeys.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      sKeys.put("layout/activity_expense_0", R.layout.activity_expense);
      sKeys.put("layout/activity_feed_result_0", R.layout.activity_feed_result);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_follow_fan_0", R.layout.activity_follow_fan);
      sKeys.put("layout/activity_gold_lottery_0", R.layout.activity_gold_lottery);
      sKeys.put("layout/activity_gold_mall_0", R.layout.activity_gold_mall);
      sKeys.put("layout/activity_gold_winning_record_0", R.layout.activity_gold_winning_record);
      sKeys.put("layout/activity_identity_auth_0", R.layout.activity_identity_auth);
      sKeys.put("layout/activity_income_0", R.layout.activity_income);
      sKeys.put("layout/activity_invibility_0", R.layout.activity_invibility);
      sKeys.put("layout/activity_join_union_0", R.layout.activity_join_union);
      sKeys.put("layout/activity_level_0", R.layout.activity_level);
      sKeys.put("layout/activity_login_bind_phone_0", R.layout.activity_login_bind_phone);
      sKeys.put("layout/activity_login_password_a_0", R.layout.activity_login_password_a);
      sKeys.put("layout/activity_login_password_b_0", R.layout.activity_login_password_b);
      sKeys.put("layout/activity_me_pack_0", R.layout.activity_me_pack);
      sKeys.put("layout/activity_mobify_password_0", R.layout.activity_mobify_password);
      sKeys.put("layout/activity_nobility_0", R.layout.activity_nobility);
      sKeys.put("layout/activity_official_accounts_0", R.layout.activity_official_accounts);
      sKeys.put("layout/activity_parent_0", R.layout.activity_parent);
      sKeys.put("layout/activity_parent_pwd_ensure_0", R.layout.activity_parent_pwd_ensure);
      sKeys.put("layout/activity_parent_pwd_input_0", R.layout.activity_parent_pwd_input);
      sKeys.put("layout/activity_personal_level_0", R.layout.activity_personal_level);
      sKeys.put("layout/activity_present_wall_0", R.layout.activity_present_wall);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shopping_mall_0", R.layout.activity_shopping_mall);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_two_verify_phone_0", R.layout.activity_two_verify_phone);
      sKeys.put("layout/activity_verify_old_phone_0", R.layout.activity_verify_old_phone);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_visitors_0", R.layout.activity_visitors);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_record_0", R.layout.activity_wallet_record);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_ban_0", R.layout.activity_web_ban);
      sKeys.put("layout/activity_younger_pwd_ensure_0", R.layout.activity_younger_pwd_ensure);
      sKeys.put("layout/activity_younger_pwd_input_0", R.layout.activity_younger_pwd_input);
      sKeys.put("layout/activity_youngers_0", R.layout.activity_youngers);
      sKeys.put("layout/dialog_area_code_select_0", R.layout.dialog_area_code_select);
      sKeys.put("layout/dialog_charge_type_0", R.layout.dialog_charge_type);
      sKeys.put("layout/dialog_city_select_0", R.layout.dialog_city_select);
      sKeys.put("layout/dialog_exchange_0", R.layout.dialog_exchange);
      sKeys.put("layout/dialog_gold_lottery_result_0", R.layout.dialog_gold_lottery_result);
      sKeys.put("layout/dialog_level_detail_0", R.layout.dialog_level_detail);
      sKeys.put("layout/dialog_shop_mall_0", R.layout.dialog_shop_mall);
      sKeys.put("layout/dialog_unautherror_0", R.layout.dialog_unautherror);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_vip_privilege_0", R.layout.dialog_vip_privilege);
      sKeys.put("layout/dialog_vitality_award_preview_0", R.layout.dialog_vitality_award_preview);
      sKeys.put("layout/dialog_vitality_rule_0", R.layout.dialog_vitality_rule);
      sKeys.put("layout/fragment_dress_up_0", R.layout.fragment_dress_up);
      sKeys.put("layout/fragment_dress_up_a_0", R.layout.fragment_dress_up_a);
      sKeys.put("layout/fragment_dress_up_b_0", R.layout.fragment_dress_up_b);
      sKeys.put("layout/fragment_fan_0", R.layout.fragment_fan);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_md_0", R.layout.fragment_md);
      sKeys.put("layout/fragment_me_pack_0", R.layout.fragment_me_pack);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_dynamic_0", R.layout.fragment_my_dynamic);
      sKeys.put("layout/fragment_nobility_0", R.layout.fragment_nobility);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_vip_svip_0", R.layout.fragment_vip_svip);
      sKeys.put("layout/item_black_user_0", R.layout.item_black_user);
      sKeys.put("layout/item_buy_vip_0", R.layout.item_buy_vip);
      sKeys.put("layout/item_charges_0", R.layout.item_charges);
      sKeys.put("layout/item_draw_award_0", R.layout.item_draw_award);
      sKeys.put("layout/item_expandable_child_0", R.layout.item_expandable_child);
      sKeys.put("layout/item_fans_0", R.layout.item_fans);
      sKeys.put("layout/item_follows_0", R.layout.item_follows);
      sKeys.put("layout/item_gold_mall_0", R.layout.item_gold_mall);
      sKeys.put("layout/item_income_0", R.layout.item_income);
      sKeys.put("layout/item_level_privilege_0", R.layout.item_level_privilege);
      sKeys.put("layout/item_me_pack_0", R.layout.item_me_pack);
      sKeys.put("layout/item_nobility_privilege_0", R.layout.item_nobility_privilege);
      sKeys.put("layout/item_profile_avatar_0", R.layout.item_profile_avatar);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_award_0", R.layout.item_task_award);
      sKeys.put("layout/item_task_box_gift_0", R.layout.item_task_box_gift);
      sKeys.put("layout/item_task_sign_in_0", R.layout.item_task_sign_in);
      sKeys.put("layout/item_vip_privilege_0", R.layout.item_vip_privilege);
      sKeys.put("layout/item_visitors_0", R.layout.item_visitors);
      sKeys.put("layout/item_vitality_rule_0", R.layout.item_vitality_rule);
      sKeys.put("layout/item_wallet_record_0", R.layout.item_wallet_record);
      sKeys.put("layout/item_winning_record_child_0", R.layout.item_winning_record_child);
      sKeys.put("layout/join_agreementk_0", R.layout.join_agreementk);
      sKeys.put("layout/layout_vip_svip_0", R.layout.layout_vip_svip);
      sKeys.put("layout/new_dialog_update_0", R.layout.new_dialog_update);
      // Last of the 106 entries, matching the size passed to the HashMap constructor and the count
      // in layoutIds.
      sKeys.put("layout/toast_mark_0", R.layout.toast_mark);
    }
  }
}
