/*
 * Reads activity rows from the ACTIVITY_INFO table with jOOQ through the inherited websiteCtx
 * context. Counting and paging share one filter, so page positions worked out from the count line
 * up with the pages returned. Lookups by id either fetch whole rows or, for banners, only three
 * columns.
 */
package com.jz.website.repository;

import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jooq.website.Tables;
import com.jz.jooq.website.tables.ActivityInfo;

import java.util.List;

import org.jooq.Condition;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class ActivityRepository extends WebsiteBaseRepository {

  private static final ActivityInfo AI = Tables.ACTIVITY_INFO;

  /**
   * The school's activities that are not over at timeMillis: the set counted and paged below.
   */
  private static Condition notOver(String school, long timeMillis) {
    // The comparison is strict: an activity whose end time equals timeMillis already counts as
    // over.
    return AI.SCHOOL_ID.eq(school).and(AI.END_TIME.gt(timeMillis));
  }

  public int cntActivity(String school, long timeMillis) {
    return websiteCtx.fetchCount(AI, notOver(school, timeMillis));
  }

  /**
   * Latest start first.
   */
  public List<String> getActivityId(String school, long timeMillis, int start, int size) {
    return websiteCtx
        .select(AI.ACTIVITY_ID)
        .from(AI)
        .where(notOver(school, timeMillis))
        .orderBy(AI.START_TIME.desc())
        .limit(start, size)
        .fetchInto(String.class);
  }

  public List<com.jz.jooq.website.tables.pojos.ActivityInfo> getListActivityInfo(List<String> ids) {
    // There is no ORDER BY, so rows come back in database order, not in the order of ids; ids
    // absent from the table are simply missing from the result.
    return websiteCtx.selectFrom(AI).where(AI.ACTIVITY_ID.in(ids)).fetchInto(com.jz.jooq.website.tables.pojos.ActivityInfo.class);
  }

  public com.jz.jooq.website.tables.pojos.ActivityInfo getActivityInfo(String id) {
    // Fetches into a list and takes its first element, so no match yields null rather than an
    // exception.
    return ArrayMapTools.getFirst(websiteCtx.selectFrom(AI).where(AI.ACTIVITY_ID.eq(id)).fetchInto(com.jz.jooq.website.tables.pojos.ActivityInfo.class));
  }

  /**
   * Of the given ids, those with a banner picture, with only id, title and picture filled.
   */
  public List<com.jz.jooq.website.tables.pojos.ActivityInfo> getBannerActivityInfo(List<String> ids) {
    // Only three columns are selected, so every other field of the returned objects stays null.
    return websiteCtx
        .select(AI.ACTIVITY_ID, AI.TITLE, AI.BANNER_PIC)
        .from(AI)
        .where(AI.ACTIVITY_ID.in(ids).and(AI.BANNER_PIC.isNotNull()))
        .fetchInto(com.jz.jooq.website.tables.pojos.ActivityInfo.class);
  }

}
