/*
 * Lists seven widget kinds, each labelled with a string beginning with "inputType.".
 */
package com.cydavex.mobiett.ui.fragments.evaluation.model

enum class WidgetItems(val label: String) {
    AUTOCOMPLETE("inputType.autocomplete"),
    QRCode("inputType.qrCode"),
    TEXTAREA("inputType.textArea"),
    TEXT("inputType.text"),
    DATE("inputType.dateTime"),
    RATE("inputType.rate"),
    FILE("inputType.file")
}
