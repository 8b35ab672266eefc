/*
 * Carries an update response: an isupdate int, a version string, an apk address and version notes,
 * each behind a plain getter and setter.
 */
package com.valletro.fq.stub.entity;

public class UpDataBean {

    /**
     * isupdate starts at 0 and is stored as given; this class gives its value no meaning and never
     * compares version strings.
     */
    private int isupdate;
    private String version;
    private String apkaddress;
    private String version_content;

    public String getApkaddress() {
        return apkaddress;
    }

    public void setApkaddress(String apkaddress) {
        this.apkaddress = apkaddress;
    }

    public String getVersion_content() {
        return version_content;
    }

    public void setVersion_content(String version_content) {
        this.version_content = version_content;
    }

    public void setIsupdate(int isupdate) {
        this.isupdate = isupdate;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getIsupdate() {
        return isupdate;
    }

    public String getVersion() {
        return version;
    }
}
