/*
 * Reads banner rows from the website database through the jOOQ context inherited from
 * WebsiteBaseRepository.
 */
package com.jz.website.repository;

import com.jz.jooq.website.Tables;
import com.jz.jooq.website.tables.Banner;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class BannerRepository extends WebsiteBaseRepository {

  private static final Banner BA = Tables.BANNER;

  /**
   * Returns the banners with the given bid that were created by any of the listed schools, in
   * ascending SEQ order.
   */
  public List<com.jz.jooq.website.tables.pojos.Banner> getBannerInfo(List<String> schools, String bid) {
    return websiteCtx
        .selectFrom(BA)
        .where(BA.CREATOR_SCHOOL_ID.in(schools).and(BA.BID.eq(bid)))
        .orderBy(BA.SEQ)
        .fetchInto(com.jz.jooq.website.tables.pojos.Banner.class);
  }

}
