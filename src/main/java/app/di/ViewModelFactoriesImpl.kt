/*
 * Builds the app's view models on demand from a registry of numbered providers.
 * ViewModelFactoriesImpl holds one SwitchingProvider per view model, each tagged with an index,
 * and getViewModelMap exposes them keyed by fully qualified class name. When a provider's get()
 * runs, it switches on its index and pulls the api service, local repository and data sources from
 * the AppComponent. It then constructs the view model and fills in its refreshAPI and myAppHelper
 * properties. The index on each field, the branch in get() and the map entry must agree for a view
 * model to be registered and built as the right class.
 */
package app.di

import androidx.lifecycle.SavedStateHandle

import app.feedback.SendFeedBackUseCase as EvaluationDetailUseCase
import usecase.CreateDynamicBusStopEvaluateUIUseCase as EvaluationListUseCase
import usecase.FeedBackUIUseCase as EvaluationStatusUseCase
import usecase.UploadFileUseCase as EvaluationSubmitUseCase
import usecase.CreateTravelReviewUIUseCase as FeedBackTopicsUseCase
import app.feedback.SendFeedBackUseCase
import javax.inject.Provider
import app.repository.UserInfoRepository as NetworkService
import app.repository.BusLineRepository
import app.repository.FavoritesRepository
import app.repository.FeedBackRepository
import app.repository.UserInfoRepository
import app.user.UserInfoUseCase

import com.cydavex.mobiett.ui.activity.MainViewModel
import com.cydavex.mobiett.ui.activity.OnBoardingViewModel
import com.cydavex.mobiett.ui.activity.SplashVM
import com.cydavex.mobiett.ui.dialogs.ErrorDialogViewModel
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmVM
import com.cydavex.mobiett.ui.fragments.alarms.AlarmDaySelectFragmentVM
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsVM
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleVM
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapVM
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailVM
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchVM
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapVM
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionVM_Factory
import com.cydavex.mobiett.ui.fragments.evaluation.search.BuslinesAndBusStopSearchEvaluationVM_Factory
import com.cydavex.mobiett.ui.fragments.favorites.AddFavoritePoiVM
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesVM
import com.cydavex.mobiett.ui.fragments.feedback.FeedBackVM
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoDetailFragmentVM
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragmentVM
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragmentVM
import com.cydavex.mobiett.ui.fragments.telleno.LejantDialogVM
import com.cydavex.mobiett.ui.fragments.telleno.SelectFromMapFragmentVM
import com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsListVM
import com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsMapVM
import com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsVM
import com.cydavex.mobiett.ui.fragments.isparkPoints.LocationVM
import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.IstanbulCardPointsVM
import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.ListVMIstanbulCardPoints
import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.MapVMIstanbulCardPoints
import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialogVM
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsVM
import com.cydavex.mobiett.ui.fragments.brameRio.ListVMBrameRio
import com.cydavex.mobiett.ui.fragments.brameRio.MapVMBrameRio
import com.cydavex.mobiett.ui.fragments.brameRio.BrameRioVM
import com.cydavex.mobiett.ui.fragments.notifications.NotificationVM
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.ProfileFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragmentVM
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragmentVM
import com.cydavex.mobiett.ui.fragments.qrCode.ScanQrCodeVM
import com.cydavex.mobiett.ui.fragments.settings.AboutFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.LanguageSettingsFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragmentVM
import com.cydavex.mobiett.ui.fragments.settings.SettingsVM
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenVM
import com.cydavex.mobiett.ui.fragments.tabFragments.NoticesVM
import com.cydavex.mobiett.ui.fragments.webview.WebViewVM

/**
 * singletonComponent supplies every shared dependency, and savedStateHandle is handed to the view
 * models that take one. The field initializers below pass this before construction ends, but
 * SwitchingProvider only stores the reference. Later, get() reads savedStateHandle, which the
 * constructor assigns before any field initializer runs, and calls the two create methods. No
 * branch reads a provider field.
 */
