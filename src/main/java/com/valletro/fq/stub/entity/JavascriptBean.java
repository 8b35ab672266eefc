/*
 * Carries cmd, a public uid read directly, and params with its own uid read through a getter; the
 * two uids are separate fields.
 */
package com.valletro.fq.stub.entity;

/**
 * A call from a web page through the JS bridge: cmd with its params.
 */
public class JavascriptBean {
    private String cmd;
    public String uid;
    private ParamsBean params;

    public String getCmd() {
        return cmd;
    }

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        private String uid;

        public String getUid() {
            return uid;
        }
    }
}
