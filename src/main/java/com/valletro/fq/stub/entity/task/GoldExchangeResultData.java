/*
 * Holds a single int gold balance with no behaviour; it reads 0 until assigned.
 */
package com.valletro.fq.stub.entity.task;

public class GoldExchangeResultData {
    public int self_gold_num;//剩余金币
}
