/*
 * Builds a BankGroup from a calculator group, keeping its description and converting each
 * calculator to a BankItem in order.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.apollo.fragment.GraphCalculatorGroup
import se.torlenor.android.network.graph.extensions.getCalculators

fun GraphCalculatorGroup.toBankGroup(): BankGroup = BankGroup(
    description = description,
    banks = getCalculators().map { it.toBankItem() },
)
