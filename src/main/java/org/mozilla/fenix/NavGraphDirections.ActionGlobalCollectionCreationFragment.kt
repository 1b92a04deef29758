/*
 * Carries the inputs for the collection creation destination under
 * action_global_collectionCreationFragment: a save step, optional tab id arrays and a collection
 * id. The arguments getter writes the arrays and id directly and stores the step as Parcelable or
 * Serializable by its class. hashCode and toString use the arrays' contents.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.collections.SaveCollectionStep

internal class ActionGlobalCollectionCreationFragment(
  public val saveCollectionStep: SaveCollectionStep,
  public val tabIds: Array<String>?,
  public val selectedTabIds: Array<String>?,
  public val selectedTabCollectionId: Long,
): NavDirections {
  public override val actionId: Int = R.id.action_global_collectionCreationFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Null arrays are stored as null values under their keys rather than being left out.
      result.putStringArray("tabIds", this.tabIds)
      result.putStringArray("selectedTabIds", this.selectedTabIds)
      result.putLong("selectedTabCollectionId", this.selectedTabCollectionId)
      // The storage choice is made from SaveCollectionStep's class, so it is the same for every
      // instance and throws for a class that implements neither interface.
      if (Parcelable::class.java.isAssignableFrom(SaveCollectionStep::class.java)) {
        result.putParcelable("saveCollectionStep", this.saveCollectionStep as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SaveCollectionStep::class.java)) {
        result.putSerializable("saveCollectionStep", this.saveCollectionStep as Serializable)
      } else {
        throw UnsupportedOperationException(SaveCollectionStep::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionGlobalCollectionCreationFragment

    if (saveCollectionStep != other.saveCollectionStep) return false
    if (tabIds != other.tabIds) return false
    if (selectedTabIds != other.selectedTabIds) return false
    if (selectedTabCollectionId != other.selectedTabCollectionId) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = saveCollectionStep.hashCode()
    // contentHashCode hashes the strings, so two separate arrays holding the same ids contribute
    // the same value; a null array contributes 0.
    result = 31 * result + (tabIds?.contentHashCode() ?: 0)
    result = 31 * result + (selectedTabIds?.contentHashCode() ?: 0)
    // The Long is folded in last, so for example a step hash h, two null arrays and id 0 give 31 *
    // (31 * (31 * h)) + 0.
    result = 31 * result + selectedTabCollectionId.hashCode()
    return result
  }

  /**
   * contentToString prints the elements, or "null" for a null array, instead of the array's
   * identity.
   */
  public override fun toString(): String =
      "ActionGlobalCollectionCreationFragment(saveCollectionStep=$saveCollectionStep, tabIds=${
          tabIds.contentToString()}, selectedTabIds=${selectedTabIds.contentToString()}, selectedTabCollectionId=${selectedTabCollectionId})"
}
