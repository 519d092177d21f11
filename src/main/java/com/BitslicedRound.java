/*
 * Updates a CipherState's bitsliced words in place by running one fixed boolean circuit over them.
 * The constructor keeps a reference to the state object, and permute, the method it overrides from
 * BlockTransform, runs a long straight-line sequence of AND, OR, XOR and AND-NOT steps on that
 * object's slice fields, with no branches or loops. Java's bitwise operators act on each bit
 * position independently, so every bit lane of the words goes through the same circuit at once.
 * Steps read fields that earlier steps have just rewritten, so the order of the steps is the
 * computation itself. Fields serve both as scratch values and as results that are XOR-folded back
 * into their previous values.
 */
package com;

/**
 * Its only field is the CipherState reference, so every effect of permute lands in that object.
 * Instances that share one CipherState mutate the same words. A second call starts from the words
 * the first call left behind.
 */
final class BitslicedRound implements BlockTransform {
    /**
     * Set only in the constructor in this code. permute dereferences it on its first step, so a
     * null reference makes that step throw NullPointerException before any field changes.
     */
    private CipherState state;

    /**
     * Keeps the caller's CipherState by reference, so anyone else holding that object sees every
     * word permute rewrites and cannot expect the fields to keep their values across a call.
     */
    BitslicedRound(final CipherState cipherState) {
        state = cipherState;
    }

    // Mixes the bitsliced words held in the shared state in place; the byte arrays are not read or written.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // The first three steps use slice83 as an accumulator to form slice140 XOR (slice164 AND
        // NOT (slice81 XOR slice83)). In a bit lane with slice81=1, slice83=1, slice164=1 and
        // slice140=0, the inner XOR gives 0, its complement 1, the AND 1 and the final XOR 1.
        state.slice83 = (state.slice81 ^ state.slice83);
        // x & ~y keeps exactly the bits of x where y is clear. For x=1100 and y=1010, ~y ends in
        // 0101 and the AND gives 0100. The same AND-NOT pattern recurs throughout the method.
        state.slice83 = (state.slice164 & (~state.slice83));
        state.slice83 = (state.slice140 ^ state.slice83);

        // slice31 is folded with the value slice83 has just received, not its entry value, so this
        // step must stay after the three above and before the next step reuses slice83.
        state.slice31 = (state.slice83 ^ state.slice31);
        // From here slice83 and slice140 hold new intermediates. Their entry values were consumed
        // above, and later reads see what is assigned here.
        state.slice83 = (state.slice15 | state.slice31);
        state.slice140 = (state.slice63 | state.slice31);

        // slice81 is read twice, by slice18 on the next line and by the slice140 rebuild below,
        // before it is replaced with slice31 AND slice15.
        state.slice81 = (state.slice31 & state.slice63);
        state.slice18 = (state.slice39 & state.slice81);
        state.slice155 = (state.slice63 ^ state.slice31);

        state.slice153 = (state.slice39 & (~state.slice155));
        state.slice153 = (state.slice140 ^ state.slice153);

        // slice48 ends as slice155 XOR (slice39 AND slice155), which equals slice155 AND NOT
        // slice39. A lane with slice155=1 and slice39=1 gives 1^1=0; with slice39=0 it gives
        // 1^0=1.
        state.slice48 = (state.slice39 & state.slice155);
        state.slice48 = (state.slice155 ^ state.slice48);
        // slice160 recomputes the AND-NOT value slice153 held two steps earlier, because slice153
        // has since been folded with slice140 and no longer carries it.
        state.slice160 = (state.slice39 & (~state.slice155));

        state.slice95 = (state.slice155 ^ state.slice39);
        state.slice58 = (state.slice39 & (~state.slice31));
        state.slice178 = (state.slice39 & state.slice31);
        // slice178 reads slice140, still slice63 OR slice31, before the next step replaces it, so
        // these two lines cannot be swapped.
        state.slice178 = (state.slice140 ^ state.slice178);
        state.slice140 = (state.slice39 & state.slice31);

        // Here slice81 is slice31 AND slice63, so slice140 becomes (slice31 AND slice63) XOR
        // (slice39 AND slice31), that is slice31 AND (slice63 XOR slice39). No step writes this
        // value again until the slice55 block below reads it.
        state.slice140 = (state.slice81 ^ state.slice140);
        state.slice81 = (state.slice31 & state.slice15);
        state.slice179 = (state.slice63 & (~state.slice31));

        state.slice180 = (state.slice39 & (~state.slice179));
        // OR-ing slice63 AND NOT slice31 with slice31 gives slice63 OR slice31, the value slice140
        // first took above. slice182 then keeps slice179 but flips it in lanes where slice39 and
        // slice181 are both set.
        state.slice181 = (state.slice179 | state.slice31);
        state.slice182 = (state.slice39 & state.slice181);
        state.slice182 = (state.slice179 ^ state.slice182);

        // slice147 takes its entry value XOR (slice63 OR slice31). The slice55 block below reads
        // this folded value again.
        state.slice147 = (state.slice181 ^ state.slice147);
        state.slice181 = (state.slice39 & state.slice181);
        state.slice181 = (state.slice155 ^ state.slice181);

        state.slice179 = (state.slice39 & (~state.slice179));
        // The XOR of slice63 and slice31 held in slice155 is last read in the step just above.
        // That frees slice155 to become slice63 XOR (slice39 AND slice31).
        state.slice155 = (state.slice39 & state.slice31);
        state.slice155 = (state.slice63 ^ state.slice155);

        state.slice183 = (state.slice39 & (~state.slice31));
        // slice184 lies inside slice31, so removing it from slice31 on the next line leaves
        // slice31 AND slice63. A lane with slice31=1, slice63=1 has slice184=0 and keeps 1; a lane
        // with slice31=1, slice63=0 has slice184=1 and drops to 0.
        state.slice184 = (state.slice31 & (~state.slice63));
        state.slice185 = (state.slice31 & (~state.slice184));
        state.slice180 = (state.slice185 ^ state.slice180);
        // slice85 folds in its entry value here. The slice47 step below masks it, and the slice55
        // block folds more into it.
        state.slice85 = (state.slice185 ^ state.slice85);

        state.slice185 = (state.slice39 & (~state.slice184));
        state.slice185 = (state.slice184 ^ state.slice185);
        state.slice183 = (state.slice184 ^ state.slice183);
        state.slice186 = (state.slice39 & (~state.slice184));
        state.slice186 = (state.slice31 ^ state.slice186);

        // slice187 is next read in the slice55 block. There it is rebuilt over several steps and
        // then stays fixed for the rest of the method.
        state.slice187 = (state.slice184 ^ state.slice39);
        // slice145 absorbs the entry value of slice24. It then drives three separate chains, into
        // slice188, slice120 and slice25, and each chain ends by folding into another field.
        state.slice145 = (state.slice24 ^ state.slice145);
        state.slice188 = (state.slice145 & state.slice149);
        state.slice188 = (state.slice62 ^ state.slice188);

        state.slice188 = (state.slice40 & (~state.slice188));
        state.slice188 = (state.slice170 ^ state.slice188);
        // The same value reaches two fields: slice107 takes slice188 directly, and slice37 takes
        // the new slice107. slice37 therefore ends as its entry value XOR the entry slice107 XOR
        // slice188.
        state.slice107 = (state.slice188 ^ state.slice107);
        state.slice37 = (state.slice107 ^ state.slice37);
        state.slice120 = (state.slice145 ^ state.slice120);

        state.slice120 = (state.slice40 & (~state.slice120));
        state.slice120 = (state.slice77 ^ state.slice120);

        // Lanes where slice32 is set are cleared before the XOR with slice103. In those lanes
        // slice120 becomes exactly slice103, which is the entry slice103 XOR the new slice25.
        state.slice120 = (state.slice120 & (~state.slice32));
        state.slice25 = (state.slice145 ^ state.slice25);

        state.slice103 = (state.slice25 ^ state.slice103);
        state.slice120 = (state.slice103 ^ state.slice120);
        state.slice89 = (state.slice120 ^ state.slice89);
        // slice0 is cleared wherever slice129 is set. This uses slice129's entry value, because
        // slice129 is folded only later. The masked slice0 feeds slice169, slice19 and slice71
        // before slice0 is reassigned in the slice44 block.
        state.slice0 = (state.slice0 & (~state.slice129));
        state.slice169 = (state.slice0 ^ state.slice169);

        state.slice109 = (state.slice169 ^ state.slice109);
        state.slice109 = (state.slice75 & (~state.slice109));
        // slice109 becomes slice16 XOR (slice75 AND NOT (slice169 XOR slice109)). slice42 then
        // absorbs it, and slice109 is reused to hold slice152 XOR the new slice42.
        state.slice109 = (state.slice16 ^ state.slice109);
        state.slice42 = (state.slice109 ^ state.slice42);
        state.slice109 = (state.slice152 ^ state.slice42);

        // Most steps from here up to the slice7 fold combine the updated slice42 with one other
        // field, by AND or AND-NOT. Several then gate the result through slice26 and OR in
        // slice124. Every one of these products uses the same slice42 value.
        state.slice80 = (state.slice42 & (~state.slice80));
        state.slice141 = (state.slice42 & state.slice141);

        // slice141 reads the entry value of slice151 here, so slice151 is rebuilt only on the
        // following lines.
        state.slice141 = (state.slice151 ^ state.slice141);
        state.slice141 = (state.slice26 & (~state.slice141));
        state.slice151 = (state.slice42 & (~state.slice34));
        state.slice151 = (state.slice13 ^ state.slice151);

        state.slice151 = (state.slice26 & state.slice151);
        state.slice13 = (state.slice42 & state.slice50);
        state.slice13 = (state.slice59 ^ state.slice13);

