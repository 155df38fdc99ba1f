package com.huawei.hms.ads.lang;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_bg = 2131099800;
        public static final int hiad_activie_app_desc_color = 2131099840;
        public static final int hiad_open_btn_normal_bg = 2131099889;
        public static final int hiad_open_btn_pressed_bg = 2131099890;
        public static final int hiad_whythisad_root_bg = 2131099909;

        private color() {
        }
    }
}
