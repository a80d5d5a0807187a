/*
 * Builds a Leaderboard from six values in a new order: obj, obj3, obj5, obj6, then the unboxed
 * Boolean obj2 and the unboxed Integer obj4.
 */
package jalnerex.model;

import kf.t_2;

public final class RowFactory implements t_2 {
    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
            return new Leaderboard((String) obj, (String) obj3, (String) obj5, (String) obj6, ((Boolean) obj2).booleanValue(), ((Integer) obj4).intValue());
        }
}
