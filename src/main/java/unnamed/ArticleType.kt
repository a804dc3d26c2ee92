/*
 * Holds one GraphQL object type named "Article", built once and returned by the getter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ArticleType {
    companion object {
        private val ARTICLE_TYPE: ObjectType = ObjectType.Builder("Article").build()

        fun getArticleType(): ObjectType = ARTICLE_TYPE
    }
}
