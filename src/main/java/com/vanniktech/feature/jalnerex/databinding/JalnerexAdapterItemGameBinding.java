/*
 * Binds one row of jalnerex_adapter_item_game, made of a button plus a start text and a middle
 * text under a LinearLayout. A list adapter can inflate a row once and keep the binding to reach
 * its three views without repeated id lookups. inflate only builds the tree, bind checks that all
 * three ids are present, and the private constructor stores them in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.jalnerex.R;

/**
 * Binding for one row of jalnerex_adapter_item_game: a button and two text views under a LinearLayout
 * root.
 */
public final class JalnerexAdapterItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button jalnerexAdapterItemGameButton;

  @NonNull
  public final TextView jalnerexAdapterItemGameTextViewMiddle;

  @NonNull
  public final TextView jalnerexAdapterItemGameTextViewStart;

  private JalnerexAdapterItemGameBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button jalnerexAdapterItemGameButton,
      @NonNull final TextView jalnerexAdapterItemGameTextViewMiddle,
      @NonNull final TextView jalnerexAdapterItemGameTextViewStart) {
    this.rootView = rootView;
    this.jalnerexAdapterItemGameButton = jalnerexAdapterItemGameButton;
    this.jalnerexAdapterItemGameTextViewMiddle = jalnerexAdapterItemGameTextViewMiddle;
    this.jalnerexAdapterItemGameTextViewStart = jalnerexAdapterItemGameTextViewStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexAdapterItemGameBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent, the row root's layout_ attributes are not applied. Rows for a list usually
    // go through the three-argument overload so the list supplies the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalnerexAdapterItemGameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with false returns the row root itself, and passing the parent still gives it
    // suitable layout params. A list that adds rows itself needs attachToParent false, or the row
    // would already have a parent. True with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.jalnerex_adapter_item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalnerexAdapterItemGameBinding bind(@NonNull final View rootView) {
    // Keeps the id of the first missing view so the error below can name it.
    int id;
    // Checks run button, middle, then start, and the first absent view ends the block. A row
    // missing both texts reports the middle one.
    missingId: {
      id = R.id.jalnerexAdapterItemGameButton;
      final Button jalnerexAdapterItemGameButton = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexAdapterItemGameButton == null) {
        break missingId;
      }

      id = R.id.jalnerexAdapterItemGameTextViewMiddle;
      final TextView jalnerexAdapterItemGameTextViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexAdapterItemGameTextViewMiddle == null) {
        break missingId;
      }

      id = R.id.jalnerexAdapterItemGameTextViewStart;
      final TextView jalnerexAdapterItemGameTextViewStart = ViewBindings.findChildViewById(rootView, id);
      if (jalnerexAdapterItemGameTextViewStart == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout. Any other class throws
      // ClassCastException.
      return new JalnerexAdapterItemGameBinding((LinearLayout) rootView, jalnerexAdapterItemGameButton,
          jalnerexAdapterItemGameTextViewMiddle, jalnerexAdapterItemGameTextViewStart);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The exception names the resource, such as id/jalnerexAdapterItemGameButton, so the faulty
    // layout can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
