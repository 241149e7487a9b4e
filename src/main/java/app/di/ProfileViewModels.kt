package app.di

import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.ProfileFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.AboutFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.LanguageSettingsFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.SettingsVM
import javax.inject.Provider

/**
 * Providers of the profile, SMS login and settings view models by class name, built as
 * ViewModelFactoriesImpl's SwitchingProvider builds them (see StartViewModels).
 */
class ProfileViewModels(singletonComponent: AppComponent) : ScreenViewModels(singletonComponent) {

    val map: Map<String, Provider<*>> = mapOf(
        PhoneForLoginFragmentVM::class.java.name to Provider { PhoneForLoginFragmentVM(api).injected() },
        SmsValidateFragmentVM::class.java.name to Provider { SmsValidateFragmentVM(api).injected() },
        ProfileFragmentVM::class.java.name to Provider { ProfileFragmentVM(api).injected() },
        ProfilePhoneFormFragmentVM::class.java.name to Provider { ProfilePhoneFormFragmentVM(api).injected() },
        SettingsVM::class.java.name to Provider { SettingsVM().injected() },
        LanguageSettingsFragmentVM::class.java.name to Provider { LanguageSettingsFragmentVM().injected() },
        NotificationSettingsFragmentVM::class.java.name to Provider { NotificationSettingsFragmentVM(api).injected() },
        AboutFragmentVM::class.java.name to Provider { AboutFragmentVM().injected() },
        DeleteAccountFragmentVM::class.java.name to Provider { DeleteAccountFragmentVM().injected() },
        DeleteAccountFormFragmentVM::class.java.name to Provider { DeleteAccountFormFragmentVM(api).injected() },
        ProfileFormFragmentVM::class.java.name to Provider { ProfileFormFragmentVM(api).injected() },
        ProfileIstanbulKartFormFragmentVM::class.java.name to Provider { ProfileIstanbulKartFormFragmentVM(api).injected() },
        ProfileSMSCodeFormFragmentVM::class.java.name to Provider { ProfileSMSCodeFormFragmentVM(api).injected() },
    )
}
