/*
 * Gives the website repositories a shared logger, plus the website jOOQ context and JDBC template
 * injected by bean name.
 */
package com.jz.website.repository;

import org.jooq.DSLContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.jdbc.core.JdbcTemplate;

class WebsiteBaseRepository {
  static final Logger logger = LoggerFactory.getLogger(WebsiteBaseRepository.class);
  /**
   * Marked lazy, so each one is injected as a proxy that resolves the named bean only on first
   * use.
   */
  @Lazy
  @Autowired
  @Qualifier(value = "websiteCtx")
  DSLContext websiteCtx;

  @Lazy
  @Autowired
  @Qualifier(value = "websiteJdbcTemplate")
  JdbcTemplate websiteJdbcTemplate;
}
