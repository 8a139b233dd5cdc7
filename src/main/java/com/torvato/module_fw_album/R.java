package com.torvato.module_fw_album;

public final class R {
    private R() {
    }

    public static final class id {
        public static int addPhoto = 2131230800;
        public static int bannerContainer = 2131230839;
        public static int delThing = 2131230949;
        public static int exportBtn = 2131231007;
        public static int informationFlowContainer = 2131231075;
        public static int name = 2131231206;
        public static int recyclerView = 2131231313;
        public static int saveThing = 2131231342;
        public static int thingContent = 2131231487;
        public static int thingDate = 2131231488;
        public static int thingDateWarp = 2131231489;
        public static int thingImg = 2131231490;
        public static int thingInfo = 2131231491;
        public static int thingName = 2131231492;
        public static int thingSite = 2131231493;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_fw_add_photo = 2131427387;
        public static int fragment_fw_album = 2131427393;
        public static int hundred_thing_item = 2131427398;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int fw_album_banner = 2131623962;
        public static int fw_album_close_btn = 2131623963;
        public static int fw_album_content_icon = 2131623964;
        public static int fw_album_date_icon = 2131623965;
        public static int fw_album_export_btn = 2131623966;
        public static int fw_album_func1_btn = 2131623967;
        public static int fw_album_save_btn = 2131623968;
        public static int fw_album_select_image_btn = 2131623969;
        public static int fw_album_site_icon = 2131623970;
        public static int fw_album_zpgl_bg = 2131623971;

        private mipmap() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2131820619;

        private string() {
        }
    }
}
