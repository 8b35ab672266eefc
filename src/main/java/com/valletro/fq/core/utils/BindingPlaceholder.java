package com.valletro.fq.core.utils;

/**
 * 空类，由 BindingMapper 持有其实例。
 */
public class BindingPlaceholder {

}
