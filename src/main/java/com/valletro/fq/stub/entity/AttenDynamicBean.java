package com.valletro.fq.stub.entity;

/**
 * Reply of the feed actions (reply, report, delete); callers read nothing from it.
 */
public class AttenDynamicBean {
}
