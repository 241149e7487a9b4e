package androidx.databinding;

import android.view.View;

import com.cydavex.otobusumnerede.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The start path's layouts, mapped to their bindings as com.cydavex.mobiett.DataBinderMapperImpl
 * maps them. That mapper names every screen's binding and joins the build with them; until then
 * this one serves splash, onboarding, main and home.
 */
class StartBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
            return new app.binding.MainFormBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_on_boarding && "layout/activity_on_boarding_0".equals(tag)) {
            return new app.binding.OnBoardingBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_splash && "layout/activity_splash_0".equals(tag)) {
            return new app.binding.ConstraintBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_announcement_and_notification && "layout/dialog_announcement_and_notification_0".equals(tag)) {
            return new app.binding.AnnouncementDialogBinding2(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_error_layout && "layout/dialog_error_layout_0".equals(tag)) {
            return new app.binding.ErrorBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_ispark_points && "layout/fragment_ispark_points_0".equals(tag)) {
            return new app.binding.TabsPagerBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_ispark_points_list && "layout/fragment_ispark_points_list_0".equals(tag)) {
            return new app.binding.IsparkPointsBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_ispark_points_map && "layout/fragment_ispark_points_map_0".equals(tag)) {
            return new app.binding.MapPermissionBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_istanbul_card_points && "layout/fragment_istanbul_card_points_0".equals(tag)) {
            return new app.binding.IstanbulCardBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_istanbul_card_points_list && "layout/fragment_istanbul_card_points_list_0".equals(tag)) {
            return new app.binding.PermissionBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_istanbul_card_points_map && "layout/fragment_istanbul_card_points_map_0".equals(tag)) {
            return new app.binding.MapPermissionBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.row_ispark_points && "layout/row_ispark_points_0".equals(tag)) {
            return new app.binding.IsparkPointBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_istanbul_card && "layout/row_istanbul_card_0".equals(tag)) {
            return new app.binding.IstanbulCardPointsItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_busline_and_bus_stop && "layout/fragment_busline_and_bus_stop_0".equals(tag)) {
            return new app.binding.BusLineSearchBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_bus_route_map && "layout/fragment_bus_route_map_0".equals(tag)) {
            return new app.binding.BusRouteBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_bus_line_map && "layout/fragment_bus_line_map_0".equals(tag)) {
            return new app.binding.BusLineMapFragmentBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.bus_details_bottom_sheet && "layout/bus_details_bottom_sheet_0".equals(tag)) {
            return new app.binding.BusDetailsBottomSheetBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_busline_detail && "layout/fragment_busline_detail_0".equals(tag)) {
            return new app.binding.BuslineDetailBinding2(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_about && "layout/fragment_about_0".equals(tag)) {
            return new app.binding.AboutBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_delete_account && "layout/fragment_delete_account_0".equals(tag)) {
            return new app.binding.DeleteAccountBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_delete_account_form && "layout/fragment_delete_account_form_0".equals(tag)) {
            return new app.binding.DeleteAccountFormBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_language_settings && "layout/fragment_language_settings_0".equals(tag)) {
            return new app.binding.LanguageSettingsBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_journey_evaluation && "layout/fragment_journey_evaluation_0".equals(tag)) {
            return new app.binding.AppContainerBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_busline_and_bus_stop_evaluation && "layout/fragment_busline_and_bus_stop_evaluation_0".equals(tag)) {
            return new app.binding.BusLineSearchBinding2(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_scan_qr_code && "layout/fragment_scan_qr_code_0".equals(tag)) {
            return new app.binding.QrReaderBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_qr && "layout/dialog_qr_0".equals(tag)) {
            return new app.binding.StopDetailBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_main_screen && "layout/fragment_main_screen_0".equals(tag)) {
            return new app.binding.MainScreenBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_notification_settings && "layout/fragment_notification_settings_0".equals(tag)) {
            return new app.binding.NotificationSettingsFragmentBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_phone_for_login && "layout/fragment_phone_for_login_0".equals(tag)) {
            return new app.binding.PhoneForLoginBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_profile && "layout/fragment_profile_0".equals(tag)) {
            return new app.binding.ProfileBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_profile_phone_form && "layout/fragment_profile_phone_form_0".equals(tag)) {
            return new app.binding.ProfilePhoneFormBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_settings && "layout/fragment_settings_0".equals(tag)) {
            return new app.binding.SettingsBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_sms_validate && "layout/fragment_sms_validate_0".equals(tag)) {
            return new app.binding.SmsValidateBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_notices_tab && "layout/fragment_notices_tab_0".equals(tag)) {
            return new app.binding.NoticesBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_bus_stops && "layout/row_bus_stops_0".equals(tag)) {
            return new app.binding.BuslineDetailBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.row_favorite && "layout/row_favorite_0".equals(tag)) {
            return new app.binding.FavoritesItemBinding2(bindingComponent, view);
        } else if (layoutId == R.layout.row_history_search_busline_and_stop && "layout/row_history_search_busline_and_stop_0".equals(tag)) {
            return new app.binding.BuslineSearchResultBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.row_notices && "layout/row_notices_0".equals(tag)) {
            return new app.binding.NoticeItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_feed_back && "layout/fragment_feed_back_0".equals(tag)) {
            return new app.binding.FeedBackBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_how_to_go && "layout/fragment_how_to_go_0".equals(tag)) {
            return new app.binding.RouteSearchBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_about_iett && "layout/fragment_about_iett_0".equals(tag)) {
            return new app.binding.ScrollViewBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_webview && "layout/fragment_webview_0".equals(tag)) {
            return new app.binding.WebViewFragmentBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_lejant && "layout/dialog_lejant_0".equals(tag)) {
            return new app.binding.LejantDialogBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_lejant && "layout/row_lejant_0".equals(tag)) {
            return new app.binding.LejantBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_favorites && "layout/fragment_favorites_0".equals(tag)) {
            return new app.binding.FavoriteStopsBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_favorite && "layout/row_favorite_0".equals(tag)) {
            return new app.binding.FavoritesItemBinding2(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_alarms && "layout/fragment_alarms_0".equals(tag)) {
            return new app.binding.AlarmsFragmentBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_alarm && "layout/row_alarm_0".equals(tag)) {
            return new app.binding.AlarmItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_add_alarm && "layout/fragment_add_alarm_0".equals(tag)) {
            return new app.binding.AlarmFormBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_alarm_day_select && "layout/fragment_alarm_day_select_0".equals(tag)) {
            return new app.binding.AlarmDaysBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_alarm_day_select && "layout/row_alarm_day_select_0".equals(tag)) {
            return new app.binding.AlarmDayItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_notification_tab_item && "layout/row_notification_tab_item_0".equals(tag)) {
            return new app.binding.NotificationItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_busline_schedule && "layout/fragment_busline_schedule_0".equals(tag)) {
            return new app.binding.BuslineScheduleFragmentBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_busline_search && "layout/fragment_busline_search_0".equals(tag)) {
            return new app.binding.SearchBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_busline_shelude && "layout/row_busline_shelude_0".equals(tag)) {
            return new app.binding.BusLineScheduleBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_line_minute && "layout/row_line_minute_0".equals(tag)) {
            return new app.binding.LineMinuteItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_main_get_line && "layout/row_main_get_line_0".equals(tag)) {
            return new app.binding.BuslineScheduleBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_search_how_to_go_fragment && "layout/fragment_search_how_to_go_fragment_0".equals(tag)) {
            return new app.binding.TelleNoSearchBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_history_search && "layout/row_history_search_0".equals(tag)) {
            return new app.binding.HistorySearchItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_search_how_to_go && "layout/row_search_how_to_go_0".equals(tag)) {
            return new app.binding.TelleNoSearchItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_search_how_to_go_poi && "layout/row_search_how_to_go_poi_0".equals(tag)) {
            return new app.binding.FavoritesItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_select_from_map && "layout/fragment_select_from_map_0".equals(tag)) {
            return new app.binding.SelectFromMapBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_how_to_go_detail && "layout/fragment_how_to_go_detail_0".equals(tag)) {
            return new app.binding.TelleNoDetailBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_path_detail && "layout/row_path_detail_0".equals(tag)) {
            return new app.binding.PathItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.row_route && "layout/row_route_0".equals(tag)) {
            return new app.binding.RouteInfoBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.row_path && "layout/row_path_0".equals(tag)) {
            return new app.binding.PathLegendFragmentBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_nearest_bus_stops && "layout/fragment_nearest_bus_stops_0".equals(tag)) {
            return new app.binding.NearestTabsBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_nearest_bus_stops_list && "layout/fragment_nearest_bus_stops_list_0".equals(tag)) {
            return new app.binding.BrameRioBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_nearest_bus_stops_map && "layout/fragment_nearest_bus_stops_map_0".equals(tag)) {
            return new app.binding.NearestMapBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_nearest_bus_stops && "layout/row_nearest_bus_stops_0".equals(tag)) {
            return new app.binding.NearestStopItemBinding2(bindingComponent, view);
        } else if (layoutId == R.layout.toolbar && "layout/toolbar_0".equals(tag)) {
            return new app.binding.MainToolbarBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_add_favorite_poi && "layout/fragment_add_favorite_poi_0".equals(tag)) {
            return new app.binding.AddFavoritePoiBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_poi && "layout/dialog_poi_0".equals(tag)) {
            return new app.binding.SaveLocationBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_profile_form && "layout/fragment_profile_form_0".equals(tag)) {
            return new app.binding.ProfileFormBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_profile_istanbul_kart_form && "layout/fragment_profile_istanbul_kart_form_0".equals(tag)) {
            return new app.binding.IstanbulKartFormBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_profile_s_m_s_code_form && "layout/fragment_profile_s_m_s_code_form_0".equals(tag)) {
            return new app.binding.ProfileSmsCodeFormBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.layout_simple_spinner && "layout/layout_simple_spinner_0".equals(tag)) {
            return new app.binding.SpinnerItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_simple_spinner && "layout/dialog_simple_spinner_0".equals(tag)) {
            return new app.binding.ListViewBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_bus_stop_detail && "layout/fragment_bus_stop_detail_0".equals(tag)) {
            return new app.binding.BusStopDetailBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_busline_live && "layout/row_busline_live_0".equals(tag)) {
            return new app.binding.BusStopRowBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_metrobus_detail && "layout/row_metrobus_detail_0".equals(tag)) {
            return new app.binding.MetrobusLineBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_announcements && "layout/dialog_announcements_0".equals(tag)) {
            return new app.binding.AnnouncementsDialogBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_announcement && "layout/row_announcement_0".equals(tag)) {
            return new app.binding.AnnouncementItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_metrobus_stops && "layout/fragment_metrobus_stops_0".equals(tag)) {
            return new app.binding.BusStopMapBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
