/*
 * Holds integer resource identifiers for the elevation and drawerLayoutStyle attributes.
 */
package androidx.drawerlayout;

public final class R$attr {
    public static int elevation = 2130969098;
    public static int drawerLayoutStyle = 2130969087;
}
