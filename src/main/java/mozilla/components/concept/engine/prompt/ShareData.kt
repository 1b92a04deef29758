package mozilla.components.concept.engine.prompt

import android.os.Parcel
import android.os.Parcelable

/**
 * Something to share; the share sheet receives an array of them as a [Parcelable] argument.
 */
class ShareData : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object CREATOR : Parcelable.Creator<ShareData> {
        override fun createFromParcel(source: Parcel) = ShareData()

        override fun newArray(size: Int) = arrayOfNulls<ShareData>(size)
    }
}
