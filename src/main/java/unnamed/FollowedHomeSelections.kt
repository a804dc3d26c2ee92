package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object FollowedHomeSelections {
    private val typenameSelections = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c()
    )

    /**
     * Each failure result type selects its own non-null message field.
     */
    private val notFoundSelections = listOf(
        CompiledField.a(
            "message",
            GraphQLString.type.notNull()
        ).a("notFoundMessage").c()
    )

    private val loginRequiredSelections = listOf(
        CompiledField.a(
            "message",
            GraphQLString.type.notNull()
        ).a("loginRequiredMessage").c()
    )

    private val operationFailedSelections = listOf(
        CompiledField.a(
            "message",
            GraphQLString.type.notNull()
        ).a("operationFailedMessage").c()
    )

    private val idSelections = listOf(
        CompiledField.a(
            "id",
            GraphQLID.type.notNull()
        ).c()
    )

    /**
     * __typename is selected first, so the concrete result type is known. Each inline fragment
     * applies only when that type matches its listed type condition. MyHomeFollowedHome is listed
     * twice: once for __typename and once for id.
     */
    private val resultSelections = listOf(
        CompiledField.a(
            "__typename",
            GraphQLString.type.notNull()
        ).c(),
        CompiledFragment.Builder(
            "MyHomeFollowedHome", listOf("MyHomeFollowedHome")
        ).selections(typenameSelections).build(),
        CompiledFragment.Builder(
            "MyHomeFollowedHomeNotFound", listOf("MyHomeFollowedHomeNotFound")
        ).selections(notFoundSelections).build(),
        CompiledFragment.Builder(
            "MyHomeLoginRequired", listOf("MyHomeLoginRequired")
        ).selections(loginRequiredSelections).build(),
        CompiledFragment.Builder(
            "MyHomeOperationFailed", listOf("MyHomeOperationFailed")
        ).selections(operationFailedSelections).build(),
        CompiledFragment.Builder(
            "MyHomeFollowedHome", listOf("MyHomeFollowedHome")
        ).selections(idSelections).build()
    )

    /**
     * The root field myHomeChangeFollowedHomeDetails is non-null and takes the arguments id and
     * input. Its result shape is resultSelections, one branch per possible type.
     */
    val selections = listOf(
        CompiledField.a(
            "myHomeChangeFollowedHomeDetails", MyHomeChangeFollowedHomeDetailsResultType.type.notNull()
        ).b(
            listOf(
                com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.idFive).value(NameHolder("id")).build(),
                com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.inputOne).value(NameHolder("input")).build()
            )
        ).e(resultSelections).c()
    )
}
