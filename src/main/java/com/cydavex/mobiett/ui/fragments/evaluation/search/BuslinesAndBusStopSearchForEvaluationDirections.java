/*
 * Builds the navigation directions available from the evaluation search screen. Most methods wrap
 * a fixed action id in an ActionOnlyNavDirections, which carries no arguments. The web view and
 * phone-login actions delegate to MobiettNavDirections, so their ids and arguments are defined
 * there. Each call returns a new object and touches no shared state.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.search;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cydavex.otobusumnerede.R;

import app.di.MobiettNavDirections;

public class BuslinesAndBusStopSearchForEvaluationDirections {
  /**
   * Private, so the class only holds static factory methods.
   */
  private BuslinesAndBusStopSearchForEvaluationDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAlarm() {
    // Navigating with any of these ids throws in NavController unless the id is an action
    // reachable from the current destination.
    return new ActionOnlyNavDirections(R.id.action_global_Alarm);
  }

  @NonNull
  public static NavDirections actionGlobalFavs() {
    return new ActionOnlyNavDirections(R.id.action_global_Favs);
  }

  /**
   * Title and url become arguments of the returned action; both are declared non-null and go
   * straight to MobiettNavDirections.actionWebView.
   */
  @NonNull
  public static MobiettNavDirections.ActionGlobalWebView actionGlobalWebView(@NonNull String title,
      @NonNull String url) {
    return MobiettNavDirections.actionWebView(title, url);
  }

  @NonNull
  public static NavDirections actionGlobalHome() {
    return new ActionOnlyNavDirections(R.id.action_global_Home);
  }

  @NonNull
  public static NavDirections actionGlobalProfil() {
    return new ActionOnlyNavDirections(R.id.action_global_Profil);
  }

  @NonNull
  public static NavDirections actionGlobalNotifications() {
    return new ActionOnlyNavDirections(R.id.action_global_notifications);
  }

  @NonNull
  public static NavDirections actionGlobalSettings() {
    return new ActionOnlyNavDirections(R.id.action_global_settings);
  }

  @NonNull
  public static NavDirections actionGlobalSmsValidate() {
    return new ActionOnlyNavDirections(R.id.action_global_Sms_Validate);
  }

  /**
   * Unlike most methods here, this one does not build its direction from an id locally.
   */
  @NonNull
  public static NavDirections actionGlobalPhoneForLogin() {
    return MobiettNavDirections.actionGlobalPhoneForLogin();
  }

  @NonNull
  public static NavDirections actionGlobalEvalution() {
    return new ActionOnlyNavDirections(R.id.action_global_evalution);
  }

  @NonNull
  public static NavDirections actionGlobalNotices() {
    return new ActionOnlyNavDirections(R.id.action_global_Notices);
  }

  @NonNull
  public static NavDirections actionGlobalFeedback() {
    return new ActionOnlyNavDirections(R.id.action_global_feedback);
  }

  @NonNull
  public static NavDirections actionGlobalAbout() {
    return new ActionOnlyNavDirections(R.id.action_global_about);
  }

  @NonNull
  public static NavDirections actionBottomProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_bottom_profileFragment);
  }

  @NonNull
  public static NavDirections actionGlobalMetrobus() {
    return new ActionOnlyNavDirections(R.id.action_global_metrobus);
  }

  @NonNull
  public static NavDirections actionGlobalParkPoints() {
    return new ActionOnlyNavDirections(R.id.action_global_park_points);
  }

  @NonNull
  public static NavDirections actionGlobalListFragmentIstanbulCardPoints() {
    return new ActionOnlyNavDirections(R.id.action_global_listFragmentIstanbulCardPoints);
  }
}
