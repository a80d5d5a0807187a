/*
 * Builds a JalnerexPlayerGame from twenty arguments in order. There are three strings, then obj4
 * through obj18 cast to Integer and unboxed to int, then obj19 and obj20 passed on as Integers. A
 * null among the fifteen unboxed values throws NullPointerException and a wrong type throws
 * ClassCastException. The last two are not unboxed here, so a null reaches the constructor
 * unchanged.
 */
package jalnerex.model;

import kf.m_2;

public final class IntRecordMapper implements m_2<String, String, String, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Integer, Integer, JalnerexPlayerGame> {
    @Override
    public final JalnerexPlayerGame l(String str, String str2, String str3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, Object obj15, Object obj16, Object obj17, Object obj18, Integer obj19, Integer obj20) {
        return new JalnerexPlayerGame(str, str2, str3, ((Integer) obj4).intValue(), ((Integer) obj5).intValue(), ((Integer) obj6).intValue(), ((Integer) obj7).intValue(), ((Integer) obj8).intValue(), ((Integer) obj9).intValue(), ((Integer) obj10).intValue(), ((Integer) obj11).intValue(), ((Integer) obj12).intValue(), ((Integer) obj13).intValue(), ((Integer) obj14).intValue(), ((Integer) obj15).intValue(), ((Integer) obj16).intValue(), ((Integer) obj17).intValue(), ((Integer) obj18).intValue(), obj19, obj20);
    }
}
