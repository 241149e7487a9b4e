package app.notify

import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.LineColorModel

/**
 * Subclass that captures ArrayList<LineColorModel> as a generic type for Gson TypeToken.
 */
class LineColorPrefsType : com.google.gson.reflect.TypeToken<ArrayList<LineColorModel>>()
