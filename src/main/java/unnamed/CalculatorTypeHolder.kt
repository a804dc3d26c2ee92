package unnamed

import com.apollographql.apollo.api.n

public class CalculatorTypeHolder {
  public companion object {
    /**
     * Built once when the companion loads and shared by every caller.
     */
    public val calculatorType: n = n.a("Calculator").a()
  }
}
