package unnamed

import com.apollographql.apollo.api.n

object LabelType {
   /**
    * Built once, on the first access to LabelType.
    */
   val LABEL: n = n.a("Label").a()
}
