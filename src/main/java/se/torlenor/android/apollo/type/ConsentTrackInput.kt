/*
 * Wraps a list of consent selections as a GraphQL input object. Its marshaller writes them as a
 * single list field.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ConsentTrackInput(
    val consentSelections: List<ConsentSelection>
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeList("consentSelections") { listItemWriter ->
            consentSelections.forEach {
                // Each selection is nested as an object through its own marshaller, in list order.
                listItemWriter.writeObject(it.marshaller())
            }
        }
    }
}
