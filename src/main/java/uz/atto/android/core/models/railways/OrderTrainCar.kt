/*
 * Parcelable description of the train car on an order, nesting its service class and carrier; all
 * fields default to null.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderTrainCar(
    val type: String? = null,
    val number: String? = null,
    val addSigns: String? = null,
    val classService: OrderClassService? = null,
    val carrier: OrderCarrier? = null
) : Parcelable
