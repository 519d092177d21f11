/*
 * Holds every working word of the bitsliced rounds as a named int field, grouped by the round that
 * owns them: Permutation, BitsliceRound, BitsliceRound2, BitslicedRound and StateMixer. Nothing
 * here computes. The class only carries values from one step to the next. All fields are
 * package-private and non-final, so any class in package com can read or write them, and a new
 * instance starts with every word at 0.
 */
package com;

/**
 * The shared working state of the bitsliced rounds: one int word per name, each bit a separate lane.
 * Every round holds the same instance and rewrites these words in place.
 */
final class CipherState {
    // Words of Permutation.
    int A, B, C, D, E, F, G, H, I, J, K, L;
    /**
     * Names are case-sensitive, so A and a, or B and b, are separate words. The two-letter names
     * that follow belong to the same group and are just as distinct from the single letters.
     */
    int M, N, O, P, Q, R, S, T, U, V, W, X;
    int Y, Z, a, b, c, d, e, g, h, i, j, k;
    int l, m, n, o, p, q, r, s, t, u, v, w;
    /**
     * The letter names have gaps, such as no f, aE or bn, so a name says nothing about a word's
     * position or how many words the group holds.
     */
    int x, y, z, aA, aB, aC, aD, aF, aG, aH, aI, aJ;
    int aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV;
    int aW, aX, aY, aZ, aa, ac, ad, ae, af, ag, ah, ai;
    int aj, ak, al, am, an, ao, ap, aq, ar, as, at, au;
    int av, aw, ax, ay, az, bA, bB, bC, bD, bE, bF, bG;
    int bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS;
    int bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be;
    int bf, bg, bh, bi, bj, bk, bl, bm, bo, bp, bq, br;
    int bs, bt, bu, bv, bw, bx, by, bz, cA, cB, cC, cD;
    int cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca, cb, cc;
    int cd, cf, cg, ch, ci, cj, ck, cm, cn, co, cp, cq;
    /**
     * The single-letter fields s, w and x in this group are different words from s01, w0 and x0 in
     * the groups below. The words are reached by field name, not by index, so renaming or removing
     * a field breaks every reference to it at compile time.
     */
    int cr, ct, cu, cv, cx, cy, cz;
    // Words of BitsliceRound.
    int w0, w1, w2, w3, w4, w5, w6, w8, w9, w10, w11, w12;
    /**
     * The w numbering skips w7, w15, w19, w48 and w57, so a suffix is only a name, not an index.
     */
    int w13, w14, w16, w17, w18, w20, w21, w22, w23, w24, w25, w26;
    int w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38;
    int w39, w40, w41, w42, w43, w44, w45, w46, w47, w49, w50, w51;
    int w52, w53, w54, w55, w56, w58, w59, w60, w61, w62, w63, w64;
    int w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76;
    int w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88;
    int w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100;
    int w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112;
    int w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124;
    int w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136;
    int w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148;
    int w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160;
    /**
     * Each word is a 32-bit int, so one field carries 32 lanes side by side, and a single bitwise
     * operation on it acts on all of them at once.
     */
    int w161, w162, w163, w164;
    // Words of BitsliceRound2.
    int s01, s02, s03, s04, s05, s06, s07, s08, s09, s10, s11, s12;
    /**
     * The s numbering has no gaps from s01 to s154. The first nine carry a leading zero and must
     * be spelled that way.
     */
    int s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24;
    int s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36;
    int s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48;
    int s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59, s60;
    int s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72;
    int s73, s74, s75, s76, s77, s78, s79, s80, s81, s82, s83, s84;
    int s85, s86, s87, s88, s89, s90, s91, s92, s93, s94, s95, s96;
    int s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107, s108;
    int s109, s110, s111, s112, s113, s114, s115, s116, s117, s118, s119, s120;
    int s121, s122, s123, s124, s125, s126, s127, s128, s129, s130, s131, s132;
    int s133, s134, s135, s136, s137, s138, s139, s140, s141, s142, s143, s144;
    int s145, s146, s147, s148, s149, s150, s151, s152, s153, s154;
    // Words of BitslicedRound.
    int slice0, slice1, slice2, slice3, slice4, slice6, slice7, slice8, slice9, slice10, slice11, slice12;
    /**
     * The slice numbering skips values such as slice5, slice20 and slice28, so a suffix is a name
     * and not a count.
     */
    int slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice21, slice22, slice23, slice24, slice25;
    int slice26, slice27, slice29, slice30, slice31, slice32, slice33, slice34, slice35, slice36, slice37, slice38;
    int slice39, slice40, slice41, slice42, slice43, slice44, slice45, slice46, slice47, slice48, slice50, slice51;
    int slice52, slice53, slice54, slice55, slice56, slice57, slice58, slice59, slice60, slice61, slice62, slice63;
    int slice64, slice65, slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75;
    int slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83, slice85, slice86, slice87, slice88;
    int slice89, slice90, slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99, slice100;
    int slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108, slice109, slice110, slice111, slice112;
    int slice113, slice114, slice115, slice116, slice117, slice118, slice119, slice120, slice121, slice122, slice124, slice125;
    int slice126, slice127, slice128, slice129, slice130, slice131, slice132, slice133, slice134, slice136, slice137, slice138;
    int slice139, slice140, slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice148, slice149, slice150;
    int slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice158, slice159, slice160, slice161, slice162;
    int slice163, slice164, slice165, slice166, slice167, slice168, slice169, slice170, slice171, slice172, slice173, slice174;
    int slice175, slice176, slice177, slice178, slice179, slice180, slice181, slice182, slice183, slice184, slice185, slice186;
    int slice187, slice188;
    // Words of StateMixer.
    int x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11;
    /**
     * The x numbering also skips values, such as x21, x24 and x42.
     */
    int x12, x13, x14, x15, x16, x17, x18, x19, x20, x22, x23, x25;
    int x26, x27, x28, x29, x30, x31, x32, x33, x34, x35, x36, x37;
    int x38, x39, x40, x41, x43, x45, x46, x47, x48, x49, x50, x51;
    int x52, x53, x54, x55, x56, x57, x58, x59, x60, x61, x62, x63;
    int x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75;
    int x76, x77, x78, x79, x80, x81, x82, x85, x86, x87, x88, x89;
    int x91, x92, x93, x94, x95, x96, x97, x98, x99, x100, x101, x102;
    int x103, x104, x105, x106, x107, x108, x110, x111, x112, x113, x114, x115;
    int x116, x118, x119, x120, x121, x122, x123, x124, x125, x126, x127, x128;
    int x129, x130, x131, x132, x133, x134, x135, x136, x137, x138, x139, x140;
    int x141, x142, x143, x144, x145, x146, x147, x149, x150, x151, x152, x153;
    /**
     * These are plain, non-volatile fields. A value written on one thread is guaranteed visible on
     * another only after some synchronization between the two, such as passing the instance
     * through a lock.
     */
    int x154, x155, x157, x158, x159, x160, x161, x162, x163, x164;
}
