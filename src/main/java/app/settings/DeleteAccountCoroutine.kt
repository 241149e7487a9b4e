package app.settings

import com.cydavex.mobiett.models.networkModels.response.profile.deleteuser.DeleteUserData
import com.cydavex.mobiett.models.networkModels.response.profile.deleteuser.DeleteUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.deleteuser.DeleteUserRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.deleteuser.DeleteUserWhere
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragmentVM

/**
 * Builds and sends an "update" query on the "user" table that carries the user id, keyed by email.
 */
internal class DeleteAccountCoroutine(
  private val viewModel: DeleteAccountFormFragmentVM,
  private val userId: String,
  private val email: String
) {

  suspend operator fun invoke(): Any? {
    // The user id goes in the data part, while the email selects the record in where.
    val data = DeleteUserData(userId)
    val where = DeleteUserWhere(email)
    val query = DeleteUserRequestQuery("update", data, where, "user")
    val request = DeleteUserRequest(query)
    // Returns whatever the api call returns, untyped; callers must cast it.
    return viewModel.api.deleteUser(request)
  }
}
