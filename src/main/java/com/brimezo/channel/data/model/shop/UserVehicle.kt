/*
 * Holds one user's vehicle record, builds display strings from its name fields, and moves the
 * record through Android Parcels. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, and each nullable Long or Int goes after an Int flag: 0 means null and
 * 1 means a value follows. equals and hashCode both cover all thirteen constructor properties, so
 * a new property must be added to them and to both parcel methods.
 */
package com.brimezo.channel.data.model.shop

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so UserVehicle() is valid, and the class is open so subclasses
 * can exist.
 */
open class UserVehicle(
    val id: Long = 0L,
    val baseVehicleId: Long? = 0L, //车型id
    val vin: String? = "",
    val userId: Long = 0L,
    val userVehicleState: Int? = 0, //车辆状态
    val brandName: String? = "", //品牌
    val seriesName: String? = "", //车系
    val modelEngineDisplacement: String? = "", //排量
    val modelYear: Int? = 0, //年款
    val modelName: String? = "", //车型
    val brandPicUrl: String? = "",
    val mileAge: String? = "",
    val carDefault: Int = 2
) : Parcelable {
    /**
     * Appends each non-null part followed by a space, then trims the edges; modelYear 9 and
     * modelName "Sport" give "9 Sport", and both null give "".
     */
    fun displayedSubtitle(): String {
        val builder = StringBuilder()
        modelYear?.let { builder.append(it).append(" ") }
        modelName?.let { builder.append(it).append(" ") }
        return builder.toString().trim()
    }

    /**
     * Built the same way as displayedSubtitle; an empty but non-null field still adds its space,
     * so brand "A", series "" and displacement "1.5" give "A  1.5" with two inner spaces.
     */
    fun displayedTitle(): String {
        val builder = StringBuilder()
        brandName?.let { builder.append(it).append(" ") }
        seriesName?.let { builder.append(it).append(" ") }
        modelEngineDisplacement?.let { builder.append(it).append(" ") }
        return builder.toString().trim()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a base instance, even
        // with identical values.
        if (javaClass != other?.javaClass) return false
        other as UserVehicle
        if (id != other.id) return false
        if (baseVehicleId != other.baseVehicleId) return false
        if (vin != other.vin) return false
        if (userId != other.userId) return false
        if (userVehicleState != other.userVehicleState) return false
        if (brandName != other.brandName) return false
        if (seriesName != other.seriesName) return false
        if (modelEngineDisplacement != other.modelEngineDisplacement) return false
        if (modelYear != other.modelYear) return false
        if (modelName != other.modelName) return false
        if (brandPicUrl != other.brandPicUrl) return false
        if (mileAge != other.mileAge) return false
        if (carDefault != other.carDefault) return false
        return true
    }

    /**
     * Combines the same fields as equals with the multiplier 31, so equal objects hash alike;
     * nulls count as 0 and Int fields are added directly.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (baseVehicleId?.hashCode() ?: 0)
        result = 31 * result + (vin?.hashCode() ?: 0)
        result = 31 * result + userId.hashCode()
        result = 31 * result + (userVehicleState ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (seriesName?.hashCode() ?: 0)
        result = 31 * result + (modelEngineDisplacement?.hashCode() ?: 0)
        result = 31 * result + (modelYear ?: 0)
        result = 31 * result + (modelName?.hashCode() ?: 0)
        result = 31 * result + (brandPicUrl?.hashCode() ?: 0)
        result = 31 * result + (mileAge?.hashCode() ?: 0)
        result = 31 * result + carDefault
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The flag lets createFromParcel tell null apart from a stored value.
        if (baseVehicleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(baseVehicleId)
        }
        // writeString accepts null itself, so String fields need no flag.
        parcel.writeString(vin)
        parcel.writeLong(userId)

        if (userVehicleState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userVehicleState)
        }
        parcel.writeString(brandName)
        parcel.writeString(seriesName)
        parcel.writeString(modelEngineDisplacement)
        if (modelYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modelYear)
        }
        parcel.writeString(modelName)
        parcel.writeString(brandPicUrl)
        parcel.writeString(mileAge)
        parcel.writeInt(carDefault)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserVehicle> {
        override fun createFromParcel(parcel: Parcel): UserVehicle {
            // Kotlin evaluates arguments left to right, so each flag is read before its value and
            // the reads follow the write order exactly.
            return UserVehicle(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserVehicle?> {
            return arrayOfNulls(size)
        }
    }
}
