/*
 * Inflates dialog_single_line without a parent and looks up its title, divider, message container,
 * message, edit text and done button by id once, in the constructor. The fields are final, so a
 * binding stays tied to the one view tree it was built from, and a view can have only one parent,
 * so each dialog needs a fresh inflate.
 */
package com.vanniktech.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.jalnerex.R;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.Divider;
import com.vanniktech.ui.EditText;
import com.vanniktech.ui.PrimaryTextView;

/**
 * Holds the views of dialog_single_line.
 */
public final class DialogSingleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryTextView title;

  @NonNull
  public final Divider divider;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final PrimaryTextView message;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button done;

  private DialogSingleLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.title = rootView.findViewById(R.id.title);
    this.divider = rootView.findViewById(R.id.divider);
    this.messageContainer = rootView.findViewById(R.id.messageContainer);
    this.message = rootView.findViewById(R.id.message);
    this.editText = rootView.findViewById(R.id.editText);
    this.done = rootView.findViewById(R.id.done);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast holds only while the layout's root element is a LinearLayout; without a parent, the
    // root's own layout_ attributes are dropped until it is added somewhere.
    return new DialogSingleLineBinding((LinearLayout) inflater.inflate(R.layout.dialog_single_line, null, false));
  }
}
