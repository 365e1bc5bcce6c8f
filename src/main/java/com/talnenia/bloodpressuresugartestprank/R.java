package com.talnenia.bloodpressuresugartestprank;

public final class R {
    public static final class anim {
        public static final int animationpoup=0x7f040000;
        public static final int enter=0x7f040001;
        public static final int rotate=0x7f040002;
        public static final int rotate1=0x7f040003;
        public static final int rotate2=0x7f040004;
        public static final int rotate3=0x7f040005;
        public static final int rotate4=0x7f040006;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int alst=0x7f020000;
        public static final int badaadd=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int bgadd=0x7f020003;
        public static final int bpticon=0x7f020004;
        public static final int bptt=0x7f020005;
        public static final int bsticon=0x7f020006;
        public static final int bstt=0x7f020007;
        public static final int cancel=0x7f020008;
        public static final int cancel2=0x7f020009;
        public static final int cancelbutton=0x7f02000a;
        public static final int cp0=0x7f02000b;
        public static final int cp1=0x7f02000c;
        public static final int cp2=0x7f02000d;
        public static final int cp3=0x7f02000e;
        public static final int cp4=0x7f02000f;
        public static final int cp5=0x7f020010;
        public static final int cp6=0x7f020011;
        public static final int cp7=0x7f020012;
        public static final int cp8=0x7f020013;
        public static final int cp9=0x7f020014;
        public static final int cutnew=0x7f020015;
        public static final int exit=0x7f020016;
        public static final int exit2=0x7f020017;
        public static final int exitbutton=0x7f020018;
        public static final int fg=0x7f020019;
        public static final int fnew=0x7f02001a;
        public static final int fst=0x7f02001b;
        public static final int game=0x7f02001c;
        public static final int gameovertext=0x7f02001d;
        public static final int gift=0x7f02001e;
        public static final int home=0x7f02001f;
        public static final int icon=0x7f020020;
        public static final int icon512=0x7f020021;
        public static final int maticn=0x7f020022;
        public static final int metter1=0x7f020023;
        public static final int micon=0x7f020024;
        public static final int mtext=0x7f020025;
        public static final int mtrs=0x7f020026;
        public static final int nametitle=0x7f020027;
        public static final int r2=0x7f020028;
        public static final int r4=0x7f020029;
        public static final int r5=0x7f02002a;
        public static final int rayline=0x7f02002b;
        public static final int retry=0x7f02002c;
        public static final int ry=0x7f02002d;
        public static final int smallbgn=0x7f02002e;
        public static final int start=0x7f02002f;
        public static final int sugar_moniter=0x7f020030;
        public static final int thumb=0x7f020031;
        public static final int title=0x7f020032;
        public static final int wicon=0x7f020033;
        public static final int womantext=0x7f020034;
    }
    public static final class id {
        public static final int add=0x7f080000;
        public static final int ans1=0x7f080010;
        public static final int ans2=0x7f080014;
        public static final int ans3=0x7f08000f;
        public static final int btn_cancel=0x7f080033;
        public static final int btn_ok=0x7f080032;
        public static final int button1=0x7f08001d;
        public static final int cancle=0x7f08001e;
        public static final int commetedittext=0x7f080031;
        public static final int cur=0x7f080019;
        public static final int details1=0x7f08000a;
        public static final int details2=0x7f080009;
        public static final int details3=0x7f08000b;
        public static final int exit=0x7f08001c;
        public static final int femail2=0x7f080022;
        public static final int flag=0x7f080018;
        public static final int freegift=0x7f08002b;
        public static final int game=0x7f080024;
        public static final int gameovertext=0x7f08002d;
        public static final int gameplay=0x7f08000e;
        public static final int highescore=0x7f080030;
        public static final int home=0x7f08002c;
        public static final int imageView1=0x7f080008;
        public static final int imageView2=0x7f080023;
        public static final int imageView2r=0x7f080021;
        public static final int imageView4=0x7f080005;
        public static final int listview=0x7f08001b;
        public static final int mail=0x7f080020;
        public static final int moreapps=0x7f080034;
        public static final int multiop=0x7f080002;
        public static final int popup_element=0x7f080029;
        public static final int question=0x7f080011;
        public static final int ray=0x7f080028;
        public static final int replay=0x7f08002a;
        public static final int scoreset=0x7f080016;
        public static final int selecta=0x7f080039;
        public static final int selectb=0x7f08003a;
        public static final int setcolorlayoit=0x7f080038;
        public static final int skipadd=0x7f080001;
        public static final int startAppBanner=0x7f08000d;
        public static final int startbtnonstartmenu2=0x7f080037;
        public static final int sugetresult=0x7f080026;
        public static final int sugetresultmo=0x7f080025;
        public static final int tabtostart=0x7f080017;
        public static final int textView1=0x7f080013;
        public static final int textView2=0x7f080015;
        public static final int textView4=0x7f08002e;
        public static final int textthumb=0x7f080027;
        public static final int timeset=0x7f080012;
        public static final int top_area=0x7f080003;
        public static final int top_area2=0x7f08000c;
        public static final int top_area3=0x7f080035;
        public static final int top_left_area=0x7f080004;
        public static final int top_left_area2=0x7f08001f;
        public static final int top_left_area222=0x7f080007;
        public static final int top_left_area3=0x7f080036;
        public static final int topds_area=0x7f080006;
        public static final int txt=0x7f08001a;
        public static final int yourscore=0x7f08002f;
    }
    public static final class layout {
        public static final int croesspromation=0x7f030000;
        public static final int details=0x7f030001;
        public static final int gameplay=0x7f030002;
        public static final int listview_layout=0x7f030003;
        public static final int mainadd=0x7f030004;
        public static final int menu=0x7f030005;
        public static final int multioption=0x7f030006;
        public static final int result_sugar=0x7f030007;
        public static final int scener=0x7f030008;
        public static final int screen_popup=0x7f030009;
        public static final int setting=0x7f03000a;
        public static final int stsrtscreen=0x7f03000b;
        public static final int sugertestoption=0x7f03000c;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class string {
        public static final int addmoveFullID=0x7f050002;
        public static final int app_name=0x7f050001;
        public static final int banner_ad_unit_id=0x7f050003;
        public static final int hello=0x7f050000;
    }
    public static final class style {

        public static final int AppTheme=0x7f060000;
        public static final int PopupWindowAnimation=0x7f060001;


    }


}
