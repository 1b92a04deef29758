/*
 * Exposes the integer layout resource ID for the libraries-list fragment.
 */
package mozilla.components.support.license;

public final class R$layout {
    public static int fragment_libraries_list = 2131558802;
}
