package app.busline

import androidx.navigation.fragment.FragmentNavigator
import com.google.gson.Gson
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch
import app.notify.NodeListType

class FavoriteSaveFunction(
     private val receiver: BuslinesAndBusStopSearch
) : (BuslineSearchItem?, Int, FragmentNavigator.Extras?) -> Unit {
    override fun invoke(
        model: BuslineSearchItem?,
        pos: Int,
        extras: FragmentNavigator.Extras?,
    ) {
        model?.let { model ->
            receiver.baseSharedHelper.apply {
                val node = model.node

                // Read the saved nodes from SharedPreferences
                val list: ArrayList<Node?> = arrayListOf()
                // A missing key gives "", which skips parsing. The !! holds only if the stored
                // value itself is never null.
                val allRecordsJson = prefs.getString("BusLineSearch", "")!!
                if (allRecordsJson.isNotEmpty()) {
                    val type = NodeListType().type
                    list.addAll(Gson().fromJson(allRecordsJson, type))
                }

                // Remove the node if a record with the same code already exists
                val existingRecord = list.find { it?.code == node?.code }
                if (existingRecord != null) {
                    list.remove(node)
                }

                // Append the node to the end of the list
                list.add(node!!)

                // Save the updated list back to SharedPreferences
                val newRecordsArrayListJson = gson.toJson(list)
                // The save with apply() runs in the background. addToFavorites still runs even if
                // it has not finished.
                prefs.edit().putString("BusLineSearch", newRecordsArrayListJson).apply()

                receiver.addToFavorites(model)
            }
        }
    }
}
