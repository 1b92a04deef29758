/*
 * Exposes 611 integer view ids as public static fields, each set from the R.id member with the
 * identical name when the class is initialized. The class has no methods, so its only work is that
 * one copy per field, and callers read ViewIds.name wherever they need an id. Each field depends
 * only on its own R.id member, so the textual order of the declarations has no effect on any
 * value. Because the fields are not final, they are not constant expressions in Java and cannot be
 * used as case labels in a switch; code that tests a view id against them has to use equality
 * checks instead. The names fall into five runs: three checkBox names, a 10-by-9 grid of childStub
 * names, five single names, 500 numbered glance_view_id names and a closing run of thirteen single
 * names.
 */
package unnamed;

/** The view id constants. */
public final class ViewIds {
    /**
     * First of three checkBox names: plain, Icon and Text. Each right-hand side must name an
     * existing R.id member, so if that member is removed or renamed, this line stops compiling
     * instead of quietly holding a different value.
     */
    public static int checkBox = R.id.checkBox;
    public static int checkBoxIcon = R.id.checkBoxIcon;
    public static int checkBoxText = R.id.checkBoxText;
    /**
     * Start of the childStub run: indices 0 through 9, each followed by two words drawn from
     * expand, match and wrap. That gives 3 × 3 = 9 names per index and 90 in all. Within one index
     * the first word stays fixed while the second cycles expand, match, wrap, and then the first
     * word moves on.
     */
    public static int childStub0_expand_expand = R.id.childStub0_expand_expand;
    public static int childStub0_expand_match = R.id.childStub0_expand_match;
    public static int childStub0_expand_wrap = R.id.childStub0_expand_wrap;
    public static int childStub0_match_expand = R.id.childStub0_match_expand;
    public static int childStub0_match_match = R.id.childStub0_match_match;
    public static int childStub0_match_wrap = R.id.childStub0_match_wrap;
    public static int childStub0_wrap_expand = R.id.childStub0_wrap_expand;
    public static int childStub0_wrap_match = R.id.childStub0_wrap_match;
    public static int childStub0_wrap_wrap = R.id.childStub0_wrap_wrap;
    /**
     * Index 1 repeats the nine-name order of index 0. A name's position in the run is index × 9 +
     * (place of the first word) × 3 + (place of the second word), counting from 0 with expand = 0,
     * match = 1, wrap = 2. For example, childStub1_match_wrap is 1 × 9 + 1 × 3 + 2 = 14, the
     * fifteenth name.
     */
    public static int childStub1_expand_expand = R.id.childStub1_expand_expand;
    public static int childStub1_expand_match = R.id.childStub1_expand_match;
    public static int childStub1_expand_wrap = R.id.childStub1_expand_wrap;
    public static int childStub1_match_expand = R.id.childStub1_match_expand;
    public static int childStub1_match_match = R.id.childStub1_match_match;
    public static int childStub1_match_wrap = R.id.childStub1_match_wrap;
    public static int childStub1_wrap_expand = R.id.childStub1_wrap_expand;
    public static int childStub1_wrap_match = R.id.childStub1_wrap_match;
    public static int childStub1_wrap_wrap = R.id.childStub1_wrap_wrap;
    public static int childStub2_expand_expand = R.id.childStub2_expand_expand;
    public static int childStub2_expand_match = R.id.childStub2_expand_match;
    public static int childStub2_expand_wrap = R.id.childStub2_expand_wrap;
    public static int childStub2_match_expand = R.id.childStub2_match_expand;
    public static int childStub2_match_match = R.id.childStub2_match_match;
    public static int childStub2_match_wrap = R.id.childStub2_match_wrap;
    public static int childStub2_wrap_expand = R.id.childStub2_wrap_expand;
    public static int childStub2_wrap_match = R.id.childStub2_wrap_match;
    public static int childStub2_wrap_wrap = R.id.childStub2_wrap_wrap;
    public static int childStub3_expand_expand = R.id.childStub3_expand_expand;
    public static int childStub3_expand_match = R.id.childStub3_expand_match;
    public static int childStub3_expand_wrap = R.id.childStub3_expand_wrap;
    public static int childStub3_match_expand = R.id.childStub3_match_expand;
    public static int childStub3_match_match = R.id.childStub3_match_match;
    public static int childStub3_match_wrap = R.id.childStub3_match_wrap;
    public static int childStub3_wrap_expand = R.id.childStub3_wrap_expand;
    public static int childStub3_wrap_match = R.id.childStub3_wrap_match;
    public static int childStub3_wrap_wrap = R.id.childStub3_wrap_wrap;
    public static int childStub4_expand_expand = R.id.childStub4_expand_expand;
    public static int childStub4_expand_match = R.id.childStub4_expand_match;
    public static int childStub4_expand_wrap = R.id.childStub4_expand_wrap;
    public static int childStub4_match_expand = R.id.childStub4_match_expand;
    public static int childStub4_match_match = R.id.childStub4_match_match;
    public static int childStub4_match_wrap = R.id.childStub4_match_wrap;
    public static int childStub4_wrap_expand = R.id.childStub4_wrap_expand;
    public static int childStub4_wrap_match = R.id.childStub4_wrap_match;
    public static int childStub4_wrap_wrap = R.id.childStub4_wrap_wrap;
    /**
     * Index 5 begins at position 5 × 9 = 45, so exactly half of the 90 childStub names come before
     * it.
     */
    public static int childStub5_expand_expand = R.id.childStub5_expand_expand;
    public static int childStub5_expand_match = R.id.childStub5_expand_match;
    public static int childStub5_expand_wrap = R.id.childStub5_expand_wrap;
    public static int childStub5_match_expand = R.id.childStub5_match_expand;
    public static int childStub5_match_match = R.id.childStub5_match_match;
    public static int childStub5_match_wrap = R.id.childStub5_match_wrap;
    public static int childStub5_wrap_expand = R.id.childStub5_wrap_expand;
    public static int childStub5_wrap_match = R.id.childStub5_wrap_match;
    public static int childStub5_wrap_wrap = R.id.childStub5_wrap_wrap;
    public static int childStub6_expand_expand = R.id.childStub6_expand_expand;
    public static int childStub6_expand_match = R.id.childStub6_expand_match;
    public static int childStub6_expand_wrap = R.id.childStub6_expand_wrap;
    public static int childStub6_match_expand = R.id.childStub6_match_expand;
    public static int childStub6_match_match = R.id.childStub6_match_match;
    public static int childStub6_match_wrap = R.id.childStub6_match_wrap;
    public static int childStub6_wrap_expand = R.id.childStub6_wrap_expand;
    public static int childStub6_wrap_match = R.id.childStub6_wrap_match;
    public static int childStub6_wrap_wrap = R.id.childStub6_wrap_wrap;
    public static int childStub7_expand_expand = R.id.childStub7_expand_expand;
    public static int childStub7_expand_match = R.id.childStub7_expand_match;
    public static int childStub7_expand_wrap = R.id.childStub7_expand_wrap;
    public static int childStub7_match_expand = R.id.childStub7_match_expand;
    public static int childStub7_match_match = R.id.childStub7_match_match;
    public static int childStub7_match_wrap = R.id.childStub7_match_wrap;
    public static int childStub7_wrap_expand = R.id.childStub7_wrap_expand;
    public static int childStub7_wrap_match = R.id.childStub7_wrap_match;
    public static int childStub7_wrap_wrap = R.id.childStub7_wrap_wrap;
    public static int childStub8_expand_expand = R.id.childStub8_expand_expand;
    public static int childStub8_expand_match = R.id.childStub8_expand_match;
    public static int childStub8_expand_wrap = R.id.childStub8_expand_wrap;
    public static int childStub8_match_expand = R.id.childStub8_match_expand;
    public static int childStub8_match_match = R.id.childStub8_match_match;
    public static int childStub8_match_wrap = R.id.childStub8_match_wrap;
    public static int childStub8_wrap_expand = R.id.childStub8_wrap_expand;
    public static int childStub8_wrap_match = R.id.childStub8_wrap_match;
    public static int childStub8_wrap_wrap = R.id.childStub8_wrap_wrap;
    /**
     * Index 9 is the last index; childStub9_wrap_wrap, at position 9 × 9 + 2 × 3 + 2 = 89, closes
     * the run of 90. An index of 10 or more has no field here.
     */
    public static int childStub9_expand_expand = R.id.childStub9_expand_expand;
    public static int childStub9_expand_match = R.id.childStub9_expand_match;
    public static int childStub9_expand_wrap = R.id.childStub9_expand_wrap;
    public static int childStub9_match_expand = R.id.childStub9_match_expand;
    public static int childStub9_match_match = R.id.childStub9_match_match;
    public static int childStub9_match_wrap = R.id.childStub9_match_wrap;
    public static int childStub9_wrap_expand = R.id.childStub9_wrap_expand;
    public static int childStub9_wrap_match = R.id.childStub9_wrap_match;
    public static int childStub9_wrap_wrap = R.id.childStub9_wrap_wrap;
    /**
     * checked sits after the childStub run rather than beside the checkBox names. Since no field
     * reads another field of this class, it could move without changing what any field holds.
     */
    public static int checked = R.id.checked;
    /**
     * deletedViewId and error_text_view are single names, each copied from the R.id member of the
     * same spelling, like every other field.
     */
    public static int deletedViewId = R.id.deletedViewId;
    public static int error_text_view = R.id.error_text_view;
    /**
     * glanceView and glanceViewStub are separate from the numbered glance_view_id run below. They
     * copy R.id.glanceView and R.id.glanceViewStub and are not part of the 000–499 sequence.
     */
    public static int glanceView = R.id.glanceView;
    public static int glanceViewStub = R.id.glanceViewStub;
    /**
     * Start of 500 numbered names, glance_view_id_000 through glance_view_id_499. The number is
     * always written as three digits with leading zeros, so 7 becomes glance_view_id_007 and 42
     * becomes glance_view_id_042. Java cannot turn a runtime number into a field name without
     * reflection, so code that picks one of these by number has to name each field directly or
     * keep its own table of them.
     */
    public static int glance_view_id_000 = R.id.glance_view_id_000;
    public static int glance_view_id_001 = R.id.glance_view_id_001;
    public static int glance_view_id_002 = R.id.glance_view_id_002;
    public static int glance_view_id_003 = R.id.glance_view_id_003;
    public static int glance_view_id_004 = R.id.glance_view_id_004;
    public static int glance_view_id_005 = R.id.glance_view_id_005;
    public static int glance_view_id_006 = R.id.glance_view_id_006;
    public static int glance_view_id_007 = R.id.glance_view_id_007;
    public static int glance_view_id_008 = R.id.glance_view_id_008;
    public static int glance_view_id_009 = R.id.glance_view_id_009;
    public static int glance_view_id_010 = R.id.glance_view_id_010;
    public static int glance_view_id_011 = R.id.glance_view_id_011;
    public static int glance_view_id_012 = R.id.glance_view_id_012;
    public static int glance_view_id_013 = R.id.glance_view_id_013;
    public static int glance_view_id_014 = R.id.glance_view_id_014;
    public static int glance_view_id_015 = R.id.glance_view_id_015;
    public static int glance_view_id_016 = R.id.glance_view_id_016;
    public static int glance_view_id_017 = R.id.glance_view_id_017;
    public static int glance_view_id_018 = R.id.glance_view_id_018;
    public static int glance_view_id_019 = R.id.glance_view_id_019;
    public static int glance_view_id_020 = R.id.glance_view_id_020;
    public static int glance_view_id_021 = R.id.glance_view_id_021;
    public static int glance_view_id_022 = R.id.glance_view_id_022;
    public static int glance_view_id_023 = R.id.glance_view_id_023;
    public static int glance_view_id_024 = R.id.glance_view_id_024;
    public static int glance_view_id_025 = R.id.glance_view_id_025;
    public static int glance_view_id_026 = R.id.glance_view_id_026;
    public static int glance_view_id_027 = R.id.glance_view_id_027;
    public static int glance_view_id_028 = R.id.glance_view_id_028;
    public static int glance_view_id_029 = R.id.glance_view_id_029;
    public static int glance_view_id_030 = R.id.glance_view_id_030;
    public static int glance_view_id_031 = R.id.glance_view_id_031;
    public static int glance_view_id_032 = R.id.glance_view_id_032;
    public static int glance_view_id_033 = R.id.glance_view_id_033;
    public static int glance_view_id_034 = R.id.glance_view_id_034;
    public static int glance_view_id_035 = R.id.glance_view_id_035;
    public static int glance_view_id_036 = R.id.glance_view_id_036;
    public static int glance_view_id_037 = R.id.glance_view_id_037;
    public static int glance_view_id_038 = R.id.glance_view_id_038;
    public static int glance_view_id_039 = R.id.glance_view_id_039;
    public static int glance_view_id_040 = R.id.glance_view_id_040;
    public static int glance_view_id_041 = R.id.glance_view_id_041;
    public static int glance_view_id_042 = R.id.glance_view_id_042;
    public static int glance_view_id_043 = R.id.glance_view_id_043;
    public static int glance_view_id_044 = R.id.glance_view_id_044;
    public static int glance_view_id_045 = R.id.glance_view_id_045;
    public static int glance_view_id_046 = R.id.glance_view_id_046;
    public static int glance_view_id_047 = R.id.glance_view_id_047;
    public static int glance_view_id_048 = R.id.glance_view_id_048;
    public static int glance_view_id_049 = R.id.glance_view_id_049;
    public static int glance_view_id_050 = R.id.glance_view_id_050;
    public static int glance_view_id_051 = R.id.glance_view_id_051;
    public static int glance_view_id_052 = R.id.glance_view_id_052;
    public static int glance_view_id_053 = R.id.glance_view_id_053;
    public static int glance_view_id_054 = R.id.glance_view_id_054;
    public static int glance_view_id_055 = R.id.glance_view_id_055;
    public static int glance_view_id_056 = R.id.glance_view_id_056;
    public static int glance_view_id_057 = R.id.glance_view_id_057;
    public static int glance_view_id_058 = R.id.glance_view_id_058;
    public static int glance_view_id_059 = R.id.glance_view_id_059;
    public static int glance_view_id_060 = R.id.glance_view_id_060;
    public static int glance_view_id_061 = R.id.glance_view_id_061;
    public static int glance_view_id_062 = R.id.glance_view_id_062;
    public static int glance_view_id_063 = R.id.glance_view_id_063;
    public static int glance_view_id_064 = R.id.glance_view_id_064;
    public static int glance_view_id_065 = R.id.glance_view_id_065;
    public static int glance_view_id_066 = R.id.glance_view_id_066;
    public static int glance_view_id_067 = R.id.glance_view_id_067;
    public static int glance_view_id_068 = R.id.glance_view_id_068;
    public static int glance_view_id_069 = R.id.glance_view_id_069;
    public static int glance_view_id_070 = R.id.glance_view_id_070;
    public static int glance_view_id_071 = R.id.glance_view_id_071;
    public static int glance_view_id_072 = R.id.glance_view_id_072;
    public static int glance_view_id_073 = R.id.glance_view_id_073;
    public static int glance_view_id_074 = R.id.glance_view_id_074;
    public static int glance_view_id_075 = R.id.glance_view_id_075;
    public static int glance_view_id_076 = R.id.glance_view_id_076;
    public static int glance_view_id_077 = R.id.glance_view_id_077;
    public static int glance_view_id_078 = R.id.glance_view_id_078;
    public static int glance_view_id_079 = R.id.glance_view_id_079;
    public static int glance_view_id_080 = R.id.glance_view_id_080;
    public static int glance_view_id_081 = R.id.glance_view_id_081;
    public static int glance_view_id_082 = R.id.glance_view_id_082;
    public static int glance_view_id_083 = R.id.glance_view_id_083;
    public static int glance_view_id_084 = R.id.glance_view_id_084;
    public static int glance_view_id_085 = R.id.glance_view_id_085;
    public static int glance_view_id_086 = R.id.glance_view_id_086;
    public static int glance_view_id_087 = R.id.glance_view_id_087;
    public static int glance_view_id_088 = R.id.glance_view_id_088;
    public static int glance_view_id_089 = R.id.glance_view_id_089;
    public static int glance_view_id_090 = R.id.glance_view_id_090;
    public static int glance_view_id_091 = R.id.glance_view_id_091;
    public static int glance_view_id_092 = R.id.glance_view_id_092;
    public static int glance_view_id_093 = R.id.glance_view_id_093;
    public static int glance_view_id_094 = R.id.glance_view_id_094;
    public static int glance_view_id_095 = R.id.glance_view_id_095;
    public static int glance_view_id_096 = R.id.glance_view_id_096;
    public static int glance_view_id_097 = R.id.glance_view_id_097;
    public static int glance_view_id_098 = R.id.glance_view_id_098;
    public static int glance_view_id_099 = R.id.glance_view_id_099;
    /**
     * glance_view_id_100 begins the numbers that need no padding. Only 000 to 099 carry a leading
     * zero, and 000 to 009 carry two.
     */
    public static int glance_view_id_100 = R.id.glance_view_id_100;
    public static int glance_view_id_101 = R.id.glance_view_id_101;
    public static int glance_view_id_102 = R.id.glance_view_id_102;
    public static int glance_view_id_103 = R.id.glance_view_id_103;
    public static int glance_view_id_104 = R.id.glance_view_id_104;
    public static int glance_view_id_105 = R.id.glance_view_id_105;
    public static int glance_view_id_106 = R.id.glance_view_id_106;
    public static int glance_view_id_107 = R.id.glance_view_id_107;
    public static int glance_view_id_108 = R.id.glance_view_id_108;
    public static int glance_view_id_109 = R.id.glance_view_id_109;
    public static int glance_view_id_110 = R.id.glance_view_id_110;
    public static int glance_view_id_111 = R.id.glance_view_id_111;
    public static int glance_view_id_112 = R.id.glance_view_id_112;
    public static int glance_view_id_113 = R.id.glance_view_id_113;
    public static int glance_view_id_114 = R.id.glance_view_id_114;
    public static int glance_view_id_115 = R.id.glance_view_id_115;
    public static int glance_view_id_116 = R.id.glance_view_id_116;
    public static int glance_view_id_117 = R.id.glance_view_id_117;
    public static int glance_view_id_118 = R.id.glance_view_id_118;
    public static int glance_view_id_119 = R.id.glance_view_id_119;
    public static int glance_view_id_120 = R.id.glance_view_id_120;
    public static int glance_view_id_121 = R.id.glance_view_id_121;
    public static int glance_view_id_122 = R.id.glance_view_id_122;
    public static int glance_view_id_123 = R.id.glance_view_id_123;
    public static int glance_view_id_124 = R.id.glance_view_id_124;
    public static int glance_view_id_125 = R.id.glance_view_id_125;
    public static int glance_view_id_126 = R.id.glance_view_id_126;
    public static int glance_view_id_127 = R.id.glance_view_id_127;
    public static int glance_view_id_128 = R.id.glance_view_id_128;
    public static int glance_view_id_129 = R.id.glance_view_id_129;
    public static int glance_view_id_130 = R.id.glance_view_id_130;
    public static int glance_view_id_131 = R.id.glance_view_id_131;
    public static int glance_view_id_132 = R.id.glance_view_id_132;
    public static int glance_view_id_133 = R.id.glance_view_id_133;
    public static int glance_view_id_134 = R.id.glance_view_id_134;
    public static int glance_view_id_135 = R.id.glance_view_id_135;
    public static int glance_view_id_136 = R.id.glance_view_id_136;
    public static int glance_view_id_137 = R.id.glance_view_id_137;
    public static int glance_view_id_138 = R.id.glance_view_id_138;
    public static int glance_view_id_139 = R.id.glance_view_id_139;
    public static int glance_view_id_140 = R.id.glance_view_id_140;
    public static int glance_view_id_141 = R.id.glance_view_id_141;
    public static int glance_view_id_142 = R.id.glance_view_id_142;
    public static int glance_view_id_143 = R.id.glance_view_id_143;
    public static int glance_view_id_144 = R.id.glance_view_id_144;
    public static int glance_view_id_145 = R.id.glance_view_id_145;
    public static int glance_view_id_146 = R.id.glance_view_id_146;
    public static int glance_view_id_147 = R.id.glance_view_id_147;
    public static int glance_view_id_148 = R.id.glance_view_id_148;
    public static int glance_view_id_149 = R.id.glance_view_id_149;
    public static int glance_view_id_150 = R.id.glance_view_id_150;
    public static int glance_view_id_151 = R.id.glance_view_id_151;
    public static int glance_view_id_152 = R.id.glance_view_id_152;
    public static int glance_view_id_153 = R.id.glance_view_id_153;
    public static int glance_view_id_154 = R.id.glance_view_id_154;
    public static int glance_view_id_155 = R.id.glance_view_id_155;
    public static int glance_view_id_156 = R.id.glance_view_id_156;
    public static int glance_view_id_157 = R.id.glance_view_id_157;
    public static int glance_view_id_158 = R.id.glance_view_id_158;
    public static int glance_view_id_159 = R.id.glance_view_id_159;
    public static int glance_view_id_160 = R.id.glance_view_id_160;
    public static int glance_view_id_161 = R.id.glance_view_id_161;
    public static int glance_view_id_162 = R.id.glance_view_id_162;
    public static int glance_view_id_163 = R.id.glance_view_id_163;
    public static int glance_view_id_164 = R.id.glance_view_id_164;
    public static int glance_view_id_165 = R.id.glance_view_id_165;
    public static int glance_view_id_166 = R.id.glance_view_id_166;
    public static int glance_view_id_167 = R.id.glance_view_id_167;
    public static int glance_view_id_168 = R.id.glance_view_id_168;
    public static int glance_view_id_169 = R.id.glance_view_id_169;
    public static int glance_view_id_170 = R.id.glance_view_id_170;
    public static int glance_view_id_171 = R.id.glance_view_id_171;
    public static int glance_view_id_172 = R.id.glance_view_id_172;
    public static int glance_view_id_173 = R.id.glance_view_id_173;
    public static int glance_view_id_174 = R.id.glance_view_id_174;
    public static int glance_view_id_175 = R.id.glance_view_id_175;
    public static int glance_view_id_176 = R.id.glance_view_id_176;
    public static int glance_view_id_177 = R.id.glance_view_id_177;
    public static int glance_view_id_178 = R.id.glance_view_id_178;
    public static int glance_view_id_179 = R.id.glance_view_id_179;
    public static int glance_view_id_180 = R.id.glance_view_id_180;
    public static int glance_view_id_181 = R.id.glance_view_id_181;
    public static int glance_view_id_182 = R.id.glance_view_id_182;
    public static int glance_view_id_183 = R.id.glance_view_id_183;
    public static int glance_view_id_184 = R.id.glance_view_id_184;
    public static int glance_view_id_185 = R.id.glance_view_id_185;
    public static int glance_view_id_186 = R.id.glance_view_id_186;
    public static int glance_view_id_187 = R.id.glance_view_id_187;
    public static int glance_view_id_188 = R.id.glance_view_id_188;
    public static int glance_view_id_189 = R.id.glance_view_id_189;
    public static int glance_view_id_190 = R.id.glance_view_id_190;
    public static int glance_view_id_191 = R.id.glance_view_id_191;
    public static int glance_view_id_192 = R.id.glance_view_id_192;
    public static int glance_view_id_193 = R.id.glance_view_id_193;
    public static int glance_view_id_194 = R.id.glance_view_id_194;
    public static int glance_view_id_195 = R.id.glance_view_id_195;
    public static int glance_view_id_196 = R.id.glance_view_id_196;
    public static int glance_view_id_197 = R.id.glance_view_id_197;
    public static int glance_view_id_198 = R.id.glance_view_id_198;
    public static int glance_view_id_199 = R.id.glance_view_id_199;
    public static int glance_view_id_200 = R.id.glance_view_id_200;
    public static int glance_view_id_201 = R.id.glance_view_id_201;
    public static int glance_view_id_202 = R.id.glance_view_id_202;
    public static int glance_view_id_203 = R.id.glance_view_id_203;
    public static int glance_view_id_204 = R.id.glance_view_id_204;
    public static int glance_view_id_205 = R.id.glance_view_id_205;
    public static int glance_view_id_206 = R.id.glance_view_id_206;
    public static int glance_view_id_207 = R.id.glance_view_id_207;
    public static int glance_view_id_208 = R.id.glance_view_id_208;
    public static int glance_view_id_209 = R.id.glance_view_id_209;
    public static int glance_view_id_210 = R.id.glance_view_id_210;
    public static int glance_view_id_211 = R.id.glance_view_id_211;
    public static int glance_view_id_212 = R.id.glance_view_id_212;
    public static int glance_view_id_213 = R.id.glance_view_id_213;
    public static int glance_view_id_214 = R.id.glance_view_id_214;
    public static int glance_view_id_215 = R.id.glance_view_id_215;
    public static int glance_view_id_216 = R.id.glance_view_id_216;
    public static int glance_view_id_217 = R.id.glance_view_id_217;
    public static int glance_view_id_218 = R.id.glance_view_id_218;
    public static int glance_view_id_219 = R.id.glance_view_id_219;
    public static int glance_view_id_220 = R.id.glance_view_id_220;
    public static int glance_view_id_221 = R.id.glance_view_id_221;
    public static int glance_view_id_222 = R.id.glance_view_id_222;
    public static int glance_view_id_223 = R.id.glance_view_id_223;
    public static int glance_view_id_224 = R.id.glance_view_id_224;
    public static int glance_view_id_225 = R.id.glance_view_id_225;
    public static int glance_view_id_226 = R.id.glance_view_id_226;
    public static int glance_view_id_227 = R.id.glance_view_id_227;
    public static int glance_view_id_228 = R.id.glance_view_id_228;
    public static int glance_view_id_229 = R.id.glance_view_id_229;
    public static int glance_view_id_230 = R.id.glance_view_id_230;
    public static int glance_view_id_231 = R.id.glance_view_id_231;
    public static int glance_view_id_232 = R.id.glance_view_id_232;
    public static int glance_view_id_233 = R.id.glance_view_id_233;
    public static int glance_view_id_234 = R.id.glance_view_id_234;
    public static int glance_view_id_235 = R.id.glance_view_id_235;
    public static int glance_view_id_236 = R.id.glance_view_id_236;
    public static int glance_view_id_237 = R.id.glance_view_id_237;
    public static int glance_view_id_238 = R.id.glance_view_id_238;
    public static int glance_view_id_239 = R.id.glance_view_id_239;
    public static int glance_view_id_240 = R.id.glance_view_id_240;
    public static int glance_view_id_241 = R.id.glance_view_id_241;
    public static int glance_view_id_242 = R.id.glance_view_id_242;
    public static int glance_view_id_243 = R.id.glance_view_id_243;
    public static int glance_view_id_244 = R.id.glance_view_id_244;
    public static int glance_view_id_245 = R.id.glance_view_id_245;
    public static int glance_view_id_246 = R.id.glance_view_id_246;
    public static int glance_view_id_247 = R.id.glance_view_id_247;
    public static int glance_view_id_248 = R.id.glance_view_id_248;
    public static int glance_view_id_249 = R.id.glance_view_id_249;
    /**
     * glance_view_id_250 splits the run: the 250 names 000 to 249 come before it and the 249 names
     * 251 to 499 follow it.
     */
    public static int glance_view_id_250 = R.id.glance_view_id_250;
    public static int glance_view_id_251 = R.id.glance_view_id_251;
    public static int glance_view_id_252 = R.id.glance_view_id_252;
    public static int glance_view_id_253 = R.id.glance_view_id_253;
    public static int glance_view_id_254 = R.id.glance_view_id_254;
    public static int glance_view_id_255 = R.id.glance_view_id_255;
    public static int glance_view_id_256 = R.id.glance_view_id_256;
    public static int glance_view_id_257 = R.id.glance_view_id_257;
    public static int glance_view_id_258 = R.id.glance_view_id_258;
    public static int glance_view_id_259 = R.id.glance_view_id_259;
    public static int glance_view_id_260 = R.id.glance_view_id_260;
    public static int glance_view_id_261 = R.id.glance_view_id_261;
    public static int glance_view_id_262 = R.id.glance_view_id_262;
    public static int glance_view_id_263 = R.id.glance_view_id_263;
    public static int glance_view_id_264 = R.id.glance_view_id_264;
    public static int glance_view_id_265 = R.id.glance_view_id_265;
    public static int glance_view_id_266 = R.id.glance_view_id_266;
    public static int glance_view_id_267 = R.id.glance_view_id_267;
    public static int glance_view_id_268 = R.id.glance_view_id_268;
    public static int glance_view_id_269 = R.id.glance_view_id_269;
    public static int glance_view_id_270 = R.id.glance_view_id_270;
    public static int glance_view_id_271 = R.id.glance_view_id_271;
    public static int glance_view_id_272 = R.id.glance_view_id_272;
    public static int glance_view_id_273 = R.id.glance_view_id_273;
    public static int glance_view_id_274 = R.id.glance_view_id_274;
    public static int glance_view_id_275 = R.id.glance_view_id_275;
    public static int glance_view_id_276 = R.id.glance_view_id_276;
    public static int glance_view_id_277 = R.id.glance_view_id_277;
    public static int glance_view_id_278 = R.id.glance_view_id_278;
    public static int glance_view_id_279 = R.id.glance_view_id_279;
    public static int glance_view_id_280 = R.id.glance_view_id_280;
    public static int glance_view_id_281 = R.id.glance_view_id_281;
    public static int glance_view_id_282 = R.id.glance_view_id_282;
    public static int glance_view_id_283 = R.id.glance_view_id_283;
    public static int glance_view_id_284 = R.id.glance_view_id_284;
    public static int glance_view_id_285 = R.id.glance_view_id_285;
    public static int glance_view_id_286 = R.id.glance_view_id_286;
    public static int glance_view_id_287 = R.id.glance_view_id_287;
    public static int glance_view_id_288 = R.id.glance_view_id_288;
    public static int glance_view_id_289 = R.id.glance_view_id_289;
    public static int glance_view_id_290 = R.id.glance_view_id_290;
    public static int glance_view_id_291 = R.id.glance_view_id_291;
    public static int glance_view_id_292 = R.id.glance_view_id_292;
    public static int glance_view_id_293 = R.id.glance_view_id_293;
    public static int glance_view_id_294 = R.id.glance_view_id_294;
    public static int glance_view_id_295 = R.id.glance_view_id_295;
    public static int glance_view_id_296 = R.id.glance_view_id_296;
    public static int glance_view_id_297 = R.id.glance_view_id_297;
    public static int glance_view_id_298 = R.id.glance_view_id_298;
    public static int glance_view_id_299 = R.id.glance_view_id_299;
    public static int glance_view_id_300 = R.id.glance_view_id_300;
    public static int glance_view_id_301 = R.id.glance_view_id_301;
    public static int glance_view_id_302 = R.id.glance_view_id_302;
    public static int glance_view_id_303 = R.id.glance_view_id_303;
    public static int glance_view_id_304 = R.id.glance_view_id_304;
    public static int glance_view_id_305 = R.id.glance_view_id_305;
    public static int glance_view_id_306 = R.id.glance_view_id_306;
    public static int glance_view_id_307 = R.id.glance_view_id_307;
    public static int glance_view_id_308 = R.id.glance_view_id_308;
    public static int glance_view_id_309 = R.id.glance_view_id_309;
    public static int glance_view_id_310 = R.id.glance_view_id_310;
    public static int glance_view_id_311 = R.id.glance_view_id_311;
    public static int glance_view_id_312 = R.id.glance_view_id_312;
    public static int glance_view_id_313 = R.id.glance_view_id_313;
    public static int glance_view_id_314 = R.id.glance_view_id_314;
    public static int glance_view_id_315 = R.id.glance_view_id_315;
    public static int glance_view_id_316 = R.id.glance_view_id_316;
    public static int glance_view_id_317 = R.id.glance_view_id_317;
    public static int glance_view_id_318 = R.id.glance_view_id_318;
    public static int glance_view_id_319 = R.id.glance_view_id_319;
    public static int glance_view_id_320 = R.id.glance_view_id_320;
    public static int glance_view_id_321 = R.id.glance_view_id_321;
    public static int glance_view_id_322 = R.id.glance_view_id_322;
    public static int glance_view_id_323 = R.id.glance_view_id_323;
    public static int glance_view_id_324 = R.id.glance_view_id_324;
    public static int glance_view_id_325 = R.id.glance_view_id_325;
    public static int glance_view_id_326 = R.id.glance_view_id_326;
    public static int glance_view_id_327 = R.id.glance_view_id_327;
    public static int glance_view_id_328 = R.id.glance_view_id_328;
    public static int glance_view_id_329 = R.id.glance_view_id_329;
    public static int glance_view_id_330 = R.id.glance_view_id_330;
    public static int glance_view_id_331 = R.id.glance_view_id_331;
    public static int glance_view_id_332 = R.id.glance_view_id_332;
    public static int glance_view_id_333 = R.id.glance_view_id_333;
    public static int glance_view_id_334 = R.id.glance_view_id_334;
    public static int glance_view_id_335 = R.id.glance_view_id_335;
    public static int glance_view_id_336 = R.id.glance_view_id_336;
    public static int glance_view_id_337 = R.id.glance_view_id_337;
    public static int glance_view_id_338 = R.id.glance_view_id_338;
    public static int glance_view_id_339 = R.id.glance_view_id_339;
    public static int glance_view_id_340 = R.id.glance_view_id_340;
    public static int glance_view_id_341 = R.id.glance_view_id_341;
    public static int glance_view_id_342 = R.id.glance_view_id_342;
    public static int glance_view_id_343 = R.id.glance_view_id_343;
    public static int glance_view_id_344 = R.id.glance_view_id_344;
    public static int glance_view_id_345 = R.id.glance_view_id_345;
    public static int glance_view_id_346 = R.id.glance_view_id_346;
    public static int glance_view_id_347 = R.id.glance_view_id_347;
    public static int glance_view_id_348 = R.id.glance_view_id_348;
    public static int glance_view_id_349 = R.id.glance_view_id_349;
    public static int glance_view_id_350 = R.id.glance_view_id_350;
    public static int glance_view_id_351 = R.id.glance_view_id_351;
    public static int glance_view_id_352 = R.id.glance_view_id_352;
    public static int glance_view_id_353 = R.id.glance_view_id_353;
    public static int glance_view_id_354 = R.id.glance_view_id_354;
    public static int glance_view_id_355 = R.id.glance_view_id_355;
    public static int glance_view_id_356 = R.id.glance_view_id_356;
    public static int glance_view_id_357 = R.id.glance_view_id_357;
    public static int glance_view_id_358 = R.id.glance_view_id_358;
    public static int glance_view_id_359 = R.id.glance_view_id_359;
    public static int glance_view_id_360 = R.id.glance_view_id_360;
    public static int glance_view_id_361 = R.id.glance_view_id_361;
    public static int glance_view_id_362 = R.id.glance_view_id_362;
    public static int glance_view_id_363 = R.id.glance_view_id_363;
    public static int glance_view_id_364 = R.id.glance_view_id_364;
    public static int glance_view_id_365 = R.id.glance_view_id_365;
    public static int glance_view_id_366 = R.id.glance_view_id_366;
    public static int glance_view_id_367 = R.id.glance_view_id_367;
    public static int glance_view_id_368 = R.id.glance_view_id_368;
    public static int glance_view_id_369 = R.id.glance_view_id_369;
    public static int glance_view_id_370 = R.id.glance_view_id_370;
    public static int glance_view_id_371 = R.id.glance_view_id_371;
    public static int glance_view_id_372 = R.id.glance_view_id_372;
    public static int glance_view_id_373 = R.id.glance_view_id_373;
    public static int glance_view_id_374 = R.id.glance_view_id_374;
    public static int glance_view_id_375 = R.id.glance_view_id_375;
    public static int glance_view_id_376 = R.id.glance_view_id_376;
    public static int glance_view_id_377 = R.id.glance_view_id_377;
    public static int glance_view_id_378 = R.id.glance_view_id_378;
    public static int glance_view_id_379 = R.id.glance_view_id_379;
    public static int glance_view_id_380 = R.id.glance_view_id_380;
    public static int glance_view_id_381 = R.id.glance_view_id_381;
    public static int glance_view_id_382 = R.id.glance_view_id_382;
    public static int glance_view_id_383 = R.id.glance_view_id_383;
    public static int glance_view_id_384 = R.id.glance_view_id_384;
    public static int glance_view_id_385 = R.id.glance_view_id_385;
    public static int glance_view_id_386 = R.id.glance_view_id_386;
    public static int glance_view_id_387 = R.id.glance_view_id_387;
    public static int glance_view_id_388 = R.id.glance_view_id_388;
    public static int glance_view_id_389 = R.id.glance_view_id_389;
    public static int glance_view_id_390 = R.id.glance_view_id_390;
    public static int glance_view_id_391 = R.id.glance_view_id_391;
    public static int glance_view_id_392 = R.id.glance_view_id_392;
    public static int glance_view_id_393 = R.id.glance_view_id_393;
    public static int glance_view_id_394 = R.id.glance_view_id_394;
    public static int glance_view_id_395 = R.id.glance_view_id_395;
    public static int glance_view_id_396 = R.id.glance_view_id_396;
    public static int glance_view_id_397 = R.id.glance_view_id_397;
    public static int glance_view_id_398 = R.id.glance_view_id_398;
    /**
     * glance_view_id_499 is the last numbered name, so the run holds exactly 500 fields. Any
     * number of 500 or more has no field in this class.
     */
    public static int glance_view_id_399 = R.id.glance_view_id_399;
    public static int glance_view_id_400 = R.id.glance_view_id_400;
    public static int glance_view_id_401 = R.id.glance_view_id_401;
    public static int glance_view_id_402 = R.id.glance_view_id_402;
    public static int glance_view_id_403 = R.id.glance_view_id_403;
    public static int glance_view_id_404 = R.id.glance_view_id_404;
    public static int glance_view_id_405 = R.id.glance_view_id_405;
    public static int glance_view_id_406 = R.id.glance_view_id_406;
    public static int glance_view_id_407 = R.id.glance_view_id_407;
    public static int glance_view_id_408 = R.id.glance_view_id_408;
    public static int glance_view_id_409 = R.id.glance_view_id_409;
    public static int glance_view_id_410 = R.id.glance_view_id_410;
    public static int glance_view_id_411 = R.id.glance_view_id_411;
    public static int glance_view_id_412 = R.id.glance_view_id_412;
    public static int glance_view_id_413 = R.id.glance_view_id_413;
    public static int glance_view_id_414 = R.id.glance_view_id_414;
    public static int glance_view_id_415 = R.id.glance_view_id_415;
    public static int glance_view_id_416 = R.id.glance_view_id_416;
    public static int glance_view_id_417 = R.id.glance_view_id_417;
    public static int glance_view_id_418 = R.id.glance_view_id_418;
    public static int glance_view_id_419 = R.id.glance_view_id_419;
    public static int glance_view_id_420 = R.id.glance_view_id_420;
    public static int glance_view_id_421 = R.id.glance_view_id_421;
    public static int glance_view_id_422 = R.id.glance_view_id_422;
    public static int glance_view_id_423 = R.id.glance_view_id_423;
    public static int glance_view_id_424 = R.id.glance_view_id_424;
    public static int glance_view_id_425 = R.id.glance_view_id_425;
    public static int glance_view_id_426 = R.id.glance_view_id_426;
    public static int glance_view_id_427 = R.id.glance_view_id_427;
    public static int glance_view_id_428 = R.id.glance_view_id_428;
    public static int glance_view_id_429 = R.id.glance_view_id_429;
    public static int glance_view_id_430 = R.id.glance_view_id_430;
    public static int glance_view_id_431 = R.id.glance_view_id_431;
    public static int glance_view_id_432 = R.id.glance_view_id_432;
    public static int glance_view_id_433 = R.id.glance_view_id_433;
    public static int glance_view_id_434 = R.id.glance_view_id_434;
    public static int glance_view_id_435 = R.id.glance_view_id_435;
    public static int glance_view_id_436 = R.id.glance_view_id_436;
    public static int glance_view_id_437 = R.id.glance_view_id_437;
    public static int glance_view_id_438 = R.id.glance_view_id_438;
    public static int glance_view_id_439 = R.id.glance_view_id_439;
    public static int glance_view_id_440 = R.id.glance_view_id_440;
    public static int glance_view_id_441 = R.id.glance_view_id_441;
    public static int glance_view_id_442 = R.id.glance_view_id_442;
    public static int glance_view_id_443 = R.id.glance_view_id_443;
    public static int glance_view_id_444 = R.id.glance_view_id_444;
    public static int glance_view_id_445 = R.id.glance_view_id_445;
    public static int glance_view_id_446 = R.id.glance_view_id_446;
    public static int glance_view_id_447 = R.id.glance_view_id_447;
    public static int glance_view_id_448 = R.id.glance_view_id_448;
    public static int glance_view_id_449 = R.id.glance_view_id_449;
    public static int glance_view_id_450 = R.id.glance_view_id_450;
    public static int glance_view_id_451 = R.id.glance_view_id_451;
    public static int glance_view_id_452 = R.id.glance_view_id_452;
    public static int glance_view_id_453 = R.id.glance_view_id_453;
    public static int glance_view_id_454 = R.id.glance_view_id_454;
    public static int glance_view_id_455 = R.id.glance_view_id_455;
    public static int glance_view_id_456 = R.id.glance_view_id_456;
    public static int glance_view_id_457 = R.id.glance_view_id_457;
    public static int glance_view_id_458 = R.id.glance_view_id_458;
    public static int glance_view_id_459 = R.id.glance_view_id_459;
    public static int glance_view_id_460 = R.id.glance_view_id_460;
    public static int glance_view_id_461 = R.id.glance_view_id_461;
    public static int glance_view_id_462 = R.id.glance_view_id_462;
    public static int glance_view_id_463 = R.id.glance_view_id_463;
    public static int glance_view_id_464 = R.id.glance_view_id_464;
    public static int glance_view_id_465 = R.id.glance_view_id_465;
    public static int glance_view_id_466 = R.id.glance_view_id_466;
    public static int glance_view_id_467 = R.id.glance_view_id_467;
    public static int glance_view_id_468 = R.id.glance_view_id_468;
    public static int glance_view_id_469 = R.id.glance_view_id_469;
    public static int glance_view_id_470 = R.id.glance_view_id_470;
    public static int glance_view_id_471 = R.id.glance_view_id_471;
    public static int glance_view_id_472 = R.id.glance_view_id_472;
    public static int glance_view_id_473 = R.id.glance_view_id_473;
    public static int glance_view_id_474 = R.id.glance_view_id_474;
    public static int glance_view_id_475 = R.id.glance_view_id_475;
    public static int glance_view_id_476 = R.id.glance_view_id_476;
    public static int glance_view_id_477 = R.id.glance_view_id_477;
    public static int glance_view_id_478 = R.id.glance_view_id_478;
    public static int glance_view_id_479 = R.id.glance_view_id_479;
    public static int glance_view_id_480 = R.id.glance_view_id_480;
    public static int glance_view_id_481 = R.id.glance_view_id_481;
    public static int glance_view_id_482 = R.id.glance_view_id_482;
    public static int glance_view_id_483 = R.id.glance_view_id_483;
    public static int glance_view_id_484 = R.id.glance_view_id_484;
    public static int glance_view_id_485 = R.id.glance_view_id_485;
    public static int glance_view_id_486 = R.id.glance_view_id_486;
    public static int glance_view_id_487 = R.id.glance_view_id_487;
    public static int glance_view_id_488 = R.id.glance_view_id_488;
    public static int glance_view_id_489 = R.id.glance_view_id_489;
    public static int glance_view_id_490 = R.id.glance_view_id_490;
    public static int glance_view_id_491 = R.id.glance_view_id_491;
    public static int glance_view_id_492 = R.id.glance_view_id_492;
    public static int glance_view_id_493 = R.id.glance_view_id_493;
    public static int glance_view_id_494 = R.id.glance_view_id_494;
    public static int glance_view_id_495 = R.id.glance_view_id_495;
    public static int glance_view_id_496 = R.id.glance_view_id_496;
    public static int glance_view_id_497 = R.id.glance_view_id_497;
    public static int glance_view_id_498 = R.id.glance_view_id_498;
    public static int glance_view_id_499 = R.id.glance_view_id_499;
    /**
     * off and on are two independent fields copied from R.id.off and R.id.on. Nothing in this
     * class links them to each other or to checked and unchecked.
     */
    public static int off = R.id.off;
    public static int on = R.id.on;
    /**
     * radioIcon and radioText are plain copies of their R.id members, separate from the checkBox
     * and switch names.
     */
    public static int radioIcon = R.id.radioIcon;
    public static int radioText = R.id.radioText;
    /**
     * relativeLayout is a single name with no numbered or stub variants in this class.
     */
    public static int relativeLayout = R.id.relativeLayout;
    /**
     * rootStubId and rootView are separate fields, each read from its own R.id member. Neither
     * depends on the other.
     */
    public static int rootStubId = R.id.rootStubId;
    public static int rootView = R.id.rootView;
    /**
     * sizeView and sizeViewStub are separate fields, like glanceView and glanceViewStub above.
     * Each holds only the value of its own R.id member.
     */
    public static int sizeView = R.id.sizeView;
    public static int sizeViewStub = R.id.sizeViewStub;
    /**
     * switchText, switchThumb and switchTrack form the last run of related names, each copied from
     * the R.id member with the identical spelling.
     */
    public static int switchText = R.id.switchText;
    public static int switchThumb = R.id.switchThumb;
    public static int switchTrack = R.id.switchTrack;
    /**
     * unchecked is the last of the 611 fields. Adding another id means declaring one more line of
     * the same shape, with a matching R.id member for it to read.
     */
    public static int unchecked = R.id.unchecked;
}
