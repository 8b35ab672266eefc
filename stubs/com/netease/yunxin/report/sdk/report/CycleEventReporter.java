// Stand-in for the NetEase NRTC / yunxin base SDK (not served): reporter that sends events
// periodically (nothing is sent here).
package com.netease.yunxin.report.sdk.report;

public class CycleEventReporter {
}
