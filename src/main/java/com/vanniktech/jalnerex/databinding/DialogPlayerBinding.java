/*
 * Inflates dialog_player with no parent and keeps its LinearLayout root together with its text
 * field, colour picker, delete button and done view, each found by id once in the constructor. The
 * caller must attach getRoot somewhere, since inflate gives it no parent.
 */
package com.vanniktech.jalnerex.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.jalnerex.R;
import com.vanniktech.ui.EditText;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextButton;
import com.vanniktech.ui.view.ColorPickerView;

/**
 * Holds the views of dialog_player.
 */
public final class DialogPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final TextButton delete;

  @NonNull
  public final PrimaryTextView done;

  private DialogPlayerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.editText = rootView.findViewById(R.id.editText);
    this.colorPickerView = rootView.findViewById(R.id.colorPickerView);
    this.delete = rootView.findViewById(R.id.delete);
    this.done = rootView.findViewById(R.id.done);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, which the cast expects
    // to be a LinearLayout; the root's layout_ attributes are not applied until it gets a parent.
    return new DialogPlayerBinding((LinearLayout) inflater.inflate(R.layout.dialog_player, null, false));
  }
}
