/*
 * Holds a code, a desc and a list of report options, each an id and content string.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class ReportOptionBean {

    public int code;
    public String desc;
    public List<DataEntity> data;

    public class DataEntity {

        public String content;
        public String id;
    }
}
