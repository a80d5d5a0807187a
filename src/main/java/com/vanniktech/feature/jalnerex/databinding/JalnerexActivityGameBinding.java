/*
 * Binds the jalnerex_activity_game tree, which has a card, date and duration texts with their
 * headers, a replay button, a scroll view, a toolbar and a view group. The inflate overloads only
 * create the view tree and hand its root to bind. bind does all the checking: it fills local
 * variables one id at a time and passes them to the private constructor only when every lookup has
 * succeeded. Callers then reach the views through the public fields and the root through getRoot.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.vanniktech.feature.jalnerex.R;
import com.vanniktech.ui.ScrollView;

/**
 * Binding for jalnerex_activity_game with nine required views. The constructor is private, so bind is
 * the only way in, which keeps every public field non-null.
 */
public final class JalnerexActivityGameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is the concrete ConstraintLayout, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView jalnerexActivityGameCardView;

  @NonNull
  public final TextView jalnerexActivityGameDate;

  @NonNull
  public final TextView jalnerexActivityGameDateHeader;

  @NonNull
  public final TextView jalnerexActivityGameDuration;

  @NonNull
  public final TextView jalnerexActivityGameDurationHeader;

  /**
   * The replay button is checked sixth, so a layout missing both it and the toolbar reports the
   * button's id, not the toolbar's.
   */
  @NonNull
  public final Button jalnerexActivityGameReplayGame;

  @NonNull
  public final ScrollView jalnerexActivityGameScrollView;

  @NonNull
  public final MaterialToolbar jalnerexActivityGameToolbar;

  @NonNull
  public final LinearLayout jalnerexActivityGameViewGroup;

  /**
   * Only stores the views. Null and type checks have already happened in bind, the only caller.
   */
  private JalnerexActivityGameBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CardView jalnerexActivityGameCardView, @NonNull final TextView jalnerexActivityGameDate,
      @NonNull final TextView jalnerexActivityGameDateHeader, @NonNull final TextView jalnerexActivityGameDuration,
      @NonNull final TextView jalnerexActivityGameDurationHeader,
      @NonNull final Button jalnerexActivityGameReplayGame, @NonNull final ScrollView jalnerexActivityGameScrollView,
      @NonNull final MaterialToolbar jalnerexActivityGameToolbar,
      @NonNull final LinearLayout jalnerexActivityGameViewGroup) {
    this.rootView = rootView;
    this.jalnerexActivityGameCardView = jalnerexActivityGameCardView;
    this.jalnerexActivityGameDate = jalnerexActivityGameDate;
    this.jalnerexActivityGameDateHeader = jalnerexActivityGameDateHeader;
    this.jalnerexActivityGameDuration = jalnerexActivityGameDuration;
    this.jalnerexActivityGameDurationHeader = jalnerexActivityGameDurationHeader;
    this.jalnerexActivityGameReplayGame = jalnerexActivityGameReplayGame;
    this.jalnerexActivityGameScrollView = jalnerexActivityGameScrollView;
    this.jalnerexActivityGameToolbar = jalnerexActivityGameToolbar;
    this.jalnerexActivityGameViewGroup = jalnerexActivityGameViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexActivityGameBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent, the root keeps no layout_ attributes from the XML, which suits a root
    // handed straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalnerexActivityGameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself instead of the parent. The
    // parent, when given, still supplies the root's layout params. A null parent with
    // attachToParent true fails at addView.
    final View root = inflater.inflate(R.layout.jalnerex_activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalnerexActivityGameBinding bind(@NonNull final View rootView) {
    // Keeps the id of the first missing view so the error below can name it.
    int id;
    // Each failed lookup leaves the block with break, so reaching the return proves all nine views
    // were found. Lookups run in field order, and the first absent one decides the message even
    // when several are missing.
    missingId: {
      id = R.id.jalnerexActivityGameCardView;
      // The result is typed by the variable it is assigned to. A view of another class under this
      // id fails with ClassCastException, not with the missing-view message.
      final CardView jalnerexActivityGameCardView = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexActivityGameCardView == null) {
        break missingId;
      }

      id = R.id.jalnerexActivityGameDate;
      final TextView jalnerexActivityGameDate = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexActivityGameDate == null) {
        break missingId;
      }

      id = R.id.jalnerexActivityGameDateHeader;
      final TextView jalnerexActivityGameDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexActivityGameDateHeader == null) {
        break missingId;
      }

      id = R.id.jalnerexActivityGameDuration;
      final TextView jalnerexActivityGameDuration = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexActivityGameDuration == null) {
        break missingId;
      }

      id = R.id.jalnerexActivityGameDurationHeader;
      final TextView jalnerexActivityGameDurationHeader = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexActivityGameDurationHeader == null) {
        break missingId;
      }

      id = R.id.jalnerexActivityGameReplayGame;
      final Button jalnerexActivityGameReplayGame = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexActivityGameReplayGame == null) {
        break missingId;
      }

      id = R.id.jalnerexActivityGameScrollView;
      final ScrollView jalnerexActivityGameScrollView = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexActivityGameScrollView == null) {
        break missingId;
      }

      id = R.id.jalnerexActivityGameToolbar;
      final MaterialToolbar jalnerexActivityGameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexActivityGameToolbar == null) {
        break missingId;
      }

      id = R.id.jalnerexActivityGameViewGroup;
      final LinearLayout jalnerexActivityGameViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexActivityGameViewGroup == null) {
        break missingId;
      }

      // The root must be this layout's ConstraintLayout. Binding some other tree that happens to
      // contain the same ids still throws ClassCastException here.
      return new JalnerexActivityGameBinding((ConstraintLayout) rootView, jalnerexActivityGameCardView,
          jalnerexActivityGameDate, jalnerexActivityGameDateHeader, jalnerexActivityGameDuration,
          jalnerexActivityGameDurationHeader, jalnerexActivityGameReplayGame, jalnerexActivityGameScrollView,
          jalnerexActivityGameToolbar, jalnerexActivityGameViewGroup);
    }
    // Resolves the numeric id to its package:type/name string. For the date view, the message ends
    // in "id/jalnerexActivityGameDate".
    final String missingId = rootView.getResources().getResourceName(id);
    // Failing fast keeps the non-null promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
