/*
 * Defines 208 shape codes as int constants numbered 1 through 208 without gaps, in the same order
 * as they are declared, and exposes the full set through values(). The constructor is private and
 * every member is static, so other classes use the type only through its constants and that
 * method. Because each code is one more than its position in the VALUES table, a code k maps to
 * array index k - 1 and back; for example, CIRCLE = 3 sits at index 2. Callers of values() get a
 * copy, so the shared table cannot be changed through the returned array.
 */
package com.CyreZa.enums;

/**
 * Declared final and given a private constructor, so the class cannot be subclassed or
 * instantiated elsewhere. The codes are plain ints rather than enum instances, so they can be
 * stored and compared as numbers and used directly as switch case labels.
 */
public final class ShapeType {

	/**
	 * Only code inside this class could call this constructor. The body stores nothing, so the
	 * name and ordinal arguments have no effect on any state.
	 */
	private ShapeType(String name, int ordinal)
	{

	}
	/**
	 * The lowest code is 1, not 0. A zero int, which is the default value of an unset int field or
	 * array slot, therefore matches no constant in this class.
	 */
	public final static int NONE = 1;

	/**
	 * Each constant is a compile-time constant, so Java copies its value into the classes that use
	 * it when they are compiled. If a number here changes, those classes must be recompiled, or
	 * they will keep using the old number.
	 */
	public final static int HEART = 2;

	public final static int CIRCLE = 3;

	public final static int RECT = 4;

	/**
	 * The digits in a name are not the code. HEXAGON_SHAPE_7 is 6, not 7, so values must always be
	 * read from the constant itself.
	 */
	public final static int HEXAGON_SHAPE_2 = 5;

	public final static int HEXAGON_SHAPE_7 = 6;

	/**
	 * PATH_RECT (7) comes directly before the numbered PATH_ groups, which begin at 8.
	 */
	public final static int PATH_RECT = 7;

	/**
	 * The PATH_2_ group runs from PATH_2_1 = 8 to PATH_2_12 = 19, which is 12 codes. Its index in
	 * VALUES is the code minus one, so PATH_2_1 sits at index 7.
	 */
	public final static int PATH_2_1 = 8;

	public final static int PATH_2_2 = 9;

	public final static int PATH_2_3 = 10;

	public final static int PATH_2_4 = 11;

	public final static int PATH_2_5 = 12;

	public final static int PATH_2_6 = 13;

	public final static int PATH_2_7 = 14;

	public final static int PATH_2_8 = 15;

	public final static int PATH_2_9 = 16;

	public final static int PATH_2_10 = 17;

	public final static int PATH_2_11 = 18;

	public final static int PATH_2_12 = 19;

	/**
	 * The PATH_3_ group is the largest. It runs from 20 to 82, which is 63 codes, so PATH_3_n
	 * equals n + 19; for example, PATH_3_10 = 29.
	 */
	public final static int PATH_3_1 = 20;

	public final static int PATH_3_2 = 21;

	public final static int PATH_3_3 = 22;

	public final static int PATH_3_4 = 23;

	public final static int PATH_3_5 = 24;

	public final static int PATH_3_6 = 25;

	public final static int PATH_3_7 = 26;

	public final static int PATH_3_8 = 27;

	public final static int PATH_3_9 = 28;

	public final static int PATH_3_10 = 29;

	public final static int PATH_3_11 = 30;

	public final static int PATH_3_12 = 31;

	public final static int PATH_3_13 = 32;

	public final static int PATH_3_14 = 33;

	public final static int PATH_3_15 = 34;

	public final static int PATH_3_16 = 35;

	public final static int PATH_3_17 = 36;

	public final static int PATH_3_18 = 37;

	public final static int PATH_3_19 = 38;

	public final static int PATH_3_20 = 39;

	public final static int PATH_3_21 = 40;

	public final static int PATH_3_22 = 41;

	public final static int PATH_3_23 = 42;

	public final static int PATH_3_24 = 43;

	public final static int PATH_3_25 = 44;

	public final static int PATH_3_26 = 45;

	public final static int PATH_3_27 = 46;

	public final static int PATH_3_28 = 47;

	public final static int PATH_3_29 = 48;

	public final static int PATH_3_30 = 49;

	public final static int PATH_3_31 = 50;

	public final static int PATH_3_32 = 51;

	public final static int PATH_3_33 = 52;

	public final static int PATH_3_34 = 53;

	public final static int PATH_3_35 = 54;

	public final static int PATH_3_36 = 55;

