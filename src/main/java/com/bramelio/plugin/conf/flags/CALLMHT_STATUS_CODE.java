package com.bramelio.plugin.conf.flags;

/**
 * Result codes handed back to the merchant app ("00" success, "01" failure, "02" cancelled,
 * "03" unknown), as RechargeActivity reads them.
 */
public enum CALLMHT_STATUS_CODE {
    CALL_MHT_SUCCESS("00"),
    /**
     * PayRouter.onError always sends this code, while PayMethodActivity sends CALL_MHT_CANCEL's
     * code with no error code or message.
     */
    CALL_MHT_FAIL("01"),
    CALL_MHT_CANCEL("02"),
    CALL_MHT_UNKNOWN("03");

    private final String code;

    CALLMHT_STATUS_CODE(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
