/*
 * Checks each repository, the topic cache and the activity service against rows inserted once
 * before any test runs. The per-class lifecycle lets the non-static @BeforeAll use the injected
 * DSLContext, and the lazy NewsTopicRAMCache is only requested inside a test, so it is created
 * after those rows exist. The tests only read that shared data, so they can run in any order.
 */
package com.jz.website;

import static com.jz.jooq.website.Tables.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jz.jooq.website.tables.pojos.ActivityInfo;
import com.jz.jooq.website.tables.pojos.NewsTopic;
import com.jz.website.cache.ram.NewsTopicRAMCache;
import com.jz.website.repository.*;
import com.jz.website.service.ActivityService;

import java.util.List;
import java.util.stream.Collectors;

import org.jooq.DSLContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

/**
 * Each job through the application's own beans, on rows put in before the topic cache is created.
 */
@SpringBootTest(classes = WebsiteApplication.class)
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class WebsiteJobsTest {
  /**
   * An end time no test timestamp reaches, so activities given it are never over.
   */
  private static final long FAR = 99999999999999L;

  @Autowired
  private DSLContext websiteCtx;
  @Autowired
  private ApplicationContext ctx;
  @Autowired
  private ActivityService activityService;

  @BeforeAll
  void fill() {
    // Rows for s9 and for bid other must be left out by the banner test; seq decides the expected
    // b1-then-b2 order.
    websiteCtx.insertInto(BANNER, BANNER.BID, BANNER.CREATOR_SCHOOL_ID, BANNER.PIC, BANNER.SEQ)
        .values("home", "s1", "b2", 2).values("home", "s2", "b1", 1)
        .values("home", "s9", "x", 0).values("other", "s1", "y", 0).execute();
    websiteCtx.insertInto(BRAND_INTRO).values("jz", "About jz").execute();
    websiteCtx.insertInto(SCHOOL_INTRO).values("s1", "About s1").execute();
    websiteCtx.insertInto(COURSES, COURSES.NAME).values("Piano").values("Art").values("Math").execute();
    websiteCtx.insertInto(NEWS_TOPIC).values(10000, "Study", null, 1).values(10001, "News", null, 0)
        .values(10003, "Events", 10001, 0).values(10002, "Press", 10001, 1).values(5, "Tips", 10000, 0)
        .execute();
    // a3 ends at exactly 5000, the time the activity tests use, so the strict end-time check
    // excludes it; a4 belongs to another school and a2 has no banner picture.
    websiteCtx.insertInto(ACTIVITY_INFO).values("a1", "s1", "Fair", "fair.png", 1000L, FAR)
        .values("a2", "s1", "Open day", null, 2000L, FAR).values("a3", "s1", "Over", "o.png", 3000L, 5000L)
        .values("a4", "s2", "Elsewhere", "e.png", 4000L, FAR).execute();
  }

  @Test
  void bannersOfListedSchoolsAndBidInSeqOrder() {
    assertEquals(List.of("b1", "b2"), ctx.getBean(BannerRepository.class).getBannerInfo(List.of("s1", "s2"), "home")
        .stream().map(b -> b.getPic()).collect(Collectors.toList()));
  }

  @Test
  void brandIntroOrNull() {
    assertEquals("About jz", ctx.getBean(BrandIntroRepository.class).getBrandIntro("jz").getIntro());
    // An unknown brand yields null rather than an exception.
    assertNull(ctx.getBean(BrandIntroRepository.class).getBrandIntro("nobody"));
  }

  @Test
  void schoolIntroOrNull() {
    assertEquals("About s1", ctx.getBean(SchoolIntroRepository.class).getSchoolIntro("s1").getIntro());
    assertNull(ctx.getBean(SchoolIntroRepository.class).getSchoolIntro("s0"));
  }

  @Test
  void coursesByName() {
    assertEquals(List.of("Art", "Math", "Piano"), ctx.getBean(WebsiteCourseRepository.class).findAllInfo()
        .stream().map(c -> c.getName()).collect(Collectors.toList()));
  }

  @Test
  void topicTree() {
    // Requesting the lazy bean here creates it, after fill has inserted the topic rows.
    ctx.getBean(NewsTopicRAMCache.class);
    assertTrue(NewsTopicRAMCache.isRoot(10001));
    assertFalse(NewsTopicRAMCache.isRoot(10002));
    assertTrue(NewsTopicRAMCache.isBranchPossess(10003));
    assertFalse(NewsTopicRAMCache.isBranchPossess(10002));
    // The children of the news root are 10002 and 10003, expected in this order.
    assertEquals(List.of(10002, 10003), NewsTopicRAMCache.getChildren(NewsTopicRAMCache.newsTopic)
        .stream().map(NewsTopic::getId).collect(Collectors.toList()));
    assertEquals("Tips", NewsTopicRAMCache.getChildren(NewsTopicRAMCache.studyTopic).get(0).getName());
    // A topic that exists but has no children yields null, not an empty list.
    assertNull(NewsTopicRAMCache.getChildren(5));
    assertEquals("Tips", NewsTopicRAMCache.getTopic(5).getName());
    assertFalse(NewsTopicRAMCache.isValid(99) || NewsTopicRAMCache.isValid(null));
    assertNull(NewsTopicRAMCache.getTopic(99));
  }

  @Test
  void activitiesNotOverOfTheSchoolLatestFirst() {
    // Of s1's three activities, a3 ends at the cutoff, leaving a1 and a2.
    assertEquals(2, activityService.cntActivity("s1", 5000L));
    assertEquals(List.of("a2", "a1"), activityService.getActivityId("s1", 5000L, 0, 10));
    // Offset 1 with one row: the second entry of the latest-first list.
    assertEquals(List.of("a1"), activityService.getActivityId("s1", 5000L, 1, 1));
  }

  @Test
  void activityDetailsOrNull() {
    assertEquals(2, activityService.getListActivityInfo(List.of("a1", "a2")).size());
    assertEquals("Fair", activityService.getActivityInfo("a1").getTitle());
    assertNull(activityService.getActivityInfo("none"));
  }

  @Test
  void activityBannersOnlyWithPicture() {
    // a2 has a null banner picture, so only a1 comes back.
    List<ActivityInfo> banners = activityService.getBannerInfo(List.of("a1", "a2"));
    assertEquals(1, banners.size());
    ActivityInfo a1 = banners.get(0);
    assertEquals(List.of("a1", "Fair", "fair.png"), List.of(a1.getActivityId(), a1.getTitle(), a1.getBannerPic()));
    // Columns left out of the select arrive as null in the mapped object.
    assertNull(a1.getSchoolId());
    assertNull(a1.getStartTime());
  }
}
