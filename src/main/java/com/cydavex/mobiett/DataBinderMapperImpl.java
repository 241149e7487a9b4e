/*
 * Turns a layout id and its inflated root view into the one ViewDataBinding class paired with that
 * layout. A static SparseIntArray maps each of 106 layout ids to a small positive code.
 * getDataBinder looks up that code, checks the root view's tag against the exact string expected
 * for the layout, and constructs the paired binding. getLayoutId runs the path the other way, from
 * a tag string back to a layout id, by reflection over R.layout, and convertBrIdToString turns an
 * int back into a field name by reflection. The table is filled once when the class initializes,
 * and this class only reads it after that.
 */
package com.cydavex.mobiett;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.AboutBinding;
import app.binding.AddFavoritePoiBinding;
import app.binding.AlarmBindingImpl;
import app.binding.AlarmDayItemBinding;
import app.binding.AlarmDaysBinding;
import app.binding.AlarmFormBinding;
import app.binding.AlarmItemBinding;
import app.binding.AlarmsFragmentBinding;
import app.binding.AnnouncementDialogBinding;
import app.binding.AnnouncementDialogBinding2;
import app.binding.AnnouncementItemBinding;
import app.binding.AnnouncementItemBinding3;
import app.binding.AnnouncementsDialogBinding;
import app.binding.AppContainerBinding;
import app.binding.BackgroundCardFragmentBinding;
import app.binding.BusDetailsBottomSheetBinding;
import app.binding.BusLineMapFragmentBindingImpl;
import app.binding.BusLineScheduleBinding;
import app.binding.BusLineSearchBinding;
import app.binding.BusLineSearchBinding2;
import app.binding.BusLineTableBindingImpl;
import app.binding.BusRouteBinding;
import app.binding.BusStopDetailBinding;
import app.binding.BusStopMapBinding;
import app.binding.BusStopRowBinding;
import app.binding.BuslineDetailBinding2;
import app.binding.BuslineDetailBindingImpl;
import app.binding.BuslineItemBinding;
import app.binding.BuslineScheduleBindingImpl;
import app.binding.BuslineScheduleFragmentBinding;
import app.binding.BuslineSearchItemBinding;
import app.binding.BuslineSearchResultBindingImpl;
import app.binding.CallCardBinding;
import app.binding.ConstraintBindingImpl;
import app.binding.DeleteAccountBinding;
import app.binding.DeleteAccountFormBinding;
import app.binding.DynamicRightBinding;
import app.binding.ErrorBindingImpl;
import app.binding.FavoriteBusLineItemBinding;
import app.binding.FavoriteStopsBinding;
import app.binding.FavoritesItemBinding2;
import app.binding.FeedBackBinding;
import app.binding.FeedbackFormBinding;
import app.binding.FeedbackFormBinding2;
import app.binding.HistorySearchItemBinding;
import app.binding.TelleNoDetailBinding;
import app.binding.FavoritesItemBinding;
import app.binding.TelleNoSearchBinding;
import app.binding.TelleNoSearchItemBinding;
import app.binding.IsparkPointBinding;
import app.binding.IsparkPointsBinding;
import app.binding.IstanbulCardBinding;
import app.binding.IstanbulCardPointsItemBinding;
import app.binding.IstanbulKartFormBinding;
import app.binding.ItemSelectionBindingImpl;
import app.binding.LanguageSettingsBinding;
import app.binding.LejantBinding;
import app.binding.LejantDialogBinding;
import app.binding.LineListBinding;
import app.binding.LineMinuteItemBinding;
import app.binding.ListViewBinding;
import app.binding.MainFormBinding;
import app.binding.MainScreenBindingImpl;
import app.binding.MainToolbarBinding;
import app.binding.MapPermissionBinding;
import app.binding.MapPermissionBindingImpl;
import app.binding.MetrobusLineBinding;
import app.binding.MetrobusStopItemBinding;
import app.binding.BrameRioBinding;
import app.binding.NearestMapBinding;
import app.binding.NearestStopItemBinding2;
import app.binding.NearestTabsBinding;
import app.binding.NoticeItemBinding;
import app.binding.NoticesBinding;
import app.binding.NotificationItemBinding;
import app.binding.NotificationSettingsFragmentBinding;
import app.binding.NotificationsBinding;
import app.binding.OnBoardingBindingImpl;
import app.binding.OnboardingBinding;
import app.binding.PathItemBindingImpl;
import app.binding.PathLegendFragmentBinding;
import app.binding.PermissionBinding;
import app.binding.PhoneForLoginBindingImpl;
import app.binding.ProfileBinding;
import app.binding.ProfileFormBinding;
import app.binding.ProfilePhoneFormBinding;
import app.binding.ProfileSmsCodeFormBindingImpl;
import app.binding.ProgressInfoCardBinding;
import app.binding.QrReaderBinding;
import app.binding.RouteInfoBindingImpl;
import app.binding.RouteSearchBinding;
import app.binding.SaveLocationBinding;
import app.binding.ScrollViewBindingImpl;
import app.binding.SearchBinding;
import app.binding.SelectFromMapBinding;
import app.binding.SelectionSheetBinding;
import app.binding.SettingsBinding;
import app.binding.SingleLayoutBinding;
import app.binding.SmsValidateBinding;
import app.binding.SpinnerItemBinding;
import app.binding.SpinnerItemBindingImpl;
import app.binding.StopDetailBinding;
import app.binding.TabsPagerBinding;
import app.binding.UnratedTripRowBinding;
import app.binding.UnratedTripsListBinding;
import app.binding.WebViewFragmentBinding;

