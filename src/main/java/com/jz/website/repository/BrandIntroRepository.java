/*
 * Looks up the introduction record for one brand in the website database.
 */
package com.jz.website.repository;

import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jooq.website.Tables;
import com.jz.jooq.website.tables.BrandIntro;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class BrandIntroRepository extends WebsiteBaseRepository {

  private static final BrandIntro BI = Tables.BRAND_INTRO;

  /**
   * Passes every row matching the brand to ArrayMapTools.getFirst to reduce them to one record,
   * because the query itself does not limit how many rows come back.
   */
  public com.jz.jooq.website.tables.pojos.BrandIntro getBrandIntro(String brand) {
    return ArrayMapTools.getFirst(websiteCtx.selectFrom(BI).where(BI.BRAND.eq(brand)).fetchInto(com.jz.jooq.website.tables.pojos.BrandIntro.class));
  }

}
