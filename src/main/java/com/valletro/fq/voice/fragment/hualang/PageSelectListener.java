/*
 * Callback that receives the position of a newly selected cover-flow page.
 */
package com.valletro.fq.voice.fragment.hualang;

public interface PageSelectListener {
    void onPageSelected(int position);
}
