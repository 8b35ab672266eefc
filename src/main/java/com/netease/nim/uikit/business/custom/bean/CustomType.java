/*
 * A single public string field holding a type value, with no logic.
 */
package com.netease.nim.uikit.business.custom.bean;

public class CustomType {
    public String type;
}