        state.slice144 = (state.slice42 & state.slice144);
        state.slice144 = (state.slice26 & state.slice144);
        state.slice144 = (state.slice80 ^ state.slice144);
        // OR with slice124 forces a lane to 1 wherever slice124 is set. Only lanes with slice124
        // clear carry the AND chain's result into slice144.
        state.slice144 = (state.slice124 | state.slice144);
        state.slice78 = (state.slice42 & state.slice78);
        state.slice78 = (state.slice138 ^ state.slice78);
        state.slice27 = (state.slice42 & state.slice27);
        state.slice27 = (state.slice26 & (~state.slice27));
        state.slice165 = (state.slice42 & (~state.slice165));
        state.slice165 = (state.slice152 ^ state.slice165);
        state.slice165 = (state.slice26 & (~state.slice165));
        state.slice165 = (state.slice78 ^ state.slice165);
        state.slice165 = (state.slice124 | state.slice165);
        state.slice52 = (state.slice42 & (~state.slice52));
        state.slice52 = (state.slice137 ^ state.slice52);
        state.slice141 = (state.slice52 ^ state.slice141);
        state.slice165 = (state.slice141 ^ state.slice165);
        // slice7 absorbs slice165, which is now the XOR of slice52, the slice26-gated slice141 and
        // the slice124-ORed term. The next steps split the new slice7 against slice37 into masks
        // that later blocks reuse.
        state.slice7 = (state.slice165 ^ state.slice7);
        // slice81 drops lanes where the earlier slice31 AND slice15 was set. For the
        // slice7/slice37 masks, a lane with slice7=1 and slice37=0 makes slice165, slice141 and
        // slice52 equal 1 and slice137 and slice78 equal 0. slice52 works out to slice7 AND NOT
        // slice37, the same as slice165.
        state.slice81 = (state.slice7 & (~state.slice81));
        state.slice165 = (state.slice7 & (~state.slice37));
        state.slice141 = (state.slice37 | state.slice7);
        state.slice52 = (state.slice141 & (~state.slice37));

        state.slice137 = (state.slice7 & state.slice37);
        state.slice78 = (state.slice37 & (~state.slice7));
        state.slice79 = (state.slice42 & state.slice79);
        state.slice79 = (state.slice106 ^ state.slice79);
        // slice151 still holds slice26 AND (slice13 XOR (slice42 AND NOT slice34)), built with
        // slice13's entry value. XOR-ing slice79 and OR-ing slice124 builds on that value.
        state.slice151 = (state.slice79 ^ state.slice151);
        state.slice151 = (state.slice124 | state.slice151);
        state.slice110 = (state.slice42 & (~state.slice110));
        state.slice110 = (state.slice116 ^ state.slice110);
        state.slice110 = (state.slice26 & state.slice110);
        state.slice110 = (state.slice13 ^ state.slice110);
        state.slice151 = (state.slice110 ^ state.slice151);
        // slice47 absorbs slice110 XOR the slice124-ORed slice151. The new slice47 then masks
        // slice85 and gates several terms in the slice55 block.
        state.slice47 = (state.slice151 ^ state.slice47);
        state.slice85 = (state.slice47 & (~state.slice85));
        state.slice166 = (state.slice42 & state.slice166);
        state.slice166 = (state.slice35 ^ state.slice166);
        state.slice166 = (state.slice26 & state.slice166);
        state.slice166 = (state.slice109 ^ state.slice166);
        state.slice142 = (state.slice42 & (~state.slice142));
        state.slice142 = (state.slice118 ^ state.slice142);

        state.slice73 = (state.slice42 & (~state.slice73));
        state.slice73 = (state.slice69 ^ state.slice73);
        state.slice73 = (state.slice26 & (~state.slice73));
        state.slice73 = (state.slice142 ^ state.slice73);
        state.slice73 = (state.slice73 & (~state.slice124));
        // slice73 combines the slice124-cleared chain with slice166 and is folded into slice161.
        // It is then replaced by slice161 OR slice134, which no step changes until the slice117
        // block reads it.
        state.slice73 = (state.slice166 ^ state.slice73);
        state.slice161 = (state.slice73 ^ state.slice161);
        state.slice73 = (state.slice161 | state.slice134);
        // slice3 masks its own entry value by NOT slice42 and XORs slice138's entry value. That is
        // the last read of slice138 before it is reassigned in the slice38 block. The result
        // ripples through slice27 and slice144 into slice21.
        state.slice3 = (state.slice3 & (~state.slice42));
        state.slice3 = (state.slice138 ^ state.slice3);
        state.slice27 = (state.slice3 ^ state.slice27);
        state.slice144 = (state.slice27 ^ state.slice144);
        state.slice21 = (state.slice144 ^ state.slice21);
        // slice19 keeps its entry bits only where the masked slice0 is clear. The result is
        // inverted, ANDed with slice117 and XORed with slice131, whose entry value is still in
        // place here; slice131 is reassigned a few steps after slice38 is updated.
        state.slice19 = (state.slice19 & (~state.slice0));

