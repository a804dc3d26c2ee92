/*
 * Holds a title, a list of seller decisions, and decision and date label strings; it extends
 * EmptyBase2.
 */
package unnamed

class SellerDecisionHistory(
    val title: String,
    val history: List<SellerDecision>,
    val decisionLabel: String,
    val dateLabel: String,
) : EmptyBase2()
