/*
 * Serializes one value to a JSON string, using a fresh JsonValueWriter built from the config's
 * current encoder maps, fallback and null policy.
 */
package app.json;

import java.io.IOException;
import java.io.StringWriter;

public final class JsonEncoder {
  public final JsonConfig config;

  public JsonEncoder(JsonConfig config) {
    this.config = config;
  }

  public final String encode(Object value) {
    final StringWriter writer = new StringWriter();
    try {
      final JsonValueWriter valueWriter =
          new JsonValueWriter(
              writer,
              this.config.objectEncoders,
              this.config.valueEncoders,
              this.config.fallbackEncoder,
              this.config.ignoreNullValues);
      valueWriter.encodeValue(value);
      valueWriter.checkActive();
      // Flushing pushes the JsonWriter's buffered output into the StringWriter before its contents
      // are read.
      valueWriter.writer.flush();
    } catch (final IOException ignored) {
    }
    // An IOException is swallowed, so the string then holds whatever was written before the
    // failure.
    return writer.toString();
  }
}
