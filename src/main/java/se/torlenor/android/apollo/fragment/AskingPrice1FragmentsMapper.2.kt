package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps only AskingPrice1.Fragments; AskingPrice1Mapper reads the enclosing AskingPrice1 itself.
 */
class AskingPrice1FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.AskingPrice1.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.AskingPrice1.Fragments = GraphPropertyListingMedium.AskingPrice1.Fragments.invoke(responseReader)
}
