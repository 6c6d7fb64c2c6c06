package com.tortafen.mi;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int mio_btn_bg=0x7f020002;
        public static final int mio_btn_bg_click=0x7f020003;
        public static final int mio_btn_change_account_nor=0x7f020004;
        public static final int mio_btn_change_account_sel=0x7f020005;
        public static final int mio_close=0x7f020006;
        public static final int mio_icon_login_wait=0x7f020007;
        public static final int mio_img_title=0x7f020008;
        public static final int mio_list_item_single_bg_60_n=0x7f020009;
        public static final int mio_list_item_single_bg_60_p=0x7f02000a;
        public static final int mio_login_third_account_mi=0x7f02000b;
        public static final int mio_login_third_account_mi_pure=0x7f02000c;
        public static final int mio_login_third_account_qq=0x7f02000d;
        public static final int mio_login_third_account_qq_pure=0x7f02000e;
        public static final int mio_login_third_account_wb=0x7f02000f;
        public static final int mio_login_third_account_wx=0x7f020010;
        public static final int mio_mipay_payment_alipay=0x7f020011;
        public static final int mio_mipay_payment_arrow=0x7f020012;
        public static final int mio_mipay_payment_wx=0x7f020013;
        public static final int mio_pad_bg_float_win=0x7f020014;
        public static final int mio_selector_mipayment_item=0x7f020015;
    }
    public static final class id {
        public static final int act_item_arrow=0x7f070006;
        public static final int iv_logo=0x7f070004;
        public static final int ll_container=0x7f070000;
        public static final int lv_pay=0x7f070003;
        public static final int mio_method_square_item_icon=0x7f070008;
        public static final int mio_method_square_item_title=0x7f070009;
        public static final int mipay_method_square=0x7f070007;
        public static final int tv_name=0x7f070005;
        public static final int tv_price=0x7f070002;
        public static final int tv_purchase_name=0x7f070001;
    }
    public static final class integer {
        public static final int MiLinkGroupAppID=0x7f040000;
    }
    public static final class layout {
        public static final int mio_activity_paylist=0x7f030000;
        public static final int mio_item_pay=0x7f030001;
        public static final int mio_login_item_method_square=0x7f030002;
    }
    public static final class string {
        public static final int already_login=0x7f050021;
        public static final int app_name=0x7f050000;
        public static final int billing_code_con=0x7f05002c;
        public static final int billing_code_non=0x7f05002d;
        public static final int button_text_login=0x7f050001;
        public static final int button_text_purchase=0x7f050002;
        public static final int cancel=0x7f050003;
        public static final int change_account=0x7f05002f;
        public static final int change_debug_mode=0x7f050029;
        public static final int change_screen=0x7f050028;
        public static final int check_sys_account=0x7f050031;
        public static final int consumable_prop_title=0x7f050024;
        public static final int demo_already_purchased=0x7f050027;
        public static final int demo_btn_ok=0x7f050004;
        public static final int demo_choess_money=0x7f050005;
        public static final int demo_input_amount=0x7f050006;
        public static final int demo_islogin=0x7f050007;
        public static final int demo_mibi_to_rmb=0x7f05000e;
        public static final int demo_pay_amount_100yuan=0x7f05000f;
        public static final int demo_pay_amount_10yuan=0x7f050010;
        public static final int demo_pay_amount_12yuan=0x7f05000a;
        public static final int demo_pay_amount_12yuan_1=0x7f05000d;
        public static final int demo_pay_amount_1fen=0x7f050008;
        public static final int demo_pay_amount_1fen_1=0x7f05000b;
        public static final int demo_pay_amount_1yuan=0x7f050011;
        public static final int demo_pay_amount_500yuan=0x7f050012;
        public static final int demo_pay_amount_50yuan=0x7f050013;
        public static final int demo_pay_amount_5yuan=0x7f050014;
        public static final int demo_pay_amount_6yuan=0x7f050009;
        public static final int demo_pay_amount_6yuan_1=0x7f05000c;
        public static final int demo_payment_cancel=0x7f050015;
        public static final int demo_payment_failed=0x7f050016;
        public static final int demo_payment_please_login=0x7f050017;
        public static final int demo_payment_success=0x7f050018;
        public static final int demo_tip=0x7f050019;
        public static final int demo_tip1=0x7f05001a;
        public static final int demo_tip_text=0x7f05001b;
        public static final int demo_title=0x7f05002a;
        public static final int exit=0x7f050032;
        public static final int hello_world=0x7f05001c;
        public static final int in_app_friends=0x7f05001d;
        public static final int login_failed=0x7f05001f;
        public static final int login_mi=0x7f05002b;
        public static final int login_success=0x7f05001e;
        public static final int non_expendable_props_des=0x7f050026;
        public static final int non_expendable_props_title=0x7f050025;
        public static final int not_login=0x7f050020;
        public static final int pay_by_amount=0x7f05002e;
        public static final int screen_h=0x7f050022;
        public static final int screen_v=0x7f050023;
        public static final int settings=0x7f050033;
        public static final int social_relevance=0x7f050030;
    }
    public static final class style {
        public static final int UnityThemeSelector=0x7f060000;
    }
}
