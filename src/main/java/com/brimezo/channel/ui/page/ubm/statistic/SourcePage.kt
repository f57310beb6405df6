/*
 * Defines a closed set of named source values that can be written to and read from an Android
 * Parcel. Each fixed source is a singleton object with a constant name. Any other source is
 * wrapped in ExternalSource with a string supplied by the caller. getName gives the string for
 * both kinds. Each singleton is stored as one placeholder int, and its creator returns that same
 * object. ExternalSource stores its string and is rebuilt as a new instance.
 */
package com.brimezo.channel.ui.page.ubm.statistic

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a when over SourcePage is exhaustive only if it handles every
 * object below and ExternalSource.
 */
sealed class SourcePage(private val name: String) : Parcelable {

    /**
     * Returns the constructor's name. ExternalSource overrides this but returns the same value,
     * because its source is also what it passes to this constructor.
     */
    open fun getName(): String {
        return name;
    }

    /**
     * Zero tells the parcel framework that no file descriptors are written, which holds for every
     * writeToParcel here.
     */
    override fun describeContents(): Int = 0

    /**
     * The creator returns this singleton instead of building an instance, so == and ===
     * comparisons against UnknownPage still match after unparceling.
     */
    object UnknownPage : SourcePage("") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnknownPage> {
            override fun createFromParcel(parcel: Parcel): UnknownPage {
                // The value is discarded, but it must still be read. This moves the read position
                // past the int that writeToParcel wrote, so later values in the same parcel stay
                // aligned.
                parcel.readInt()
                return UnknownPage
            }

            override fun newArray(size: Int): Array<UnknownPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The int carries no information and must stay paired with the readInt in the creator
            // above.
            out.writeInt(1)
        }
    }

    object MainPage : SourcePage("main_page") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainPage> {
            override fun createFromParcel(parcel: Parcel): MainPage {
                parcel.readInt()
                return MainPage
            }

            override fun newArray(size: Int): Array<MainPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object SettingPage : SourcePage("setting_page") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingPage> {
            override fun createFromParcel(parcel: Parcel): SettingPage {
                parcel.readInt()
                return SettingPage
            }

            override fun newArray(size: Int): Array<SettingPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object UbmDetailsPage : SourcePage("ubm_detail") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UbmDetailsPage> {
            override fun createFromParcel(parcel: Parcel): UbmDetailsPage {
                parcel.readInt()
                return UbmDetailsPage
            }

            override fun newArray(size: Int): Array<UbmDetailsPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
    object UbmTripDetailsPage : SourcePage("ubm_trip_detail") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UbmTripDetailsPage> {
            override fun createFromParcel(parcel: Parcel): UbmTripDetailsPage {
                parcel.readInt()
                return UbmTripDetailsPage
            }

            override fun newArray(size: Int): Array<UbmTripDetailsPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object MinePage : SourcePage("mine_page") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinePage> {
            override fun createFromParcel(parcel: Parcel): MinePage {
                parcel.readInt()
                return MinePage
            }

            override fun newArray(size: Int): Array<MinePage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object TripHistoryPage : SourcePage("trip_history_page") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripHistoryPage> {
            override fun createFromParcel(parcel: Parcel): TripHistoryPage {
                parcel.readInt()
                return TripHistoryPage
            }

            override fun newArray(size: Int): Array<TripHistoryPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object PlanPage : SourcePage("plan_page") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanPage> {
            override fun createFromParcel(parcel: Parcel): PlanPage {
                parcel.readInt()
                return PlanPage
            }

            override fun newArray(size: Int): Array<PlanPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object UbmPage : SourcePage("ubm_page") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UbmPage> {
            override fun createFromParcel(parcel: Parcel): UbmPage {
                parcel.readInt()
                return UbmPage
            }

            override fun newArray(size: Int): Array<UbmPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object ActivePage : SourcePage("active_page") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivePage> {
            override fun createFromParcel(parcel: Parcel): ActivePage {
                parcel.readInt()
                return ActivePage
            }

            override fun newArray(size: Int): Array<ActivePage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object UbmWeeklyReportPage : SourcePage("ubm_weekly_report_page") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UbmWeeklyReportPage> {
            override fun createFromParcel(parcel: Parcel): UbmWeeklyReportPage {
                parcel.readInt()
                return UbmWeeklyReportPage
            }

            override fun newArray(size: Int): Array<UbmWeeklyReportPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object UbmWeeklyListPage : SourcePage("ubm_weekly_list_page") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UbmWeeklyListPage> {
            override fun createFromParcel(parcel: Parcel): UbmWeeklyListPage {
                parcel.readInt()
                return UbmWeeklyListPage
            }

            override fun newArray(size: Int): Array<UbmWeeklyListPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * This is a class, not an object, and it does not define equals, so instances compare by
     * reference. An unparceled copy is a new instance and is unequal under == to the one that was
     * written, even with the same source.
     */
    class ExternalSource(val source: String) : SourcePage(source) {
        override fun getName(): String {
            return source
        }

        override fun describeContents(): Int = 0

        /**
         * The source string is the only value written, and the creator below reads it back as the
         * only value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(source)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ExternalSource> {
                override fun createFromParcel(parcel: Parcel): ExternalSource {
                    // The !! throws a NullPointerException if this slot holds null. The
                    // writeToParcel above never writes null, because source is a non-null String.
                    // For example, ExternalSource("push") is stored as the single string "push"
                    // and comes back as a new ExternalSource whose getName returns "push".
                    return ExternalSource(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ExternalSource?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
