/*
 * Binds the jalnerex_activity_player tree: a toolbar, minimum, maximum, average and point texts
 * with headers, chance texts, a games history view, two stats rows, a card, a divider and an
 * unlock text. bind looks up the views one by one in field order and jumps to one shared error
 * path as soon as any is absent. Only when all eighteen are found does it call the private
 * constructor. The inflate overloads produce the root and delegate to bind, so every route to an
 * instance passes through those checks.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.vanniktech.feature.jalnerex.R;
import com.vanniktech.feature.jalnerex.gameshistory.JalnerexGamesHistoryView;

/**
 * Binding for jalnerex_activity_player with eighteen required child views under a LinearLayout root.
 */
public final class JalnerexActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avg;

  @NonNull
  public final TextView avgHeader;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so any view class under this id passes. Only its absence can fail bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final JalnerexGamesHistoryView gamesHistory;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView maxHeader;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView minHeader;

  @NonNull
  public final TextView points;

  /**
   * stats1 and stats2 are fixed to LinearLayout. Changing either to another ViewGroup class in the
   * XML makes bind throw on assignment.
   */
  @NonNull
  public final LinearLayout stats1;

  @NonNull
  public final LinearLayout stats2;

  @NonNull
  public final TextView statsFullHouseChance;

  @NonNull
  public final TextView statsLargeStraightChance;

  @NonNull
  public final TextView statsSmallStraightChance;

  @NonNull
  public final TextView statsJalnerexChance;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView unlock;

  /**
   * Takes nineteen views, the root plus eighteen children, and only stores them. The order matches
   * the call in bind, where many neighbours share the TextView type and could be swapped without a
   * compile error.
   */
  private JalnerexActivityPlayerBinding(@NonNull final LinearLayout rootView, @NonNull final TextView avg,
      @NonNull final TextView avgHeader, @NonNull final CardView cardView, @NonNull final View divider,
      @NonNull final JalnerexGamesHistoryView gamesHistory, @NonNull final TextView max,
      @NonNull final TextView maxHeader, @NonNull final TextView min, @NonNull final TextView minHeader,
      @NonNull final TextView points, @NonNull final LinearLayout stats1,
      @NonNull final LinearLayout stats2, @NonNull final TextView statsFullHouseChance,
      @NonNull final TextView statsLargeStraightChance, @NonNull final TextView statsSmallStraightChance,
      @NonNull final TextView statsJalnerexChance, @NonNull final MaterialToolbar toolbar,
      @NonNull final TextView unlock) {
    this.rootView = rootView;
    this.avg = avg;
    this.avgHeader = avgHeader;
    this.cardView = cardView;
    this.divider = divider;
    this.gamesHistory = gamesHistory;
    this.max = max;
    this.maxHeader = maxHeader;
    this.min = min;
    this.minHeader = minHeader;
    this.points = points;
    this.stats1 = stats1;
    this.stats2 = stats2;
    this.statsFullHouseChance = statsFullHouseChance;
    this.statsLargeStraightChance = statsLargeStraightChance;
    this.statsSmallStraightChance = statsSmallStraightChance;
    this.statsJalnerexChance = statsJalnerexChance;
    this.toolbar = toolbar;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexActivityPlayerBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalnerexActivityPlayerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the return value as the new root for bind, while the parent, if any,
    // still supplies layout params. When attachToParent is true, the parent must not be null or
    // addView throws.
    final View root = inflater.inflate(R.layout.jalnerex_activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalnerexActivityPlayerBinding bind(@NonNull final View rootView) {
    // Keeps the id of the first missing view so the error below can name it.
    int id;
    // The first null breaks out. With avg and unlock both missing, only avg is reported, because
    // it is checked first.
    missingId: {
      id = R.id.avg;
      final TextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.avgHeader;
      final TextView avgHeader = ViewBindings.findChildViewById(rootView, id);
      if (avgHeader == null) {
        break missingId;
      }

      id = R.id.cardView;
      final CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gamesHistory;
      // The found view is cast to JalnerexGamesHistoryView on assignment. A view of another class
      // under this id throws ClassCastException rather than taking the missing-view path.
      final JalnerexGamesHistoryView gamesHistory = ViewBindings.findChildViewById(rootView, id);
      if (gamesHistory == null) {
        break missingId;
      }

      id = R.id.max;
      final TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.maxHeader;
      final TextView maxHeader = ViewBindings.findChildViewById(rootView, id);
      if (maxHeader == null) {
        break missingId;
      }

      id = R.id.min;
      final TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.minHeader;
      final TextView minHeader = ViewBindings.findChildViewById(rootView, id);
      if (minHeader == null) {
        break missingId;
      }

      id = R.id.points;
      final TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.stats1;
      final LinearLayout stats1 = ViewBindings.findChildViewById(rootView, id);
      if (stats1 == null) {
        break missingId;
      }

      id = R.id.stats2;
      final LinearLayout stats2 = ViewBindings.findChildViewById(rootView, id);
      if (stats2 == null) {
        break missingId;
      }

      id = R.id.statsFullHouseChance;
      final TextView statsFullHouseChance = ViewBindings.findChildViewById(rootView, id);
      if (statsFullHouseChance == null) {
        break missingId;
      }

      id = R.id.statsLargeStraightChance;
      final TextView statsLargeStraightChance = ViewBindings.findChildViewById(rootView, id);
      if (statsLargeStraightChance == null) {
        break missingId;
      }

      id = R.id.statsSmallStraightChance;
      final TextView statsSmallStraightChance = ViewBindings.findChildViewById(rootView, id);
      if (statsSmallStraightChance == null) {
        break missingId;
      }

      id = R.id.statsJalnerexChance;
      final TextView statsJalnerexChance = ViewBindings.findChildViewById(rootView, id);
      if (statsJalnerexChance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. Only once unlock is found does control reach the return.
      id = R.id.unlock;
      final TextView unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root class throws ClassCastException after all
      // eighteen lookups have passed.
      return new JalnerexActivityPlayerBinding((LinearLayout) rootView, avg, avgHeader, cardView,
          divider, gamesHistory, max, maxHeader, min, minHeader, points, stats1, stats2,
          statsFullHouseChance, statsLargeStraightChance, statsSmallStraightChance, statsJalnerexChance,
          toolbar, unlock);
    }
    // getResourceName turns the int id into package:type/name, so a missing unlock view yields a
    // name ending in id/unlock.
    final String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
