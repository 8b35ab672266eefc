package com.valletro.fq.stub.host;

/**
 * Adds nothing to WebUrls. It exists so HostUrlsHolder has one concrete type to hand out.
 */
public class DefaultHostUrls extends WebUrls {
}
