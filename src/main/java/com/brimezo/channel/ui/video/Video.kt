/*
 * A Parcelable video record whose fields are written and read in one fixed order, so
 * createFromParcel rebuilds the same values that writeToParcel stored.
 */
package com.brimezo.channel.ui.video

import android.os.Parcel
import android.os.Parcelable

data class Video(
		val pitId: String = "",
		val mediaId: String = "",
		val url: String = "",
		val praiseNum: Int = 0,
		val cover: String = "",
		val title: String = "示例出行"
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Video> {
			override fun createFromParcel(parcel: Parcel): Video {
				// The read order must match writeToParcel exactly. The non-null assertions hold
				// for parcels written by it, since every string field is non-null.
				return Video(
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readInt(),
						parcel.readString()!!,
						parcel.readString()!!
				)
			}

			override fun newArray(size: Int): Array<Video?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(pitId)
		parcel.writeString(mediaId)
		parcel.writeString(url)
		parcel.writeInt(praiseNum)
		parcel.writeString(cover)
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}
}
