/*
 * Null-tolerant emptiness check for any collection.
 */
package com.valletro.fq.stub.utils;

import java.util.Collection;

/**
 * 集合类工具
 */
public class CollectionUtils {
    /**
     * 判断集合是否为空
     */
    public static <T> boolean isNullOrEmpty(Collection<T> collection){
        return collection == null || collection.isEmpty();
    }
}
