/*
 * A list of FormComponentItem entries. Every override only forwards to ArrayList, so it behaves
 * exactly like a plain ArrayList. For example, removeAt(0) on an empty list throws
 * IndexOutOfBoundsException.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.model

import java.util.ArrayList

class FormComponent : ArrayList<FormComponentItem>() {
    override fun contains(element: FormComponentItem): Boolean = super.contains(element)
    override fun indexOf(element: FormComponentItem): Int = super.indexOf(element)
    override fun lastIndexOf(element: FormComponentItem): Int = super.lastIndexOf(element)
    override fun remove(element: FormComponentItem): Boolean = super.remove(element)
    override fun removeAt(index: Int): FormComponentItem = super.removeAt(index)
    override val size: Int get() = super.size
}
