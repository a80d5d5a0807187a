/*
 * Binds the views of the color_component layout. inflate merges the layout's children straight
 * into the given parent, then looks up the header, seek bar and edit text under that parent, so
 * getRoot returns the parent itself rather than a new view.
 */
package com.vanniktech.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.jalnerex.R;

/**
 * Holds the views of color_component, a merge layout inflated into its parent.
 */
public final class ColorComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final EditText editText;

  private ColorComponentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.header = rootView.findViewById(R.id.header);
    this.seekBar = rootView.findViewById(R.id.seekBar);
    this.editText = rootView.findViewById(R.id.editText);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent must be passed here because the layout has no root element of its own, and the
    // view returned by inflate is not kept.
    inflater.inflate(R.layout.color_component, parent);
    return new ColorComponentBinding(parent);
  }
}
