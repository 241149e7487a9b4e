/*
 * BaseViewModel subclass with no members, backing the day selection screen.
 */
package com.cydavex.mobiett.ui.fragments.alarms

import base.BaseViewModel

class AlarmDaySelectFragmentVM : BaseViewModel()
