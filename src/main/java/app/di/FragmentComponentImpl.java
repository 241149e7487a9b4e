/*
 * Fills a helper field on many screens, dialogs and list items with the local data source taken
 * from the app-level component. Each inject method receives an already created instance, calls
 * AppComponent.provideLocalDataSource with the stored app component, and writes the result into
 * that instance's field. That field is baseSharedHelper for most types and sharedHelper for two;
 * several methods call the provider and drop the result. Both components are fixed at construction
 * and shared by every call, so construction has to come first. The activity component only answers
 * a().
 */
package app.di;

import com.cydavex.mobiett.ui.fragments.aboutIett.AboutIettFragment;
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment;
import com.cydavex.mobiett.ui.fragments.alarms.AlarmDaySelectFragment;
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment;
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleFragment;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapFragment;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch;
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment;
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment;
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionFragment;
import com.cydavex.mobiett.ui.fragments.evaluation.search.BuslinesAndBusStopSearchForEvaluation;
import com.cydavex.mobiett.ui.fragments.favorites.AddFavoritePoiFragment;
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment;
import com.cydavex.mobiett.ui.fragments.feedback.FeedBackFragment;
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoDetailFragment;
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragment;
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment;
import com.cydavex.mobiett.ui.fragments.telleno.LejantDialog;
import com.cydavex.mobiett.ui.fragments.telleno.SelectFromMapFragment;
import com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsFragment;
import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.IstanbulCardPointsFragment;
import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialog;
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsFragment;
import com.cydavex.mobiett.ui.fragments.brameRio.NearestStopsFragment;
import com.cydavex.mobiett.ui.fragments.notifications.NotificationsFragment;
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragment;
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragment;
import com.cydavex.mobiett.ui.fragments.profile.ProfileFragment;
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment;
import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragment;
import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragment;
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragment;
import com.cydavex.mobiett.ui.fragments.qrCode.ScanQrCode;
import com.cydavex.mobiett.ui.fragments.settings.AboutFragment;
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragment;
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFragment;
import com.cydavex.mobiett.ui.fragments.settings.LanguageSettingsFragment;
import com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragment;
import com.cydavex.mobiett.ui.fragments.settings.SettingsFragment;
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment;
import com.cydavex.mobiett.ui.fragments.tabFragments.NoticesFragment;
import com.cydavex.mobiett.ui.fragments.webview.WebViewFragment;
import app.bramerio.BrameRioFragment;
import app.bramerio.BrameRioMapFragment;
import ispark.map.IsparkPointsMapFragment;
import ispark.map.SelectionItem;
import telvolin.IstanbulCardItem;
import telvolin.IstanbulTelvoLinFragment;

/**
 * Each inject method overrides a declaration inherited through BaseActivity. Only a() reads
 * activityCImpl; every other body depends on singletonCImpl alone.
 */
public final class FragmentComponentImpl extends BaseActivity {
    /**
     * App-level component, handed to the static AppComponent.provideLocalDataSource on each
     * injection; no instance method is called on it here.
     */
    public final AppComponent singletonCImpl;

    /**
     * Activity-level component, read only by a().
     */
    public final ActivityCImpl activityCImpl;

