/*
 * Builds the selection tree of a query on the current user's communication preferences as nested
 * Apollo compiled field lists. The lists are put together from the bottom up. Header and topic
 * lists feed the SubscriptionPreferences fragment, and three typed fragments form the union
 * selection. That union sits under subscriptionPreferences with a cioId variable argument, then
 * under communicationPreferences, and finally under me. Only meFields is public, and every other
 * list is nested into it. Declaration order matters: object properties initialize top to bottom,
 * so each list must come before any list that references it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

/**
 * The lists are object properties, so the whole tree is built once, when the object is first
 * accessed.
 */
object MeFieldsHolder {

    // AltResultEntityNotFound

    private val notFoundFields = listOf(
        CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
    )

    // AltResultOperationFailed

    private val operationFailedFields = listOf(
        CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
    )

    // SubscriptionPreferences

    private val headerFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "subtitle",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * Each topic row carries a non-null Int id, a name and its subscribed flag; __typename is
     * requested at every object level of the tree.
     */
    private val topicFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "subscribed",
            type = BooleanType.booleanType.notNull(),
        ).build(),
    )

    /**
     * Selections used when the union resolves to SubscriptionPreferences: a non-null header object
     * and a non-null list of non-null topics.
     */
    private val subscriptionPreferencesFragmentFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "header",
            type = HeaderType.headerType.notNull(),
        ).selections(headerFields).build(),
        CompiledField.Builder(
            name = "topics",
            type = TopicTypes.TOPIC.notNull().list().notNull(),
        ).selections(topicFields).build(),
    )

    // Union

    private val preferencesUnionFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(typeCondition = "AltResultEntityNotFound", possibleTypes = listOf("AltResultEntityNotFound")).selections(notFoundFields).build(),
        CompiledFragment.Builder(typeCondition = "AltResultOperationFailed", possibleTypes = listOf("AltResultOperationFailed")).selections(operationFailedFields).build(),
        CompiledFragment.Builder(typeCondition = "SubscriptionPreferences", possibleTypes = listOf("SubscriptionPreferences")).selections(subscriptionPreferencesFragmentFields).build(),
    )

    /**
     * subscriptionPreferences takes one argument, keyed by CommunicationPreferencesTypes.cioIdKey,
     * whose value is bound to the operation variable cioId when the query runs; its result is read
     * through the union selection in preferencesUnionFields.
     */
    private val subscriptionPreferencesFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "subscriptionPreferences",
            type = SubscriptionPreferencesResultType.type.notNull(),
        )
            .arguments(listOf(
                CompiledArgument.Builder(CommunicationPreferencesTypes.cioIdKey).value(CompiledVariable("cioId")).build()
            ))
            .selections(preferencesUnionFields).build()
    )

    private val communicationPreferencesFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "communicationPreferences",
            type = CommunicationPreferencesTypes.communicationPreferencesType.notNull(),
        ).selections(subscriptionPreferencesFields).build(),
    )

    /**
     * Root of the tree and the only list visible outside the object: the non-null me field with
     * everything below it.
     */
    val meFields = listOf(
        CompiledField.Builder(
            name = "me",
            type = QueryArguments.currentUserType.notNull(),
        ).selections(communicationPreferencesFields).build()
    )

}