        state.slice19 = (state.slice117 & (~state.slice19));
        state.slice19 = (state.slice131 ^ state.slice19);
        state.slice128 = (state.slice19 ^ state.slice128);
        // slice38 receives the new slice128. The block that follows derives dozens of terms from
        // the new slice38 and gates them with slice54, slice76, slice46, slice132 and slice56, all
        // still at their entry values here.
        state.slice38 = (state.slice128 ^ state.slice38);
        state.slice128 = (state.slice38 & (~state.slice66));
        state.slice128 = (state.slice43 ^ state.slice128);
        // slice19 and slice128 both come from the same slice43-based value. Where that value is 1,
        // slice19 gets 1 only when slice54 is 0, while slice128 gets 1 either way. Where it is 0,
        // slice19 is 0 and slice128 copies slice54.
        state.slice19 = (state.slice128 & (~state.slice54));
        state.slice128 = (state.slice54 | state.slice128);
        state.slice131 = (state.slice157 ^ state.slice38);
        state.slice144 = (state.slice131 & (~state.slice54));
        state.slice111 = (state.slice131 ^ state.slice111);
        state.slice27 = (state.slice125 ^ state.slice38);
        state.slice27 = (state.slice27 & (~state.slice54));
        state.slice3 = (state.slice38 & state.slice164);
        state.slice3 = (state.slice43 ^ state.slice3);
        // slice88 ORs slice38 into its own entry value and XORs the entry value of slice17. This
        // read happens before slice17 is reassigned further down.
        state.slice88 = (state.slice88 | state.slice38);
        state.slice88 = (state.slice17 ^ state.slice88);
        state.slice143 = (state.slice38 | state.slice143);
        state.slice143 = (state.slice104 ^ state.slice143);
        state.slice143 = (state.slice132 | state.slice143);
        // slice57's entry value is read here and again when slice57 is ORed with slice38 further
        // down; no step in between writes it.
        state.slice104 = (state.slice57 ^ state.slice38);
        state.slice100 = (state.slice104 ^ state.slice100);
        state.slice104 = (state.slice38 & (~state.slice164));
        state.slice104 = (state.slice157 ^ state.slice104);
        state.slice90 = (state.slice90 | state.slice38);
        state.slice90 = (state.slice96 ^ state.slice90);
        state.slice17 = (state.slice68 | state.slice38);
        state.slice17 = (state.slice132 | state.slice17);
        state.slice138 = (state.slice38 & state.slice43);
        state.slice166 = (state.slice138 & (~state.slice54));
        state.slice142 = (state.slice38 & state.slice30);
        state.slice142 = (state.slice30 ^ state.slice142);
        state.slice144 = (state.slice142 ^ state.slice144);
        state.slice142 = (state.slice38 & (~state.slice91));
        state.slice142 = (state.slice43 ^ state.slice142);
        state.slice19 = (state.slice142 ^ state.slice19);
        state.slice19 = (state.slice76 | state.slice19);
        state.slice146 = (state.slice38 & state.slice146);
        state.slice146 = (state.slice126 ^ state.slice146);
        // slice142 is built from slice133's entry value through several gates and then folded into
        // slice112. Afterwards slice142 is restarted from slice38 AND slice30.
        state.slice142 = (state.slice133 & (~state.slice38));
        state.slice142 = (state.slice92 ^ state.slice142);
        state.slice142 = (state.slice142 & (~state.slice132));
        state.slice142 = (state.slice113 ^ state.slice142);
        state.slice142 = (state.slice56 & (~state.slice142));
        state.slice142 = (state.slice100 ^ state.slice142);
        state.slice112 = (state.slice142 ^ state.slice112);
        state.slice142 = (state.slice38 & state.slice30);
        state.slice142 = (state.slice142 & (~state.slice54));
        state.slice100 = (state.slice38 & (~state.slice30));
        state.slice100 = (state.slice43 ^ state.slice100);
        state.slice100 = (state.slice100 & (~state.slice54));
        state.slice100 = (state.slice104 ^ state.slice100);
        state.slice100 = (state.slice100 & (~state.slice76));
        state.slice100 = (state.slice3 ^ state.slice100);
        // slice100 ends ORed with slice46. It stays unchanged until it is XORed with the rebuilt
        // slice19 just before slice9 is updated.
        state.slice100 = (state.slice46 | state.slice100);
        state.slice3 = (state.slice38 & state.slice126);
        state.slice17 = (state.slice3 ^ state.slice17);
        state.slice17 = (state.slice56 & state.slice17);
        state.slice3 = (state.slice38 & (~state.slice164));
        state.slice3 = (state.slice139 ^ state.slice3);
        state.slice104 = (state.slice54 | state.slice3);
        state.slice142 = (state.slice3 ^ state.slice142);
        state.slice150 = (state.slice150 | state.slice38);
        state.slice150 = (state.slice87 ^ state.slice150);
        state.slice150 = (state.slice150 & (~state.slice132));
        state.slice150 = (state.slice88 ^ state.slice150);
        // slice88 is reused here because the line above, which builds slice150, has consumed its
        // previous value.
        state.slice88 = (state.slice38 & state.slice164);
        state.slice88 = (state.slice139 ^ state.slice88);
        state.slice27 = (state.slice88 ^ state.slice27);
        state.slice27 = (state.slice76 | state.slice27);
        state.slice27 = (state.slice144 ^ state.slice27);
        state.slice27 = (state.slice27 | state.slice46);
        state.slice144 = (state.slice38 & state.slice157);
        state.slice144 = (state.slice139 ^ state.slice144);
        state.slice65 = (state.slice38 & state.slice65);
        state.slice65 = (state.slice70 ^ state.slice65);
        state.slice143 = (state.slice65 ^ state.slice143);
        state.slice65 = (state.slice38 & (~state.slice139));
        state.slice65 = (state.slice157 ^ state.slice65);
        state.slice148 = (state.slice65 ^ state.slice148);
        state.slice166 = (state.slice65 ^ state.slice166);
        state.slice166 = (state.slice166 & (~state.slice76));
        state.slice57 = (state.slice57 | state.slice38);
        state.slice57 = (state.slice70 ^ state.slice57);
        state.slice57 = (state.slice132 | state.slice57);
        state.slice57 = (state.slice90 ^ state.slice57);
        state.slice57 = (state.slice56 & state.slice57);
        state.slice57 = (state.slice143 ^ state.slice57);
        // slice51 absorbs the slice57 chain. slice57 is then restarted as slice91's entry value
        // XOR (slice38 AND slice30) and reused to build slice91 and a new slice57.
        state.slice51 = (state.slice57 ^ state.slice51);
        state.slice57 = (state.slice38 & state.slice30);
        state.slice57 = (state.slice91 ^ state.slice57);
        state.slice91 = (state.slice54 & (~state.slice57));
        state.slice91 = (state.slice65 ^ state.slice91);
        state.slice91 = (state.slice91 & (~state.slice76));
        state.slice91 = (state.slice142 ^ state.slice91);
        state.slice91 = (state.slice46 | state.slice91);
        state.slice57 = (state.slice54 | state.slice57);
        state.slice57 = (state.slice138 ^ state.slice57);
        state.slice57 = (state.slice76 | state.slice57);
        state.slice57 = (state.slice148 ^ state.slice57);
        state.slice57 = (state.slice57 & (~state.slice46));
        // slice148 starts fresh as slice144 XOR (slice54 OR (slice38 AND NOT slice66)). This uses
        // slice66's entry value, which is still in place until the slice61 block reassigns
        // slice66.
        state.slice148 = (state.slice38 & (~state.slice66));
        state.slice148 = (state.slice54 | state.slice148);
        state.slice148 = (state.slice144 ^ state.slice148);
        state.slice19 = (state.slice148 ^ state.slice19);
        state.slice100 = (state.slice19 ^ state.slice100);
        // slice9 absorbs slice100, now the rebuilt slice19 XOR the slice46-ORed chain. The next
        // steps split the new slice9 against slice134 and slice63.
        state.slice9 = (state.slice100 ^ state.slice9);
        state.slice100 = (state.slice9 ^ state.slice134);
        state.slice19 = (state.slice100 & (~state.slice63));
        // slice148 and slice138 both take slice134 AND NOT slice9. slice148 feeds slice144 at
        // once, while slice138 keeps the value until slice115 is folded into it in the slice115
        // block.
        state.slice148 = (state.slice134 & (~state.slice9));
        state.slice144 = (state.slice148 & state.slice63);
        state.slice138 = (state.slice134 & (~state.slice9));
        // slice9 XOR (slice134 AND slice9) equals slice9 AND NOT slice134. A lane with slice9=1,
        // slice134=1 gives 1^1=0; with slice134=0 it gives 1^0=1.
        state.slice142 = (state.slice134 & state.slice9);
        state.slice142 = (state.slice9 ^ state.slice142);
        state.slice19 = (state.slice142 ^ state.slice19);
        state.slice19 = (state.slice89 & (~state.slice19));
        // slice133's entry value is masked by NOT slice38 here, and the chain ends by folding into
        // slice55. slice150, from the OR-with-slice38 chain above, joins at the last XOR.
        state.slice133 = (state.slice38 & (~state.slice133));
        state.slice133 = (state.slice126 ^ state.slice133);
        state.slice133 = (state.slice132 | state.slice133);
        state.slice133 = (state.slice146 ^ state.slice133);
        state.slice133 = (state.slice56 & (~state.slice133));
        state.slice133 = (state.slice150 ^ state.slice133);
        state.slice55 = (state.slice133 ^ state.slice55);
        // slice140 still holds slice31 AND (slice63 XOR slice39) from the first block. The slice55
        // block gates these early values with the new slice55, slice47 and slice89.
        state.slice140 = (state.slice140 & state.slice55);
        state.slice140 = (state.slice153 ^ state.slice140);
        state.slice140 = (state.slice47 & (~state.slice140));
        state.slice179 = (state.slice55 | state.slice179);
        state.slice179 = (state.slice153 ^ state.slice179);
        state.slice85 = (state.slice179 ^ state.slice85);
        state.slice58 = (state.slice58 & (~state.slice55));
        state.slice58 = (state.slice147 ^ state.slice58);
        state.slice58 = (state.slice47 & state.slice58);
        // slice180 still holds its value from the first block. slice179 is rebuilt from it and
        // slice160, and the result joins slice140.
        state.slice179 = (state.slice180 & state.slice55);
        state.slice179 = (state.slice160 ^ state.slice179);
        state.slice140 = (state.slice179 ^ state.slice140);
        state.slice140 = (state.slice89 & (~state.slice140));
        state.slice140 = (state.slice85 ^ state.slice140);
        state.slice86 = (state.slice140 ^ state.slice86);
        // slice140 is reused as slice63 XOR (slice55 AND slice147), where slice147 is the
        // first-block fold of slice63 OR slice31.
        state.slice140 = (state.slice55 & state.slice147);
        state.slice140 = (state.slice63 ^ state.slice140);
        state.slice187 = (state.slice55 & (~state.slice187));
        state.slice187 = (state.slice8 ^ state.slice187);
        state.slice187 = (state.slice47 & (~state.slice187));
        state.slice184 = (state.slice184 & state.slice55);
        state.slice184 = (state.slice182 ^ state.slice184);
        state.slice184 = (state.slice47 & (~state.slice184));
        state.slice184 = (state.slice140 ^ state.slice184);
        state.slice140 = (state.slice183 & state.slice55);
        state.slice140 = (state.slice185 ^ state.slice140);
        state.slice140 = (state.slice47 & state.slice140);
        state.slice185 = (state.slice55 | state.slice63);
        state.slice185 = (state.slice95 ^ state.slice185);
        state.slice182 = (state.slice55 & (~state.slice95));
        state.slice182 = (state.slice155 ^ state.slice182);
        state.slice182 = (state.slice47 & state.slice182);
        state.slice182 = (state.slice185 ^ state.slice182);
        state.slice186 = (state.slice186 & (~state.slice55));
        state.slice186 = (state.slice147 ^ state.slice186);
        state.slice180 = (state.slice55 & (~state.slice180));
        state.slice180 = (state.slice63 ^ state.slice180);
        // slice187 is finished over these four steps, and the last step XORs slice56's entry
        // value. After this the method only reads slice187.
        state.slice187 = (state.slice180 ^ state.slice187);
        state.slice187 = (state.slice89 & (~state.slice187));
        state.slice187 = (state.slice182 ^ state.slice187);
        state.slice187 = (state.slice187 ^ state.slice56);
        state.slice178 = (state.slice55 & (~state.slice178));
        state.slice178 = (state.slice95 ^ state.slice178);
        state.slice58 = (state.slice178 ^ state.slice58);
        state.slice18 = (state.slice18 & state.slice55);
        state.slice18 = (state.slice48 ^ state.slice18);
        state.slice140 = (state.slice18 ^ state.slice140);
        state.slice140 = (state.slice89 & (~state.slice140));
        state.slice140 = (state.slice184 ^ state.slice140);
        // slice10 absorbs the slice89-gated chain ending in slice184. slice184 itself is not
        // written again until the slice61 block.
        state.slice10 = (state.slice140 ^ state.slice10);
        state.slice183 = (state.slice183 & state.slice55);
        state.slice183 = (state.slice181 ^ state.slice183);
        state.slice183 = (state.slice47 & (~state.slice183));
        state.slice183 = (state.slice186 ^ state.slice183);
        state.slice183 = (state.slice89 & state.slice183);
        state.slice183 = (state.slice58 ^ state.slice183);
        // slice124 is folded here. Every earlier OR or AND-NOT with slice124 used its entry value,
        // while the later ones in the slice42 and slice26 steps use this folded value.
        state.slice124 = (state.slice183 ^ state.slice124);
        state.slice96 = (state.slice38 & (~state.slice96));
        state.slice96 = (state.slice68 ^ state.slice96);
        state.slice96 = (state.slice96 & (~state.slice132));
        state.slice68 = (state.slice38 & (~state.slice30));
        state.slice68 = (state.slice139 ^ state.slice68);
        state.slice68 = (state.slice68 & state.slice54);
        state.slice68 = (state.slice131 ^ state.slice68);
        state.slice131 = (state.slice38 & (~state.slice164));
        state.slice131 = (state.slice125 ^ state.slice131);
        state.slice104 = (state.slice131 ^ state.slice104);
        state.slice166 = (state.slice104 ^ state.slice166);
        state.slice57 = (state.slice166 ^ state.slice57);
        // slice129 is folded only here. The masking of slice0 above therefore used its entry
        // value, while the slice117 block below reads this folded value.
        state.slice129 = (state.slice57 ^ state.slice129);
        state.slice125 = (state.slice38 & state.slice125);
        state.slice125 = (state.slice30 ^ state.slice125);
        state.slice125 = (state.slice54 | state.slice125);
        state.slice125 = (state.slice3 ^ state.slice125);
        state.slice125 = (state.slice125 & (~state.slice76));
        state.slice125 = (state.slice68 ^ state.slice125);
        state.slice91 = (state.slice125 ^ state.slice91);
        state.slice121 = (state.slice91 ^ state.slice121);
        state.slice91 = (state.slice121 | state.slice33);

