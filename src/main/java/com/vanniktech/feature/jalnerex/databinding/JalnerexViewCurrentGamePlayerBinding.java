/*
 * Holds typed references to the views of the jalnerex_view_current_game_player layout: a name
 * view, previous and next image views, a dot view, two dividers, two guidelines and the scoring
 * rows described on the bottomTotal field. inflate expands the layout straight into a
 * caller-supplied parent and then binds against that parent, while bind can also be called on any
 * view whose children already contain these IDs. bind resolves all 49 child IDs in a fixed order
 * and constructs the binding only when each one is present, throwing on the first missing ID.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.jalnerex.R;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputSpinner;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexPlayerTextSizeView;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexTextSizeView;
import com.vanniktech.ui.DiceView;
import com.vanniktech.ui.DotView;

import java.util.Objects;

/**
 * No inflate overload takes a null parent or an attach flag: the layout's views always end up
 * inside the given parent, and that parent becomes the root.
 */
public final class JalnerexViewCurrentGamePlayerBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so bind accepts any container without a cast; after
   * inflate this is the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each scoring row has a JalnerexTextSizeView label and a JalnerexInputSpinner. Ones through sixes
   * also carry a DiceView. Sums, bonus and totals pair a value with a header view.
   */
  @NonNull
  public final JalnerexTextSizeView bottomTotal;

  @NonNull
  public final JalnerexTextSizeView bottomTotalHeader;

  /**
   * cardContainer is the one LinearLayout bound here; the binding only stores it and never adds or
   * removes its children.
   */
  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final JalnerexTextSizeView chance;

  @NonNull
  public final JalnerexInputSpinner chanceSpinner;

  /**
   * dividerBottom and dividerTop are bound as plain View, so any widget class carrying these IDs
   * satisfies the lookup and can never cause a ClassCastException.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final DotView dotView;

  @NonNull
  public final JalnerexTextSizeView fives;

  @NonNull
  public final DiceView fivesDiceView;

  @NonNull
  public final JalnerexInputSpinner fivesSpinner;

  @NonNull
  public final JalnerexTextSizeView fourKind;

  @NonNull
  public final JalnerexInputSpinner fourKindSpinner;

  @NonNull
  public final JalnerexTextSizeView fours;

  @NonNull
  public final DiceView foursDiceView;

  @NonNull
  public final JalnerexInputSpinner foursSpinner;

  @NonNull
  public final JalnerexTextSizeView fullHouse;

  @NonNull
  public final JalnerexInputSpinner fullHouseSpinner;

  @NonNull
  public final JalnerexTextSizeView largeStraight;

  @NonNull
  public final JalnerexInputSpinner largeStraightSpinner;

  /**
   * leftGuideLine and rightGuideLine are ConstraintLayout guidelines; bind requires both to be
   * present even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline leftGuideLine;

  /**
   * name is the only field of type JalnerexPlayerTextSizeView; if the layout declared it as a
   * plain JalnerexTextSizeView, the assignment in bind would throw a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final JalnerexPlayerTextSizeView name;

  @NonNull
  public final ImageView next;

  @NonNull
  public final JalnerexTextSizeView ones;

  @NonNull
  public final DiceView onesDiceView;

  @NonNull
  public final JalnerexInputSpinner onesSpinner;

  /**
   * previous and next are plain ImageView fields; no listeners are set here, so any click handling
   * comes from whoever holds this binding.
   */
  @NonNull
  public final ImageView previous;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final JalnerexTextSizeView sixes;

  @NonNull
  public final DiceView sixesDiceView;

  @NonNull
  public final JalnerexInputSpinner sixesSpinner;

  @NonNull
  public final JalnerexTextSizeView smallStraight;

  @NonNull
  public final JalnerexInputSpinner smallStraightSpinner;

  @NonNull
  public final JalnerexTextSizeView threeKind;

  @NonNull
  public final JalnerexInputSpinner threeKindSpinner;

  @NonNull
  public final JalnerexTextSizeView threes;

  @NonNull
  public final DiceView threesDiceView;

  @NonNull
  public final JalnerexInputSpinner threesSpinner;

  @NonNull
  public final JalnerexTextSizeView topBonus;

  @NonNull
  public final JalnerexTextSizeView topBonusHeader;

  @NonNull
  public final JalnerexTextSizeView topSum;

  @NonNull
  public final JalnerexTextSizeView topSumHeader;

  @NonNull
  public final JalnerexTextSizeView total;

  @NonNull
  public final JalnerexTextSizeView totalHeader;

  @NonNull
  public final JalnerexTextSizeView twos;

  @NonNull
  public final DiceView twosDiceView;

  @NonNull
  public final JalnerexInputSpinner twosSpinner;

  /**
   * jalnerex and jalnerexSpinner are declared after twos, outside the alphabetical order the other
   * fields follow, and the constructor and bind keep them in that same last position.
   */
  @NonNull
  public final JalnerexTextSizeView jalnerex;

  @NonNull
  public final JalnerexInputSpinner jalnerexSpinner;

  /**
   * Parameters follow the field order, and most share a type: 21 JalnerexTextSizeView, 13
   * JalnerexInputSpinner and 6 DiceView. A misplaced argument compiles, but it puts the wrong view in
   * a field.
   */
  private JalnerexViewCurrentGamePlayerBinding(@NonNull View rootView,
      @NonNull JalnerexTextSizeView bottomTotal, @NonNull JalnerexTextSizeView bottomTotalHeader,
      @NonNull LinearLayout cardContainer, @NonNull JalnerexTextSizeView chance,
      @NonNull JalnerexInputSpinner chanceSpinner, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull DotView dotView, @NonNull JalnerexTextSizeView fives,
      @NonNull DiceView fivesDiceView, @NonNull JalnerexInputSpinner fivesSpinner,
      @NonNull JalnerexTextSizeView fourKind, @NonNull JalnerexInputSpinner fourKindSpinner,
      @NonNull JalnerexTextSizeView fours, @NonNull DiceView foursDiceView,
      @NonNull JalnerexInputSpinner foursSpinner, @NonNull JalnerexTextSizeView fullHouse,
      @NonNull JalnerexInputSpinner fullHouseSpinner, @NonNull JalnerexTextSizeView largeStraight,
      @NonNull JalnerexInputSpinner largeStraightSpinner, @NonNull Guideline leftGuideLine,
      @NonNull JalnerexPlayerTextSizeView name, @NonNull ImageView next, @NonNull JalnerexTextSizeView ones,
      @NonNull DiceView onesDiceView, @NonNull JalnerexInputSpinner onesSpinner,
      @NonNull ImageView previous, @NonNull Guideline rightGuideLine,
      @NonNull JalnerexTextSizeView sixes, @NonNull DiceView sixesDiceView,
      @NonNull JalnerexInputSpinner sixesSpinner, @NonNull JalnerexTextSizeView smallStraight,
      @NonNull JalnerexInputSpinner smallStraightSpinner, @NonNull JalnerexTextSizeView threeKind,
      @NonNull JalnerexInputSpinner threeKindSpinner, @NonNull JalnerexTextSizeView threes,
      @NonNull DiceView threesDiceView, @NonNull JalnerexInputSpinner threesSpinner,
      @NonNull JalnerexTextSizeView topBonus, @NonNull JalnerexTextSizeView topBonusHeader,
      @NonNull JalnerexTextSizeView topSum, @NonNull JalnerexTextSizeView topSumHeader,
      @NonNull JalnerexTextSizeView total, @NonNull JalnerexTextSizeView totalHeader,
      @NonNull JalnerexTextSizeView twos, @NonNull DiceView twosDiceView,
      @NonNull JalnerexInputSpinner twosSpinner, @NonNull JalnerexTextSizeView jalnerex,
      @NonNull JalnerexInputSpinner jalnerexSpinner) {
    // Only assignments happen here; no view is reconfigured, so each view keeps whatever state the
    // layout or an earlier user gave it.
    this.rootView = rootView;
    this.bottomTotal = bottomTotal;
    this.bottomTotalHeader = bottomTotalHeader;
    this.cardContainer = cardContainer;
    this.chance = chance;
    this.chanceSpinner = chanceSpinner;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.dotView = dotView;
    this.fives = fives;
    this.fivesDiceView = fivesDiceView;
    this.fivesSpinner = fivesSpinner;
    this.fourKind = fourKind;
    this.fourKindSpinner = fourKindSpinner;
    this.fours = fours;
    this.foursDiceView = foursDiceView;
    this.foursSpinner = foursSpinner;
    this.fullHouse = fullHouse;
    this.fullHouseSpinner = fullHouseSpinner;
    this.largeStraight = largeStraight;
    this.largeStraightSpinner = largeStraightSpinner;
    this.leftGuideLine = leftGuideLine;
    this.name = name;
    this.next = next;
    this.ones = ones;
    this.onesDiceView = onesDiceView;
    this.onesSpinner = onesSpinner;
    this.previous = previous;
    this.rightGuideLine = rightGuideLine;
    this.sixes = sixes;
    this.sixesDiceView = sixesDiceView;
    this.sixesSpinner = sixesSpinner;
    this.smallStraight = smallStraight;
    this.smallStraightSpinner = smallStraightSpinner;
    this.threeKind = threeKind;
    this.threeKindSpinner = threeKindSpinner;
    this.threes = threes;
    this.threesDiceView = threesDiceView;
    this.threesSpinner = threesSpinner;
    this.topBonus = topBonus;
    this.topBonusHeader = topBonusHeader;
    this.topSum = topSum;
    this.topSumHeader = topSumHeader;
    this.total = total;
    this.totalHeader = totalHeader;
    this.twos = twos;
    this.twosDiceView = twosDiceView;
    this.twosSpinner = twosSpinner;
    this.jalnerex = jalnerex;
    this.jalnerexSpinner = jalnerexSpinner;
  }

  /**
   * Returns the stored view unchanged and typed as View, so callers that need container methods on
   * it must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexViewCurrentGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before any views are
    // inflated, instead of failing later inside bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so they become children of the caller's container at once; the returned view is
    // ignored.
    inflater.inflate(R.layout.jalnerex_view_current_game_player, parent);
    // Binding against parent rather than a fresh root means the lookups search all of the parent's
    // children. A parent should therefore receive this layout only once: with two copies, each
    // lookup returns the view from whichever copy comes first among the parent's children.
    return bind(parent);
  }

  /**
   * Accepts any view whose children carry all 49 IDs; the view itself is kept as the root with no
   * cast, so its own type is never checked.
   */
  @NonNull
  public static JalnerexViewCurrentGamePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID to id, so a break leaves id naming the view that failed.
    // Only the first missing view is reported: if both ones and twos were absent, the message
    // would name ones, because ones is looked up earlier.
    missingId: {
      // Lookups run in the constructor's parameter order with one search per ID, so a complete
      // bind performs 49 searches before constructing anything.
      id = R.id.bottomTotal;
      JalnerexTextSizeView bottomTotal = ViewBindings.findChildViewById(rootView, id);
      if (bottomTotal == null) {
        break missingId;
      }

      id = R.id.bottomTotalHeader;
      JalnerexTextSizeView bottomTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomTotalHeader == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.chance;
      JalnerexTextSizeView chance = ViewBindings.findChildViewById(rootView, id);
      if (chance == null) {
        break missingId;
      }

      id = R.id.chanceSpinner;
      JalnerexInputSpinner chanceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chanceSpinner == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dotView;
      DotView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.fives;
      JalnerexTextSizeView fives = ViewBindings.findChildViewById(rootView, id);
      if (fives == null) {
        break missingId;
      }

      id = R.id.fivesDiceView;
      DiceView fivesDiceView = ViewBindings.findChildViewById(rootView, id);
      if (fivesDiceView == null) {
        break missingId;
      }

      id = R.id.fivesSpinner;
      JalnerexInputSpinner fivesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fivesSpinner == null) {
        break missingId;
      }

      id = R.id.fourKind;
      JalnerexTextSizeView fourKind = ViewBindings.findChildViewById(rootView, id);
      if (fourKind == null) {
        break missingId;
      }

      id = R.id.fourKindSpinner;
      JalnerexInputSpinner fourKindSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fourKindSpinner == null) {
        break missingId;
      }

      id = R.id.fours;
      JalnerexTextSizeView fours = ViewBindings.findChildViewById(rootView, id);
      if (fours == null) {
        break missingId;
      }

      id = R.id.foursDiceView;
      DiceView foursDiceView = ViewBindings.findChildViewById(rootView, id);
      if (foursDiceView == null) {
        break missingId;
      }

      id = R.id.foursSpinner;
      JalnerexInputSpinner foursSpinner = ViewBindings.findChildViewById(rootView, id);
      if (foursSpinner == null) {
        break missingId;
      }

      id = R.id.fullHouse;
      JalnerexTextSizeView fullHouse = ViewBindings.findChildViewById(rootView, id);
      if (fullHouse == null) {
        break missingId;
      }

      id = R.id.fullHouseSpinner;
      JalnerexInputSpinner fullHouseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fullHouseSpinner == null) {
        break missingId;
      }

      id = R.id.largeStraight;
      JalnerexTextSizeView largeStraight = ViewBindings.findChildViewById(rootView, id);
      if (largeStraight == null) {
        break missingId;
      }

      id = R.id.largeStraightSpinner;
      JalnerexInputSpinner largeStraightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (largeStraightSpinner == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.name;
      JalnerexPlayerTextSizeView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ones;
      JalnerexTextSizeView ones = ViewBindings.findChildViewById(rootView, id);
      if (ones == null) {
        break missingId;
      }

      id = R.id.onesDiceView;
      DiceView onesDiceView = ViewBindings.findChildViewById(rootView, id);
      if (onesDiceView == null) {
        break missingId;
      }

      id = R.id.onesSpinner;
      JalnerexInputSpinner onesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (onesSpinner == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.sixes;
      JalnerexTextSizeView sixes = ViewBindings.findChildViewById(rootView, id);
      if (sixes == null) {
        break missingId;
      }

      id = R.id.sixesDiceView;
      DiceView sixesDiceView = ViewBindings.findChildViewById(rootView, id);
      if (sixesDiceView == null) {
        break missingId;
      }

      id = R.id.sixesSpinner;
      JalnerexInputSpinner sixesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sixesSpinner == null) {
        break missingId;
      }

      id = R.id.smallStraight;
      JalnerexTextSizeView smallStraight = ViewBindings.findChildViewById(rootView, id);
      if (smallStraight == null) {
        break missingId;
      }

      id = R.id.smallStraightSpinner;
      JalnerexInputSpinner smallStraightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (smallStraightSpinner == null) {
        break missingId;
      }

      id = R.id.threeKind;
      JalnerexTextSizeView threeKind = ViewBindings.findChildViewById(rootView, id);
      if (threeKind == null) {
        break missingId;
      }

      id = R.id.threeKindSpinner;
      JalnerexInputSpinner threeKindSpinner = ViewBindings.findChildViewById(rootView, id);
      if (threeKindSpinner == null) {
        break missingId;
      }

      id = R.id.threes;
      JalnerexTextSizeView threes = ViewBindings.findChildViewById(rootView, id);
      if (threes == null) {
        break missingId;
      }

      id = R.id.threesDiceView;
      DiceView threesDiceView = ViewBindings.findChildViewById(rootView, id);
      if (threesDiceView == null) {
        break missingId;
      }

      id = R.id.threesSpinner;
      JalnerexInputSpinner threesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (threesSpinner == null) {
        break missingId;
      }

      id = R.id.topBonus;
      JalnerexTextSizeView topBonus = ViewBindings.findChildViewById(rootView, id);
      if (topBonus == null) {
        break missingId;
      }

      id = R.id.topBonusHeader;
      JalnerexTextSizeView topBonusHeader = ViewBindings.findChildViewById(rootView, id);
      if (topBonusHeader == null) {
        break missingId;
      }

      id = R.id.topSum;
      JalnerexTextSizeView topSum = ViewBindings.findChildViewById(rootView, id);
      if (topSum == null) {
        break missingId;
      }

      id = R.id.topSumHeader;
      JalnerexTextSizeView topSumHeader = ViewBindings.findChildViewById(rootView, id);
      if (topSumHeader == null) {
        break missingId;
      }

      id = R.id.total;
      JalnerexTextSizeView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalHeader;
      JalnerexTextSizeView totalHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalHeader == null) {
        break missingId;
      }

      id = R.id.twos;
      JalnerexTextSizeView twos = ViewBindings.findChildViewById(rootView, id);
      if (twos == null) {
        break missingId;
      }

      id = R.id.twosDiceView;
      DiceView twosDiceView = ViewBindings.findChildViewById(rootView, id);
      if (twosDiceView == null) {
        break missingId;
      }

      id = R.id.twosSpinner;
      JalnerexInputSpinner twosSpinner = ViewBindings.findChildViewById(rootView, id);
      if (twosSpinner == null) {
        break missingId;
      }

      // When adding a row, insert its lookups here and its argument at the matching position of
      // the constructor call, since both must follow the parameter order.
      id = R.id.jalnerex;
      JalnerexTextSizeView jalnerex = ViewBindings.findChildViewById(rootView, id);
      if (jalnerex == null) {
        break missingId;
      }

      id = R.id.jalnerexSpinner;
      JalnerexInputSpinner jalnerexSpinner = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexSpinner == null) {
        break missingId;
      }

      // Reached only after all 49 lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new JalnerexViewCurrentGamePlayerBinding(rootView, bottomTotal, bottomTotalHeader,
          cardContainer, chance, chanceSpinner, dividerBottom, dividerTop, dotView, fives,
          fivesDiceView, fivesSpinner, fourKind, fourKindSpinner, fours, foursDiceView,
          foursSpinner, fullHouse, fullHouseSpinner, largeStraight, largeStraightSpinner,
          leftGuideLine, name, next, ones, onesDiceView, onesSpinner, previous, rightGuideLine,
          sixes, sixesDiceView, sixesSpinner, smallStraight, smallStraightSpinner, threeKind,
          threeKindSpinner, threes, threesDiceView, threesSpinner, topBonus, topBonusHeader, topSum,
          topSumHeader, total, totalHeader, twos, twosDiceView, twosSpinner, jalnerex, jalnerexSpinner);
    }
    // getResourceName returns package:type/entry, for example package:id/twosDiceView when that
    // lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to report an absent required view, so catching by type
    // alone cannot tell it apart from an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
