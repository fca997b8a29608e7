package com.caltevan.dlzsjs2;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
        public static final int hold=0x7f040002;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int qqblue=0x7f060001;
        public static final int transparent=0x7f060002;
        public static final int window_bg=0x7f060000;
    }
    public static final class drawable {
        public static final int button_bg=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int page=0x7f020002;
        public static final int page_now=0x7f020003;
        public static final int slapp3=0x7f020004;
        public static final int splash=0x7f020005;
        public static final int w01=0x7f020006;
        public static final int w02=0x7f020007;
        public static final int w03=0x7f020008;
        public static final int w04=0x7f020009;
        public static final int welcome=0x7f02000a;
        public static final int whatsnew_btn_normal=0x7f02000b;
        public static final int whatsnew_btn_pressed=0x7f02000c;
        public static final int wx_left2=0x7f02000d;
        public static final int wx_right2=0x7f02000e;
    }
    public static final class id {
        public static final int appView=0x7f090000;
        public static final int imageLeft=0x7f090002;
        public static final int imageRight=0x7f090003;
        public static final int page0=0x7f090006;
        public static final int page1=0x7f090007;
        public static final int page2=0x7f090008;
        public static final int page3=0x7f090009;
        public static final int page_now=0x7f09000a;
        public static final int pagertitle=0x7f090005;
        public static final int startBtn=0x7f090001;
        public static final int viewpager=0x7f090004;
    }
    public static final class layout {
        public static final int appstart=0x7f030000;
        public static final int main=0x7f030001;
        public static final int view1=0x7f030002;
        public static final int view2=0x7f030003;
        public static final int view3=0x7f030004;
        public static final int view4=0x7f030005;
        public static final int viewdoor=0x7f030006;
        public static final int viewpager=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
    }
    public static final class style {
        public static final int AnimFade=0x7f080001;
        public static final int Anim_style=0x7f080002;
        public static final int Anim_style2=0x7f080003;
        public static final int AppTheme=0x7f080000;
    }
    public static final class xml {
        public static final int config=0x7f050000;
    }
}
