/*
 * Lists DrawerLayout attribute identifiers, and index 0 holds the same value as R$attr.elevation.
 */
package androidx.drawerlayout;

public final class R$styleable {
    public static int[] DrawerLayout = {2130969098};
    public static int DrawerLayout_elevation = 0;
}
