/*
 * Pairs a created View with the FormComponentItem it was built from.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.model

import android.view.View

class FormViewComponent(val createdView: View, val viewComponentModel: FormComponentItem)
