/*
 * Builds a SelectAllPlayerGames from seven loosely typed values. It casts o to Color, o1 to
 * Integer and o2 to ActionTextFormatter2, and keeps only the color's field a. A null played flag
 * or count throws NullPointerException on unboxing, and a value of the wrong type throws
 * ClassCastException.
 */
package jalnerex.model;

import com.vanniktech.ui.Color;

import app.jalnerex.ui.ActionTextFormatter2;
import kf.u_2;
import lf.k_2;

public final class ColorRecordFactory implements u_2<String, Boolean, Object, Object, String, String, Object, SelectAllPlayerGames> {
    @Override
    public final SelectAllPlayerGames u(String s, Boolean b, Object o, Object o1, String s1, String s2, Object o2) {
        boolean played = b;
        Color color = (Color) o;
        int count = (Integer) o1;
        ActionTextFormatter2 variant = (ActionTextFormatter2) o2;
        k_2.e(variant, "variant");
        return new SelectAllPlayerGames(s, played, color.a, count, s1, s2, variant);
    }
}
