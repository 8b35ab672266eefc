/*
 * Maps the gender codes "1" and "2" to an icon on an ImageView or to a text label. Null or any
 * other code hides the icon and yields 保密.
 */
package com.valletro.fq.stub.utils;

import android.widget.ImageView;

import com.valletro.fq.stub.R;

public class GenderUtils {
    /**
     * Visibility goes through ViewUtils.setVisibleState, so hiding sets GONE only on a VISIBLE
     * view, and a view already in the wanted state is left untouched.
     */
    public static void setGenderIcon(ImageView iv, String gender) {
        if (null == gender) {
            ViewUtils.setVisibleState(iv, false);
            return;
        }
        switch (gender) {
            case "1":
                ViewUtils.setVisibleState(iv, true);
                iv.setImageResource(R.drawable.icon_man);
                break;
            case "2":
                ViewUtils.setVisibleState(iv, true);
                iv.setImageResource(R.drawable.icon_men);
                break;
            default:
                ViewUtils.setVisibleState(iv, false);
                break;
        }
    }
    public static String getGenderText(String gender){
//        0保密 1男 2女
        if (null == gender) {
           return "保密";
        }
        switch (gender) {
            case "1":
                return "男";
            case "2":
                return "女";
            default:
               return "保密";
        }
    }
}
