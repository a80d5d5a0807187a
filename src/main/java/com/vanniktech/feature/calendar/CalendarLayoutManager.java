package com.vanniktech.feature.calendar;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CalendarLayoutManager extends GridLayoutManager {
  /**
   * Protected in a final class, so only code in this package can construct it.
   */
  protected CalendarLayoutManager() {
    // One column per day of the week; a grid needs at least one span.
    super(null, 7);
  }
}
