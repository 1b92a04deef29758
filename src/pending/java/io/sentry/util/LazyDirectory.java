/*
 * Stores in one Object field either a File built from a path or the passed adapter object itself,
 * so readers must check the field's type.
 */
package io.sentry.util;

import androidx.viewpager2.widget.ScrollEventAdapter;

import java.io.File;

public final class LazyDirectory {
  public final Object file;

  public LazyDirectory(String path) {
    file = new File(path);
  }

  public LazyDirectory(ScrollEventAdapter supplier) {
    file = supplier;
  }
}
