/*
 * Wraps the header layout's two divider views in one object so callers reach them as typed fields.
 * inflate adds the layout to a parent and binds that parent, while bind looks the dividers up
 * under any given view and throws if either is absent.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.jalnerex.R;

import java.util.Objects;

public final class JalnerexViewGameHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  private JalnerexViewGameHeaderBinding(@NonNull final View rootView, @NonNull final View dividerBottom,
      @NonNull final View dividerTop) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexViewGameHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root) {
    // requireNonNull fails with the message "parent" before anything is inflated. The two-argument
    // inflate attaches the layout to root, so the binding's root is the parent passed in.
    inflater.inflate(R.layout.jalnerex_view_game_header, Objects.requireNonNull(root, "parent"));
    return bind(root);
  }

  @NonNull
  public static JalnerexViewGameHeaderBinding bind(@NonNull final View view) {
    int id = R.id.dividerBottom;
    final View dividerBottom = ViewBindings.findChildViewById(view, id);
    if (dividerBottom != null) {
      id = R.id.dividerTop;
      final View dividerTop = ViewBindings.findChildViewById(view, id);
      if (dividerTop != null) {
        return new JalnerexViewGameHeaderBinding(view, dividerBottom, dividerTop);
      }
    }
    // id still holds the last id tried, so the message names the first missing divider. For
    // example, it names dividerTop when only dividerBottom exists.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
