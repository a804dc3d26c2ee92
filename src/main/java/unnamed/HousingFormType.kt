/*
 * Exposes one ObjectType for the GraphQL type HousingForm, built once and returned by every
 * housingFormType read.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class HousingFormType {
    companion object {
        private val HOUSING_FORM_TYPE = ObjectType.Builder("HousingForm").build()
        
        val housingFormType: ObjectType
            get() = HOUSING_FORM_TYPE
    }
}
