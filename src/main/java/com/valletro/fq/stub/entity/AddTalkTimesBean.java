/*
 * Empty type with no fields or methods.
 */
package com.valletro.fq.stub.entity;

public class AddTalkTimesBean {
}
