/*
 * Defines Apollo compiled selection sets for a broker profile. The profile list selects contact
 * scalars and three nested objects, each built from one of the smaller lists declared above it.
 * The profileImage url is requested with the BROKER_PROFILE_LARGE argument and awards with a true
 * argument. Award and BrokerAgency contents come from inline fragments whose selections live in
 * BrfYearlySelections and BrokerAgencySelections. Every list starts with __typename. The notNull
 * markers decide which fields are required; name, phoneNumber, textMessageNumber, email and
 * primaryBrokerAgency may be absent.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

/**
 * Object properties initialize in declaration order, so the nested lists must stay above
 * brokerProfileFields. If they moved below it, brokerProfileFields would read them while they are
 * still null during initialization.
 */
object BrokerAgencyFragments {
  /**
   * profileImage
   */
  val brokerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", STRING.scalarType.notNull()).build(),
    CompiledField.Builder("url", URL.scalarType.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(ProfileImage.urlArgument)
          .value("BROKER_PROFILE_LARGE")
          .build()
      ))
      .build()
  )

  /**
   * Award
   */
  val awardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", STRING.scalarType.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Award",
      possibleTypes = listOf("Award")
    )
      .selections(BrfYearlySelections.selections)
      .build()
  )

  /**
   * BrokerAgency
   */
  val brokerAgencyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", STRING.scalarType.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "BrokerAgency",
      possibleTypes = listOf("BrokerAgency")
    )
      .selections(BrokerAgencySelections.selections)
      .build(),
    CompiledField.Builder("id", ID.scalarType.notNull()).build()
  )

  /**
   * BrokerProfile
   */
  val brokerProfileFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", STRING.scalarType.notNull()).build(),
    CompiledField.Builder("id", ID.scalarType.notNull()).build(),
    CompiledField.Builder("name", STRING.scalarType).build(),
    CompiledField.Builder("phoneNumber", STRING.scalarType).build(),
    CompiledField.Builder("textMessageNumber", STRING.scalarType).build(),
    CompiledField.Builder("email", STRING.scalarType).build(),
    CompiledField.Builder("hasActiveProfile", BOOLEAN.scalarType.notNull()).build(),
    CompiledField.Builder("profileImage", ProfileImage.type.notNull())
      .selections(brokerFields)
      .build(),
    CompiledField.Builder("awards", Award.type.notNull().list().notNull())
      .arguments(listOf(
        CompiledArgument.Builder(BrokerProfile.awardsArgument)
          .value(true)
          .build()
      ))
      .selections(awardFields)
      .build(),
    CompiledField.Builder("salesCount", INT.scalarType.notNull()).build(),
    CompiledField.Builder("primaryBrokerAgency", BrokerAgency.type)
      .selections(brokerAgencyFields)
      .build()
  )
}