        state.slice125 = (state.slice154 & (~state.slice121));
        state.slice66 = (state.slice38 & (~state.slice66));
        state.slice66 = (state.slice127 ^ state.slice66);
        state.slice128 = (state.slice66 ^ state.slice128);
        state.slice128 = (state.slice76 | state.slice128);
        state.slice128 = (state.slice111 ^ state.slice128);
        state.slice27 = (state.slice128 ^ state.slice27);
        // slice61 absorbs slice27, which by now is slice128 XOR the slice46-ORed term. The block
        // that follows derives masks from the new slice61 against slice7, slice37, slice31,
        // slice15 and the slice7/slice37 masks built earlier.
        state.slice61 = (state.slice27 ^ state.slice61);
        state.slice27 = (state.slice61 & (~state.slice7));
        state.slice128 = (state.slice61 & state.slice7);
        state.slice128 = (state.slice37 ^ state.slice128);
        state.slice111 = (state.slice61 & state.slice137);
        state.slice66 = (state.slice61 & state.slice7);
        state.slice66 = (state.slice141 ^ state.slice66);
        state.slice127 = (state.slice31 & (~state.slice61));
        state.slice68 = (state.slice61 & (~state.slice15));
        state.slice3 = (state.slice61 & state.slice78);
        state.slice3 = (state.slice137 ^ state.slice3);
        state.slice57 = (state.slice61 & (~state.slice7));
        state.slice57 = (state.slice137 ^ state.slice57);
        state.slice166 = (state.slice61 & (~state.slice37));
        state.slice166 = (state.slice141 ^ state.slice166);
        state.slice104 = (state.slice52 ^ state.slice61);
        // Take one lane with slice61=0, slice31=1 and slice15=0. There slice131=1, slice139=0,
        // slice183=1, slice58=1, slice186=0, slice181=1, slice140=1 and slice184=1. slice139 works
        // out to slice61 AND NOT slice31, and slice181 to slice31 AND NOT slice61.
        state.slice131 = (state.slice61 | state.slice31);
        state.slice139 = (state.slice131 & (~state.slice31));
        state.slice183 = (state.slice15 | state.slice131);
        state.slice58 = (state.slice131 & (~state.slice15));
        state.slice186 = (state.slice61 & state.slice31);
        state.slice181 = (state.slice31 & (~state.slice186));
        state.slice140 = (state.slice181 & (~state.slice15));
        state.slice184 = (state.slice15 | state.slice181);
        state.slice18 = (state.slice141 ^ state.slice61);
        state.slice48 = (state.slice61 & state.slice7);
        state.slice178 = (state.slice61 ^ state.slice31);
        state.slice95 = (state.slice61 & (~state.slice137));
        state.slice95 = (state.slice7 ^ state.slice95);
        state.slice52 = (state.slice61 & (~state.slice52));
        state.slice52 = (state.slice37 ^ state.slice52);
        state.slice182 = (state.slice61 & state.slice78);
        state.slice182 = (state.slice7 ^ state.slice182);

        state.slice180 = (state.slice61 & (~state.slice31));
        state.slice180 = (state.slice180 & (~state.slice15));
        state.slice147 = (state.slice61 & state.slice165);
        state.slice147 = (state.slice137 ^ state.slice147);
        state.slice185 = (state.slice61 & state.slice7);
        state.slice185 = (state.slice137 ^ state.slice185);
        // slice137 is reused only after its last read as slice7 AND slice37 in the step above.
        state.slice137 = (state.slice38 & (~state.slice30));
        state.slice137 = (state.slice113 ^ state.slice137);
        state.slice96 = (state.slice137 ^ state.slice96);

        state.slice17 = (state.slice96 ^ state.slice17);
        // slice29 absorbs slice17. From here slice29 and slice53 gate the slice61 masks, and
        // slice45 selects which lanes reach the folds into slice2, slice159, slice4 and slice22.
        state.slice29 = (state.slice17 ^ state.slice29);
        state.slice17 = (state.slice29 & (~state.slice7));
        state.slice17 = (state.slice128 ^ state.slice17);
        state.slice182 = (state.slice182 & (~state.slice29));
        state.slice182 = (state.slice18 ^ state.slice182);
        state.slice18 = (state.slice111 & (~state.slice29));
        state.slice18 = (state.slice37 ^ state.slice18);
        state.slice18 = (state.slice18 & (~state.slice53));
        state.slice147 = (state.slice147 & (~state.slice29));
        state.slice147 = (state.slice48 ^ state.slice147);
        state.slice141 = (state.slice141 | state.slice29);
        state.slice141 = (state.slice66 ^ state.slice141);
        state.slice141 = (state.slice141 & (~state.slice53));
        state.slice66 = (state.slice185 & (~state.slice29));
        state.slice66 = (state.slice78 ^ state.slice66);

        state.slice66 = (state.slice66 & (~state.slice53));
        state.slice78 = (state.slice165 & (~state.slice29));
        state.slice78 = (state.slice185 ^ state.slice78);
        state.slice78 = (state.slice78 & (~state.slice53));
        state.slice78 = (state.slice147 ^ state.slice78);
        state.slice78 = (state.slice45 & (~state.slice78));
        state.slice147 = (state.slice29 & (~state.slice7));
        state.slice147 = (state.slice165 ^ state.slice147);
        state.slice165 = (state.slice3 & (~state.slice29));
        state.slice165 = (state.slice52 ^ state.slice165);
        state.slice66 = (state.slice165 ^ state.slice66);
        state.slice66 = (state.slice45 & (~state.slice66));
        state.slice165 = (state.slice21 & (~state.slice29));
        state.slice52 = (state.slice29 | state.slice104);
        state.slice52 = (state.slice52 & (~state.slice53));
        state.slice166 = (state.slice166 | state.slice29);
        state.slice166 = (state.slice57 ^ state.slice166);
        state.slice166 = (state.slice53 | state.slice166);
        state.slice166 = (state.slice17 ^ state.slice166);
        state.slice78 = (state.slice166 ^ state.slice78);
        state.slice2 = (state.slice78 ^ state.slice2);
        // slice27 is still slice61 AND NOT slice7 from the slice61 block. So slice78 becomes
        // slice29 AND slice61 AND NOT slice7 AND NOT slice53.
        state.slice78 = (state.slice29 & state.slice27);
        state.slice78 = (state.slice78 & (~state.slice53));

        state.slice78 = (state.slice147 ^ state.slice78);
        state.slice78 = (state.slice45 & (~state.slice78));
        state.slice147 = (state.slice95 & (~state.slice29));
        state.slice147 = (state.slice128 ^ state.slice147);
        state.slice52 = (state.slice147 ^ state.slice52);
        state.slice66 = (state.slice52 ^ state.slice66);
        state.slice159 = (state.slice66 ^ state.slice159);
        state.slice111 = (state.slice29 & (~state.slice111));
        state.slice111 = (state.slice95 ^ state.slice111);
        state.slice18 = (state.slice111 ^ state.slice18);
        state.slice104 = (state.slice29 & (~state.slice104));
        state.slice104 = (state.slice128 ^ state.slice104);
        state.slice141 = (state.slice104 ^ state.slice141);
        state.slice141 = (state.slice45 & (~state.slice141));
        state.slice141 = (state.slice18 ^ state.slice141);
        state.slice4 = (state.slice141 ^ state.slice4);
        state.slice27 = (state.slice29 & state.slice27);
        state.slice27 = (state.slice3 ^ state.slice27);
        state.slice27 = (state.slice53 | state.slice27);
        state.slice27 = (state.slice182 ^ state.slice27);
        state.slice78 = (state.slice27 ^ state.slice78);
        state.slice22 = (state.slice78 ^ state.slice22);
        // These masks use slice187 and the new slice22. For slice187=1 and slice22=0, slice78,
        // slice27, slice182 and slice3 are 1, while slice141, slice18 and slice104 are 0. slice3
        // equals slice187 OR slice22, and slice18 equals slice22 AND slice187.
        state.slice78 = (state.slice187 | state.slice22);
        state.slice27 = (state.slice187 ^ state.slice22);
        state.slice182 = (state.slice187 & (~state.slice22));
        state.slice3 = (state.slice182 | state.slice22);
        state.slice141 = (state.slice22 & (~state.slice187));
        state.slice18 = (state.slice22 & (~state.slice141));
        state.slice104 = (state.slice22 & state.slice187);
        // slice71 absorbs slice0 as masked in the first block. slice0 is reassigned only after
        // this read, later in the slice44 block.
        state.slice71 = (state.slice0 ^ state.slice71);
        state.slice114 = (state.slice71 ^ state.slice114);
        state.slice114 = (state.slice117 & (~state.slice114));
        state.slice114 = (state.slice94 ^ state.slice114);
        state.slice102 = (state.slice114 ^ state.slice102);
        state.slice44 = (state.slice102 ^ state.slice44);
        // slice114 and slice102 both take slice44 AND NOT slice132 AND NOT slice122. slice114
        // keeps that value while slice102 is rebuilt from slice94 below.
        state.slice102 = (state.slice44 & (~state.slice132));
        state.slice114 = (state.slice102 & (~state.slice122));
        state.slice102 = (state.slice102 & (~state.slice122));

        state.slice94 = (state.slice132 | state.slice44);
        // (slice122 OR slice94) XOR slice94 equals slice122 AND NOT slice94. A lane with
        // slice122=1 and slice94=0 gives 1^0=1, and any lane with slice94=1 gives 1^1=0.
        state.slice71 = (state.slice122 | state.slice94);
        state.slice71 = (state.slice94 ^ state.slice71);
        state.slice82 = (state.slice71 ^ state.slice82);
        state.slice82 = (state.slice36 | state.slice82);
        // slice94 is slice132 OR slice44, so removing slice132 leaves slice44 AND NOT slice132
        // before slice122 is ORed in. This slice71 is next read when slice66 is folded into it.
        state.slice71 = (state.slice94 & (~state.slice132));
        state.slice71 = (state.slice122 | state.slice71);
        state.slice102 = (state.slice94 ^ state.slice102);
        state.slice102 = (state.slice56 & (~state.slice102));
        state.slice102 = (state.slice132 ^ state.slice102);
        state.slice162 = (state.slice102 ^ state.slice162);
        state.slice162 = (state.slice108 | state.slice162);
        state.slice102 = (state.slice132 & (~state.slice44));
        state.slice99 = (state.slice102 ^ state.slice99);
        state.slice99 = (state.slice56 & state.slice99);
        state.slice82 = (state.slice99 ^ state.slice82);
        state.slice82 = (state.slice82 & (~state.slice108));
        state.slice99 = (state.slice102 & (~state.slice122));
        state.slice99 = (state.slice99 & (~state.slice56));
        state.slice99 = (state.slice36 | state.slice99);
        state.slice102 = (state.slice102 & (~state.slice122));
        state.slice102 = (state.slice94 ^ state.slice102);
        state.slice101 = (state.slice102 ^ state.slice101);
        state.slice101 = (state.slice36 | state.slice101);

