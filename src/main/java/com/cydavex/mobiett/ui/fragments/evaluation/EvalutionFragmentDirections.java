/*
 * Builds the navigation directions that lead away from the evaluation screen. Most factory methods
 * wrap a resource action id in an ActionOnlyNavDirections, which carries no arguments. The
 * web-view and phone-login actions delegate to MobiettNavDirections, and the bus-line search
 * action uses the nested class to carry a FROM_PAGE string. The Navigation library resolves the
 * destination from getActionId and reads the arguments from getArguments.
 */
package com.cydavex.mobiett.ui.fragments.evaluation;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cydavex.otobusumnerede.R;

import java.util.HashMap;

import app.di.MobiettNavDirections;

public class EvalutionFragmentDirections {
    /**
     * The web-view arguments are assembled by the shared MobiettNavDirections builder rather than
     * here.
     */
    public static MobiettNavDirections.ActionGlobalWebView actionGlobalWebView(String webUrl, String page) {
        return MobiettNavDirections.actionWebView(webUrl, page);
    }


    /**
     * Requires only the source-page label; the returned object can still be changed through
     * setFROMPAGE before it is used.
     */
    public static ActionEvalutionFragmentToBuslinesAndBusStopSearch actionEvalutionFragmentToBuslinesAndBusStopSearch(
            String FROMPAGE) {
        return new ActionEvalutionFragmentToBuslinesAndBusStopSearch(FROMPAGE);
    }


    /**
     * Private constructor, because the class only holds static factory methods.
     */
    private EvalutionFragmentDirections() {
    }

    public static NavDirections actionEvalutionFragmentToSearchTelleNo() {
        return new ActionOnlyNavDirections(R.id.action_evalutionFragment_to_searchTelleNo);
    }

    public static NavDirections actionEvalutionFragmentToMainScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_evalutionFragment_to_mainScreenFragment);
    }

    public static NavDirections actionEvalutionFragmentToScanQrCodeFragment() {
        return new ActionOnlyNavDirections(R.id.action_evalutionFragment_to_scanQrCodeFragment);
    }

    public static NavDirections actionGlobalEvalution() {
        return new ActionOnlyNavDirections(R.id.action_global_evalution);
    }

    public static NavDirections actionGlobalAlarm() {
        return new ActionOnlyNavDirections(R.id.action_global_Alarm);
    }

    public static NavDirections actionGlobalFavs() {
        return new ActionOnlyNavDirections(R.id.action_global_Favs);
    }

    public static NavDirections actionGlobalHome() {
        return new ActionOnlyNavDirections(R.id.action_global_Home);
    }

    public static NavDirections actionGlobalNotices() {
        return new ActionOnlyNavDirections(R.id.action_global_Notices);
    }

    public static NavDirections actionGlobalProfil() {
        return new ActionOnlyNavDirections(R.id.action_global_Profil);
    }

    public static NavDirections actionGlobalSmsValidate() {
        return new ActionOnlyNavDirections(R.id.action_global_Sms_Validate);
    }

    public static NavDirections actionEvaluationToSearchDialog() {
        return new ActionOnlyNavDirections(R.id.action_evaluation_to_searchDialog);
    }

    public static NavDirections actionBottomProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_bottom_profileFragment);
    }

    public static NavDirections actionGlobalParkPoints() {
        return new ActionOnlyNavDirections(R.id.action_global_park_points);
    }

    public static NavDirections actionGlobalNotifications() {
        return new ActionOnlyNavDirections(R.id.action_global_notifications);
    }

    public static NavDirections actionGlobalAbout() {
        return new ActionOnlyNavDirections(R.id.action_global_about);
    }

    public static NavDirections actionGlobalSettings() {
        return new ActionOnlyNavDirections(R.id.action_global_settings);
    }

    public static NavDirections actionGlobalFeedback() {
        return new ActionOnlyNavDirections(R.id.action_global_feedback);
    }

    /**
     * Unlike the methods around it, returns whatever MobiettNavDirections builds, so its action id
     * and arguments are defined there.
     */
    public static NavDirections actionGlobalPhoneForLogin() {
        return MobiettNavDirections.actionGlobalPhoneForLogin();
    }

    public static NavDirections actionGlobalMetrobus() {
        return new ActionOnlyNavDirections(R.id.action_global_metrobus);
    }

    public static NavDirections actionGlobalListFragmentIstanbulCardPoints() {
        return new ActionOnlyNavDirections(R.id.action_global_listFragmentIstanbulCardPoints);
    }

    /**
     * Directions to the bus-line and stop search that carry one string argument under the key
     * FROM_PAGE; equality and hashing cover that argument and the action id.
     */
    public static class ActionEvalutionFragmentToBuslinesAndBusStopSearch implements NavDirections {
        /**
         * Raw map keyed by argument name. The constructor always stores FROM_PAGE, so the key
         * stays present for the object's whole life even when its value is null.
         */
        private final HashMap arguments = new HashMap();

        private ActionEvalutionFragmentToBuslinesAndBusStopSearch(String FROMPAGE) {

            arguments.put("FROM_PAGE", FROMPAGE);

        }

        /**
         * Overwrites the stored value and returns this instance so that calls can be chained.
         */
        public ActionEvalutionFragmentToBuslinesAndBusStopSearch setFROMPAGE(String FROMPAGE) {
            arguments.put("FROM_PAGE", FROMPAGE);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // This check always passes because the constructor stores the key. A null value is
            // still written, so the bundle holds FROM_PAGE mapped to null rather than lacking the
            // key.
            if (arguments.containsKey("FROM_PAGE")) {
                String FROMPAGE = (String) arguments.get("FROM_PAGE");
                __result.putString("FROM_PAGE", FROMPAGE);
            }
            return __result;
        }


        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_evalutionFragment_to_buslinesAndBusStopSearch;
        }


        @SuppressWarnings("unchecked")
        public String getFROMPAGE() {
            return (String) arguments.get("FROM_PAGE");
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEvalutionFragmentToBuslinesAndBusStopSearch that = (ActionEvalutionFragmentToBuslinesAndBusStopSearch) object;
            // Key presence is compared first and then the value with null-safe equality, so two
            // instances built with null are equal.
            if (arguments.containsKey("FROM_PAGE") != that.arguments.containsKey("FROM_PAGE")) {
                return false;
            }
            if (getFROMPAGE() != null ? !getFROMPAGE().equals(that.getFROMPAGE()) : that.getFROMPAGE() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination. For a null FROM_PAGE the first step gives
            // 31*1+0 = 31, and the second gives 961 plus the action id.
            int result = 1;
            result = 31 * result + (getFROMPAGE() != null ? getFROMPAGE().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }


        @Override
        public String toString() {
            return "ActionEvalutionFragmentToBuslinesAndBusStopSearch(actionId=" + getActionId() + "){"
                    + "FROMPAGE=" + getFROMPAGE()
                    + "}";
        }
    }
}
