/*
 * Binds one row of jalnerex_adapter_item_leaderboard, which has an end text and a start text under
 * a ConstraintLayout. bind looks up both ids, throws naming the first one absent, and otherwise
 * stores both views with the root. The inflate overloads always end in bind, so any instance has
 * both texts.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.jalnerex.R;

/**
 * Binding for jalnerex_adapter_item_leaderboard: two text views, end and start, under a
 * ConstraintLayout root.
 */
public final class JalnerexAdapterItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jalnerexAdapterItemLeaderboardTextViewEnd;

  @NonNull
  public final TextView jalnerexAdapterItemLeaderboardTextViewStart;

  private JalnerexAdapterItemLeaderboardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView jalnerexAdapterItemLeaderboardTextViewEnd,
      @NonNull final TextView jalnerexAdapterItemLeaderboardTextViewStart) {
    this.rootView = rootView;
    this.jalnerexAdapterItemLeaderboardTextViewEnd = jalnerexAdapterItemLeaderboardTextViewEnd;
    this.jalnerexAdapterItemLeaderboardTextViewStart = jalnerexAdapterItemLeaderboardTextViewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexAdapterItemLeaderboardBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored. List rows usually use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalnerexAdapterItemLeaderboardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false returns the row root rather than the parent. A list that adds rows itself
    // needs attachToParent false, and true with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.jalnerex_adapter_item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalnerexAdapterItemLeaderboardBinding bind(@NonNull final View rootView) {
    // Keeps the id of the first missing view so the error below can name it.
    int id;
    // The end text is looked up before the start text. If both are missing, the message names the
    // end view.
    missingId: {
      id = R.id.jalnerexAdapterItemLeaderboardTextViewEnd;
      final TextView jalnerexAdapterItemLeaderboardTextViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexAdapterItemLeaderboardTextViewEnd == null) {
        break missingId;
      }

      id = R.id.jalnerexAdapterItemLeaderboardTextViewStart;
      final TextView jalnerexAdapterItemLeaderboardTextViewStart = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexAdapterItemLeaderboardTextViewStart == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the root this layout uses. Another class throws
      // ClassCastException.
      return new JalnerexAdapterItemLeaderboardBinding((ConstraintLayout) rootView,
          jalnerexAdapterItemLeaderboardTextViewEnd, jalnerexAdapterItemLeaderboardTextViewStart);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so both public fields always hold views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
