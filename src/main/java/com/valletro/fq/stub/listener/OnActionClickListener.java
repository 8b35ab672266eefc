/*
 * Callback reporting a clicked action's position, view resource id and tag.
 */
package com.valletro.fq.stub.listener;

public interface OnActionClickListener {
    void onClick(int position, int resId, String tag);
}
