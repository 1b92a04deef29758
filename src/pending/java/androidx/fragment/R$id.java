/*
 * Holds mutable static integer identifiers naming three view tag resources for the fragment
 * package.
 */
package androidx.fragment;

public final class R$id {
    public static int fragment_container_view_tag = 2131362583;
    public static int special_effects_controller_view_tag = 2131363676;
    public static int visible_removing_fragment_view_tag = 2131363859;
}
