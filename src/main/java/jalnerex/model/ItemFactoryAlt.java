package jalnerex.model;

import com.vanniktech.ui.Color;

import app.jalnerex.ui.ActionTextFormatter2;
import kf.s_2;
import lf.k_2;

/**
 * Kind 0 yields a JalnerexGame from (id, start, finish, played, variant). Any other kind yields a
 * JalnerexPlayer from (id, name, Color, deleted, archived), so argument order must follow that.
 */
public final class ItemFactoryAlt implements s_2 {
    public final int kind;
    public ItemFactoryAlt(int kind) {

        this.kind = kind;
    }
    @Override
    public final Object v(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
    switch (kind){
        case 0:{

        String id_ = (String) obj;
        long start = (Long) obj2;
        long finish = (Long) obj3;
        // A null Boolean here throws NullPointerException when unboxed.
        boolean played = ((Boolean) obj4).booleanValue();
        ActionTextFormatter2 variant = (ActionTextFormatter2) obj5;
        k_2.e(id_, "id_");
        k_2.e(variant, "variant");
        return new JalnerexGame(id_, start, finish, played, variant);}

        default: {
        String id_ = (String) obj;
        String value = (String) obj2;
        Color color = (Color) obj3;
        boolean deleted = ((Boolean) obj4).booleanValue();
        boolean archived = ((Boolean) obj5).booleanValue();
        k_2.e(id_, "id");
        k_2.e(value, "name");
        // The player keeps color.a, not the Color wrapper.
        return new JalnerexPlayer(id_, value, color.a, deleted, archived);}
    }
    }
}
