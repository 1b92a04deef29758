/*
 * Maps each list view attribute name to its slot in a shared array of attribute ids, so a caller
 * can pair the array with these indexes to read each value back.
 */
package androidx.recyclerview;

public final class R$styleable
{
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    /**
     * With no initializer this field holds the default 0, which is the first slot of the array.
     */
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    /**
     * Each RecyclerView_ index above picks one entry here; for example, RecyclerView_layoutManager
     * = 8 selects 2130969394, the same value as the layoutManager attribute id.
     */
    public static int[] RecyclerView = {
16842948, 16842987, 16842993, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969394, 2130969830,
        2130969916, 2130969938
    };

}
