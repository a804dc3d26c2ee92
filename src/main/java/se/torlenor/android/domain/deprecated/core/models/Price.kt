/*
 * Holds an integer amount with a currency and formats it for display.
 */
package se.torlenor.android.domain.deprecated.core.models

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Deprecated("Use Domain models or Apollo models")
@Parcelize
data class Price (
    var value: Int = 0,
    val currency: String? = "",
) : Parcelable {
    /**
     * Groups thousands with spaces, so 1234567 with "kr" gives "1 234 567 kr"; zero or negative
     * values give an empty string.
     */
    fun toDisplayString(): String =
        if (value > 0) String.format(Locale.US, "%,d", value).replace(',', ' ') + " " + currency
        else ""
}
