/*
 * Article data read from JSON, with defaults for every field. absoluteUrl puts a fixed https host
 * in front of path and passes the result through appendLayoutPlainParam.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.extensions.appendLayoutPlainParam

@JsonClass(generateAdapter = true)
data class Article(
    val title: String? = "",
    val articleImageUrl: String = "",
    val path: String = "",
    val sponsored: Boolean = false,
    val categoryName: String? = "",
) {
    val absoluteUrl: String
        get() {
            val url = "https://www.homes.test$path"
            return url.appendLayoutPlainParam()
        }
}
