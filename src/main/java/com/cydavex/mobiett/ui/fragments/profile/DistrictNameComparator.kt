/*
 * Sorts district items by ilceAdi using the given locale's collation rules, so letters specific to
 * that language sort as its speakers expect rather than by raw character code.
 */
package com.cydavex.mobiett.ui.fragments.profile

import com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.response.HelperGetDistrictBasicResponseItem
import java.text.Collator
import java.util.Locale

class DistrictNameComparator(private val locale: Locale) :
    (HelperGetDistrictBasicResponseItem, HelperGetDistrictBasicResponseItem) -> Int {

    override fun invoke(a: HelperGetDistrictBasicResponseItem, b: HelperGetDistrictBasicResponseItem): Int {
        return Collator.getInstance(locale).compare(a.ilceAdi, b.ilceAdi)
    }
}
