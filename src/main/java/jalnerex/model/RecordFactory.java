/*
 * Builds a PlayerStatistic from twelve values. Only the first Long is explicitly unboxed here, so
 * a null first argument throws NullPointerException before construction.
 */
package jalnerex.model;

import kf.d_2;

public final class RecordFactory implements d_2<Long, Integer, String, Long, Integer, String, Long, Long, Long, Long, Long, Integer, PlayerStatistic> {
    @Override
    public final PlayerStatistic j(Long l, Integer integer, String s, Long l1, Integer integer1, String s1, Long l2, Long l3, Long l4, Long l5, Long l6, Integer integer2) {
        long n = l;
        return new PlayerStatistic(n, integer, s, l1, integer1, s1, l2, l3, l4, l5, l6, integer2);
    }
}
