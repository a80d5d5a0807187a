/*
 * Maps one cursor row to whatever mapper.v builds from it. The two switch branches are identical,
 * so kind does not change the result. Id and name come from columns 0 and 1, the color from column
 * 2, read as a long, narrowed to int and wrapped in Color, and two Booleans from columns 3 and 4.
 * Each value read passes through k_2.b before use, and the query must select its columns in
 * exactly this order.
 */
package jalnerex.model;

import com.vanniktech.ui.Color;

import app.ui2.ColorRange;
import kf.l_2;
import kf.s_2;
import lf.k_2;
import y2.c_2;

public final class CursorMapper implements l_2 {
    public final int kind;
    public final s_2 mapper;
    public final JalnerexPlayerQueries owner;

    public CursorMapper(s_2 mapper, JalnerexPlayerQueries owner, int kind) {
        this.kind=kind;
        this.mapper = mapper;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind){
            case 0: {


            c_2 sqlCursor = (c_2)obj;
            k_2.e(this.mapper, "$mapper");
            k_2.e(this.owner, "this$0");
            k_2.e(sqlCursor, "cursor");
            String id = sqlCursor.getString(0);
            k_2.b(id);
            String name = sqlCursor.getString(1);
            k_2.b(name);
            // getClass throws NullPointerException on a null adapter before any color is built.
            this.owner.adapter.getClass();
            Number colorValue = sqlCursor.getLong(2);
            k_2.b(colorValue);
            // Narrowing to int keeps only the low 32 bits, so a stored 4294967295 becomes -1.
            int colorInt = (int) colorValue.longValue();
            qf.e_2 colorRange = ColorRange.instance;
            Color color = new Color(colorInt);
            Boolean deleted = sqlCursor.getBoolean(3);
            k_2.b(deleted);
            Boolean archived = sqlCursor.getBoolean(4);
            k_2.b(archived);
            return this.mapper.v(id, name, color, deleted, archived);
        }
            default: {




                c_2 sqlCursor = (c_2)obj;
                k_2.e(this.mapper, "$mapper");
                k_2.e(this.owner, "this$0");
                k_2.e(sqlCursor, "cursor");
                String id = sqlCursor.getString(0);
                k_2.b(id);
                String name = sqlCursor.getString(1);
                k_2.b(name);
                this.owner.adapter.getClass();
                Number colorValue = sqlCursor.getLong(2);
                k_2.b(colorValue);
                int colorInt = (int) colorValue.longValue();
                qf.e_2 colorRange = ColorRange.instance;
                Color color = new Color(colorInt);
                Boolean deleted = sqlCursor.getBoolean(3);
                k_2.b(deleted);
                Boolean archived = sqlCursor.getBoolean(4);
                k_2.b(archived);
                return this.mapper.v(id, name, color, deleted, archived);
            }
        }

    }
}
