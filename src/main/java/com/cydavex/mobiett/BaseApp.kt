/*
 * Application entry point that pins the font scale to 1.0, publishes itself as a singleton, then
 * configures setup options, a Turkish locale, preference storage, the module list, the platform
 * layer and Firebase during onCreate. A services check, run through two lazy properties, decides
 * authProvider, and a device identifier is stored last.
 */
package com.cydavex.mobiett

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import androidx.multidex.MultiDex
import app.di.GeneratedBaseApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import device.DeviceInfo
import java.util.Locale
import java.util.UUID
import localization.AppLocale
import modules.AppModules
import platform.LocaleWrapper
import platform.PlatformInitializer
import app.prefs.SharedPreferencesProvider
import provider.ServiceProvider
import registry.ModuleRegistry
import services.ServicesChecker
import setup.AppSetup
import setup.SetupOptions
import storage.PreferenceInitializer
import storage.PreferenceStore
import kotlin.Lazy

class BaseApp : GeneratedBaseApplication() {

    val sessionLazy: Lazy<Int> = lazy {
        // Reads preferencesLazy, which is declared further down; this works only because the
        // lambda runs on first access after construction, not during field initialization.
        preferencesLazy.value.checkAvailability(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Copies the configuration so the live object is untouched; applyFontScale writes the copy
        // into the base context's resources.
        val configuration = Configuration(resources.configuration)
        applyFontScale(configuration)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        val configuration = resources.configuration
        applyFontScale(configuration)
        // current() throws UninitializedPropertyAccessException until this assignment runs.
        instance = this@BaseApp
        AppSetup.configure(SetupOptions.defaults())
        AppLocale.locale = LocaleWrapper.wrap(Locale("tr"))
        PreferenceInitializer(PreferenceStore(SharedPreferencesProvider(this)))
        ModuleRegistry.modules = listOf(AppModules.appModule)
        PlatformInitializer.initialize(applicationContext)
        val crashReporter = FirebaseCrashlytics.getInstance()
        // A failure enabling collection or getting analytics is recorded instead of aborting
        // startup.
        try {
            crashReporter.setCrashlyticsCollectionEnabled(true)
            FirebaseAnalytics.getInstance(applicationContext)
        } catch (e: Exception) {
            crashReporter.recordException(e)
        }

        // A checker result of 0 selects Google; any other value sets None.
        authProvider = if (sessionLazy.value == 0) ServiceProvider.Google else ServiceProvider.None

        // API 26 and above use ANDROID_ID; older devices get a new random UUID on each launch, and
        // the !! throws if the value is null.
        DeviceInfo.deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            UUID.randomUUID().toString()
        }!!
    }

    // Forces a font scale of 1.0 regardless of the system font size setting.
    fun applyFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f
        val metrics = resources.displayMetrics
        val wm: WindowManager =
            this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // With fontScale 1.0, a density of 2.75 gives a scaledDensity of 2.75, so sp sizes render
        // the same as dp.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    companion object {
        lateinit var instance: BaseApp

        var authProvider: ServiceProvider = ServiceProvider.None

        @Synchronized
        fun current(): BaseApp = instance
    }

    val preferencesLazy: Lazy<ServicesChecker> = lazy { ServicesChecker.instance }
}
