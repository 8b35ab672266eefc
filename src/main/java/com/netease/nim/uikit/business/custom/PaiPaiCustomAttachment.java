/*
 * Plain holder for a pat action: the uid and name of the user who was patted and of the user who
 * patted, plus a description.
 */
package com.netease.nim.uikit.business.custom;

public class PaiPaiCustomAttachment {
    /**
     * 对应被拍的用户
     */
    public String toUid;
    /**
     *  对应被拍的用户
     */
    public String toName;


    /**
     * 对应拍的uid
     */
    public String fromUid;
    /**
     * 对应拍的用户
     */
    public String fromName;

    /**
     * 描述动作
     */
    public String describe;
}
