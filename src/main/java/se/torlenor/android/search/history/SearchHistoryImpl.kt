package se.torlenor.android.search.history

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.core.network.dtos.ListingSearch
import java.io.IOException
import unnamed.Logger2 as Logger

class SearchHistoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    moshi: Moshi
) : SearchHistory {

    /**
     * The parameterized type lets Moshi read and write the list with its element type.
     */
    private val jsonAdapter =
        moshi.adapter<List<ListingSearch>>(Types.newParameterizedType(MutableList::class.java, ListingSearch::class.java))

    override fun allEntries(): List<ListingSearch> {
        // A missing key reads as a serialized empty list, so a new install yields an empty
        // history.
        val json = sharedPreferences.getString(SEARCH_HISTORY_KEY, defaultSearchHistory())
        when (json != null) {
            true -> {
                val searchHistoryFromJson = try {
                    jsonAdapter.fromJson(json)
                } catch (e: IOException) {  // Unreadable stored history is logged and reset
                    Logger.d(e)
                    clear()
                    null
                }

                return searchHistoryFromJson ?: listOf()
            }
            false -> return listOf()
        }
    }

    override fun lastEntry(): ListingSearch {
        val all = allEntries()
        return when (all.isNotEmpty()) {
            true -> all[0]
            // An empty history gives a default ListingSearch instead of null.
            false -> ListingSearch()
        }
    }

    override fun clear() {
        with(sharedPreferences.edit()) {
            putString(SEARCH_HISTORY_KEY, defaultSearchHistory())
            apply()
        }
    }

    override fun push(listingSearch: ListingSearch) {
        run {
            // Only the newest entry is compared, so a search equal to an older entry is still
            // pushed and appears twice.
            if (lastEntry() != listingSearch) {
                val entries = allEntries().toMutableList()

                entries.add(0, listingSearch)

                // One entry is added per push, so dropping a single oldest entry keeps at most 15,
                // for example 16 entries become 15.
                if (entries.size > MAX_ENTRIES) {
                    entries.removeAt(entries.size - 1)
                }

                with(sharedPreferences.edit()) {
                    putString(SEARCH_HISTORY_KEY, jsonAdapter.toJson(entries))
                    apply()
                }
            }
        }
    }

    override suspend fun getPreviousSearches(search: ListingSearch, maxCount: Int): List<ListingSearch> =
        withContext(Dispatchers.IO) {
            allEntries()
                .asSequence()
                .distinct()
                .filter { it.isNonEmptyAndDifferent(search) }
                .take(maxCount)
                .toMutableList()
        }

    private fun ListingSearch.isNonEmptyAndDifferent(search: ListingSearch) = !this.locationsNameToString().isNullOrEmpty() && this != search

    private fun defaultSearchHistory() = jsonAdapter.toJson(listOf())

    companion object {

        const val SEARCH_HISTORY_KEY = "SEARCH_HISTORY_KEY"

        private const val MAX_ENTRIES = 15
    }
}
