/*
 * Shows one onboarding page. onCreate reads a title, a message and an image resource id from the
 * fragment arguments, and onCreateView inflates the layout and applies them. The order matters
 * because the view reads fields that onCreate has filled. Without arguments the fields keep null
 * and 0, and the layout's own title, message and image stay as they are.
 */
package app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment as BaseOnboardingFragment
import com.cydavex.otobusumnerede.R

class OnboardingFragment : BaseOnboardingFragment() {

    /**
     * Title text; null or empty leaves the layout's title unchanged.
     */
    private var p1: String? = null
    private var p2: String? = null
    /**
     * Drawable resource id for the image; 0 skips setImageResource.
     */
    private var p3: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vParent: View = inflater.inflate(R.layout.fragment_onboarding, container, false)
        // Each safe cast yields null if the id is missing or the view has another type, and the
        // later set on that view is skipped.
        val textView: TextView? = vParent.findViewById<View>(R.id.onboarding_title) as? TextView
        val subTv: TextView? = vParent.findViewById<View>(R.id.onboarding_message) as? TextView
        val imageView: ImageView? = vParent.findViewById<View>(R.id.onboarding_img_back) as? ImageView
        p3.let { i ->
            if (i != 0) {
                imageView?.setImageResource(p3)
            }
        }
        p1.let { s ->
            if (!s.isNullOrEmpty()) {
                textView?.text = p1
            }
        }
        p2.let { s ->
            if (!s.isNullOrEmpty()) {
                subTv?.text = p2
            }
        }
        return vParent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getArguments() != null) {
            p1 = requireArguments().getString(PARAM_1)
            p2 = requireArguments().getString(PARAM_2)
            // getInt returns 0 when the key is absent, which matches the no-image default.
            p3 = requireArguments().getInt(PARAM_3)
        }
    }
    companion object {
        /**
         * Bundle keys read in onCreate; arguments must be stored under these exact strings.
         */
        private const val PARAM_1 = "param1"
        private const val PARAM_2 = "param2"
        private const val PARAM_3 = "param3"
        const val DEFAULT_INT: Int = 0
    }
}
