/*
 * Holds the encoder registry that JsonEncoder reads: per-class object encoders, per-class value
 * encoders, the fallback, and the null-field policy. It starts with value encoders for String,
 * Boolean and Date. Both the constructor and registerEncoder remove the class from the other map,
 * so through these paths each class ends up in only one of the two maps.
 */
package app.json;

import encoderconfig.EncoderConfig;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import j$.util.DesugarTimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class JsonConfig implements EncoderConfig<JsonConfig> {
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final FallbackEncoder fallbackEncoder;
  public boolean ignoreNullValues;
  public static final FallbackEncoder DEFAULT_ENCODER = new FallbackEncoder(0);
  public static final StringEncoder STRING_ENCODER = new StringEncoder();
  public static final BooleanEncoder BOOLEAN_ENCODER = new BooleanEncoder();
  public static final DateEncoder DATE_ENCODER = new DateEncoder();

  public JsonConfig() {
    this.objectEncoders = new HashMap<>();
    this.valueEncoders = new HashMap<>();
    this.fallbackEncoder = DEFAULT_ENCODER;
    // With false, null fields are written as name: null rather than dropped.
    this.ignoreNullValues = false;
    this.valueEncoders.put(String.class, STRING_ENCODER);
    this.objectEncoders.remove(String.class);
    this.valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
    this.objectEncoders.remove(Boolean.class);
    this.valueEncoders.put(Date.class, DATE_ENCODER);
    this.objectEncoders.remove(Date.class);
  }

  public final EncoderConfig registerEncoder(final Class clazz, final ObjectEncoder objectEncoder) {
    this.objectEncoders.put(clazz, objectEncoder);
    // JsonValueWriter tries object encoders before value encoders, so a class registered here is
    // written as a JSON object by this encoder.
    this.valueEncoders.remove(clazz);
    return this;
  }

  public static final class DateEncoder implements ValueEncoder {
    /**
     * Pattern for ISO-8601 with milliseconds and a literal Z suffix; the suffix is accurate only
     * because the static block sets the zone to UTC.
     */
    public static final SimpleDateFormat format =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
      // Without this, the formatter would use the device's default zone while still printing the
      // literal Z.
      format.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
      Date value = (Date) obj;
      ((ValueEncoderContext) obj2).add(format.format(value));
    }
  }
}
