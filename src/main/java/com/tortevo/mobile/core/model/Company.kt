/*
 * A club record that can travel in Intents and Bundles by being written to a Parcel and read back
 * as three strings.
 */
package com.tortevo.mobile.core.model

import android.os.Parcel
import android.os.Parcelable

/** A club of the brand. */
data class Company(var uuid: String = "", var name: String = "", var address: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order matters: createFromParcel reads uuid, name and address back in this same
        // order.
        dest.writeString(uuid)
        dest.writeString(name)
        dest.writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Company> {
            override fun createFromParcel(source: Parcel) =
                Company(source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<Company>(size)
        }
    }
}
