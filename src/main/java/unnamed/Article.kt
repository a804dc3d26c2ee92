/*
 * Holds one article's display data as an immutable value and builds its web address from the
 * relative path. The companion supplies one sample article and a persistent list of three fixed
 * samples. fullUrl is computed on each read, so it always follows the current path.
 */
package unnamed

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.domain.extensions.appendLayoutPlainParam

@Immutable
data class Article(
    val title: String? = "",
    val articleImageUrl: String = "",
    val path: String = "",
    val sponsored: Boolean = false,
    val categoryName: String? = ""
) {
    val fullUrl: String
        get() {
            val base = "https://www.homeportal.test$path"
            // Returns whatever appendLayoutPlainParam produces from the joined address.
            return base.appendLayoutPlainParam()
        }

    companion object {

        val sampleArticle = Article(
            title = "Köparbarometern april: Boprisförväntningarna stiger",
            articleImageUrl = "https://www.homeportal.example/listing",
            path = "/artiklar/bostadsmarknaden/2023/04/05/koparbarometern-april-boprisforvantningarna-stiger",
            sponsored = false,
            categoryName = "Bostadsmarknaden"
        )

        val sampleArticles = persistentListOf(
            Article(
                title = "Köparbarometern april: Boprisförväntningarna stiger",
                articleImageUrl = "https://www.homeportal.example/listing",
                path = "/artiklar/bostadsmarknaden/2023/04/05/koparbarometern-april-boprisforvantningarna-stiger",
                sponsored = false,
                categoryName = "Bostadsmarknaden"
            ),
            Article(
                title = "Det bör du renovera innan flyttlasset går",
                articleImageUrl = "https://www.homeportal.example/listing",
                path = "/artiklar/guider/2023/04/03/offerta-det-bor-du-renovera-innan-flyttlasset-gar",
                sponsored = true,
                categoryName = "Guider"
            ),
            Article(
                title = "Så ska du tänka när du besiktigar villan",
                articleImageUrl = "https://www.homeportal.example/listing",
                path = "/artiklar/bygga-hus/2023/04/03/tank-sa-har-nar-du-besiktigar-huset",
                sponsored = true,
                categoryName = "Bygga hus"
            )
        )
    }
}
