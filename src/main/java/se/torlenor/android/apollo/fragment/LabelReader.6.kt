package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Passes the reader unchanged to Label's companion invoke and keeps no state.
 */
object LabelReader : Function1<ResponseReader, GraphPropertyListingMedium.Label> {
    override fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Label {
        return GraphPropertyListingMedium.Label.invoke(reader)
    }
}
