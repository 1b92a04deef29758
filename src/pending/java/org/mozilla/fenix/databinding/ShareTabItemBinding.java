/*
 * Holds typed references to an icon and two text views inside a ConstraintLayout row. The static
 * binder finds each child by resource ID and builds the holder only when all three exist.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.mozilla.firefox.R;

public final class ShareTabItemBinding {
    public final ImageView shareTabFavicon;
    public final TextView shareTabTitle;
    public final TextView shareTabUrl;

    // The layout root is accepted but not kept; every variant assigns the same views.
    public ShareTabItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, int variant) {
        if (variant != 1) {
            if (variant != 2) {
                this.shareTabFavicon = imageView;
                this.shareTabTitle = textView;
                this.shareTabUrl = textView2;
                return;
            }
            this.shareTabFavicon = imageView;
            this.shareTabTitle = textView;
            this.shareTabUrl = textView2;
            return;
        }
        this.shareTabFavicon = imageView;
        this.shareTabTitle = textView;
        this.shareTabUrl = textView2;
    }

    /**
     * Looks up the locale icon, subtitle and title in that order, so the first one absent stops
     * the search. The subtitle is stored in shareTabTitle and the title in shareTabUrl. The view
     * must itself be a ConstraintLayout, or the cast fails.
     */
    public static ShareTabItemBinding bind$2(View view) {
        // Tracks the ID being sought so that the error can name the first one not found.
        int missingId = R.id.locale_selected_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.locale_selected_icon);
        if (imageView != null) {
            missingId = R.id.locale_subtitle_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.locale_subtitle_text);
            if (textView != null) {
                missingId = R.id.locale_title_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.locale_title_text);
                if (textView2 != null) {
                    return new ShareTabItemBinding((ConstraintLayout) view, imageView, textView, textView2, 2);
                }
            }
        }
        // Reached when any lookup returns null. For example, a missing subtitle reports the
        // resource name for locale_subtitle_text, and the title is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
