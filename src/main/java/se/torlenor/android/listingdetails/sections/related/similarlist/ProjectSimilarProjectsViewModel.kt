/*
 * Exposes a similar-projects result as read-only LiveData and derives from it whether the result
 * has any items. It also exposes a private event channel of strings to observers only as LiveData.
 */
package se.torlenor.android.listingdetails.sections.related.similarlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import dagger.hilt.android.lifecycle.HiltViewModel

import et.EventChannel

import hq.hasElements

import javax.inject.Inject

import tt.SimilarProjectsResult

import vp.TrackingConfigsAware
import vp.TrackingConfigsHolder

@HiltViewModel
class ProjectSimilarProjectsViewModel @Inject constructor(

) : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    private val mutableResult = MutableLiveData<SimilarProjectsResult>()

    val result: LiveData<SimilarProjectsResult> = mutableResult

    /**
     * This is computed only when result holds a value, so it stays empty until a result arrives.
     */
    val hasItems: LiveData<Boolean> = result.map { it.items.hasElements() }


    private val textChannel = EventChannel<String>()

    /**
     * Exposing the channel typed as LiveData lets observers read it without being able to post to
     * it.
     */
    val text: LiveData<String> = textChannel
}
