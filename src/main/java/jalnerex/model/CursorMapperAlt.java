/*
 * Maps one cursor row through mapper.v. Kind only chooses between two switch branches that do the
 * same work, so every kind gives the same result. Columns 0 and 1 supply id and name, column 2
 * supplies a long that is cut to int and wrapped in Color, and columns 3 and 4 supply two
 * Booleans. Every read value is passed to k_2.b first. Reordering the selected columns would break
 * this mapping.
 */
package jalnerex.model;

import com.vanniktech.ui.Color;

import app.ui2.ColorRange;
import kf.l_2;
import kf.s_2;
import lf.k_2;
import y2.c_2;

public final class CursorMapperAlt implements l_2 {
    public final int kind;
    public final s_2 mapper;
    public final JalnerexPlayerQueries owner;

    public CursorMapperAlt(s_2 mapper, JalnerexPlayerQueries owner, int kind) {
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
            // If adapter is null, getClass throws NullPointerException at this point.
            this.owner.adapter.getClass();
            Number colorValue = sqlCursor.getLong(2);
            k_2.b(colorValue);
            // The int cast drops the high 32 bits of the long. For example, 4294967296 becomes 0.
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
