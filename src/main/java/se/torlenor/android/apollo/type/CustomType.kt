/*
 * Lists the schema's custom scalars. Each one gives its GraphQL type name and the Kotlin class
 * name that its values map to, so input types can write them with writeCustom.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo2.api.ScalarType

enum class CustomType : ScalarType {
  AGERANGE {
    override fun typeName(): String = "AgeRange"

    // Scalars mapped to kotlin.Any have no fixed Kotlin type, so any value is accepted for them.
    override fun className(): String = "kotlin.Any"
  },
  DATETIME {
    override fun typeName(): String = "DateTime"

    // DateTime values are held as Kotlin doubles, not as a date type.
    override fun className(): String = "kotlin.Double"
  },
  DISTANCE {
    override fun typeName(): String = "Distance"

    override fun className(): String = "kotlin.Any"
  },
  GEOMETRYSTRING {
    override fun typeName(): String = "GeometryString"

    override fun className(): String = "kotlin.Any"
  },
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },
  OPENHOUSEWITHIN {
    override fun typeName(): String = "OpenHouseWithin"

    override fun className(): String = "kotlin.Any"
  },
  WEBURL {
    override fun typeName(): String = "WebURL"

    override fun className(): String = "kotlin.String"
  },
  ;
}