class ViewModelFactoriesImpl(
    val singletonComponent: AppComponent,
    activityRetainedComponent: Subcomponent,
    val savedStateHandle: SavedStateHandle
) {

    /**
     * Each field pairs a provider with the index that picks its branch in SwitchingProvider.get;
     * index 0 here leads to the branch that builds AboutFragmentVM. Indices run from 0 to 53 with
     * no gaps or repeats, one per view model. Adding a view model therefore needs a new field with
     * index 54, a matching branch, a map entry and a larger expected size.
     */
    var aboutFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 0)
    /**
     * Index 1 reaches the AddAlarmVM branch, whose constructor takes a single api service.
     */
    var addAlarmVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 1)
    var addFavoritePoiVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 2)
    /**
     * Index 3 builds AlarmDaySelectFragmentVM, one of the view models whose constructor takes no
     * arguments.
     */
    var alarmDaySelectFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 3)
    var alarmsVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 4)
    var announcementsDialogVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 5)
    var busLineMapVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 6)
    /**
     * Index 7 is one of the two branches that also pass a local data source into the constructor;
     * index 9 is the other.
     */
    var busRouteMapVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 7)
    var busStopDetailVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 8)
    var buslineDetailVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 9)
    var buslineScheduleVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 10)
    var buslineSearchVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 11)
    /**
     * Index 12 is built through BuslinesAndBusStopSearchEvaluationVM_Factory.newInstance instead
     * of a direct constructor call.
     */
    var buslinesAndBusStopSearchEvaluationVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 12)
    var buslinesAndBusStopSearchVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 13)
    var deleteAccountFormFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 14)
    var deleteAccountFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 15)
    var errorDialogViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 16)
    /**
     * Index 17 builds EvalutionVM through EvalutionVM_Factory and is one of the two branches that
     * call createApiService.
     */
    var evalutionVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 17)
    /**
     * Index 18 gives FavoritesVM six constructor arguments, more than any other branch passes.
     */
    var favoritesVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 18)
    var feedBackVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 19)
    var telleNoDetailFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 20)
    var telleNoFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 21)
    var telleNoSearchFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 22)
    var isparkPointsListVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 23)
    var isparkPointsMapVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 24)
    var isparkPointsVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 25)
    var istanbulCardPointsVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 26)
    var languageSettingsFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 27)
    var lejantDialogVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 28)
    var listVMIstanbulCardPointsProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 29)
    var listVMBrameRioProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 30)
    var locationVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 31)
    var mainScreenVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 32)
    /**
     * Index 33, like 41 and 53, passes the local repository into the constructor as well as
     * setting it in apply afterwards.
     */
    var mainViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 33)
    var mapVMIstanbulCardPointsProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 34)
    var mapVMBrameRioProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 35)
    var metrobusStopsVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 36)
    var brameRioVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 37)
    var noticesVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 38)
    var notificationSettingsFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 39)
    /**
     * Indices 40 and 52 are the only branches that read the factory's savedStateHandle.
     */
    var notificationVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 40)
    var onBoardingViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 41)
    var phoneForLoginFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 42)
    var profileFormFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 43)
    var profileFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 44)
    var profileIstanbulKartFormFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 45)
    var profilePhoneFormFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 46)
    var profileSMSCodeFormFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 47)
    var scanQrCodeVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 48)
    var selectFromMapFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 49)
    var settingsVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 50)
    var smsValidateFragmentVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 51)
    var splashVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 52)
    /**
     * Index 53 is the highest, so the provider count is 54, the number also used as the map's
     * expected size below.
     */
    var webViewVMProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 53)

    // Maps each view model's class name to the provider that builds it
    fun getViewModelMap(): Map<String, Provider<*>> {
        // 54 is the number of entries added below. Keep it in step with the count of builder.put
        // calls when adding or removing a view model.
        require(54 >= 0) { "expectedSize" }
        // LinkedHashMap keeps insertion order, and the puts follow the field order. Iterating the
        // returned map therefore visits providers in index order, 0 through 53. A new map is built
        // on every call, and it reads the provider fields as they are at that moment.
        val builder = LinkedHashMap<String, Provider<*>>(54)
        // Keys are plain strings, so renaming or moving a view model class leaves its key
        // unchanged and the compiler reports no mismatch. Each key spells the package and class
        // exactly as in the matching import above.
        builder.put("com.cydavex.mobiett.ui.fragments.settings.AboutFragmentVM", aboutFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.alarms.AddAlarmVM", addAlarmVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.favorites.AddFavoritePoiVM", addFavoritePoiVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.alarms.AlarmDaySelectFragmentVM", alarmDaySelectFragmentVMProvider)
        // The keys are ordered by simple class name only roughly; what keeps them in step is the
        // index order of the fields, not the alphabet.
        builder.put("com.cydavex.mobiett.ui.fragments.alarms.AlarmsVM", alarmsVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialogVM", announcementsDialogVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapVM", busLineMapVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapVM", busRouteMapVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM", busStopDetailVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailVM", buslineDetailVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleVM", buslineScheduleVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchVM", buslineSearchVMProvider)
        // This key lives in the evaluation.search subpackage and maps to index 12. The next key,
        // in buslinedetails, maps to index 13, and the two class names differ only by the
        // Evaluation part.
        builder.put("com.cydavex.mobiett.ui.fragments.evaluation.search.BuslinesAndBusStopSearchEvaluationVM", buslinesAndBusStopSearchEvaluationVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM", buslinesAndBusStopSearchVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragmentVM", deleteAccountFormFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFragmentVM", deleteAccountFragmentVMProvider)
        // ErrorDialogViewModel is the only key under ui.dialogs; every other key sits under
        // ui.activity or ui.fragments.
        builder.put("com.cydavex.mobiett.ui.dialogs.ErrorDialogViewModel", errorDialogViewModelProvider)
        // The key keeps the class's own spelling, EvalutionVM, to match the imported
        // EvalutionVM_Factory's package.
        builder.put("com.cydavex.mobiett.ui.fragments.evaluation.EvalutionVM", evalutionVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.favorites.FavoritesVM", favoritesVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.feedback.FeedBackVM", feedBackVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.telleno.TelleNoDetailFragmentVM", telleNoDetailFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragmentVM", telleNoFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragmentVM", telleNoSearchFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsListVM", isparkPointsListVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsMapVM", isparkPointsMapVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsVM", isparkPointsVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.istanbulCardPoints.IstanbulCardPointsVM", istanbulCardPointsVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.settings.LanguageSettingsFragmentVM", languageSettingsFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.telleno.LejantDialogVM", lejantDialogVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.istanbulCardPoints.ListVMIstanbulCardPoints", listVMIstanbulCardPointsProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.brameRio.ListVMBrameRio", listVMBrameRioProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.isparkPoints.LocationVM", locationVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenVM", mainScreenVMProvider)
        // Three keys come from ui.activity: MainViewModel here, then OnBoardingViewModel and
        // SplashVM further down.
        builder.put("com.cydavex.mobiett.ui.activity.MainViewModel", mainViewModelProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.istanbulCardPoints.MapVMIstanbulCardPoints", mapVMIstanbulCardPointsProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.brameRio.MapVMBrameRio", mapVMBrameRioProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsVM", metrobusStopsVMProvider)
        // BrameRioVM follows MetrobusStopsVM because that is its place in index order (37), not
        // because of its name.
        builder.put("com.cydavex.mobiett.ui.fragments.brameRio.BrameRioVM", brameRioVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.tabFragments.NoticesVM", noticesVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragmentVM", notificationSettingsFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.notifications.NotificationVM", notificationVMProvider)
        builder.put("com.cydavex.mobiett.ui.activity.OnBoardingViewModel", onBoardingViewModelProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragmentVM", phoneForLoginFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragmentVM", profileFormFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.profile.ProfileFragmentVM", profileFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragmentVM", profileIstanbulKartFormFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragmentVM", profilePhoneFormFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragmentVM", profileSMSCodeFormFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.qrCode.ScanQrCodeVM", scanQrCodeVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.telleno.SelectFromMapFragmentVM", selectFromMapFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.settings.SettingsVM", settingsVMProvider)
        builder.put("com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragmentVM", smsValidateFragmentVMProvider)
        builder.put("com.cydavex.mobiett.ui.activity.SplashVM", splashVMProvider)
        // This is the last entry, index 53. Counting from the first put, there are 54 entries, the
        // size given to the map.
        builder.put("com.cydavex.mobiett.ui.fragments.webview.WebViewVM", webViewVMProvider)
        // Each key is added once. Adding the same class name twice would replace the first
        // provider.
        return builder
    }

    /**
     * Each call builds a new FeedBackRepository around the value returned by
     * provideApiService.get(), and nothing is cached. The five calls in branch 17 and the two in
     * branch 19 therefore produce seven separate repositories for two view models.
     */
    fun createApiService(): FeedBackRepository {
        return FeedBackRepository(singletonComponent.provideApiService.get())
    }

    /**
     * NetworkService is the import alias of UserInfoRepository, so this returns a new
     * UserInfoRepository on each call. In this class, branch 40 is the only caller, and it calls
     * it three times.
     */
    fun createNetworkService(): NetworkService {
        return NetworkService(singletonComponent.provideApiService.get())
    }

    // Builds the view model registered under the given index
    class SwitchingProvider<T: Any>(
        val singletonComponent: AppComponent,
        val viewModelComponent: ViewModelFactoriesImpl,
        val index: Int
    ): Provider<T> {
        /**
         * Every call constructs a fresh view model and stores nothing, so two get() calls on one
         * provider return two different objects. Each branch fetches its dependencies from
         * singletonComponent, calls a constructor or factory, and sets refreshAPI and myAppHelper
         * inside apply. For example, index 33 reads the local repository, then the api service,
         * passes both to MainViewModel and returns it cast to T. Any index outside 0 to 53 falls
         * to the else branch, which throws AssertionError carrying that index.
         */
        override fun get(): T {
            // T is erased at runtime, so the as T casts are not checked here. With the
            // SwitchingProvider<Any> fields above they cannot fail, but a provider typed to
            // another class would only fail where its result is used.
            @Suppress("UNCHECKED_CAST")
            when(index) {

                // AboutFragmentVM takes no constructor arguments, so its dependencies reach it
                // only through the two properties set in apply. Ten branches build this way: 0, 3,
                // 15, 16, 25, 26, 27, 31, 37 and 50.
                0 -> {
                    return (AboutFragmentVM(

                    ).apply {
                        // apply runs only after the constructor returns, so refreshAPI and
                        // myAppHelper are not yet set while the view model's own init code runs.
                        // Anything a view model needs during construction must come in as a
                        // constructor argument. Every branch below sets these two properties in
                        // the same way.
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                1->{
                    // This api service is fetched before the view model exists and goes into the
                    // constructor. refreshAPI later gets its value from a second
                    // provideApiService.get() call, so whether the two are one object depends on
                    // that provider.
                    var addAlertApiService=singletonComponent.provideApiService.get()

                    return (AddAlarmVM(
                        addAlertApiService,
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                2-> {
                    // The pattern is the same as AddAlarmVM: the api service is first stored in a
                    // local, then passed as the single constructor argument.
                    var addFavoritePoiVMApiService=singletonComponent.provideApiService.get()

                    return (AddFavoritePoiVM(
                        addFavoritePoiVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                // Like branch 0, this has an empty constructor, so it relies on the apply block
                // alone.
                3->{
                    return (AlarmDaySelectFragmentVM(

                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                4->{
                    // AlarmsVM and AddAlarmVM each receive their own get() result; nothing in this
                    // class links the two instances.
                    var alarmsVMApiService=singletonComponent.provideApiService.get()

                    return (AlarmsVM(
                        alarmsVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                5->{
                    // AnnouncementsDialogVM takes only the api service; the dialog view model is
                    // built the same way as full screens.
                    var announcementsDialogApiService=singletonComponent.provideApiService.get()

                    return (AnnouncementsDialogVM(
                        announcementsDialogApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                6->{
                    // BusLineMapVM takes one api service. Compare BusRouteMapVM in the next
                    // branch, which also needs a local data source.
                    var busLineMapApiService=singletonComponent.provideApiService.get()

                    return (BusLineMapVM(
                        busLineMapApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                7->{
                    var busRouteMapApiService=singletonComponent.provideApiService.get()

                    // provideLocalDataSource() is a plain method on the component, not a provider
                    // with get(). It is called before construction, and the arguments must stay in
                    // the order api service, then local data source.
                    var busRouteMapVMProvideLocalDataSource=singletonComponent.provideLocalDataSource()

                    return (BusRouteMapVM(
                        busRouteMapApiService,
                        busRouteMapVMProvideLocalDataSource,
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                8->{
                    var busStopDetailApiService=singletonComponent.provideApiService.get()

                    return (BusStopDetailVM(
                        busStopDetailApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                9 -> {
                    var buslineDetailVMApiService=singletonComponent.provideApiService.get()

                    // BuslineDetailVM takes the same pair in the same order as BusRouteMapVM in
                    // branch 7; each branch makes its own provideLocalDataSource() call.
                    var buslineDetailVMProvideLocalDataSource=singletonComponent.provideLocalDataSource()

                    return (BuslineDetailVM(
                        buslineDetailVMApiService,
                        buslineDetailVMProvideLocalDataSource,
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                10->{
                    var buslineScheduleVMApiService=singletonComponent.provideApiService.get()

                    return (BuslineScheduleVM(
                        buslineScheduleVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                11 -> {
                    // BuslineSearchVM is built from one api service, like most single-argument
                    // branches.
                    var buslineSearchVMApiService=singletonComponent.provideApiService.get()

                    return(BuslineSearchVM(
                        buslineSearchVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                12 -> {
                    var singletonComponentProvideApiService=singletonComponent.provideApiService.get()

                    // newInstance returns the view model, and apply is chained on its result, so
                    // the two properties are set just as in the constructor branches.
                    return(BuslinesAndBusStopSearchEvaluationVM_Factory.newInstance(singletonComponentProvideApiService)
                        .apply {
                            refreshAPI = singletonComponent.provideApiService.get()
                            myAppHelper = singletonComponent.provideLocalRepository.get()
                        }) as T
                }

                13 -> {
                    // This is the non-evaluation search view model from buslinedetails; it is easy
                    // to confuse with index 12 above.
                    var buslinesAndBusStopSearchVMProvideApiService=singletonComponent.provideApiService.get()

                    return(BuslinesAndBusStopSearchVM(
                        buslinesAndBusStopSearchVMProvideApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                14->{
                    // DeleteAccountFormFragmentVM takes an api service, while
                    // DeleteAccountFragmentVM in the next branch takes none.
                    var deleteAccountFormApiService=singletonComponent.provideApiService.get()

                    return(DeleteAccountFormFragmentVM(
                        deleteAccountFormApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                15->{
                    // Here the api service reaches the view model only through refreshAPI.
                    return(DeleteAccountFragmentVM(
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                16->{
                    // ErrorDialogViewModel gets no constructor arguments and depends only on the
                    // properties set in apply.
                    return(ErrorDialogViewModel(

                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                17->{
                    // Through the import aliases, the five arguments are a SendFeedBackUseCase,
                    // UploadFileUseCase, CreateTravelReviewUIUseCase,
                    // CreateDynamicBusStopEvaluateUIUseCase and FeedBackUIUseCase. Each wraps its
                    // own FeedBackRepository from a separate createApiService call, and the calls
                    // are evaluated left to right. The order must follow newInstance's parameter
                    // order.
                    return(EvalutionVM_Factory.newInstance(EvaluationDetailUseCase(viewModelComponent.createApiService()), EvaluationSubmitUseCase(viewModelComponent.createApiService()),
                    FeedBackTopicsUseCase(viewModelComponent.createApiService()),
                        EvaluationListUseCase(viewModelComponent.createApiService()),
                        EvaluationStatusUseCase(viewModelComponent.createApiService())
                    )
                        .apply {
                            // These assignments apply to the object returned by newInstance, after
                            // all five use cases have been built.
                            refreshAPI=singletonComponent.provideApiService.get()
                            myAppHelper=singletonComponent.provideLocalRepository.get()
                        })  as T
                }

                // FavoritesRepository is passed in positions two and six, and
                // provideRemoteDataSource() in positions three and five. Only the constructor's
                // parameter order tells which role each copy fills.
                18->{
                    // Four constructor arguments are built from provideRemoteDataSource() and the
                    // api service in separate calls, so each repository here is a new object.
                    return (FavoritesVM(
                        singletonComponent.provideApiService.get(),
                        FavoritesRepository(singletonComponent.provideApiService.get()),
                        singletonComponent.provideRemoteDataSource(),
                        BusLineRepository(singletonComponent.provideApiService.get()),
                        singletonComponent.provideRemoteDataSource(),
                        FavoritesRepository(singletonComponent.provideApiService.get())
                    ).apply {
                        // All six constructor arguments are already in place before these two
                        // properties are assigned.
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                // The UserInfoRepository here is built directly rather than through
                // createNetworkService, though both produce a UserInfoRepository from
                // provideApiService.get().
                19->{
                    // UserInfoUseCase is given a UserInfoRepository built here, while the feedback
                    // use case and the view model each get a separate repository from createApiService().
                    return (FeedBackVM(
                        UserInfoUseCase(UserInfoRepository(singletonComponent.provideApiService.get())),
                        SendFeedBackUseCase(viewModelComponent.createApiService()),
                        viewModelComponent.createApiService()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                20->{
                    // The three telleno view models at indices 20 to 22 each take one api service,
                    // fetched into a local first.
                    var telleNoDetailFragmentApiService=singletonComponent.provideApiService.get()
                    return (TelleNoDetailFragmentVM(
                        telleNoDetailFragmentApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                21->{
                    var telleNoFragmentVMApiService=singletonComponent.provideApiService.get()
                    return (TelleNoFragmentVM(
                        telleNoFragmentVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                22->{
                    var telleNoSearchFragmentApiService=singletonComponent.provideApiService.get()
                    return (TelleNoSearchFragmentVM(
                        telleNoSearchFragmentApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                23->{
                    // IsparkPointsListVM and IsparkPointsMapVM (index 24) take an api service.
                    // IsparkPointsVM (25) and LocationVM (31) take none.
                    var isparkPointsListVMApiService=singletonComponent.provideApiService.get()
                    return (IsparkPointsListVM(
                        isparkPointsListVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                24->{
                    var isparkPointsMapVMApiService=singletonComponent.provideApiService.get()
                    return (IsparkPointsMapVM(
                        isparkPointsMapVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                25->{
                    // IsparkPointsVM has an empty constructor, unlike its list and map siblings.
                    return (IsparkPointsVM(

                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                26->{
                    // The istanbulCardPoints group follows the same split: IstanbulCardPointsVM is
                    // constructed empty, while ListVMIstanbulCardPoints (29) and
                    // MapVMIstanbulCardPoints (34) take an api service.
                    return (IstanbulCardPointsVM(

                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                27->{
                    // LanguageSettingsFragmentVM gets nothing through its constructor.
                    return (LanguageSettingsFragmentVM(

                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                28->{
                    // LejantDialogVM takes one api service, like AnnouncementsDialogVM in branch
                    // 5.
                    var lejantDialogVMApiService=singletonComponent.provideApiService.get()
                    return (LejantDialogVM(
                        lejantDialogVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                29->{
                    var listVMIstanbulCardPointsApiService=singletonComponent.provideApiService.get()
                    return (ListVMIstanbulCardPoints(
                        listVMIstanbulCardPointsApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                30->{
                    // The brameRio list and map view models (30 and 35) take an api service, while
                    // BrameRioVM at index 37 takes none.
                    var listVMBrameRioApiService=singletonComponent.provideApiService.get()
                    return (ListVMBrameRio(
                        listVMBrameRioApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                31->{
                    // LocationVM is constructed empty even though it belongs with the isparkPoints
                    // view models that take an api service.
                    return (LocationVM(

                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                32->{
                    // MainScreenVM takes one api service.
                    var mainScreenVMApiService=singletonComponent.provideApiService.get()
                    return (MainScreenVM(
                        mainScreenVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                33->{
                    // The local repository is fetched first and passed first, ahead of the api
                    // service; the order matches MainViewModel's parameter order. The same
                    // repository provider feeds myAppHelper below through another get().
                    var mainViewModelResource=singletonComponent.provideLocalRepository.get()
                    var mainViewModelApiService=singletonComponent.provideApiService.get()
                    return (MainViewModel(
                        mainViewModelResource,mainViewModelApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                34->{
                    var mapVMIstanbulCardPointsApiService=singletonComponent.provideApiService.get()
                    return (MapVMIstanbulCardPoints(
                        mapVMIstanbulCardPointsApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                35->{
                    // MapVMBrameRio is built like ListVMBrameRio in branch 30, from one api
                    // service.
                    var mapVMBrameRioApiService=singletonComponent.provideApiService.get()
                    return (MapVMBrameRio(
                        mapVMBrameRioApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                36->{
                    // MetrobusStopsVM takes one api service, fetched into a local before
                    // construction.
                    var metrobusStopsVMApiService=singletonComponent.provideApiService.get()
                    return (MetrobusStopsVM(
                        metrobusStopsVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                37->{
                    // BrameRioVM has an empty constructor.
                    return (BrameRioVM(

                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                38->{
                    // NoticesVM takes one api service.
                    var noticesVMApiService=singletonComponent.provideApiService.get()
                    return (NoticesVM(
                        noticesVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                39->{
                    // NotificationSettingsFragmentVM takes one api service and is unrelated to the
                    // NotificationVM built next.
                    var notificationSettingsFragmentVMApiService=singletonComponent.provideApiService.get()
                    return (NotificationSettingsFragmentVM(
                        notificationSettingsFragmentVMApiService
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                // NotificationVM's fifth argument is the api service itself, passed directly
                // rather than wrapped in a repository.
                40->{
                    // Each of the three middle arguments calls createNetworkService(), so the view
                    // model receives three separate remote data sources beside the state handle.
                    return (NotificationVM(
                        viewModelComponent.savedStateHandle,
                        viewModelComponent.createNetworkService(),
                        viewModelComponent.createNetworkService(),
                        viewModelComponent.createNetworkService(),
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                41->{
                    // OnBoardingViewModel is the only branch whose single constructor argument is
                    // the local repository rather than the api service.
                    return (OnBoardingViewModel(
                        singletonComponent.provideLocalRepository.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                42->{
                    // From here to index 49, the api service is passed inline instead of through a
                    // local variable; the effect is the same.
                    return (PhoneForLoginFragmentVM(
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                43->{
                    return (ProfileFormFragmentVM(
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                44->{
                    // ProfileFragmentVM, like the other profile view models at 42 to 47, is built
                    // from one api service.
                    return (ProfileFragmentVM(
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                45->{
                    return (ProfileIstanbulKartFormFragmentVM(
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                46->{
                    // ProfilePhoneFormFragmentVM takes one api service.
                    return (ProfilePhoneFormFragmentVM(
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                47->{
                    return (ProfileSMSCodeFormFragmentVM(
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                48->{
                    // ScanQrCodeVM takes one api service.
                    return (ScanQrCodeVM(
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                49->{
                    return (SelectFromMapFragmentVM(
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                50->{
                    // SettingsVM is constructed empty.
                    return (SettingsVM(

                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                51->{
                    // SmsValidateFragmentVM takes one api service.
                    return (SmsValidateFragmentVM(
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                52->{
                    // This is the same savedStateHandle given to NotificationVM, so both view
                    // models share one handle when a single factory object builds them.
                    return (SplashVM(
                        viewModelComponent.savedStateHandle,
                        singletonComponent.provideApiService.get()
                    ).apply {
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }

                53->{
                    // WebViewVM takes the local repository and then the api service, the same
                    // order as MainViewModel in branch 33.
                    return (WebViewVM(
                        singletonComponent.provideLocalRepository.get(),
                        singletonComponent.provideApiService.get()
                    ).apply {
                        // This is the final branch; index 53 matches webViewVMProvider, the last
                        // field and the last map entry.
                        refreshAPI = singletonComponent.provideApiService.get()
                        myAppHelper = singletonComponent.provideLocalRepository.get()
                    }) as T
                }
                else -> throw AssertionError(index)
            }
        }
    }

}
