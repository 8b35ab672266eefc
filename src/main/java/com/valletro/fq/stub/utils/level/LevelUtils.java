/*
 * Static helpers that map numeric levels, ranks, titles and roles to drawable resources, colors
 * and display text for level badges. applyLevelStyle combines getLevelColor and getLevelBackground
 * on a TextView and applies a font that is loaded once from assets into the shared static
 * typeface. The other methods are pure lookups with fallbacks for values outside their ranges.
 */
package com.valletro.fq.stub.utils.level;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.valletro.fq.stub.R;

public class LevelUtils {
    /**
     * Cached after the first successful asset load. It stays null if loading throws, so the next
     * call tries again.
     */
    static Typeface typeface;

    public static int getDukeIcon(int icon) {
        // Maps 1 through 8 to their own drawables; any other value, 0 included, falls back to the
        // icon for 1.
        switch (icon) {
            case 1:
                return R.drawable.mua_enter_duke_1_qi;
            case 2:
                return R.drawable.mua_enter_duke_2_nan;
            case 3:
                return R.drawable.mua_enter_duke_3_zi;
            case 4:
                return R.drawable.mua_enter_duke_4_bo;
            case 5:
                return R.drawable.mua_enter_duke_5_hou;
            case 6:
                return R.drawable.mua_enter_duke_6_gong;
            case 7:
                return R.drawable.mua_enter_duke_7_guowang;
            case 8:
                return R.drawable.mua_enter_duke_8_huangdi;
            default:
                return R.drawable.mua_enter_duke_1_qi;
        }
    }

    public static int getLevelBackground(int level) {
        // Bands of ten with inclusive upper bounds: 0 to 10 share one background, 11 to 20 the
        // next, and so on up to anything above 60, while negatives reach the final fallback. For
        // example, 20 gives l10_open_level and 21 gives l20_open_level.
        if (level >= 0 && level <= 10) {
            return R.drawable.l1_open_level;
        } else if (level > 10 && level <= 20) {
            return R.drawable.l10_open_level;
        } else if (level > 20 && level <= 30) {
            return R.drawable.l20_open_level;
        } else if (level > 30 && level <= 40) {
            return R.drawable.l30_open_level;
        } else if (level > 40 && level <= 50) {
            return R.drawable.l40_open_level;
        } else if (level > 50 && level <= 60) {
            return R.drawable.l50_open_level;
        } else if (level > 60) {
            return R.drawable.l60_open_level;
        }
        return R.drawable.l1_open_level;
    }


    public static int getRoleBackground(int level) {
        // Only 1 has its own background; 2 and every other value return the manager background.
        switch (level) {
            case 1:
                return R.drawable.ic_host_bg;
            case 2:
                return R.drawable.ic_manager_bg;
        }
        return R.drawable.ic_manager_bg;
    }

    public static Spanned buildRankHtml(int rankUp, int rankDown) {
        int upColor = -1;
        int downColor = -1;
        // Values below 4 get -1, exactly 4 gets one constant and anything above 4 another. The
        // same rule is applied to rankDown below.
        if (rankUp < 4) {
            upColor = -1;
        } else if (rankUp == 4) {
            upColor = 0xFFFFF574;
        } else {
            upColor = 0xFFFF3B30;
        }
        if (rankDown < 4) {
            downColor = -1;
        } else if (rankDown == 4) {
            downColor = 0xFFFFF574;
        } else {
            downColor = 0xFFFF3B30;
        }

        // Each color int is written as decimal text into the font tag's color attribute, ahead of
        // an arrow and the number, so rankUp 5 yields ↑5 inside a tag holding the above-4
        // constant.
        String str = "<font color=\"" + upColor + "\">↑" + rankUp + "</font>" + "<font color=\"" + downColor + "\">↓" + rankDown + "</font>";
        Spanned content= Html.fromHtml(str);
        return  content;
    }



    /**
     * 数字等级样式
     *
     * @param textView 等级textView
     * @param level    等级
     */
    public static void applyLevelStyle(Context context, TextView textView, int level) {
        if (textView == null) {
            return;
        }
        int width = textView.getWidth();
        int height = textView.getHeight();
        float size = textView.getTextSize();
        // Size 8 is in sp, the unit this TextView overload takes, while setPadding below takes
        // pixels, so the left padding is 16 pixels.
        textView.setTextSize(8);
        textView.setTextColor(getLevelColor(level));
        textView.setBackgroundResource(getLevelBackground(level));
        textView.setPadding(16, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
        // Single-digit and negative levels get a leading space, so 5 becomes " 5".
        if (level < 10) {
            textView.setText(" " + level);
        } else {
            textView.setText("" + level);
        }
        try {
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/PingFangBold.ttf");
            }
            textView.setTypeface(typeface);
        } catch (Exception e) {
            // 字体加载失败时保留默认字体
        }

    }

    public static String getTitleName(int titleLevel) {
        String name = "";
        // Returns a fixed title name for 1 through 8; 0 and any value without a case return the
        // empty string.
        switch (titleLevel) {
            case 0:
                name = "";
                break;
            case 1:
                name = "骑士";
                break;
            case 2:
                name = "男爵";
                break;
            case 3:
                name = "子爵";
                break;
            case 4:
                name = "伯爵";
                break;
            case 5:
                name = "侯爵";
                break;
            case 6:
                name = "公爵";
                break;
            case 7:
                name = "国王";
                break;
            case 8:
                name = "皇帝";
                break;
        }
        return name;
    }

    public static int getRankColor(int rankLevel) {
        int color = 0xffEDEDED;
        // Unlike getLevelColor, these bands are lower-inclusive: 1 to 9, 10 to 19 and so on, up to
        // 50 and above. 0 and negatives keep 0xffEDEDED.
        if (rankLevel > 0 && rankLevel < 10) {
            color = 0xffffffff;
        } else if (rankLevel >= 10 && rankLevel < 20) {
            color = 0xffC6F6F8;
        } else if (rankLevel >= 20 && rankLevel < 30) {
            color = 0xff98D1FF;
        } else if (rankLevel >= 30 && rankLevel < 40) {
            color = 0xffF794FF;
        } else if (rankLevel >= 40 && rankLevel < 50) {
            color = 0xffFE9C53;
        } else if (rankLevel >= 50) {
            color = 0xffFFC856;
        }
        return color;
    }


    public static int getLevelColor(int level) {
        int color = 0xffEEEEEE;
        // Upper-inclusive bands of ten. Levels 1 to 10 get the same value as the default, so 0 and
        // negatives look the same as level 1.
        if (level > 0 && level <= 10) {
            color = 0xffEEEEEE;
        } else if (level > 10 && level <= 20) {
            color = 0xff0D717F;
        } else if (level > 20 && level <= 30) {
            color = 0xff02448C;
        } else if (level > 30 && level <= 40) {
            color = 0xff7200BC;
        } else if (level > 40 && level <= 50) {
            color = 0xff974113;
        } else if (level > 50) {
            color = 0xff89520C;
        }
        return color;
    }


    public static int getDefaultColor(int userRole) {
        int color = 0xff25FFFB;

        // Every role, 1 included, gets the same color.
        switch (userRole) {
            case 1://主播
                color = 0xff25FFFB;
                break;
            default:
                color = 0xff25FFFB;
                break;
        }
        return color;
    }

}
