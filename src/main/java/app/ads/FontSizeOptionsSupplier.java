/*
 * Supplies serialization pieces or Unit, depending on kind. Kind 1 builds an EnumSerializer for
 * FontSize whose descriptor uses custom element names, matched to the enum constants by position.
 * Kinds 0 and 2 return Unit, and any other kind returns the JSON object descriptor.
 */
package app.ads;

import base.Unit;

import collections.ArrayUtils;

import fontsize.FontSize;

import functions.Func0;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import json.JsonDefaults;
import json.JsonObjectDescriptors;

import serialization.EnumDescriptor;
import serialization.EnumSerializer;
import serialization.GeneratedDescriptor;

public final class FontSizeOptionsSupplier implements Func0 {
  public final int kind;

  public FontSizeOptionsSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        return Unit.INSTANCE;
      case 1: {
        // Builds the enum serializer with the custom element names.
        String key = "com.vanniktech.feature.preferences.FontSizePreference";

        // Names are matched to constants by ordinal position, so reordering FontSize changes which
        // constant gets which name.
        final FontSize[] values = FontSize.values();

        String[] customName = {"super small", "small", "medium", "large", "super large"};

        Annotation[][] annotations = {null, null, null, null, null};
        // Capacity is the number of constants; each loop pass adds exactly one element.
        final GeneratedDescriptor descriptor = new EnumDescriptor(key, values.length);
        int i = 0;
        for (final FontSize value : values) {
          int valueIndex = i;

          // For index 0 this yields "super small"; when getOrNull returns null, the branch below
          // falls back to the constant's own name().
          String customName2 = (String) ArrayUtils.getOrNull(valueIndex, customName);
          boolean isElement2 = customName2 != null;
          if (isElement2) {
            String typedName = customName2;
            customName2 = (typedName);
          }
          else {
            customName2 = value.name();
          }
          final String elementName = customName2;
          descriptor.addElement(elementName, false);

          // Every entry in annotations is null, so this table attaches no annotations.
          Annotation[] superAnnotations = (Annotation[]) ArrayUtils.getOrNull(valueIndex, annotations);
          isElement2 = superAnnotations != null;
          if (isElement2) {
            final Annotation[] elementAnnotations = superAnnotations;
            for (final Annotation annotation : elementAnnotations) {
              final List list;
              // addedIndex refers to the element added just above; its annotation list is created
              // on first use.
              List existing = descriptor.elementAnnotations[descriptor.addedIndex];
              if ((existing) == null) {
                List mutableListOf = new ArrayList(1);
                list = mutableListOf;
                descriptor.elementAnnotations[descriptor.addedIndex] = mutableListOf;
              }
              else {
                list = existing;
              }
              list.add(annotation);
            }
          }
          i = valueIndex + 1;
        }
        final EnumSerializer<FontSize> serializer = new EnumSerializer<FontSize>(key, values);
        // The returned serializer carries the custom-named descriptor built above.
        serializer.overriddenDescriptor = descriptor;
        return serializer;
      }
      case 2:
        return Unit.INSTANCE;
      default: {
        final JsonDefaults defaults = JsonDefaults.INSTANCE;
        return JsonObjectDescriptors.DESCRIPTOR;
      }
    }
  }
}
