/*
 * A closed set of shapes a details area can take: a list of card sections, or a list of entries
 * with an optional toggle, with or without a title. Each case hand-writes equals, hashCode and
 * toString over all of its fields. Two instances with equal contents therefore compare equal and
 * hash alike, as data classes would, but there are no copy or component functions.
 */
package unnamed

sealed class DetailsSection {
    /**
     * Equality and hash rest only on the section list, so two Cards holding equal lists are equal.
     */
    class Cards(val sections: List<TvSecondLayerSection>) : DetailsSection() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Cards) return false

            if (sections != other.sections) return false

            return true
        }

        override fun hashCode(): Int {
            return sections.hashCode()
        }

        override fun toString(): String {
            return "Cards(sections=$sections)"
        }
    }

    class DetailsWithIllustrations(
        val extraToggle: PredefinedUIToggleSettings?,
        val entries: List<DetailsEntry>
    ) : DetailsSection() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DetailsWithIllustrations) return false

            if (extraToggle != other.extraToggle) return false
            if (entries != other.entries) return false

            return true
        }

        override fun hashCode(): Int {
            // A null toggle counts as 0, then entries is folded in with 31; for example, toggle
            // hash 5 and entries hash 2 give 31*5+2 = 157.
            var result = extraToggle?.hashCode() ?: 0
            result = 31 * result + entries.hashCode()
            return result
        }

        override fun toString(): String {
            return "DetailsWithIllustrations(extraToggle=$extraToggle, entries=$entries)"
        }
    }

    class DetailsWithVendors(
        val title: String,
        val extraToggle: PredefinedUIToggleSettings?,
        val entries: List<DetailsEntry>,
    ) : DetailsSection() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DetailsWithVendors) return false

            if (title != other.title) return false
            if (extraToggle != other.extraToggle) return false
            if (entries != other.entries) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in declared order, title first. Reordering these lines changes the
            // hash values but not equality, so equal objects still hash alike.
            var result = title.hashCode()
            result = 31 * result + (extraToggle?.hashCode() ?: 0)
            result = 31 * result + entries.hashCode()
            return result
        }

        override fun toString(): String {
            return "DetailsWithVendors(title=$title, extraToggle=$extraToggle, entries=$entries)"
        }
    }
}
