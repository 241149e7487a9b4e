/*
 * Typed list of favorite items that lets Gson parse a JSON array straight into it.
 */
package com.cydavex.mobiett.models.networkModels.response.favorites

class FavoritesResponse : ArrayList<FavoritesResponseItem>()