	public final static int PATH_3_37 = 56;

	public final static int PATH_3_38 = 57;

	public final static int PATH_3_39 = 58;

	public final static int PATH_3_40 = 59;

	public final static int PATH_3_41 = 60;

	public final static int PATH_3_42 = 61;

	public final static int PATH_3_43 = 62;

	public final static int PATH_3_44 = 63;

	public final static int PATH_3_45 = 64;

	public final static int PATH_3_46 = 65;

	public final static int PATH_3_47 = 66;

	public final static int PATH_3_48 = 67;

	public final static int PATH_3_49 = 68;

	public final static int PATH_3_50 = 69;

	public final static int PATH_3_51 = 70;

	public final static int PATH_3_52 = 71;

	public final static int PATH_3_53 = 72;

	public final static int PATH_3_54 = 73;

	public final static int PATH_3_55 = 74;

	public final static int PATH_3_56 = 75;

	public final static int PATH_3_57 = 76;

	public final static int PATH_3_58 = 77;

	public final static int PATH_3_59 = 78;

	public final static int PATH_3_60 = 79;

	public final static int PATH_3_61 = 80;

	public final static int PATH_3_62 = 81;

	public final static int PATH_3_63 = 82;

	/**
	 * The PATH_4_ group covers 83 to 122, which is 40 codes, so PATH_4_n equals n + 82.
	 */
	public final static int PATH_4_1 = 83;

	public final static int PATH_4_2 = 84;

	public final static int PATH_4_3 = 85;

	public final static int PATH_4_4 = 86;

	public final static int PATH_4_5 = 87;

	public final static int PATH_4_6 = 88;

	public final static int PATH_4_7 = 89;

	public final static int PATH_4_8 = 90;

	public final static int PATH_4_9 = 91;

	public final static int PATH_4_10 = 92;

	public final static int PATH_4_11 = 93;

	public final static int PATH_4_12 = 94;

	public final static int PATH_4_13 = 95;

	public final static int PATH_4_14 = 96;

	public final static int PATH_4_15 = 97;

	public final static int PATH_4_16 = 98;

	public final static int PATH_4_17 = 99;

	public final static int PATH_4_18 = 100;

	public final static int PATH_4_19 = 101;

	public final static int PATH_4_20 = 102;

	public final static int PATH_4_21 = 103;

	public final static int PATH_4_22 = 104;

	public final static int PATH_4_23 = 105;

	public final static int PATH_4_24 = 106;

	public final static int PATH_4_25 = 107;

	public final static int PATH_4_26 = 108;

	public final static int PATH_4_27 = 109;

	public final static int PATH_4_28 = 110;

	public final static int PATH_4_29 = 111;

	public final static int PATH_4_30 = 112;

	public final static int PATH_4_31 = 113;

	public final static int PATH_4_32 = 114;

	public final static int PATH_4_33 = 115;

	public final static int PATH_4_34 = 116;

	public final static int PATH_4_35 = 117;

	public final static int PATH_4_36 = 118;

	public final static int PATH_4_37 = 119;

	public final static int PATH_4_38 = 120;

	public final static int PATH_4_39 = 121;

	public final static int PATH_4_40 = 122;

	/**
	 * The PATH_5_ group covers 123 to 147. Its suffixes run 1 through 23 and then jump to 55 and
	 * 66, but the codes stay consecutive: PATH_5_23 = 145, PATH_5_55 = 146 and PATH_5_66 = 147.
	 */
	public final static int PATH_5_1 = 123;

	public final static int PATH_5_2 = 124;

	public final static int PATH_5_3 = 125;

	public final static int PATH_5_4 = 126;

	public final static int PATH_5_5 = 127;

	public final static int PATH_5_6 = 128;

	public final static int PATH_5_7 = 129;

	public final static int PATH_5_8 = 130;

	public final static int PATH_5_9 = 131;

	public final static int PATH_5_10 = 132;

	public final static int PATH_5_11 = 133;

	public final static int PATH_5_12 = 134;

	public final static int PATH_5_13 = 135;

	public final static int PATH_5_14 = 136;

	public final static int PATH_5_15 = 137;

	public final static int PATH_5_16 = 138;

	public final static int PATH_5_17 = 139;

	public final static int PATH_5_18 = 140;

	public final static int PATH_5_19 = 141;

	public final static int PATH_5_20 = 142;

	public final static int PATH_5_21 = 143;

	public final static int PATH_5_22 = 144;

	public final static int PATH_5_23 = 145;

