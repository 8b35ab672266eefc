/*
 * Holds one report entry with two time strings, id, content and a select flag.
 */
package com.valletro.fq.stub.entity;

public class ReportListBean {


    public String createtime;
    public String id;
    public String updatetime;
    public String content;
    public boolean select;

    @Override
    public String toString() {
        return "ReportListBean{" +
                "createtime='" + createtime + '\'' +
                ", id='" + id + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
