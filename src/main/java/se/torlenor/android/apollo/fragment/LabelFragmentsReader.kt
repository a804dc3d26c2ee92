/*
 * A function object that builds a GraphLabel from an Apollo reader; its shared instance is exposed
 * to Java as a static field.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class LabelFragmentsReader : Function1<ResponseReader, GraphLabel> {
  override fun invoke(reader: ResponseReader): GraphLabel = GraphLabel(reader)

  companion object {
    @JvmField
    val instance: LabelFragmentsReader = LabelFragmentsReader()
  }
}
