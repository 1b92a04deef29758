/*
 * Exposes the integer resource ID of this module's drawable icon.
 */
package mozilla.components.lib.llm.mlpa;

public final class R$drawable {
    public static int firefox_icon = 2131231638;
}
