/*
 * Wraps the main activity's layout in one object that holds the games-history view, the players
 * view and the toolbar. Both inflate methods build the view tree from the layout resource and hand
 * its root to bind, which finds each child by id and keeps it in a final field. getRoot returns
 * that root, for example to set as the activity's content.
 */
package com.vanniktech.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.vanniktech.feature.jalnerex.gameshistory.JalnerexGamesHistoryView;
import com.vanniktech.feature.jalnerex.players.JalnerexPlayersView;
import com.vanniktech.jalnerex.R;

/**
 * Holds non-null references to the views of activity_jalnerex_main.
 */
public final class ActivityJalnerexMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalnerexGamesHistoryView gamesHistoryView;

  @NonNull
  public final JalnerexPlayersView playersView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityJalnerexMainBinding(@NonNull LinearLayout rootView,
      @NonNull JalnerexGamesHistoryView gamesHistoryView, @NonNull JalnerexPlayersView playersView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.gamesHistoryView = gamesHistoryView;
    this.playersView = playersView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJalnerexMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJalnerexMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters be generated while attachment is left to the next
    // step, so root is the layout's own top view rather than the parent; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_jalnerex_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJalnerexMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each break skips the return and leaves id on the failing lookup: with the players view
    // absent, id is still R.id.playersView when the exception is built.
    missingId: {
      id = R.id.gamesHistoryView;
      JalnerexGamesHistoryView gamesHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (gamesHistoryView == null) {
        break missingId;
      }

      id = R.id.playersView;
      JalnerexPlayersView playersView = ViewBindings.findChildViewById(rootView, id);
      if (playersView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityJalnerexMainBinding((LinearLayout) rootView, gamesHistoryView, playersView,
          toolbar);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
