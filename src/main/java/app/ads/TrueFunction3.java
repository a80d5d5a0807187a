/*
 * A three-argument predicate that casts its arguments, throwing ClassCastException on wrong types,
 * and otherwise always returns true.
 */
package app.ads;

import kotlin.jvm.functions.Function3;

import java.util.Map;

public final class TrueFunction3 implements Function3 {
  @Override
  public Boolean invoke(Object category, Object s, Object score) {
    final String category_ = (String) category;
    final boolean s_ = (Boolean) s;
    final Map<String, String> _score = (Map<String, String>) score;
    final boolean invoke = true;
    return invoke;
  }
}
