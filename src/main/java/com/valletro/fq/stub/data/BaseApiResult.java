/*
 * Generic envelope whose payload type T is fixed by the caller; getData returns whatever was
 * stored, null if nothing was. apk_url has only a getter, so only code writing the field directly
 * can fill it.
 */
package com.valletro.fq.stub.data;

/**
 * Envelope of a server reply read through LiveData (the same shape as ResponseModel): code 200 is
 * success, desc the message, apk_url the download for code 3000.
 */
public class BaseApiResult<T> {
    private int code;
    private String desc;
    private T data;
    private String apk_url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getApk_url() {
        return apk_url;
    }
}
