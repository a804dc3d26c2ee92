/*
 * Holds the compiled GraphQL selection for an article object, built once on first access of the
 * object. It has six fields: `__typename`, `path` and `sponsored` are non-null, while
 * `categoryName`, `title` and `articleImageUrl` may be null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object ArticleFieldsHolder {
    /**
     * `articleImageUrl` is typed with the custom `WebUrlScalar` scalar instead of `GraphQLString`,
     * so its value depends on the adapter registered for that scalar.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "path",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "categoryName",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "articleImageUrl",
            type = WebUrlScalar.scalarType,
        ).build(),
        CompiledField.Builder(
            name = "sponsored",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
    )
}
