/*
 * Maps a ResponseReader to GraphMoney by delegating to GraphMoney.invoke; the mapper holds no
 * state, so one shared copy serves every caller.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

/** A GraphMoney mapper implementation. */
class AskingPriceFragmentsGraphMoneyMapper : Function1<ResponseReader, GraphMoney> {
  /**
   * All reading is left to GraphMoney.invoke; this mapper adds no checks of its own.
   */
  override fun invoke(responseReader: ResponseReader): GraphMoney = GraphMoney.invoke(responseReader)

  companion object {
    private val instance: AskingPriceFragmentsGraphMoneyMapper = AskingPriceFragmentsGraphMoneyMapper()

    fun instance(): AskingPriceFragmentsGraphMoneyMapper = instance
  }
}