        // slice102 restarts as slice44 XOR slice132 and keeps that value until slice122 is rebuilt
        // from it in the slice115 block. slice0 and slice114 use it right away.
        state.slice102 = (state.slice44 ^ state.slice132);
        state.slice0 = (state.slice122 | state.slice102);
        state.slice0 = (state.slice94 ^ state.slice0);
        state.slice128 = (state.slice56 & (~state.slice0));
        state.slice114 = (state.slice102 ^ state.slice114);
        state.slice114 = (state.slice56 | state.slice114);
        state.slice111 = (state.slice44 & state.slice132);
        state.slice72 = (state.slice111 ^ state.slice72);
        state.slice72 = (state.slice36 | state.slice72);
        state.slice95 = (state.slice111 & (~state.slice122));
        state.slice95 = (state.slice94 ^ state.slice95);
        state.slice95 = (state.slice36 | state.slice95);
        // The same OR-then-XOR pattern makes slice66 equal slice122 AND NOT slice111. slice163
        // then absorbs it before slice36 is ORed in.
        state.slice66 = (state.slice122 | state.slice111);
        state.slice66 = (state.slice111 ^ state.slice66);
        state.slice163 = (state.slice66 ^ state.slice163);
        state.slice163 = (state.slice36 | state.slice163);
        state.slice66 = (state.slice111 & state.slice56);
        state.slice52 = (state.slice122 | state.slice111);
        state.slice52 = (state.slice102 ^ state.slice52);
        state.slice66 = (state.slice52 ^ state.slice66);
        state.slice99 = (state.slice66 ^ state.slice99);
        state.slice66 = (state.slice132 & (~state.slice111));
        state.slice52 = (state.slice122 | state.slice66);
        state.slice52 = (state.slice56 & (~state.slice52));
        state.slice147 = (state.slice122 | state.slice66);
        state.slice147 = (state.slice94 ^ state.slice147);
        state.slice52 = (state.slice147 ^ state.slice52);
        state.slice95 = (state.slice52 ^ state.slice95);
        state.slice95 = (state.slice95 & (~state.slice108));
        state.slice71 = (state.slice66 ^ state.slice71);
        state.slice156 = (state.slice71 ^ state.slice156);
        state.slice72 = (state.slice156 ^ state.slice72);
        state.slice162 = (state.slice72 ^ state.slice162);
        // slice23 absorbs the slice162 chain. The block that follows pairs the new slice23 with
        // the slice61/slice31/slice15 masks and gates the results with slice7 and slice39.
        state.slice23 = (state.slice162 ^ state.slice23);
        state.slice162 = (state.slice139 ^ state.slice23);
        state.slice72 = (state.slice15 | state.slice162);
        // slice162 XOR (slice162 AND slice15) equals slice162 AND NOT slice15. slice156 therefore
        // becomes slice7 AND NOT (slice162 AND NOT slice15).
        state.slice156 = (state.slice162 & state.slice15);
        state.slice156 = (state.slice162 ^ state.slice156);
        state.slice156 = (state.slice7 & (~state.slice156));
        state.slice162 = (state.slice23 & (~state.slice186));
        state.slice162 = (state.slice131 ^ state.slice162);
        state.slice68 = (state.slice162 ^ state.slice68);
        state.slice68 = (state.slice7 & (~state.slice68));
        state.slice66 = (state.slice23 & state.slice178);
        state.slice66 = (state.slice131 ^ state.slice66);
        state.slice66 = (state.slice15 | state.slice66);
        state.slice52 = (state.slice23 & (~state.slice131));
        state.slice52 = (state.slice127 ^ state.slice52);
        state.slice72 = (state.slice52 ^ state.slice72);
        state.slice72 = (state.slice7 & (~state.slice72));
        state.slice52 = (state.slice23 & state.slice61);

        state.slice66 = (state.slice52 ^ state.slice66);
        state.slice72 = (state.slice66 ^ state.slice72);
        state.slice72 = (state.slice39 & state.slice72);
        state.slice66 = (state.slice23 & (~state.slice186));
        state.slice66 = (state.slice127 ^ state.slice66);
        state.slice180 = (state.slice66 ^ state.slice180);
        state.slice68 = (state.slice180 ^ state.slice68);
        state.slice68 = (state.slice39 & state.slice68);
        state.slice180 = (state.slice23 & state.slice61);
        state.slice180 = (state.slice31 ^ state.slice180);
        state.slice140 = (state.slice180 ^ state.slice140);
        state.slice140 = (state.slice7 & state.slice140);
        state.slice180 = (state.slice23 & (~state.slice131));
        state.slice180 = (state.slice139 ^ state.slice180);
        state.slice140 = (state.slice180 ^ state.slice140);
        state.slice140 = (state.slice39 & (~state.slice140));
        state.slice178 = (state.slice23 & (~state.slice178));
        state.slice178 = (state.slice186 ^ state.slice178);

        state.slice58 = (state.slice178 ^ state.slice58);
        state.slice178 = (state.slice23 & state.slice131);
        state.slice178 = (state.slice181 ^ state.slice178);
        state.slice184 = (state.slice178 ^ state.slice184);
        state.slice184 = (state.slice7 & state.slice184);
        state.slice83 = (state.slice178 ^ state.slice83);
        state.slice81 = (state.slice83 ^ state.slice81);
        state.slice140 = (state.slice81 ^ state.slice140);
        // The final XOR uses slice122's entry value, because slice122 is rebuilt only in the
        // slice115 block. This is the last assignment to slice140 in the method.
        state.slice140 = (state.slice140 ^ state.slice122);

        // The XOR-of-AND pattern makes slice81 equal slice61 AND NOT slice23. It is then narrowed
        // to lanes where slice15 is set, and the result is removed from slice7.
        state.slice81 = (state.slice23 & state.slice61);
        state.slice81 = (state.slice61 ^ state.slice81);
        state.slice81 = (state.slice81 & state.slice15);
        state.slice81 = (state.slice7 & (~state.slice81));

        state.slice81 = (state.slice58 ^ state.slice81);
        state.slice58 = (state.slice23 & (~state.slice131));
        state.slice58 = (state.slice131 ^ state.slice58);
        state.slice183 = (state.slice58 ^ state.slice183);
        state.slice183 = (state.slice7 & state.slice183);
        state.slice183 = (state.slice39 & (~state.slice183));
        state.slice183 = (state.slice81 ^ state.slice183);
        // slice32 is folded here, and the next steps mask the new slice32 against slice159, which
        // was folded in the slice29 block. slice183, slice81 and slice58 all receive slice32 AND
        // NOT slice159, slice131 receives slice159 AND NOT slice32, and slice83 receives their OR.
        state.slice32 = (state.slice183 ^ state.slice32);
        state.slice183 = (state.slice32 & (~state.slice159));
        state.slice81 = (state.slice32 & (~state.slice159));
        state.slice58 = (state.slice32 & (~state.slice159));
        state.slice131 = (state.slice159 | state.slice32);
        state.slice131 = (state.slice32 ^ state.slice131);
        state.slice83 = (state.slice159 | state.slice32);

        state.slice178 = (state.slice23 & (~state.slice61));
        state.slice178 = (state.slice139 ^ state.slice178);
        state.slice139 = (state.slice178 ^ state.slice15);
        state.slice184 = (state.slice139 ^ state.slice184);
        state.slice68 = (state.slice184 ^ state.slice68);
        // slice50 absorbs slice68, and the next steps split slice50 against slice4 into OR, AND,
        // XOR and one-sided masks used in the final slice26 block. For slice50=1 and slice4=0,
        // slice68, slice139, slice180 and slice66 are 1, while slice184, slice181 and slice186 are
        // 0.
        state.slice50 = (state.slice68 ^ state.slice50);
        state.slice68 = (state.slice4 | state.slice50);
        state.slice184 = (state.slice50 & state.slice4);
        state.slice139 = (state.slice50 ^ state.slice4);
        state.slice181 = (state.slice4 & (~state.slice50));
        state.slice186 = (state.slice4 & (~state.slice181));
        state.slice180 = (state.slice50 & (~state.slice4));
        state.slice66 = (state.slice4 | state.slice180);

        state.slice178 = (state.slice15 | state.slice178);
        state.slice178 = (state.slice162 ^ state.slice178);
        state.slice156 = (state.slice178 ^ state.slice156);
        state.slice72 = (state.slice156 ^ state.slice72);
        // slice54 is folded only here, so every gate on slice54 in the slice38 block used its
        // entry value.
        state.slice54 = (state.slice72 ^ state.slice54);
        // slice56 and slice36 are still at their entry values here. slice56 is reassigned and
        // slice36 is folded later, in the slice117 block.
        state.slice71 = (state.slice56 | state.slice71);
        state.slice71 = (state.slice0 ^ state.slice71);
        state.slice71 = (state.slice71 & (~state.slice36));
        state.slice111 = (state.slice56 | state.slice111);
        state.slice163 = (state.slice111 ^ state.slice163);
        state.slice163 = (state.slice108 | state.slice163);
        state.slice163 = (state.slice99 ^ state.slice163);
        // slice117 absorbs slice163. The long block that follows pairs it with slice134, slice11,
        // slice161, slice41, slice129 and slice112 to feed the folds into slice42, slice14,
        // slice105, slice36, slice38, slice76 and slice24.
        state.slice117 = (state.slice163 ^ state.slice117);
        state.slice163 = (state.slice117 & (~state.slice134));
        // slice99 becomes slice117 XOR (slice117 AND NOT slice134 AND NOT slice11), which equals
        // slice117 AND (slice134 OR slice11).
        state.slice99 = (state.slice163 & (~state.slice11));
        state.slice99 = (state.slice117 ^ state.slice99);
        state.slice111 = (state.slice161 | state.slice99);

