// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): attachment of an image
// message.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * Adds nothing here; the SDK's image attachment also carries width, height and a thumbnail path.
 */
public class ImageAttachment extends FileAttachment {
}
