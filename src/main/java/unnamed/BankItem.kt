/*
 * Bank entry data; id defaults to null and visible to true.
 */
package unnamed

data class BankItem(
    val id: String? = null,
    val imageUrl: String,
    val name: String,
    val url: String,
    val visible: Boolean = true
)
