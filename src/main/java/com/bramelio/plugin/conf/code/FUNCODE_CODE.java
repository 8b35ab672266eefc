/*
 * Each RemoteTask subclass returns one of these constants from getFuncode.
 */
package com.bramelio.plugin.conf.code;

/**
 * Function codes of the plugin's remote requests.
 */
public enum FUNCODE_CODE {
    ORDER_INIT,
    SK001,
    QUERY_SK001_RESULT,
    QUERY_TRADE_RESULT,
    VOUCHER_GET
}
