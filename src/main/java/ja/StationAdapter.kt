/*
 * Spinner adapter over a fixed list of line routes; each row shows the route code and a route
 * name, and item ids are list positions.
 */
package ja

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem
import com.cydavex.otobusumnerede.R

/** The line detail's route spinner: one row (row_spinner_line) per route of the line. */
class StationAdapter(private val context: Context, private val lines: List<MainGetLineResponseItem>) : BaseAdapter() {

    override fun getCount() = lines.size

    override fun getItem(position: Int) = lines[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as it is, and only its two texts are reset.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.row_spinner_line, parent, false)
        val item = lines[position]
        view.findViewById<TextView>(R.id.tv_code_spinner).text = item.GUZERGAH_GUZERGAH_KODU
        // The passenger-facing name is shown when present; the plain route name appears only when
        // it is null.
        view.findViewById<TextView>(R.id.tv_name_spinner).text = item.GUZERGAH_YOLCU_GUZERGAH_ADI ?: item.GUZERGAH_GUZERGAH_ADI
        return view
    }
}
