package com.bramelio.plugin.manager.route.dto;

/**
 * The result handed to the merchant app: a = result code ("00" paid, "01" failed, "02" cancelled,
 * "03" unknown), b = error code, c = error message.
 */
public class a_2 {
    public String a;

    public String b;

    public String c;

    public a_2(String a, String b, String c) {
        this.a = a;
        // b and c stay null for a cancel, as PayMethodActivity sends them.
        this.b = b;
        this.c = c;
    }
}
