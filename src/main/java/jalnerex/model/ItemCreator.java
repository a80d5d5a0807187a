/*
 * Casts five loosely typed arguments and builds a JalnerexPlayer, keeping only the color's field
 * a. Both flags are unboxed, so a null deleted or archived value throws NullPointerException. An
 * argument of the wrong type throws ClassCastException.
 */
package jalnerex.model;

import com.vanniktech.ui.Color;

import kf.s_2;
import lf.k_2;

/**
 * Both kinds build a JalnerexPlayer from (id, name, Color, deleted, archived), so kind does not
 * change the result.
 */
public final class ItemCreator implements s_2 {
    /**
     * The value only picks a switch branch.
     */
    public final int kind;
    public ItemCreator(int kind) {

        this.kind = kind;
    }
    @Override
    public final Object v(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
    switch (kind){
        case 0: {
        String id_ = (String) obj;
        String value = (String) obj2;
        Color color = (Color) obj3;
        boolean deleted = ((Boolean) obj4).booleanValue();
        boolean archived = ((Boolean) obj5).booleanValue();
        k_2.e(id_, "id");
        k_2.e(value, "name");
            return new JalnerexPlayer(id_, value, color.a, deleted, archived);}
        default: {


        String id_ = (String) obj;
        String value = (String) obj2;
        Color color = (Color) obj3;
        boolean deleted = ((Boolean) obj4).booleanValue();
        boolean archived = ((Boolean) obj5).booleanValue();
        // The branches differ only in the label string handed to k_2.e for the id.
        k_2.e(id_, "id_");
        k_2.e(value, "name");

    return new JalnerexPlayer(id_, value, color.a, deleted, archived);}
    }

    }
}
