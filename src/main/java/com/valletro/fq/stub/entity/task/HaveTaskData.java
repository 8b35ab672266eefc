/*
 * Wraps one int count, which reads 0 until it is assigned.
 */
package com.valletro.fq.stub.entity.task;

public class HaveTaskData {

    public int num;// > 0 代表有任务
}
