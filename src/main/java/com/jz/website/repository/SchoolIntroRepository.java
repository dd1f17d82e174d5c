/*
 * Looks up the introduction record of one school in the website database.
 */
package com.jz.website.repository;

import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jooq.website.Tables;
import com.jz.jooq.website.tables.SchoolIntro;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class SchoolIntroRepository extends WebsiteBaseRepository {

  private static final SchoolIntro SI = Tables.SCHOOL_INTRO;

  /**
   * Passes every row with this school id to ArrayMapTools.getFirst to reduce them to one record,
   * because the query itself does not limit how many rows come back.
   */
  public com.jz.jooq.website.tables.pojos.SchoolIntro getSchoolIntro(String schoolId) {
    return ArrayMapTools.getFirst(websiteCtx.selectFrom(SI).where(SI.SCHOOL_ID.eq(schoolId)).fetchInto(com.jz.jooq.website.tables.pojos.SchoolIntro.class));
  }

}
