/*
 * Turns a ResponseReader into a GraphMoney fragment by handing it to GraphMoney.invoke, and
 * exposes that step as a plain function object.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

/** A GraphMoney mapper implementation. */
class AskingPrice1FragmentsGraphMoneyMapper : Function1<ResponseReader, GraphMoney> {
  override fun invoke(responseReader: ResponseReader): GraphMoney = GraphMoney.invoke(responseReader)

  companion object {
    // One stateless mapper, built once with the companion and returned by every instance() call.
    private val instance: AskingPrice1FragmentsGraphMoneyMapper = AskingPrice1FragmentsGraphMoneyMapper()

    fun instance(): AskingPrice1FragmentsGraphMoneyMapper = instance
  }
}
