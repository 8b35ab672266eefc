/*
 * A data binding mapper that turns inflated views of 24 game layouts into their binding classes. A
 * layout resource id is first mapped to a local code from 1 to 24 through INTERNAL_LAYOUT_IDS.
 * getDataBinder then switches on that code and compares the root view's tag with the one tag
 * string accepted for that layout before it constructs the binding. getLayoutId goes the other
 * way, from a tag string to a layout id through TagLookup. collectDependencies returns mappers
 * from other modules so that the data binding runtime can consult them for layouts this class does
 * not map.
 */
package com.example.game;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.game.databinding.ConfirmDialogBindingImpl;
import com.example.game.databinding.ContentTextBindingImpl;
import com.example.game.databinding.DeathItemBindingImpl;
import com.example.game.databinding.DrawGameRoomBinding;
import com.example.game.databinding.GameRoomBinding2;
import com.example.game.databinding.IdentityItemBindingImpl;
import com.example.game.databinding.PlayerCardBindingImpl;
import com.example.game.databinding.PlayerInGameBindingImpl;
import com.example.game.databinding.PlayerItemBinding;
import com.example.game.databinding.PlayerSeatBindingImpl;
import com.example.game.databinding.RankItemBindingImpl;
import com.example.game.databinding.ResultDialogBindingImpl;
import com.example.game.databinding.RoleItemBindingImpl;
import com.example.game.databinding.RoomGameBindingImpl;
import com.example.game.databinding.RuleResultBinding;
import com.example.game.databinding.SimpleLayoutBinding;
import com.example.game.databinding.UserCardBinding;
import com.example.game.databinding.VictoryFailureBindingImpl;
import com.example.game.databinding.VictoryListBindingImpl;
import com.example.game.databinding.WebResultBinding;
import com.example.game.databinding.WelcomeBinding;
import com.example.game.databinding.WinnerListBindingImpl;
import com.example.game.databinding.WordItemBindingImpl;
import com.example.game.databinding.AnswerShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameDataBinderMapper extends DataBinderMapper {
  /**
   * Local codes run from 1 to 24 with no gaps. Each code is used once as a value in
   * INTERNAL_LAYOUT_IDS and once as a case in getDataBinder. Codes must stay above 0, because 0 is
   * the value returned on a lookup miss.
   */
  final static int LAYOUT_ACTIVITYDRAWGUESS = 1;

  final static int LAYOUT_ACTIVITYUNDERCOVER = 2;

  final static int LAYOUT_ACTIVITYWOLFKILL = 3;

  final static int LAYOUT_DIALOGCLEARBOARD = 4;

  final static int LAYOUT_DIALOGDRAWGUESSPLAYROLE = 5;

  final static int LAYOUT_DIALOGDRAWGUESSRESULT = 6;

  final static int LAYOUT_DIALOGDRAWGUESSRESULTSHARE = 7;

  final static int LAYOUT_DIALOGIDENTITY = 8;

  final static int LAYOUT_DIALOGRESULT = 9;

  final static int LAYOUT_DIALOGUNDERCOVERRESULT = 10;

  final static int LAYOUT_DIALOGUNDERCOVERLRULES = 11;

  final static int LAYOUT_DIALOGWITCHCHOSE = 12;

  final static int LAYOUT_DIALOGWOLFKILLRULES = 13;

  final static int LAYOUT_DIALOGWOLFKILLERESULT = 14;

  final static int LAYOUT_ITEMDEATHRESULT = 15;

  final static int LAYOUT_ITEMDRAWGUESS = 16;

  final static int LAYOUT_ITEMDRAWGUESSPOP = 17;

  final static int LAYOUT_ITEMDRAWGUESSRESULT = 18;

  final static int LAYOUT_ITEMDRAWGUESSWORD = 19;

  final static int LAYOUT_ITEMUNDERCOVER = 20;

  final static int LAYOUT_ITEMUNDERCOVERRESULT = 21;

  final static int LAYOUT_ITEMWOLFKILLPLAYER = 22;

  final static int LAYOUT_ITEMWOLFKILLRESULT = 23;

  final static int LAYOUT_LAYOUTWOLFKILLMSGHEADER = 24;

  /**
   * Maps a layout resource id to its local code. SparseIntArray.get returns 0 for an id that was
   * never put, and getDataBinder treats that as a layout this mapper does not handle. The capacity
   * of 24 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(24);

  static {
    // Adding a layout takes a new constant, a put here, a case in getDataBinder and a key in
    // TagLookup. Without the put or the case, getDataBinder returns null for that layout; without
    // the key, getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_IDS.put(R.layout.activity_draw_guess, LAYOUT_ACTIVITYDRAWGUESS);
    INTERNAL_LAYOUT_IDS.put(R.layout.activity_undercover, LAYOUT_ACTIVITYUNDERCOVER);
    INTERNAL_LAYOUT_IDS.put(R.layout.activity_wolf_kill, LAYOUT_ACTIVITYWOLFKILL);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_clear_board, LAYOUT_DIALOGCLEARBOARD);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_draw_guess_play_role, LAYOUT_DIALOGDRAWGUESSPLAYROLE);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_draw_guess_result, LAYOUT_DIALOGDRAWGUESSRESULT);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_draw_guess_result_share, LAYOUT_DIALOGDRAWGUESSRESULTSHARE);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_identity, LAYOUT_DIALOGIDENTITY);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_result, LAYOUT_DIALOGRESULT);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_undercover_result, LAYOUT_DIALOGUNDERCOVERRESULT);
    // The resource name here, the tag string in getDataBinder and the TagLookup key must match
    // character for character; the tag checked for this layout is
    // "layout/dialog_undercoverl_rules_0".
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_undercoverl_rules, LAYOUT_DIALOGUNDERCOVERLRULES);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_witch_chose, LAYOUT_DIALOGWITCHCHOSE);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_wolfkill_rules, LAYOUT_DIALOGWOLFKILLRULES);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_wolfkille_result, LAYOUT_DIALOGWOLFKILLERESULT);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_death_result, LAYOUT_ITEMDEATHRESULT);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_draw_guess, LAYOUT_ITEMDRAWGUESS);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_draw_guess_pop, LAYOUT_ITEMDRAWGUESSPOP);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_draw_guess_result, LAYOUT_ITEMDRAWGUESSRESULT);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_draw_guess_word, LAYOUT_ITEMDRAWGUESSWORD);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_undercover, LAYOUT_ITEMUNDERCOVER);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_undercover_result, LAYOUT_ITEMUNDERCOVERRESULT);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_wolf_kill_player, LAYOUT_ITEMWOLFKILLPLAYER);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_wolfkill_result, LAYOUT_ITEMWOLFKILLRESULT);
    INTERNAL_LAYOUT_IDS.put(R.layout.layout_wolf_kill_msg_header, LAYOUT_LAYOUTWOLFKILLMSGHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // On a miss the code is 0, so an unknown layout id skips the tag check and the switch, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which variant of the layout was inflated. A known layout
      // with no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the suffix _0, so any other
      // variant throws IllegalArgumentException; for example, "layout/item_draw_guess_1" fails
      // code 16. Binding class names do not follow the layout names, so each layout's binding must
      // be read from its own case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRAWGUESS: {
          // equals is called on the literal, so a tag that is not a String fails the comparison
          // and reaches the throw rather than a ClassCastException.
          if ("layout/activity_draw_guess_0".equals(tag)) {
            // Example: R.layout.activity_draw_guess maps to code 1, and a root tagged
            // "layout/activity_draw_guess_0" yields a DrawGameRoomBinding built on that view.
            return new DrawGameRoomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_guess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNDERCOVER: {
          if ("layout/activity_undercover_0".equals(tag)) {
            return new GameRoomBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_undercover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWOLFKILL: {
          if ("layout/activity_wolf_kill_0".equals(tag)) {
            return new RoomGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wolf_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEARBOARD: {
          if ("layout/dialog_clear_board_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_board is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRAWGUESSPLAYROLE: {
          if ("layout/dialog_draw_guess_play_role_0".equals(tag)) {
            return new RoleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_draw_guess_play_role is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRAWGUESSRESULT: {
          if ("layout/dialog_draw_guess_result_0".equals(tag)) {
            return new VictoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_draw_guess_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRAWGUESSRESULTSHARE: {
          if ("layout/dialog_draw_guess_result_share_0".equals(tag)) {
            // Example: code 7 accepts only "layout/dialog_draw_guess_result_share_0" and returns
            // AnswerShareBindingImpl.
            return new AnswerShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_draw_guess_result_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDENTITY: {
          if ("layout/dialog_identity_0".equals(tag)) {
            return new IdentityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESULT: {
          if ("layout/dialog_result_0".equals(tag)) {
            return new ResultDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNDERCOVERRESULT: {
          if ("layout/dialog_undercover_result_0".equals(tag)) {
            return new WinnerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_undercover_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNDERCOVERLRULES: {
          if ("layout/dialog_undercoverl_rules_0".equals(tag)) {
            return new RuleResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_undercoverl_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITCHCHOSE: {
          if ("layout/dialog_witch_chose_0".equals(tag)) {
            return new SimpleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_witch_chose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWOLFKILLRULES: {
          if ("layout/dialog_wolfkill_rules_0".equals(tag)) {
            return new WebResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wolfkill_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWOLFKILLERESULT: {
          if ("layout/dialog_wolfkille_result_0".equals(tag)) {
            // The message includes the received tag, so the failure shows which tag the root
            // actually carried.
            return new VictoryFailureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wolfkille_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEATHRESULT: {
          if ("layout/item_death_result_0".equals(tag)) {
            return new DeathItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_death_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWGUESS: {
          if ("layout/item_draw_guess_0".equals(tag)) {
            return new PlayerSeatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_guess is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWGUESSPOP: {
          if ("layout/item_draw_guess_pop_0".equals(tag)) {
            return new ContentTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_guess_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWGUESSRESULT: {
          if ("layout/item_draw_guess_result_0".equals(tag)) {
            return new RankItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_guess_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWGUESSWORD: {
          if ("layout/item_draw_guess_word_0".equals(tag)) {
            return new WordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_guess_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNDERCOVER: {
          if ("layout/item_undercover_0".equals(tag)) {
            // Code 20 builds PlayerInGameBindingImpl for item_undercover, while code 21 builds
            // PlayerCardBindingImpl for item_undercover_result.
            return new PlayerInGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_undercover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNDERCOVERRESULT: {
          if ("layout/item_undercover_result_0".equals(tag)) {
            return new PlayerCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_undercover_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWOLFKILLPLAYER: {
          if ("layout/item_wolf_kill_player_0".equals(tag)) {
            return new PlayerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wolf_kill_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWOLFKILLRESULT: {
          if ("layout/item_wolfkill_result_0".equals(tag)) {
            return new UserCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wolfkill_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWOLFKILLMSGHEADER: {
          if ("layout/layout_wolf_kill_msg_header_0".equals(tag)) {
            return new WelcomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wolf_kill_msg_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id that is not in INTERNAL_LAYOUT_IDS, and also for a mapped code
    // without a case. Returning null leaves the layout to the mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first root has a tag. No case constructs a
    // binding, so the method returns null for every input unless that check throws.
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_undercover_0" yields com.dornebex.mua.R.layout.item_undercover, while
    // "layout/item_undercover_1" is not a key and yields 0. The null check comes before unboxing,
    // so a miss cannot throw a NullPointerException.
    Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and each call creates new instances of all
    // five.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valletro.fq.core.AppDataBinderMapper());
    result.add(new com.valletro.fq.lib.svga.SvgaDataBinderMapper());
    result.add(new com.valletro.fq.stub.LayoutDataBinderMapper());
    result.add(new com.valletro.fq.voice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes it, and fills its map, only on first use, which is the first
   * getLayoutId call with a non-null tag, not when GameDataBinderMapper loads.
   */
  private static class TagLookup {
    /**
     * Keys are the same 24 tag strings that getDataBinder compares, one for each layout in
     * INTERNAL_LAYOUT_IDS.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(24);

    static {
      // Values here are layout ids from com.dornebex.mua.R.
      tagToLayoutId.put("layout/activity_draw_guess_0", com.dornebex.mua.R.layout.activity_draw_guess);
      tagToLayoutId.put("layout/activity_undercover_0", com.dornebex.mua.R.layout.activity_undercover);
      tagToLayoutId.put("layout/activity_wolf_kill_0", com.dornebex.mua.R.layout.activity_wolf_kill);
      tagToLayoutId.put("layout/dialog_clear_board_0", com.dornebex.mua.R.layout.dialog_clear_board);
      tagToLayoutId.put("layout/dialog_draw_guess_play_role_0", com.dornebex.mua.R.layout.dialog_draw_guess_play_role);
      tagToLayoutId.put("layout/dialog_draw_guess_result_0", com.dornebex.mua.R.layout.dialog_draw_guess_result);
      tagToLayoutId.put("layout/dialog_draw_guess_result_share_0", com.dornebex.mua.R.layout.dialog_draw_guess_result_share);
      tagToLayoutId.put("layout/dialog_identity_0", com.dornebex.mua.R.layout.dialog_identity);
      tagToLayoutId.put("layout/dialog_result_0", com.dornebex.mua.R.layout.dialog_result);
      tagToLayoutId.put("layout/dialog_undercover_result_0", com.dornebex.mua.R.layout.dialog_undercover_result);
      tagToLayoutId.put("layout/dialog_undercoverl_rules_0", com.dornebex.mua.R.layout.dialog_undercoverl_rules);
      tagToLayoutId.put("layout/dialog_witch_chose_0", com.dornebex.mua.R.layout.dialog_witch_chose);
      tagToLayoutId.put("layout/dialog_wolfkill_rules_0", com.dornebex.mua.R.layout.dialog_wolfkill_rules);
      tagToLayoutId.put("layout/dialog_wolfkille_result_0", com.dornebex.mua.R.layout.dialog_wolfkille_result);
      tagToLayoutId.put("layout/item_death_result_0", com.dornebex.mua.R.layout.item_death_result);
      tagToLayoutId.put("layout/item_draw_guess_0", com.dornebex.mua.R.layout.item_draw_guess);
      tagToLayoutId.put("layout/item_draw_guess_pop_0", com.dornebex.mua.R.layout.item_draw_guess_pop);
      tagToLayoutId.put("layout/item_draw_guess_result_0", com.dornebex.mua.R.layout.item_draw_guess_result);
      tagToLayoutId.put("layout/item_draw_guess_word_0", com.dornebex.mua.R.layout.item_draw_guess_word);
      tagToLayoutId.put("layout/item_undercover_0", com.dornebex.mua.R.layout.item_undercover);
      tagToLayoutId.put("layout/item_undercover_result_0", com.dornebex.mua.R.layout.item_undercover_result);
      tagToLayoutId.put("layout/item_wolf_kill_player_0", com.dornebex.mua.R.layout.item_wolf_kill_player);
      tagToLayoutId.put("layout/item_wolfkill_result_0", com.dornebex.mua.R.layout.item_wolfkill_result);
      tagToLayoutId.put("layout/layout_wolf_kill_msg_header_0", com.dornebex.mua.R.layout.layout_wolf_kill_msg_header);
    }
  }
}
