/*
 * Exposes one Apollo ObjectType named Calculator, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class CalculatorTypeHolder {
  public companion object {
    public val calculatorType: ObjectType = ObjectType.Builder("Calculator").build()
  }
}
