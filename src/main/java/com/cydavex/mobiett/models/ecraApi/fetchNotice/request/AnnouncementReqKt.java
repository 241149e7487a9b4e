package com.cydavex.mobiett.models.ecraApi.fetchNotice.request;

import jb.d2_2;

public final class AnnouncementReqKt {
    /**
     * Built once when the class is first loaded, so both time bounds hold that moment's Unix time
     * in seconds and never move afterwards. The query reads notice rows with their page name,
     * joined on pageid, and its two conditions are each given "||".
     */
    private static final AnnouncementReq queryRequestt = new AnnouncementReq(
            new Query("notice",
                    new Field(
                            d2_2.y(
                                    "noticeid",
                                    "title",
                                    "body",
                                    "imageid",
                                    "starttime",
                                    "endtime",
                                    "pageid"),
                            d2_2.y(
                                    "pageid", "name")),
                    d2_2.x(
                            new LeftJoin(
                                    "pageid",
                                    "pageid")),
                    new Where(
                            new WhereCondition(d2_2.x(
                                    new WhereItem(
                                            "<=",
                                            String.valueOf(System.currentTimeMillis()/1000))), "||"),
                            new WhereCondition(d2_2.x(new WhereItem(">=",
                                    String.valueOf(System.currentTimeMillis()/1000))), "||"))));

    /**
     * Every call returns the same shared request object.
     */
    public static final AnnouncementReq getQueryRequestt() {
        return queryRequestt;
    }
}
