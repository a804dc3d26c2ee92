// Written for the build: the schema type of the createLead result, which CreateLeadFields names; its name follows
// the LeadCreateError type of the same result (LeadCreateErrorTypes).
package unnamed

import com.apollographql.apollo.api.ObjectType

object CreateLeadResultType {
  val type: ObjectType = ObjectType.Builder("LeadCreateResult").build()
}
