/*
 * Writes a String as a JSON string value through the value context's add(String); this is the
 * encoder JsonConfig registers for String by default.
 */
package app.json;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {

  @Override
  public final void encode(final Object obj, final Object obj2) throws IOException {
    String value = (String) obj;
    ((ValueEncoderContext) obj2).add(value);
  }
}
