package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

/**
 * Companion invoke as a function value producing a GraphMoney from the given reader.
 */
internal val SquareMeterPriceMoneyReader: (ResponseReader) -> GraphMoney = GraphMoney.Companion::invoke
