/*
 * Maps this module's layout resource ids and root-view tag strings to binding objects, as an
 * androidx data binding DataBinderMapper. A static SparseIntArray turns each R.layout id into an
 * internal number from 1 to 136. getDataBinder reads that number, requires a tag on the root view,
 * and uses (number - 1) / 50 to pick one of three factory methods. The chosen method compares the
 * tag with the single string expected for that number and constructs the matching binding.
 * getLayoutId does the reverse lookup, tag to layout id, through a map that is built on first use,
 * and collectDependencies names six other mappers for layouts this one does not cover.
 */
package com.valletro.fq.voice;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.databinding.MusicConsoleBindingImpl;
import com.valletro.fq.voice.databinding.RoomNameBindingImpl;
import com.valletro.fq.voice.databinding.ViewStubBindingImpl;
import com.valletro.fq.voice.databinding.ReportBindingImpl;
import com.valletro.fq.voice.databinding.SearchRoomBindingImpl;
import com.valletro.fq.voice.databinding.RoomEditBindingImpl;
import com.valletro.fq.voice.databinding.RoomBgBindingImpl;
import com.valletro.fq.voice.databinding.RoomSetBindingImpl;
import com.valletro.fq.voice.databinding.SearchResultBinding;
import com.valletro.fq.voice.databinding.SearchListBinding;
import com.valletro.fq.voice.databinding.SearchRecordBinding;
import com.valletro.fq.voice.databinding.RoomBinding;
import com.valletro.fq.voice.databinding.FixedTabPagerBinding;
import com.valletro.fq.voice.databinding.FixedTabPagerBinding3;
import com.valletro.fq.voice.databinding.GreetBinding;
import com.valletro.fq.voice.databinding.TabPagerRelativeBinding;
import com.valletro.fq.voice.databinding.EggSmashBinding;
import com.valletro.fq.voice.databinding.AttentionRoomItemBinding;
import com.valletro.fq.voice.databinding.WheelDialogBinding;
import com.valletro.fq.voice.databinding.ViewPagerTabBinding;
import com.valletro.fq.voice.databinding.DialogButtonsBindingImpl;
import com.valletro.fq.voice.databinding.EmojiPagerBindingImpl;
import com.valletro.fq.voice.databinding.HammerBuyBindingImpl;
import com.valletro.fq.voice.databinding.ActiveCloseBindingImpl;
import com.valletro.fq.voice.databinding.InputBarBindingImpl;
import com.valletro.fq.voice.databinding.TitleConfirmCancelBindingImpl;
import com.valletro.fq.voice.databinding.TitleConfirmCancelAltBindingImpl;
import com.valletro.fq.voice.databinding.MicroSortBindingImpl;
import com.valletro.fq.voice.databinding.TimeOptionsBindingImpl;
import com.valletro.fq.voice.databinding.GestureBattleBinding;
import com.valletro.fq.voice.databinding.LaunchRecordBinding;
import com.valletro.fq.voice.databinding.MoraFightBinding;
import com.valletro.fq.voice.databinding.RankBinding;
import com.valletro.fq.voice.databinding.RecordRankBinding;
import com.valletro.fq.voice.databinding.ImportDialogBinding;
import com.valletro.fq.voice.databinding.ActiveListBinding;
import com.valletro.fq.voice.databinding.OnlineBinding;
import com.valletro.fq.voice.databinding.EggRankingBinding;
import com.valletro.fq.voice.databinding.ConfirmDialogBinding;
import com.valletro.fq.voice.databinding.FunctionListBinding;
import com.valletro.fq.voice.databinding.SubmitBinding;
import com.valletro.fq.voice.databinding.ConfirmDialogAltBinding;
import com.valletro.fq.voice.databinding.RoomManageBinding;
import com.valletro.fq.voice.databinding.ItemBinding;
import com.valletro.fq.voice.databinding.TabPagerBinding;
import com.valletro.fq.voice.databinding.ContentCancelBinding;
import com.valletro.fq.voice.databinding.PlayDialogBinding;
import com.valletro.fq.voice.databinding.DescDialogBinding;
import com.valletro.fq.voice.databinding.RankBinding2;
import com.valletro.fq.voice.databinding.LuckDrawBinding;
import com.valletro.fq.voice.databinding.SmashBuyBinding;
import com.valletro.fq.voice.databinding.TreasureChestBinding;
import com.valletro.fq.voice.databinding.MultiSmashBinding;
import com.valletro.fq.voice.databinding.SmashResultBinding;
import com.valletro.fq.voice.databinding.SortBinding;
import com.valletro.fq.voice.databinding.FunctionListBindingImpl;
import com.valletro.fq.voice.databinding.UserSexDialogBindingImpl;
import com.valletro.fq.voice.databinding.UserInfoBindingImpl;
import com.valletro.fq.voice.databinding.ProfileBindingImpl;
import com.valletro.fq.voice.databinding.TitleProgressBindingImpl;
import com.valletro.fq.voice.databinding.RoomNameBindingImpl2;
import com.valletro.fq.voice.databinding.RoomTagsBindingImpl;
import com.valletro.fq.voice.databinding.RecyclerViewBindingImpl;
import com.valletro.fq.voice.databinding.SmashBindingImpl;
import com.valletro.fq.voice.databinding.RankRefreshBindingImpl;
import com.valletro.fq.voice.databinding.RoomManagersBinding;
import com.valletro.fq.voice.databinding.HomeFragmentBinding;
import com.valletro.fq.voice.databinding.HomeChildListBinding;
import com.valletro.fq.voice.databinding.DynamicTabHeaderBinding;
import com.valletro.fq.voice.databinding.XTabPagerBinding2;
import com.valletro.fq.voice.databinding.RoomListEmptyBinding;
import com.valletro.fq.voice.databinding.RankListBinding;
import com.valletro.fq.voice.databinding.RankEmptyListBinding;
import com.valletro.fq.voice.databinding.ReceiveDetailBinding;
import com.valletro.fq.voice.databinding.RedEnvelopeSendBinding;
import com.valletro.fq.voice.databinding.RedEnvelopeReceiveBinding;
import com.valletro.fq.voice.databinding.RuleDialogBinding;
import com.valletro.fq.voice.databinding.MusicListBinding;
import com.valletro.fq.voice.databinding.MusicPickBinding;
import com.valletro.fq.voice.databinding.RecyclerRefreshBinding;
import com.valletro.fq.voice.databinding.MusicSearchBinding;
import com.valletro.fq.voice.databinding.MusicPlayerBinding;
import com.valletro.fq.voice.databinding.TabPagerBinding3;
import com.valletro.fq.voice.databinding.VitalityBinding;
import com.valletro.fq.voice.databinding.MessageActivityBinding;
import com.valletro.fq.voice.databinding.TitleListBinding;
import com.valletro.fq.voice.databinding.HomeBinding;
import com.valletro.fq.voice.databinding.RankBinding3;
import com.valletro.fq.voice.databinding.EmojiBinding;
import com.valletro.fq.voice.databinding.LineBinding;
import com.valletro.fq.voice.databinding.EmojiLockBinding;
import com.valletro.fq.voice.databinding.RoomItemBinding;
import com.valletro.fq.voice.databinding.HammerTagBindingImpl;
import com.valletro.fq.voice.databinding.RoomOnlineItemBindingImpl;
import com.valletro.fq.voice.databinding.SongListBindingImpl;
import com.valletro.fq.voice.databinding.HotRoomItemBindingImpl;
import com.valletro.fq.voice.databinding.SingleTextBindingImpl;
import com.valletro.fq.voice.databinding.RankUserItemBindingImpl;
import com.valletro.fq.voice.databinding.RoomItemBindingImpl;
import com.valletro.fq.voice.databinding.MoraGiftItemBindingImpl;
import com.valletro.fq.voice.databinding.SortUserItemBindingImpl;
import com.valletro.fq.voice.databinding.TimeGiftItemBindingImpl;
import com.valletro.fq.voice.databinding.GiftItemBinding;
import com.valletro.fq.voice.databinding.ItemOnlineAccountBinding;
import com.valletro.fq.voice.databinding.RankItemBinding;
import com.valletro.fq.voice.databinding.UserValueItemBinding;
import com.valletro.fq.voice.databinding.RuleItemBinding;
import com.valletro.fq.voice.databinding.UserSexItemBinding;
import com.valletro.fq.voice.databinding.RoomItemBinding3;
import com.valletro.fq.voice.databinding.MemberItemBinding;
import com.valletro.fq.voice.databinding.HeartValueItemBinding;
import com.valletro.fq.voice.databinding.MicSeatBinding;
import com.valletro.fq.voice.databinding.MicroSeatBindingImpl;
import com.valletro.fq.voice.databinding.ModeSelectBindingImpl;
import com.valletro.fq.voice.databinding.RoomPlayingBindingImpl;
import com.valletro.fq.voice.databinding.RoomCardBindingImpl;
import com.valletro.fq.voice.databinding.RoomCardSimpleBindingImpl;
import com.valletro.fq.voice.databinding.UserSeatBindingImpl;
import com.valletro.fq.voice.databinding.TitleBindingImpl;
import com.valletro.fq.voice.databinding.UserInfoBindingImpl2;
import com.valletro.fq.voice.databinding.UserCardBindingImpl;
import com.valletro.fq.voice.databinding.RoomListBindingImpl;
import com.valletro.fq.voice.databinding.GiftItemBinding2;
import com.valletro.fq.voice.databinding.GiftIconBinding;
import com.valletro.fq.voice.databinding.GiftNameBinding;
import com.valletro.fq.voice.databinding.GiftPrizeBinding;
import com.valletro.fq.voice.databinding.RankBinding4;
import com.valletro.fq.voice.databinding.MainBinding;
import com.valletro.fq.voice.databinding.TabPagerBinding4;
import com.valletro.fq.voice.databinding.MusicPlayerBinding2;
import com.valletro.fq.voice.databinding.RefreshListBinding;
import com.valletro.fq.voice.databinding.SearchTabBinding;
import com.valletro.fq.voice.databinding.RoomCreateBinding;
import com.valletro.fq.voice.databinding.RoomForbiddensBinding;
import com.valletro.fq.voice.databinding.RoomManagersBinding2;
import com.valletro.fq.voice.databinding.RoomModeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree for every layout. It needs a layoutIds entry with a unique nonzero
 * number, a case with that number in the group method chosen by (number - 1) / 50, and an
 * InnerLayoutIdLookup entry whose key is the same tag string the case compares against. If a
 * layout is in layoutIds but has no case, getDataBinder returns null for it instead of failing. If
 * the tag differs between the case and the map, getLayoutId and the tag check disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids; values are internal numbers 1 to 136. SparseIntArray.get returns 0 for
   * a missing key, so 0 is reserved to mean "not one of this mapper's layouts" and no entry may
   * use it. The initial capacity of 136 equals the number of puts below, so the array is sized
   * once for every entry.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(136);

  static {
    // Entries are numbered consecutively in alphabetical order of layout name. The number only has
    // to be unique, above zero, and matched by a case in the group that (number - 1) / 50 selects.
    // Inserting a layout in the middle of this order shifts every later number, and the case
    // labels must shift with them.
    layoutIds.put(R.layout.activity_cp_matching, 1);
    layoutIds.put(R.layout.activity_fans_rank, 2);
    layoutIds.put(R.layout.activity_heart_rank, 3);
    layoutIds.put(R.layout.activity_local_song, 4);
    layoutIds.put(R.layout.activity_mine_rooms, 5);
    layoutIds.put(R.layout.activity_my_rooms, 6);
    layoutIds.put(R.layout.activity_play_list, 7);
    layoutIds.put(R.layout.activity_room_add_online_music, 8);
    layoutIds.put(R.layout.activity_room_blacklist, 9);
    layoutIds.put(R.layout.activity_room_create, 10);
    layoutIds.put(R.layout.activity_room_forbidden, 11);
    layoutIds.put(R.layout.activity_room_managers, 12);
    layoutIds.put(R.layout.activity_room_mode_set, 13);
    layoutIds.put(R.layout.activity_room_music_manage, 14);
    layoutIds.put(R.layout.activity_room_name_set, 15);
    layoutIds.put(R.layout.activity_room_rank, 16);
    layoutIds.put(R.layout.activity_room_report, 17);
    layoutIds.put(R.layout.activity_room_search, 18);
    layoutIds.put(R.layout.activity_room_set, 19);
    layoutIds.put(R.layout.activity_room_theme, 20);
    layoutIds.put(R.layout.activity_room_wel_set, 21);
    layoutIds.put(R.layout.activity_search, 22);
    layoutIds.put(R.layout.activity_search_more, 23);
    layoutIds.put(R.layout.activity_search_recom, 24);
    layoutIds.put(R.layout.activity_voice_room, 25);
    layoutIds.put(R.layout.activity_wealth_rank, 26);
    layoutIds.put(R.layout.dasdasda, 27);
    layoutIds.put(R.layout.dialog_attention_room, 28);
    layoutIds.put(R.layout.dialog_chose_time_money, 29);
    layoutIds.put(R.layout.dialog_create_room, 30);
    layoutIds.put(R.layout.dialog_delete_music, 31);
    layoutIds.put(R.layout.dialog_emoji, 32);
    layoutIds.put(R.layout.dialog_hammer_buy, 33);
    layoutIds.put(R.layout.dialog_home_active, 34);
    layoutIds.put(R.layout.dialog_input_text, 35);
    layoutIds.put(R.layout.dialog_manage_room, 36);
    layoutIds.put(R.layout.dialog_manage_two_room, 37);
    layoutIds.put(R.layout.dialog_micro_sort, 38);
    layoutIds.put(R.layout.dialog_micro_timer, 39);
    layoutIds.put(R.layout.dialog_mora, 40);
    layoutIds.put(R.layout.dialog_mora_battle, 41);
    layoutIds.put(R.layout.dialog_mora_fight, 42);
    layoutIds.put(R.layout.dialog_mora_rank, 43);
    layoutIds.put(R.layout.dialog_mora_record, 44);
    layoutIds.put(R.layout.dialog_music_add_select, 45);
    layoutIds.put(R.layout.dialog_old_gift_active, 46);
    layoutIds.put(R.layout.dialog_online_account, 47);
    layoutIds.put(R.layout.dialog_ranking, 48);
    layoutIds.put(R.layout.dialog_room_close, 49);
    layoutIds.put(R.layout.dialog_room_function, 50);
    // Number 51 opens the second block, because (51 - 1) / 50 = 1 while the previous entry gives
    // (50 - 1) / 50 = 0. This layout is therefore built by createBindingGroupTwo. Moving any entry
    // across the 50/51 or 100/101 line means moving its case to the other group method too.
    layoutIds.put(R.layout.dialog_room_heart_value, 51);
    layoutIds.put(R.layout.dialog_room_kill, 52);
    layoutIds.put(R.layout.dialog_room_owner, 53);
    layoutIds.put(R.layout.dialog_room_play, 54);
    layoutIds.put(R.layout.dialog_room_rank, 55);
    layoutIds.put(R.layout.dialog_room_up_music, 56);
    layoutIds.put(R.layout.dialog_smash_box_desc, 57);
    layoutIds.put(R.layout.dialog_smash_desc, 58);
    layoutIds.put(R.layout.dialog_smash_egg, 59);
    layoutIds.put(R.layout.dialog_smash_egg_a, 60);
    layoutIds.put(R.layout.dialog_smash_egg_buy, 61);
    layoutIds.put(R.layout.dialog_smash_egg_jackpot, 62);
    layoutIds.put(R.layout.dialog_smash_result, 63);
    layoutIds.put(R.layout.dialog_smash_result_a, 64);
    layoutIds.put(R.layout.dialog_sort_manage, 65);
    layoutIds.put(R.layout.dialog_uncommon_function, 66);
    layoutIds.put(R.layout.dialog_user_avatar, 67);
    layoutIds.put(R.layout.dialog_user_data, 68);
    layoutIds.put(R.layout.dialog_web, 69);
    layoutIds.put(R.layout.dialog_write_draw_count, 70);
    layoutIds.put(R.layout.dilaog_create_room_chose_name, 71);
    layoutIds.put(R.layout.fragment_create_chat, 72);
    layoutIds.put(R.layout.fragment_egg_ranking, 73);
    layoutIds.put(R.layout.fragment_egg_ranking_desc, 74);
    layoutIds.put(R.layout.fragment_fans_rank, 75);
    layoutIds.put(R.layout.fragment_forbiddens_list, 76);
    layoutIds.put(R.layout.fragment_home, 77);
    layoutIds.put(R.layout.fragment_home_child, 78);
    layoutIds.put(R.layout.fragment_home_one, 79);
    layoutIds.put(R.layout.fragment_home_vp_child, 80);
    layoutIds.put(R.layout.fragment_mine_rooms, 81);
    layoutIds.put(R.layout.fragment_rank, 82);
    layoutIds.put(R.layout.fragment_rank_a, 83);
    layoutIds.put(R.layout.fragment_red_envelope_detail_dialog, 84);
    layoutIds.put(R.layout.fragment_red_envelope_dialog, 85);
    layoutIds.put(R.layout.fragment_red_envelope_get_dialog, 86);
    layoutIds.put(R.layout.fragment_red_envelope_rule_dialog, 87);
    layoutIds.put(R.layout.fragment_room, 88);
    layoutIds.put(R.layout.fragment_room_add_local_dailog, 89);
    layoutIds.put(R.layout.fragment_room_add_play_dailog, 90);
    layoutIds.put(R.layout.fragment_room_manage_list, 91);
    layoutIds.put(R.layout.fragment_room_play_list_dailog, 92);
    layoutIds.put(R.layout.fragment_room_rank, 93);
    layoutIds.put(R.layout.fragment_room_task_dialog, 94);
    layoutIds.put(R.layout.fragment_roomchat_dailog, 95);
    layoutIds.put(R.layout.fragment_roomchat_list_dailog, 96);
    layoutIds.put(R.layout.fragment_voice, 97);
    layoutIds.put(R.layout.fragment_voice_a, 98);
    layoutIds.put(R.layout.item_emoji, 99);
    layoutIds.put(R.layout.item_emoji_but, 100);
    // Number 101 opens the third block, because (101 - 1) / 50 = 2 while 100 gives 99 / 50 = 1.
    // Every entry from here to the end is handled by createBindingGroupThree.
    layoutIds.put(R.layout.item_emoji_vip, 101);
    layoutIds.put(R.layout.item_game_room_recommend, 102);
    layoutIds.put(R.layout.item_hammer_num, 103);
    layoutIds.put(R.layout.item_home_on_line_user, 104);
    layoutIds.put(R.layout.item_home_room, 105);
    layoutIds.put(R.layout.item_home_room_type, 106);
    layoutIds.put(R.layout.item_micro_sort, 107);
    layoutIds.put(R.layout.item_mine_room, 108);
    layoutIds.put(R.layout.item_mora_gift_list, 109);
    layoutIds.put(R.layout.item_mora_list, 110);
    layoutIds.put(R.layout.item_mora_record, 111);
    layoutIds.put(R.layout.item_old_gift_room, 112);
    layoutIds.put(R.layout.item_online_account, 113);
    layoutIds.put(R.layout.item_ranking, 114);
    layoutIds.put(R.layout.item_red_envelope_detail, 115);
    layoutIds.put(R.layout.item_red_envelope_rule, 116);
    layoutIds.put(R.layout.item_room, 117);
    layoutIds.put(R.layout.item_room_account, 118);
    layoutIds.put(R.layout.item_room_blacklist, 119);
    layoutIds.put(R.layout.item_room_heart_value, 120);
    layoutIds.put(R.layout.item_room_micro, 121);
    layoutIds.put(R.layout.item_room_micro_radio, 122);
    layoutIds.put(R.layout.item_room_mode, 123);
    layoutIds.put(R.layout.item_room_party, 124);
    layoutIds.put(R.layout.item_room_recommend, 125);
    layoutIds.put(R.layout.item_room_search, 126);
    layoutIds.put(R.layout.item_room_srarch_bank, 127);
    layoutIds.put(R.layout.item_room_tag, 128);
    layoutIds.put(R.layout.item_search_people, 129);
    layoutIds.put(R.layout.item_search_room, 130);
    layoutIds.put(R.layout.item_smash_egg_gift, 131);
    layoutIds.put(R.layout.item_smash_egg_result, 132);
    layoutIds.put(R.layout.item_smash_result, 133);
    layoutIds.put(R.layout.item_smash_reward, 134);
    layoutIds.put(R.layout.layout_rank_view, 135);
    // 136 is the highest number in use. (136 - 1) / 50 = 2 still selects the third block, which
    // can absorb numbers up to 150. A number of 151 or more would give 3, and getDataBinder has no
    // switch case for 3, so it would return null until a fourth group is added.
    layoutIds.put(R.layout.layout_room_rank, 136);
  }

  /**
   * Builds the binding for internal numbers 1 through 50; obj is the root view's tag. Each case
   * accepts exactly one string, "layout/" plus the layout name plus "_0". Any other tag throws
   * IllegalArgumentException, whose message names the expected layout and echoes the tag received.
   * The string constant is the receiver of equals, so a tag of another type, such as an Integer,
   * simply fails the comparison. It does not throw ClassCastException.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int internalId, Object obj) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The code after the switch is reached only when no label matches.
    switch(internalId) {
      // Case 1 tests the negated match and throws first, then constructs the binding. The outcome
      // for every input is the same as the match-first form the other cases use.
      case 1:
        if (!"layout/activity_cp_matching_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for activity_cp_matching is invalid. Received: " + obj);
        }
        return new GreetBinding(component, view);
      case 2:
        if ("layout/activity_fans_rank_0".equals(obj)) {
          return new TabPagerRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_rank is invalid. Received: " + obj);
      case 3:
        if ("layout/activity_heart_rank_0".equals(obj)) {
          return new FixedTabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_rank is invalid. Received: " + obj);
      // Matching is a whole-string String.equals, which is case-sensitive and does no trimming. A
      // tag with different letter case, surrounding spaces or another numeric suffix therefore
      // reaches the throw, even if it names this same layout.
      case 4:
        if ("layout/activity_local_song_0".equals(obj)) {
          return new SongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_song is invalid. Received: " + obj);
      case 5:
        if ("layout/activity_mine_rooms_0".equals(obj)) {
          return new RoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_rooms is invalid. Received: " + obj);
      case 6:
        if ("layout/activity_my_rooms_0".equals(obj)) {
          return new TabPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_rooms is invalid. Received: " + obj);
      case 7:
        if ("layout/activity_play_list_0".equals(obj)) {
          return new MusicPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_list is invalid. Received: " + obj);
      case 8:
        if ("layout/activity_room_add_online_music_0".equals(obj)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_add_online_music is invalid. Received: " + obj);
      case 9:
        if ("layout/activity_room_blacklist_0".equals(obj)) {
          return new SearchTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_blacklist is invalid. Received: " + obj);
      // Example of the failure path: if a root tagged "layout/activity_room_set_0" arrives with
      // internal number 10, the exception reads "The tag for activity_room_create is invalid.
      // Received: layout/activity_room_set_0". The message names the layout the number belongs to,
      // followed by what the view actually carried.
      case 10:
        if ("layout/activity_room_create_0".equals(obj)) {
          return new RoomCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_create is invalid. Received: " + obj);
      case 11:
        if ("layout/activity_room_forbidden_0".equals(obj)) {
          return new RoomForbiddensBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_forbidden is invalid. Received: " + obj);
      case 12:
        if ("layout/activity_room_managers_0".equals(obj)) {
          return new RoomManagersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_managers is invalid. Received: " + obj);
      case 13:
        if ("layout/activity_room_mode_set_0".equals(obj)) {
          return new RoomModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_mode_set is invalid. Received: " + obj);
      case 14:
        if ("layout/activity_room_music_manage_0".equals(obj)) {
          return new MusicConsoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_music_manage is invalid. Received: " + obj);
      case 15:
        if ("layout/activity_room_name_set_0".equals(obj)) {
          return new RoomNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_name_set is invalid. Received: " + obj);
      // When reached through getDataBinder, obj is never null, because that method throws
      // RuntimeException on a null tag before dispatching. If a null did arrive here, equals would
      // return false and the message would end in "null".
      case 16:
        if ("layout/activity_room_rank_0".equals(obj)) {
          return new ViewStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_rank is invalid. Received: " + obj);
      case 17:
        if ("layout/activity_room_report_0".equals(obj)) {
          return new ReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_report is invalid. Received: " + obj);
      case 18:
        if ("layout/activity_room_search_0".equals(obj)) {
          return new SearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_search is invalid. Received: " + obj);
      case 19:
        if ("layout/activity_room_set_0".equals(obj)) {
          return new RoomEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_set is invalid. Received: " + obj);
      case 20:
        if ("layout/activity_room_theme_0".equals(obj)) {
          return new RoomBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_theme is invalid. Received: " + obj);
      case 21:
        if ("layout/activity_room_wel_set_0".equals(obj)) {
          return new RoomSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_wel_set is invalid. Received: " + obj);
      case 22:
        if ("layout/activity_search_0".equals(obj)) {
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + obj);
      case 23:
        if ("layout/activity_search_more_0".equals(obj)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_more is invalid. Received: " + obj);
      case 24:
        if ("layout/activity_search_recom_0".equals(obj)) {
          return new SearchRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_recom is invalid. Received: " + obj);
      // Full trace for R.layout.activity_voice_room: layoutIds yields 25, and (25 - 1) / 50 = 0
      // routes the call here. A root tag of "layout/activity_voice_room_0" then produces a
      // RoomBinding. The class chosen depends only on the internal number; its name does not have
      // to echo the layout name.
      case 25:
        if ("layout/activity_voice_room_0".equals(obj)) {
          return new RoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_room is invalid. Received: " + obj);
      case 26:
        if ("layout/activity_wealth_rank_0".equals(obj)) {
          return new FixedTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_rank is invalid. Received: " + obj);
      case 27:
        if ("layout/dasdasda_0".equals(obj)) {
          return new EggSmashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dasdasda is invalid. Received: " + obj);
      case 28:
        if ("layout/dialog_attention_room_0".equals(obj)) {
          return new AttentionRoomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attention_room is invalid. Received: " + obj);
      case 29:
        if ("layout/dialog_chose_time_money_0".equals(obj)) {
          return new WheelDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chose_time_money is invalid. Received: " + obj);
      case 30:
        if ("layout/dialog_create_room_0".equals(obj)) {
          return new ViewPagerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_room is invalid. Received: " + obj);
      case 31:
        if ("layout/dialog_delete_music_0".equals(obj)) {
          return new DialogButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_music is invalid. Received: " + obj);
      case 32:
        if ("layout/dialog_emoji_0".equals(obj)) {
          return new EmojiPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_emoji is invalid. Received: " + obj);
      // Round trip for the hammer purchase dialog layout:
      // getLayoutId("layout/dialog_hammer_buy_0") returns R.layout.dialog_hammer_buy. layoutIds
      // maps that id to 33, and (33 - 1) / 50 = 0 selects this method. The same string then passes
      // the check and a HammerBuyBindingImpl is constructed.
      case 33:
        if ("layout/dialog_hammer_buy_0".equals(obj)) {
          return new HammerBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hammer_buy is invalid. Received: " + obj);
      case 34:
        if ("layout/dialog_home_active_0".equals(obj)) {
          return new ActiveCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_active is invalid. Received: " + obj);
      case 35:
        if ("layout/dialog_input_text_0".equals(obj)) {
          return new InputBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + obj);
      case 36:
        if ("layout/dialog_manage_room_0".equals(obj)) {
          return new TitleConfirmCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manage_room is invalid. Received: " + obj);
      case 37:
        if ("layout/dialog_manage_two_room_0".equals(obj)) {
          return new TitleConfirmCancelAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manage_two_room is invalid. Received: " + obj);
      case 38:
        if ("layout/dialog_micro_sort_0".equals(obj)) {
          return new MicroSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_micro_sort is invalid. Received: " + obj);
      case 39:
        if ("layout/dialog_micro_timer_0".equals(obj)) {
          return new TimeOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_micro_timer is invalid. Received: " + obj);
      case 40:
        if ("layout/dialog_mora_0".equals(obj)) {
          return new LaunchRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mora is invalid. Received: " + obj);
      case 41:
        if ("layout/dialog_mora_battle_0".equals(obj)) {
          return new GestureBattleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mora_battle is invalid. Received: " + obj);
      case 42:
        if ("layout/dialog_mora_fight_0".equals(obj)) {
          return new MoraFightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mora_fight is invalid. Received: " + obj);
      case 43:
        if ("layout/dialog_mora_rank_0".equals(obj)) {
          return new RankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mora_rank is invalid. Received: " + obj);
      case 44:
        if ("layout/dialog_mora_record_0".equals(obj)) {
          return new RecordRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mora_record is invalid. Received: " + obj);
      case 45:
        if ("layout/dialog_music_add_select_0".equals(obj)) {
          return new ImportDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_add_select is invalid. Received: " + obj);
      case 46:
        if ("layout/dialog_old_gift_active_0".equals(obj)) {
          return new ActiveListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_old_gift_active is invalid. Received: " + obj);
      case 47:
        if ("layout/dialog_online_account_0".equals(obj)) {
          return new OnlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_account is invalid. Received: " + obj);
      case 48:
        if ("layout/dialog_ranking_0".equals(obj)) {
          return new EggRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ranking is invalid. Received: " + obj);
      case 49:
        if ("layout/dialog_room_close_0".equals(obj)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_close is invalid. Received: " + obj);
      // 50 is the last number in this block, since (50 - 1) / 50 = 0. The next number, 51, belongs
      // to createBindingGroupTwo.
      case 50:
        if ("layout/dialog_room_function_0".equals(obj)) {
          return new FunctionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_function is invalid. Received: " + obj);
    }
    // Reached only for a number outside 1 to 50. The block arithmetic in getDataBinder never sends
    // such a number here. The null would reach the caller the same way getDataBinder reports an
    // unknown layout.
    return null;
  }

  /**
   * Same contract as createBindingGroupOne, but for internal numbers 51 through 100, reached when
   * (internalId - 1) / 50 equals 1. Each case accepts only its own "layout/<name>_0" tag and
   * throws IllegalArgumentException for anything else.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int internalId, Object obj) {
    switch(internalId) {
      // The first case of this block sits just past the integer-division cut. 51 gives 50 / 50 = 1
      // and lands here, while 50 gives 49 / 50 = 0 and stays in group one.
      case 51:
        if ("layout/dialog_room_heart_value_0".equals(obj)) {
          return new SubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_heart_value is invalid. Received: " + obj);
      case 52:
        if ("layout/dialog_room_kill_0".equals(obj)) {
          return new ConfirmDialogAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_kill is invalid. Received: " + obj);
      case 53:
        if ("layout/dialog_room_owner_0".equals(obj)) {
          return new RoomManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_owner is invalid. Received: " + obj);
      case 54:
        if ("layout/dialog_room_play_0".equals(obj)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_play is invalid. Received: " + obj);
      case 55:
        if ("layout/dialog_room_rank_0".equals(obj)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_rank is invalid. Received: " + obj);
      case 56:
        if ("layout/dialog_room_up_music_0".equals(obj)) {
          return new ContentCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_up_music is invalid. Received: " + obj);
      case 57:
        if ("layout/dialog_smash_box_desc_0".equals(obj)) {
          return new PlayDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smash_box_desc is invalid. Received: " + obj);
      case 58:
        if ("layout/dialog_smash_desc_0".equals(obj)) {
          return new DescDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smash_desc is invalid. Received: " + obj);
      case 59:
        if ("layout/dialog_smash_egg_0".equals(obj)) {
          return new LuckDrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smash_egg is invalid. Received: " + obj);
      case 60:
        if ("layout/dialog_smash_egg_a_0".equals(obj)) {
          return new RankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smash_egg_a is invalid. Received: " + obj);
      case 61:
        if ("layout/dialog_smash_egg_buy_0".equals(obj)) {
          return new SmashBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smash_egg_buy is invalid. Received: " + obj);
      case 62:
        if ("layout/dialog_smash_egg_jackpot_0".equals(obj)) {
          return new TreasureChestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smash_egg_jackpot is invalid. Received: " + obj);
      // Cases 63 and 64 are two layouts whose names differ only by an "_a" segment. Because equals
      // compares the whole tag, "layout/dialog_smash_result_a_0" can never satisfy case 63, nor
      // the shorter tag case 64. Each keeps its own number and its own binding class.
      case 63:
        if ("layout/dialog_smash_result_0".equals(obj)) {
          return new SmashResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smash_result is invalid. Received: " + obj);
      case 64:
        if ("layout/dialog_smash_result_a_0".equals(obj)) {
          return new MultiSmashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smash_result_a is invalid. Received: " + obj);
      case 65:
        if ("layout/dialog_sort_manage_0".equals(obj)) {
          return new SortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_manage is invalid. Received: " + obj);
      case 66:
        if ("layout/dialog_uncommon_function_0".equals(obj)) {
          return new FunctionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_uncommon_function is invalid. Received: " + obj);
      case 67:
        if ("layout/dialog_user_avatar_0".equals(obj)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_avatar is invalid. Received: " + obj);
      case 68:
        if ("layout/dialog_user_data_0".equals(obj)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_data is invalid. Received: " + obj);
      case 69:
        if ("layout/dialog_web_0".equals(obj)) {
          return new TitleProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web is invalid. Received: " + obj);
      case 70:
        if ("layout/dialog_write_draw_count_0".equals(obj)) {
          return new UserSexDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_write_draw_count is invalid. Received: " + obj);
      case 71:
        if ("layout/dilaog_create_room_chose_name_0".equals(obj)) {
          return new RoomNameBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dilaog_create_room_chose_name is invalid. Received: " + obj);
      case 72:
        if ("layout/fragment_create_chat_0".equals(obj)) {
          return new RoomTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_chat is invalid. Received: " + obj);
      case 73:
        if ("layout/fragment_egg_ranking_0".equals(obj)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_egg_ranking is invalid. Received: " + obj);
      case 74:
        if ("layout/fragment_egg_ranking_desc_0".equals(obj)) {
          return new SmashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_egg_ranking_desc is invalid. Received: " + obj);
      // Round trip: getLayoutId("layout/fragment_fans_rank_0") returns
      // R.layout.fragment_fans_rank, which layoutIds maps to 75. Then (75 - 1) / 50 = 1 selects
      // this method, and a root carrying that same tag yields a RankRefreshBindingImpl.
      case 75:
        if ("layout/fragment_fans_rank_0".equals(obj)) {
          return new RankRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_rank is invalid. Received: " + obj);
      case 76:
        if ("layout/fragment_forbiddens_list_0".equals(obj)) {
          return new RoomManagersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forbiddens_list is invalid. Received: " + obj);
      case 77:
        if ("layout/fragment_home_0".equals(obj)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + obj);
      case 78:
        if ("layout/fragment_home_child_0".equals(obj)) {
          return new HomeChildListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + obj);
      case 79:
        if ("layout/fragment_home_one_0".equals(obj)) {
          return new DynamicTabHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_one is invalid. Received: " + obj);
      case 80:
        if ("layout/fragment_home_vp_child_0".equals(obj)) {
          return new XTabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_vp_child is invalid. Received: " + obj);
      case 81:
        if ("layout/fragment_mine_rooms_0".equals(obj)) {
          return new RoomListEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_rooms is invalid. Received: " + obj);
      case 82:
        if ("layout/fragment_rank_0".equals(obj)) {
          return new RankEmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + obj);
      case 83:
        if ("layout/fragment_rank_a_0".equals(obj)) {
          return new RankListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_a is invalid. Received: " + obj);
      case 84:
        if ("layout/fragment_red_envelope_detail_dialog_0".equals(obj)) {
          return new ReceiveDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_envelope_detail_dialog is invalid. Received: " + obj);
      case 85:
        if ("layout/fragment_red_envelope_dialog_0".equals(obj)) {
          return new RedEnvelopeSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_envelope_dialog is invalid. Received: " + obj);
      case 86:
        if ("layout/fragment_red_envelope_get_dialog_0".equals(obj)) {
          return new RedEnvelopeReceiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_envelope_get_dialog is invalid. Received: " + obj);
      case 87:
        if ("layout/fragment_red_envelope_rule_dialog_0".equals(obj)) {
          return new RuleDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_envelope_rule_dialog is invalid. Received: " + obj);
      case 88:
        if ("layout/fragment_room_0".equals(obj)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + obj);
      case 89:
        if ("layout/fragment_room_add_local_dailog_0".equals(obj)) {
          return new MusicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_add_local_dailog is invalid. Received: " + obj);
      case 90:
        if ("layout/fragment_room_add_play_dailog_0".equals(obj)) {
          return new MusicPickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_add_play_dailog is invalid. Received: " + obj);
      case 91:
        if ("layout/fragment_room_manage_list_0".equals(obj)) {
          return new MusicSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_manage_list is invalid. Received: " + obj);
      case 92:
        if ("layout/fragment_room_play_list_dailog_0".equals(obj)) {
          return new MusicPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_play_list_dailog is invalid. Received: " + obj);
      case 93:
        if ("layout/fragment_room_rank_0".equals(obj)) {
          return new TabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + obj);
      case 94:
        if ("layout/fragment_room_task_dialog_0".equals(obj)) {
          return new VitalityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_task_dialog is invalid. Received: " + obj);
      case 95:
        if ("layout/fragment_roomchat_dailog_0".equals(obj)) {
          return new MessageActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roomchat_dailog is invalid. Received: " + obj);
      case 96:
        if ("layout/fragment_roomchat_list_dailog_0".equals(obj)) {
          return new TitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roomchat_list_dailog is invalid. Received: " + obj);
      // fragment_voice (97) and fragment_voice_a (98) follow the same pattern as the smash result
      // pair. A shared prefix does not matter, because only an exact full-tag match selects a
      // case.
      case 97:
        if ("layout/fragment_voice_0".equals(obj)) {
          return new RankBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + obj);
      case 98:
        if ("layout/fragment_voice_a_0".equals(obj)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_a is invalid. Received: " + obj);
      case 99:
        if ("layout/item_emoji_0".equals(obj)) {
          return new EmojiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + obj);
      // 100 is the top of this block, since (100 - 1) / 50 = 1 keeps it here. 101 gives 100 / 50 =
      // 2 and moves to createBindingGroupThree.
      case 100:
        if ("layout/item_emoji_but_0".equals(obj)) {
          return new LineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_but is invalid. Received: " + obj);
    }
    // Reached only for a number outside 51 to 100, which getDataBinder never routes to this
    // method.
    return null;
  }

  /**
   * Same contract again, for internal numbers 101 through 136, reached when (internalId - 1) / 50
   * equals 2. Numbers 137 to 150 would also map to this method and, having no case, would return
   * null below.
   */
  private final ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view, int internalId, Object obj) {
    switch(internalId) {
      // 101 is the lowest number handled here: (101 - 1) / 50 = 2.
      case 101:
        if ("layout/item_emoji_vip_0".equals(obj)) {
          return new EmojiLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_vip is invalid. Received: " + obj);
      case 102:
        if ("layout/item_game_room_recommend_0".equals(obj)) {
          return new RoomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_room_recommend is invalid. Received: " + obj);
      case 103:
        if ("layout/item_hammer_num_0".equals(obj)) {
          return new HammerTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hammer_num is invalid. Received: " + obj);
      case 104:
        if ("layout/item_home_on_line_user_0".equals(obj)) {
          return new RoomOnlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_on_line_user is invalid. Received: " + obj);
      case 105:
        if ("layout/item_home_room_0".equals(obj)) {
          return new HotRoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_room is invalid. Received: " + obj);
      case 106:
        if ("layout/item_home_room_type_0".equals(obj)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_room_type is invalid. Received: " + obj);
      // Trace for the micro sort list item layout: R.layout.item_micro_sort maps to 107, and (107
      // - 1) / 50 = 2 selects this method. The tag "layout/item_micro_sort_0" then yields a
      // RankUserItemBindingImpl.
      case 107:
        if ("layout/item_micro_sort_0".equals(obj)) {
          return new RankUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_micro_sort is invalid. Received: " + obj);
      case 108:
        if ("layout/item_mine_room_0".equals(obj)) {
          return new RoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_room is invalid. Received: " + obj);
      case 109:
        if ("layout/item_mora_gift_list_0".equals(obj)) {
          return new MoraGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mora_gift_list is invalid. Received: " + obj);
      case 110:
        if ("layout/item_mora_list_0".equals(obj)) {
          return new SortUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mora_list is invalid. Received: " + obj);
      case 111:
        if ("layout/item_mora_record_0".equals(obj)) {
          return new TimeGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mora_record is invalid. Received: " + obj);
      case 112:
        if ("layout/item_old_gift_room_0".equals(obj)) {
          return new GiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_old_gift_room is invalid. Received: " + obj);
      case 113:
        if ("layout/item_online_account_0".equals(obj)) {
          return new ItemOnlineAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_account is invalid. Received: " + obj);
      case 114:
        if ("layout/item_ranking_0".equals(obj)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + obj);
      case 115:
        if ("layout/item_red_envelope_detail_0".equals(obj)) {
          return new UserValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_envelope_detail is invalid. Received: " + obj);
      case 116:
        if ("layout/item_red_envelope_rule_0".equals(obj)) {
          return new RuleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_envelope_rule is invalid. Received: " + obj);
      // item_room (117) is a prefix of several later layout names, such as item_room_account at
      // 118. The exact equals keeps "layout/item_room_account_0" from ever matching here.
      case 117:
        if ("layout/item_room_0".equals(obj)) {
          return new RoomItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + obj);
      case 118:
        if ("layout/item_room_account_0".equals(obj)) {
          return new UserSexItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_account is invalid. Received: " + obj);
      case 119:
        if ("layout/item_room_blacklist_0".equals(obj)) {
          return new MemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_blacklist is invalid. Received: " + obj);
      case 120:
        if ("layout/item_room_heart_value_0".equals(obj)) {
          return new HeartValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_heart_value is invalid. Received: " + obj);
      case 121:
        if ("layout/item_room_micro_0".equals(obj)) {
          return new MicSeatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_micro is invalid. Received: " + obj);
      case 122:
        if ("layout/item_room_micro_radio_0".equals(obj)) {
          return new MicroSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_micro_radio is invalid. Received: " + obj);
      case 123:
        if ("layout/item_room_mode_0".equals(obj)) {
          return new ModeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_mode is invalid. Received: " + obj);
      case 124:
        if ("layout/item_room_party_0".equals(obj)) {
          return new RoomPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_party is invalid. Received: " + obj);
      case 125:
        if ("layout/item_room_recommend_0".equals(obj)) {
          return new RoomCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_recommend is invalid. Received: " + obj);
      case 126:
        if ("layout/item_room_search_0".equals(obj)) {
          return new RoomCardSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_search is invalid. Received: " + obj);
      case 127:
        if ("layout/item_room_srarch_bank_0".equals(obj)) {
          return new UserSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_srarch_bank is invalid. Received: " + obj);
      case 128:
        if ("layout/item_room_tag_0".equals(obj)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_tag is invalid. Received: " + obj);
      case 129:
        if ("layout/item_search_people_0".equals(obj)) {
          return new UserInfoBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_people is invalid. Received: " + obj);
      case 130:
        if ("layout/item_search_room_0".equals(obj)) {
          return new UserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + obj);
      case 131:
        if ("layout/item_smash_egg_gift_0".equals(obj)) {
          return new GiftItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smash_egg_gift is invalid. Received: " + obj);
      case 132:
        if ("layout/item_smash_egg_result_0".equals(obj)) {
          return new GiftIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smash_egg_result is invalid. Received: " + obj);
      case 133:
        if ("layout/item_smash_result_0".equals(obj)) {
          return new GiftNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smash_result is invalid. Received: " + obj);
      case 134:
        if ("layout/item_smash_reward_0".equals(obj)) {
          return new GiftPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smash_reward is invalid. Received: " + obj);
      case 135:
        if ("layout/layout_rank_view_0".equals(obj)) {
          return new RankBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rank_view is invalid. Received: " + obj);
      // Last case in use: (136 - 1) / 50 = 2. A layoutIds entry numbered 137 to 150 without a
      // matching case here would fall through to the null below.
      case 136:
        if ("layout/layout_room_rank_0".equals(obj)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_rank is invalid. Received: " + obj);
    }
    // Reached for numbers with no case in this block. The caller then receives null, just as for a
    // layout this mapper does not know.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The internal number is looked up before the
   * view is inspected. A layoutId this mapper does not know yields 0 and returns null without
   * reading the tag, which is how a DataBinderMapper reports that a layout is not its own. Only
   * this module's layouts are required to carry a tag, and that tag must then match exactly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an unknown layoutId arrives here as
    // 0 rather than failing.
    int internalId = layoutIds.get(layoutId);
    // Any value above 0 is one of this mapper's numbers. The guard relies on no entry ever being
    // stored as 0 or a negative number.
    if (internalId > 0) {
      // The tag is read once and passed to the group method, which compares it with the expected
      // string for the layout.
      Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, while a present but wrong tag throws
      // IllegalArgumentException inside the group method. The two failures therefore differ in
      // exception type as well as message.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50
      switch ((internalId - 1) / 50) {
        case 0: {
          return createBindingGroupOne(component, view, internalId, tag);
        }
        case 1: {
          return createBindingGroupTwo(component, view, internalId, tag);
        }
        case 2: {
          return createBindingGroupThree(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, and also if the block index were 3 or more, for which the
    // switch has no case.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views. For this mapper it never
   * constructs a binding. It returns null for a null or empty array, throws if the layout is one
   * of its own and the first view has no tag, and otherwise returns null. Only views[0] is
   * inspected; later elements are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-and-empty check must come first. Without it, views[0] below would throw
    // NullPointerException or ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // The tag requirement applies only to layouts in layoutIds. An unknown layoutId skips it and
    // falls straight to the null return.
    if(layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that reaches this line, whether or not the layout is known.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string of the form "layout/<name>_0" back into its
   * R.layout id. Returns 0 when the tag is null or not one this mapper lists, and 0 is never a key
   * in layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply return null. The early return instead means a
    // null tag never triggers the first-time initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to layoutIdByTag initializes the nested class, which runs its static block
    // and fills all 136 entries. Later calls do only the hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // An unknown tag gives a null Integer. Checking for it before unboxing avoids a
    // NullPointerException and turns the miss into 0. A tag with a different suffix, such as
    // "layout/item_room_1", is an example of such a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list, holding new mapper instances, on every call. It names the other mappers
   * that cover layouts outside this module's 136. Each call allocates again; no instance is cached
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of adds below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base-adapters mapper comes first; the remaining five are constructed from
    // sibling packages of this app, in the order listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valletro.fq.core.AppDataBinderMapper());
    result.add(new com.valletro.fq.dynamic.DynamicBinderMapper());
    result.add(new com.valletro.fq.lib.svga.SvgaDataBinderMapper());
    result.add(new com.valletro.fq.mine.MineDataBinderMapper());
    result.add(new com.valletro.fq.stub.LayoutDataBinderMapper());
    return result;
  }

  /**
   * Holder class for the tag-to-layout map. The JVM initializes a nested class only on its first
   * active use, so the map is built when getLayoutId first reaches its lookup, not when
   * DataBinderMapperImpl loads. Class initialization runs the static block exactly once, under the
   * JVM's initialization lock.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 136 is rounded up by HashMap to a 256-bucket table with a resize threshold
     * of 192 at the default 0.75 load factor. The 136 entries therefore never trigger a rehash.
     * Only the static block below writes to the map.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(136);

    static {

      // Each key is the exact string the corresponding case compares with, and each value is a key
      // of layoutIds. Example: this entry maps "layout/activity_cp_matching_0" to
      // R.layout.activity_cp_matching, which layoutIds numbers 1. Case 1 then accepts that same
      // string. A duplicate key in this block would silently replace the earlier value.
      layoutIdByTag.put("layout/activity_cp_matching_0", R.layout.activity_cp_matching);

      layoutIdByTag.put("layout/activity_fans_rank_0", R.layout.activity_fans_rank);

      layoutIdByTag.put("layout/activity_heart_rank_0", R.layout.activity_heart_rank);

      layoutIdByTag.put("layout/activity_local_song_0", R.layout.activity_local_song);

      layoutIdByTag.put("layout/activity_mine_rooms_0", R.layout.activity_mine_rooms);

      layoutIdByTag.put("layout/activity_my_rooms_0", R.layout.activity_my_rooms);

      layoutIdByTag.put("layout/activity_play_list_0", R.layout.activity_play_list);

      layoutIdByTag.put("layout/activity_room_add_online_music_0", R.layout.activity_room_add_online_music);

      layoutIdByTag.put("layout/activity_room_blacklist_0", R.layout.activity_room_blacklist);

      layoutIdByTag.put("layout/activity_room_create_0", R.layout.activity_room_create);

      layoutIdByTag.put("layout/activity_room_forbidden_0", R.layout.activity_room_forbidden);

      layoutIdByTag.put("layout/activity_room_managers_0", R.layout.activity_room_managers);

      layoutIdByTag.put("layout/activity_room_mode_set_0", R.layout.activity_room_mode_set);

      layoutIdByTag.put("layout/activity_room_music_manage_0", R.layout.activity_room_music_manage);

      layoutIdByTag.put("layout/activity_room_name_set_0", R.layout.activity_room_name_set);

      layoutIdByTag.put("layout/activity_room_rank_0", R.layout.activity_room_rank);

      layoutIdByTag.put("layout/activity_room_report_0", R.layout.activity_room_report);

      layoutIdByTag.put("layout/activity_room_search_0", R.layout.activity_room_search);

      layoutIdByTag.put("layout/activity_room_set_0", R.layout.activity_room_set);

      layoutIdByTag.put("layout/activity_room_theme_0", R.layout.activity_room_theme);

      layoutIdByTag.put("layout/activity_room_wel_set_0", R.layout.activity_room_wel_set);

      layoutIdByTag.put("layout/activity_search_0", R.layout.activity_search);

      layoutIdByTag.put("layout/activity_search_more_0", R.layout.activity_search_more);

      layoutIdByTag.put("layout/activity_search_recom_0", R.layout.activity_search_recom);

      layoutIdByTag.put("layout/activity_voice_room_0", R.layout.activity_voice_room);

      layoutIdByTag.put("layout/activity_wealth_rank_0", R.layout.activity_wealth_rank);

      layoutIdByTag.put("layout/dasdasda_0", R.layout.dasdasda);

      layoutIdByTag.put("layout/dialog_attention_room_0", R.layout.dialog_attention_room);

      layoutIdByTag.put("layout/dialog_chose_time_money_0", R.layout.dialog_chose_time_money);

      layoutIdByTag.put("layout/dialog_create_room_0", R.layout.dialog_create_room);

      layoutIdByTag.put("layout/dialog_delete_music_0", R.layout.dialog_delete_music);

      layoutIdByTag.put("layout/dialog_emoji_0", R.layout.dialog_emoji);

      layoutIdByTag.put("layout/dialog_hammer_buy_0", R.layout.dialog_hammer_buy);

      layoutIdByTag.put("layout/dialog_home_active_0", R.layout.dialog_home_active);

      layoutIdByTag.put("layout/dialog_input_text_0", R.layout.dialog_input_text);

      layoutIdByTag.put("layout/dialog_manage_room_0", R.layout.dialog_manage_room);

      layoutIdByTag.put("layout/dialog_manage_two_room_0", R.layout.dialog_manage_two_room);

      layoutIdByTag.put("layout/dialog_micro_sort_0", R.layout.dialog_micro_sort);

      layoutIdByTag.put("layout/dialog_micro_timer_0", R.layout.dialog_micro_timer);

      layoutIdByTag.put("layout/dialog_mora_0", R.layout.dialog_mora);

      layoutIdByTag.put("layout/dialog_mora_battle_0", R.layout.dialog_mora_battle);

      layoutIdByTag.put("layout/dialog_mora_fight_0", R.layout.dialog_mora_fight);

      layoutIdByTag.put("layout/dialog_mora_rank_0", R.layout.dialog_mora_rank);

      layoutIdByTag.put("layout/dialog_mora_record_0", R.layout.dialog_mora_record);

      layoutIdByTag.put("layout/dialog_music_add_select_0", R.layout.dialog_music_add_select);

      layoutIdByTag.put("layout/dialog_old_gift_active_0", R.layout.dialog_old_gift_active);

      layoutIdByTag.put("layout/dialog_online_account_0", R.layout.dialog_online_account);

      layoutIdByTag.put("layout/dialog_ranking_0", R.layout.dialog_ranking);

      layoutIdByTag.put("layout/dialog_room_close_0", R.layout.dialog_room_close);

      layoutIdByTag.put("layout/dialog_room_function_0", R.layout.dialog_room_function);

      // The block of this entry's layout (internal number 51) has no effect on this map. The tag
      // map is flat, and only the numbers in layoutIds decide which group method builds the
      // binding.
      layoutIdByTag.put("layout/dialog_room_heart_value_0", R.layout.dialog_room_heart_value);

      layoutIdByTag.put("layout/dialog_room_kill_0", R.layout.dialog_room_kill);

      layoutIdByTag.put("layout/dialog_room_owner_0", R.layout.dialog_room_owner);

      layoutIdByTag.put("layout/dialog_room_play_0", R.layout.dialog_room_play);

      layoutIdByTag.put("layout/dialog_room_rank_0", R.layout.dialog_room_rank);

      layoutIdByTag.put("layout/dialog_room_up_music_0", R.layout.dialog_room_up_music);

      layoutIdByTag.put("layout/dialog_smash_box_desc_0", R.layout.dialog_smash_box_desc);

      layoutIdByTag.put("layout/dialog_smash_desc_0", R.layout.dialog_smash_desc);

      layoutIdByTag.put("layout/dialog_smash_egg_0", R.layout.dialog_smash_egg);

      layoutIdByTag.put("layout/dialog_smash_egg_a_0", R.layout.dialog_smash_egg_a);

      layoutIdByTag.put("layout/dialog_smash_egg_buy_0", R.layout.dialog_smash_egg_buy);

      layoutIdByTag.put("layout/dialog_smash_egg_jackpot_0", R.layout.dialog_smash_egg_jackpot);

      layoutIdByTag.put("layout/dialog_smash_result_0", R.layout.dialog_smash_result);

      layoutIdByTag.put("layout/dialog_smash_result_a_0", R.layout.dialog_smash_result_a);

      layoutIdByTag.put("layout/dialog_sort_manage_0", R.layout.dialog_sort_manage);

      layoutIdByTag.put("layout/dialog_uncommon_function_0", R.layout.dialog_uncommon_function);

      layoutIdByTag.put("layout/dialog_user_avatar_0", R.layout.dialog_user_avatar);

      layoutIdByTag.put("layout/dialog_user_data_0", R.layout.dialog_user_data);

      layoutIdByTag.put("layout/dialog_web_0", R.layout.dialog_web);

      layoutIdByTag.put("layout/dialog_write_draw_count_0", R.layout.dialog_write_draw_count);

      layoutIdByTag.put("layout/dilaog_create_room_chose_name_0", R.layout.dilaog_create_room_chose_name);

      layoutIdByTag.put("layout/fragment_create_chat_0", R.layout.fragment_create_chat);

      layoutIdByTag.put("layout/fragment_egg_ranking_0", R.layout.fragment_egg_ranking);

      layoutIdByTag.put("layout/fragment_egg_ranking_desc_0", R.layout.fragment_egg_ranking_desc);

      layoutIdByTag.put("layout/fragment_fans_rank_0", R.layout.fragment_fans_rank);

      layoutIdByTag.put("layout/fragment_forbiddens_list_0", R.layout.fragment_forbiddens_list);

      layoutIdByTag.put("layout/fragment_home_0", R.layout.fragment_home);

      layoutIdByTag.put("layout/fragment_home_child_0", R.layout.fragment_home_child);

      layoutIdByTag.put("layout/fragment_home_one_0", R.layout.fragment_home_one);

      layoutIdByTag.put("layout/fragment_home_vp_child_0", R.layout.fragment_home_vp_child);

      layoutIdByTag.put("layout/fragment_mine_rooms_0", R.layout.fragment_mine_rooms);

      layoutIdByTag.put("layout/fragment_rank_0", R.layout.fragment_rank);

      layoutIdByTag.put("layout/fragment_rank_a_0", R.layout.fragment_rank_a);

      layoutIdByTag.put("layout/fragment_red_envelope_detail_dialog_0", R.layout.fragment_red_envelope_detail_dialog);

      layoutIdByTag.put("layout/fragment_red_envelope_dialog_0", R.layout.fragment_red_envelope_dialog);

      layoutIdByTag.put("layout/fragment_red_envelope_get_dialog_0", R.layout.fragment_red_envelope_get_dialog);

      layoutIdByTag.put("layout/fragment_red_envelope_rule_dialog_0", R.layout.fragment_red_envelope_rule_dialog);

      layoutIdByTag.put("layout/fragment_room_0", R.layout.fragment_room);

      layoutIdByTag.put("layout/fragment_room_add_local_dailog_0", R.layout.fragment_room_add_local_dailog);

      layoutIdByTag.put("layout/fragment_room_add_play_dailog_0", R.layout.fragment_room_add_play_dailog);

      layoutIdByTag.put("layout/fragment_room_manage_list_0", R.layout.fragment_room_manage_list);

      layoutIdByTag.put("layout/fragment_room_play_list_dailog_0", R.layout.fragment_room_play_list_dailog);

      layoutIdByTag.put("layout/fragment_room_rank_0", R.layout.fragment_room_rank);

      layoutIdByTag.put("layout/fragment_room_task_dialog_0", R.layout.fragment_room_task_dialog);

      layoutIdByTag.put("layout/fragment_roomchat_dailog_0", R.layout.fragment_roomchat_dailog);

      layoutIdByTag.put("layout/fragment_roomchat_list_dailog_0", R.layout.fragment_roomchat_list_dailog);

      layoutIdByTag.put("layout/fragment_voice_0", R.layout.fragment_voice);

      layoutIdByTag.put("layout/fragment_voice_a_0", R.layout.fragment_voice_a);

      layoutIdByTag.put("layout/item_emoji_0", R.layout.item_emoji);

      layoutIdByTag.put("layout/item_emoji_but_0", R.layout.item_emoji_but);

      // Entry for internal number 101, the first handled by createBindingGroupThree. As with every
      // entry, its key must stay identical to the string in case 101, or getLayoutId and
      // getDataBinder stop agreeing on this layout.
      layoutIdByTag.put("layout/item_emoji_vip_0", R.layout.item_emoji_vip);

      layoutIdByTag.put("layout/item_game_room_recommend_0", R.layout.item_game_room_recommend);

      layoutIdByTag.put("layout/item_hammer_num_0", R.layout.item_hammer_num);

      layoutIdByTag.put("layout/item_home_on_line_user_0", R.layout.item_home_on_line_user);

      layoutIdByTag.put("layout/item_home_room_0", R.layout.item_home_room);

      layoutIdByTag.put("layout/item_home_room_type_0", R.layout.item_home_room_type);

      layoutIdByTag.put("layout/item_micro_sort_0", R.layout.item_micro_sort);

      layoutIdByTag.put("layout/item_mine_room_0", R.layout.item_mine_room);

      layoutIdByTag.put("layout/item_mora_gift_list_0", R.layout.item_mora_gift_list);

      layoutIdByTag.put("layout/item_mora_list_0", R.layout.item_mora_list);

      layoutIdByTag.put("layout/item_mora_record_0", R.layout.item_mora_record);

      layoutIdByTag.put("layout/item_old_gift_room_0", R.layout.item_old_gift_room);

      layoutIdByTag.put("layout/item_online_account_0", R.layout.item_online_account);

      layoutIdByTag.put("layout/item_ranking_0", R.layout.item_ranking);

      layoutIdByTag.put("layout/item_red_envelope_detail_0", R.layout.item_red_envelope_detail);

      layoutIdByTag.put("layout/item_red_envelope_rule_0", R.layout.item_red_envelope_rule);

      layoutIdByTag.put("layout/item_room_0", R.layout.item_room);

      layoutIdByTag.put("layout/item_room_account_0", R.layout.item_room_account);

      layoutIdByTag.put("layout/item_room_blacklist_0", R.layout.item_room_blacklist);

      layoutIdByTag.put("layout/item_room_heart_value_0", R.layout.item_room_heart_value);

      layoutIdByTag.put("layout/item_room_micro_0", R.layout.item_room_micro);

      layoutIdByTag.put("layout/item_room_micro_radio_0", R.layout.item_room_micro_radio);

      layoutIdByTag.put("layout/item_room_mode_0", R.layout.item_room_mode);

      layoutIdByTag.put("layout/item_room_party_0", R.layout.item_room_party);

      layoutIdByTag.put("layout/item_room_recommend_0", R.layout.item_room_recommend);

      layoutIdByTag.put("layout/item_room_search_0", R.layout.item_room_search);

      layoutIdByTag.put("layout/item_room_srarch_bank_0", R.layout.item_room_srarch_bank);

      layoutIdByTag.put("layout/item_room_tag_0", R.layout.item_room_tag);

      layoutIdByTag.put("layout/item_search_people_0", R.layout.item_search_people);

      layoutIdByTag.put("layout/item_search_room_0", R.layout.item_search_room);

      layoutIdByTag.put("layout/item_smash_egg_gift_0", R.layout.item_smash_egg_gift);

      layoutIdByTag.put("layout/item_smash_egg_result_0", R.layout.item_smash_egg_result);

      layoutIdByTag.put("layout/item_smash_result_0", R.layout.item_smash_result);

      layoutIdByTag.put("layout/item_smash_reward_0", R.layout.item_smash_reward);

      layoutIdByTag.put("layout/layout_rank_view_0", R.layout.layout_rank_view);

      // The last of the 136 entries, which matches the 136 puts in layoutIds one for one. A layout
      // added to one table and not the other becomes reachable by only one of getLayoutId and
      // getDataBinder.
      layoutIdByTag.put("layout/layout_room_rank_0", R.layout.layout_room_rank);
    }
  }
}
