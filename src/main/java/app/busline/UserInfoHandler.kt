/*
 * Takes a list of user records and keeps only those with no deleteddate. The first kept record is
 * published to the view model's userInfoItem, and its istcardno, if present, is copied into the
 * fragment's mifareId.
 */
package app.busline

import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment

import java.util.ArrayList

class UserInfoHandler(private val fragment: BusStopDetailFragment) : (UserInfoList?) -> Unit {
    override fun invoke(users: UserInfoList?) {
        // A null or empty list leaves both userInfoItem and mifareId unchanged.
        if (users != null && !users.isEmpty() && users.size > 0) {
            val userInfoList = ArrayList<UserInfoItem>()
            for (item in users) {
                if (item.deleteddate == null) {
                    userInfoList.add(item)
                }
            }

            if (userInfoList.isNotEmpty()) {
                fragment.viewModel.userInfoItem.value = userInfoList[0]
                // A null card number leaves any earlier mifareId in place.
                if (userInfoList.first().istcardno != null) {
                    fragment.mifareId = userInfoList.first().istcardno.toString()
                }
            }
        }
    }
}
