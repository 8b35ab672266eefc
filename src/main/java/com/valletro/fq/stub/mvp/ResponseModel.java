/*
 * Reply envelope holding a status code, a description, a payload of type T and the download URL
 * read when the code is 3000; toString prints all four fields.
 */
package com.valletro.fq.stub.mvp;

public class ResponseModel<T> {
    public String desc;
    public int code;
    public T data;
    public String apk_url;

    @Override
    public String toString() {
        return "ResponseModel{" +
                "desc='" + desc + '\'' +
                ", code=" + code +
                ", data=" + data +
                ", apk_url=" + apk_url +
                '}';
    }
}
