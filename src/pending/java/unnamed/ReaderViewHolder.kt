/*
 * Holds a mutable, optional HolderState that stays null until something assigns it.
 */
package unnamed

public class ReaderViewHolder {
    public var state: HolderState? = null
}
