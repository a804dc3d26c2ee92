/*
 * Holds the GraphQL union type CommonTagsResult, built from the invalid-argument result type and
 * the base tags type.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

public class CommonTagsHolder
{
    public companion object CommonTagsCompanion
    {
        public val COMMON_TAGS_RESULT = UnionType(
            "CommonTagsResult",
            AltResultInvalidArgumentType.Companion.type,
            CommonTagsBaseType.Companion.type
        )
    }
}
