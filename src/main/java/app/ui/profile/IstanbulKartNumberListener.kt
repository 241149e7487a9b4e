/*
 * A mask callback that receives two strings and keeps only the first.
 */
package app.ui.profile

import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment

/** The card-number field's mask reports the typed number: it is the card the form checks and saves. */
class IstanbulKartNumberListener(
    private val fragment: ProfileIstanbulKartFormFragment
) : Function2<String, String, Unit> {
    override fun invoke(extractedValue: String, formattedValue: String) {
        // Each change overwrites mifareId; formattedValue is ignored.
        fragment.mifareId = extractedValue
    }
}
