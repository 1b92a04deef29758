package mozilla.components.feature.addons

import android.os.Parcel
import android.os.Parcelable

/**
 * An add-on that the add-ons screens show; it travels as a navigation argument, alone or in
 * arrays, so it is [Parcelable].
 */
class Addon : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object CREATOR : Parcelable.Creator<Addon> {
        override fun createFromParcel(source: Parcel) = Addon()

        override fun newArray(size: Int) = arrayOfNulls<Addon>(size)
    }
}