        state.slice111 = (state.slice117 ^ state.slice111);
        state.slice111 = (state.slice41 | state.slice111);
        // slice56 and slice0 both take slice163 AND NOT slice161. slice0 is extended with slice52
        // and slice41 a few steps on, while slice56 waits for the slice182 chain.
        state.slice56 = (state.slice163 & (~state.slice161));
        state.slice0 = (state.slice163 & (~state.slice161));
        state.slice158 = (state.slice117 & (~state.slice158));
        state.slice158 = (state.slice1 ^ state.slice158);
        state.slice1 = (state.slice129 & state.slice158);
        state.slice72 = (state.slice117 | state.slice67);
        state.slice72 = (state.slice72 & (~state.slice129));
        state.slice72 = (state.slice158 ^ state.slice72);
        state.slice158 = (state.slice134 & (~state.slice117));
        state.slice156 = (state.slice158 & (~state.slice11));
        state.slice178 = (state.slice156 & (~state.slice161));
        state.slice156 = (state.slice161 | state.slice156);
        state.slice130 = (state.slice117 | state.slice130);
        state.slice130 = (state.slice64 ^ state.slice130);
        state.slice1 = (state.slice130 ^ state.slice1);
        // slice130 is slice134 OR slice117. Its OR-then-XOR with slice161 makes slice127 equal
        // slice161 AND NOT slice130.
        state.slice130 = (state.slice134 | state.slice117);
        state.slice162 = (state.slice11 | state.slice130);
        state.slice127 = (state.slice161 | state.slice130);
        state.slice127 = (state.slice130 ^ state.slice127);
        state.slice52 = (state.slice130 & (~state.slice11));
        state.slice52 = (state.slice134 ^ state.slice52);
        state.slice0 = (state.slice52 ^ state.slice0);
        state.slice0 = (state.slice41 | state.slice0);
        // slice52, slice147 and slice17 each restart from slice130 AND NOT slice11 and then
        // diverge in separate chains.
        state.slice52 = (state.slice130 & (~state.slice11));
        state.slice147 = (state.slice130 & (~state.slice11));
        // Removing slice117 from slice134 OR slice117 leaves slice134 AND NOT slice117.
        state.slice94 = (state.slice130 & (~state.slice117));
        state.slice166 = (state.slice11 | state.slice94);
        state.slice166 = (state.slice163 ^ state.slice166);
        state.slice17 = (state.slice130 & (~state.slice11));
        state.slice17 = (state.slice161 | state.slice17);
        state.slice168 = (state.slice117 & state.slice168);
        state.slice168 = (state.slice129 & (~state.slice168));

        // slice185 starts as slice117 XOR (slice57 AND NOT slice11). slice48 keeps slice161 OR
        // that value before slice185 is masked by slice161, XORed with slice117 and ORed with
        // slice41.
        state.slice57 = (state.slice134 & state.slice117);
        state.slice185 = (state.slice57 & (~state.slice11));
        state.slice185 = (state.slice117 ^ state.slice185);
        state.slice48 = (state.slice161 | state.slice185);
        state.slice185 = (state.slice185 & state.slice161);
        state.slice185 = (state.slice117 ^ state.slice185);
        state.slice185 = (state.slice41 | state.slice185);
        state.slice96 = (state.slice117 & (~state.slice57));
        state.slice137 = (state.slice11 | state.slice96);
        state.slice137 = (state.slice130 ^ state.slice137);
        state.slice156 = (state.slice137 ^ state.slice156);
        state.slice111 = (state.slice156 ^ state.slice111);
        state.slice147 = (state.slice96 ^ state.slice147);
        // slice73 still holds slice161 OR slice134 from the slice42 block. It is folded with
        // slice147 before the slice41 and slice112 gates.
        state.slice73 = (state.slice147 ^ state.slice73);
        state.slice73 = (state.slice73 & (~state.slice41));
        state.slice73 = (state.slice127 ^ state.slice73);
        state.slice73 = (state.slice112 & (~state.slice73));
        state.slice178 = (state.slice57 ^ state.slice178);
        state.slice127 = (state.slice57 & (~state.slice11));
        state.slice127 = (state.slice158 ^ state.slice127);
        state.slice158 = (state.slice11 | state.slice117);
        state.slice158 = (state.slice130 ^ state.slice158);
        state.slice158 = (state.slice161 & (~state.slice158));
        state.slice158 = (state.slice117 ^ state.slice158);
        state.slice158 = (state.slice158 & (~state.slice41));
        state.slice6 = (state.slice6 & (~state.slice117));
        state.slice74 = (state.slice117 & state.slice74);
        state.slice74 = (state.slice98 ^ state.slice74);
        state.slice74 = (state.slice129 & state.slice74);
        state.slice74 = (state.slice176 ^ state.slice74);
        state.slice74 = (state.slice161 | state.slice74);
        state.slice74 = (state.slice1 ^ state.slice74);
        // This is the second fold into slice42. The slice42 block above saw only the first fold,
        // while the masks that follow, which read slice186 and slice180 from the slice50/slice4
        // split, see this one.
        state.slice42 = (state.slice74 ^ state.slice42);
        state.slice74 = (state.slice42 & (~state.slice186));
        state.slice74 = (state.slice50 ^ state.slice74);
        // slice74 is ORed with the folded slice124 and then left unchanged until the last step of
        // the method XORs slice1 into it.
        state.slice74 = (state.slice124 | state.slice74);
        state.slice1 = (state.slice42 & (~state.slice180));

        state.slice176 = (state.slice134 ^ state.slice117);
        state.slice98 = (state.slice176 & (~state.slice11));
        state.slice98 = (state.slice57 ^ state.slice98);
        state.slice48 = (state.slice98 ^ state.slice48);
        state.slice185 = (state.slice48 ^ state.slice185);
        state.slice162 = (state.slice176 ^ state.slice162);
        state.slice17 = (state.slice162 ^ state.slice17);
        state.slice0 = (state.slice17 ^ state.slice0);
        state.slice73 = (state.slice0 ^ state.slice73);
        // slice14 absorbs slice73, and the next steps combine the new slice14 with the
        // slice187/slice22 masks. slice3 and slice104 are each read before they are overwritten in
        // this run.
        state.slice14 = (state.slice73 ^ state.slice14);
        // slice187 XOR (slice14 AND slice187) equals slice187 AND NOT slice14, and further down
        // slice187 XOR (slice14 AND NOT slice187) equals slice187 OR slice14. A lane with
        // slice187=0 and slice14=1 gives slice73=0 and slice48=1.
        state.slice73 = (state.slice14 & state.slice187);
        state.slice73 = (state.slice187 ^ state.slice73);
        state.slice0 = (state.slice78 ^ state.slice14);

        state.slice17 = (state.slice14 & state.slice187);
        state.slice17 = (state.slice22 ^ state.slice17);
        state.slice162 = (state.slice14 & state.slice141);
        state.slice48 = (state.slice14 & (~state.slice187));
        state.slice48 = (state.slice187 ^ state.slice48);
        state.slice98 = (state.slice14 & state.slice22);
        state.slice98 = (state.slice141 ^ state.slice98);
        state.slice57 = (state.slice14 & state.slice182);
        state.slice57 = (state.slice3 ^ state.slice57);
        state.slice3 = (state.slice14 & state.slice3);
        state.slice3 = (state.slice104 ^ state.slice3);
        state.slice130 = (state.slice14 & (~state.slice27));

        state.slice130 = (state.slice141 ^ state.slice130);
        state.slice147 = (state.slice14 & (~state.slice187));
        state.slice147 = (state.slice22 ^ state.slice147);
        state.slice96 = (state.slice14 & (~state.slice187));
        state.slice96 = (state.slice182 ^ state.slice96);
        // slice27 XOR (slice14 AND slice27) reduces to slice27 AND NOT slice14.
        state.slice156 = (state.slice14 & state.slice27);
        state.slice156 = (state.slice27 ^ state.slice156);
        state.slice137 = (state.slice14 & (~state.slice78));
        state.slice137 = (state.slice104 ^ state.slice137);
        state.slice104 = (state.slice14 & state.slice187);
        state.slice104 = (state.slice182 ^ state.slice104);

        // slice182 is restarted from slice176 only after slice57, slice96 and slice104 above have
        // read its slice187/slice22 value.
        state.slice182 = (state.slice176 & (~state.slice11));
        state.slice182 = (state.slice163 ^ state.slice182);
        state.slice56 = (state.slice182 ^ state.slice56);
        state.slice56 = (state.slice56 & (~state.slice41));
        state.slice56 = (state.slice112 & (~state.slice56));
        state.slice182 = (state.slice161 | state.slice176);
        state.slice182 = (state.slice99 ^ state.slice182);
        state.slice182 = (state.slice182 & (~state.slice41));
        state.slice182 = (state.slice178 ^ state.slice182);
        state.slice182 = (state.slice112 & state.slice182);
        state.slice182 = (state.slice111 ^ state.slice182);
        state.slice105 = (state.slice182 ^ state.slice105);
        state.slice52 = (state.slice176 ^ state.slice52);
        state.slice52 = (state.slice161 | state.slice52);
        state.slice52 = (state.slice166 ^ state.slice52);
        state.slice158 = (state.slice52 ^ state.slice158);
        state.slice56 = (state.slice158 ^ state.slice56);
        // slice36 is folded here, after serving with its entry value as an OR gate in the slice44
        // block and the slice71 step after it.
        state.slice36 = (state.slice56 ^ state.slice36);

        state.slice172 = (state.slice172 & (~state.slice117));
        state.slice93 = (state.slice117 & state.slice93);
        state.slice93 = (state.slice129 & state.slice93);
        state.slice119 = (state.slice117 & (~state.slice119));
        state.slice119 = (state.slice177 ^ state.slice119);
        state.slice119 = (state.slice129 & state.slice119);
        state.slice119 = (state.slice6 ^ state.slice119);
        state.slice119 = (state.slice161 | state.slice119);
        state.slice173 = (state.slice117 & state.slice173);
        state.slice173 = (state.slice97 ^ state.slice173);
        state.slice173 = (state.slice129 & state.slice173);
        state.slice173 = (state.slice172 ^ state.slice173);
        state.slice173 = (state.slice161 | state.slice173);
        state.slice173 = (state.slice72 ^ state.slice173);
        // This is the second fold into slice38; the slice38 block above used the first-folded
        // value.
        state.slice38 = (state.slice173 ^ state.slice38);

