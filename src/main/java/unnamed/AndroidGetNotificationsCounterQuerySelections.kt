package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The compiled selections of AndroidGetNotificationsCounterQuery, the same fields as its document:
 * me { notificationsCounter { savedListings, subscriptions, myHome { count formattedCount } } }.
 * Each list is declared before the list that nests it.
 */
object AndroidGetNotificationsCounterQuerySelections {
    private val savedListingsType: ObjectType = ObjectType.Builder("NotificationsCounterSavedListingsType").build()
    private val subscriptionsType: ObjectType = ObjectType.Builder("NotificationsCounterSubscriptionsType").build()

    private val countFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("formattedCount", GraphQLString.type.notNull()).build(),
    )

    private val notificationsCounterFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("savedListings", savedListingsType.notNull()).selections(countFields).build(),
        CompiledField.Builder("subscriptions", subscriptionsType.notNull()).selections(countFields).build(),
        CompiledField.Builder("myHome", NotificationsCounterType2.type.notNull()).selections(countFields).build(),
    )

    private val meFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("notificationsCounter", NotificationsCounterType.notificationsCounterType)
            .selections(notificationsCounterFields).build(),
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("me", QueryArguments.currentUserType.notNull()).selections(meFields).build(),
    )
}
