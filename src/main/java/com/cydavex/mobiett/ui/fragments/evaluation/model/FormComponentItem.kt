/*
 * Describes one form field, and every property is nullable. Only fileLimit and qrCodeKey are var,
 * so they alone can change after construction.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.model

data class FormComponentItem(
    val title: String?,

    val value: String?,

    val maxLength: Int?,

    val rows: String?,

    val placeholder: String?,

    val required: String?,

    val subtype: String?,

    val type: String?,

    val regex: String?,

    val inputId: String?,

    val serviceAlias: String?,

    val serviceParameter: String?,

    val valueKey: String?,

    var fileLimit: String?,

    var qrCodeKey: String?
)