        state.slice173 = (state.slice161 | state.slice117);
        state.slice173 = (state.slice127 ^ state.slice173);
        state.slice173 = (state.slice41 | state.slice173);
        state.slice174 = (state.slice117 & (~state.slice174));
        state.slice174 = (state.slice60 ^ state.slice174);
        state.slice60 = (state.slice11 | state.slice117);
        state.slice60 = (state.slice161 | state.slice60);
        state.slice60 = (state.slice94 ^ state.slice60);
        state.slice173 = (state.slice60 ^ state.slice173);
        state.slice173 = (state.slice112 & (~state.slice173));
        state.slice173 = (state.slice185 ^ state.slice173);
        // slice76 is folded here, after its entry value gated the slice38 block. The next steps
        // split the new slice76 against slice32 and slice159.
        state.slice76 = (state.slice173 ^ state.slice76);
        // After the next three steps, slice173 equals (slice159 OR slice32) AND NOT slice76. For
        // slice76=0, slice32=1 and slice159=0, the OR gives 1 and the final XOR gives 0^1=1;
        // slice76=1 makes it 1^1=0. slice185 keeps slice159 OR slice32 OR slice76.
        state.slice173 = (state.slice32 | state.slice76);
        state.slice185 = (state.slice159 | state.slice173);
        state.slice173 = (state.slice159 | state.slice173);
        state.slice173 = (state.slice76 ^ state.slice173);
        state.slice60 = (state.slice76 ^ state.slice32);

        state.slice94 = (state.slice159 | state.slice60);
        state.slice127 = (state.slice60 & (~state.slice159));
        state.slice72 = (state.slice60 ^ state.slice159);
        // slice172 is slice32 AND NOT slice76, so slice32 AND NOT slice172 gives slice32 AND
        // slice76 before slice159 is ORed in.
        state.slice172 = (state.slice32 & (~state.slice76));
        state.slice97 = (state.slice32 & (~state.slice172));
        state.slice97 = (state.slice159 | state.slice97);
        state.slice97 = (state.slice172 ^ state.slice97);
        state.slice183 = (state.slice172 ^ state.slice183);
        state.slice127 = (state.slice172 ^ state.slice127);
        state.slice6 = (state.slice76 & state.slice32);
        state.slice6 = (state.slice6 ^ state.slice159);
        // slice177 is slice76 AND NOT slice32, so slice56 becomes slice32 OR slice76.
        state.slice177 = (state.slice76 & (~state.slice32));
        state.slice56 = (state.slice32 | state.slice177);
        state.slice94 = (state.slice56 ^ state.slice94);
        state.slice56 = (state.slice56 & (~state.slice159));
        state.slice56 = (state.slice76 ^ state.slice56);
        state.slice158 = (state.slice159 | state.slice177);
        state.slice158 = (state.slice60 ^ state.slice158);
        state.slice60 = (state.slice177 & (~state.slice159));
        state.slice58 = (state.slice177 ^ state.slice58);
        state.slice171 = (state.slice117 & (~state.slice171));

        state.slice171 = (state.slice154 ^ state.slice171);
        state.slice171 = (state.slice129 & (~state.slice171));
        state.slice171 = (state.slice174 ^ state.slice171);
        state.slice119 = (state.slice171 ^ state.slice119);
        // slice24 absorbs slice119. The following steps gate the slice76/slice32/slice159 masks
        // with the new slice24 and with slice86, which was folded in the slice55 block.
        state.slice24 = (state.slice119 ^ state.slice24);
        state.slice173 = (state.slice173 & (~state.slice24));
        state.slice173 = (state.slice72 ^ state.slice173);
        state.slice119 = (state.slice131 & state.slice24);
        state.slice119 = (state.slice83 ^ state.slice119);
        state.slice119 = (state.slice86 & (~state.slice119));
        state.slice56 = (state.slice24 | state.slice56);
        state.slice81 = (state.slice24 & (~state.slice81));
        state.slice81 = (state.slice94 ^ state.slice81);
        state.slice131 = (state.slice131 & state.slice24);
        state.slice131 = (state.slice185 ^ state.slice131);
        state.slice119 = (state.slice131 ^ state.slice119);
        // slice172 XOR (slice172 AND NOT slice24) reduces to slice172 AND slice24.
        state.slice131 = (state.slice172 & (~state.slice24));
        state.slice131 = (state.slice172 ^ state.slice131);
        state.slice131 = (state.slice86 & (~state.slice131));
        state.slice131 = (state.slice81 ^ state.slice131);
        state.slice158 = (state.slice24 & (~state.slice158));
        state.slice158 = (state.slice72 ^ state.slice158);
        state.slice83 = (state.slice24 & (~state.slice83));
        state.slice83 = (state.slice127 ^ state.slice83);
        state.slice83 = (state.slice86 & (~state.slice83));
        state.slice83 = (state.slice56 ^ state.slice83);
        state.slice172 = (state.slice24 & (~state.slice172));
        state.slice172 = (state.slice76 ^ state.slice172);
        state.slice172 = (state.slice86 & (~state.slice172));
        state.slice172 = (state.slice173 ^ state.slice172);
        state.slice97 = (state.slice97 ^ state.slice24);
        state.slice173 = (state.slice24 & (~state.slice6));
        state.slice173 = (state.slice76 ^ state.slice173);
        state.slice173 = (state.slice173 & state.slice86);
        state.slice173 = (state.slice97 ^ state.slice173);
        state.slice6 = (state.slice24 | state.slice6);
        state.slice6 = (state.slice72 ^ state.slice6);
        state.slice6 = (state.slice86 & (~state.slice6));
        // slice72 is set to slice32 OR slice24 and is next read when slice97 is XORed into it in
        // the slice40 block.
        state.slice72 = (state.slice32 | state.slice24);
        state.slice58 = (state.slice58 & state.slice24);
        state.slice58 = (state.slice183 ^ state.slice58);
        state.slice58 = (state.slice86 & (~state.slice58));
        state.slice58 = (state.slice158 ^ state.slice58);
        // slice158 here, and slice60 a few steps on, both receive slice24 AND NOT slice32. slice60
        // is later XORed with slice114.
        state.slice158 = (state.slice24 & (~state.slice32));
        state.slice60 = (state.slice60 & state.slice24);
        state.slice60 = (state.slice32 ^ state.slice60);

        state.slice6 = (state.slice60 ^ state.slice6);
        state.slice60 = (state.slice24 & (~state.slice32));
        state.slice175 = (state.slice117 & state.slice175);
        state.slice175 = (state.slice136 ^ state.slice175);
        state.slice93 = (state.slice175 ^ state.slice93);
        state.slice93 = (state.slice93 & (~state.slice161));
        state.slice64 = (state.slice117 & (~state.slice64));
        state.slice64 = (state.slice167 ^ state.slice64);
        state.slice168 = (state.slice64 ^ state.slice168);
        state.slice93 = (state.slice168 ^ state.slice93);
        // slice44 here is still the value folded at the start of the slice44 block, since no step
        // since then has written it.
        state.slice93 = (state.slice93 ^ state.slice44);
        // slice122 is rebuilt only here, from slice102 (still slice44 XOR slice132) and its own
        // entry value, so every earlier read of slice122 saw the entry value.
        state.slice122 = (state.slice44 & (~state.slice122));
        state.slice122 = (state.slice102 ^ state.slice122);
        state.slice114 = (state.slice122 ^ state.slice114);
        state.slice71 = (state.slice114 ^ state.slice71);
        state.slice95 = (state.slice71 ^ state.slice95);
        // slice115 absorbs the slice95 chain. The block that follows splits it against slice9,
        // slice134 and slice63, gated by slice89 and slice112, and ends in the fold into slice30.
        state.slice115 = (state.slice95 ^ state.slice115);
        // These steps split slice115 against slice9. The first slice95 is slice9 AND NOT slice115,
        // slice114 is their AND, slice95 is later rebuilt from their OR, and slice100 is slice115
        // AND NOT slice9. For slice9=0 and slice115=1, the first slice95 and slice114 are 0, while
        // the OR and slice100 are 1.
        state.slice95 = (state.slice9 & (~state.slice115));
        state.slice71 = (state.slice134 & state.slice95);
        state.slice114 = (state.slice115 & state.slice9);
        state.slice102 = (state.slice134 & state.slice114);
        state.slice102 = (state.slice95 ^ state.slice102);
        state.slice102 = (state.slice63 | state.slice102);
        state.slice95 = (state.slice9 | state.slice115);
        state.slice95 = (state.slice134 & (~state.slice95));
        state.slice95 = (state.slice95 & state.slice63);
        state.slice95 = (state.slice100 ^ state.slice95);
        state.slice100 = (state.slice115 & (~state.slice9));
        // slice100 XOR (slice134 AND slice100) reduces to slice100 AND NOT slice134.
        state.slice44 = (state.slice134 & state.slice100);
        state.slice44 = (state.slice100 ^ state.slice44);
        state.slice44 = (state.slice44 & state.slice63);
        state.slice71 = (state.slice100 ^ state.slice71);
        state.slice168 = (state.slice63 | state.slice71);
        state.slice71 = (state.slice71 & state.slice63);
        // OR-ing slice9 into slice115 AND NOT slice9 gives slice9 OR slice115.
        state.slice100 = (state.slice9 | state.slice100);
        state.slice64 = (state.slice134 & state.slice100);
        state.slice64 = (state.slice114 ^ state.slice64);
        state.slice71 = (state.slice64 ^ state.slice71);
        state.slice100 = (state.slice100 ^ state.slice134);
        state.slice100 = (state.slice63 & state.slice100);
        state.slice100 = (state.slice142 ^ state.slice100);
        state.slice100 = (state.slice89 & (~state.slice100));
        state.slice142 = (state.slice115 & (~state.slice63));
        state.slice142 = (state.slice148 ^ state.slice142);
        state.slice142 = (state.slice89 & (~state.slice142));
        state.slice142 = (state.slice71 ^ state.slice142);
        state.slice142 = (state.slice142 & (~state.slice112));
        state.slice71 = (state.slice115 ^ state.slice9);
        state.slice144 = (state.slice71 ^ state.slice144);
        state.slice144 = (state.slice89 & state.slice144);
        state.slice144 = (state.slice95 ^ state.slice144);
        state.slice95 = (state.slice134 & (~state.slice71));
        state.slice95 = (state.slice9 ^ state.slice95);
        // slice148 and slice95 both take slice63 OR slice95. slice95 is extended on the next
        // lines, while slice148 waits for the slice12 chain.
        state.slice148 = (state.slice63 | state.slice95);
        state.slice95 = (state.slice63 | state.slice95);
        state.slice64 = (state.slice134 & (~state.slice71));
        state.slice64 = (state.slice115 ^ state.slice64);
        state.slice95 = (state.slice64 ^ state.slice95);
        state.slice95 = (state.slice89 & (~state.slice95));
        state.slice95 = (state.slice168 ^ state.slice95);
        state.slice95 = (state.slice95 & (~state.slice112));
        state.slice168 = (state.slice134 & (~state.slice71));
        state.slice168 = (state.slice63 | state.slice168);
        state.slice114 = (state.slice134 & (~state.slice115));
        state.slice114 = (state.slice71 ^ state.slice114);
        state.slice114 = (state.slice114 ^ state.slice63);
        state.slice138 = (state.slice115 ^ state.slice138);
        state.slice102 = (state.slice138 ^ state.slice102);
        state.slice19 = (state.slice102 ^ state.slice19);
        state.slice95 = (state.slice19 ^ state.slice95);
        // slice30 absorbs slice95. slice17, built earlier from slice14, slice187 and slice22, is
        // then cleared wherever the new slice30 is set.
        state.slice30 = (state.slice95 ^ state.slice30);
        state.slice17 = (state.slice17 & (~state.slice30));

