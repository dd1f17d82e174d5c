package com.jz.common.utils.collection;

import java.util.Collection;
import java.util.List;

public class ArrayMapTools {

  /**
   * True for null as well as empty, so callers need no separate null check.
   */
  public static boolean isEmpty(Collection<?> collection) {
    return null == collection || collection.isEmpty();
  }

  /**
   * Returns null for a null or empty list.
   */
  public static <T> T getFirst(List<T> list) {
    return isEmpty(list) ? null : list.get(0);
  }

}
