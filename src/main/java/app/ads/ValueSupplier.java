/*
 * Returns a fixed value chosen by kind. Kinds 0 and 3 give Unit, and other kinds give a descriptor
 * holder named "zero" for ZeroCell, the current time, or a JSON descriptor.
 */
package app.ads;

import app.jalnerex.currentgame.ZeroCell;

import base.Unit;

import functions.Func0;

import java.lang.annotation.Annotation;

import json.JsonDefaults;
import json.JsonElementDescriptors;
import json.JsonNullDescriptors;
import json.JsonNullMarker;

import serialization.DescriptorHolder;

public final class ValueSupplier implements Func0 {
  public final int kind;

  public ValueSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        return Unit.INSTANCE;
      case 1:
        // No annotations are attached to this holder.
        return new DescriptorHolder<>(
            "zero",
            ZeroCell.INSTANCE,
            new Annotation[] {});
      case 2:
        // Milliseconds since the epoch, boxed as a Long.
        return System.currentTimeMillis();
      case 3:
        return Unit.INSTANCE;
      case 4:
        final JsonDefaults defaults = JsonDefaults.INSTANCE;
        return JsonElementDescriptors.DESCRIPTOR;
      default:
        final JsonNullMarker nullMarker = JsonNullMarker.INSTANCE;
        // Any kind above 4 returns the JSON null descriptor.
        return JsonNullDescriptors.DESCRIPTOR;
    }
  }
}
