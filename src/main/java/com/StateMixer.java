/*
 * Mixes a shared state object in place. The constructor stores a reference to the caller's state,
 * and permute rewrites many of its numbered fields through one long straight-line run of bitwise
 * AND, OR, XOR and complement steps, with no loops, branches or calls. Many fields serve in turn
 * as inputs, scratch slots and results, so a value read at one step is often overwritten a few
 * steps later and then read again with a new meaning. The statement order therefore defines the
 * result: moving, merging or dropping a step changes what later steps read. Repeated permute calls
 * start from whatever the previous call left in the state.
 */
package com;

/**
 * A {@link com.BlockTransform} implementation that mixes the cipher state.
 */
final class StateMixer implements BlockTransform {

    //~ Instance/static variables...................................................................................................

    private CipherState state; // the working state

    //~ Constructors ...............................................................................................................

    /**
     * Creates a new StateMixer instance.
     * 
     * @param state The cipher's working state.
     */
    StateMixer(final CipherState state) {
        // The field holds the same CipherState object the caller passed in, so every permute
        // call changes that object in place and the caller sees the changes. There is no null
        // check here; a null state fails only when permute first reads a field.
        this.state = state;
    }

    //~ Methods ....................................................................................................................

    /**
     * Applies a fixed sequence of bitwise updates to the working state.
     * The byte arrays are neither read nor written.
     * 
     * @param in Input array (not used).
     * @param out Output array (not used).
     */
    @Override
    public final void permute(final byte[] in,
                                final byte[] out) {
        // These steps build a new x67 from x34, x139, x105 and x69. The AND with the complement
        // clears in x67 each bit that is set in x34, so with low bits x67 = 1100 and x34 = 1010
        // the result is 0100.
        state.x67 = state.x67 & (~state.x34);
        state.x67 = state.x139 ^ state.x67;
        state.x67 = state.x105 | state.x67;
        state.x67 = state.x69 ^ state.x67;
        // The new x67 goes into x64 first, and x45 then takes the updated x64. Swapping these two
        // steps would feed x45 the x64 it held on entry.
        state.x64 = state.x67 ^ state.x64;
        state.x45 = state.x64 ^ state.x45;
        state.x114 = state.x2 | state.x114;
        state.x114 = state.x94 ^ state.x114;
        // This OR uses x34 as it was on entry, because x34 is first changed further down, when x73
        // is folded into it.
        state.x114 = state.x114 | state.x34;
        state.x114 = state.x152 ^ state.x114;
        state.x96 = state.x114 ^ state.x96;
        // The AND with x10 keeps only those bits of the new x96 that are also set in x10. x141
        // then toggles bits, and the result is XORed into x43.
        state.x96 = state.x10 & state.x96;
        state.x96 = state.x141 ^ state.x96;
        state.x43 = state.x96 ^ state.x43;
        // x116 is folded into x78, and x78 into x30. Right after this, both x78 and x116 are
        // overwritten, so their values from this point live on only inside x30.
        state.x78 = state.x116 ^ state.x78;
        state.x30 = state.x78 ^ state.x30;
        // From here x78 holds the fresh product x30 & x0, which many following steps read. It is
        // no longer the value that was XORed into x30.
        state.x78 = state.x30 & state.x0;
        state.x116 = state.x62 & (~state.x78);
        // This step and the next give x96 and x141 the same value, x62 & x78. x141 is then
        // replaced by the bits of x54 that lie outside that product, so with x54 = 1111 and a
        // product of 0011 it becomes 1100.
        state.x96 = state.x62 & state.x78;
        state.x141 = state.x62 & state.x78;
        state.x141 = state.x54 & (~state.x141);
        // x114 is overwritten here. Its value from the top of the method lives on only in x43,
        // through the x96 step that carried it there.
        state.x114 = state.x54 & state.x78;
        // x152 = x0 & ~x78 is read by the three steps below that form x62 & ~x152. x152 is then
        // itself replaced by that same expression at the end of this group, so the replacing step
        // has to stay last.
        state.x152 = state.x0 & (~state.x78);
        state.x94 = state.x62 & (~state.x152);
        state.x64 = state.x62 & (~state.x152);
        state.x64 = state.x30 ^ state.x64;
        state.x67 = state.x62 & (~state.x152);
        state.x67 = state.x78 ^ state.x67;
        state.x67 = state.x67 | state.x54;
        state.x152 = state.x62 & (~state.x152);
        // This x69 is x30 OR x160, toggled by x163 and x38. Before x69 is overwritten again, only
        // the x139 chain below reads it.
        state.x69 = state.x30 | state.x160;
        state.x69 = state.x163 ^ state.x69;
        state.x69 = state.x69 ^ state.x38;
        state.x139 = state.x108 & (~state.x30);
        state.x139 = state.x139 & state.x38;
        state.x139 = state.x163 ^ state.x139;
        // x139 has the bits of x6 cleared before x69 is XORed in, so wherever x6 is set the result
        // equals x69 alone.
        state.x139 = state.x139 & (~state.x6);
        state.x139 = state.x69 ^ state.x139;
        state.x69 = state.x160 & (~state.x30);
        state.x69 = state.x59 ^ state.x69;
        state.x69 = state.x69 & state.x38;
        // x97 is reassigned several times in this method: here it is x30 | x0, later x116 ^ x54,
        // and then x30 ^ x0. With x30 = 0110 and x0 = 0011, the OR gives 0111 and the XOR gives
        // 0101, so each read of x97 depends on its position.
        state.x97 = state.x30 | state.x0;
        // (x62 & ~x97) ^ x97 equals x62 | x97, since the result is 1 where x97 is set and copies
        // x62 elsewhere. With x62 = 1001 and x97 = 0111 both forms give 1111. The next step keeps
        // only the bits of x54 outside that OR.
        state.x87 = state.x62 & (~state.x97);
        state.x87 = state.x97 ^ state.x87;
        state.x87 = state.x54 & (~state.x87);
        state.x111 = state.x62 & state.x97;
        state.x111 = state.x30 ^ state.x111;
        // The x114 read here is the x54 & x78 product from above. It is combined with x111 and
        // then widened by the bits of x38.
        state.x114 = state.x111 ^ state.x114;
        state.x114 = state.x38 | state.x114;
        state.x111 = state.x54 & state.x111;
        state.x162 = state.x97 | state.x54;
        state.x116 = state.x97 ^ state.x116;
        state.x97 = state.x116 ^ state.x54;
        // x18 = x30 & ~x0 holds the bits of x30 that are not in x0. Several following groups
        // combine it with x62 and x54, and further down it is narrowed to x62 & x18 and then
        // toggled by x97.
        state.x18 = state.x30 & (~state.x0);
        state.x152 = state.x18 ^ state.x152;
        state.x152 = state.x152 & (~state.x54);
        state.x152 = state.x153 ^ state.x152;
        state.x130 = state.x18 ^ state.x62;
        state.x111 = state.x130 ^ state.x111;
        state.x130 = state.x18 & (~state.x54);
        state.x130 = state.x116 ^ state.x130;
        state.x130 = state.x38 | state.x130;
        state.x96 = state.x18 ^ state.x96;
        state.x116 = state.x62 & state.x18;
        state.x116 = state.x78 ^ state.x116;
        state.x116 = state.x54 & (~state.x116);
        state.x116 = state.x96 ^ state.x116;
        // The x38 bits are cleared before the XOR with x97, so x116 equals x97 wherever x38 is
        // set.
        state.x116 = state.x116 & (~state.x38);
        state.x116 = state.x97 ^ state.x116;
        state.x18 = state.x62 & state.x18;
        // From here x97 is x30 ^ x0, for example 0101 for x30 = 0110 and x0 = 0011. This replaces
        // the x116 ^ x54 value that the x116 chain has just consumed.
        state.x97 = state.x30 ^ state.x0;
        state.x18 = state.x97 ^ state.x18;
        state.x67 = state.x18 ^ state.x67;
        state.x67 = state.x67 & (~state.x38);
        state.x96 = state.x62 & state.x97;
        state.x96 = state.x78 ^ state.x96;
        state.x99 = state.x62 & (~state.x97);
        state.x99 = state.x78 ^ state.x99;
        state.x78 = state.x60 & (~state.x30);
        // (x60 & ~x30) ^ x60 equals x60 & x30, because the XOR removes from x60 exactly the bits
        // outside x30. With x60 = 1110 and x30 = 0110 this gives 0110.
        state.x78 = state.x60 ^ state.x78;
        state.x78 = state.x78 & state.x38;
        // These three steps form a per-bit choice. Let t be the value from the step above:
        // computing x30 ^ t, clearing the x6 bits and XORing x30 back yields x30 where x6 is set
        // and t elsewhere.
        state.x78 = state.x30 ^ state.x78;
        state.x78 = state.x78 & (~state.x6);
        state.x78 = state.x30 ^ state.x78;
        // The final x78 keeps only the bits of x14 that are clear in that choice.
        state.x78 = state.x14 & (~state.x78);
        // x147 = x0 & ~x30 is the mirror of x18 above, and x144 starts as its overlap with x62.
        state.x147 = state.x0 & (~state.x30);
        state.x144 = state.x62 & state.x147;
        state.x66 = state.x54 & (~state.x144);
        state.x66 = state.x64 ^ state.x66;
        state.x66 = state.x38 | state.x66;
        state.x66 = state.x111 ^ state.x66;
        state.x144 = state.x54 & state.x144;
        state.x144 = state.x99 ^ state.x144;
        state.x99 = state.x62 & state.x147;
        state.x99 = state.x97 ^ state.x99;
        state.x141 = state.x99 ^ state.x141;
        state.x141 = state.x38 | state.x141;
        // x62 & x147 is formed again because x99 was overwritten after the first copy. XORing x147
        // with it gives x147 & ~x62; with x147 = 1010 and x62 = 0011 that is 1000.
        state.x99 = state.x62 & state.x147;
        state.x99 = state.x147 ^ state.x99;
        state.x99 = state.x54 & state.x99;
        state.x99 = state.x18 ^ state.x99;
        state.x130 = state.x99 ^ state.x130;
        state.x130 = state.x46 & state.x130;
        state.x130 = state.x66 ^ state.x130;
        // The value assembled in x130 is folded into x121 here. The steps that follow read the
        // updated x121: they set its bits in x161 and clear them from x76.
        state.x121 = state.x130 ^ state.x121;
        state.x161 = state.x121 | state.x161;
        state.x76 = state.x76 & (~state.x121);
        // x157 is read here before it is reassigned further down from x27 and x75.
        state.x130 = state.x121 | state.x157;
        state.x66 = state.x54 & state.x147;
        state.x66 = state.x153 ^ state.x66;
        state.x66 = state.x66 & (~state.x38);
        state.x66 = state.x144 ^ state.x66;
        state.x66 = state.x46 & (~state.x66);
        state.x66 = state.x116 ^ state.x66;
        // x9 takes the x66 result, and the block after it forms many combinations of the new x9
        // with x134, x115 and x89.
        state.x9 = state.x66 ^ state.x9;
        state.x66 = state.x9 & state.x134;
        // x116 and x144 start from the same value, x66 & ~x115, but are later changed along
        // different paths.
        state.x116 = state.x66 & (~state.x115);
        state.x144 = state.x66 & (~state.x115);
        state.x137 = state.x66 ^ state.x137;
        state.x66 = state.x9 & (~state.x134);
        state.x153 = state.x66 & (~state.x115);
        // (x66 & ~x115) ^ x66 equals x66 & x115. With x66 = 1100 and x115 = 1010 both forms give
        // 1000.
        state.x153 = state.x66 ^ state.x153;
        state.x99 = state.x66 ^ state.x115;
        state.x18 = state.x89 & (~state.x99);
        state.x97 = state.x89 & state.x99;
        state.x97 = state.x137 ^ state.x97;
        state.x66 = state.x66 & state.x89;
        state.x66 = state.x153 ^ state.x66;
        state.x153 = state.x134 ^ state.x9;
        state.x137 = state.x153 & (~state.x89);
        state.x151 = state.x153 ^ state.x151;
        state.x111 = state.x89 & state.x151;
        state.x64 = state.x89 & (~state.x151);
        state.x64 = state.x9 ^ state.x64;
        state.x74 = state.x134 | state.x9;
        // x74 is x134 | x9, so x74 & ~x9 reduces to x134 & ~x9. With x134 = 0110 and x9 = 0011
        // both give 0100.
        state.x124 = state.x74 & (~state.x9);
        state.x143 = state.x89 | state.x124;
        state.x143 = state.x99 ^ state.x143;
        // x164 is updated in place by XOR. It is then combined with x89 and x9 into x124, and
        // after that narrowed itself by x89.
        state.x164 = state.x124 ^ state.x164;
        state.x124 = state.x164 & state.x89;
        state.x124 = state.x9 ^ state.x124;
        state.x164 = state.x164 & state.x89;
        state.x116 = state.x74 ^ state.x116;
        state.x164 = state.x116 ^ state.x164;
        state.x86 = state.x74 ^ state.x86;
        state.x86 = state.x86 & (~state.x89);
        state.x116 = state.x9 & (~state.x115);
        state.x116 = state.x134 ^ state.x116;
        state.x116 = state.x116 & (~state.x89);
        state.x116 = state.x151 ^ state.x116;
        // x151 gets x134 & ~x9, the same value the x74 & ~x9 step gave x124 earlier.
        state.x151 = state.x134 & (~state.x9);
        state.x144 = state.x151 ^ state.x144;
        state.x18 = state.x144 ^ state.x18;
        state.x144 = state.x151 & (~state.x115);
        state.x144 = state.x74 ^ state.x144;
        state.x111 = state.x144 ^ state.x111;
        state.x137 = state.x144 ^ state.x137;
        state.x151 = state.x151 & (~state.x115);
        state.x151 = state.x9 ^ state.x151;
        state.x158 = state.x151 ^ state.x158;
        state.x151 = state.x9 ^ state.x115;
        state.x151 = state.x89 | state.x151;
        state.x151 = state.x153 ^ state.x151;
        state.x94 = state.x147 ^ state.x94;
        state.x94 = state.x54 & state.x94;
        state.x94 = state.x96 ^ state.x94;
        state.x67 = state.x94 ^ state.x67;
        // These steps form a per-bit choice. Starting from x126 ^ x30, clearing the x38 bits and
        // XORing x126 back yields x126 where x38 is set and x30 elsewhere. The OR with x6 then
        // sets all the x6 bits.
        state.x94 = state.x126 ^ state.x30;
        state.x94 = state.x94 & (~state.x38);
        state.x94 = state.x126 ^ state.x94;
        state.x94 = state.x6 | state.x94;
        state.x126 = state.x60 & (~state.x30);
        state.x65 = state.x126 ^ state.x65;
        state.x65 = state.x6 | state.x65;
        state.x96 = state.x126 & state.x38;
        state.x96 = state.x163 ^ state.x96;
        state.x96 = state.x6 | state.x96;
        state.x96 = state.x126 ^ state.x96;
        state.x96 = state.x14 & state.x96;
        state.x96 = state.x139 ^ state.x96;
        // x96 takes x33 by XOR. The following block derives many values from this new x96 together
        // with x41, x57 and x3, and x164 and x158 are narrowed or widened by it.
        state.x96 = state.x96 ^ state.x33;
        state.x164 = state.x164 & (~state.x96);
        state.x164 = state.x137 ^ state.x164;
        // x137 is used twice in a row. x139 reads x57 & x137 before x137 itself becomes x137 ^
        // x57, and that result is then XORed into x13.
        state.x137 = state.x96 & (~state.x41);
        state.x139 = state.x57 & state.x137;
        state.x137 = state.x137 ^ state.x57;
        state.x13 = state.x137 ^ state.x13;
        state.x158 = state.x158 | state.x96;
        // x137 is reassigned to x41 | x96, so the steps below that read x137 see the OR, not the
        // earlier x96 & ~x41.
        state.x137 = state.x41 | state.x96;
        state.x126 = state.x57 & (~state.x137);
        state.x126 = state.x96 ^ state.x126;
        state.x126 = state.x126 & state.x3;
        state.x163 = state.x57 & state.x137;
        state.x147 = state.x57 & (~state.x137);
        state.x153 = state.x3 & (~state.x147);
        state.x153 = state.x128 ^ state.x153;
        // x128 is read into x153 on the step above and is then overwritten with x137 & ~x96.
        // Because x137 is x41 | x96, this equals x41 & ~x96.
        state.x128 = state.x137 & (~state.x96);
        state.x144 = state.x137 ^ state.x57;
        state.x74 = state.x3 | state.x144;
        state.x131 = state.x137 ^ state.x131;
        state.x126 = state.x131 ^ state.x126;
        // x131 is used just above and is then reassigned to x96 & x41, so x96 & ~x131 below equals
        // x96 & ~x41.
        state.x131 = state.x96 & state.x41;
        state.x99 = state.x3 | state.x131;
        state.x100 = state.x131 ^ state.x57;
        state.x100 = state.x100 ^ state.x3;
        state.x138 = state.x96 & (~state.x131);
        state.x139 = state.x138 ^ state.x139;
        state.x72 = state.x138 ^ state.x72;
        state.x72 = state.x3 | state.x72;
        state.x72 = state.x57 ^ state.x72;
        state.x150 = state.x138 ^ state.x150;
        state.x138 = state.x3 & (~state.x150);
        // x106 = x41 ^ x96 feeds several groups. The product x57 & x106 is computed twice because
        // x155 and x150 each consume their own copy.
        state.x106 = state.x41 ^ state.x96;
        state.x163 = state.x106 ^ state.x163;
        state.x163 = state.x3 | state.x163;
        state.x155 = state.x57 & state.x106;
        state.x155 = state.x131 ^ state.x155;
        state.x155 = state.x155 & (~state.x3);
        state.x155 = state.x150 ^ state.x155;
        state.x150 = state.x57 & state.x106;
        state.x150 = state.x128 ^ state.x150;
        state.x150 = state.x3 & (~state.x150);
        state.x106 = state.x57 & (~state.x106);
        state.x106 = state.x137 ^ state.x106;
        state.x106 = state.x3 | state.x106;
        state.x106 = state.x147 ^ state.x106;
        // x79 gets the new x96 by XOR, and both x163 and x127 then take the updated x79.
        state.x79 = state.x96 ^ state.x79;
        state.x163 = state.x79 ^ state.x163;
        state.x127 = state.x79 ^ state.x127;
        state.x124 = state.x96 | state.x124;
        state.x124 = state.x66 ^ state.x124;
        state.x66 = state.x3 & (~state.x96);
        state.x66 = state.x139 ^ state.x66;
        state.x18 = state.x18 & (~state.x96);
        state.x18 = state.x97 ^ state.x18;
        state.x64 = state.x64 & (~state.x96);
        state.x64 = state.x151 ^ state.x64;
        // x57 & ~x96 XORed with x96 equals x57 | x96. With x57 = 1001 and x96 = 0011, 1000 ^ 0011
        // gives 1011.
        state.x151 = state.x57 & (~state.x96);
        state.x151 = state.x96 ^ state.x151;
        state.x150 = state.x151 ^ state.x150;
        state.x151 = state.x3 | state.x151;
        state.x111 = state.x111 & (~state.x96);
        state.x111 = state.x116 ^ state.x111;
        state.x86 = state.x96 | state.x86;
        state.x86 = state.x143 ^ state.x86;
        state.x143 = state.x75 & (~state.x30);
        state.x143 = state.x59 ^ state.x143;
        state.x59 = state.x143 & state.x38;
        state.x71 = state.x143 ^ state.x71;
        state.x143 = state.x108 & (~state.x30);
        state.x143 = state.x160 ^ state.x143;
        state.x59 = state.x143 ^ state.x59;
        state.x59 = state.x6 | state.x59;
        state.x75 = state.x75 & (~state.x30);
        state.x75 = state.x108 ^ state.x75;
        state.x75 = state.x75 & state.x38;
        // x160 is reassigned to x30 ^ x62. Its previous value was read in the x69 chains near the
        // top and in x143.
        state.x160 = state.x30 ^ state.x62;
        state.x162 = state.x160 ^ state.x162;
        state.x141 = state.x162 ^ state.x141;
        state.x87 = state.x160 ^ state.x87;
        state.x114 = state.x87 ^ state.x114;
        state.x114 = state.x46 & (~state.x114);
        state.x114 = state.x67 ^ state.x114;
        // x11 takes x114 by XOR. Later, the x160 chain clears the bits that are set in this new
        // x11.
        state.x11 = state.x114 ^ state.x11;
        // x30 | x60 is computed three times in this area, each time into a slot that is then
        // changed separately.
        state.x114 = state.x30 | state.x60;
        state.x114 = state.x92 ^ state.x114;
        state.x69 = state.x114 ^ state.x69;
        state.x75 = state.x114 ^ state.x75;
        state.x59 = state.x75 ^ state.x59;
        state.x75 = state.x30 | state.x60;
        state.x75 = state.x22 ^ state.x75;
        state.x75 = state.x75 & (~state.x38);
        state.x75 = state.x6 | state.x75;
        state.x75 = state.x69 ^ state.x75;
        state.x75 = state.x14 & (~state.x75);
        state.x69 = state.x30 | state.x108;
        state.x69 = state.x38 & state.x69;
        state.x69 = state.x143 ^ state.x69;
        state.x94 = state.x69 ^ state.x94;
        state.x78 = state.x94 ^ state.x78;
        // x29 takes the x78 result by XOR. x78 is then reassigned to x45 ^ x29, which uses x45 as
        // updated at the top of this method together with the new x29.
        state.x29 = state.x78 ^ state.x29;
        state.x78 = state.x45 ^ state.x29;
        // The next steps follow a pattern. With v as the resulting x95, x73 gets v & ~x121 and x95
        // gets x121 & ~v, so the step that reads v into x73 must come before x95 is overwritten.
        // x145 and x85 below follow the same pattern.
        state.x95 = state.x29 | state.x95;
        state.x95 = state.x73 ^ state.x95;
        state.x73 = state.x95 & (~state.x121);
        state.x95 = state.x121 & (~state.x95);
        state.x113 = state.x113 & (~state.x29);
        state.x113 = state.x110 ^ state.x113;
        state.x73 = state.x113 ^ state.x73;
        // x34 is changed here. Reads of x34 above this step used the value it had on entry, and
        // those below use the new value.
        state.x34 = state.x73 ^ state.x34;
        state.x95 = state.x113 ^ state.x95;
        state.x149 = state.x95 ^ state.x149;
        state.x145 = state.x145 & (~state.x29);
        state.x145 = state.x85 ^ state.x145;
        state.x85 = state.x145 & (~state.x121);
        state.x145 = state.x121 & (~state.x145);
        state.x95 = state.x45 & (~state.x29);
        state.x113 = state.x95 & (~state.x37);
        state.x73 = state.x95 & (~state.x37);
        // x110 = x45 & x29, which makes x94 = x29 & ~x110 the bits of x29 outside x45. With x29 =
        // 1100 and x45 = 1010, x110 is 1000 and x94 is 0100.
        state.x110 = state.x45 & state.x29;
        state.x94 = state.x29 & (~state.x110);
        state.x69 = state.x37 | state.x94;
        // (x29 | x45) & ~x29 reduces to x45 & ~x29. The mirror value, x29 & ~x45, follows a few
        // steps later in x145.
        state.x143 = state.x29 | state.x45;
        state.x143 = state.x143 & (~state.x29);
        state.x107 = state.x29 | state.x107;
        state.x107 = state.x120 ^ state.x107;
        state.x85 = state.x107 ^ state.x85;
        // x62 takes x85 by XOR. The groups above used the x62 values from before this step.
        state.x62 = state.x85 ^ state.x62;
        state.x145 = state.x107 ^ state.x145;
        state.x52 = state.x145 ^ state.x52;
        state.x145 = state.x29 & (~state.x45);
        state.x122 = state.x30 ^ state.x122;
        state.x68 = state.x122 ^ state.x68;
        state.x68 = state.x68 & (~state.x38);
        state.x68 = state.x152 ^ state.x68;
        state.x68 = state.x46 & state.x68;
        state.x68 = state.x141 ^ state.x68;
        state.x61 = state.x68 ^ state.x61;
        // A large block follows that combines x61 with x15, x23, x31, x7 and x39. Products such as
        // x15 & x61 and x15 & ~x61 are computed again and again into different slots, and each
        // slot is then changed along its own path.
        state.x68 = state.x31 | state.x61;
        state.x141 = state.x15 & (~state.x61);
        state.x152 = state.x15 & (~state.x61);
        state.x122 = state.x15 & state.x61;
        state.x122 = state.x31 & (~state.x122);
        state.x133 = state.x61 ^ state.x133;
        // x107 = x61 & ~x23, so x120 = x61 & ~x107 below equals x61 & x23. x67 receives that same
        // value a few steps later.
        state.x107 = state.x61 & (~state.x23);
        state.x85 = state.x15 & state.x107;
        state.x120 = state.x61 & (~state.x107);
        state.x114 = state.x31 & (~state.x120);
        // (x15 & ~x107) ^ x107 equals x15 | x107.
        state.x92 = state.x15 & (~state.x107);
        state.x92 = state.x107 ^ state.x92;
        state.x67 = state.x61 & state.x23;
        state.x87 = state.x67 ^ state.x15;
        state.x68 = state.x87 ^ state.x68;
        state.x87 = state.x87 & state.x31;
        state.x160 = state.x15 & state.x61;
        state.x162 = state.x15 & (~state.x61);
        state.x162 = state.x162 & state.x31;
        state.x162 = state.x140 ^ state.x162;
        state.x162 = state.x7 & (~state.x162);
        state.x140 = state.x15 & (~state.x61);
        state.x140 = state.x107 ^ state.x140;
        state.x107 = state.x15 & state.x61;
        state.x107 = state.x67 ^ state.x107;
        state.x116 = state.x107 & state.x31;
        // (x107 & ~x31) ^ x107 equals x107 & x31, the value x116 was given on the step above. The
        // AND with x7 and the OR with x39 follow.
        state.x97 = state.x107 & (~state.x31);
        state.x97 = state.x107 ^ state.x97;
        state.x97 = state.x7 & state.x97;
        state.x97 = state.x39 | state.x97;
        state.x107 = state.x15 & state.x61;
        state.x139 = state.x15 & (~state.x61);
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x139 & state.x31;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = state.x7 & state.x139;
        state.x133 = state.x23 ^ state.x61;
        state.x107 = state.x133 ^ state.x107;
        state.x107 = state.x107 & (~state.x31);
        state.x107 = state.x140 ^ state.x107;
        state.x67 = state.x15 & (~state.x133);
        state.x67 = state.x67 & state.x31;
        state.x141 = state.x133 ^ state.x141;
        state.x116 = state.x141 ^ state.x116;
        state.x116 = state.x7 & state.x116;
        state.x116 = state.x68 ^ state.x116;
        state.x87 = state.x133 ^ state.x87;
        state.x136 = state.x87 ^ state.x136;
        // x110 is the x45 & x29 product from above, so x87 gets the bits of x61 that lie outside
        // it.
        state.x87 = state.x61 & (~state.x110);
        state.x133 = state.x23 & (~state.x61);
        state.x68 = state.x31 & (~state.x133);
        state.x68 = state.x140 ^ state.x68;
        state.x68 = state.x7 & state.x68;
        state.x152 = state.x133 ^ state.x152;
        state.x140 = state.x31 & (~state.x152);
        state.x140 = state.x120 ^ state.x140;
        state.x68 = state.x140 ^ state.x68;
        state.x68 = state.x68 & (~state.x39);
        state.x68 = state.x116 ^ state.x68;
        // x50 takes the x68 result by XOR. Later, x50 masks several products of x4 and x26.
        state.x50 = state.x68 ^ state.x50;
        state.x152 = state.x31 & (~state.x152);
        state.x152 = state.x92 ^ state.x152;
        state.x162 = state.x152 ^ state.x162;
        state.x152 = state.x133 | state.x61;
        state.x160 = state.x152 ^ state.x160;
        state.x122 = state.x160 ^ state.x122;
        state.x122 = state.x7 & state.x122;
        state.x122 = state.x114 ^ state.x122;
        state.x122 = state.x122 | state.x39;
        state.x122 = state.x136 ^ state.x122;
        state.x122 = state.x122 ^ state.x28;
        state.x85 = state.x152 ^ state.x85;
        state.x67 = state.x85 ^ state.x67;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x139 & (~state.x39);
        state.x139 = state.x162 ^ state.x139;
        // x54 takes x139 by XOR. The x54 reads in the first part of this method saw its entry
        // value, while the x0 block further on reads this new one.
        state.x54 = state.x139 ^ state.x54;
        state.x139 = state.x15 & state.x133;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = state.x7 & (~state.x139);
        state.x139 = state.x107 ^ state.x139;
        state.x97 = state.x139 ^ state.x97;
        // x32 takes x97 by XOR, and the x16 and x0 blocks further on read the new x32.
        state.x32 = state.x97 ^ state.x32;
        state.x108 = state.x108 & (~state.x30);
        state.x108 = state.x60 ^ state.x108;
        state.x108 = state.x108 & state.x38;
        state.x108 = state.x6 | state.x108;
        state.x108 = state.x71 ^ state.x108;
        state.x75 = state.x108 ^ state.x75;
        state.x55 = state.x75 ^ state.x55;
        // The new x55 clears its bits from x48, and x91 becomes the bits of x55 outside the old
        // x91. x55 later masks many of the x63 products.
        state.x48 = state.x48 & (~state.x55);
        state.x91 = state.x55 & (~state.x91);
        state.x75 = state.x30 | state.x60;
        state.x75 = state.x38 & (~state.x75);
        state.x65 = state.x75 ^ state.x65;
        state.x65 = state.x14 & state.x65;
        state.x65 = state.x59 ^ state.x65;
        // x51 takes x65 by XOR, and its new value is XORed at once into x142. The block that
        // follows combines x51 with x5, x27 and x121.
        state.x51 = state.x65 ^ state.x51;
        state.x142 = state.x51 ^ state.x142;
        state.x65 = state.x5 | state.x51;
        state.x59 = state.x27 | state.x65;
        state.x59 = state.x121 | state.x59;
        state.x65 = state.x27 | state.x65;
        state.x75 = state.x51 & (~state.x5);
        state.x108 = state.x75 & (~state.x27);
        state.x71 = state.x75 & (~state.x121);
        state.x97 = state.x75 ^ state.x27;
        state.x97 = state.x97 ^ state.x121;
        state.x139 = state.x51 & (~state.x75);
        state.x107 = state.x121 | state.x139;
        state.x107 = state.x51 ^ state.x107;
        state.x133 = state.x139 ^ state.x27;
        state.x133 = state.x133 & (~state.x121);
        state.x133 = state.x157 ^ state.x133;
        state.x65 = state.x139 ^ state.x65;
        state.x65 = state.x65 & (~state.x121);
        state.x65 = state.x51 ^ state.x65;
        // This x75 & ~x27 is taken while x75 is still x51 & ~x5. The same expression later in this
        // block gives a different value, because x75 is reassigned to x5 & ~x51 in between.
        state.x139 = state.x75 & (~state.x27);
        state.x157 = state.x27 | state.x75;
        state.x76 = state.x157 ^ state.x76;
        state.x157 = state.x51 & (~state.x27);
        state.x162 = state.x51 & state.x5;
        state.x67 = state.x5 ^ state.x51;
        state.x85 = state.x67 & (~state.x27);
        state.x85 = state.x162 ^ state.x85;
        state.x161 = state.x85 ^ state.x161;
        state.x85 = state.x67 & (~state.x27);
        state.x85 = state.x75 ^ state.x85;
        state.x157 = state.x67 ^ state.x157;
        state.x157 = state.x121 | state.x157;
        state.x75 = state.x5 & (~state.x51);
        state.x162 = state.x27 | state.x75;
        state.x162 = state.x67 ^ state.x162;
        state.x157 = state.x162 ^ state.x157;
        state.x162 = state.x27 | state.x75;
        state.x162 = state.x5 ^ state.x162;
        state.x152 = state.x121 | state.x162;
        state.x71 = state.x162 ^ state.x71;
        state.x162 = state.x75 | state.x51;
        // x162 & ~x27 is computed three times while x162 stays unchanged. Each copy is combined
        // with a different value before the next copy is made.
        state.x136 = state.x162 & (~state.x27);
        state.x130 = state.x136 ^ state.x130;
        state.x59 = state.x136 ^ state.x59;
        state.x136 = state.x162 & (~state.x27);
        state.x136 = state.x51 ^ state.x136;
        state.x152 = state.x136 ^ state.x152;
        state.x136 = state.x162 & (~state.x27);
        state.x136 = state.x67 ^ state.x136;
        state.x136 = state.x121 | state.x136;
        state.x139 = state.x162 ^ state.x139;
        state.x136 = state.x139 ^ state.x136;
        state.x139 = state.x75 & (~state.x27);
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x121 | state.x139;
        state.x139 = state.x142 ^ state.x139;
        state.x108 = state.x75 ^ state.x108;
        state.x108 = state.x108 ^ state.x121;
        // The next steps read x17, x1, x25 and x33 in the forms they had on entry, before this
        // block overwrites them. Together they form a chain of AND-NOT steps whose result is XORed
        // into x80.
        state.x1 = state.x17 & (~state.x1);
        state.x25 = state.x1 & (~state.x25);
        state.x25 = state.x33 & (~state.x25);
        state.x80 = state.x25 ^ state.x80;
        state.x80 = state.x80 | state.x63;
        state.x80 = state.x103 ^ state.x80;
        // x12 takes the x80 result by XOR. The block below forms its combinations with x101, x36,
        // x4, x112, x146 and x20.
        state.x12 = state.x80 ^ state.x12;
        state.x80 = state.x12 & (~state.x101);
        state.x80 = state.x80 & (~state.x36);
        state.x103 = state.x12 & state.x4;
        state.x103 = state.x20 ^ state.x103;
        state.x25 = state.x4 ^ state.x12;
        state.x33 = state.x12 & (~state.x112);
        // (x12 & ~x112) ^ x112 equals x12 | x112, and x36 then sets more bits.
        state.x33 = state.x112 ^ state.x33;
        state.x33 = state.x33 | state.x36;
        state.x1 = state.x12 & state.x4;
        state.x1 = state.x70 ^ state.x1;
        state.x70 = state.x12 & (~state.x146);
        state.x70 = state.x112 ^ state.x70;
        state.x17 = state.x70 | state.x36;
        state.x17 = state.x25 ^ state.x17;
        state.x70 = state.x70 | state.x36;
        state.x70 = state.x1 ^ state.x70;
        // The OR sets every bit of x28 in x70 before x104 is folded in.
        state.x70 = state.x28 | state.x70;
        state.x1 = state.x12 & (~state.x20);
        state.x1 = state.x98 ^ state.x1;
        state.x33 = state.x1 ^ state.x33;
        state.x104 = state.x12 & state.x104;
        state.x104 = state.x36 | state.x104;
        state.x1 = state.x12 & (~state.x4);
        state.x1 = state.x146 ^ state.x1;
        state.x104 = state.x1 ^ state.x104;
        state.x70 = state.x104 ^ state.x70;
        state.x129 = state.x12 & (~state.x129);
        state.x129 = state.x101 ^ state.x129;
        state.x80 = state.x129 ^ state.x80;
        state.x129 = state.x12 & (~state.x146);
        state.x129 = state.x129 & (~state.x36);
        state.x129 = state.x103 ^ state.x129;
        state.x129 = state.x129 & (~state.x28);
        state.x129 = state.x17 ^ state.x129;
        // Until now x146 was read only in its entry form, in the x12 & ~x146 products. It is now
        // replaced by x12 & x146 and toggled by x112.
        state.x146 = state.x12 & state.x146;
        state.x146 = state.x112 ^ state.x146;
        state.x77 = state.x146 ^ state.x77;
        state.x77 = state.x28 | state.x77;
        state.x77 = state.x33 ^ state.x77;
        state.x33 = state.x58 & (~state.x77);
        state.x33 = state.x70 ^ state.x33;
        // x63 takes x33 by XOR. The large block that follows combines the new x63 with x31, x39,
        // x55 and x47.
        state.x63 = state.x33 ^ state.x63;
        // x33 is reused as a scratch slot for x31 & ~x63, so it no longer holds the value that was
        // just XORed into x63.
        state.x33 = state.x31 & (~state.x63);
        state.x112 = state.x39 & (~state.x33);
        state.x17 = state.x33 ^ state.x39;
        state.x17 = state.x17 & (~state.x55);
        state.x103 = state.x39 & state.x33;
        state.x103 = state.x103 & (~state.x55);
        state.x103 = state.x33 ^ state.x103;
        // x33 is x31 & ~x63, so x31 & ~x33 reduces to x31 & x63.
        state.x101 = state.x31 & (~state.x33);
        state.x104 = state.x39 & (~state.x101);
        state.x104 = state.x101 ^ state.x104;
        state.x101 = state.x39 & (~state.x101);
        state.x101 = state.x55 | state.x101;
        state.x1 = state.x39 & (~state.x33);
        state.x98 = state.x63 ^ state.x31;
        state.x25 = state.x39 & state.x98;
        state.x25 = state.x33 ^ state.x25;
        state.x142 = state.x39 & state.x98;
        state.x67 = state.x98 ^ state.x39;
        state.x67 = state.x67 & (~state.x55);
        state.x112 = state.x98 ^ state.x112;
        state.x101 = state.x112 ^ state.x101;
        // Four steps above read x98 before it is replaced here with x39 & ~x98.
        state.x98 = state.x39 & (~state.x98);
        state.x98 = state.x33 ^ state.x98;
        state.x48 = state.x98 ^ state.x48;
        state.x48 = state.x47 & (~state.x48);
        state.x98 = state.x63 & state.x31;
        state.x98 = state.x39 & state.x98;
        state.x98 = state.x31 ^ state.x98;
        state.x98 = state.x55 | state.x98;
        state.x33 = state.x39 & (~state.x63);
        state.x98 = state.x33 ^ state.x98;
        // x124 was last set in the x96 block. Here it is narrowed by x63 and combined with x64
        // before going into x12, which makes this the second change to x12 in this method.
        state.x124 = state.x63 & (~state.x124);
        state.x124 = state.x64 ^ state.x124;
        state.x12 = state.x124 ^ state.x12;
        state.x164 = state.x164 & (~state.x63);
        state.x164 = state.x86 ^ state.x164;
        // x30 is changed here. Reads of x30 above saw the value it had after the x78 XOR at the
        // top, while the groups below that pair x30 with x60 read this new value.
        state.x30 = state.x164 ^ state.x30;
        state.x164 = state.x63 | state.x31;
        state.x118 = state.x164 ^ state.x118;
        state.x124 = state.x55 & (~state.x118);
        state.x124 = state.x104 ^ state.x124;
        state.x124 = state.x47 & (~state.x124);
        state.x118 = state.x55 | state.x118;
        state.x64 = state.x55 & (~state.x164);
        state.x64 = state.x112 ^ state.x64;
        state.x64 = state.x47 & state.x64;
        state.x112 = state.x39 & state.x63;
        state.x111 = state.x63 & (~state.x111);
        state.x111 = state.x86 ^ state.x111;
        // x26 takes x111 by XOR. The steps after it form the products of x26 with x34 and x50.
        state.x26 = state.x111 ^ state.x26;
        state.x111 = state.x50 & state.x26;
        state.x86 = state.x34 ^ state.x26;
        state.x33 = state.x34 & state.x26;
        state.x162 = state.x34 & (~state.x26);
        // x162 is x34 & ~x26, so x26 | x162 equals x26 | x34, the same value x92 receives two
        // steps later.
        state.x114 = state.x26 | state.x162;
        state.x160 = state.x26 & (~state.x34);
        state.x92 = state.x26 | state.x34;
        state.x68 = state.x39 & (~state.x63);
        state.x68 = state.x63 ^ state.x68;
        state.x116 = state.x68 & (~state.x55);
        state.x158 = state.x63 & state.x158;
        state.x158 = state.x18 ^ state.x158;
        state.x40 = state.x158 ^ state.x40;
        state.x123 = state.x63 ^ state.x123;
        state.x91 = state.x123 ^ state.x91;
        state.x67 = state.x123 ^ state.x67;
        state.x67 = state.x47 & state.x67;
        state.x67 = state.x91 ^ state.x67;
        state.x91 = state.x63 & (~state.x31);
        state.x142 = state.x91 ^ state.x142;
        state.x17 = state.x142 ^ state.x17;
        state.x48 = state.x17 ^ state.x48;
        state.x125 = state.x91 ^ state.x125;
        state.x125 = state.x125 & (~state.x55);
        state.x125 = state.x25 ^ state.x125;
        state.x125 = state.x47 & state.x125;
        state.x125 = state.x103 ^ state.x125;
        state.x125 = state.x89 | state.x125;
        state.x112 = state.x91 ^ state.x112;
        state.x112 = state.x47 & (~state.x112);
        state.x112 = state.x101 ^ state.x112;
        state.x125 = state.x112 ^ state.x125;
        // x8 takes x125 by XOR, and the x0 block later reads the new x8.
        state.x8 = state.x125 ^ state.x8;
        state.x125 = state.x39 & state.x91;
        state.x125 = state.x91 ^ state.x125;
        state.x125 = state.x125 & (~state.x55);
        state.x125 = state.x164 ^ state.x125;
        state.x124 = state.x125 ^ state.x124;
        state.x124 = state.x124 & (~state.x89);
        state.x124 = state.x48 ^ state.x124;
        state.x124 = state.x124 ^ state.x58;
        state.x1 = state.x91 ^ state.x1;
        state.x116 = state.x1 ^ state.x116;
        state.x64 = state.x116 ^ state.x64;
        state.x91 = state.x31 | state.x91;
        state.x116 = state.x91 ^ state.x39;
        state.x116 = state.x116 & (~state.x55);
        state.x116 = state.x68 ^ state.x116;
        state.x116 = state.x47 & (~state.x116);
        state.x116 = state.x98 ^ state.x116;
        state.x116 = state.x89 | state.x116;
        state.x116 = state.x67 ^ state.x116;
        // x60 takes x116 by XOR. The next steps read the new x60 together with the new x30.
        state.x60 = state.x116 ^ state.x60;
        // (x30 | x60) ^ x60 equals x30 & ~x60. With x30 = 0110 and x60 = 0011 both forms give
        // 0100.
        state.x116 = state.x30 | state.x60;
        state.x116 = state.x60 ^ state.x116;
        // x67, x68 and x48 all receive x60 & ~x30 in this group, and each slot is then changed
        // along its own path.
        state.x67 = state.x60 & (~state.x30);
        state.x98 = state.x60 & (~state.x122);
        state.x68 = state.x60 & (~state.x30);
        state.x1 = state.x30 | state.x60;
        state.x48 = state.x60 & (~state.x30);
        state.x91 = state.x39 & state.x91;
        state.x91 = state.x164 ^ state.x91;
        state.x118 = state.x91 ^ state.x118;
        state.x118 = state.x47 & state.x118;
        state.x91 = state.x55 | state.x91;
        state.x91 = state.x104 ^ state.x91;
        state.x118 = state.x91 ^ state.x118;
        state.x118 = state.x118 & (~state.x89);
        state.x118 = state.x64 ^ state.x118;
        // x10 takes x118 by XOR. The x10 read near the top saw its entry value, and the x105 block
        // below reads this one.
        state.x10 = state.x118 ^ state.x10;
        state.x77 = state.x77 & (~state.x58);
        state.x77 = state.x70 ^ state.x77;
        // x53 takes x77 by XOR, and x77 is then reused for x29 ^ x53. The following groups combine
        // x53 with x29, x45, x37, x61 and x7.
        state.x53 = state.x77 ^ state.x53;
        state.x77 = state.x29 ^ state.x53;
        state.x77 = state.x77 & (~state.x37);
        state.x70 = state.x53 & state.x110;
        state.x70 = state.x70 & (~state.x37);
        state.x118 = state.x53 & state.x145;
        state.x118 = state.x78 ^ state.x118;
        state.x118 = state.x118 & (~state.x37);
        state.x64 = state.x53 & state.x78;
        state.x64 = state.x78 ^ state.x64;
        state.x91 = state.x53 & (~state.x29);
        state.x91 = state.x91 & state.x37;
        state.x104 = state.x53 & (~state.x45);
        state.x113 = state.x104 ^ state.x113;
        state.x113 = state.x61 & state.x113;
        state.x104 = state.x53 & (~state.x45);
        state.x104 = state.x94 ^ state.x104;
        state.x118 = state.x104 ^ state.x118;
        state.x113 = state.x118 ^ state.x113;
        state.x113 = state.x113 | state.x7;
        state.x118 = state.x95 ^ state.x53;
        state.x118 = state.x118 ^ state.x37;
        // (x53 & ~x29) ^ x29 equals x53 | x29.
        state.x104 = state.x53 & (~state.x29);
        state.x104 = state.x29 ^ state.x104;
        state.x164 = state.x104 & (~state.x37);
        state.x164 = state.x78 ^ state.x164;
        state.x104 = state.x37 | state.x104;
        state.x104 = state.x53 ^ state.x104;
        state.x104 = state.x61 & state.x104;
        state.x104 = state.x164 ^ state.x104;
        state.x113 = state.x104 ^ state.x113;
        // x2 takes x113 by XOR. The OR near the top of the method read x2 in its entry form.
        state.x2 = state.x113 ^ state.x2;
        // x113, x104 and x125 all get the same value, x2 & ~x149. x125 is then XORed with x2,
        // which gives x2 & x149.
        state.x113 = state.x2 & (~state.x149);
        state.x104 = state.x2 & (~state.x149);
        state.x164 = state.x162 & state.x2;
        state.x164 = state.x10 | state.x164;
        state.x125 = state.x2 & (~state.x149);
        state.x125 = state.x2 ^ state.x125;
        state.x112 = state.x86 & (~state.x2);
        state.x101 = state.x2 & (~state.x160);
        state.x101 = state.x101 & (~state.x10);
        state.x103 = state.x53 & (~state.x29);
        state.x103 = state.x110 ^ state.x103;
        state.x73 = state.x103 ^ state.x73;
        state.x73 = state.x61 & state.x73;
        state.x103 = state.x53 & state.x110;
        state.x103 = state.x78 ^ state.x103;
        state.x25 = state.x53 & state.x45;
        state.x91 = state.x25 ^ state.x91;
        state.x91 = state.x61 & state.x91;
        state.x91 = state.x70 ^ state.x91;
        state.x91 = state.x7 | state.x91;
        state.x25 = state.x37 | state.x25;
        state.x25 = state.x64 ^ state.x25;
        state.x73 = state.x25 ^ state.x73;
        state.x95 = state.x53 & state.x95;
        state.x95 = state.x29 ^ state.x95;
        state.x69 = state.x95 ^ state.x69;
        state.x69 = state.x61 & (~state.x69);
        state.x145 = state.x145 ^ state.x53;
        state.x95 = state.x53 & (~state.x110);
        state.x95 = state.x143 ^ state.x95;
        state.x95 = state.x37 & (~state.x95);
        state.x95 = state.x103 ^ state.x95;
        state.x87 = state.x95 ^ state.x87;
        state.x91 = state.x87 ^ state.x91;
        // x4 takes x91 by XOR. x91 and several other slots are then reused for products of the new
        // x4 with x12, x26 and x50.
        state.x4 = state.x91 ^ state.x4;
        state.x91 = state.x12 & state.x4;
        state.x87 = state.x4 & state.x26;
        state.x95 = state.x50 & state.x87;
        state.x111 = state.x87 ^ state.x111;
        // x143 is x4 & ~x26, so x4 & ~x143 reduces to x4 & x26.
        state.x143 = state.x4 & (~state.x26);
        state.x25 = state.x4 & (~state.x143);
        state.x64 = state.x50 & (~state.x25);
        state.x70 = state.x50 & (~state.x143);
        // x17, x142, x123 and x158 are all set to x50 & x143 while x143 is still x4 & ~x26. x143
        // is reassigned only afterwards.
        state.x17 = state.x50 & state.x143;
        state.x142 = state.x50 & state.x143;
        state.x123 = state.x50 & state.x143;
        state.x123 = state.x26 ^ state.x123;
        state.x95 = state.x143 ^ state.x95;
        state.x158 = state.x50 & state.x143;
        state.x143 = state.x50 & (~state.x143);
        state.x143 = state.x26 ^ state.x143;
        // (x50 & ~x4) ^ x4 equals x50 | x4.
        state.x18 = state.x50 & (~state.x4);
        state.x18 = state.x4 ^ state.x18;
        state.x140 = state.x26 ^ state.x4;
        state.x70 = state.x140 ^ state.x70;
        state.x120 = state.x50 & (~state.x140);
        state.x120 = state.x87 ^ state.x120;
        state.x87 = state.x50 & state.x140;
        state.x87 = state.x25 ^ state.x87;
        state.x25 = state.x26 | state.x4;
        state.x158 = state.x25 ^ state.x158;
        state.x64 = state.x25 ^ state.x64;
        state.x141 = state.x50 & (~state.x4);
        state.x141 = state.x140 ^ state.x141;
        state.x79 = state.x50 & (~state.x4);
        state.x79 = state.x25 ^ state.x79;
        state.x25 = state.x26 & (~state.x4);
        state.x147 = state.x50 & state.x25;
        state.x142 = state.x25 ^ state.x142;
        // x25 is x26 & ~x4 here, so x25 | x4 equals x26 | x4, the value x25 itself held a few
        // steps above.
        state.x137 = state.x25 | state.x4;
        state.x128 = state.x50 & state.x137;
        state.x128 = state.x140 ^ state.x128;
        state.x131 = state.x50 & state.x137;
        state.x131 = state.x26 ^ state.x131;
        state.x154 = state.x53 & (~state.x94);
        state.x154 = state.x78 ^ state.x154;
        state.x154 = state.x37 | state.x154;
        state.x154 = state.x103 ^ state.x154;
        state.x69 = state.x154 ^ state.x69;
        state.x69 = state.x69 & (~state.x7);
        state.x69 = state.x73 ^ state.x69;
        // x16 takes x69 by XOR. The next steps form x16 | x32, x16 & ~x32, x32 ^ x16 and x16 &
        // x32.
        state.x16 = state.x69 ^ state.x16;
        // (x16 & ~x32) ^ x32 equals x16 | x32. With x16 = 1100 and x32 = 0110 both forms give
        // 1110.
        state.x69 = state.x16 & (~state.x32);
        state.x69 = state.x32 ^ state.x69;
        state.x73 = state.x16 & (~state.x32);
        state.x154 = state.x32 ^ state.x16;
        state.x103 = state.x16 & state.x32;
        state.x94 = state.x53 & (~state.x94);
        state.x94 = state.x110 ^ state.x94;
        state.x77 = state.x94 ^ state.x77;
        state.x94 = state.x61 & (~state.x77);
        state.x94 = state.x118 ^ state.x94;
        state.x77 = state.x61 & state.x77;
        state.x118 = state.x45 ^ state.x53;
        state.x118 = state.x118 & (~state.x37);
        state.x118 = state.x145 ^ state.x118;
        state.x77 = state.x118 ^ state.x77;
        state.x77 = state.x77 & (~state.x7);
        state.x77 = state.x94 ^ state.x77;
        // x22 takes x77 by XOR, and the block below forms its combinations with x60 and x30.
        state.x22 = state.x77 ^ state.x22;
        state.x77 = state.x60 | state.x22;
        state.x48 = state.x77 ^ state.x48;
        state.x94 = state.x77 & (~state.x60);
        state.x94 = state.x30 | state.x94;
        state.x118 = state.x22 & state.x60;
        state.x145 = state.x30 | state.x118;
        state.x145 = state.x77 ^ state.x145;
        state.x110 = state.x30 | state.x118;
        // x118 is x22 & x60, so x60 & ~x118 equals x60 & ~x22.
        state.x78 = state.x60 & (~state.x118);
        state.x132 = state.x78 ^ state.x30;
        state.x68 = state.x22 ^ state.x68;
        state.x82 = state.x22 ^ state.x60;
        state.x81 = state.x30 | state.x82;
        state.x81 = state.x118 ^ state.x81;
        state.x102 = state.x82 & (~state.x30);
        state.x102 = state.x77 ^ state.x102;
        state.x77 = state.x22 & (~state.x60);
        state.x110 = state.x77 ^ state.x110;
        state.x56 = state.x77 & (~state.x30);
        state.x56 = state.x60 ^ state.x56;
        state.x119 = state.x77 & (~state.x30);
        state.x77 = state.x77 & (~state.x30);
        state.x77 = state.x82 ^ state.x77;
        state.x88 = state.x146 ^ state.x88;
        state.x88 = state.x28 | state.x88;
        state.x88 = state.x80 ^ state.x88;
        state.x80 = state.x58 & (~state.x88);
        state.x80 = state.x129 ^ state.x80;
        // x49 takes x80 by XOR. x138, x72, x150, x144, x74, x155, x13 and x151 are then each
        // widened by it with OR or narrowed by it with AND-NOT.
        state.x49 = state.x80 ^ state.x49;
        state.x138 = state.x49 | state.x138;
        state.x138 = state.x99 ^ state.x138;
        state.x138 = state.x134 | state.x138;
        state.x72 = state.x49 | state.x72;
        state.x72 = state.x127 ^ state.x72;
        state.x150 = state.x49 | state.x150;
        state.x150 = state.x66 ^ state.x150;
        state.x150 = state.x150 & (~state.x134);
        state.x144 = state.x144 & (~state.x49);
        state.x144 = state.x100 ^ state.x144;
        state.x74 = state.x49 | state.x74;
        state.x74 = state.x106 ^ state.x74;
        state.x74 = state.x134 | state.x74;
        state.x74 = state.x144 ^ state.x74;
        // x14 takes x74 by XOR, and x74 is then reused for x14 | x30.
        state.x14 = state.x74 ^ state.x14;
        state.x74 = state.x14 | state.x30;
        state.x144 = state.x1 & (~state.x14);
        state.x155 = state.x49 | state.x155;
        state.x155 = state.x163 ^ state.x155;
        state.x138 = state.x155 ^ state.x138;
        // x0 takes x138 by XOR, and the steps below read the new x0. x54 & ~x0 is stored in five
        // slots in this group and x54 & x0 in two.
        state.x0 = state.x138 ^ state.x0;
        state.x138 = state.x32 & (~state.x0);
        state.x138 = state.x8 & (~state.x138);
        state.x155 = state.x54 & (~state.x0);
        state.x163 = state.x54 & (~state.x0);
        state.x106 = state.x54 & state.x0;
        state.x100 = state.x54 & state.x0;
        state.x100 = state.x30 & (~state.x100);
        state.x66 = state.x54 & (~state.x0);
        state.x73 = state.x0 & state.x73;
        state.x154 = state.x154 & (~state.x0);
        state.x127 = state.x54 & (~state.x0);
        state.x127 = state.x127 & state.x30;
        state.x99 = state.x54 & (~state.x0);
        state.x13 = state.x13 & (~state.x49);
        state.x13 = state.x153 ^ state.x13;
        state.x13 = state.x134 | state.x13;
        state.x13 = state.x72 ^ state.x13;
        // x36 takes x13 by XOR. x36 was read in its entry form while the x12 block was built.
        state.x36 = state.x13 ^ state.x36;
        state.x151 = state.x151 & (~state.x49);
        state.x151 = state.x126 ^ state.x151;
        state.x150 = state.x151 ^ state.x150;
        // x105 takes x150 by XOR. The block that follows combines x105 with x160, x2, x34, x114,
        // x92, x86, x10 and x26.
        state.x105 = state.x150 ^ state.x105;
        state.x150 = state.x105 & state.x160;
        state.x150 = state.x150 & (~state.x2);
        state.x151 = state.x160 ^ state.x105;
        state.x151 = state.x2 | state.x151;
        state.x126 = state.x105 & state.x34;
        state.x126 = state.x33 ^ state.x126;
        state.x33 = state.x126 & (~state.x2);
        state.x13 = state.x105 & state.x114;
        state.x13 = state.x2 | state.x13;
        state.x72 = state.x105 & (~state.x92);
        state.x72 = state.x86 ^ state.x72;
        state.x112 = state.x72 ^ state.x112;
        state.x112 = state.x112 & (~state.x10);
        state.x112 = state.x150 ^ state.x112;
        state.x150 = state.x105 & (~state.x34);
        state.x150 = state.x86 ^ state.x150;
        state.x13 = state.x150 ^ state.x13;
        // (x105 & x34) ^ x34 equals x34 & ~x105. With x34 = 1010 and x105 = 0110 both forms give
        // 1000.
        state.x150 = state.x105 & state.x34;
        state.x150 = state.x34 ^ state.x150;
        state.x150 = state.x2 | state.x150;
        state.x162 = state.x105 & state.x162;
        state.x151 = state.x162 ^ state.x151;
        state.x151 = state.x151 | state.x10;
        state.x162 = state.x105 & state.x34;
        state.x162 = state.x160 ^ state.x162;
        state.x162 = state.x162 & (~state.x2);
        state.x162 = state.x126 ^ state.x162;
        state.x162 = state.x162 & (~state.x10);
        state.x162 = state.x13 ^ state.x162;
        state.x13 = state.x2 | state.x105;
        state.x13 = state.x10 & state.x13;
        state.x126 = state.x105 & (~state.x86);
        state.x126 = state.x34 ^ state.x126;
        state.x153 = state.x2 | state.x126;
        state.x80 = state.x105 & (~state.x34);
        state.x80 = state.x2 | state.x80;
        state.x80 = state.x126 ^ state.x80;
        state.x92 = state.x105 & (~state.x92);
        state.x92 = state.x160 ^ state.x92;
        state.x126 = state.x105 & state.x160;
        state.x126 = state.x26 ^ state.x126;
        state.x126 = state.x2 | state.x126;
        state.x126 = state.x72 ^ state.x126;
        state.x101 = state.x126 ^ state.x101;
        state.x126 = state.x105 & (~state.x26);
        state.x126 = state.x86 ^ state.x126;
        state.x150 = state.x126 ^ state.x150;
        state.x13 = state.x150 ^ state.x13;
        state.x150 = state.x10 | state.x150;
        state.x150 = state.x80 ^ state.x150;
        state.x33 = state.x126 ^ state.x33;
        state.x33 = state.x33 | state.x10;
        state.x33 = state.x92 ^ state.x33;
        state.x92 = state.x105 & (~state.x160);
        state.x92 = state.x34 ^ state.x92;
        state.x92 = state.x92 & (~state.x2);
        state.x151 = state.x92 ^ state.x151;
        state.x114 = state.x105 & state.x114;
        state.x114 = state.x160 ^ state.x114;
        state.x153 = state.x114 ^ state.x153;
        state.x164 = state.x153 ^ state.x164;
        state.x58 = state.x88 & (~state.x58);
        state.x58 = state.x129 ^ state.x58;
        // x35 takes x58 by XOR. The following groups widen or narrow x161, x65, x75, x157, x130
        // and x76 with it, and combine it with x19, x27 and x57.
        state.x35 = state.x58 ^ state.x35;
        state.x161 = state.x35 | state.x161;
        state.x161 = state.x133 ^ state.x161;
        state.x161 = state.x161 & state.x43;
        state.x65 = state.x65 & (~state.x35);
        state.x65 = state.x108 ^ state.x65;
        state.x75 = state.x35 | state.x75;
        state.x75 = state.x97 ^ state.x75;
        // x97 = x19 & ~x35, so x108 = x19 & ~x97 equals x19 & x35. With x19 = 1100 and x35 = 1010,
        // x97 is 0100 and x108 is 1000.
        state.x97 = state.x19 & (~state.x35);
        state.x108 = state.x19 & (~state.x97);
        state.x133 = state.x3 | state.x108;
        // x58 and x108 receive the same value, x27 | x108, and x108 is then narrowed by x57.
        state.x58 = state.x27 | state.x108;
        state.x108 = state.x27 | state.x108;
        state.x108 = state.x57 & state.x108;
        // (x97 & ~x27) ^ x97 equals x97 & x27.
        state.x129 = state.x97 & (~state.x27);
        state.x129 = state.x97 ^ state.x129;
        state.x129 = state.x57 & state.x129;
        state.x157 = state.x157 & (~state.x35);
        state.x157 = state.x152 ^ state.x157;
        state.x161 = state.x157 ^ state.x161;
        // x6 takes x161 by XOR. x161 is then reused for (x6 | x122) ^ x122, which equals x6 &
        // ~x122.
        state.x6 = state.x161 ^ state.x6;
        state.x161 = state.x6 | state.x122;
        state.x161 = state.x122 ^ state.x161;
        state.x157 = state.x161 & state.x60;
        state.x161 = state.x161 & state.x60;
        state.x152 = state.x60 & (~state.x6);
        state.x152 = state.x52 & (~state.x152);
        state.x88 = state.x6 | state.x122;
        state.x153 = state.x88 & (~state.x60);
        state.x88 = state.x60 | state.x88;
        state.x114 = state.x35 ^ state.x27;
        state.x114 = state.x57 & state.x114;
        state.x160 = state.x35 & (~state.x27);
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x57 & (~state.x160);
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x3 | state.x160;
        state.x160 = state.x129 ^ state.x160;
        // The bits of the new x11, from the x114 XOR near the middle of the method, are cleared
        // from x160 here.
        state.x160 = state.x160 & (~state.x11);
        state.x130 = state.x35 | state.x130;
        state.x130 = state.x59 ^ state.x130;
        state.x130 = state.x43 & (~state.x130);
        state.x130 = state.x65 ^ state.x130;
        // x135 takes x130 by XOR. The steps below use it as a mask: they clear its bits from x151,
        // x101 and x125 and set them in x112 and x33.
        state.x135 = state.x130 ^ state.x135;
        state.x151 = state.x151 & (~state.x135);
        state.x151 = state.x13 ^ state.x151;
        // x39 takes x151 by XOR. The x61 and x63 blocks read x39 in its earlier form.
        state.x39 = state.x151 ^ state.x39;
        state.x101 = state.x101 & (~state.x135);
        state.x101 = state.x164 ^ state.x101;
        // x45 takes x101 by XOR, its second change in this method, and x101 is then reused for x2
        // & ~x135.
        state.x45 = state.x101 ^ state.x45;
        state.x101 = state.x2 & (~state.x135);
        state.x112 = state.x135 | state.x112;
        state.x112 = state.x162 ^ state.x112;
        // x134 takes x112 by XOR, after the x9 and x49 blocks have read it in its earlier form.
        state.x134 = state.x112 ^ state.x134;
        state.x33 = state.x135 | state.x33;
        state.x33 = state.x150 ^ state.x33;
        // x33 is toggled by x43, which was last changed near the top of the method.
        state.x33 = state.x33 ^ state.x43;
        state.x125 = state.x125 & (~state.x135);
        state.x76 = state.x35 | state.x76;
        state.x76 = state.x107 ^ state.x76;
        state.x76 = state.x76 & state.x43;
        // x107 = x35 ^ x19 goes into x159 by XOR. x150 reads x159 ^ x57 before x159 is ORed with
        // x57.
        state.x107 = state.x35 ^ state.x19;
        state.x159 = state.x107 ^ state.x159;
        state.x150 = state.x159 ^ state.x57;
        state.x159 = state.x57 | state.x159;
        state.x112 = state.x35 & (~state.x19);
        state.x162 = state.x112 ^ state.x27;
        state.x162 = state.x162 ^ state.x57;
        state.x93 = state.x112 ^ state.x93;
        state.x108 = state.x93 ^ state.x108;
        state.x108 = state.x108 & (~state.x3);
        state.x164 = state.x112 & (~state.x27);
        state.x151 = state.x112 & (~state.x27);
        state.x151 = state.x97 ^ state.x151;
        state.x58 = state.x112 ^ state.x58;
        state.x13 = state.x57 & (~state.x58);
        state.x13 = state.x151 ^ state.x13;
        state.x108 = state.x13 ^ state.x108;
        state.x58 = state.x57 & state.x58;
        // x35 & ~x27 is formed twice into x13, because the first copy is consumed by x114 before
        // x13 is overwritten.
        state.x13 = state.x35 & (~state.x27);
        state.x13 = state.x97 ^ state.x13;
        state.x114 = state.x13 ^ state.x114;
        state.x114 = state.x114 & (~state.x3);
        state.x13 = state.x35 & (~state.x27);
        state.x13 = state.x57 & (~state.x13);
        // The method ends by leaving x151 as (x27 | x35) ^ x97 and x130 as x151 | x57 in the
        // state, where the next call will find them.
        state.x151 = state.x27 | state.x35;
        state.x151 = state.x97 ^ state.x151;
        state.x130 = state.x151 | state.x57;
    }

}
