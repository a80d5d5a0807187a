/*
 * Writes a Boolean as a JSON boolean by unboxing it and passing it to the value context; a null
 * Boolean throws on unboxing.
 */
package app.json;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {

  @Override
  public final void encode(final Object obj, final Object obj2) throws IOException {
    Boolean value = (Boolean) obj;
    ((ValueEncoderContext) obj2).add(value.booleanValue());
  }
}
