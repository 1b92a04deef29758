package org.mozilla.fenix.library.history

import android.os.Parcel
import android.os.Parcelable

/**
 * A history item; a history group screen receives an array of them as a [Parcelable] argument.
 */
class History : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(source: Parcel) = History()

        override fun newArray(size: Int) = arrayOfNulls<History>(size)
    }
}
