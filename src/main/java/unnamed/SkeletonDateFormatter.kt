/*
 * Formats millisecond date values as text through formatWithSkeleton. It uses one skeleton for
 * month-year labels and another for selected dates, with a third substituted when the text is a
 * content description. A null input gives a null result, all calls share formatterCache, and
 * equality depends only on the three skeleton strings.
 */
package unnamed

import androidx.compose.material3.internal.formatWithSkeleton
import java.util.LinkedHashMap
import java.util.Locale

internal class SkeletonDateFormatter(
    private val yearSelectionSkeleton: String,
    private val selectedDateSkeleton: String,
    private val selectedDateDescriptionSkeleton: String
) : DateFormatter {

    /**
     * Shared by every format call and passed to formatWithSkeleton; equals and hashCode leave it
     * out, so two instances with different cached contents still compare equal.
     */
    val formatterCache: MutableMap<String, Any> = LinkedHashMap()

    override fun formatMonthYear(monthMillis: Long?, locale: Locale): String? {
        return monthMillis?.let {
            formatWithSkeleton(
                it,
                yearSelectionSkeleton,
                locale,
                formatterCache
            )
        }
    }

    override fun formatDate(
        dateMillis: Long?,
        locale: Locale,
        forContentDescription: Boolean
    ): String? {
        return dateMillis?.let {
            // takeUnless yields null when forContentDescription is true, so the elvis picks
            // selectedDateDescriptionSkeleton; when it is false, selectedDateSkeleton is used.
            formatWithSkeleton(
                it,
                selectedDateSkeleton
                    .takeUnless { forContentDescription }
                    ?: selectedDateDescriptionSkeleton,
                locale,
                formatterCache
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SkeletonDateFormatter) return false
        if (yearSelectionSkeleton != other.yearSelectionSkeleton) return false
        if (selectedDateSkeleton != other.selectedDateSkeleton) return false
        if (selectedDateDescriptionSkeleton != other.selectedDateDescriptionSkeleton) return false
        return true
    }

    override fun hashCode(): Int {
        return yearSelectionSkeleton.hashCode()
            .times(31)
            .plus(selectedDateSkeleton.hashCode())
            .times(31)
            .plus(selectedDateDescriptionSkeleton.hashCode())
    }
}
