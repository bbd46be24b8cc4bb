package com.SyroTix;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int close=0x7f020000;
        public static final int facebook_icon=0x7f020001;
        public static final int fshare=0x7f020002;
        public static final int icon=0x7f020003;
    }
    public static final class id {
        public static final int btnCancel=0x7f060005;
        public static final int btnSave=0x7f060004;
        public static final int email=0x7f060003;
        public static final int imageView1=0x7f060000;
        public static final int imageView2=0x7f060006;
        public static final int name=0x7f060002;
        public static final int textView1=0x7f060001;
    }
    public static final class layout {
        public static final int exitdialog=0x7f030000;
        public static final int main=0x7f030001;
        public static final int pleasewait=0x7f030002;
    }
    public static final class raw {
        public static final int birdbang=0x7f040000;
        public static final int buttonclick=0x7f040001;
        public static final int caveblast=0x7f040002;
        public static final int coin=0x7f040003;
        public static final int dragonpowercollect=0x7f040004;
        public static final int dragonroar=0x7f040005;
        public static final int gameloose=0x7f040006;
        public static final int gamesound=0x7f040007;
        public static final int gamewin=0x7f040008;
        public static final int ingame=0x7f040009;
        public static final int intro=0x7f04000a;
        public static final int jump=0x7f04000b;
        public static final int magnet=0x7f04000c;
        public static final int menu=0x7f04000d;
        public static final int obstraclebang=0x7f04000e;
        public static final int sledge=0x7f04000f;
        public static final int sliegh=0x7f040010;
        public static final int yetiyelling=0x7f040011;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
