package com.cydavex.mobiett.models.networkModels.response.handicappedResponse

/**
 * ResponseSubCode defaults to a bare Any(), so it never starts null; the three flags start false.
 */
data class HandicappedResponseData(
    var ResponseCode: String? = "",
    var ResponseDescription: String? = "",
    var ResponseSubCode: Any? = Any(),
    var disabledCardIsSuccess: Boolean? = false, /* engelli oldu mu */
    var mothercardIsSuccess: Boolean? = false,  /* Annelik kartı sonucu geri dönen  */
    var severlyDisabledIsSuccess: Boolean? = false  /* Ağır engelli kartı sonucu geri dönen  */
)