        state.slice95 = (state.slice89 & state.slice138);
        state.slice95 = (state.slice114 ^ state.slice95);
        state.slice142 = (state.slice95 ^ state.slice142);
        // slice40 absorbs slice142, and the following block splits the new slice40 against slice24
        // and slice32.
        state.slice40 = (state.slice142 ^ state.slice40);
        state.slice142 = (state.slice40 ^ state.slice24);
        state.slice95 = (state.slice32 | state.slice40);
        state.slice95 = (state.slice142 ^ state.slice95);
        // slice167 becomes slice24 OR slice40. For slice40=1 and slice24=0, slice114 is 1 and so
        // is the OR. For slice40=0 and slice24=1, slice114 is 0 and slice24 supplies the 1.
        state.slice114 = (state.slice40 & (~state.slice24));
        state.slice19 = (state.slice114 & (~state.slice32));
        state.slice102 = (state.slice114 & (~state.slice32));
        state.slice167 = (state.slice24 | state.slice114);
        state.slice175 = (state.slice167 & (~state.slice32));
        state.slice136 = (state.slice167 & (~state.slice32));
        state.slice136 = (state.slice24 ^ state.slice136);
        state.slice60 = (state.slice114 ^ state.slice60);
        state.slice183 = (state.slice114 & (~state.slice32));

        state.slice183 = (state.slice24 ^ state.slice183);
        state.slice97 = (state.slice40 | state.slice24);
        state.slice72 = (state.slice97 ^ state.slice72);
        state.slice97 = (state.slice40 & (~state.slice32));
        // slice56 is slice24 AND NOT slice40, so removing it from slice24 leaves slice24 AND
        // slice40 in slice127.
        state.slice56 = (state.slice24 & (~state.slice40));
        state.slice102 = (state.slice56 ^ state.slice102);
        state.slice127 = (state.slice24 & (~state.slice56));
        state.slice175 = (state.slice127 ^ state.slice175);
        state.slice81 = (state.slice32 | state.slice127);
        state.slice81 = (state.slice56 ^ state.slice81);
        state.slice185 = (state.slice56 & (~state.slice32));
        state.slice185 = (state.slice167 ^ state.slice185);
        state.slice167 = (state.slice56 ^ state.slice32);
        // slice40 XOR (slice40 AND NOT slice32) reduces to slice40 AND slice32.
        state.slice94 = (state.slice40 & (~state.slice32));
        state.slice94 = (state.slice40 ^ state.slice94);
        state.slice171 = (state.slice40 & state.slice24);
        state.slice171 = (state.slice171 & (~state.slice32));
        state.slice171 = (state.slice127 ^ state.slice171);
        // slice148 still holds slice63 OR slice95, and slice138 holds slice115 XOR its earlier
        // value. Their XOR chain ends in the fold into slice12.
        state.slice148 = (state.slice138 ^ state.slice148);
        state.slice148 = (state.slice89 & state.slice148);
        state.slice168 = (state.slice138 ^ state.slice168);
        state.slice148 = (state.slice168 ^ state.slice148);
        state.slice148 = (state.slice148 | state.slice112);
        state.slice148 = (state.slice144 ^ state.slice148);
        state.slice12 = (state.slice148 ^ state.slice12);
        // slice148 restarts from slice134 AND slice115, and its chain ends in the fold into
        // slice26, which drives the final block.
        state.slice148 = (state.slice134 & state.slice115);
        state.slice148 = (state.slice71 ^ state.slice148);
        state.slice71 = (state.slice63 & state.slice148);
        state.slice71 = (state.slice138 ^ state.slice71);
        state.slice100 = (state.slice71 ^ state.slice100);
        state.slice148 = (state.slice63 & (~state.slice148));
        state.slice148 = (state.slice64 ^ state.slice148);
        state.slice148 = (state.slice89 & state.slice148);

        state.slice148 = (state.slice44 ^ state.slice148);
        state.slice148 = (state.slice112 | state.slice148);
        state.slice148 = (state.slice100 ^ state.slice148);
        state.slice26 = (state.slice148 ^ state.slice26);

        // The final block pairs the new slice26 with slice4 and slice42 and uses the
        // slice50/slice4 masks made after the slice50 fold. It clears lanes where the folded
        // slice124 is set. Here slice148 becomes slice42 AND NOT (slice4 AND NOT slice26).
        state.slice148 = (state.slice26 & state.slice4);
        state.slice148 = (state.slice4 ^ state.slice148);
        state.slice148 = (state.slice42 & (~state.slice148));
        // slice180 is slice50 AND NOT slice4 and so never overlaps slice4. The XOR therefore acts
        // as an OR, and slice100 equals slice4 OR (slice26 AND slice50). slice44 and slice100 both
        // then take slice42 AND NOT that value.
        state.slice100 = (state.slice26 & state.slice180);
        state.slice100 = (state.slice4 ^ state.slice100);
        state.slice44 = (state.slice42 & (~state.slice100));
        state.slice100 = (state.slice42 & (~state.slice100));
        // slice64 keeps slice42 only in lanes where slice4 and slice26 agree. A lane with
        // slice4=1, slice26=1 and slice42=1 gives XOR 0, complement 1, result 1.
        state.slice64 = (state.slice4 ^ state.slice26);
        state.slice64 = (state.slice42 & (~state.slice64));
        // slice139 is slice50 XOR slice4, so slice71 becomes (slice50 XOR slice4) AND NOT slice26.
        state.slice71 = (state.slice26 & state.slice139);
        state.slice71 = (state.slice139 ^ state.slice71);
        state.slice138 = (state.slice42 & (~state.slice26));
        state.slice144 = (state.slice26 & state.slice4);

        state.slice144 = (state.slice186 ^ state.slice144);
        state.slice144 = (state.slice42 & (~state.slice144));
        // slice168 is slice181 (slice4 AND NOT slice50) XOR (slice26 AND NOT slice180), where
        // slice180 is slice50 AND NOT slice4. It feeds slice138 and slice148 before it is
        // restarted.
        state.slice168 = (state.slice26 & (~state.slice180));
        state.slice168 = (state.slice181 ^ state.slice168);
        state.slice138 = (state.slice168 ^ state.slice138);
        state.slice148 = (state.slice168 ^ state.slice148);
        state.slice148 = (state.slice148 & (~state.slice124));
        state.slice168 = (state.slice26 & (~state.slice4));
        state.slice168 = (state.slice181 ^ state.slice168);
        state.slice168 = (state.slice42 & state.slice168);
        // slice181 XOR (slice26 AND slice181) reduces to slice181 AND NOT slice26.
        state.slice127 = (state.slice26 & state.slice181);
        state.slice127 = (state.slice181 ^ state.slice127);
        state.slice174 = (state.slice26 & (~state.slice181));
        state.slice174 = (state.slice50 ^ state.slice174);
        state.slice64 = (state.slice174 ^ state.slice64);
        state.slice64 = (state.slice64 & (~state.slice124));
        // slice68 still holds slice4 OR slice50. This step keeps lanes where slice26 is set and
        // slice4, slice50 and slice42 are all clear, then ORs in slice124 and XORs slice138.
        state.slice68 = (state.slice26 & (~state.slice68));
        state.slice68 = (state.slice68 & (~state.slice42));
        state.slice68 = (state.slice124 | state.slice68);
        state.slice68 = (state.slice138 ^ state.slice68);
        state.slice138 = (state.slice26 & state.slice50);
        state.slice138 = (state.slice186 ^ state.slice138);
        state.slice138 = (state.slice42 & (~state.slice138));
        // slice174 is restarted after its last read by slice64 above, this time from slice26 AND
        // slice4.
        state.slice174 = (state.slice26 & state.slice4);

        state.slice174 = (state.slice42 & (~state.slice174));
        state.slice174 = (state.slice71 ^ state.slice174);
        state.slice174 = (state.slice174 & (~state.slice124));
        // The last steps chain two folds. slice1, set earlier to slice42 AND NOT slice180, takes
        // slice4 XOR (slice26 AND NOT slice181). slice74 then takes the new slice1.
        state.slice177 = (state.slice26 & (~state.slice181));
        state.slice177 = (state.slice4 ^ state.slice177);
        state.slice1 = (state.slice177 ^ state.slice1);
        state.slice74 = (state.slice1 ^ state.slice74);
    }
}
