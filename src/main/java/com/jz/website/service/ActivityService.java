/*
 * Exposes activity queries as a Spring service that hands each call unchanged to
 * ActivityRepository and adds no caching, validation or conversion of its own.
 */
package com.jz.website.service;

import com.jz.jooq.website.tables.pojos.ActivityInfo;
import com.jz.website.repository.ActivityRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class ActivityService {
  
  @Autowired
  private ActivityRepository activityRepository;
  
  public int cntActivity(String school, long timeMillis) { return activityRepository.cntActivity(school, timeMillis);}

  /**
   * The arguments go straight to the repository, so the meaning of start and size for paging and
   * how timeMillis filters activities are decided by the repository query.
   */
  public List<String> getActivityId(String school, long timeMillis, int start, int size){
    return activityRepository.getActivityId(school, timeMillis, start, size);
  }

  public List<ActivityInfo> getListActivityInfo(List<String> activityIds) {
    return activityRepository.getListActivityInfo(activityIds);
  }

  public ActivityInfo getActivityInfo(String activityId) {
    return activityRepository.getActivityInfo(activityId);
  }

  /**
   * Despite its name, this returns activity records, taken from the repository's
   * getBannerActivityInfo for the given activity ids.
   */
  public List<ActivityInfo> getBannerInfo(List<String> activityIds) {
    return activityRepository.getBannerActivityInfo(activityIds);
  }
}
