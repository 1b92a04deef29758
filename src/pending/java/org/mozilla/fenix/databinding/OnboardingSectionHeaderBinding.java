/*
 * Binds a root view to its EngineView child with a fixed resource ID and keeps that child as a
 * field, failing at bind time when the child is absent.
 */
package org.mozilla.fenix.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import mozilla.components.concept.engine.EngineView;

import org.mozilla.firefox.R;

public final class OnboardingSectionHeaderBinding {
  public final Object sectionHeaderText;

  public OnboardingSectionHeaderBinding(CoordinatorLayout layout, EngineView sectionHeaderText) {
    this.sectionHeaderText = sectionHeaderText;
  }

  public static OnboardingSectionHeaderBinding bind$1(View rootView) {
    EngineView sectionHeader = (EngineView) ViewBindings.findChildViewById(rootView, R.id.addonSettingsEngineView);
    // A missing child is reported by its resource name instead of producing a binding with a null
    // field.
    if (sectionHeader == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.addonSettingsEngineView);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The cast requires the root to be a CoordinatorLayout, though the constructor discards it.
    return new OnboardingSectionHeaderBinding((CoordinatorLayout) rootView, sectionHeader);
  }
}
