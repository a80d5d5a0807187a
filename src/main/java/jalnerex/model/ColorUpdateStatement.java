/*
 * Fills three statement arguments in order and then returns z_2.a. Index 0 gets name, index 1 gets
 * the color as a long, and index 2 gets id. The binder's index positions must match the order of
 * the placeholders in the statement it serves.
 */
package jalnerex.model;

import com.vanniktech.ui.Color;

import kf.l_2;
import lf.k_2;
import xe.z_2;
import y2.e_2;

public final class ColorUpdateStatement implements l_2 {
    public final String name;
    public final JalnerexPlayerQueries database;
    public final int color;
    public final String id;

    public ColorUpdateStatement(String name, JalnerexPlayerQueries database, int color, String id) {
        this.name = name;
        this.database = database;
        this.color = color;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        e_2 statementBinder = (e_2)obj;
            k_2.e(this.name, "$name");
            k_2.e(this.database, "this$0");
            k_2.e(this.id, "$id");
            k_2.e(statementBinder, "$this$execute");
            statementBinder.b(0, this.name);
            // Calling getClass throws NullPointerException if the adapter is null, so binding
            // stops before the color is written.
            this.database.adapter.getClass();
            statementBinder.a(1, (long) (new Color(this.color)).a);
            statementBinder.b(2, this.id);
            return z_2.a;
        }
}
