package com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.response

/**
 * Subclassing ArrayList lets Gson read a top-level JSON array directly.
 */
class MainGetLineBasicSearchResponse : ArrayList<MainGetLineBasicSearchResponseItem>()
