/*
 * Holds one constant string and hands it out through a static getter.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.test;

public final class TestAnnouncementKt {
    private static final String valueIsnull = "value IS NULL";

    public static final String getValueIsnull() {
        return valueIsnull;
    }
}
