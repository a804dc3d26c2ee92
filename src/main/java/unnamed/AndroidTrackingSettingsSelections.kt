/*
 * Assembles the tracking settings selection bottom up. The object type and its child fields are
 * private values that root combines into one required field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The compiled selections of AndroidTrackingSettingsQuery, the same fields as its document:
 * applicationSettings { __typename trackingEnabled trackingDomain }.
 */
object AndroidTrackingSettingsSelections {
    private val applicationSettingsType: ObjectType = ObjectType.Builder("ApplicationSettings").build()

    /**
     * Only trackingDomain lacks notNull(), so it is the one child field a response may leave null.
     */
    private val applicationSettingsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("trackingEnabled", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("trackingDomain", GraphQLString.type).build(),
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("applicationSettings", applicationSettingsType.notNull())
            .selections(applicationSettingsFields).build(),
    )
}
