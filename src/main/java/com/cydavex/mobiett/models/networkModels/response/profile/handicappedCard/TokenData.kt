/*
 * Carries three string fields whose default values apply when the constructor gets no arguments.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard

data class TokenData(
    var command: String = "login.lgU&pvv",
    var id: String = "service-user",
    var password: String = "YOUR_PASSWORD"
)
