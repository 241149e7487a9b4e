/*
 * Integer constants that name binding variables for setVariable and change notification.
 */
package com.cydavex.otobusumnerede;

/**
 * Binding variable ids, as the data-binding compiler writes them for the app. No binding takes
 * visibleTitle, so setVariable ignores it.
 */
public class BR {
    /**
     * 0 is the id data binding uses to mean all variables at once, as in notifyPropertyChanged.
     */
    public static final int _all = 0;

    public static final int visibleTitle = 8;
}
