/*
 * Click listener that copies the route switch state onto the holder's item. It then reports that
 * state to the adapter's onSelectionChanged callback, along with the item position, adapter
 * position, type code, textRef value and GUZERGAH_DEPAR_NO.
 */
package app.busline

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Stores the switch state on the item and notifies the selection callback of [LineAdapter].
 */
internal class LineCheckClickListener(
    private val owner: LineAdapter,
    private val holder: LineAdapter.LineViewHolder,
    private val position: Int?,
    private val typeCode: Int,
    private val textRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // When no callback is set, nothing happens, and the item is not updated either.
        owner.onSelectionChanged?.let { onSelectionChanged ->
            holder.item?.isChecked = holder.binding3.routeSwitch.isChecked
            onSelectionChanged.invoke(
                holder.item?.position!!,
                holder.binding3.routeSwitch.isChecked,
                position!!,
                typeCode,
                textRef.element,
                holder.item?.GUZERGAH_DEPAR_NO!!
            )
        }
    }
}
