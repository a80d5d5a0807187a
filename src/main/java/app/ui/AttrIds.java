package app.ui;

public final class AttrIds {
    public static final int[] attrsPrimary;
    public static final int[] attrsSecondary;

    static {
        attrsPrimary = new int[]{0x7F0401D1};
        attrsSecondary = new int[]{0x7F040370};
    }
}
