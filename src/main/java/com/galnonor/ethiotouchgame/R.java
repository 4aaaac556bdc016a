package com.galnonor.ethiotouchgame;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int about_screen_background_color = 0x7f040002;
        public static final int black_text_color = 0x7f040010;
        public static final int completed_screen_background_color = 0x7f040005;
        public static final int failed_screen_background_color = 0x7f040004;
        public static final int game_view_background_color = 0x7f040007;
        public static final int green_rect_bg_color = 0x7f040008;
        public static final int green_rect_stroke_color = 0x7f040009;
        public static final int green_text_color = 0x7f04000e;
        public static final int grey_rect_bg_color = 0x7f04000a;
        public static final int grey_rect_stroke_color = 0x7f04000b;
        public static final int grey_text_color = 0x7f040011;
        public static final int grid_view_background_color = 0x7f040006;
        public static final int home_screen_background_color = 0x7f040001;
        public static final int instructions_screen_background_color = 0x7f040003;
        public static final int red_rect_bg_color = 0x7f04000c;
        public static final int red_rect_stroke_color = 0x7f04000d;
        public static final int splash_screen_background_color = 0x7f040000;
        public static final int yellow_text_color = 0x7f04000f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;
        public static final int activity_vertical_margin = 0x7f050001;
        public static final int green_rect_bg_stroke = 0x7f050002;
        public static final int grey_rect_bg_stroke = 0x7f050003;
        public static final int red_rect_bg_stroke = 0x7f050004;
        public static final int score_margin_right = 0x7f05000c;
        public static final int text_margin_left = 0x7f05000a;
        public static final int text_margin_right = 0x7f050009;
        public static final int text_padding_bottom = 0x7f050006;
        public static final int text_padding_left = 0x7f050008;
        public static final int text_padding_right = 0x7f050007;
        public static final int text_padding_top = 0x7f050005;
        public static final int time_margin_left = 0x7f05000b;
    }
    public static final class drawable {
        public static final int ethiopia_normal = 0x7f020000;
        public static final int ethiopia_pressed = 0x7f020001;
        public static final int green_rect_bg = 0x7f020002;
        public static final int grey_rect_bg = 0x7f020003;
        public static final int home_normal = 0x7f020004;
        public static final int home_pressed = 0x7f020005;
        public static final int ic_launcher = 0x7f020006;
        public static final int re_normal = 0x7f020007;
        public static final int re_pressed = 0x7f020008;
        public static final int red_rect_bg = 0x7f020009;
        public static final int share_normal = 0x7f02000a;
        public static final int share_pressed = 0x7f02000b;
        public static final int splash_screen_graphic_am = 0x7f02000c;
        public static final int splash_screen_graphic_en = 0x7f02000d;
    }
    public static final class id {
        public static final int action_settings = 0x7f09005b;
        public static final int iv1 = 0x7f090010;
        public static final int iv10 = 0x7f090022;
        public static final int iv11 = 0x7f090024;
        public static final int iv12 = 0x7f090026;
        public static final int iv13 = 0x7f090028;
        public static final int iv14 = 0x7f09002a;
        public static final int iv15 = 0x7f09002c;
        public static final int iv16 = 0x7f09002e;
        public static final int iv2 = 0x7f090012;
        public static final int iv3 = 0x7f090014;
        public static final int iv4 = 0x7f090016;
        public static final int iv5 = 0x7f090018;
        public static final int iv6 = 0x7f09001a;
        public static final int iv7 = 0x7f09001c;
        public static final int iv8 = 0x7f09001e;
        public static final int iv9 = 0x7f090020;
        public static final int ivGraphic = 0x7f09005a;
        public static final int ivHome = 0x7f090009;
        public static final int ivHomeGC = 0x7f090037;
        public static final int ivHomeLF = 0x7f090054;
        public static final int ivReplayGC = 0x7f09003b;
        public static final int ivReplayLF = 0x7f090058;
        public static final int ivShareGC = 0x7f090039;
        public static final int ivShareLF = 0x7f090056;
        public static final int rlAboutHolder = 0x7f090001;
        public static final int rlAboutInner = 0x7f090002;
        public static final int rlAboutOuter = 0x7f090000;
        public static final int rlCompletedHolder = 0x7f090030;
        public static final int rlCompletedOuter = 0x7f09002f;
        public static final int rlCurrentScoreHolderGC = 0x7f090034;
        public static final int rlCurrentScoreHolderLF = 0x7f090051;
        public static final int rlFailedHolder = 0x7f09004d;
        public static final int rlFailedOuter = 0x7f09004c;
        public static final int rlGameHolder = 0x7f09000a;
        public static final int rlGridHolder = 0x7f09000e;
        public static final int rlHomeHolder = 0x7f090008;
        public static final int rlHomeHolderGC = 0x7f090036;
        public static final int rlHomeHolderLF = 0x7f090053;
        public static final int rlHomeOuter = 0x7f09003c;
        public static final int rlInstructionsHolder = 0x7f090046;
        public static final int rlInstructionsInner = 0x7f090047;
        public static final int rlInstructionsOuter = 0x7f090045;
        public static final int rlMenu1 = 0x7f09003d;
        public static final int rlMenu2 = 0x7f09003f;
        public static final int rlMenu3 = 0x7f090041;
        public static final int rlMenu4 = 0x7f090043;
        public static final int rlReplayHolderGC = 0x7f09003a;
        public static final int rlReplayHolderLF = 0x7f090057;
        public static final int rlRow1Col1 = 0x7f09000f;
        public static final int rlRow1Col2 = 0x7f090011;
        public static final int rlRow1Col3 = 0x7f090013;
        public static final int rlRow1Col4 = 0x7f090015;
        public static final int rlRow2Col1 = 0x7f090017;
        public static final int rlRow2Col2 = 0x7f090019;
        public static final int rlRow2Col3 = 0x7f09001b;
        public static final int rlRow2Col4 = 0x7f09001d;
        public static final int rlRow3Col1 = 0x7f09001f;
        public static final int rlRow3Col2 = 0x7f090021;
        public static final int rlRow3Col3 = 0x7f090023;
        public static final int rlRow3Col4 = 0x7f090025;
        public static final int rlRow4Col1 = 0x7f090027;
        public static final int rlRow4Col2 = 0x7f090029;
        public static final int rlRow4Col3 = 0x7f09002b;
        public static final int rlRow4Col4 = 0x7f09002d;
        public static final int rlShareHolderGC = 0x7f090038;
        public static final int rlShareHolderLF = 0x7f090055;
        public static final int rlSplashOuter = 0x7f090059;
        public static final int rlTimeScoreHolder = 0x7f09000b;
        public static final int rlTopScoreHolderGC = 0x7f090032;
        public static final int rlTopScoreHolderLF = 0x7f09004f;
        public static final int tvAbout1 = 0x7f090003;
        public static final int tvAbout2 = 0x7f090004;
        public static final int tvAbout3 = 0x7f090005;
        public static final int tvAbout4 = 0x7f090006;
        public static final int tvAbout5 = 0x7f090007;
        public static final int tvCurrentScoreGC = 0x7f090035;
        public static final int tvCurrentScoreLF = 0x7f090052;
        public static final int tvGameCompleted = 0x7f090031;
        public static final int tvInstructions1 = 0x7f090048;
        public static final int tvInstructions2 = 0x7f090049;
        public static final int tvInstructions3 = 0x7f09004a;
        public static final int tvInstructions4 = 0x7f09004b;
        public static final int tvLevelFailed = 0x7f09004e;
        public static final int tvMenu1 = 0x7f09003e;
        public static final int tvMenu2 = 0x7f090040;
        public static final int tvMenu3 = 0x7f090042;
        public static final int tvMenu4 = 0x7f090044;
        public static final int tvScore = 0x7f09000d;
        public static final int tvTime = 0x7f09000c;
        public static final int tvTopScoreGC = 0x7f090033;
        public static final int tvTopScoreLF = 0x7f090050;
    }
    public static final class layout {
        public static final int activity_about = 0x7f030000;
        public static final int activity_game = 0x7f030001;
        public static final int activity_game_completed = 0x7f030002;
        public static final int activity_home = 0x7f030003;
        public static final int activity_instructions = 0x7f030004;
        public static final int activity_level_failed = 0x7f030005;
        public static final int activity_splash_screen = 0x7f030006;
    }
    public static final class menu {
        public static final int splash_screen = 0x7f080000;
    }
    public static final class string {
        public static final int about_1 = 0x7f060006;
        public static final int about_2 = 0x7f060007;
        public static final int about_3 = 0x7f060008;
        public static final int about_4 = 0x7f060009;
        public static final int about_5 = 0x7f06000a;
        public static final int action_settings = 0x7f060001;
        public static final int app_name = 0x7f060000;
        public static final int current_score = 0x7f060010;
        public static final int game_completed = 0x7f060013;
        public static final int given_time = 0x7f06000f;
        public static final int graphic = 0x7f060017;
        public static final int home_button = 0x7f060019;
        public static final int instructions_1 = 0x7f06000b;
        public static final int instructions_2 = 0x7f06000c;
        public static final int instructions_3 = 0x7f06000d;
        public static final int instructions_4 = 0x7f06000e;
        public static final int level_failed = 0x7f060012;
        public static final int map_ethiopia = 0x7f060018;
        public static final int menu_about = 0x7f060005;
        public static final int menu_instructions = 0x7f060003;
        public static final int menu_language = 0x7f060004;
        public static final int menu_play = 0x7f060002;
        public static final int re_button = 0x7f06001b;
        public static final int share_button = 0x7f06001a;
        public static final int share_with = 0x7f060016;
        public static final int time_over = 0x7f060011;
        public static final int top_score = 0x7f060014;
        public static final int your_score = 0x7f060015;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
    }
}
