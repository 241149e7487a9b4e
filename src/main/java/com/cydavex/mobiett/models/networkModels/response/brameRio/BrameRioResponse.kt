/*
 * Wraps a list of stop result items as one named concrete type.
 */
package com.cydavex.mobiett.models.networkModels.response.brameRio

import java.util.ArrayList

class BrameRioResponse : ArrayList<BrameRioResponseItem>()
