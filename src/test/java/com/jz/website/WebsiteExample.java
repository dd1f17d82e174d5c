/*
 * Starts the application outside any test and prints, in turn, the banners, brand and school
 * introductions, courses, both topic children lists and the activity count, page, details and
 * banners, then closes the context. The first school supplies the intro and activity lookups, and
 * the ids of the first activity page feed both the details and the banner calls.
 */
package com.jz.website;

import com.jz.website.cache.ram.NewsTopicRAMCache;
import com.jz.website.repository.BannerRepository;
import com.jz.website.repository.BrandIntroRepository;
import com.jz.website.repository.SchoolIntroRepository;
import com.jz.website.repository.WebsiteCourseRepository;
import com.jz.website.service.ActivityService;

import java.util.Arrays;
import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Runs every job once. Arguments: brand, banner bid, school ids.
 */
public class WebsiteExample {

  public static void main(String[] args) {
    ConfigurableApplicationContext ctx = SpringApplication.run(WebsiteApplication.class);
    // Needs at least three arguments: with exactly two the school list is empty and schools.get(0)
    // throws, and with fewer subList throws.
    List<String> schools = Arrays.asList(args).subList(2, args.length);
    System.out.println("banners: " + ctx.getBean(BannerRepository.class).getBannerInfo(schools, args[1]));
    System.out.println("brand intro: " + ctx.getBean(BrandIntroRepository.class).getBrandIntro(args[0]));
    System.out.println("school intro: " + ctx.getBean(SchoolIntroRepository.class).getSchoolIntro(schools.get(0)));
    System.out.println("courses: " + ctx.getBean(WebsiteCourseRepository.class).findAllInfo());
    // Creating the lazy bean loads the static topic maps.
    ctx.getBean(NewsTopicRAMCache.class);
    System.out.println("news topics: " + NewsTopicRAMCache.getChildren(NewsTopicRAMCache.newsTopic));
    System.out.println("study topics: " + NewsTopicRAMCache.getChildren(NewsTopicRAMCache.studyTopic));
    ActivityService activities = ctx.getBean(ActivityService.class);
    // The time is read once so the count and the page use the same cutoff.
    long now = System.currentTimeMillis();
    System.out.println("activities: " + activities.cntActivity(schools.get(0), now));
    List<String> ids = activities.getActivityId(schools.get(0), now, 0, 10);
    System.out.println("activity ids: " + ids);
    System.out.println("activity details: " + activities.getListActivityInfo(ids));
    System.out.println("activity banners: " + activities.getBannerInfo(ids));
    ctx.close();
  }
}
