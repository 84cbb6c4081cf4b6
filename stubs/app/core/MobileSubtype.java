// Stand-in for Firebase datatransport's NetworkConnectionInfo.MobileSubtype, renamed: Android's mobile network subtypes.
package app.core;

public enum MobileSubtype {
    UNKNOWN_MOBILE_SUBTYPE, GPRS, EDGE, UMTS, CDMA, EVDO_0, EVDO_A, RTT, HSDPA, HSUPA, HSPA, IDEN, EVDO_B, LTE,
    EHRPD, HSPAP, GSM, TD_SCDMA, IWLAN, LTE_CA, COMBINED
}
