/*
 * Groups four wrapper types, each holding a display string and offering fixed instances in its
 * companion. As inline value classes they compare by that string, so PrecisionLevel("Fine") equals
 * PrecisionLevel.fine. The constructors are public, so values beyond the listed ones can also be
 * made.
 */
package unnamed

interface ListingOptions {
    @JvmInline
    value class PrecisionLevel(val description: String) {
        /**
         * Overridden to return the bare description, so fine prints as Fine rather than
         * PrecisionLevel(description=Fine).
         */
        override fun toString(): String {
            return description
        }

        companion object {
            public val fine: PrecisionLevel = PrecisionLevel("Fine")

            public val coarse: PrecisionLevel = PrecisionLevel("Coarse")

            public val blunt: PrecisionLevel = PrecisionLevel("Blunt")

            public val none: PrecisionLevel = PrecisionLevel("None")
        }
    }

    /**
     * Unlike PrecisionLevel and FloorPlanType, this type and ViewingType keep the default
     * toString, which prints as DistanceLevel(description=Near).
     */
    @JvmInline
    value class DistanceLevel(val description: String) {
        companion object {
            public val near: DistanceLevel = DistanceLevel("Near")

            public val medium: DistanceLevel = DistanceLevel("Medium")

            public val far: DistanceLevel = DistanceLevel("Far")
        }
    }

    @JvmInline
    value class ViewingType(val description: String) {
        companion object {
            public val physical: ViewingType = ViewingType("Physical")

            public val virtual: ViewingType = ViewingType("Virtual")

            public val none: ViewingType = ViewingType("None")
        }
    }

    @JvmInline
    value class FloorPlanType(val description: String) {
        override fun toString(): String {
            return description
        }

        companion object {
            public val flat: FloorPlanType = FloorPlanType("Flat")

            public val tabletop: FloorPlanType = FloorPlanType("Tabletop")

            public val book: FloorPlanType = FloorPlanType("Book")
        }
    }
}
