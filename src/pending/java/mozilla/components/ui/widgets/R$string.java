/*
 * Identifier for the snackbar string confirming an image was copied to the clipboard.
 */
package mozilla.components.ui.widgets;

public final class R$string {
    public static int snackbar_copy_image_to_clipboard_confirmation = 2132020505;
}
