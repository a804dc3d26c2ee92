/*
 * Runs a sold-by-us submission and exposes its outcome as a read-only state flow that starts at
 * Loading. Each submitInput call launches a coroutine in viewModelScope and resets the state to
 * Loading. It then publishes the Result the service returns unchanged, while any exception thrown
 * by the service becomes an Error carrying Unavailable.
 */
package se.torlenor.android.sbu.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result
import soldbyus.SoldByUsService
import section.SoldByUsSection
import input.SoldByUsInput

@HiltViewModel
internal class SoldByUsViewModel @Inject constructor(
    private val soldByUsService: SoldByUsService,
) : ViewModel() {

    private val mutableState = MutableStateFlow<Result<SoldByUsSection, SoldByUsService.Progress>>(Result.Loading())
    val state = mutableState.asStateFlow()

    fun submitInput(soldByUsInput: SoldByUsInput) {
        viewModelScope.launch {
            runCatching {
                mutableState.value = Result.Loading()
                soldByUsService.submit(soldByUsInput)
            }
                .onSuccess { mutableState.value = it }
                .onFailure { mutableState.value = Result.Error(SoldByUsService.Unavailable) }
        }
    }
}
