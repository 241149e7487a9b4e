package app.notify

import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.LineColorModel

/**
 * Subclass that captures ArrayList<LineColorModel> as a generic type for l9.a_2.
 */
class LineColorListType : l9.a_2<ArrayList<LineColorModel>>()