	/**
	 * Here the name suffix jumps but the code still rises by exactly one, so the suffix cannot be
	 * used to work out the code.
	 */
	public final static int PATH_5_55 = 146;

	public final static int PATH_5_66 = 147;

	/**
	 * The PATH_6_ group covers 148 to 171, which is 24 codes, so PATH_6_n equals n + 147.
	 */
	public final static int PATH_6_1 = 148;

	public final static int PATH_6_2 = 149;

	public final static int PATH_6_3 = 150;

	public final static int PATH_6_4 = 151;

	public final static int PATH_6_5 = 152;

	public final static int PATH_6_6 = 153;

	public final static int PATH_6_7 = 154;

	public final static int PATH_6_8 = 155;

	public final static int PATH_6_9 = 156;

	public final static int PATH_6_10 = 157;

	public final static int PATH_6_11 = 158;

	public final static int PATH_6_12 = 159;

	public final static int PATH_6_13 = 160;

	public final static int PATH_6_14 = 161;

	public final static int PATH_6_15 = 162;

	public final static int PATH_6_16 = 163;

	public final static int PATH_6_17 = 164;

	public final static int PATH_6_18 = 165;

	public final static int PATH_6_19 = 166;

	public final static int PATH_6_20 = 167;

	public final static int PATH_6_21 = 168;

	public final static int PATH_6_22 = 169;

	public final static int PATH_6_23 = 170;

	public final static int PATH_6_24 = 171;

	/**
	 * The PATH_8_ group directly follows PATH_6_24 = 171 and runs from 172 to 179, which is 8
	 * codes. No PATH_7_ names exist between them, so the numbering continues without a gap.
	 */
	public final static int PATH_8_1 = 172;

	public final static int PATH_8_2 = 173;

	public final static int PATH_8_3 = 174;

	public final static int PATH_8_4 = 175;

	public final static int PATH_8_5 = 176;

	public final static int PATH_8_6 = 177;

	public final static int PATH_8_7 = 178;

	public final static int PATH_8_8 = 179;

	/**
	 * The PATH_9_ group covers 180 to 208. Its suffixes form three runs, 1 through 11, 21 through
	 * 29 and 31 through 39, which hold 11, 9 and 9 codes for 29 in total.
	 */
	public final static int PATH_9_1 = 180;

	public final static int PATH_9_2 = 181;

	public final static int PATH_9_3 = 182;

	public final static int PATH_9_4 = 183;

	public final static int PATH_9_5 = 184;

	public final static int PATH_9_6 = 185;

	public final static int PATH_9_7 = 186;

	public final static int PATH_9_8 = 187;

	public final static int PATH_9_9 = 188;

	public final static int PATH_9_10 = 189;

	public final static int PATH_9_11 = 190;

	/**
	 * The suffix jumps from 11 to 21 while the code goes from 190 to 191. The same happens at
	 * PATH_9_31 = 200, which follows PATH_9_29 = 199.
	 */
	public final static int PATH_9_21 = 191;

	public final static int PATH_9_22 = 192;

	public final static int PATH_9_23 = 193;

	public final static int PATH_9_24 = 194;

	public final static int PATH_9_25 = 195;

	public final static int PATH_9_26 = 196;

	public final static int PATH_9_27 = 197;

	public final static int PATH_9_28 = 198;

	public final static int PATH_9_29 = 199;

	public final static int PATH_9_31 = 200;

	public final static int PATH_9_32 = 201;

	public final static int PATH_9_33 = 202;

	public final static int PATH_9_34 = 203;

	public final static int PATH_9_35 = 204;

	public final static int PATH_9_36 = 205;

	public final static int PATH_9_37 = 206;

	public final static int PATH_9_38 = 207;

	/**
	 * PATH_9_39 = 208 is the highest code and the last entry in VALUES. Any new constant must be
	 * given the next number and also be added to the end of that array, or the rule that index
	 * equals code minus one no longer holds.
	 */
	public final static int PATH_9_39 = 208;

