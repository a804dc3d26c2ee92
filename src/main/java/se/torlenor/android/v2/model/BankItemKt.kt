/*
 * Converts a calculator into a BankItem, turning its id into a string or leaving it null.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.apollo.fragment.GraphCalculator

fun GraphCalculator.toBankItem(): BankItem = BankItem(
    id = id?.toString(),
    imageUrl = imageUrl,
    name = name,
    url = url,
)
