/*
 * Two-level place tree: a province name with its child cities, each child holding only a name;
 * child reads null when absent.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * A province with its cities (province.json).
 */
public class ProvinceBean {
    private String name;
    private List<ChildBean> child;

    public String getName() {
        return name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
