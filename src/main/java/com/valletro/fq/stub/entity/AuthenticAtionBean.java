/*
 * Two public string fields and no methods.
 */
package com.valletro.fq.stub.entity;

public class AuthenticAtionBean {

    public String url;
    public String certifyId;


}
