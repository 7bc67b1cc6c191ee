package com.VA.Allin1Dic;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int alert1=0x7f020000;
        public static final int back=0x7f020001;
        public static final int background=0x7f020002;
        public static final int background1=0x7f020003;
        public static final int box=0x7f020004;
        public static final int buttonmain=0x7f020005;
        public static final int buy=0x7f020006;
        public static final int default2x=0x7f020007;
        public static final int demo=0x7f020008;
        public static final int demo1=0x7f020009;
        public static final int human=0x7f02000a;
        public static final int human1=0x7f02000b;
        public static final int human2=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int icon=0x7f02000e;
        public static final int imgbg=0x7f02000f;
        public static final int landsplash=0x7f020010;
        public static final int name=0x7f020011;
        public static final int navbar=0x7f020012;
    }
    public static final class id {
        public static final int Description=0x7f05000d;
        public static final int Description1=0x7f05000e;
        public static final int Dicimage=0x7f050009;
        public static final int DictionaryName=0x7f05000a;
        public static final int ListView1=0x7f050015;
        public static final int Name=0x7f050016;
        public static final int Purchase=0x7f050012;
        public static final int Scroll1=0x7f050008;
        public static final int Scroll2=0x7f05000c;
        public static final int TxtVwBtTitle=0x7f050014;
        public static final int alertok=0x7f050000;
        public static final int backbutton=0x7f050013;
        public static final int buy=0x7f05000b;
        public static final int demo=0x7f050011;
        public static final int detailTitel=0x7f050003;
        public static final int detailback=0x7f050002;
        public static final int imageView1=0x7f050007;
        public static final int imageid=0x7f050006;
        public static final int label=0x7f050010;
        public static final int myfivepanelpager=0x7f05000f;
        public static final int tableRow1=0x7f050001;
        public static final int tableRow2=0x7f050005;
        public static final int webview=0x7f050004;
    }
    public static final class layout {
        public static final int alert=0x7f030000;
        public static final int detailscreen=0x7f030001;
        public static final int image=0x7f030002;
        public static final int left=0x7f030003;
        public static final int main=0x7f030004;
        public static final int main1=0x7f030005;
        public static final int middle=0x7f030006;
        public static final int networkalert=0x7f030007;
        public static final int right=0x7f030008;
        public static final int row=0x7f030009;
        public static final int selectedscreen=0x7f03000a;
        public static final int servercheck=0x7f03000b;
        public static final int simplelist=0x7f03000c;
        public static final int splashscreen=0x7f03000d;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
