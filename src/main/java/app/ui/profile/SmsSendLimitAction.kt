/*
 * Rate-limits sending of SMS validation codes using three values in shared preferences: a send
 * counter, the time of the first send in a round and the time a lock started.
 */
package app.ui.profile

import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragment
import com.cydavex.otobusumnerede.R

internal class SmsSendLimitAction(
    private val fragment: SmsValidateFragment
) : () -> Unit {
    override fun invoke() {
        var smsCounter = fragment.baseSharedHelper.prefs.getInt("SMS_COUNTER", 0)
        val smsFirstTime = fragment.baseSharedHelper.prefs.getLong("SMS_TIME", 0L)
        val smsLockTime = fragment.baseSharedHelper.prefs.getLong("SMS_LOCK_TIME", 0L)
        val currentTime = System.currentTimeMillis()

        // Sending stays locked for five minutes after the limit was hit
        if ((currentTime - smsLockTime) / 1000 <= 5 * 60) {
            val alertMessage = "${fragment.resources.getString(R.string.profile_validation_time_error)}"
            fragment.showDialog(alertMessage)
        } else {

            // The first send of a round stores counter 1 and records its time as the round's
            // start.
            if (smsCounter == 0) {
                fragment.baseSharedHelper.setSmsCounter(++smsCounter)
                fragment.baseSharedHelper.saveLong("SMS_TIME", currentTime)
                fragment.sendValidationCode(fragment.phoneNumber)
            } else if (smsCounter < 3) {

                // Example: with the counter at 2 and the first send 20 seconds ago, diff is 20,
                // which is above 15, so the counter resets to 0. At 10 seconds it would become 3
                // instead.
                val diff = ((currentTime - smsFirstTime) / 1000).toInt()
                if (diff > 15) fragment.baseSharedHelper.setSmsCounter(0) else fragment.baseSharedHelper.setSmsCounter(
                    smsCounter + 1
                )
                fragment.sendValidationCode(fragment.phoneNumber)
            }

            // smsCounter holds the value read at the start and is raised only in the first branch,
            // so this block runs only when three sends were already counted. If more than 60
            // seconds have passed since the first send, the lock is cleared and a code is sent.
            // Otherwise the lock starts now, which blocks sending for the next five minutes.
            if (smsCounter == 3) {
                val time = ((currentTime - smsFirstTime) / 1000).toInt()
                if (time > 60) {
                    fragment.baseSharedHelper.saveLong("SMS_LOCK_TIME", 0L)
                    fragment.baseSharedHelper.setSmsCounter(0)
                    fragment.sendValidationCode(fragment.phoneNumber)
                } else {
                    fragment.baseSharedHelper.saveLong("SMS_LOCK_TIME", currentTime)
                    fragment.baseSharedHelper.setSmsCounter(0)
                }
            }
        }
    }

}
