/*
 * Holds whether the search-mode toolbar is expanded, starting as expanded. postValue lets expand
 * and collapse be called off the main thread, and the value reaches observers later on it.
 */
package se.torlenor.android.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SearchModeToolbarViewModel @Inject constructor() : ViewModel() {

    private val mutableToolbarExpanded = MutableLiveData<Boolean>(true)
    val toolbarExpanded: LiveData<Boolean>
        get() = mutableToolbarExpanded

    fun expandToolbar() {
        mutableToolbarExpanded.postValue(true)
    }

    fun collapseToolbar() {
        mutableToolbarExpanded.postValue(false)
    }
}
