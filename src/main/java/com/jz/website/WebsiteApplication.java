/*
 * Starts the website application as a Spring Boot app, letting auto-configuration and component
 * scanning assemble its beans.
 */
package com.jz.website;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class WebsiteApplication {

  public static void main(String[] args) {
    SpringApplication.run(WebsiteApplication.class, args);
  }
}
