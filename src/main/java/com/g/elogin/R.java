package com.g.elogin;

public final class R {
    private R() {}

    public static final class anim {
        public static final int umcsdk_anim_loading;

        static {
            umcsdk_anim_loading = 2130772040;
        }

        private anim() {}
    }

    public static final class drawable {
        public static final int dialog_loading;
        public static final int gt_one_login_bg = 2131231305;
        public static final int gt_one_login_btn_normal = 2131231306;
        public static final int gt_one_login_checked = 2131231307;
        public static final int gt_one_login_ic_chevron_left_black = 2131231308;
        public static final int gt_one_login_logo = 2131231309;
        public static final int gt_one_login_unchecked = 2131231310;
        public static final int gy_logo = 2131231311;
        public static final int loading;
        public static final int umcsdk_check_image;
        public static final int umcsdk_exception_bg;
        public static final int umcsdk_exception_icon;
        public static final int umcsdk_get_smscode_btn_bg;
        public static final int umcsdk_load_complete_w;
        public static final int umcsdk_load_dot_white;
        public static final int umcsdk_login_btn_bg;
        public static final int umcsdk_login_btn_normal;
        public static final int umcsdk_login_btn_press;
        public static final int umcsdk_login_btn_unable;
        public static final int umcsdk_mobile_logo;
        public static final int umcsdk_return_bg;
        public static final int umcsdk_shape_input;
        public static final int umcsdk_sms_normal;
        public static final int umcsdk_sms_press;
        public static final int umcsdk_sms_unable;
        public static final int umcsdk_toast_bg;
        public static final int umcsdk_uncheck_image;

        static {
            dialog_loading = 2131231220;
            loading = 2131231779;
            umcsdk_check_image = 2131232402;
            umcsdk_exception_bg = 2131232403;
            umcsdk_exception_icon = 2131232404;
            umcsdk_get_smscode_btn_bg = 2131232405;
            umcsdk_load_complete_w = 2131232406;
            umcsdk_load_dot_white = 2131232407;
            umcsdk_login_btn_bg = 2131232408;
            umcsdk_login_btn_normal = 2131232409;
            umcsdk_login_btn_press = 2131232410;
            umcsdk_login_btn_unable = 2131232411;
            umcsdk_mobile_logo = 2131232412;
            umcsdk_return_bg = 2131232413;
            umcsdk_shape_input = 2131232414;
            umcsdk_sms_normal = 2131232415;
            umcsdk_sms_press = 2131232416;
            umcsdk_sms_unable = 2131232417;
            umcsdk_toast_bg = 2131232418;
            umcsdk_uncheck_image = 2131232419;
        }

        private drawable() {}
    }

    public static final class dimen {
        public static final int umcsdk_btn_height;
        public static final int umcsdk_capaids_margin;
        public static final int umcsdk_dimen_eight;
        public static final int umcsdk_dimen_fifteen;
        public static final int umcsdk_dimen_ten;
        public static final int umcsdk_dimen_twenty;
        public static final int umcsdk_font_eighteen;
        public static final int umcsdk_font_eleven;
        public static final int umcsdk_font_fourteen;
        public static final int umcsdk_font_seventeen;
        public static final int umcsdk_font_sixteen;
        public static final int umcsdk_font_ten;
        public static final int umcsdk_font_thirteen;
        public static final int umcsdk_font_twenteen;
        public static final int umcsdk_loginbtn_left;
        public static final int umcsdk_loginbtn_margin;
        public static final int umcsdk_min_width;
        public static final int umcsdk_mobilelogo_margin;
        public static final int umcsdk_padding_account;
        public static final int umcsdk_padding_container;
        public static final int umcsdk_server_checkbox_size;
        public static final int umcsdk_server_clause_margin;
        public static final int umcsdk_smscode_login_margin;
        public static final int umcsdk_smscode_margin;
        public static final int umcsdk_title_height;
        public static final int umcsdk_version_margin;

        static {
            umcsdk_btn_height = 2131165729;
            umcsdk_capaids_margin = 2131165730;
            umcsdk_dimen_eight = 2131165731;
            umcsdk_dimen_fifteen = 2131165732;
            umcsdk_dimen_ten = 2131165733;
            umcsdk_dimen_twenty = 2131165734;
            umcsdk_font_eighteen = 2131165735;
            umcsdk_font_eleven = 2131165736;
            umcsdk_font_fourteen = 2131165737;
            umcsdk_font_seventeen = 2131165738;
            umcsdk_font_sixteen = 2131165739;
            umcsdk_font_ten = 2131165740;
            umcsdk_font_thirteen = 2131165741;
            umcsdk_font_twenteen = 2131165742;
            umcsdk_loginbtn_left = 2131165743;
            umcsdk_loginbtn_margin = 2131165744;
            umcsdk_min_width = 2131165745;
            umcsdk_mobilelogo_margin = 2131165746;
            umcsdk_padding_account = 2131165747;
            umcsdk_padding_container = 2131165748;
            umcsdk_server_checkbox_size = 2131165749;
            umcsdk_server_clause_margin = 2131165750;
            umcsdk_smscode_login_margin = 2131165751;
            umcsdk_smscode_margin = 2131165752;
            umcsdk_title_height = 2131165753;
            umcsdk_version_margin = 2131165754;
        }

