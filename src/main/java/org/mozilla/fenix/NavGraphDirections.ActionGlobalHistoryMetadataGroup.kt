/*
 * Carries a group title and its History entries to the history metadata group destination under
 * action_global_history_metadata_group. The items go into the bundle as a Parcelable array, and
 * hashCode and toString use the array's contents.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import org.mozilla.fenix.library.history.History

internal class ActionGlobalHistoryMetadataGroup(
  public val title: String,
  public val historyMetadataItems: Array<History>,
): NavDirections {
  public override val actionId: Int = R.id.action_global_history_metadata_group

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", this.title)
      // The array is handed over as Array<Parcelable>, so it must be an array whose runtime
      // element type is Parcelable for the cast and the bundle write to succeed.
      result.putParcelableArray("historyMetadataItems", this.historyMetadataItems as
          Array<Parcelable>)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionGlobalHistoryMetadataGroup

    if (title != other.title) return false
    if (historyMetadataItems != other.historyMetadataItems) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = title.hashCode()
    // contentHashCode hashes each History item, so equal contents in different arrays give the
    // same hash.
    result = 31 * result + historyMetadataItems.contentHashCode()
    return result
  }

  /**
   * contentToString lists each item's own string form rather than the array's identity.
   */
  public override fun toString(): String =
      "ActionGlobalHistoryMetadataGroup(title=$title, historyMetadataItems=${
          historyMetadataItems.contentToString()})"
}
