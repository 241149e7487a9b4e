/*
 * Response type, a plain list of row items that a top-level JSON array maps onto.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.response

class MainGetLineBasicListResponse : ArrayList<MainGetLineBasicListResponseItem>()
