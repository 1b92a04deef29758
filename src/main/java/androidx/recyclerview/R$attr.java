/*
 * Holds public integer resource ids for the list view's attributes, one static field each; nine of
 * the ten values also appear in the RecyclerView array of the styleable class, but
 * recyclerViewStyle's value does not.
 */
package androidx.recyclerview;

public final class R$attr
{
    public static int fastScrollEnabled = 2130969174;
    public static int fastScrollHorizontalThumbDrawable = 2130969175;
    public static int fastScrollHorizontalTrackDrawable = 2130969176;
    public static int fastScrollVerticalThumbDrawable = 2130969177;
    public static int fastScrollVerticalTrackDrawable = 2130969178;
    public static int layoutManager = 2130969394;
    public static int recyclerViewStyle = 2130969823;
    public static int reverseLayout = 2130969830;
    public static int spanCount = 2130969916;
    public static int stackFromEnd = 2130969938;

}
