/*
 * Wraps the list of reasons, where each reason pairs a string id with its title.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * Report reasons.
 */
public class ReportsBean {
    private List<ProblemListBean> problem_list;

    public List<ProblemListBean> getProblem_list() {
        return problem_list;
    }

    /**
     * One reason; both fields read null when unset.
     */
    public static class ProblemListBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