	// All shape types in declaration order
	private final static int[] VALUES = new int[]{NONE, HEART, CIRCLE, RECT,
			HEXAGON_SHAPE_2, HEXAGON_SHAPE_7, PATH_RECT, PATH_2_1,
			PATH_2_2, PATH_2_3, PATH_2_4, PATH_2_5, PATH_2_6,
			PATH_2_7, PATH_2_8, PATH_2_9, PATH_2_10, PATH_2_11,
			PATH_2_12, PATH_3_1, PATH_3_2, PATH_3_3, PATH_3_4,
			PATH_3_5, PATH_3_6, PATH_3_7, PATH_3_8, PATH_3_9,
			PATH_3_10, PATH_3_11, PATH_3_12, PATH_3_13, PATH_3_14,
			PATH_3_15, PATH_3_16, PATH_3_17, PATH_3_18, PATH_3_19,
			PATH_3_20, PATH_3_21, PATH_3_22, PATH_3_23, PATH_3_24,
			PATH_3_25, PATH_3_26, PATH_3_27, PATH_3_28, PATH_3_29,
			PATH_3_30, PATH_3_31, PATH_3_32, PATH_3_33, PATH_3_34,
			PATH_3_35, PATH_3_36, PATH_3_37, PATH_3_38, PATH_3_39,
			PATH_3_40, PATH_3_41, PATH_3_42, PATH_3_43, PATH_3_44,
			PATH_3_45, PATH_3_46, PATH_3_47, PATH_3_48, PATH_3_49,
			PATH_3_50, PATH_3_51, PATH_3_52, PATH_3_53, PATH_3_54,
			PATH_3_55, PATH_3_56, PATH_3_57, PATH_3_58, PATH_3_59,
			PATH_3_60, PATH_3_61, PATH_3_62, PATH_3_63, PATH_4_1,
			PATH_4_2, PATH_4_3, PATH_4_4, PATH_4_5, PATH_4_6,
			PATH_4_7, PATH_4_8, PATH_4_9, PATH_4_10, PATH_4_11,
			PATH_4_12, PATH_4_13, PATH_4_14, PATH_4_15, PATH_4_16,
			PATH_4_17, PATH_4_18, PATH_4_19, PATH_4_20, PATH_4_21,
			PATH_4_22, PATH_4_23, PATH_4_24, PATH_4_25, PATH_4_26,
			PATH_4_27, PATH_4_28, PATH_4_29, PATH_4_30, PATH_4_31,
			PATH_4_32, PATH_4_33, PATH_4_34, PATH_4_35, PATH_4_36,
			PATH_4_37, PATH_4_38, PATH_4_39, PATH_4_40, PATH_5_1,
			PATH_5_2, PATH_5_3, PATH_5_4, PATH_5_5, PATH_5_6,
			PATH_5_7, PATH_5_8, PATH_5_9, PATH_5_10, PATH_5_11,
			PATH_5_12, PATH_5_13, PATH_5_14, PATH_5_15, PATH_5_16,
			PATH_5_17, PATH_5_18, PATH_5_19, PATH_5_20, PATH_5_21,
			PATH_5_22, PATH_5_23, PATH_5_55, PATH_5_66, PATH_6_1,
			PATH_6_2, PATH_6_3, PATH_6_4, PATH_6_5, PATH_6_6,
			PATH_6_7, PATH_6_8, PATH_6_9, PATH_6_10, PATH_6_11,
			PATH_6_12, PATH_6_13, PATH_6_14, PATH_6_15, PATH_6_16,
			PATH_6_17, PATH_6_18, PATH_6_19, PATH_6_20, PATH_6_21,
			PATH_6_22, PATH_6_23, PATH_6_24, PATH_8_1, PATH_8_2,
			PATH_8_3, PATH_8_4, PATH_8_5, PATH_8_6, PATH_8_7,
			PATH_8_8, PATH_9_1, PATH_9_2, PATH_9_3, PATH_9_4,
			PATH_9_5, PATH_9_6, PATH_9_7, PATH_9_8, PATH_9_9,
			PATH_9_10, PATH_9_11, PATH_9_21, PATH_9_22, PATH_9_23,
			PATH_9_24, PATH_9_25, PATH_9_26, PATH_9_27, PATH_9_28,
			PATH_9_29, PATH_9_31, PATH_9_32, PATH_9_33, PATH_9_34,
			PATH_9_35, PATH_9_36, PATH_9_37, PATH_9_38, PATH_9_39};

	/**
	 * Returns every code in declaration order, from 1 to 208. The array has 208 entries, one for
	 * each constant. Position i holds i + 1, so the result can be scanned in order or indexed with
	 * code - 1 to check that a code is present.
	 */
	public static int[] values()
	{
		// Cloning gives each caller a separate int array. Because the elements are primitive ints,
		// the copy holds the values themselves, so writing into the returned array leaves the
		// static VALUES table unchanged for every other caller.
		return (int[]) VALUES.clone();
	}

}
