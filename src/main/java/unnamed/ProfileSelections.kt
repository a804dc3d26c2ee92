/*
 * Describes, as compiled Apollo selections, the broker profile fields a query requests, including
 * nested selections for profileImage and awards. The two private lists are declared first because
 * profileSelections reads them while the object initializes; in reverse order they would still be
 * null at that point.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object ProfileSelections {
    /**
     * The image url always passes ProfileImage.urlArgument with the fixed value
     * BROKER_PROFILE_LARGE.
     */
    private val brokerImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", UrlScalar.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProfileImage.urlArgument)
                        .value("BROKER_PROFILE_LARGE")
                        .build(),
                ),
            )
            .build(),
    )
    /**
     * Used by the awards field, which passes Broker.awardsArgument as true. Each non-null Award
     * item selects the Award fragment with AwardSelections.yearlySelections.
     */
    private val awardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Award", listOf("Award"))
            .selections(AwardSelections.yearlySelections)
            .build(),
    )
    /**
     * name, phoneNumber, textMessageNumber and email are nullable; every other field in this list
     * is notNull.
     */
    val profileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
        CompiledField.Builder("textMessageNumber", GraphQLString.type).build(),
        CompiledField.Builder("email", GraphQLString.type).build(),
        CompiledField.Builder("hasActiveProfile", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("profileImage", ProfileImage.type.notNull())
            .selections(brokerImageSelections)
            .build(),
        CompiledField.Builder("awards", Award.type.notNull().list().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(Broker.awardsArgument)
                        .value(true)
                        .build(),
                ),
            )
            .selections(awardSelections)
            .build(),
        CompiledField.Builder("salesCount", GraphQLInt.type.notNull()).build(),
    )
}
