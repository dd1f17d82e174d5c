/*
 * Loads news topic rows from the website database.
 */
package com.jz.website.repository;

import com.jz.jooq.website.Tables;
import com.jz.jooq.website.tables.NewsTopic;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class NewsTopicRepository extends WebsiteBaseRepository {

  private static final NewsTopic NT = Tables.NEWS_TOPIC;

  /**
   * Returns every topic with no filtering, ordered by ascending id, so callers receive the full
   * table.
   */
  public List<com.jz.jooq.website.tables.pojos.NewsTopic> findAll() {
    return websiteCtx.selectFrom(NT).orderBy(NT.ID.asc()).fetchInto(com.jz.jooq.website.tables.pojos.NewsTopic.class);
  }
}
