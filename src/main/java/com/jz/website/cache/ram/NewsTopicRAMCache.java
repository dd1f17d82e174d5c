/*
 * Keeps the whole news topic table in memory as a tree, filled once when the Spring bean is
 * initialised and then read through static lookups. loadTopic2Cache indexes each topic by id,
 * files it under its parent or as a root, and records which ownership sets it belongs to; the
 * static methods answer from those collections without calling the service again. Because the
 * fields are static but filled by the bean, the lookups see empty collections until the lazy bean
 * has been created.
 */
package com.jz.website.cache.ram;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jooq.website.tables.pojos.NewsTopic;
import com.jz.website.service.NewsTopicService;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Lazy
@Component
public class NewsTopicRAMCache {
  @Autowired
  private NewsTopicService newsTopicService;

  private static Map<Integer, NewsTopic> id2Topic = Maps.newHashMap();
  /**
   * Child ids per parent id, appended in the order findAll returned the topics, so getChildren
   * keeps that order.
   */
  private static Map<Integer, List<Integer>> parent2Children = Maps.newLinkedHashMap();
  private static Set<Integer> roots = Sets.newHashSet();
  private static Set<Integer> branchPossess = Sets.newHashSet();
  private Set<Integer> headOfficePossess = Sets.newHashSet();

  public static final Integer newsTopic = 10001;
  public static final Integer studyTopic = 10000;

  @PostConstruct
  public void loadTopic2Cache() {
    List<NewsTopic> topics = newsTopicService.findAll();
    if (ArrayMapTools.isEmpty(topics)) {
      return;
    }
    topics.forEach(it -> {
      id2Topic.put(it.getId(), it);
      if (null == it.getParent()) {
        roots.add(it.getId());
      }else {
        if (!parent2Children.containsKey(it.getParent())) {
          parent2Children.put(it.getParent(), Lists.newArrayList());
        }
        parent2Children.get(it.getParent()).add(it.getId());
      }

      // A ho of 0 puts the topic in both branchPossess and headOfficePossess, a ho of 1 only in
      // headOfficePossess, and any other value in neither.
      if (it.getHo().intValue() == 0) {
        branchPossess.add(it.getId());
        headOfficePossess.add(it.getId());
      }else if (it.getHo().intValue() == 1) {
        headOfficePossess.add(it.getId());
      }
    });
  }

  public static boolean isRoot(Integer tid) {
    return null != tid && roots.contains(tid);
  }

  public static boolean isValid(Integer tid) {
    return null != tid && id2Topic.containsKey(tid);
  }

  public static List<NewsTopic> getChildren(Integer tid) {
    // Returns null, not an empty list, both for an unknown id and for a topic that has no
    // children.
    if (null == tid || !parent2Children.containsKey(tid)) {
      return null;
    }
    return parent2Children.get(tid).stream().map(id2Topic::get).collect(Collectors.toList());
  }

  public static boolean isBranchPossess(Integer tid) {
    return null != tid && branchPossess.contains(tid);
  }

  public static NewsTopic getTopic(Integer tid) {
    if (null == tid || !id2Topic.containsKey(tid)) {
      return null;
    }
    return id2Topic.get(tid);
  }

}
