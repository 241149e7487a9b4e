/*
 * Shows the current app language in a bottom sheet and lets a popup listener change a shared
 * index. On save, it stores the chosen Language and restarts MainActivity. The index lives in a
 * Ref.IntRef that prepareView creates and hands to LanguagePopupClickListener, so the save action
 * reads whatever the popup last wrote. Entries of R.array.settings_languages are read by Language
 * ordinal, so the array order must match the enum order.
 */
package com.cydavex.mobiett.ui.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.widget.ListPopupWindow
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import app.binding.LanguageSettingsBindingBase
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import extensions.setClickAction as setOnClickAction
import kotlin.jvm.internal.Ref
import locale.LanguagePreferences
import locale.LocaleManager
import model.Language
import app.settings.LanguagePopupClickListener
import app.base.BaseBottomSheetFragment as SettingsBaseFragment
import viewmodel.ViewModelFactories

class LanguageSettingsFragment : SettingsBaseFragment<LanguageSettingsBindingBase, BaseViewModel>() {

	/**
	 * Created on first use, so it must not be read before the fragment is attached, because
	 * requireActivity throws otherwise. It is scoped to this fragment through
	 * ViewModelProvider(this, …).
	 */
	private val viewModel by lazy {
		val hostActivity = requireActivity()
		// the host activity's intent extras are read but not used
		activity?.intent?.extras
		ViewModelProvider(
			this,
			ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory)
		).get(LanguageSettingsFragmentVM::class.java)
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}

	lateinit var popupWindow: ListPopupWindow

	override fun getViewModel(): BaseViewModel = viewModel

	override fun getLayoutId() = R.layout.fragment_language_settings

	override fun prepareView(savedInstanceState: Bundle?) {
		val languages = resources.getStringArray(R.array.settings_languages)
		// Throws when the current locale code matches no Language entry. Example: if it matches
		// the second entry, ordinal 1, languageText shows languages[1].
		val selectedLanguageIndex =
			Language.values().firstOrNull { it.code == LocaleManager.currentLanguage().code }!!.ordinal
		// holds the chosen index; shared with the popup click listener
		val selectedIndex = Ref.IntRef()
		selectedIndex.element = selectedLanguageIndex
		popupWindow = ListPopupWindow(requireContext())
		(binding as LanguageSettingsBindingBase?)?.run {
			languageText.text = languages[selectedIndex.element]
			languageCard.setOnClickListener(
				LanguagePopupClickListener(
					this@LanguageSettingsFragment,
					languages,
					this,
					selectedIndex
				)
			)

			saveText.setOnClickAction {
				// Names are compared, so saving the language already in use only dismisses the
				// sheet. A new language is stored, applied, and MainActivity is restarted with
				// FLAG_ACTIVITY_CLEAR_TOP, without a dismiss here.
				if (LocaleManager.currentLanguage().name != Language.values()[selectedIndex.element].name) {
					LanguagePreferences.saveLanguage(Language.values()[selectedIndex.element])
					LocaleManager.applyLocale(requireContext())
					val intent = Intent(requireContext(), MainActivity::class.java)
					intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
					startActivity(intent)
				} else {
					dismiss()
				}
			}
			cancelButton.setOnClickAction {
				dismiss()
			}
		}
	}

}
