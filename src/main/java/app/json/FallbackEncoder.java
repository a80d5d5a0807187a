/*
 * Encoder of last resort. Whatever the kind, encoding fails with an EncodingException that names
 * the object's canonical class name, so a type with no registered encoder is rejected instead of
 * written.
 */
package app.json;

import encoders.EncodingException;
import encoders.ObjectEncoder;

public final class FallbackEncoder implements ObjectEncoder {
  public final int kind;

  public FallbackEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void encode(final Object obj, final Object context) {
    switch (this.kind) {
      case 0:
        throw new EncodingException(("Couldn't find encoder for type " + obj.getClass().getCanonicalName()));
      default:
        throw new EncodingException(("Couldn't find encoder for type " + obj.getClass().getCanonicalName()));
    }
  }
}