/**
 * Every lookup goes through the same code table, so a layout has to appear in two places with the
 * same number: in the static put list and as a switch case. A put without a matching case would
 * fall out of the switch and return null. A case without a put is never reached, because its code
 * is never produced.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is a layout id and the value is this class's code for it, from 1 to 106. The initial
   * capacity of 106 equals the number of entries, so filling the table needs no resize. Code 0 is
   * never stored, because SparseIntArray.get returns 0 for a missing key. Every lookup in this
   * class reads a result of 0 as "not one of this mapper's layouts", which is why the codes start
   * at 1.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(106);

  static {
    // Codes follow the alphabetical order of the layout names, starting at 1. The numbers mean
    // nothing outside this class. They only have to be positive, distinct, and equal to the case
    // label that builds the right binding, so renumbering a layout means changing its put and its
    // case together.
    layoutIdToCode.put(R.layout.activity_main, 1);
    layoutIdToCode.put(R.layout.activity_on_boarding, 2);
    layoutIdToCode.put(R.layout.activity_splash, 3);
    layoutIdToCode.put(R.layout.bus_details_bottom_sheet, 4);
    layoutIdToCode.put(R.layout.call_beyaz_masa, 5);
    layoutIdToCode.put(R.layout.dialog_announcement_and_notification, 6);
    layoutIdToCode.put(R.layout.dialog_announcements, 7);
    layoutIdToCode.put(R.layout.dialog_error_layout, 8);
    layoutIdToCode.put(R.layout.dialog_iett_progress, 9);
    layoutIdToCode.put(R.layout.dialog_lejant, 10);
    layoutIdToCode.put(R.layout.dialog_poi, 11);
    layoutIdToCode.put(R.layout.dialog_qr, 12);
    layoutIdToCode.put(R.layout.dialog_select_item, 13);
    layoutIdToCode.put(R.layout.dialog_simple_spinner, 14);
    layoutIdToCode.put(R.layout.download_dialog, 15);
    // The fragment_ layouts take the consecutive codes 16 through 70. Inserting a layout in the
    // middle of the alphabet would shift every later code unless it is given a new number at the
    // end instead.
    layoutIdToCode.put(R.layout.fragment_about, 16);
    layoutIdToCode.put(R.layout.fragment_about_iett, 17);
    layoutIdToCode.put(R.layout.fragment_add_alarm, 18);
    layoutIdToCode.put(R.layout.fragment_add_favorite_poi, 19);
    layoutIdToCode.put(R.layout.fragment_alarm_day_select, 20);
    layoutIdToCode.put(R.layout.fragment_alarms, 21);
    layoutIdToCode.put(R.layout.fragment_bus_line_map, 22);
    layoutIdToCode.put(R.layout.fragment_bus_route_map, 23);
    layoutIdToCode.put(R.layout.fragment_bus_stop_detail, 24);
    layoutIdToCode.put(R.layout.fragment_busline_and_bus_stop, 25);
    layoutIdToCode.put(R.layout.fragment_busline_and_bus_stop_evaluation, 26);
    layoutIdToCode.put(R.layout.fragment_busline_detail, 27);
    layoutIdToCode.put(R.layout.fragment_busline_schedule, 28);
    layoutIdToCode.put(R.layout.fragment_busline_search, 29);
    layoutIdToCode.put(R.layout.fragment_busline_view_pager, 30);
    layoutIdToCode.put(R.layout.fragment_clocks, 31);
    layoutIdToCode.put(R.layout.fragment_delete_account, 32);
    layoutIdToCode.put(R.layout.fragment_delete_account_form, 33);
    layoutIdToCode.put(R.layout.fragment_departure_times, 34);
    layoutIdToCode.put(R.layout.fragment_favorites, 35);
    layoutIdToCode.put(R.layout.fragment_feed_back, 36);
    layoutIdToCode.put(R.layout.fragment_how_to_go, 37);
    layoutIdToCode.put(R.layout.fragment_how_to_go_detail, 38);
    layoutIdToCode.put(R.layout.fragment_ispark_points, 39);
    layoutIdToCode.put(R.layout.fragment_ispark_points_list, 40);
    layoutIdToCode.put(R.layout.fragment_ispark_points_map, 41);
    layoutIdToCode.put(R.layout.fragment_istanbul_card_points, 42);
    layoutIdToCode.put(R.layout.fragment_istanbul_card_points_list, 43);
    layoutIdToCode.put(R.layout.fragment_istanbul_card_points_map, 44);
    layoutIdToCode.put(R.layout.fragment_journey_evaluation, 45);
    layoutIdToCode.put(R.layout.fragment_journey_evaluation_custom_component, 46);
    layoutIdToCode.put(R.layout.fragment_journey_evaluation_v, 47);
    layoutIdToCode.put(R.layout.fragment_language_settings, 48);
    layoutIdToCode.put(R.layout.fragment_main_screen, 49);
    layoutIdToCode.put(R.layout.fragment_metrobus_stops, 50);
    layoutIdToCode.put(R.layout.fragment_my_travels, 51);
    layoutIdToCode.put(R.layout.fragment_nearest_bus_stops, 52);
    layoutIdToCode.put(R.layout.fragment_nearest_bus_stops_list, 53);
    layoutIdToCode.put(R.layout.fragment_nearest_bus_stops_map, 54);
    layoutIdToCode.put(R.layout.fragment_notices_tab, 55);
    layoutIdToCode.put(R.layout.fragment_notification_settings, 56);
    layoutIdToCode.put(R.layout.fragment_notifications, 57);
    layoutIdToCode.put(R.layout.fragment_onboarding, 58);
    layoutIdToCode.put(R.layout.fragment_phone_for_login, 59);
    layoutIdToCode.put(R.layout.fragment_profile, 60);
    layoutIdToCode.put(R.layout.fragment_profile_form, 61);
    layoutIdToCode.put(R.layout.fragment_profile_istanbul_kart_form, 62);
    layoutIdToCode.put(R.layout.fragment_profile_phone_form, 63);
    layoutIdToCode.put(R.layout.fragment_profile_s_m_s_code_form, 64);
    layoutIdToCode.put(R.layout.fragment_scan_qr_code, 65);
    layoutIdToCode.put(R.layout.fragment_search_how_to_go_fragment, 66);
    layoutIdToCode.put(R.layout.fragment_select_from_map, 67);
    layoutIdToCode.put(R.layout.fragment_settings, 68);
    layoutIdToCode.put(R.layout.fragment_sms_validate, 69);
    layoutIdToCode.put(R.layout.fragment_webview, 70);
    layoutIdToCode.put(R.layout.item_pager_line, 71);
    layoutIdToCode.put(R.layout.item_selection, 72);
    layoutIdToCode.put(R.layout.layout_simple_spinner, 73);
    // The row_ layouts take codes 74 through 105. Several of them build classes whose names look
    // like those of the fragment layouts, so the switch, not the class name, is the reference for
    // which binding a row gets.
    layoutIdToCode.put(R.layout.row_alarm, 74);
    layoutIdToCode.put(R.layout.row_alarm_day_select, 75);
    layoutIdToCode.put(R.layout.row_alarms_stop, 76);
    layoutIdToCode.put(R.layout.row_announcement, 77);
    layoutIdToCode.put(R.layout.row_bus_stops, 78);
    layoutIdToCode.put(R.layout.row_busline_and_busstop_favorite, 79);
    layoutIdToCode.put(R.layout.row_busline_live, 80);
    layoutIdToCode.put(R.layout.row_busline_shelude, 81);
    layoutIdToCode.put(R.layout.row_busstop_color, 82);
    layoutIdToCode.put(R.layout.row_favorite, 83);
    layoutIdToCode.put(R.layout.row_filter_item, 84);
    layoutIdToCode.put(R.layout.row_history_search, 85);
    layoutIdToCode.put(R.layout.row_history_search_busline_and_stop, 86);
    layoutIdToCode.put(R.layout.row_ispark_points, 87);
    layoutIdToCode.put(R.layout.row_istanbul_card, 88);
    layoutIdToCode.put(R.layout.row_lejant, 89);
    layoutIdToCode.put(R.layout.row_line_minute, 90);
    layoutIdToCode.put(R.layout.row_main_get_line, 91);
    layoutIdToCode.put(R.layout.row_metrobus_detail, 92);
    layoutIdToCode.put(R.layout.row_nearest_bus_stops, 93);
    layoutIdToCode.put(R.layout.row_notices, 94);
    layoutIdToCode.put(R.layout.row_notification_item, 95);
    layoutIdToCode.put(R.layout.row_notification_tab_item, 96);
    layoutIdToCode.put(R.layout.row_path, 97);
    layoutIdToCode.put(R.layout.row_path_detail, 98);
    layoutIdToCode.put(R.layout.row_route, 99);
    layoutIdToCode.put(R.layout.row_search, 100);
    layoutIdToCode.put(R.layout.row_search_busline_and_stop, 101);
    layoutIdToCode.put(R.layout.row_search_how_to_go, 102);
    layoutIdToCode.put(R.layout.row_search_how_to_go_poi, 103);
    layoutIdToCode.put(R.layout.row_spinner_line, 104);
    layoutIdToCode.put(R.layout.row_unrated_trip, 105);
    // The highest code, 106, equals the table's initial capacity. The capacity is only a sizing
    // hint, so adding a layout with code 107 works without changing it, as long as a case 107 is
    // added to the switch as well.
    layoutIdToCode.put(R.layout.toolbar, 106);
  }

  /**
   * Builds the binding for one inflated root view. The layoutId is first turned into a code, and
   * an id not in the table returns null without the view being read. For a known id the view must
   * carry a non-null tag equal to that layout's exact string, or an exception is thrown. Example:
   * R.layout.toolbar maps to 106, the tag must be "layout/toolbar_0", and a MainToolbarBinding is
   * returned. A tag of "layout/toolbar_1", or a tag belonging to another layout, throws
   * IllegalArgumentException naming toolbar.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so this value is either a code in
    // 1..106 or 0. The name is used as it stands; it holds a code, not a layout id.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // The tag is only read once the id is known to belong to this table. For any other id the
    // method returns null and leaves the view untouched.
    if(localizedLayoutId > 0) {
      // Each case compares with literal.equals(tag), so String.equals decides. A tag that is not a
      // String, or a String that differs in any character, never matches.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException. This is separate from the
      // IllegalArgumentException thrown later for a tag that is present but wrong, so the two
      // failures can be told apart by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 106 cover every code the table holds. For a known id the switch therefore
      // either returns a binding or throws. Each case has the same two steps: match the tag string
      // exactly, then construct the binding from the component and this view.
      switch(localizedLayoutId) {
        case  1: {
          // The "_0" suffix is part of the expected string. Matching is exact, with no prefix
          // test, pattern or trimming, so a tag with stray whitespace is rejected.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainFormBinding(bindingComponent, view);
          }
          // The message names the layout and includes the tag that was received. This is how a
          // mismatch between the inflated view and the requested layoutId shows up at run time.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new OnBoardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        // activity_splash builds ConstraintBindingImpl. The class name does not echo the layout
        // name, so when editing a case, keep the pairing by tag string and case number rather than
        // by how the names look.
        case  3: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ConstraintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/bus_details_bottom_sheet_0".equals(tag)) {
            return new BusDetailsBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bus_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/call_beyaz_masa_0".equals(tag)) {
            return new CallCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for call_beyaz_masa is invalid. Received: " + tag);
        }
        // This case builds AnnouncementDialogBinding2, while case 15 for download_dialog builds
        // AnnouncementDialogBinding. The two are different classes for different layouts and must
        // not be swapped.
        case  6: {
          if ("layout/dialog_announcement_and_notification_0".equals(tag)) {
            return new AnnouncementDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_announcement_and_notification is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_announcements_0".equals(tag)) {
            return new AnnouncementsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_announcements is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_error_layout_0".equals(tag)) {
            return new ErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_iett_progress_0".equals(tag)) {
            return new ProgressInfoCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_iett_progress is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_lejant_0".equals(tag)) {
            return new LejantDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lejant is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_poi_0".equals(tag)) {
            return new SaveLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_poi is invalid. Received: " + tag);
        }
        // dialog_qr builds StopDetailBinding. Here, as in many cases, the binding's name gives no
        // hint of the layout it serves, which is why each case checks the tag before constructing.
        case  12: {
          if ("layout/dialog_qr_0".equals(tag)) {
            return new StopDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_select_item_0".equals(tag)) {
            return new SelectionSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_simple_spinner_0".equals(tag)) {
            return new ListViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_spinner is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/download_dialog_0".equals(tag)) {
            return new AnnouncementDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new AboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // fragment_about_iett builds ScrollViewBindingImpl, while case 16 for fragment_about
        // builds AboutBinding. The two layouts share a prefix but not a binding class.
        case  17: {
          if ("layout/fragment_about_iett_0".equals(tag)) {
            return new ScrollViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_iett is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_add_alarm_0".equals(tag)) {
            return new AlarmFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_alarm is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_add_favorite_poi_0".equals(tag)) {
            return new AddFavoritePoiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_favorite_poi is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_alarm_day_select_0".equals(tag)) {
            return new AlarmDaysBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_day_select is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_alarms_0".equals(tag)) {
            return new AlarmsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarms is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_bus_line_map_0".equals(tag)) {
            return new BusLineMapFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_line_map is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_bus_route_map_0".equals(tag)) {
            return new BusRouteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_route_map is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_bus_stop_detail_0".equals(tag)) {
            return new BusStopDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_stop_detail is invalid. Received: " + tag);
        }
        // Cases 25 and 26 build BusLineSearchBinding and BusLineSearchBinding2 for two layouts
        // that differ only by the _evaluation suffix. Case 29 builds yet another class,
        // SearchBinding, for fragment_busline_search.
        case  25: {
          if ("layout/fragment_busline_and_bus_stop_0".equals(tag)) {
            return new BusLineSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busline_and_bus_stop is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_busline_and_bus_stop_evaluation_0".equals(tag)) {
            return new BusLineSearchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busline_and_bus_stop_evaluation is invalid. Received: " + tag);
        }
        // fragment_busline_detail builds BuslineDetailBinding2. Case 78 for row_bus_stops builds
        // BuslineDetailBindingImpl, a separate class despite the similar name.
        case  27: {
          if ("layout/fragment_busline_detail_0".equals(tag)) {
            return new BuslineDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busline_detail is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_busline_schedule_0".equals(tag)) {
            return new BuslineScheduleFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busline_schedule is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_busline_search_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busline_search is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_busline_view_pager_0".equals(tag)) {
            return new BusLineTableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busline_view_pager is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_clocks_0".equals(tag)) {
            return new AlarmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clocks is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new DeleteAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_delete_account_form_0".equals(tag)) {
            return new DeleteAccountFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account_form is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_departure_times_0".equals(tag)) {
            return new SingleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_departure_times is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FavoriteStopsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_feed_back_0".equals(tag)) {
            return new FeedBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_how_to_go_0".equals(tag)) {
            return new RouteSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to_go is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_how_to_go_detail_0".equals(tag)) {
            return new TelleNoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to_go_detail is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_ispark_points_0".equals(tag)) {
            return new TabsPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ispark_points is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_ispark_points_list_0".equals(tag)) {
            return new IsparkPointsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ispark_points_list is invalid. Received: " + tag);
        }
        // fragment_ispark_points_map builds MapPermissionBinding, while
        // fragment_istanbul_card_points_map in case 44 builds MapPermissionBindingImpl. These are
        // distinct classes, each tied to its own layout's tag.
        case  41: {
          if ("layout/fragment_ispark_points_map_0".equals(tag)) {
            return new MapPermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ispark_points_map is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_istanbul_card_points_0".equals(tag)) {
            return new IstanbulCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_istanbul_card_points is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_istanbul_card_points_list_0".equals(tag)) {
            return new PermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_istanbul_card_points_list is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_istanbul_card_points_map_0".equals(tag)) {
            return new MapPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_istanbul_card_points_map is invalid. Received: " + tag);
        }
        // Cases 45 to 47 cover three journey evaluation layouts with three different classes:
        // AppContainerBinding, FeedbackFormBinding and FeedbackFormBinding2. Each constructor only
        // ever receives a view whose tag matched its own layout.
        case  45: {
          if ("layout/fragment_journey_evaluation_0".equals(tag)) {
            return new AppContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_evaluation is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_journey_evaluation_custom_component_0".equals(tag)) {
            return new FeedbackFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_evaluation_custom_component is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_journey_evaluation_v_0".equals(tag)) {
            return new FeedbackFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_evaluation_v is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_language_settings_0".equals(tag)) {
            return new LanguageSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_main_screen_0".equals(tag)) {
            return new MainScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_screen is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_metrobus_stops_0".equals(tag)) {
            return new BusStopMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_metrobus_stops is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_my_travels_0".equals(tag)) {
            return new UnratedTripsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_travels is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_nearest_bus_stops_0".equals(tag)) {
            return new NearestTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bus_stops is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_nearest_bus_stops_list_0".equals(tag)) {
            return new BrameRioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bus_stops_list is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_nearest_bus_stops_map_0".equals(tag)) {
            return new NearestMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bus_stops_map is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_notices_tab_0".equals(tag)) {
            return new NoticesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notices_tab is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new NotificationSettingsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new NotificationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new OnboardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_phone_for_login_0".equals(tag)) {
            return new PhoneForLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_for_login is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_profile_form_0".equals(tag)) {
            return new ProfileFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_form is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_profile_istanbul_kart_form_0".equals(tag)) {
            return new IstanbulKartFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_istanbul_kart_form is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_profile_phone_form_0".equals(tag)) {
            return new ProfilePhoneFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_phone_form is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_profile_s_m_s_code_form_0".equals(tag)) {
            return new ProfileSmsCodeFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_s_m_s_code_form is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_scan_qr_code_0".equals(tag)) {
            return new QrReaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_search_how_to_go_fragment_0".equals(tag)) {
            return new TelleNoSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_how_to_go_fragment is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_select_from_map_0".equals(tag)) {
            return new SelectFromMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_from_map is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_sms_validate_0".equals(tag)) {
            return new SmsValidateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_validate is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/item_pager_line_0".equals(tag)) {
            return new LineListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_line is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/item_selection_0".equals(tag)) {
            return new ItemSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_selection is invalid. Received: " + tag);
        }
        // layout_simple_spinner builds SpinnerItemBinding, while row_spinner_line in case 104
        // builds SpinnerItemBindingImpl. Keep them apart when editing either layout.
        case  73: {
          if ("layout/layout_simple_spinner_0".equals(tag)) {
            return new SpinnerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_spinner is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/row_alarm_0".equals(tag)) {
            return new AlarmItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_alarm is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/row_alarm_day_select_0".equals(tag)) {
            return new AlarmDayItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_alarm_day_select is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/row_alarms_stop_0".equals(tag)) {
            return new MetrobusStopItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_alarms_stop is invalid. Received: " + tag);
        }
        // row_announcement builds AnnouncementItemBinding, and row_notification_item in case 95
        // builds AnnouncementItemBinding3. The suffix numbers on these names do not follow the
        // case numbers.
        case  77: {
          if ("layout/row_announcement_0".equals(tag)) {
            return new AnnouncementItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_announcement is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/row_bus_stops_0".equals(tag)) {
            return new BuslineDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_bus_stops is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/row_busline_and_busstop_favorite_0".equals(tag)) {
            return new FavoriteBusLineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_busline_and_busstop_favorite is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/row_busline_live_0".equals(tag)) {
            return new BusStopRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_busline_live is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/row_busline_shelude_0".equals(tag)) {
            return new BusLineScheduleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_busline_shelude is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/row_busstop_color_0".equals(tag)) {
            return new DynamicRightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_busstop_color is invalid. Received: " + tag);
        }
        // row_favorite builds FavoritesItemBinding2, while row_search_how_to_go_poi in case 103
        // builds FavoritesItemBinding. The pairing is set by these two cases alone.
        case  83: {
          if ("layout/row_favorite_0".equals(tag)) {
            return new FavoritesItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_favorite is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/row_filter_item_0".equals(tag)) {
            return new BackgroundCardFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_item is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/row_history_search_0".equals(tag)) {
            return new HistorySearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_history_search is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/row_history_search_busline_and_stop_0".equals(tag)) {
            return new BuslineSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_history_search_busline_and_stop is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/row_ispark_points_0".equals(tag)) {
            return new IsparkPointBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_ispark_points is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/row_istanbul_card_0".equals(tag)) {
            return new IstanbulCardPointsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_istanbul_card is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/row_lejant_0".equals(tag)) {
            return new LejantBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_lejant is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/row_line_minute_0".equals(tag)) {
            return new LineMinuteItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_line_minute is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/row_main_get_line_0".equals(tag)) {
            return new BuslineScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_main_get_line is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/row_metrobus_detail_0".equals(tag)) {
            return new MetrobusLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_metrobus_detail is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/row_nearest_bus_stops_0".equals(tag)) {
            return new NearestStopItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_nearest_bus_stops is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/row_notices_0".equals(tag)) {
            return new NoticeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notices is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/row_notification_item_0".equals(tag)) {
            return new AnnouncementItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_item is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/row_notification_tab_item_0".equals(tag)) {
            return new NotificationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_tab_item is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/row_path_0".equals(tag)) {
            return new PathLegendFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_path is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/row_path_detail_0".equals(tag)) {
            return new PathItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_path_detail is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/row_route_0".equals(tag)) {
            return new RouteInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_route is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/row_search_0".equals(tag)) {
            return new BuslineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_search is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/row_search_busline_and_stop_0".equals(tag)) {
            return new BuslineSearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_search_busline_and_stop is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/row_search_how_to_go_0".equals(tag)) {
            return new TelleNoSearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_search_how_to_go is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/row_search_how_to_go_poi_0".equals(tag)) {
            return new FavoritesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_search_how_to_go_poi is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/row_spinner_line_0".equals(tag)) {
            return new SpinnerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_line is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/row_unrated_trip_0".equals(tag)) {
            return new UnratedTripRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_unrated_trip is invalid. Received: " + tag);
        }
        // The toolbar layout has the highest code and builds MainToolbarBinding. A new layout
        // added after it needs a case with its new code here, or its lookups fall through to the
        // null below.
        case  106: {
          if ("layout/toolbar_0".equals(tag)) {
            return new MainToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Only a layoutId missing from the table reaches this line, because every code in the table
    // has a case that either returns or throws. A null result therefore always means the id is
    // unknown here, never that a tag check passed silently.
    return null;
  }

  /**
   * Handles a layout whose root is several views. Case by case: an empty array gives null; an
   * unmapped id gives null; a mapped id whose first view has no tag throws RuntimeException; a
   * mapped id with any tag on the first view gives null. No binding is constructed on any path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload. A result of 0 means the id is not one of this
    // mapper's layouts, and the tag is then not read at all.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other entries in the array are never read, so
      // their tags may be anything, including null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unmapped ids and for mapped ids that passed the tag check, so the caller
    // cannot tell the two apart from the return value.
    return null;
  }

  /**
   * Returns a new list on each call, holding a fresh instance of the androidx base adapters
   * mapper. Because the list is built anew every time, a caller that changes the returned
   * ArrayList does not affect what later calls return.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added on the next line. Adding further mappers
    // still works, because ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Layout id for a root tag "layout/<name>_0", or 0 when the layout is not one of this mapper's.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null, and anything not shaped like "layout/<name>_0", before any reflection runs.
    // Together the two checks force a length of at least 9 ("layout/_0"), because the slash that
    // ends the prefix can never overlap the underscore that starts the suffix. The substring range
    // below is therefore always valid.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // The lookup is by field name, so it only finds a layout whose field name matches the tag text
    // exactly, case included.
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // static int field with that name. Example: "layout/row_route_0" gives "row_route", the same
      // field the table maps to 99, so that id is returned. For "layout/_0" the name is empty,
      // getField throws NoSuchFieldException, and the result is 0.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field can exist without being in this table. Only ids with a positive code are returned,
      // so such a layout yields 0, just as an unknown name does.
      return layoutIdToCode.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException both extend
      // ReflectiveOperationException. Both map to 0, the same answer a malformed tag gets.
      return 0;
    }
  }

  /**
   * Reverse lookup from an int id to a field name, done by a linear scan of the public fields of
   * the class named below. Nothing is cached, so each call pays for the reflection and the scan
   * again.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // getFields returns public fields, inherited ones included, in no guaranteed order. If two
    // fields held the same value, which name is returned would not be fixed from one run to the
    // next.
    for (java.lang.reflect.Field field : com.cydavex.otobusumnerede.BR.class.getFields()) {
      try {
        // getInt(null) reads a static field's value. The first field whose value equals localId
        // wins, and its declared name is returned unchanged.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any field ends the whole scan with null rather than moving on to
        // the next field.
        return null;
      }
    }
    // When no field holds the value, the result is null. This is the same result an access failure
    // gives, so callers cannot tell the two cases apart.
    return null;
  }
}
