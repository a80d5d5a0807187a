/*
 * Binds the input spinner layout's single text-size view, either after inflate attaches the layout
 * to a parent or through bind on an existing view.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.jalnerex.R;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexTextSizeView;

import java.util.Objects;

public final class JalnerexViewInputSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JalnerexTextSizeView textView;

  private JalnerexViewInputSpinnerBinding(@NonNull final View rootView,
      @NonNull final JalnerexTextSizeView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexViewInputSpinnerBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root) {
    // The layout attaches to root, so getRoot later returns that parent, not a freshly inflated
    // view.
    inflater.inflate(R.layout.jalnerex_view_input_spinner, Objects.requireNonNull(root, "parent"));
    return bind(root);
  }

  @NonNull
  public static JalnerexViewInputSpinnerBinding bind(@NonNull final View view) {
    // There is only one lookup, so id never changes and can be final, unlike the reassigned id in
    // the other bind methods.
    final int id = R.id.textView;
    final JalnerexTextSizeView textView = ViewBindings.findChildViewById(view, id);
    // Null means no child of view has this id; the message then gives the id's full resource name.
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    return new JalnerexViewInputSpinnerBinding(view, textView);
  }
}
