/*
 * Requests the basic district list from the profile form view model's api by naming the
 * helperGetDistrict_basic operation, and returns the raw response as Any?.
 */
package app.ui.profile

import com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.request.HelperGetDistrictBasicRequest
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragmentVM

class ProfileFormGetDistrictCoroutine(
    private val viewModel: ProfileFormFragmentVM
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.api.getDistricts(
            districtGetBasicRequest = HelperGetDistrictBasicRequest(
                "helperGetDistrict_basic"
            )
        )
    }
}
