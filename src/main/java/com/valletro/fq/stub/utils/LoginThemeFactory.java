/*
 * Builds the theme for the SDK's one-tap login screen. type 0 gives login wording, and any other
 * value gives number-binding wording. Layout sizes, offsets, colors, fonts and image names stay
 * the same for both types. The agreement and privacy links are read from HostUrlsHolder at the
 * moment of the call, so the theme carries whatever URLs that holder has at that time.
 */
package com.valletro.fq.stub.utils;

import android.graphics.Color;
import android.graphics.Typeface;

import com.g.gysdk.cta.ELoginThemeConfig;
import com.valletro.fq.stub.host.HostUrlsHolder;

public class LoginThemeFactory {

    public static ELoginThemeConfig buildLoginTheme(int type) {
        ELoginThemeConfig.Builder builder = new ELoginThemeConfig.Builder();
        builder.setAuthBGImgPath("login_bg")//背景图
                .setStatusBar(Color.WHITE, Color.WHITE, true)//状态栏
                .setAuthNavLayout(Color.WHITE, 49, true, false)
                .setAuthNavTextView(type == 0 ? "一键登录" : "本机号码一键绑定", Color.BLACK, 17, false, "服务条款", Color.BLACK, 17)//标题栏布局
                .setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD)//标题字体
                .setAuthNavReturnImgView("gy_left_black", 24, 24, false, 12)//返回按钮样式
                .setLogoImgView("ic_launcher", 71, 71, false, 125, 0, 0)//logo
                .setNumberView(Color.BLACK, 24, 200, 0, 0)//手机号码
                .setNumberViewTypeface(Typeface.defaultFromStyle(Typeface.ITALIC))//手机号码字体
                .setSwitchView("切换账号", 0Xff3973ff, 14, true, 249, 0, 0)//切换账号
                .setSwitchViewTypeface(Typeface.DEFAULT)//切换账号字体
                .setLogBtnLayout("bg_change_phone_select", 268, 36, 324, 0, 0)//一键登录按钮
                .setLogBtnTextView(type == 0 ? "一键登录" : "本机号码一键绑定", Color.WHITE, 15)//登录按钮文字
                .setSloganView(0Xffa8a8a8, 10, 382, 0, 0)//slogan
                .setSloganViewTypeface(Typeface.defaultFromStyle(Typeface.ITALIC))//slogen字体
                .setPrivacyLayout(256, 0, 18, 0)//协议布局
                .setPrivacyCheckBox("agree_dynamic_no", "agree_dynamic", false, 16, 16)//复选框
                .setPrivacyClauseView(0Xffa8a8a8, 0Xff3973ff, 10)//协议条款
                .setPrivacyTextView((type == 0 ? "登录" : "一键绑定") + "代表您同意", "和", "", "并使\u2f64用本机号码" + (type == 0 ? "登录" : "一键绑定"))//协议文字布局
                .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.ITALIC), Typeface.DEFAULT_BOLD)//协议字体
                .setPrivacyClauseText(" Mua语音用户协议 ", HostUrlsHolder.getInstance().getUserAgreementUrl(), " 隐私政策 ", HostUrlsHolder.getInstance().getPrivacyPolicyUrl(), " ", "")//协议内容及跳转链接
                .setPrivacyUnCheckedToastText("请同意服务条款");

        return builder.build();
    }

}
