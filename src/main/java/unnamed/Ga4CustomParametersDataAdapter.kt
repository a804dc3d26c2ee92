/*
 * Reads and writes the data of AndroidGa4CustomParametersQuery: three root searches, each with a
 * __typename, a total and a list of custom parameters. One generic SearchAdapter serves all three
 * searches. The lambdas given to each instance build and take apart that search's own data class
 * and parameter class, so the JSON handling is written only once. Each parameter object is read
 * twice: first for its __typename, then, after a rewind, by NameValuePairAdapter for the
 * fragment's name and value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads the answer of [AndroidGa4CustomParametersQuery]: the three aliased searches, each with its
 * total and its custom parameters (the GraphCustomParameter fragment's name and value).
 */
object Ga4CustomParametersDataAdapter : Adapter<AndroidGa4CustomParametersQuery.GaCustomParametersData> {
    /**
     * The order must match the when branches in fromJson, and all three keys are required.
     */
    private val RESPONSE_NAMES = listOf("forSale", "upcoming", "searchSales")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGa4CustomParametersQuery.GaCustomParametersData {
        var forSale: AndroidGa4CustomParametersQuery.ForSale? = null
        var upcoming: AndroidGa4CustomParametersQuery.Upcoming? = null
        var searchSales: AndroidGa4CustomParametersQuery.SearchSales? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> forSale = ForSaleAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> upcoming = UpcomingAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> searchSales = SearchSalesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing root search throws through missingField. If all three are absent, forSale is
        // reported, because it is checked first.
        return AndroidGa4CustomParametersQuery.GaCustomParametersData(
            forSale = forSale ?: missingField(reader, "forSale"),
            upcoming = upcoming ?: missingField(reader, "upcoming"),
            searchSales = searchSales ?: missingField(reader, "searchSales"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGa4CustomParametersQuery.GaCustomParametersData,
    ) {
        writer.name("forSale")
        ForSaleAdapter.obj().toJson(writer, customScalarAdapters, value.forSale)
        writer.name("upcoming")
        UpcomingAdapter.obj().toJson(writer, customScalarAdapters, value.upcoming)
        writer.name("searchSales")
        SearchSalesAdapter.obj().toJson(writer, customScalarAdapters, value.searchSales)
    }

    /** One search's `__typename total gaCustomParameters { __typename ...GraphCustomParameter }`. */
    private class SearchAdapter<S, P>(
        private val parameter: (String, NameValue) -> P,
        private val typenameOf: (P) -> String,
        private val nameValueOf: (P) -> NameValue,
        private val build: (String, Int, List<P>) -> S,
        private val parts: (S) -> Triple<String, Int, List<P>>,
    ) : Adapter<S> {
        /**
         * These are the JSON keys of one search. gaCustomParameters keeps its schema name here
         * because the document gives it no alias.
         */
        private val names = listOf("__typename", "total", "gaCustomParameters")
        /**
         * Works on the same buffered object in two passes. It only works because the parameters
         * are read through obj(true) in fromJson below.
         */
        private val parameterAdapter = object : Adapter<P> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): P {
                var typename: String? = null
                // Takes only __typename. The loop runs until selectName finds no further
                // __typename key, and other keys are left for the fragment pass.
                while (reader.selectName(TYPENAME) == 0) {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                // The fragment's adapter reads the same object again from its start.
                reader.rewind()
                val nameValue = NameValuePairAdapter.fromJson(reader, customScalarAdapters)
                // __typename is checked after the fragment has been read, so a parameter without
                // it throws only at this point.
                return parameter(typename ?: missingField(reader, "__typename"), nameValue)
            }

            // Writes __typename and then the fragment's fields into the same object. This is the
            // flat shape that fromJson reads back.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: P) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, typenameOf(value))
                NameValuePairAdapter.toJson(writer, customScalarAdapters, nameValueOf(value))
            }
        }

        /**
         * Every search follows the same pattern: read the three keys in any order, then throw
         * through missingField for the first one missing, in the order __typename, total,
         * gaCustomParameters.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): S {
            var typename: String? = null
            var total: Int? = null
            var parameters: List<P>? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> parameters = parameterAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return build(
                typename ?: missingField(reader, "__typename"),
                total ?: missingField(reader, "total"),
                parameters ?: missingField(reader, "gaCustomParameters"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: S) {
            // parts returns the three values in the order build takes them, so a search class is
            // built and taken apart by a matching pair of lambdas.
            val (typename, total, parameters) = parts(value)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, typename)
            writer.name("total")
            IntAdapter.toJson(writer, customScalarAdapters, total)
            writer.name("gaCustomParameters")
            parameterAdapter.obj(true).list().toJson(writer, customScalarAdapters, parameters)
        }
    }

    /**
     * Declared before the three search adapters, so it is already initialized when they are
     * created. It is read only when a parameter is parsed.
     */
    private val TYPENAME = listOf("__typename")

    /**
     * The three instances differ only in the classes they build. GaCustomParameter,
     * GaCustomParameter1 and GaCustomParameter2 are separate parameter types for forSale, upcoming
     * and searchSales.
     */
    private val ForSaleAdapter = SearchAdapter(
        AndroidGa4CustomParametersQuery::GaCustomParameter, { it.__typename }, { it.graphCustomParameter },
        AndroidGa4CustomParametersQuery::ForSale, { Triple(it.__typename, it.total, it.gaCustomParameters) },
    )

    private val UpcomingAdapter = SearchAdapter(
        AndroidGa4CustomParametersQuery::GaCustomParameter1, { it.__typename }, { it.graphCustomParameter },
        AndroidGa4CustomParametersQuery::Upcoming, { Triple(it.__typename, it.total, it.gaCustomParameters) },
    )

    private val SearchSalesAdapter = SearchAdapter(
        AndroidGa4CustomParametersQuery::GaCustomParameter2, { it.__typename }, { it.graphCustomParameter },
        AndroidGa4CustomParametersQuery::SearchSales, { Triple(it.__typename, it.total, it.gaCustomParameters) },
    )
}
