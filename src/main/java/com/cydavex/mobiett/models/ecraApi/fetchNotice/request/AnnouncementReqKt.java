package com.cydavex.mobiett.models.ecraApi.fetchNotice.request;

import kotlin.collections.CollectionsKt;

public final class AnnouncementReqKt {
    /**
     * Built once when the class is first loaded, so both time bounds hold that moment's Unix time
     * in seconds and never move afterwards. The query reads notice rows with their page name,
     * joined on pageid, and its two conditions are each given "||".
     */
    private static final AnnouncementReq queryRequestt = new AnnouncementReq(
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

    /**
     * Every call returns the same shared request object.
     */
    public static final AnnouncementReq getQueryRequestt() {
        return queryRequestt;
    }
}
