/*
 * Wraps the views of the jalnerex_bottom_sheet_player_filter layout in typed fields. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated view straight to bind. bind resolves seven child views by ID and builds
 * an instance only when every one is found; otherwise it throws, naming the first ID that could
 * not be resolved.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.jalnerex.R;
import com.vanniktech.ui.RecyclerView;

public final class JalnerexBottomSheetPlayerFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final ImageView deselectAll;

  @NonNull
  public final TextView header;

  @NonNull
  public final CheckBox onlyBetween;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private JalnerexBottomSheetPlayerFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button apply, @NonNull ImageView deselectAll, @NonNull TextView header,
      @NonNull CheckBox onlyBetween, @NonNull RecyclerView recyclerView,
      @NonNull ImageView selectAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.deselectAll = deselectAll;
    this.header = header;
    this.onlyBetween = onlyBetween;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexBottomSheetPlayerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalnerexBottomSheetPlayerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params for
    // the root while attachment stays under the caller's flag. When attachToParent is true the
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.jalnerex_bottom_sheet_player_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalnerexBottomSheetPlayerFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // set to the first view that was not found; IDs after it are never checked.
    missingId: {
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.deselectAll;
      ImageView deselectAll = ViewBindings.findChildViewById(rootView, id);
      if (deselectAll == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.onlyBetween;
      CheckBox onlyBetween = ViewBindings.findChildViewById(rootView, id);
      if (onlyBetween == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAll;
      ImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException rather than the missing-view error below.
      return new JalnerexBottomSheetPlayerFilterBinding((ConstraintLayout) rootView, apply,
          deselectAll, header, onlyBetween, recyclerView, selectAll, title);
    }
    // getResourceName returns the full name, for example package:id/selectAll when the selectAll
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
