/*
 * Walks a value and writes it through Android's JsonWriter. It serves both as the context that
 * object encoders write named fields into and as the context that value encoders write bare values
 * into. encodeValue chooses the form by type in a fixed order: null, Number, arrays, Collection,
 * Map, registered object encoder, registered value encoder, Enum, then the fallback. Encoders call
 * back into the add methods, which recurse through encodeField and encodeValue for nested values.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
  public final boolean active;
  public final JsonWriter writer;
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  public final boolean ignoreNullValues;

  public JsonValueWriter(
      final Writer writer,
      final HashMap objectEncoders,
      final HashMap valueEncoders,
      final FallbackEncoder fallbackEncoder,
      final boolean ignoreNullValues) {
    super();
    this.active = true;
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  /**
   * Each typed primitive add writes the name and then the value directly, bypassing the type
   * dispatch in encodeValue.
   */
  @Override
  public final ObjectEncoderContext add(final FieldDescriptor field, double value) throws IOException {
    String name = field.name;
    checkActive();
    this.writer.name(name);
    checkActive();
    this.writer.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor field, long value) throws IOException {
    String name = field.name;
    checkActive();
    this.writer.name(name);
    checkActive();
    this.writer.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor field, int value) throws IOException {
    String name = field.name;
    checkActive();
    this.writer.name(name);
    checkActive();
    this.writer.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor field, boolean value) throws IOException {
    String name = field.name;
    checkActive();
    this.writer.name(name);
    checkActive();
    this.writer.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor field, final Object obj) throws IOException {
    // Object-valued fields go through encodeField, so the ignoreNullValues policy applies here but
    // not to the primitive adds above.
    encodeField(obj, field.name);
    return this;
  }

  @Override
  public final ValueEncoderContext add(final String value) throws IOException {
    checkActive();
    this.writer.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext add(final boolean value) throws IOException {
    checkActive();
    this.writer.value(value);
    return this;
  }

  public final JsonValueWriter encodeValue(final Object obj) throws IOException {
    // A bare null, such as an array or list element, is always written as JSON null;
    // ignoreNullValues only drops null fields in encodeField.
    if (obj == null) {
      this.writer.nullValue();
      return this;
    }
    // Number is checked before the encoder maps, so a boxed Integer or Double is written as a
    // number even if an encoder is registered for its class.
    if (obj instanceof Number) {
      this.writer.value((Number) obj);
      return this;
    }
    if (obj.getClass().isArray()) {
      // A byte array becomes a single Base64 string instead of a JSON array of numbers.
      if (obj instanceof byte[]) {
        byte[] bytes = (byte[]) obj;
        checkActive();
        this.writer.value(Base64.encodeToString(bytes, 2));
        return this;
      }

      this.writer.beginArray();
      if (obj instanceof int[]) {
        for (int element : ((int[]) obj)) {
          this.writer.value(element);
        }
      } else if (obj instanceof long[]) {
        for (final long element : ((long[]) obj)) {
          checkActive();
          this.writer.value(element);
        }
      } else if (obj instanceof double[]) {
        for (final double element : ((double[]) obj)) {
          this.writer.value(element);
        }
      } else if (obj instanceof boolean[]) {
        for (final boolean element : ((boolean[]) obj)) {
          this.writer.value(element);
        }
      } else if (obj instanceof Number[]) {
        // Boxed Number elements recurse through encodeValue, so a null element is written as null
        // rather than failing.
        for (final Number element : ((Number[]) obj)) {
          encodeValue(element);
        }
      } else {
        for (final Object element : ((Object[]) obj)) {
          encodeValue(element);
        }
      }
      this.writer.endArray();
      return this;
    }
    if (obj instanceof Collection) {
      Collection collection = (Collection<?>) obj;
      this.writer.beginArray();
      for (final Object element : collection) {
        encodeValue(element);
      }
      this.writer.endArray();
      return this;
    }
    // Map entries become object members in the map's iteration order. Each key is cast to String,
    // and a non-String key is reported as an EncodingException naming the key and its class.
    if (obj instanceof Map) {
      Map map = (Map<?, ?>) obj;
      this.writer.beginObject();
      for (final Object item : map.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        final Object key = entry.getKey();
        try {
          encodeField(entry.getValue(), (String) key);
        } catch (final ClassCastException cause) {
          throw new EncodingException(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.",
                  key, key.getClass()),
              cause);
        }
      }
      this.writer.endObject();
      return this;
    }

    Class clazz = obj.getClass();
    // Lookup is by exact runtime class, so a subclass of a registered type does not match and
    // falls through to the later checks.
    ObjectEncoder encoder = this.objectEncoders.get(clazz);

    // The encoder writes its members between the braces opened and closed here, adding fields
    // through this context's add methods.
    if (encoder != null) {
      this.writer.beginObject();
      encoder.encode(obj, this);
      this.writer.endObject();
      return this;
    }

    Class clazz2 = obj.getClass();
    ValueEncoder encoder2 = this.valueEncoders.get(clazz2);

    // A value encoder writes one bare value into this context; for example, StringEncoder calls
    // add(String) and DateEncoder adds a formatted string.
    if (encoder2 != null) {
      encoder2.encode(obj, this);
      return this;
    }

    if (obj instanceof Enum) {
      // NumberedEnum constants are written as their number; other enums are written as their
      // constant name.
      if (obj instanceof NumberedEnum) {
        int enumValue = ((NumberedEnum) obj).getNumber();
        checkActive();
        this.writer.value(enumValue);
      } else {
        Enum e = (Enum) obj;
        String enumValue = e.name();
        checkActive();
        this.writer.value(enumValue);
      }
      return this;
    }
    // The fallback is called inside an object; the default FallbackEncoder throws before endObject
    // runs.
    this.writer.beginObject();
    this.fallbackEncoder.encode(obj, this);
    this.writer.endObject();
    return this;
  }

  /**
   * Writes one named member. With ignoreNullValues, a null value writes nothing, not even the
   * name; otherwise field "a" with value null is written as "a":null.
   */
  public final JsonValueWriter encodeField(final Object value, final String field)
      throws IOException {
    if (this.ignoreNullValues) {
      if (value != null) {
        checkActive();
        this.writer.name(field);
        encodeValue(value);
      }
      return this;
    }

    checkActive();
    this.writer.name(field);
    if (value == null) {
      this.writer.nullValue();
    } else {
      encodeValue(value);
    }
    return this;
  }

  /**
   * Throws IllegalStateException when this context is not active. The typed add methods call it
   * before each write to the JsonWriter.
   */
  public final void checkActive() throws IOException {
    if (!this.active) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
