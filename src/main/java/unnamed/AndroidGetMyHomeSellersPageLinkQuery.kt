/*
 * Defines an Apollo query with no variables that reads the me object's id and its sellersPages
 * with their verifiedSellerUrl. The query text, id and name are fixed constants. dataField
 * describes the same selections in compiled form through MyHomeSellersPageLinkFields.meFields, and
 * dataAdapter turns the response into Data, Me and SellersPage.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class AndroidGetMyHomeSellersPageLinkQuery : Query<AndroidGetMyHomeSellersPageLinkQuery.Data> {

    override fun adapter(): Adapter<Data> = dataAdapter

    override fun document(): String = document

    /**
     * Fixed operation id sent with the document. Being a constant, it does not follow edits to the
     * document text, so change both together.
     */
    override fun id(): String = "c512ee7c0165ab14940fe3e47965d597c78a070aa6448284cc0aa35fbfaafcb9"

    override fun name(): String = "AndroidGetMyHomeSellersPageLink"

    /**
     * The query has no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit = Unit

    override fun rootField(): CompiledField = dataField

    /**
     * Equality is by class alone, since instances carry no variables, so every instance equals
     * every other.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == AndroidGetMyHomeSellersPageLinkQuery::class.java

    override fun hashCode(): Int = AndroidGetMyHomeSellersPageLinkQuery::class.hashCode()

    data class Data(
        val me: Me
    ) : Query.Data

    /**
     * id may be null, but sellersPages is a non-null list that can be empty.
     */
    data class Me(
        val __typename: String,
        val id: String?,
        val sellersPages: List<SellersPage>
    )

    data class SellersPage(
        val __typename: String,
        val verifiedSellerUrl: String
    )

    companion object {
        private val dataField: CompiledField =
            CompiledField.Builder("data", ObjectTypes.queryType).selections(MyHomeSellersPageLinkFields.meFields).build()

        val dataAdapter: Adapter<Data> = SellersPageLinkDataAdapter.obj()

        val document: String =
            "query AndroidGetMyHomeSellersPageLink { me { __typename id sellersPages { __typename verifiedSellerUrl } } }"
    }
}
