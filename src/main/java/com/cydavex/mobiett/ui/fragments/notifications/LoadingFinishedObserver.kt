/*
 * Observer callback that, whenever invoked with any value including null, clears the notifications
 * fragment's progress views and hides its empty-state text.
 */
package com.cydavex.mobiett.ui.fragments.notifications

import extensions.hide as invisible

class LoadingFinishedObserver(private val fragment: NotificationsFragment) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        with(fragment) {
            stopProgress()
            hideProgressBar()
            binding?.emptyText?.let { it.invisible() }
        }
    }
}
