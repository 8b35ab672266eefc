package com.valletro.fq.stub.entity;

/**
 * Reply of the token refresh; callers read nothing from it.
 */
public class UpdateUserTokenBean {
}
