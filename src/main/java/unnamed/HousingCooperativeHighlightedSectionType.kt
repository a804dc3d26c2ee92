package unnamed

import com.apollographql.apollo.api.n

internal class HousingCooperativeHighlightedSectionType {

    companion object {
        /**
         * Built once in the companion and shared by every use.
         */
        val operationType: n = n.a("HousingCooperativeHighlightedSection")
            .a()
    }
}
