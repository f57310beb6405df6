package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099902;
        public static final int emui_color_gray_10 = 2131099903;
        public static final int emui_color_gray_7 = 2131099904;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362179;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558431;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131952096;
        public static final int hms_bindfaildlg_message = 2131952097;
        public static final int hms_bindfaildlg_title = 2131952098;
        public static final int hms_confirm = 2131952099;
        public static final int hms_is_spoof = 2131952100;
        public static final int hms_spoof_hints = 2131952104;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2132017382;

        private style() {
        }
    }
}
