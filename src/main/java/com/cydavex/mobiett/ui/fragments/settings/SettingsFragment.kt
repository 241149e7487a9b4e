/*
 * Shows the settings screen with a back toolbar and four rows that open the language,
 * notification, account and about actions, each built with this fragment. It also observes
 * SettingsVM.selectedLanguage. Each emitted Language is saved and applied to the context, and then
 * MainActivity is restarted with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.cydavex.mobiett.ui.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import app.binding.SettingsBaseBinding
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import extensions.setClickAction as setOnClickAction
import locale.LanguagePreferences
import locale.LocaleManager
import enums.ScreenType
import app.settings.OpenAboutAction
import app.settings.OpenDeleteAccountAction
import app.settings.OpenLanguageSettingsAction
import app.settings.OpenNotificationSettingsAction
import app.base.BaseFragment as SettingsScreenFragment
import androidx.databinding.ViewDataBinding
import toolbar.ToolbarVisibility as ToolbarNavigationType
import toolbar.ToolbarProperties
import viewmodel.ViewModelFactories

class SettingsFragment : SettingsScreenFragment<ViewDataBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_REQUEST = 0
    }

    /**
     * Built lazily with requireActivity, so it throws if read before the fragment is attached. The
     * view model is scoped to this fragment.
     */
    private val viewModel by lazy {
        val hostActivity = requireActivity()
        // the host activity's intent extras are read but not used
        activity?.intent?.extras
        ViewModelProvider(
            this,
            ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory)
        ).get(SettingsVM::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId() = R.layout.fragment_settings

    override fun getToolbarProperties() = ToolbarProperties(
        titleRes = R.string.side_menu_settings,
        type = ToolbarNavigationType.BACK,
        screenType = ScreenType.SETTINGS
    )


    override fun subscribe() {
        // LiveData hands its latest value to each new observer, so a re-created view receives the
        // last stored Language again and runs this block once more.
        viewModel.selectedLanguage.observe(viewLifecycleOwner, {
            LanguagePreferences.saveLanguage(it)
            LocaleManager.applyLocale(requireContext())
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        })
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        ArrayAdapter(
            requireContext(),
            R.layout.custom_alarm_spinner,
            resources.getStringArray(R.array.settings_languages)
        ).setDropDownViewResource(R.layout.row_custom_alarm_spinner)
        (binding as SettingsBaseBinding?)?.run {
            // Each row gets its own action object holding this fragment. The binding cast is
            // null-safe, so no row is wired when binding is null.
            languageRow.setOnClickAction(OpenLanguageSettingsAction(this@SettingsFragment))
            notificationRow.setOnClickAction(OpenNotificationSettingsAction(this@SettingsFragment))
            accountRow.setOnClickAction(OpenDeleteAccountAction(this@SettingsFragment))
            aboutAppRow.setOnClickAction(OpenAboutAction(this@SettingsFragment))
        }

    }
}
