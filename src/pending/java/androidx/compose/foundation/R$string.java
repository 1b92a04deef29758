/*
 * Holds mutable static integer identifiers for three string resources used by this package.
 */
package androidx.compose.foundation;

public final class R$string {
    public static int androidx_compose_foundation_autofill = 2132017320;
    public static int tooltip_description = 2132020760;
    public static int tooltip_label = 2132020761;
}
