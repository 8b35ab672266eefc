package com.valletro.fq.stub.entity;

/**
 * @Description 私聊次数限制
 */
public class P2PMsgLimit  {



    /**
     * 文本内容
     * */
    public String textContent;

    /**
     * 类型
     * */
    public int type;


}
