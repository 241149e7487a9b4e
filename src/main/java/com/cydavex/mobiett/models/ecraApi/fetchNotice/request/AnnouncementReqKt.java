package com.cydavex.mobiett.models.ecraApi.fetchNotice.request;

import kotlin.collections.CollectionsKt;

public final class AnnouncementReqKt {
    /**
     * Built on each call, so both time bounds hold the current Unix time
     * in seconds. The query reads notice rows with their page name,
     * joined on pageid, and its two conditions are each given "||".
     */
    private static AnnouncementReq buildQueryRequestt() {
        return new AnnouncementReq(
            new Query("notice",
                    new Field(
                            CollectionsKt.listOf(
                                    "noticeid",
                                    "title",
                                    "body",
                                    "imageid",
                                    "starttime",
                                    "endtime",
                                    "pageid"),
                            CollectionsKt.listOf(
                                    "pageid", "name")),
                    CollectionsKt.listOf(
                            new LeftJoin(
                                    "pageid",
                                    "pageid")),
                    new Where(
                            new WhereCondition(CollectionsKt.listOf(
                                    new WhereItem(
                                            "<=",
                                            String.valueOf(System.currentTimeMillis()/1000))), "||"),
                            new WhereCondition(CollectionsKt.listOf(new WhereItem(">=",
                                    String.valueOf(System.currentTimeMillis()/1000))), "||"))));
    }

    /**
     * Every call returns a new request built with the current time.
     */
    public static final AnnouncementReq getQueryRequestt() {
        return buildQueryRequestt();
    }
}
