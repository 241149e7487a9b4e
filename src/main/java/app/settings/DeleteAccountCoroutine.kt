package app.settings

import com.cydavex.mobiett.models.networkModels.response.profile.deleteuser.DeleteUserData
import com.cydavex.mobiett.models.networkModels.response.profile.deleteuser.DeleteUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.deleteuser.DeleteUserRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.deleteuser.DeleteUserWhere
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragmentVM

/**
 * Builds and sends an "update" query on the "user" table that sets the deletion date, keyed by user id.
 */
internal class DeleteAccountCoroutine(
  private val viewModel: DeleteAccountFormFragmentVM,
  private val deleteDate: String,
  private val userId: String
) {

  suspend operator fun invoke(): Any? {
    // The deletion date goes in the data part, while the user id selects the record in where.
    val data = DeleteUserData(deleteDate)
    val where = DeleteUserWhere(userId)
    val query = DeleteUserRequestQuery("update", data, where, "user")
    val request = DeleteUserRequest(query)
    // Returns whatever the api call returns, untyped; callers must cast it.
    return viewModel.api.deleteUser(request)
  }
}
