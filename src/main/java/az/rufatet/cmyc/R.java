package az.rufatet.cmyc;

public final class R {
    public static final class array {
        public static final int languages=0x7f060000;
        public static final int silent_mode=0x7f060001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int background=0x7f070003;
        public static final int black=0x7f070004;
        public static final int green=0x7f070006;
        public static final int mainBackground=0x7f070000;
        public static final int red=0x7f070005;
        public static final int testColor=0x7f070001;
        public static final int trueButtonColor=0x7f070002;
    }
    public static final class drawable {
        public static final int b=0x7f020000;
        public static final int bpressed=0x7f020001;
        public static final int buttoncontent=0x7f020002;
        public static final int c=0x7f020003;
        public static final int close=0x7f020004;
        public static final int cpressed=0x7f020005;
        public static final int d=0x7f020006;
        public static final int dpressed=0x7f020007;
        public static final int e=0x7f020008;
        public static final int epressed=0x7f020009;
        public static final int face=0x7f02000a;
        public static final int facebook=0x7f02000b;
        public static final int facebook_icon=0x7f02000c;
        public static final int facebookno=0x7f02000d;
        public static final int facebookyes=0x7f02000e;
        public static final int g=0x7f02000f;
        public static final int h=0x7f020010;
        public static final int heisdoctor=0x7f020011;
        public static final int heislowyer=0x7f020012;
        public static final int heispilot=0x7f020013;
        public static final int heloves=0x7f020014;
        public static final int help=0x7f020015;
        public static final int helppressed=0x7f020016;
        public static final int hh=0x7f020017;
        public static final int hhh=0x7f020018;
        public static final int hhhh=0x7f020019;
        public static final int i=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
        public static final int l=0x7f02001c;
        public static final int langaz=0x7f02001d;
        public static final int langazpressed=0x7f02001e;
        public static final int langeng=0x7f02001f;
        public static final int langengpressed=0x7f020020;
        public static final int levelselection=0x7f020021;
        public static final int ll=0x7f020022;
        public static final int lll=0x7f020023;
        public static final int llll=0x7f020024;
        public static final int main=0x7f020025;
        public static final int mainaz=0x7f020026;
        public static final int more=0x7f020027;
        public static final int moreaz=0x7f020028;
        public static final int moreazpressed=0x7f020029;
        public static final int morepressed=0x7f02002a;
        public static final int play=0x7f02002b;
        public static final int playaz=0x7f02002c;
        public static final int playazpressed=0x7f02002d;
        public static final int playpressed=0x7f02002e;
        public static final int silentmode=0x7f02002f;
        public static final int silentmodepressed=0x7f020030;
        public static final int silentnonmode=0x7f020031;
        public static final int silentnonmodepressed=0x7f020032;
        public static final int t=0x7f020033;
        public static final int w=0x7f020034;
    }
    public static final class id {
        public static final int FacebookShareButton=0x7f09000a;
        public static final int FacebookShareNotButton=0x7f09000b;
        public static final int button1=0x7f090010;
        public static final int button10=0x7f09001d;
        public static final int button11=0x7f09001e;
        public static final int button12=0x7f09001f;
        public static final int button13=0x7f090020;
        public static final int button14=0x7f090021;
        public static final int button15=0x7f090022;
        public static final int button16=0x7f090023;
        public static final int button17=0x7f090024;
        public static final int button18=0x7f090025;
        public static final int button19=0x7f090026;
        public static final int button2=0x7f090011;
        public static final int button20=0x7f090027;
        public static final int button21=0x7f090028;
        public static final int button22=0x7f090029;
        public static final int button23=0x7f09002a;
        public static final int button24=0x7f09002b;
        public static final int button25=0x7f09002c;
        public static final int button3=0x7f090012;
        public static final int button4=0x7f090013;
        public static final int button5=0x7f090014;
        public static final int button6=0x7f090015;
        public static final int button7=0x7f090016;
        public static final int button8=0x7f090017;
        public static final int button9=0x7f090018;
        public static final int buttonAz=0x7f090032;
        public static final int buttonDoctor=0x7f09003a;
        public static final int buttonEn=0x7f090031;
        public static final int buttonFacebook=0x7f09001a;
        public static final int buttonFounder=0x7f090005;
        public static final int buttonHeLoves=0x7f090038;
        public static final int buttonHelp=0x7f090004;
        public static final int buttonLawyer=0x7f09003c;
        public static final int buttonMore=0x7f090030;
        public static final int buttonOriginal=0x7f09001b;
        public static final int buttonPause=0x7f090019;
        public static final int buttonPilot=0x7f090036;
        public static final int buttonPlay=0x7f09002f;
        public static final int buttonSilentMode=0x7f090033;
        public static final int buttonStart=0x7f090003;
        public static final int buttonYourAnswers=0x7f09001c;
        public static final int chronometr=0x7f09000f;
        public static final int imageView=0x7f09000d;
        public static final int levelSelectionScrollView=0x7f090034;
        public static final int linearLayout=0x7f090006;
        public static final int linearLayoutA=0x7f090007;
        public static final int linearLayoutMains=0x7f090008;
        public static final int mainLayout=0x7f09002e;
        public static final int spinnerCatchTime=0x7f090002;
        public static final int spinnerDifficulties=0x7f090000;
        public static final int spinnerRekvizitTime=0x7f090001;
        public static final int tableLayoutMain=0x7f09000c;
        public static final int textViewCounter=0x7f09000e;
        public static final int textViewDoctor=0x7f090039;
        public static final int textViewHeLoves=0x7f090037;
        public static final int textViewLawyer=0x7f09003b;
        public static final int textViewPilot=0x7f090035;
        public static final int textViewShareFace=0x7f090009;
        public static final int webview=0x7f09002d;
    }
    public static final class layout {
        public static final int advertisment=0x7f030000;
        public static final int balckscreen=0x7f030001;
        public static final int blackscreen=0x7f030002;
        public static final int buttonshape1=0x7f030003;
        public static final int buttonshape1pressed=0x7f030004;
        public static final int buttonshapes=0x7f030005;
        public static final int buttonshapespressed=0x7f030006;
        public static final int comboboxshapes=0x7f030007;
        public static final int conditions=0x7f030008;
        public static final int facebookshare=0x7f030009;
        public static final int founder=0x7f03000a;
        public static final int game=0x7f03000b;
        public static final int game16=0x7f03000c;
        public static final int game25=0x7f03000d;
        public static final int game4=0x7f03000e;
        public static final int help=0x7f03000f;
        public static final int main=0x7f030010;
        public static final int morewebcontent=0x7f030011;
        public static final int selectlevel=0x7f030012;
        public static final int yesno=0x7f030013;
    }
    public static final class raw {
        public static final int fordoctor=0x7f040000;
        public static final int forlawyer=0x7f040001;
        public static final int forpilot=0x7f040002;
        public static final int general=0x7f040003;
        public static final int samsung=0x7f040004;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int app_name_founder=0x7f050004;
        public static final int app_name_help=0x7f050003;
        public static final int beReady=0x7f050013;
        public static final int beReadyAz=0x7f050014;
        public static final int buttonBackText=0x7f05000f;
        public static final int buttonFacebookContent=0x7f05001f;
        public static final int buttonFounderContentText=0x7f050007;
        public static final int buttonHelpContentText=0x7f050006;
        public static final int buttonOriginContentText=0x7f05000b;
        public static final int buttonOriginContentTextAz=0x7f05000c;
        public static final int buttonRestartContentText=0x7f05000d;
        public static final int buttonRestartContentTextAz=0x7f05000e;
        public static final int buttonStartContetText=0x7f050005;
        public static final int buttonStopContentText=0x7f050008;
        public static final int buttonYourAnswers=0x7f050010;
        public static final int buttonYourAnswersAz=0x7f050011;
        public static final int hello=0x7f050000;
        public static final int imageViewDescription=0x7f050012;
        public static final int textViewContentFinish=0x7f05000a;
        public static final int textViewContentStart=0x7f050009;
        public static final int textViewDoctor=0x7f050015;
        public static final int textViewDoctorAz=0x7f050016;
        public static final int textViewHeLoves=0x7f05001b;
        public static final int textViewHeLovesAz=0x7f05001c;
        public static final int textViewLawyer=0x7f05001a;
        public static final int textViewLawyerAz=0x7f050019;
        public static final int textViewPilot=0x7f050017;
        public static final int textViewPilotAz=0x7f050018;
        public static final int textViewShare=0x7f05001d;
        public static final int textViewShareAz=0x7f05001e;
        public static final int textViewStart=0x7f050002;
    }
    public static final class style {
        public static final int dialog=0x7f080000;
    }
}
