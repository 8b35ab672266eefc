// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): conversations pinned
// to the top of the recent list.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class StickTopCache {
    private static final Set<String> stickTop = new CopyOnWriteArraySet<>();

    public static boolean isStickTop(RecentContact contact) {
        // Nothing here ever adds to the set, so every conversation reads as not pinned, unlike the
        // kit's cache, which is filled from the pinned sessions the SDK reports.
        return contact != null && stickTop.contains(contact.getSessionType() + "/" + contact.getContactId());
    }
}
