/*
 * Shows the About bottom sheet: it fills in a version label and a build number, wires two text
 * links that open web pages through the shared web-view action, and wires two buttons that both
 * just dismiss the sheet. The view model holds no state, so all the work happens in prepareView
 * once the binding exists.
 */
package com.cydavex.mobiett.ui.fragments.settings

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.BaseBottomSheetFragment as BaseFragment
import viewmodel.ViewModelFactories
import base.BaseViewModel
import com.cydavex.otobusumnerede.R
import app.binding.AbstractAboutBinding
import extensions.setClickAction as onClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.di.MobiettNavDirections

class AboutFragment :
    BaseFragment<AbstractAboutBinding, AboutFragmentVM>() {
    override fun getLayoutId() = R.layout.fragment_about
    override fun getViewModel(): AboutFragmentVM = aboutViewModel

    /**
     * Created on first access, which must come after the fragment is attached because
     * requireActivity throws otherwise; scoping the provider to this fragment gives each sheet its
     * own view model.
     */
    private val aboutViewModel: AboutFragmentVM by lazy {
        val fragmentActivity = requireActivity()
        // The intent extras are read but not passed to the factory.
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(fragmentActivity, defaultViewModelProviderFactory))
            .get(AboutFragmentVM::class.java)
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.run {

            val date = Date()
            val dateFormatMin =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

            // Computed at display time, not build time: today's date from the device clock and
            // locale (10 characters) plus a fixed 17-character suffix, so the text changes every
            // day.
            val buildNumber = dateFormatMin + "00000000101000004"
            versionText.text = "2.12.0"
            buildNumberText.text = buildNumber

            // Each link builds its own action from a page address and a key string, then navigates
            // with this sheet's nav controller.
            privacyPolicyText.onClick {
                val action = MobiettNavDirections.actionWebView(
                    "https://iett.istanbul/icerik/bilgi-guvenliligi-politikasi",
                    "PRIVACY_POLICY"
                )
                findNavController().navigate(action)
            }

            clarificationText.onClick {
                val action = MobiettNavDirections.actionWebView(
                    "https://iett.istanbul/icerik/otobusumneredeaydinlatmametni",
                    "CLARIFICATION_TEXT"
                )
                findNavController().navigate(action)
            }

            okButton.onClick {
                dismiss()
            }
            cancelButton.onClick {
                dismiss()
            }


        }
    }

}
