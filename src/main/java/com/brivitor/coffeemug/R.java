package com.brivitor.coffeemug;

public final class R {
    public static final class anim {
        public static final int grow=0x7f040000;
        public static final int myshrink=0x7f040001;
        public static final int shrink=0x7f040002;
        public static final int slide_in_bottom=0x7f040003;
        public static final int slide_left_in=0x7f040004;
        public static final int slide_left_out=0x7f040005;
        public static final int slide_out_bottom=0x7f040006;
    }
    public static final class attr {
        public static final int supportsAlpha=0x7f010000;
    }
    public static final class color {
        public static final int black=0x7f06000b;
        public static final int blue=0x7f060002;
        public static final int cyan=0x7f060001;
        public static final int d_blue=0x7f060003;
        public static final int green=0x7f06000d;
        public static final int l_blue=0x7f060004;
        public static final int lime=0x7f060007;
        public static final int managenta=0x7f060008;
        public static final int olive=0x7f06000e;
        public static final int orange=0x7f06000c;
        public static final int purple=0x7f060005;
        public static final int red=0x7f060000;
        public static final int silver=0x7f06000a;
        public static final int white=0x7f060009;
        public static final int yellow=0x7f060006;
    }
    public static final class dimen {
        public static final int ambilwarna_hsvHeight=0x7f050000;
        public static final int ambilwarna_hsvWidth=0x7f050001;
        public static final int ambilwarna_hueWidth=0x7f050002;
        public static final int ambilwarna_spacer=0x7f050003;
        public static final int padding_large=0x7f050006;
        public static final int padding_medium=0x7f050005;
        public static final int padding_small=0x7f050004;
    }
    public static final class drawable {
        public static final int ambilwarna_alphacheckered=0x7f020000;
        public static final int ambilwarna_alphacheckered_tiled=0x7f020001;
        public static final int ambilwarna_arrow_down=0x7f020002;
        public static final int ambilwarna_arrow_right=0x7f020003;
        public static final int ambilwarna_cursor=0x7f020004;
        public static final int ambilwarna_hue=0x7f020005;
        public static final int ambilwarna_target=0x7f020006;
        public static final int bg1=0x7f020007;
        public static final int bg10=0x7f020008;
        public static final int bg11=0x7f020009;
        public static final int bg12=0x7f02000a;
        public static final int bg13=0x7f02000b;
        public static final int bg14=0x7f02000c;
        public static final int bg15=0x7f02000d;
        public static final int bg16=0x7f02000e;
        public static final int bg17=0x7f02000f;
        public static final int bg18=0x7f020010;
        public static final int bg19=0x7f020011;
        public static final int bg2=0x7f020012;
        public static final int bg20=0x7f020013;
        public static final int bg21=0x7f020014;
        public static final int bg22=0x7f020015;
        public static final int bg3=0x7f020016;
        public static final int bg4=0x7f020017;
        public static final int bg5=0x7f020018;
        public static final int bg6=0x7f020019;
        public static final int bg7=0x7f02001a;
        public static final int bg8=0x7f02001b;
        public static final int bg9=0x7f02001c;
        public static final int camera=0x7f02001d;
        public static final int frame=0x7f02001e;
        public static final int gallery=0x7f02001f;
        public static final int icon=0x7f020020;
        public static final int icon512=0x7f020021;
        public static final int k1=0x7f020022;
        public static final int k10=0x7f020023;
        public static final int k11=0x7f020024;
        public static final int k12=0x7f020025;
        public static final int k13=0x7f020026;
        public static final int k14=0x7f020027;
        public static final int k15=0x7f020028;
        public static final int k16=0x7f020029;
        public static final int k17=0x7f02002a;
        public static final int k18=0x7f02002b;
        public static final int k19=0x7f02002c;
        public static final int k2=0x7f02002d;
        public static final int k20=0x7f02002e;
        public static final int k21=0x7f02002f;
        public static final int k22=0x7f020030;
        public static final int k3=0x7f020031;
        public static final int k4=0x7f020032;
        public static final int k5=0x7f020033;
        public static final int k6=0x7f020034;
        public static final int k7=0x7f020035;
        public static final int k8=0x7f020036;
        public static final int k9=0x7f020037;
        public static final int main_bg=0x7f020038;
        public static final int more=0x7f020039;
        public static final int next=0x7f02003a;
        public static final int rate=0x7f02003b;
        public static final int save=0x7f02003c;
        public static final int share=0x7f02003d;
        public static final int strip1=0x7f02003e;
        public static final int text=0x7f02003f;
    }
    public static final class id {
        public static final int a1=0x7f0a0013;
        public static final int afr=0x7f0a0014;
        public static final int ambilwarna_alphaCheckered=0x7f0a0004;
        public static final int ambilwarna_alphaCursor=0x7f0a0007;
        public static final int ambilwarna_cursor=0x7f0a0006;
        public static final int ambilwarna_dialogView=0x7f0a0000;
        public static final int ambilwarna_viewContainer=0x7f0a0001;
        public static final int ambilwarna_viewHue=0x7f0a0003;
        public static final int ambilwarna_viewSatBri=0x7f0a0002;
        public static final int ambilwarna_overlay=0x7f0a0005;
        public static final int ambilwarna_target=0x7f0a0008;
        public static final int ambilwarna_state=0x7f0a0009;
        public static final int ambilwarna_oldColor=0x7f0a000a;
        public static final int ambilwarna_newColor=0x7f0a000b;
        public static final int ambilwarna_pref_widget_box=0x7f0a000c;
        public static final int background=0x7f0a0010;
        public static final int rel=0x7f0a000d;
        public static final int startAppBanner=0x7f0a000e;
        public static final int linearbackg=0x7f0a000f;
        public static final int next=0x7f0a0011;
        public static final int relbackg=0x7f0a0012;
        public static final int linbg=0x7f0a0015;
        public static final int bgr1=0x7f0a0016;
        public static final int bgr2=0x7f0a0017;
        public static final int bgr3=0x7f0a0018;
        public static final int bgr4=0x7f0a0019;
        public static final int bgr5=0x7f0a001a;
        public static final int bgr6=0x7f0a001b;
        public static final int bgr7=0x7f0a001c;
        public static final int bgr8=0x7f0a001d;
        public static final int bgr9=0x7f0a001e;
        public static final int bgr10=0x7f0a001f;
        public static final int bgr11=0x7f0a0020;
        public static final int bgr12=0x7f0a0021;
        public static final int bgr13=0x7f0a0022;
        public static final int bgr14=0x7f0a0023;
        public static final int bgr15=0x7f0a0024;
        public static final int bgr16=0x7f0a0025;
        public static final int bgr17=0x7f0a0026;
        public static final int bgr18=0x7f0a0027;
        public static final int bgr19=0x7f0a0028;
        public static final int bgr20=0x7f0a0029;
        public static final int bgr21=0x7f0a002a;
        public static final int bgr22=0x7f0a002b;
        public static final int appname=0x7f0a002c;
        public static final int camera=0x7f0a002e;
        public static final int gallery=0x7f0a002d;
        public static final int editText1=0x7f0a0030;
        public static final int lin=0x7f0a0032;
        public static final int ok=0x7f0a0031;
        public static final int lineartext=0x7f0a0034;
        public static final int textView1=0x7f0a002f;
        public static final int textView2=0x7f0a0033;
        public static final int thumb_caption=0x7f0a0035;
        public static final int thumb_save=0x7f0a0036;
        public static final int thumb_share=0x7f0a0037;
        public static final int thumb_rate=0x7f0a0038;
        public static final int thumb_more=0x7f0a0039;
        public static final int reltext=0x7f0a003a;
        public static final int imgbg=0x7f0a003b;
        public static final int imgtxt=0x7f0a003c;
        public static final int relt=0x7f0a003e;
        public static final int textLayout=0x7f0a003d;
        public static final int txt_showText=0x7f0a003f;
        public static final int txt_editText=0x7f0a0040;
        public static final int horizontalScrollView1=0x7f0a0041;
        public static final int txt_font1=0x7f0a0042;
        public static final int txt_font2=0x7f0a0043;
        public static final int txt_font3=0x7f0a0044;
        public static final int txt_font4=0x7f0a0045;
        public static final int txt_font5=0x7f0a0046;
        public static final int txt_font6=0x7f0a0047;
        public static final int txt_font7=0x7f0a0048;
        public static final int txt_font8=0x7f0a0049;
        public static final int txt_font9=0x7f0a004a;
        public static final int txt_font10=0x7f0a004b;
        public static final int txt_font11=0x7f0a004c;
        public static final int txt_font12=0x7f0a004d;
        public static final int txt_font13=0x7f0a004e;
        public static final int txt_font14=0x7f0a004f;
        public static final int txt_font15=0x7f0a0050;
        public static final int txt_font16=0x7f0a0051;
        public static final int txt_text_color=0x7f0a0052;
        public static final int txt_cancel=0x7f0a0053;
        public static final int txt_ok=0x7f0a0054;
        public static final int menu_settings=0x7f0a0055;
    }
    public static final class layout {
        public static final int ambilwarna_dialog=0x7f030000;
        public static final int ambilwarna_pref_widget=0x7f030001;
        public static final int background=0x7f030002;
        public static final int collage13=0x7f030003;
        public static final int edt=0x7f030004;
        public static final int text=0x7f030005;
        public static final int text_picker_layout=0x7f030006;
    }
    public static final class menu {
        public static final int activity_main=0x7f090000;
    }
    public static final class string {
        public static final int all_changes=0x7f070004;
        public static final int app_name=0x7f070000;
        public static final int menu_settings=0x7f070001;
        public static final int pic=0x7f070002;
        public static final int exit=0x7f070003;
        public static final int yes=0x7f070005;
        public static final int no=0x7f070006;
        public static final int saved_successfully=0x7f070007;
        public static final int your_text=0x7f070008;
        public static final int font1=0x7f070009;
        public static final int font2=0x7f07000a;
        public static final int font3=0x7f07000b;
        public static final int font4=0x7f07000c;
        public static final int font5=0x7f07000d;
        public static final int font6=0x7f07000e;
        public static final int font7=0x7f07000f;
        public static final int font8=0x7f070010;
        public static final int font9=0x7f070011;
        public static final int font10=0x7f070012;
        public static final int font11=0x7f070013;
        public static final int font12=0x7f070014;
        public static final int font13=0x7f070015;
        public static final int font14=0x7f070016;
        public static final int font15=0x7f070017;
        public static final int font16=0x7f070018;
        public static final int text_color=0x7f070019;
        public static final int cancel=0x7f07001a;
        public static final int ok=0x7f07001b;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
        public static final int Theme_FullScreen=0x7f080001;
        public static final int Theme_Transparent=0x7f080002;
    }
    public static final class styleable {
        /**
           Attributes that can be used with a AmbilWarnaPreference.
           @see #AmbilWarnaPreference_supportsAlpha
         */
        public static final int[] AmbilWarnaPreference = {
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link com.brivitor.coffeemug.R.attr#supportsAlpha}
          attribute's value can be found in the {@link #AmbilWarnaPreference} array.
        */
        public static final int AmbilWarnaPreference_supportsAlpha = 0;
    }
}
