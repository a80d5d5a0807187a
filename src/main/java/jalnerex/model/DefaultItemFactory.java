package jalnerex.model;

import com.vanniktech.ui.Color;

import kf.s_2;
import lf.k_2;

/**
 * Builds a JalnerexPlayer from (id, name, Color, deleted, archived). A null flag throws
 * NullPointerException on unboxing, and only color.a is kept.
 */
public final class DefaultItemFactory implements s_2 {


    @Override
    public final Object v(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {


        String id_ = (String) obj;
        String value = (String) obj2;
        Color color = (Color) obj3;
        boolean deleted = ((Boolean) obj4).booleanValue();
        boolean archived = ((Boolean) obj5).booleanValue();
        k_2.e(id_, "id");
        k_2.e(value, "name");

    return new JalnerexPlayer(id_, value, color.a, deleted, archived);}

}
