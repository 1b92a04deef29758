/*
 * Index 0 points into a one-entry attribute array, its only attribute.
 */
package androidx.swiperefreshlayout;

public final class R$styleable
{
    public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
    public static int[] SwipeRefreshLayout = {
        2130969992
    };

}
