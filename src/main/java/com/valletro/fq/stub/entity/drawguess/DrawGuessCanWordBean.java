/*
 * One candidate word offered for selection, with its id and a hint.
 */
package com.valletro.fq.stub.entity.drawguess;

public class DrawGuessCanWordBean {
    public int id;
    public String word;// 词语
    public String tip;// 提示
}
