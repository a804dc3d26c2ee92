/*
 * Holds the articles result and reports article clicks to GA4. Writes go through postResult;
 * result exposes the value read-only, and hasResult maps it through isNotNullOrEmpty on its
 * articles.
 */
package se.torlenor.android.listingdetails.sections.articles

import analytics.Ga4Tracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.isNotNullOrEmpty
import javax.inject.Inject
import results.ArticleResult
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertyArticlesViewModel @Inject constructor(
    val ga4Tracker: Ga4Tracker
) : ViewModel(),
    TrackingConfigsAware by TrackingConfigsHolder() {

    private val results = MutableLiveData<ArticleResult>()
    val result: LiveData<ArticleResult> = results
    val hasResult: LiveData<Boolean> = result.map { isNotNullOrEmpty(it?.articles) }

    /**
     * Tracking
     */
    fun trackArticleLink(linkUrl: String, title: String?, position: Int) {
        // Nothing is sent while the delegated TrackingConfigsHolder has no page set.
        trackingConfigs.page?.let { page ->
            ga4Tracker.trackArticleClick(linkUrl, title, position, page)
        }
    }

    fun postResult(result: ArticleResult) {
        // postValue allows calls from any thread, but the value is set later on the main thread.
        results.postValue(result)
    }
}
