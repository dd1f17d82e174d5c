/*
 * Builds two database access beans over the one DataSource Spring provides: a jOOQ DSLContext that
 * renders MariaDB SQL and a plain JdbcTemplate.
 */
package com.jz.website;

import javax.sql.DataSource;

import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The website database connections that WebsiteBaseRepository injects by name.
 */
@Configuration
public class WebsiteDbConfig {

  @Bean
  public DSLContext websiteCtx(DataSource dataSource) {
    // The bean name is the method name, websiteCtx, so renaming this method changes the name that
    // by-name injection must match.
    return DSL.using(dataSource, SQLDialect.MARIADB);
  }

  @Bean
  public JdbcTemplate websiteJdbcTemplate(DataSource dataSource) {
    return new JdbcTemplate(dataSource);
  }
}
