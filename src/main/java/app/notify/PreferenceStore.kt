/*
 * Persists app data in SharedPreferences, with announcements and lists stored as Gson JSON strings
 * under fixed keys. Readers parse those strings back using TypeToken subclasses. List writers read
 * the current list, change it, and re-serialise all of it. Every write is committed asynchronously
 * with apply().
 */
package app.notify

import android.content.SharedPreferences
import com.google.gson.Gson
import com.cydavex.mobiett.models.ecraApi.fetchNotice.AnnouncementResponse
import com.cydavex.mobiett.models.ecraApi.fetchNotice.AnnouncementResponseItem
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.LineColorModel

@Suppress("UNCHECKED_CAST")
class PreferenceStore(val prefs: SharedPreferences, val gson: Gson) {
    fun getAnnouncements(): List<AnnouncementResponseItem>? {
        // Any exception while reading or parsing is printed and treated like a missing entry, so
        // the caller gets null instead of a crash.
        val res : AnnouncementResponse? = try {
            if(prefs.contains("Announcements")){
                val json = prefs.getString("Announcements", null)
                if (json != null) gson.fromJson(json, AnnouncementResponse::class.java) else null
            }else{
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Orders a copy by viewed, ascending, with compareValues placing null values first.
        return res?.sortedWith(ViewedComparator<AnnouncementResponseItem>())
    }

    fun saveAnnouncements(data: AnnouncementResponse) {
        val databString = gson.toJson(data) ?: throw RuntimeException("Data can not be null");
        prefs.edit().putString("Announcements", databString).apply()
    }

    fun saveBusLineSearch(search: BuslineSearchItem?) {
        var searchHistory: ArrayList<BuslineSearchItem> = ArrayList()
        // An absent key reads as the empty string, so the history starts as a new empty list.
        if (!prefs.getString("BusLinesAndBusStopSearch", "")!!.isNullOrEmpty()) {
            searchHistory = Gson().fromJson(
                prefs.getString("BusLinesAndBusStopSearch", ""),
                BuslineSearchListType().type
            )
        }
        // When an entry with the same node code exists, remove(search) drops an element equal to
        // search. The new item is then appended last, so the list runs oldest to newest.
        if (searchHistory.firstOrNull { it.node?.code == search?.node?.code } != null) {
            searchHistory.remove(search)
        }
        searchHistory.add(search!!)
        val saveSearchHistory = gson.toJson(searchHistory)
        prefs.edit().putString("BusLinesAndBusStopSearch", saveSearchHistory).apply()
    }

    fun getBusLineSearchHistory(): ArrayList<BuslineSearchItem>? {
       // With nothing saved, the default empty string makes Gson return null.
       return  gson.fromJson<ArrayList<BuslineSearchItem>>(
            prefs.getString("BusLinesAndBusStopSearch",""),
            BuslineSearchCacheType().type)
    }

    fun shouldShowInfo(infoId: Int): Boolean {
        // Defaults to true, so an info counts as unseen until markInfoShown writes false for that
        // id.
        return prefs.getBoolean("infoShowed$infoId", true)
    }

    fun getLineColors(): ArrayList<LineColorModel>? {
        return gson.fromJson<ArrayList<LineColorModel>>(prefs.getString("lineColor", null), LineColorCacheType().type)
    }
    /** Adds one departure's colour to the list getLineColors reads. */
    fun saveLineColor(model: LineColorModel) {
        // No duplicate check is made, so saving the same model twice stores two entries.
        val colors = getLineColors() ?: ArrayList()
        colors.add(model)
        prefs.edit().putString("lineColor", gson.toJson(colors)).apply()
    }

    fun setSmsCounter(smsCounter:Int) {
        prefs.edit().putInt("SMS_COUNTER", smsCounter).apply()
    }

    /**
     * The first argument is used as the preference key.
     */
    fun saveLong(timeInMillis: String, longn: Long) {
        prefs.edit().putLong(timeInMillis, longn).apply()
    }

    fun removeKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun markInfoShown(resourceId: Int) {
        prefs.edit().putBoolean("infoShowed$resourceId",false).apply()
    }

    class ViewedComparator<T> : Comparator<AnnouncementResponseItem> {
        override fun compare(x: AnnouncementResponseItem, y: AnnouncementResponseItem): Int {
            return compareValues(x.viewed, y.viewed)
        }
    }

    class LineColorCacheType : com.google.gson.reflect.TypeToken<ArrayList<LineColorModel>>()
}
