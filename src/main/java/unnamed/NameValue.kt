package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Data of the GraphCustomParameter fragment (`fragment GraphCustomParameter on GACustomParameter
 * { __typename name value }`), read by NameValuePairAdapter.
 */
data class NameValue(
    val __typename: String,
    val name: String,
    val value: String,
) : Fragment.Data
