/*
 * Bundles storage access settings as public fields, with a nested BucketPaths that points to one
 * Bucket holding two path strings.
 */
package com.valletro.fq.stub.entity;

public class OSSConfigBean {

    public String SecurityToken;
    public String AccessKeyId;
    public String AccessKeySecret;
    public String Expiration;
    public String BucketName;
    public String Endpoint;
    public BucketPaths path;

    /**
     * The returned string lists five of the fields and leaves out Endpoint and path, so output
     * from toString does not show those two.
     */
    @Override
    public String toString() {
        return "OSSConfigBean{" +
                "SecurityToken='" + SecurityToken + '\'' +
                ", AccessKeyId='" + AccessKeyId + '\'' +
                ", AccessKeySecret='" + AccessKeySecret + '\'' +
                ", Expiration='" + Expiration + '\'' +
                ", BucketName='" + BucketName + '\'' +
                '}';
    }

    public static class Bucket {
        public String path;
        public String pathtop;
    }

    public static class BucketPaths {
        public Bucket voice;
    }

}