        private dimen() {}
    }

    public static final class id {
        public static final int gt_one_login_nav_iv = 2131296988;
        public static final int gt_one_login_nav_title = 2131296989;

        private id() {}
    }

    public static final class layout {
        public static final int gt_one_login_nav = 2131493283;

        private layout() {}
    }

    public static final class string {
        public static final int app_name;
        public static final int gt_one_login_switch_tv = 2131820790;
        public static final int umcsdk_account_login;
        public static final int umcsdk_account_name;
        public static final int umcsdk_auto_login;
        public static final int umcsdk_auto_login_ing;
        public static final int umcsdk_capability;
        public static final int umcsdk_capaids_text;
        public static final int umcsdk_cmcc_wap;
        public static final int umcsdk_cmcc_wifi;
        public static final int umcsdk_get;
        public static final int umcsdk_get_sms_code;
        public static final int umcsdk_getphonenumber_timeout;
        public static final int umcsdk_getsmscode_failure;
        public static final int umcsdk_hint_passwd;
        public static final int umcsdk_hint_username;
        public static final int umcsdk_local_mobile;
        public static final int umcsdk_login;
        public static final int umcsdk_login_account_info_expire;
        public static final int umcsdk_login_failure;
        public static final int umcsdk_login_ing;
        public static final int umcsdk_login_limit;
        public static final int umcsdk_login_other_number;
        public static final int umcsdk_login_owner_number;
        public static final int umcsdk_login_success;
        public static final int umcsdk_network_error;
        public static final int umcsdk_oauth_version_name;
        public static final int umcsdk_openapi_error;
        public static final int umcsdk_other_wap;
        public static final int umcsdk_other_wifi;
        public static final int umcsdk_permission;
        public static final int umcsdk_permission_no;
        public static final int umcsdk_permission_ok;
        public static final int umcsdk_permission_tips;
        public static final int umcsdk_phonenumber_failure;
        public static final int umcsdk_pref_about;
        public static final int umcsdk_pref_item1;
        public static final int umcsdk_pref_item2;
        public static final int umcsdk_pref_value1;
        public static final int umcsdk_pref_value2;
        public static final int umcsdk_sms_login;
        public static final int umcsdk_smscode_error;
        public static final int umcsdk_smscode_wait_time;
        public static final int umcsdk_smslogin_failure;
        public static final int umcsdk_sure;
        public static final int umcsdk_switch_account;
        public static final int umcsdk_verify_identity;
        public static final int umcsdk_version_name;

        static {
            app_name = 2131820607;
            umcsdk_account_login = 2131821664;
            umcsdk_account_name = 2131821665;
            umcsdk_auto_login = 2131821666;
            umcsdk_auto_login_ing = 2131821667;
            umcsdk_capability = 2131821668;
            umcsdk_capaids_text = 2131821669;
            umcsdk_cmcc_wap = 2131821671;
            umcsdk_cmcc_wifi = 2131821672;
            umcsdk_get = 2131821673;
            umcsdk_get_sms_code = 2131821674;
            umcsdk_getphonenumber_timeout = 2131821675;
            umcsdk_getsmscode_failure = 2131821676;
            umcsdk_hint_passwd = 2131821677;
            umcsdk_hint_username = 2131821678;
            umcsdk_local_mobile = 2131821679;
            umcsdk_login = 2131821680;
            umcsdk_login_account_info_expire = 2131821681;
            umcsdk_login_failure = 2131821682;
            umcsdk_login_ing = 2131821683;
            umcsdk_login_limit = 2131821684;
            umcsdk_login_other_number = 2131821685;
            umcsdk_login_owner_number = 2131821686;
            umcsdk_login_success = 2131821687;
            umcsdk_network_error = 2131821688;
            umcsdk_oauth_version_name = 2131821689;
            umcsdk_openapi_error = 2131821690;
            umcsdk_other_wap = 2131821691;
            umcsdk_other_wifi = 2131821692;
            umcsdk_permission = 2131821693;
            umcsdk_permission_no = 2131821694;
            umcsdk_permission_ok = 2131821695;
            umcsdk_permission_tips = 2131821696;
            umcsdk_phonenumber_failure = 2131821697;
            umcsdk_pref_about = 2131821698;
            umcsdk_pref_item1 = 2131821699;
            umcsdk_pref_item2 = 2131821700;
            umcsdk_pref_value1 = 2131821701;
            umcsdk_pref_value2 = 2131821702;
            umcsdk_sms_login = 2131821703;
            umcsdk_smscode_error = 2131821704;
            umcsdk_smscode_wait_time = 2131821705;
            umcsdk_smslogin_failure = 2131821706;
            umcsdk_sure = 2131821707;
            umcsdk_switch_account = 2131821708;
            umcsdk_verify_identity = 2131821709;
            umcsdk_version_name = 2131821710;
        }

        private string() {}
    }
}
