/*
 * Builds a JalnerexPlayerGame from twenty arguments in order. There are three strings, then
 * fifteen values each cast to Integer and unboxed to int, then two Integers passed on without
 * unboxing. A null among the fifteen throws NullPointerException, and a non-Integer throws
 * ClassCastException.
 */
package jalnerex.model;

import kf.m_2;

/**
 * Every kind builds the same JalnerexPlayerGame, so kind does not change the result.
 */
public final class IntRecordFactory implements m_2<String, String, String, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Integer, Integer, JalnerexPlayerGame> {
        /**
         * The value only selects a switch branch.
         */
        public final int kind;
    public IntRecordFactory(int kind) {

        this.kind= kind;
    }


    @Override
    public final JalnerexPlayerGame l(String str, String str2, String str3, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, Object obj15, Integer obj16, Integer obj17) {
        switch (kind){
            case 0:
        // Arguments keep their positions: obj becomes the fourth constructor argument, obj15 the
        // eighteenth, and obj16 and obj17 the last two.
        return new JalnerexPlayerGame(str, str2, str3, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Integer) obj3).intValue(), ((Integer) obj4).intValue(), ((Integer) obj5).intValue(), ((Integer) obj6).intValue(), ((Integer) obj7).intValue(), ((Integer) obj8).intValue(), ((Integer) obj9).intValue(), ((Integer) obj10).intValue(), ((Integer) obj11).intValue(), ((Integer) obj12).intValue(), ((Integer) obj13).intValue(), ((Integer) obj14).intValue(), ((Integer) obj15).intValue(), obj16, obj17);
            default:
        return new JalnerexPlayerGame(str, str2, str3, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Integer) obj3).intValue(), ((Integer) obj4).intValue(), ((Integer) obj5).intValue(), ((Integer) obj6).intValue(), ((Integer) obj7).intValue(), ((Integer) obj8).intValue(), ((Integer) obj9).intValue(), ((Integer) obj10).intValue(), ((Integer) obj11).intValue(), ((Integer) obj12).intValue(), ((Integer) obj13).intValue(), ((Integer) obj14).intValue(), ((Integer) obj15).intValue(), obj16, obj17);

        }}
}
