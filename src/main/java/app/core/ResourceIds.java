package app.core;

// Resource identifiers, each field named after the value it holds.
public abstract class ResourceIds {
    /**
     * Every field here is public and static but not final, so none of them is a compile-time
     * constant. A switch case label or an annotation argument cannot name them. Each use reads the
     * field at run time instead of having the number copied in at compile time. Any code may also
     * assign to a field, and after that the field's name and its value no longer agree.
     */
    public static int resId2131230802 = 2131230802;
    /**
     * The declarations run in strictly rising order of value, and no value appears twice. Because
     * Java field names must be unique and each name repeats its value, a second field with the
     * same number cannot be declared. Keeping the rising order lets a reader find a value by
     * scanning from the top.
     */
    public static int resId2131230803 = 2131230803;
    /**
     * The values are assigned when the class is first initialised, in the order written. Reading
     * any one field runs all of these assignments once. The class is abstract and no instance is
     * ever needed, so every read goes through the class name, as in ResourceIds.resId2131230804.
     */
    public static int resId2131230804 = 2131230804;
    public static int resId2131230805 = 2131230805;
    public static int resId2131230806 = 2131230806;
    public static int resId2131230807 = 2131230807;
    public static int resId2131230808 = 2131230808;
    public static int resId2131230809 = 2131230809;
    public static int resId2131230810 = 2131230810;
    public static int resId2131230811 = 2131230811;
    public static int resId2131230812 = 2131230812;
    public static int resId2131230813 = 2131230813;
    public static int resId2131230814 = 2131230814;
    public static int resId2131230815 = 2131230815;
    public static int resId2131230816 = 2131230816;
    public static int resId2131230817 = 2131230817;
    public static int resId2131230818 = 2131230818;
    public static int resId2131230819 = 2131230819;
    public static int resId2131230820 = 2131230820;
    public static int resId2131230821 = 2131230821;
    public static int resId2131230822 = 2131230822;
    public static int resId2131230823 = 2131230823;
    public static int resId2131230824 = 2131230824;
    public static int resId2131230825 = 2131230825;
    public static int resId2131230826 = 2131230826;
    public static int resId2131230827 = 2131230827;
    public static int resId2131230828 = 2131230828;
    public static int resId2131230829 = 2131230829;
    public static int resId2131230830 = 2131230830;
    public static int resId2131230831 = 2131230831;
    /**
     * The first unbroken run, from resId2131230802 down to resId2131230831, covers 30 consecutive
     * values. 2131230832 has no field in this class, so adding one to resId2131230831 yields a
     * number with no name here. Code that steps through these values by one must stop at such
     * breaks.
     */
    public static int resId2131230833 = 2131230833;
    public static int resId2131230834 = 2131230834;
    public static int resId2131230835 = 2131230835;
    public static int resId2131230836 = 2131230836;
    public static int resId2131230837 = 2131230837;
    public static int resId2131230838 = 2131230838;
    public static int resId2131230839 = 2131230839;
    public static int resId2131230840 = 2131230840;
    public static int resId2131230841 = 2131230841;
    public static int resId2131230842 = 2131230842;
    public static int resId2131230843 = 2131230843;
    public static int resId2131230844 = 2131230844;
    public static int resId2131230845 = 2131230845;
    public static int resId2131230846 = 2131230846;
    public static int resId2131230847 = 2131230847;
    public static int resId2131230848 = 2131230848;
    public static int resId2131230849 = 2131230849;
    public static int resId2131230850 = 2131230850;
    public static int resId2131230851 = 2131230851;
    public static int resId2131230852 = 2131230852;
    public static int resId2131230853 = 2131230853;
    public static int resId2131230854 = 2131230854;
    public static int resId2131230855 = 2131230855;
    public static int resId2131230856 = 2131230856;
    public static int resId2131230857 = 2131230857;
    public static int resId2131230858 = 2131230858;
    public static int resId2131230859 = 2131230859;
    public static int resId2131230860 = 2131230860;
    public static int resId2131230861 = 2131230861;
    public static int resId2131230862 = 2131230862;
    public static int resId2131230863 = 2131230863;
    public static int resId2131230864 = 2131230864;
    public static int resId2131230865 = 2131230865;
    public static int resId2131230866 = 2131230866;
    public static int resId2131230867 = 2131230867;
    public static int resId2131230868 = 2131230868;
    public static int resId2131230869 = 2131230869;
    public static int resId2131230870 = 2131230870;
    public static int resId2131230871 = 2131230871;
    public static int resId2131230872 = 2131230872;
    public static int resId2131230873 = 2131230873;
    public static int resId2131230874 = 2131230874;
    public static int resId2131230875 = 2131230875;
    public static int resId2131230876 = 2131230876;
    public static int resId2131230877 = 2131230877;
    /**
     * The run that began at 2131230833 ends at 2131230877, which is 45 values. The eight numbers
     * from 2131230878 through 2131230885 have no field. The run resumes with just two values,
     * 2131230886 and 2131230887.
     */
    public static int resId2131230886 = 2131230886;
    public static int resId2131230887 = 2131230887;
    /**
     * This value stands alone, 28 above 2131230887 and 46 below the next field. It is neither the
     * start nor the end of a range.
     */
    public static int resId2131230915 = 2131230915;
    /**
     * The values 2131230961 to 2131230974 form a run of 14, one field per line through
     * resId2131230974.
     */
    public static int resId2131230961 = 2131230961;
    public static int resId2131230962 = 2131230962;
    public static int resId2131230963 = 2131230963;
    public static int resId2131230964 = 2131230964;
    public static int resId2131230965 = 2131230965;
    public static int resId2131230966 = 2131230966;
    public static int resId2131230967 = 2131230967;
    public static int resId2131230968 = 2131230968;
    public static int resId2131230969 = 2131230969;
    public static int resId2131230970 = 2131230970;
    public static int resId2131230971 = 2131230971;
    public static int resId2131230972 = 2131230972;
    public static int resId2131230973 = 2131230973;
    public static int resId2131230974 = 2131230974;
    /**
     * This starts the longest unbroken run in the class: 2131231153 − 2131230994 + 1 = 160 values,
     * one field per line down to resId2131231153. Within it, a value minus 2131230994 gives its
     * position in the run, starting from 0.
     */
    public static int resId2131230994 = 2131230994;
    public static int resId2131230995 = 2131230995;
    public static int resId2131230996 = 2131230996;
    public static int resId2131230997 = 2131230997;
    public static int resId2131230998 = 2131230998;
    public static int resId2131230999 = 2131230999;
    public static int resId2131231000 = 2131231000;
    public static int resId2131231001 = 2131231001;
    public static int resId2131231002 = 2131231002;
    public static int resId2131231003 = 2131231003;
    public static int resId2131231004 = 2131231004;
    public static int resId2131231005 = 2131231005;
    public static int resId2131231006 = 2131231006;
    public static int resId2131231007 = 2131231007;
    public static int resId2131231008 = 2131231008;
    public static int resId2131231009 = 2131231009;
    public static int resId2131231010 = 2131231010;
    public static int resId2131231011 = 2131231011;
    public static int resId2131231012 = 2131231012;
    public static int resId2131231013 = 2131231013;
    public static int resId2131231014 = 2131231014;
    public static int resId2131231015 = 2131231015;
    public static int resId2131231016 = 2131231016;
    public static int resId2131231017 = 2131231017;
    public static int resId2131231018 = 2131231018;
    public static int resId2131231019 = 2131231019;
    public static int resId2131231020 = 2131231020;
    public static int resId2131231021 = 2131231021;
    public static int resId2131231022 = 2131231022;
    public static int resId2131231023 = 2131231023;
    public static int resId2131231024 = 2131231024;
    public static int resId2131231025 = 2131231025;
    public static int resId2131231026 = 2131231026;
    public static int resId2131231027 = 2131231027;
    public static int resId2131231028 = 2131231028;
    public static int resId2131231029 = 2131231029;
    public static int resId2131231030 = 2131231030;
    public static int resId2131231031 = 2131231031;
    public static int resId2131231032 = 2131231032;
    public static int resId2131231033 = 2131231033;
    public static int resId2131231034 = 2131231034;
    public static int resId2131231035 = 2131231035;
    public static int resId2131231036 = 2131231036;
    public static int resId2131231037 = 2131231037;
    public static int resId2131231038 = 2131231038;
    public static int resId2131231039 = 2131231039;
    public static int resId2131231040 = 2131231040;
    public static int resId2131231041 = 2131231041;
    public static int resId2131231042 = 2131231042;
    public static int resId2131231043 = 2131231043;
    public static int resId2131231044 = 2131231044;
    public static int resId2131231045 = 2131231045;
    public static int resId2131231046 = 2131231046;
    public static int resId2131231047 = 2131231047;
    public static int resId2131231048 = 2131231048;
    public static int resId2131231049 = 2131231049;
    public static int resId2131231050 = 2131231050;
    public static int resId2131231051 = 2131231051;
    public static int resId2131231052 = 2131231052;
    public static int resId2131231053 = 2131231053;
    public static int resId2131231054 = 2131231054;
    public static int resId2131231055 = 2131231055;
    public static int resId2131231056 = 2131231056;
    public static int resId2131231057 = 2131231057;
    public static int resId2131231058 = 2131231058;
    public static int resId2131231059 = 2131231059;
    public static int resId2131231060 = 2131231060;
    public static int resId2131231061 = 2131231061;
    public static int resId2131231062 = 2131231062;
    public static int resId2131231063 = 2131231063;
    public static int resId2131231064 = 2131231064;
    public static int resId2131231065 = 2131231065;
    public static int resId2131231066 = 2131231066;
    public static int resId2131231067 = 2131231067;
    public static int resId2131231068 = 2131231068;
    public static int resId2131231069 = 2131231069;
    public static int resId2131231070 = 2131231070;
    public static int resId2131231071 = 2131231071;
    public static int resId2131231072 = 2131231072;
    public static int resId2131231073 = 2131231073;
    public static int resId2131231074 = 2131231074;
    public static int resId2131231075 = 2131231075;
    public static int resId2131231076 = 2131231076;
    public static int resId2131231077 = 2131231077;
    public static int resId2131231078 = 2131231078;
    public static int resId2131231079 = 2131231079;
    public static int resId2131231080 = 2131231080;
    public static int resId2131231081 = 2131231081;
    public static int resId2131231082 = 2131231082;
    public static int resId2131231083 = 2131231083;
    public static int resId2131231084 = 2131231084;
    public static int resId2131231085 = 2131231085;
    public static int resId2131231086 = 2131231086;
    public static int resId2131231087 = 2131231087;
    public static int resId2131231088 = 2131231088;
    public static int resId2131231089 = 2131231089;
    public static int resId2131231090 = 2131231090;
    public static int resId2131231091 = 2131231091;
    public static int resId2131231092 = 2131231092;
    public static int resId2131231093 = 2131231093;
    public static int resId2131231094 = 2131231094;
    public static int resId2131231095 = 2131231095;
    public static int resId2131231096 = 2131231096;
    public static int resId2131231097 = 2131231097;
    public static int resId2131231098 = 2131231098;
    public static int resId2131231099 = 2131231099;
    public static int resId2131231100 = 2131231100;
    public static int resId2131231101 = 2131231101;
    public static int resId2131231102 = 2131231102;
    public static int resId2131231103 = 2131231103;
    public static int resId2131231104 = 2131231104;
    public static int resId2131231105 = 2131231105;
    public static int resId2131231106 = 2131231106;
    public static int resId2131231107 = 2131231107;
    public static int resId2131231108 = 2131231108;
    public static int resId2131231109 = 2131231109;
    public static int resId2131231110 = 2131231110;
    public static int resId2131231111 = 2131231111;
    public static int resId2131231112 = 2131231112;
    public static int resId2131231113 = 2131231113;
    public static int resId2131231114 = 2131231114;
    public static int resId2131231115 = 2131231115;
    public static int resId2131231116 = 2131231116;
    public static int resId2131231117 = 2131231117;
    public static int resId2131231118 = 2131231118;
    public static int resId2131231119 = 2131231119;
    public static int resId2131231120 = 2131231120;
    public static int resId2131231121 = 2131231121;
    public static int resId2131231122 = 2131231122;
    public static int resId2131231123 = 2131231123;
    public static int resId2131231124 = 2131231124;
    public static int resId2131231125 = 2131231125;
    public static int resId2131231126 = 2131231126;
    public static int resId2131231127 = 2131231127;
    public static int resId2131231128 = 2131231128;
    public static int resId2131231129 = 2131231129;
    public static int resId2131231130 = 2131231130;
    public static int resId2131231131 = 2131231131;
    public static int resId2131231132 = 2131231132;
    public static int resId2131231133 = 2131231133;
    public static int resId2131231134 = 2131231134;
    public static int resId2131231135 = 2131231135;
    public static int resId2131231136 = 2131231136;
    public static int resId2131231137 = 2131231137;
    public static int resId2131231138 = 2131231138;
    public static int resId2131231139 = 2131231139;
    public static int resId2131231140 = 2131231140;
    public static int resId2131231141 = 2131231141;
    public static int resId2131231142 = 2131231142;
    public static int resId2131231143 = 2131231143;
    public static int resId2131231144 = 2131231144;
    public static int resId2131231145 = 2131231145;
    public static int resId2131231146 = 2131231146;
    public static int resId2131231147 = 2131231147;
    public static int resId2131231148 = 2131231148;
    public static int resId2131231149 = 2131231149;
    public static int resId2131231150 = 2131231150;
    public static int resId2131231151 = 2131231151;
    public static int resId2131231152 = 2131231152;
    public static int resId2131231153 = 2131231153;
    /**
     * After 2131231153 there is a jump of 30. Then come four values, 2131231183 to 2131231186,
     * followed by three (2131231198 to 2131231200) and two (2131231203 and 2131231204).
     */
    public static int resId2131231183 = 2131231183;
    public static int resId2131231184 = 2131231184;
    public static int resId2131231185 = 2131231185;
    public static int resId2131231186 = 2131231186;
    public static int resId2131231198 = 2131231198;
    public static int resId2131231199 = 2131231199;
    public static int resId2131231200 = 2131231200;
    public static int resId2131231203 = 2131231203;
    public static int resId2131231204 = 2131231204;
    /**
     * The values 2131231262 to 2131231318 form a run of 2131231318 − 2131231262 + 1 = 57. The next
     * field after it is 163 higher.
     */
    public static int resId2131231262 = 2131231262;
    public static int resId2131231263 = 2131231263;
    public static int resId2131231264 = 2131231264;
    public static int resId2131231265 = 2131231265;
    public static int resId2131231266 = 2131231266;
    public static int resId2131231267 = 2131231267;
    public static int resId2131231268 = 2131231268;
    public static int resId2131231269 = 2131231269;
    public static int resId2131231270 = 2131231270;
    public static int resId2131231271 = 2131231271;
    public static int resId2131231272 = 2131231272;
    public static int resId2131231273 = 2131231273;
    public static int resId2131231274 = 2131231274;
    public static int resId2131231275 = 2131231275;
    public static int resId2131231276 = 2131231276;
    public static int resId2131231277 = 2131231277;
    public static int resId2131231278 = 2131231278;
    public static int resId2131231279 = 2131231279;
    public static int resId2131231280 = 2131231280;
    public static int resId2131231281 = 2131231281;
    public static int resId2131231282 = 2131231282;
    public static int resId2131231283 = 2131231283;
    public static int resId2131231284 = 2131231284;
    public static int resId2131231285 = 2131231285;
    public static int resId2131231286 = 2131231286;
    public static int resId2131231287 = 2131231287;
    public static int resId2131231288 = 2131231288;
    public static int resId2131231289 = 2131231289;
    public static int resId2131231290 = 2131231290;
    public static int resId2131231291 = 2131231291;
    public static int resId2131231292 = 2131231292;
    public static int resId2131231293 = 2131231293;
    public static int resId2131231294 = 2131231294;
    public static int resId2131231295 = 2131231295;
    public static int resId2131231296 = 2131231296;
    public static int resId2131231297 = 2131231297;
    public static int resId2131231298 = 2131231298;
    public static int resId2131231299 = 2131231299;
    public static int resId2131231300 = 2131231300;
    public static int resId2131231301 = 2131231301;
    public static int resId2131231302 = 2131231302;
    public static int resId2131231303 = 2131231303;
    public static int resId2131231304 = 2131231304;
    public static int resId2131231305 = 2131231305;
    public static int resId2131231306 = 2131231306;
    public static int resId2131231307 = 2131231307;
    public static int resId2131231308 = 2131231308;
    public static int resId2131231309 = 2131231309;
    public static int resId2131231310 = 2131231310;
    public static int resId2131231311 = 2131231311;
    public static int resId2131231312 = 2131231312;
    public static int resId2131231313 = 2131231313;
    public static int resId2131231314 = 2131231314;
    public static int resId2131231315 = 2131231315;
    public static int resId2131231316 = 2131231316;
    public static int resId2131231317 = 2131231317;
    public static int resId2131231318 = 2131231318;
    /**
     * Short groups follow: 2131231481 and 2131231482, then 2131231485 to 2131231488, then
     * 2131231490 and 2131231497 on their own.
     */
    public static int resId2131231481 = 2131231481;
    public static int resId2131231482 = 2131231482;
    public static int resId2131231485 = 2131231485;
    public static int resId2131231486 = 2131231486;
    public static int resId2131231487 = 2131231487;
    public static int resId2131231488 = 2131231488;
    public static int resId2131231490 = 2131231490;
    public static int resId2131231497 = 2131231497;
    /**
     * The values 2131231499 to 2131231649 form the second-longest run, 2131231649 − 2131231499 + 1
     * = 151 values.
     */
    public static int resId2131231499 = 2131231499;
    public static int resId2131231500 = 2131231500;
    public static int resId2131231501 = 2131231501;
    public static int resId2131231502 = 2131231502;
    public static int resId2131231503 = 2131231503;
    public static int resId2131231504 = 2131231504;
    public static int resId2131231505 = 2131231505;
    public static int resId2131231506 = 2131231506;
    public static int resId2131231507 = 2131231507;
    public static int resId2131231508 = 2131231508;
    public static int resId2131231509 = 2131231509;
    public static int resId2131231510 = 2131231510;
    public static int resId2131231511 = 2131231511;
    public static int resId2131231512 = 2131231512;
    public static int resId2131231513 = 2131231513;
    public static int resId2131231514 = 2131231514;
    public static int resId2131231515 = 2131231515;
    public static int resId2131231516 = 2131231516;
    public static int resId2131231517 = 2131231517;
    public static int resId2131231518 = 2131231518;
    public static int resId2131231519 = 2131231519;
    public static int resId2131231520 = 2131231520;
    public static int resId2131231521 = 2131231521;
    public static int resId2131231522 = 2131231522;
    public static int resId2131231523 = 2131231523;
    public static int resId2131231524 = 2131231524;
    public static int resId2131231525 = 2131231525;
    public static int resId2131231526 = 2131231526;
    public static int resId2131231527 = 2131231527;
    public static int resId2131231528 = 2131231528;
    public static int resId2131231529 = 2131231529;
    public static int resId2131231530 = 2131231530;
    public static int resId2131231531 = 2131231531;
    public static int resId2131231532 = 2131231532;
    public static int resId2131231533 = 2131231533;
    public static int resId2131231534 = 2131231534;
    public static int resId2131231535 = 2131231535;
    public static int resId2131231536 = 2131231536;
    public static int resId2131231537 = 2131231537;
    public static int resId2131231538 = 2131231538;
    public static int resId2131231539 = 2131231539;
    public static int resId2131231540 = 2131231540;
    public static int resId2131231541 = 2131231541;
    public static int resId2131231542 = 2131231542;
    public static int resId2131231543 = 2131231543;
    public static int resId2131231544 = 2131231544;
    public static int resId2131231545 = 2131231545;
    public static int resId2131231546 = 2131231546;
    public static int resId2131231547 = 2131231547;
    public static int resId2131231548 = 2131231548;
    public static int resId2131231549 = 2131231549;
    public static int resId2131231550 = 2131231550;
    public static int resId2131231551 = 2131231551;
    public static int resId2131231552 = 2131231552;
    public static int resId2131231553 = 2131231553;
    public static int resId2131231554 = 2131231554;
    public static int resId2131231555 = 2131231555;
    public static int resId2131231556 = 2131231556;
    public static int resId2131231557 = 2131231557;
    public static int resId2131231558 = 2131231558;
    public static int resId2131231559 = 2131231559;
    public static int resId2131231560 = 2131231560;
    public static int resId2131231561 = 2131231561;
    public static int resId2131231562 = 2131231562;
    public static int resId2131231563 = 2131231563;
    public static int resId2131231564 = 2131231564;
    public static int resId2131231565 = 2131231565;
    public static int resId2131231566 = 2131231566;
    public static int resId2131231567 = 2131231567;
    public static int resId2131231568 = 2131231568;
    public static int resId2131231569 = 2131231569;
    public static int resId2131231570 = 2131231570;
    public static int resId2131231571 = 2131231571;
    public static int resId2131231572 = 2131231572;
    public static int resId2131231573 = 2131231573;
    public static int resId2131231574 = 2131231574;
    public static int resId2131231575 = 2131231575;
    public static int resId2131231576 = 2131231576;
    public static int resId2131231577 = 2131231577;
    public static int resId2131231578 = 2131231578;
    public static int resId2131231579 = 2131231579;
    public static int resId2131231580 = 2131231580;
    public static int resId2131231581 = 2131231581;
    public static int resId2131231582 = 2131231582;
    public static int resId2131231583 = 2131231583;
    public static int resId2131231584 = 2131231584;
    public static int resId2131231585 = 2131231585;
    public static int resId2131231586 = 2131231586;
    public static int resId2131231587 = 2131231587;
    public static int resId2131231588 = 2131231588;
    public static int resId2131231589 = 2131231589;
    public static int resId2131231590 = 2131231590;
    public static int resId2131231591 = 2131231591;
    public static int resId2131231592 = 2131231592;
    public static int resId2131231593 = 2131231593;
    public static int resId2131231594 = 2131231594;
    public static int resId2131231595 = 2131231595;
    public static int resId2131231596 = 2131231596;
    public static int resId2131231597 = 2131231597;
    public static int resId2131231598 = 2131231598;
    public static int resId2131231599 = 2131231599;
    public static int resId2131231600 = 2131231600;
    public static int resId2131231601 = 2131231601;
    public static int resId2131231602 = 2131231602;
    public static int resId2131231603 = 2131231603;
    public static int resId2131231604 = 2131231604;
    public static int resId2131231605 = 2131231605;
    public static int resId2131231606 = 2131231606;
    public static int resId2131231607 = 2131231607;
    public static int resId2131231608 = 2131231608;
    public static int resId2131231609 = 2131231609;
    public static int resId2131231610 = 2131231610;
    public static int resId2131231611 = 2131231611;
    public static int resId2131231612 = 2131231612;
    public static int resId2131231613 = 2131231613;
    public static int resId2131231614 = 2131231614;
    public static int resId2131231615 = 2131231615;
    public static int resId2131231616 = 2131231616;
    public static int resId2131231617 = 2131231617;
    public static int resId2131231618 = 2131231618;
    public static int resId2131231619 = 2131231619;
    public static int resId2131231620 = 2131231620;
    public static int resId2131231621 = 2131231621;
    public static int resId2131231622 = 2131231622;
    public static int resId2131231623 = 2131231623;
    public static int resId2131231624 = 2131231624;
    public static int resId2131231625 = 2131231625;
    public static int resId2131231626 = 2131231626;
    public static int resId2131231627 = 2131231627;
    public static int resId2131231628 = 2131231628;
    public static int resId2131231629 = 2131231629;
    public static int resId2131231630 = 2131231630;
    public static int resId2131231631 = 2131231631;
    public static int resId2131231632 = 2131231632;
    public static int resId2131231633 = 2131231633;
    public static int resId2131231634 = 2131231634;
    public static int resId2131231635 = 2131231635;
    public static int resId2131231636 = 2131231636;
    public static int resId2131231637 = 2131231637;
    public static int resId2131231638 = 2131231638;
    public static int resId2131231639 = 2131231639;
    public static int resId2131231640 = 2131231640;
    public static int resId2131231641 = 2131231641;
    public static int resId2131231642 = 2131231642;
    public static int resId2131231643 = 2131231643;
    public static int resId2131231644 = 2131231644;
    public static int resId2131231645 = 2131231645;
    public static int resId2131231646 = 2131231646;
    public static int resId2131231647 = 2131231647;
    public static int resId2131231648 = 2131231648;
    public static int resId2131231649 = 2131231649;
    /**
     * The values 2131231665 to 2131231671 form a run of seven. 2131231672 has no field, and the
     * next run, 2131231673 to 2131231785, holds 113 values.
     */
    public static int resId2131231665 = 2131231665;
    public static int resId2131231666 = 2131231666;
    public static int resId2131231667 = 2131231667;
    public static int resId2131231668 = 2131231668;
    public static int resId2131231669 = 2131231669;
    public static int resId2131231670 = 2131231670;
    public static int resId2131231671 = 2131231671;
    public static int resId2131231673 = 2131231673;
    public static int resId2131231674 = 2131231674;
    public static int resId2131231675 = 2131231675;
    public static int resId2131231676 = 2131231676;
    public static int resId2131231677 = 2131231677;
    public static int resId2131231678 = 2131231678;
    public static int resId2131231679 = 2131231679;
    public static int resId2131231680 = 2131231680;
    public static int resId2131231681 = 2131231681;
    public static int resId2131231682 = 2131231682;
    public static int resId2131231683 = 2131231683;
    public static int resId2131231684 = 2131231684;
    public static int resId2131231685 = 2131231685;
    public static int resId2131231686 = 2131231686;
    public static int resId2131231687 = 2131231687;
    public static int resId2131231688 = 2131231688;
    public static int resId2131231689 = 2131231689;
    public static int resId2131231690 = 2131231690;
    public static int resId2131231691 = 2131231691;
    public static int resId2131231692 = 2131231692;
    public static int resId2131231693 = 2131231693;
    public static int resId2131231694 = 2131231694;
    public static int resId2131231695 = 2131231695;
    public static int resId2131231696 = 2131231696;
    public static int resId2131231697 = 2131231697;
    public static int resId2131231698 = 2131231698;
    public static int resId2131231699 = 2131231699;
    public static int resId2131231700 = 2131231700;
    public static int resId2131231701 = 2131231701;
    public static int resId2131231702 = 2131231702;
    public static int resId2131231703 = 2131231703;
    public static int resId2131231704 = 2131231704;
    public static int resId2131231705 = 2131231705;
    public static int resId2131231706 = 2131231706;
    public static int resId2131231707 = 2131231707;
    public static int resId2131231708 = 2131231708;
    public static int resId2131231709 = 2131231709;
    public static int resId2131231710 = 2131231710;
    public static int resId2131231711 = 2131231711;
    public static int resId2131231712 = 2131231712;
    public static int resId2131231713 = 2131231713;
    public static int resId2131231714 = 2131231714;
    public static int resId2131231715 = 2131231715;
    public static int resId2131231716 = 2131231716;
    public static int resId2131231717 = 2131231717;
    public static int resId2131231718 = 2131231718;
    public static int resId2131231719 = 2131231719;
    public static int resId2131231720 = 2131231720;
    public static int resId2131231721 = 2131231721;
    public static int resId2131231722 = 2131231722;
    public static int resId2131231723 = 2131231723;
    public static int resId2131231724 = 2131231724;
    public static int resId2131231725 = 2131231725;
    public static int resId2131231726 = 2131231726;
    public static int resId2131231727 = 2131231727;
    public static int resId2131231728 = 2131231728;
    public static int resId2131231729 = 2131231729;
    public static int resId2131231730 = 2131231730;
    public static int resId2131231731 = 2131231731;
    public static int resId2131231732 = 2131231732;
    public static int resId2131231733 = 2131231733;
    public static int resId2131231734 = 2131231734;
    public static int resId2131231735 = 2131231735;
    public static int resId2131231736 = 2131231736;
    public static int resId2131231737 = 2131231737;
    public static int resId2131231738 = 2131231738;
    public static int resId2131231739 = 2131231739;
    public static int resId2131231740 = 2131231740;
    public static int resId2131231741 = 2131231741;
    public static int resId2131231742 = 2131231742;
    public static int resId2131231743 = 2131231743;
    public static int resId2131231744 = 2131231744;
    public static int resId2131231745 = 2131231745;
    public static int resId2131231746 = 2131231746;
    public static int resId2131231747 = 2131231747;
    public static int resId2131231748 = 2131231748;
    public static int resId2131231749 = 2131231749;
    public static int resId2131231750 = 2131231750;
    public static int resId2131231751 = 2131231751;
    public static int resId2131231752 = 2131231752;
    public static int resId2131231753 = 2131231753;
    public static int resId2131231754 = 2131231754;
    public static int resId2131231755 = 2131231755;
    public static int resId2131231756 = 2131231756;
    public static int resId2131231757 = 2131231757;
    public static int resId2131231758 = 2131231758;
    public static int resId2131231759 = 2131231759;
    public static int resId2131231760 = 2131231760;
    public static int resId2131231761 = 2131231761;
    public static int resId2131231762 = 2131231762;
    public static int resId2131231763 = 2131231763;
    public static int resId2131231764 = 2131231764;
    public static int resId2131231765 = 2131231765;
    public static int resId2131231766 = 2131231766;
    public static int resId2131231767 = 2131231767;
    public static int resId2131231768 = 2131231768;
    public static int resId2131231769 = 2131231769;
    public static int resId2131231770 = 2131231770;
    public static int resId2131231771 = 2131231771;
    public static int resId2131231772 = 2131231772;
    public static int resId2131231773 = 2131231773;
    public static int resId2131231774 = 2131231774;
    public static int resId2131231775 = 2131231775;
    public static int resId2131231776 = 2131231776;
    public static int resId2131231777 = 2131231777;
    public static int resId2131231778 = 2131231778;
    public static int resId2131231779 = 2131231779;
    public static int resId2131231780 = 2131231780;
    public static int resId2131231781 = 2131231781;
    public static int resId2131231782 = 2131231782;
    public static int resId2131231783 = 2131231783;
    public static int resId2131231784 = 2131231784;
    public static int resId2131231785 = 2131231785;
    /**
     * After a jump of 29 from 2131231785, the values 2131231814 to 2131231818 form a run of five.
     * 2131231819 has no field.
     */
    public static int resId2131231814 = 2131231814;
    public static int resId2131231815 = 2131231815;
    public static int resId2131231816 = 2131231816;
    public static int resId2131231817 = 2131231817;
    public static int resId2131231818 = 2131231818;
    /**
     * The values 2131231820 to 2131231837 form a run of 18. The next field is 2131231840.
     */
    public static int resId2131231820 = 2131231820;
    public static int resId2131231821 = 2131231821;
    public static int resId2131231822 = 2131231822;
    public static int resId2131231823 = 2131231823;
    public static int resId2131231824 = 2131231824;
    public static int resId2131231825 = 2131231825;
    public static int resId2131231826 = 2131231826;
    public static int resId2131231827 = 2131231827;
    public static int resId2131231828 = 2131231828;
    public static int resId2131231829 = 2131231829;
    public static int resId2131231830 = 2131231830;
    public static int resId2131231831 = 2131231831;
    public static int resId2131231832 = 2131231832;
    public static int resId2131231833 = 2131231833;
    public static int resId2131231834 = 2131231834;
    public static int resId2131231835 = 2131231835;
    public static int resId2131231836 = 2131231836;
    public static int resId2131231837 = 2131231837;
    /**
     * The final run, 2131231840 to 2131231896, holds 57 values and ends the class.
     */
    public static int resId2131231840 = 2131231840;
    public static int resId2131231841 = 2131231841;
    public static int resId2131231842 = 2131231842;
    public static int resId2131231843 = 2131231843;
    public static int resId2131231844 = 2131231844;
    public static int resId2131231845 = 2131231845;
    public static int resId2131231846 = 2131231846;
    public static int resId2131231847 = 2131231847;
    public static int resId2131231848 = 2131231848;
    public static int resId2131231849 = 2131231849;
    public static int resId2131231850 = 2131231850;
    public static int resId2131231851 = 2131231851;
    public static int resId2131231852 = 2131231852;
    public static int resId2131231853 = 2131231853;
    public static int resId2131231854 = 2131231854;
    public static int resId2131231855 = 2131231855;
    public static int resId2131231856 = 2131231856;
    public static int resId2131231857 = 2131231857;
    public static int resId2131231858 = 2131231858;
    public static int resId2131231859 = 2131231859;
    public static int resId2131231860 = 2131231860;
    public static int resId2131231861 = 2131231861;
    public static int resId2131231862 = 2131231862;
    public static int resId2131231863 = 2131231863;
    public static int resId2131231864 = 2131231864;
    public static int resId2131231865 = 2131231865;
    public static int resId2131231866 = 2131231866;
    public static int resId2131231867 = 2131231867;
    public static int resId2131231868 = 2131231868;
    public static int resId2131231869 = 2131231869;
    public static int resId2131231870 = 2131231870;
    public static int resId2131231871 = 2131231871;
    public static int resId2131231872 = 2131231872;
    public static int resId2131231873 = 2131231873;
    public static int resId2131231874 = 2131231874;
    public static int resId2131231875 = 2131231875;
    public static int resId2131231876 = 2131231876;
    public static int resId2131231877 = 2131231877;
    public static int resId2131231878 = 2131231878;
    public static int resId2131231879 = 2131231879;
    public static int resId2131231880 = 2131231880;
    public static int resId2131231881 = 2131231881;
    public static int resId2131231882 = 2131231882;
    public static int resId2131231883 = 2131231883;
    public static int resId2131231884 = 2131231884;
    public static int resId2131231885 = 2131231885;
    public static int resId2131231886 = 2131231886;
    public static int resId2131231887 = 2131231887;
    public static int resId2131231888 = 2131231888;
    public static int resId2131231889 = 2131231889;
    public static int resId2131231890 = 2131231890;
    public static int resId2131231891 = 2131231891;
    public static int resId2131231892 = 2131231892;
    public static int resId2131231893 = 2131231893;
    public static int resId2131231894 = 2131231894;
    public static int resId2131231895 = 2131231895;
    /**
     * This is the highest value. The whole span from 2131230802 to 2131231896 covers 1095 numbers,
     * of which 677 have fields and 418 do not. Every value is below Integer.MAX_VALUE, 2147483647.
     * Adding more than 16251751 to this highest value overflows a Java int and wraps to a negative
     * number.
     */
    public static int resId2131231896 = 2131231896;
}
