/*
 * Holds one integer view identifier, view_tree_lifecycle_owner, as a static field.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static int view_tree_lifecycle_owner = 2131363240;
}
