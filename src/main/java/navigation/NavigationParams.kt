package navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * What the ride status asks the home screen to offer: rating a ride, with the delivery it came
 * with, or a delivery request. A flow navigator hands them to the flow it starts in its Bundle.
 */
sealed class NavigationParams : Parcelable {

    data class Rating(val delivery: Delivery) : NavigationParams() {

        override fun writeToParcel(dest: Parcel, flags: Int) = delivery.writeToParcel(dest, flags)

        companion object {
            @JvmField
            val CREATOR = parcelCreator { Rating(Delivery(it.readString())) }
        }
    }

    data class Delivery(val label: String? = null) : NavigationParams() {

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(label)

        companion object {
            @JvmField
            val CREATOR = parcelCreator { Delivery(it.readString()) }
        }
    }

    override fun describeContents() = 0
}

private inline fun <reified T> parcelCreator(crossinline read: (Parcel) -> T) = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = read(source)
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