    /**
     * Stores both references without checks; a null one is kept and only matters when a method
     * later uses that field.
     */
    public FragmentComponentImpl(final AppComponent singletonCImpl, final ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    /**
     * The argument is never read, so a null one passes without error, while the provider call
     * still runs each time; the same holds for each method here that drops the result.
     */
    @Override
    public final void injectNotificationSettingsFragment(
            final NotificationSettingsFragment notificationSettingsFragment) {
        // The helper is provided but not kept by this fragment.
        AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectScanQrCode(final ScanQrCode scanQrCode) {
        // The field write dereferences the argument, so a null one throws NullPointerException;
        // this rule covers every method below that stores the result.
        scanQrCode.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBuslineScheduleFragment(final BuslineScheduleFragment buslineScheduleFragment) {
        // This type takes the helper in a field named sharedHelper, unlike the baseSharedHelper
        // field used by most other types here; a rename on either side must be matched on this
        // line.
        buslineScheduleFragment.sharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBaseSheet(final IsparkPointsMapFragment isparkPointsMapFragment) {
        // The overload named injectBaseSheet is the one that receives an IsparkPointsMapFragment,
        // so it is chosen by that parameter type rather than by its name.
        isparkPointsMapFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBusStopDetailFragment(final BusStopDetailFragment busStopDetailFragment) {
        // The provider is called anew for every injection and nothing is cached in this component,
        // so whether two screens share one data source instance is up to
        // AppComponent.provideLocalDataSource.
        busStopDetailFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectProfileFragment(final ProfileFragment profileFragment) {
        // ProfileFragment keeps the helper, while the login, profile form, phone form, SMS code
        // form and card form screens drop it; among the profile screens only this one and
        // SmsValidateFragment receive it.
        profileFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectAddAlarmFragment(final AddAlarmFragment addAlarmFragment) {
        // AddAlarmFragment and AlarmDaySelectFragment are filled by separate calls that share no
        // state, so the order in which the two are injected does not matter to this code.
        addAlarmFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectPhoneForLoginFragment(final PhoneForLoginFragment phoneForLoginFragment) {
        // The helper is provided but not kept by this fragment.
        AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectNoticesFragment(final NoticesFragment noticesFragment) {
        noticesFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectLanguageSettingsFragment(
            final LanguageSettingsFragment languageSettingsFragment) {
        // The helper is provided but not kept by this fragment.
        AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBaseDialog(final SelectionItem selectionItem) {
        // SelectionItem arrives through injectBaseDialog and gets the same baseSharedHelper
        // assignment as the fragments.
        selectionItem.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectProfileSmsCodeFormFragment(
            final ProfileSMSCodeFormFragment profileSMSCodeFormFragment) {
        // The helper is provided but not kept by this fragment.
        AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectIstanbulCardPointsFragment(
            final IstanbulCardPointsFragment istanbulCardPointsFragment) {
        istanbulCardPointsFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectProfileIstanbulKartFormFragment(
            final ProfileIstanbulKartFormFragment profileIstanbulKartFormFragment) {
        // The helper is provided but not kept by this fragment.
        AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectAnnouncementsDialog(final AnnouncementsDialog announcementsDialog) {
        // AnnouncementsDialog and LejantDialog take the helper through the same baseSharedHelper
        // field name as the fragments, so renaming that field touches all of them.
        announcementsDialog.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBuslineDetailFragment(final BuslineDetailFragment buslineDetailFragment) {
        buslineDetailFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectAddFavoritePoiFragment(final AddFavoritePoiFragment addFavoritePoiFragment) {
        addFavoritePoiFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectDeleteAccountFormFragment(
            final DeleteAccountFormFragment deleteAccountFormFragment) {
        // The helper is provided but not kept by this fragment.
        AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectProfilePhoneFormFragment(
            final ProfilePhoneFormFragment profilePhoneFormFragment) {
        // The helper is provided but not kept by this fragment.
        AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectSelectFromMapFragment(final SelectFromMapFragment selectFromMapFragment) {
        selectFromMapFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBaseView(final IstanbulTelvoLinFragment istanbulTelvoLinFragment) {
        // The name says injectBaseView, but it fills an IstanbulTelvoLinFragment. Keep the
        // pairing when changing the overridden signature.
        istanbulTelvoLinFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectAlarmsFragment(final AlarmsFragment alarmsFragment) {
        alarmsFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectTelleNoFragment(final TelleNoFragment telleNoFragment) {
        // TelleNoFragment, TelleNoDetailFragment, TelleNoSearchFragment and LejantDialog each get
        // their own provider call.
        telleNoFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectAlarmDaySelectFragment(final AlarmDaySelectFragment alarmDaySelectFragment) {
        alarmDaySelectFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectTelleNoDetailFragment(final TelleNoDetailFragment telleNoDetailFragment) {
        telleNoDetailFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBuslinesAndBusStopSearch(final BuslinesAndBusStopSearch buslinesAndBusStopSearch) {
        buslinesAndBusStopSearch.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectLejantDialog(final LejantDialog lejantDialog) {
        lejantDialog.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectNearestStopsFragment(final NearestStopsFragment nearestStopsFragment) {
        nearestStopsFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBuslineSearchFragment(final BuslineSearchFragment buslineSearchFragment) {
        buslineSearchFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBaseSheetJ(final IstanbulCardItem istanbulCardItem) {
        // IstanbulCardItem is filled through the overload named injectBaseSheetJ, which is
        // separate from injectBaseSheet, the overload that takes IsparkPointsMapFragment.
        istanbulCardItem.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectMetrobusStopsFragment(final MetrobusStopsFragment metrobusStopsFragment) {
        metrobusStopsFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBuslinesAndBusStopSearchForEvaluation(
            final BuslinesAndBusStopSearchForEvaluation buslinesAndBusStopSearchForEvaluation) {
        // The statement is split only for line length; it writes the same field as the other
        // methods.
        buslinesAndBusStopSearchForEvaluation.baseSharedHelper =
                AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectEvalutionFragment(final EvalutionFragment evalutionFragment) {
        evalutionFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBaseFragment(final BrameRioFragment brameRioFragment) {
        // BrameRioFragment is injected through injectBaseFragment. The overload is chosen
        // by argument type, so moving the class changes which method applies.
        brameRioFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectSettingsFragment(final SettingsFragment settingsFragment) {
        // SettingsFragment is the only screen from the settings package here whose helper is
        // stored; the about, language, notification and delete-account screens drop theirs.
        settingsFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectTelleNoSearchFragment(final TelleNoSearchFragment telleNoSearchFragment) {
        telleNoSearchFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectNotificationsFragment(final NotificationsFragment notificationsFragment) {
        notificationsFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBusLineMapFragment(final BusLineMapFragment busLineMapFragment) {
        busLineMapFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectIsparkPointsFragment(final IsparkPointsFragment isparkPointsFragment) {
        isparkPointsFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBusRouteMapFragment(final BusRouteMapFragment busRouteMapFragment) {
        // This is the second type that stores into sharedHelper instead of baseSharedHelper, like
        // BuslineScheduleFragment above.
        busRouteMapFragment.sharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectDeleteAccountFragment(final DeleteAccountFragment deleteAccountFragment) {
        // The helper is provided but not kept by this fragment.
        AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectWebViewFragment(final WebViewFragment webViewFragment) {
        webViewFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectMainScreenFragment(final MainScreenFragment mainScreenFragment) {
        mainScreenFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectSmsValidateFragment(final SmsValidateFragment smsValidateFragment) {
        // SmsValidateFragment stores the helper even though the SMS code form drops it; the two
        // are injected by separate overloads.
        smsValidateFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectAboutFragment(final AboutFragment aboutFragment) {
        // The helper is provided but not kept by this fragment.
        AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectFavoritesFragment(final FavoritesFragment favoritesFragment) {
        favoritesFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectFeedBackFragment(final FeedBackFragment feedBackFragment) {
        feedBackFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectBaseActivity(final BrameRioMapFragment brameRioMapFragment) {
        // BrameRioMapFragment is filled through injectBaseActivity, while BrameRioFragment uses
        // injectBaseFragment; the two overloads are separate and each sets its own instance's
        // field.
        brameRioMapFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectProfileFormFragment(final ProfileFormFragment profileFormFragment) {
        // The helper is provided but not kept by this fragment.
        AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final void injectAboutIettFragment(final AboutIettFragment aboutIettFragment) {
        // A new screen type needs its own overload here that matches a declaration in the
        // supertype, since @Override fails compilation otherwise.
        aboutIettFragment.baseSharedHelper = AppComponent.provideLocalDataSource(singletonCImpl);
    }

    @Override
    public final ac.a_2.c_2 a() {
        // Forwards straight to the activity component with no caching, so each call returns
        // whatever activityCImpl.a() returns at that moment.
        return activityCImpl.a();
    }

    /**
     * This empty override means nothing runs for this component at the create hook, and any
     * behaviour the base class defines there is replaced.
     */
    @Override
    public final void onCreateEmpty() {
    }

    /**
     * The destroy hook is empty as well; the two stored components are not cleared, so they stay
     * reachable as long as this object is.
     */
    @Override
    public final void onDestroyEmpty() {
    }
}
