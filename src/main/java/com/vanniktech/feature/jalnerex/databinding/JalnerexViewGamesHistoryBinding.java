/*
 * Gathers the games history layout's header text, header container, import/export text and list
 * into one object of final fields. inflate attaches the layout to a non-null parent and binds that
 * parent. bind looks up the four ids in order under a given view and builds the binding only if
 * all are found; otherwise it throws, naming the first missing id.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.jalnerex.R;
import com.vanniktech.ui.RecyclerView;

import java.util.Objects;

public final class JalnerexViewGamesHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView importExport;

  /**
   * This is com.vanniktech.ui.RecyclerView from the import, so the child under this id must be of
   * that type for the cast in bind to pass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private JalnerexViewGamesHistoryBinding(@NonNull final View rootView, @NonNull final TextView header,
      @NonNull final LinearLayout headerContainer, @NonNull final TextView importExport,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.headerContainer = headerContainer;
    this.importExport = importExport;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexViewGamesHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root) {
    // The layout's views are attached to the parent, and the returned binding's root is that same
    // parent.
    inflater.inflate(R.layout.jalnerex_view_games_history, Objects.requireNonNull(root, "parent"));
    return bind(root);
  }

  @NonNull
  public static JalnerexViewGamesHistoryBinding bind(@NonNull final View view) {
    int id = R.id.header;
    final TextView header = ViewBindings.findChildViewById(view, id);
    if (header != null) {
      id = R.id.headerContainer;
      final LinearLayout headerContainer = ViewBindings.findChildViewById(view, id);
      if (headerContainer != null) {
        id = R.id.importExport;
        final TextView importExport = ViewBindings.findChildViewById(view, id);
        if (importExport != null) {
          id = R.id.recyclerView;
          final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
          if (recyclerView != null) {
            return new JalnerexViewGamesHistoryBinding(view, header, headerContainer, importExport, recyclerView);
          }
        }
      }
    }
    // For example, if header and headerContainer exist but importExport is absent, id is
    // R.id.importExport, and recyclerView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
