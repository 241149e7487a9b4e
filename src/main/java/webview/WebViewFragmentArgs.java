/*
 * Holds the two string arguments of the web-view destination, webUrl and page, in a raw map.
 * fromBundle fills it from a Bundle: both keys must be present, and the method throws
 * IllegalArgumentException naming the first one that is missing. A key that is present with a null
 * value is accepted and stored as null.
 */
package webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class WebViewFragmentArgs implements NavArgs {
    @Override
    public String toString() {
        return "WebViewFragmentArgs{"
                + "webUrl=" + getWebUrl()
                + ", page=" + getPage()
                + "}";
    }

    /**
     * With two null arguments this gives 31*1+0 = 31, then 31*31+0 = 961. Each non-null string
     * adds its own hashCode at the matching step.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
        result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebViewFragmentArgs that = (WebViewFragmentArgs) object;
        // Key presence is compared as well as the value. An instance from fromBundle with a null
        // webUrl therefore differs from an empty one made by the public constructor, even though
        // both getters return null.
        if (values.containsKey("webUrl") != that.values.containsKey("webUrl")) {
            return false;
        }
        if (getWebUrl() != null ? !getWebUrl().equals(that.getWebUrl()) : that.getWebUrl() != null) {
            return false;
        }
        if (values.containsKey("page") != that.values.containsKey("page")) {
            return false;
        }
        if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
            return false;
        }
        return true;
    }

    /**
     * Empty after the public constructor; in that case both getters return null and toString
     * prints null for each argument.
     */
    public final HashMap values = new HashMap();

    public WebViewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        WebViewFragmentArgs __result = new WebViewFragmentArgs();
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("webUrl")) {
            String webUrl;
            webUrl = bundle.getString("webUrl");
            __result.values.put("webUrl", webUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("page")) {
            String page;
            page = bundle.getString("page");
            __result.values.put("page", page);
        } else {
            throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getWebUrl() {
        return (String) values.get("webUrl");
    }

    @SuppressWarnings("unchecked")
    public String getPage() {
        return (String) values.get("page");
    }
}
