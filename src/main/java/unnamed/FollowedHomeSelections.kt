package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

object FollowedHomeSelections {
    private val typenameSelections = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(CustomScalars.type)).c()
    )

    /**
     * Each failure result type selects its own non-null message field.
     */
    private val notFoundSelections = listOf(
        CompiledField.a(
            "message",
            CompiledGraphQL._notNull(CustomScalars.type)
        ).a("notFoundMessage").c()
    )

    private val loginRequiredSelections = listOf(
        CompiledField.a(
            "message",
            CompiledGraphQL._notNull(CustomScalars.type)
        ).a("loginRequiredMessage").c()
    )

    private val operationFailedSelections = listOf(
        CompiledField.a(
            "message",
            CompiledGraphQL._notNull(CustomScalars.type)
        ).a("operationFailedMessage").c()
    )

    private val idSelections = listOf(
        CompiledField.a(
            "id",
            CompiledGraphQL._notNull(IdType.type)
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
            CompiledGraphQL._notNull(CustomScalars.type)
        ).c(),
        CompiledInlineFragment.Builder(
            "MyHomeFollowedHome", listOf("MyHomeFollowedHome")
        ).selections(typenameSelections).build(),
        CompiledInlineFragment.Builder(
            "MyHomeFollowedHomeNotFound", listOf("MyHomeFollowedHomeNotFound")
        ).selections(notFoundSelections).build(),
        CompiledInlineFragment.Builder(
            "MyHomeLoginRequired", listOf("MyHomeLoginRequired")
        ).selections(loginRequiredSelections).build(),
        CompiledInlineFragment.Builder(
            "MyHomeOperationFailed", listOf("MyHomeOperationFailed")
        ).selections(operationFailedSelections).build(),
        CompiledInlineFragment.Builder(
            "MyHomeFollowedHome", listOf("MyHomeFollowedHome")
        ).selections(idSelections).build()
    )

    /**
     * The root field myHomeChangeFollowedHomeDetails is non-null and takes the arguments id and
     * input. Its result shape is resultSelections, one branch per possible type.
     */
    val selections = listOf(
        CompiledField.a(
            "myHomeChangeFollowedHomeDetails", CompiledGraphQL._notNull(MyHomeChangeFollowedHomeDetailsResultType.type)
        ).b(
            listOf(
                com.apollographql.apollo.api.e.a(ApiFieldDefinitions.idFive).b(NameHolder("id")).a(),
                com.apollographql.apollo.api.e.a(ApiFieldDefinitions.inputOne).b(NameHolder("input")).a()
            )
        ).e(resultSelections).c()
    )
}
