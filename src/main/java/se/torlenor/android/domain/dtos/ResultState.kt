/*
 * Extension helpers for ContentState. The flow operator holds on to the latest Success while later
 * non-success states arrive. The two map functions transform the value or the error and pass every
 * other state through with its new type.
 */
package se.torlenor.android.domain.dtos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan

/**
 * Example: Success(a), Loading, Error, Success(b) emits Success(a) once and then Success(b). The
 * null seed is dropped, and the repeated Success(a) is removed by distinctUntilChanged. A Loading
 * or Error that comes before any Success still passes through.
 */
fun <T,E>Flow<ContentState<T,E>>.keepSuccessIfNextNotSuccess() : Flow<ContentState<T,E>> {
  // Keep the last success while the following states are not successes
  return scan<ContentState<T, E>, ContentState<T, E>?>(null) { a, b -> if((a is ContentState.Success) && (b !is ContentState.Success)) a else b }
    .mapNotNull { it }
      .distinctUntilChanged()
}

/**
 * Loading carries no payload, so a new instance is built with the target value type.
 */
fun <T1, T2, E> ContentState<T1, E>.map(closure: (T1) -> T2): ContentState<T2, E> {
  return when (this) {
    is ContentState.Success -> ContentState.Success(closure(value))
    is ContentState.Error -> ContentState.Error(error)
    is ContentState.Loading -> ContentState.Loading()
  }
}

fun <T, EX, EY> ContentState<T, EX>.mapError(closure: (EX) -> EY): ContentState<T, EY> {
  return when (this) {
    is ContentState.Success -> ContentState.Success(value)
    is ContentState.Error -> ContentState.Error(closure(error))
    is ContentState.Loading -> ContentState.Loading()
  }
}
