/*
 * Groups the players layout's headers text, play button and list into one object of final fields.
 * inflate attaches the layout to a non-null parent and binds that parent. bind finds the three ids
 * in order under a view and throws on the first one that is missing.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.jalnerex.R;
import com.vanniktech.ui.RecyclerView;

import java.util.Objects;

public final class JalnerexViewPlayersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headers;

  @NonNull
  public final Button play;

  /**
   * Uses the same R.id.recyclerView as the games history binding. Each binding resolves it only
   * among the children of the view it was given.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private JalnerexViewPlayersBinding(@NonNull final View rootView, @NonNull final TextView headers,
      @NonNull final Button play, @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headers = headers;
    this.play = play;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexViewPlayersBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root) {
    inflater.inflate(R.layout.jalnerex_view_players, Objects.requireNonNull(root, "parent"));
    return bind(root);
  }

  @NonNull
  public static JalnerexViewPlayersBinding bind(@NonNull final View view) {
    int id = R.id.headers;
    final TextView headers = ViewBindings.findChildViewById(view, id);
    if (headers != null) {
      id = R.id.play;
      final Button play = ViewBindings.findChildViewById(view, id);
      if (play != null) {
        id = R.id.recyclerView;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
          return new JalnerexViewPlayersBinding(view, headers, play, recyclerView);
        }
      }
    }
    // For example, with headers present and play absent, id is R.id.play and the message names
    // play; recyclerView is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
