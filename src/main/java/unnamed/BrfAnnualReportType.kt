/*
 * Keeps one Apollo object type descriptor named BrfAnnualReport, built once and returned on every
 * read of type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class BrfAnnualReportType {
    companion object {
        private val TYPE = ObjectType.Builder("BrfAnnualReport").build()
        val type: ObjectType
            get() = TYPE
    }
}
