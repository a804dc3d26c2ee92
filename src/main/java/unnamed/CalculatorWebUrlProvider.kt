package unnamed

public class CalculatorWebUrlProvider {
    public companion object {
        /**
         * Created once with the companion object and shared by every caller.
         */
        public val calculatorWebUrl: wx7 = wx7("CalculatorWebURL", "kotlin.Any")
    }
}
