/*
 * Builds navigation actions for the Android Navigation library. One action carries webUrl and page
 * strings to the web-view destination; the other opens the phone login destination with no
 * arguments. ActionGlobalWebView keeps its two strings in a map and copies them into a Bundle when
 * the navigator asks for arguments. Its equals, hashCode and toString work over the same values
 * and the action id.
 */
package app.di;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cydavex.otobusumnerede.R;

import java.util.HashMap;

public final class MobiettNavDirections {

    public static ActionGlobalWebView actionWebView(String webUrl, String page) {
        return new ActionGlobalWebView(webUrl, page);
    }

    /**
     * This action takes no arguments, so ActionOnlyNavDirections with just the action id is
     * enough.
     */
    public static ActionOnlyNavDirections actionGlobalPhoneForLogin() {
        return new ActionOnlyNavDirections(R.id.action_global_Phone_For_Login);
    }

    public static final class ActionGlobalWebView implements NavDirections {
        /**
         * Raw map holding both strings under the keys webUrl and page; the constructor always
         * writes both keys, null values included.
         */
        public final HashMap arguments = new HashMap();

        public ActionGlobalWebView(String webUrl, String page) {
            this.arguments.put("webUrl", webUrl);
            this.arguments.put("page", page);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // While the map still holds both keys as the constructor left them, both checks pass,
            // so the Bundle gets both keys, possibly with null strings.
            if (this.arguments.containsKey("webUrl")) {
                String webUrl = (String) this.arguments.get("webUrl");
                __result.putString("webUrl", webUrl);
            }

            if (this.arguments.containsKey("page")) {
                String page = (String) this.arguments.get("page");
                __result.putString("page", page);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_webView;
        }

        public String getWebUrl() {
            return (String) this.arguments.get("webUrl");
        }

        public String getPage() {
            return (String) this.arguments.get("page");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MobiettNavDirections.ActionGlobalWebView that = (MobiettNavDirections.ActionGlobalWebView) object;
                // Two instances are equal only when each key is present in both or in neither and
                // the values match, with two nulls counting as a match.
                if (this.arguments.containsKey("webUrl") != that.arguments.containsKey("webUrl")) {
                    return false;
                } else if (this.getWebUrl() != null) {
                    if (!this.getWebUrl().equals(that.getWebUrl())) {
                        return false;
                    }
                } else if (that.getWebUrl() != null) {
                    return false;
                }

                if (this.arguments.containsKey("page") != that.arguments.containsKey("page")) {
                    return false;
                } else if (this.getPage() != null) {
                    if (!this.getPage().equals(that.getPage())) {
                        return false;
                    }
                } else if (that.getPage() != null) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Worked case: with both strings null and action id A, this gives ((0 + 31) * 31 + 0)
            // * 31 + A = 29791 + A. Equal instances always share the action id, so adding it
            // cannot break the equals contract.
            return (((this.getWebUrl() != null ? this.getWebUrl().hashCode() : 0) + 31) * 31 + (this.getPage() != null ? this.getPage().hashCode() : 0)) * 31 + this.getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalWebView(actionId=" + this.getActionId() + "){webUrl=" + this.getWebUrl() + ", page=" + this.getPage() + "}";
        }
    }
}
