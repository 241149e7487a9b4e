/*
 * Declares a concrete ArrayList type holding GetMainLineResponseItem elements.
 */
package com.cydavex.mobiett.models.networkModels.response.mainline

class GetMainLineResponse : java.util.ArrayList<GetMainLineResponseItem>()
