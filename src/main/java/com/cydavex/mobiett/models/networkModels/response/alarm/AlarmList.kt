/*
 * A named ArrayList of AlarmResponseItem that adds no members.
 */
package com.cydavex.mobiett.models.networkModels.response.alarm

class AlarmList : ArrayList<AlarmResponseItem>()
