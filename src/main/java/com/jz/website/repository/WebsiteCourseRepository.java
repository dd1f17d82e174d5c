/*
 * Reads the course list from the website database.
 */
package com.jz.website.repository;

import com.jz.jooq.website.Tables;
import com.jz.jooq.website.tables.Courses;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class WebsiteCourseRepository extends WebsiteBaseRepository {

  private static final Courses CS = Tables.COURSES;

  /**
   * Returns every course without filtering, sorted by name.
   */
  public List<com.jz.jooq.website.tables.pojos.Courses> findAllInfo() {
    return websiteCtx.selectFrom(CS).orderBy(CS.NAME).fetchInto(com.jz.jooq.website.tables.pojos.Courses.class);
  }

}
