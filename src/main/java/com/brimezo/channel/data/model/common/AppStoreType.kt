/*
 * Describes one app store entry and implements Parcelable by hand, so it can be passed through an
 * Android Parcel. writeToParcel and CREATOR must write and read the six fields in the same order.
 */
package com.brimezo.channel.data.model.common

import android.os.Parcel
import android.os.Parcelable

data class AppStoreType(
    val storeName: String = "",
    val storePackageName: String = "",
    val storeVersionName: String = "",
    val storeVersionCode: Int = 0,
    val apkExist: Boolean = false,
    val forceAppStoreUpdate: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(storeName)
        out.writeString(storePackageName)
        out.writeString(storeVersionName)
        out.writeInt(storeVersionCode)
        // Booleans are stored as 1 or 0 ints and read back as true for any nonzero value.
        out.writeInt(if (apkExist) 1 else 0)
        out.writeInt(if (forceAppStoreUpdate) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppStoreType> = object : Parcelable.Creator<AppStoreType> {
            override fun createFromParcel(parcel: Parcel): AppStoreType {
                // Reads in the exact write order; the !! calls throw if the parcel holds a null
                // string.
                return AppStoreType(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<AppStoreType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
