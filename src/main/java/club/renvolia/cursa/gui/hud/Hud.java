/*
 * Answers one query, isMouseHovering, which writes its six float arguments into a newly allocated
 * native block, reads values back from offsets in that block, compares them and returns a Boolean
 * built from an int. The Unsafe instance, the allocation, each store and load, the boxing and the
 * release are each reached through a private static site helper, which links a CallSite once
 * through a bootstrap handle and then calls its target with invokeExact. The nested Linkage class
 * keeps those call sites, the bootstrap handles and any linkage errors in one shared atomic array,
 * and each index in it is used by exactly one method of this class. Control inside isMouseHovering
 * passes through nested state/armed loops whose switch keys mix constants with the state, and
 * whose first state depends on static fields of _0. Memory is released on the success path just
 * before the return, and on the error path inside the catch handler.
 */
package club.renvolia.cursa.gui.hud;

import club.renvolia.cursa.module.ModuleBase;
import club.renvolia.cursa.module.modules.client.HUD;
import club.renvolia.cursa.setting.Setting;
import club.renvolia.cursa.setting.settings.IntSetting;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import sun.misc.Unsafe;

import unnamed._0;
import unnamed._7;
import unnamed.a;

/**
 * Extends ModuleBase and declares no instance fields. isMouseHovering is its only instance method,
 * and it reads no instance state. Every other member is static: site helpers that link and invoke
 * call sites, builders of MethodType values, a generic rethrow, and the nested Linkage cache.
 */
public class Hud extends ModuleBase {

    // The arguments are stored at offsets from the address returned by allocateMemory and compared back
    // through the getFloat sites. Each state/armed loop picks its branch from a key computed out of
    // constants; keys that match no case end in a NullPointerException.
    public Boolean isMouseHovering(float mouseX, float mouseY, float x, float y, float width, float height) {
        // The whole body sits in this try. Any Throwable it raises, including those the site
        // helpers already passed through unchanged, reaches the catch at the end and leaves as the
        // same object through rethrow. That is why the method needs no throws clause.
        try {
            // hoverGuard and hoverGuardResult run only when _0._16 is zero or negative, and then
            // in this order. The String that hoverGuardResult returns is dropped, so these calls
            // have an effect only through linking cells 8 and 9 and through anything their targets
            // do or throw.
            if (_0._16 <= 0) {
                hoverGuard();
                hoverGuardResult();
            }
            // When _0._0_2 is positive, the try leaves through probeSkipped and control reaches
            // the check just after that label's block. Otherwise pending is set to null, the
            // rethrow loop is skipped, and probeDone is left directly. On both normal paths,
            // execution continues at the Unsafe fetch and no local state has changed.
            probeDone: {
                probeSkipped: {
                    Object pending;
                    try {
                        if (_0._0_2 > 0) {
                            break probeSkipped;
                        }
                        pending = null;
                    } catch (ClassCastException castFailure) {
                        pending = castFailure;
                    }
                    while (pending != null) {
                        try {
                            throw (Throwable) pending;
                        } catch (Throwable rethrown) {
                            pending = rethrown;
                        }
                    }
                    break probeDone;
                }
                if (null != null) {
                    throw null;
                }
            }
            // The Unsafe instance comes from getUnsafe's call site in cell 11. It is kept in this
            // local so that every later memory site receives the same object as its first
            // argument, which matches the (Unsafe, ...) types those sites are linked with.
            Unsafe unsafe;
            // The size passed to allocateMemory is the XOR of two constants. The long that comes
            // back is the base address for every store and load below, and the same address is
            // later passed to freeMemory on the success path or to freeMemoryOnError in the
            // handler.
            long address = allocateMemory(unsafe = getUnsafe(), 420670260 ^ 0x1912eb2cL);
            // Each numbered state/armed pair follows one pattern. If the field test before it
            // holds, state is seeded from constants and armed is 1, so the first loop pass
            // dispatches. Otherwise armed is 0: the first pass skips the switch, the loop's tail
            // computes another state and sets armed to 1, and the second pass dispatches. A case
            // that sets armed to 0 and continues also leads to that tail.
            int state1 = 0;
            int armed1;
            if (_0._0_2 > 0) {
                int seed1 = 387280212;
                int mixA1 = -1661851793 + (seed1 & ~-1661851793);
                int mixB1 = (0x9cf2276f | ~seed1) - ~seed1;
                state1 = (mixA1 & ~mixB1) * 2 - (mixA1 ^ mixB1);
                armed1 = 1;
            } else {
                armed1 = 0;
            }
            // Loop 1 has no break that targets it. It is left only by an exception or by the
            // return inside loop 14, so every outcome of a query passes through its first case.
            while (true) {
                if (armed1 != 0) {
                    int seed1 = -169250941;
                    int mixA1 = 1248265329 + (seed1 & ~1248265329);
                    int mixB1 = -seed1 - 1;
                    int mixC1 = (mixB1 + (-1248265329 - 1 & ~mixB1) | ~mixA1) - ~mixA1;
                    int mixD1 = (mixC1 | state1) - state1;
                    // The key combines state1 with constants. Case -94716888 carries on to the
                    // memory work, and case 879305161 sends control through the tail to re-seed
                    // state1.
                    switch (mixD1 + (state1 - (mixC1 & state1) & ~mixD1)) {
                        case -94716888:
                            {
                                // base copies the allocation address. All later offsets are added
                                // to base, and base is the value released on both the success and
                                // the error path.
                                long base = address;
                                // Before any write, the returned address is compared with a
                                // constant. If it is at or below that constant, a
                                // NullPointerException is thrown instead, and no store runs.
                                if (address <= (1204254794 ^ 0x47c7784aL)) {
                                    // errorText (cell 12) returns an Object, and the cast to
                                    // String is needed before it can be passed to the
                                    // NullPointerException constructor. A non-String result would
                                    // fail here with ClassCastException.
                                    String message = (String) errorText("");
                                    NullPointerException error;
                                    try {
                                        // The exception is built inside a try whose catch rethrows
                                        // whatever the constructor raised. The constructor's own
                                        // failure or the built NullPointerException is what
                                        // leaves, and either way it then passes to the outer catch
                                        // and rethrow.
                                        error = new NullPointerException(message);
                                    } catch (Throwable creationFailure) {
                                        throw creationFailure;
                                    }
                                    throw error;
                                }
                                // Eleven nested labels wrap the try. A break to any trapN leaves
                                // that label's block and lands on the throw null written right
                                // after its closing brace. These NullPointerExceptions are thrown
                                // outside the inner try, so the catch handler below does not run
                                // for them.
                                trap1: {
                                    trap2: {
                                        trap3: {
                                            trap4: {
                                                trap5: {
                                                    trap6: {
                                                        trap7: {
                                                            trap8: {
                                                                trap9: {
                                                                    trap10: {
                                                                        trap11: {
                                                                            // The try covers the six stores, all loads, the
                                                                            // boxing and the free before the return. Any
                                                                            // Throwable from these steps goes to the catch
                                                                            // below, and that handler's release case frees base
                                                                            // before the Throwable is rethrown.
                                                                            try {
                                                                                // The six arguments are stored in a fixed order:
                                                                                // mouseX here, then mouseY, x, y, width and height.
                                                                                // Each store sits in a deeper loop case, so it runs
                                                                                // only after every dispatch above it has reached the
                                                                                // case that leads to it.
                                                                                putMouseX(unsafe, base + (1222609000 ^ 0x48df886cL), mouseX);
                                                                                int state2 = 0;
                                                                                int armed2;
                                                                                // Loop 2 starts armed only when _0._24 is non-zero.
                                                                                // Otherwise its first dispatch uses the state
                                                                                // computed in the tail at the bottom of the loop.
                                                                                if (_0._24 != 0) {
                                                                                    int seed2 = -1676375274;
                                                                                    int mixA2 = (0x93d99bb8 | ~seed2) - ~seed2;
                                                                                    state2 = (-1814455368 + (seed2 & ~-1814455368) | mixA2) - mixA2;
                                                                                    armed2 = 1;
                                                                                } else {
                                                                                    armed2 = 0;
                                                                                }
                                                                                // Among the exits of this loop, dispatch2 is the
                                                                                // label broken by loop 14's default case. That break
                                                                                // leaves the loop and then the try, and ends at the
                                                                                // throw null placed right after the try statement.
                                                                                dispatch2: while (true) {
                                                                                    if (armed2 != 0) {
                                                                                        int seed2 = -2141964315;
                                                                                        int mixA2 = 508141224 + (seed2 & ~508141224);
                                                                                        int mixB2 = -seed2 - 1;
                                                                                        int mixC2 = (mixB2 + (-508141224 - 1 & ~mixB2) | ~mixA2) - ~mixA2;
                                                                                        int mixD2 = mixC2 - (state2 & mixC2);
                                                                                        switch (mixD2 + (state2 - (mixC2 & state2) & ~mixD2)) {
                                                                                            // This key leaves through trap1, the outermost
                                                                                            // label, and ends at the last throw null of the case
                                                                                            // block.
                                                                                            case -1848591901:
                                                                                                break trap1;
                                                                                            // Re-arming here means the next pass dispatches on
                                                                                            // the state from the tail of loop 2 rather than the
                                                                                            // seeded one.
                                                                                            case 962387794:
                                                                                                armed2 = 0;
                                                                                                continue;
                                                                                            // Every key other than the two listed falls to this
                                                                                            // block, which stores mouseY and works deeper. The
                                                                                            // block's loop never completes normally, so control
                                                                                            // cannot fall out of it.
                                                                                            default:
                                                                                            {
                                                                                                // The mouseY slot is computed once, before loop 3,
                                                                                                // from base and an XOR offset, so the address it
                                                                                                // names does not depend on how many passes loop 3
                                                                                                // takes.
                                                                                                long mouseYSlot = base + (194077332 ^ 0xb916284L);
                                                                                                int state3 = 0;
                                                                                                int armed3;
                                                                                                // Like loop 1, loop 3 is armed at entry only when
                                                                                                // _0._0_2 is positive.
                                                                                                if (_0._0_2 > 0) {
                                                                                                    int seed3 = 1541087614;
                                                                                                    int mixA3 = -775791543 - (seed3 & 0xd1c25c49);
                                                                                                    state3 = mixA3 + (seed3 - (0xd1c25c49 & seed3) & ~mixA3);
                                                                                                    armed3 = 1;
                                                                                                } else {
                                                                                                    armed3 = 0;
                                                                                                }
                                                                                                while (true) {
                                                                                                    if (armed3 != 0) {
                                                                                                        int seed3 = 1588085071;
                                                                                                        int mixA3 = -1994731282 + (seed3 & ~-1994731282);
                                                                                                        int mixB3 = -seed3 - 1;
                                                                                                        int mixC3 = (mixB3 + (-(-1994731282) - 1 & ~mixB3) | ~mixA3) - ~mixA3;
                                                                                                        int mixD3 = mixC3 + (state3 & ~mixC3);
                                                                                                        int mixE3 = -state3 - 1;
                                                                                                        // Case -1791856786 does the mouseY and x stores and
                                                                                                        // goes on to loop 4. Case 1571548310 re-arms, and
                                                                                                        // other keys break trap2.
                                                                                                        switch ((mixE3 + (-mixC3 - 1 & ~mixE3) | ~mixD3) - ~mixD3) {
                                                                                                            case -1791856786:
                                                                                                            {
                                                                                                                // mouseY goes to the slot computed before loop 3,
                                                                                                                // and x goes to base plus its own offset. These puts
                                                                                                                // use cells 14 and 15 even though their call types
                                                                                                                // match, so each links on its own first call.
                                                                                                                putMouseY(unsafe, mouseYSlot, mouseY);
                                                                                                                putX(unsafe, base + (-723985583 ^ 0xffffffffd4d8db51L), x);
                                                                                                                int state4 = 0;
                                                                                                                int armed4;
                                                                                                                // The test on _0._4 includes zero, so loop 4 starts
                                                                                                                // armed for any non-negative value.
                                                                                                                if (_0._4 >= 0) {
                                                                                                                    int seed4 = 1018899933;
                                                                                                                    int mixA4 = -600064795 + (seed4 & ~-600064795);
                                                                                                                    int mixB4 = (0xdc3bbce5 | ~seed4) - ~seed4;
                                                                                                                    state4 = (mixA4 & ~mixB4) * 2 - (mixA4 ^ mixB4);
                                                                                                                    armed4 = 1;
                                                                                                                } else {
                                                                                                                    armed4 = 0;
                                                                                                                }
                                                                                                                while (true) {
                                                                                                                    if (armed4 != 0) {
                                                                                                                        int seed4 = -53791632;
                                                                                                                        int mixA4 = 265171634 + (seed4 & ~265171634);
                                                                                                                        int mixB4 = mixA4 - ((0xfce32b2 | ~seed4) - ~seed4 & mixA4);
                                                                                                                        int mixC4 = mixB4 + (state4 & ~mixB4);
                                                                                                                        // Case 1213905989 carries on to the y, width and
                                                                                                                        // height stores. Case 327522298 re-arms, and any
                                                                                                                        // other key breaks trap3.
                                                                                                                        switch (mixC4 - ((mixB4 | ~state4) - ~state4 & mixC4)) {
                                                                                                                            case 327522298:
                                                                                                                                armed4 = 0;
                                                                                                                                continue;
                                                                                                                            case 1213905989:
                                                                                                                            {
                                                                                                                                // The y slot is fixed before loop 5 starts, like the
                                                                                                                                // mouseY slot was before loop 3.
                                                                                                                                long ySlot = base + (-426533491 ^ 0xffffffffe6939d81L);
                                                                                                                                int state5 = 0;
                                                                                                                                int armed5;
                                                                                                                                // Loop 5 starts armed only when _0._11 is non-zero.
                                                                                                                                if (_0._11 != 0) {
                                                                                                                                    int seed5 = -2049727800;
                                                                                                                                    int mixA5 = 1270195702 + (seed5 & ~1270195702);
                                                                                                                                    int mixB5 = (0x4bb5a5f6 | ~seed5) - ~seed5;
                                                                                                                                    state5 = (mixA5 & ~mixB5) - (mixB5 & ~mixA5);
                                                                                                                                    armed5 = 1;
                                                                                                                                } else {
                                                                                                                                    armed5 = 0;
                                                                                                                                }
                                                                                                                                while (true) {
                                                                                                                                    if (armed5 != 0) {
                                                                                                                                        int seed5 = 612131513;
                                                                                                                                        int mixA5 = 1259314785 + (seed5 & ~1259314785);
                                                                                                                                        int mixB5 = (0x4b0f9e61 | ~seed5) - ~seed5;
                                                                                                                                        int mixC5 = (mixA5 ^ mixB5) - (mixB5 & ~mixA5) * 2;
                                                                                                                                        int mixD5 = mixC5 + (state5 & ~mixC5);
                                                                                                                                        int mixE5 = -state5 - 1;
                                                                                                                                        // Case -1592394778 breaks trap4, case -1447716822
                                                                                                                                        // re-arms, and the default block does the next
                                                                                                                                        // stores.
                                                                                                                                        switch ((mixE5 + (-mixC5 - 1 & ~mixE5) | ~mixD5) - ~mixD5) {
                                                                                                                                            case -1592394778:
                                                                                                                                                break trap4;
                                                                                                                                            case -1447716822:
                                                                                                                                                armed5 = 0;
                                                                                                                                                continue;
                                                                                                                                            default:
                                                                                                                                            {
                                                                                                                                                // y is stored at ySlot and width at its own offset
                                                                                                                                                // in the same case. The height slot is computed
                                                                                                                                                // next, but its store waits until loop 6 dispatches
                                                                                                                                                // 628651630.
                                                                                                                                                putY(unsafe, ySlot, y);
                                                                                                                                                putWidth(unsafe, base + (1308741107 ^ 0x4e01cdfbL), width);
                                                                                                                                                long heightSlot = base + (16375365 ^ 0xf9de51L);
                                                                                                                                                int state6 = 0;
                                                                                                                                                int armed6;
                                                                                                                                                // Loop 6 starts armed only when _0._1 is positive.
                                                                                                                                                if (_0._1 > 0) {
                                                                                                                                                    int seed6 = -1280742978;
                                                                                                                                                    int mixA6 = (0x2b95f283 | ~seed6) - ~seed6;
                                                                                                                                                    state6 = (731247235 + (seed6 & ~731247235) | mixA6) - mixA6;
                                                                                                                                                    armed6 = 1;
                                                                                                                                                } else {
                                                                                                                                                    armed6 = 0;
                                                                                                                                                }
                                                                                                                                                while (true) {
                                                                                                                                                    if (armed6 != 0) {
                                                                                                                                                        int seed6 = 831934600;
                                                                                                                                                        int mixA6 = (0x2044e4e0 | ~seed6) - ~seed6;
                                                                                                                                                        int mixB6 = (541385952 + (seed6 & ~541385952) | mixA6) - mixA6;
                                                                                                                                                        int mixC6 = mixB6 + (state6 & ~mixB6);
                                                                                                                                                        int mixD6 = -state6 - 1;
                                                                                                                                                        // Case -1980879019 re-arms, case 628651630 stores
                                                                                                                                                        // height, and other keys break trap5.
                                                                                                                                                        switch ((mixD6 + (-mixB6 - 1 & ~mixD6) | ~mixC6) - ~mixC6) {
                                                                                                                                                            case -1980879019:
                                                                                                                                                                armed6 = 0;
                                                                                                                                                                continue;
                                                                                                                                                            case 628651630:
                                                                                                                                                            {
                                                                                                                                                                // Height is the last of the six writes. After this
                                                                                                                                                                // point nothing else is written into the block, and
                                                                                                                                                                // the rest of the method only reads from it.
                                                                                                                                                                putHeight(unsafe, heightSlot, height);
                                                                                                                                                                int state7 = 0;
                                                                                                                                                                int armed7;
                                                                                                                                                                // Loop 7 starts armed only when _0._7_2 is strictly
                                                                                                                                                                // negative, the opposite sign test from most other
                                                                                                                                                                // loops here.
                                                                                                                                                                if (_0._7_2 < 0) {
                                                                                                                                                                    int seed7 = 155664568;
                                                                                                                                                                    int mixA7 = -10324971 - (seed7 & ~0x9d8bea);
                                                                                                                                                                    state7 = mixA7 + ((seed7 | 0xff627415) - -10324971 & ~mixA7);
                                                                                                                                                                    armed7 = 1;
                                                                                                                                                                } else {
                                                                                                                                                                    armed7 = 0;
                                                                                                                                                                }
                                                                                                                                                                while (true) {
                                                                                                                                                                    if (armed7 != 0) {
                                                                                                                                                                        int seed7 = 2090400884;
                                                                                                                                                                        int mixA7 = (0xc3511338 | seed7) - seed7;
                                                                                                                                                                        int mixB7 = mixA7 + (seed7 - (0xc3511338 & seed7) & ~mixA7);
                                                                                                                                                                        int mixC7 = mixB7 + (state7 & ~mixB7);
                                                                                                                                                                        int mixD7 = -state7 - 1;
                                                                                                                                                                        // Case 1068445494 leads to the reads, case
                                                                                                                                                                        // 1240259553 re-arms, and any other key breaks
                                                                                                                                                                        // trap6.
                                                                                                                                                                        switch ((mixD7 + (-mixB7 - 1 & ~mixD7) | ~mixC7) - ~mixC7) {
                                                                                                                                                                            case 1068445494:
                                                                                                                                                                            {
                                                                                                                                                                                // sampleA is loaded once through cell 19 and held
                                                                                                                                                                                // across loops 8 and 9. The first comparison inside
                                                                                                                                                                                // computeHovering uses this single read rather than
                                                                                                                                                                                // a fresh load.
                                                                                                                                                                                float sampleA = getFloat1(unsafe, base + (-1667137972 ^ 0xffffffff9ca17e4cL));
                                                                                                                                                                                int state8 = 0;
                                                                                                                                                                                int armed8;
                                                                                                                                                                                // Loops 8 and 9 both test _0._3, so they start armed
                                                                                                                                                                                // together or not at all.
                                                                                                                                                                                if (_0._3 >= 0) {
                                                                                                                                                                                    int seed8 = 2126078806;
                                                                                                                                                                                    int mixA8 = (0x9e3971f1 | seed8) - seed8;
                                                                                                                                                                                    state8 = mixA8 + (seed8 - (0x9e3971f1 & seed8) & ~mixA8);
                                                                                                                                                                                    armed8 = 1;
                                                                                                                                                                                } else {
                                                                                                                                                                                    armed8 = 0;
                                                                                                                                                                                }
                                                                                                                                                                                while (true) {
                                                                                                                                                                                    if (armed8 != 0) {
                                                                                                                                                                                        int seed8 = 951404449;
                                                                                                                                                                                        int mixA8 = (0x39e1497f | seed8) - seed8;
                                                                                                                                                                                        int mixB8 = mixA8 + ((seed8 | 0x39e1497f) - 971065727 & ~mixA8);
                                                                                                                                                                                        int mixC8 = mixB8 + (state8 & ~mixB8);
                                                                                                                                                                                        int mixD8 = (mixB8 | ~state8) - ~state8;
                                                                                                                                                                                        // Case -506192775 breaks trap7, case 731313181
                                                                                                                                                                                        // re-arms, and the default block enters loop 9.
                                                                                                                                                                                        switch ((mixC8 ^ mixD8) - (mixD8 & ~mixC8) * 2) {
                                                                                                                                                                                            case -506192775:
                                                                                                                                                                                                break trap7;
                                                                                                                                                                                            case 731313181:
                                                                                                                                                                                                armed8 = 0;
                                                                                                                                                                                                continue;
                                                                                                                                                                                            default:
                                                                                                                                                                                            {
                                                                                                                                                                                                int state9 = 0;
                                                                                                                                                                                                int armed9;
                                                                                                                                                                                                if (_0._3 >= 0) {
                                                                                                                                                                                                    int seed9 = 1923146229;
                                                                                                                                                                                                    int mixA9 = 847233848 + (seed9 & ~847233848);
                                                                                                                                                                                                    int mixB9 = -seed9 - 1;
                                                                                                                                                                                                    state9 = (mixB9 + (-847233848 - 1 & ~mixB9) | ~mixA9) - ~mixA9;
                                                                                                                                                                                                    armed9 = 1;
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    armed9 = 0;
                                                                                                                                                                                                }
                                                                                                                                                                                                while (true) {
                                                                                                                                                                                                    if (armed9 != 0) {
                                                                                                                                                                                                        int seed9 = 914253609;
                                                                                                                                                                                                        int mixA9 = 768635200 + (seed9 & ~768635200);
                                                                                                                                                                                                        int mixB9 = (0x2dd07140 | ~seed9) - ~seed9;
                                                                                                                                                                                                        int mixC9 = (mixA9 & ~mixB9) * 2 - (mixA9 ^ mixB9);
                                                                                                                                                                                                        int mixD9 = (mixC9 | state9) - state9;
                                                                                                                                                                                                        // Case -57640738 re-arms, case 1534145700 breaks
                                                                                                                                                                                                        // trap8, and the default block computes the result.
                                                                                                                                                                                                        switch (mixD9 + (state9 - (mixC9 & state9) & ~mixD9)) {
                                                                                                                                                                                                            case -57640738:
                                                                                                                                                                                                                armed9 = 0;
                                                                                                                                                                                                                continue;
                                                                                                                                                                                                            case 1534145700:
                                                                                                                                                                                                                break trap8;
                                                                                                                                                                                                            default:
                                                                                                                                                                                                            {
                                                                                                                                                                                                                // hovering is an int assigned from a constant
                                                                                                                                                                                                                // expression on each exit of computeHovering. It is
                                                                                                                                                                                                                // turned into a Boolean afterwards by testing it
                                                                                                                                                                                                                // against zero.
                                                                                                                                                                                                                int hovering;
                                                                                                                                                                                                                // computeHovering has two assignments to hovering.
                                                                                                                                                                                                                // The labelled break in loop 12 assigns the value
                                                                                                                                                                                                                // built from trueSeed. Every other exit that stays
                                                                                                                                                                                                                // in normal flow reaches the value built from
                                                                                                                                                                                                                // falseSeed at the bottom of the block.
                                                                                                                                                                                                                computeHovering: {
                                                                                                                                                                                                                    // The first test compares sampleA with a value
                                                                                                                                                                                                                    // loaded through cell 20. If it fails, loops 10 to
                                                                                                                                                                                                                    // 12 are skipped entirely, and hovering takes the
                                                                                                                                                                                                                    // fall-through value.
                                                                                                                                                                                                                    if (sampleA < getFloat2(unsafe, base + (-59015752 ^ 0xfffffffffc7b7dbcL))) {
                                                                                                                                                                                                                        int state10 = 0;
                                                                                                                                                                                                                        int armed10;
                                                                                                                                                                                                                        // Loop 10 uses the same negative test on _0._7_2 as
                                                                                                                                                                                                                        // loop 7.
                                                                                                                                                                                                                        if (_0._7_2 < 0) {
                                                                                                                                                                                                                            int seed10 = -1249836902;
                                                                                                                                                                                                                            int mixA10 = (0xb05eab7 | ~seed10) - ~seed10;
                                                                                                                                                                                                                            state10 = (184937143 + (seed10 & ~184937143) | mixA10) - mixA10;
                                                                                                                                                                                                                            armed10 = 1;
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            armed10 = 0;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        while (true) {
                                                                                                                                                                                                                            if (armed10 != 0) {
                                                                                                                                                                                                                                int seed10 = 1834440565;
                                                                                                                                                                                                                                int mixA10 = (0x9d625da9 | ~seed10) - ~seed10;
                                                                                                                                                                                                                                int mixB10 = (-1654497879 + (seed10 & ~-1654497879) | mixA10) - mixA10;
                                                                                                                                                                                                                                int mixC10 = (mixB10 | state10) - state10;
                                                                                                                                                                                                                                // Case 642193514 runs the compound comparison, case
                                                                                                                                                                                                                                // 1320280305 re-arms, and other keys break trap9.
                                                                                                                                                                                                                                // The break after the switch then leaves loop 10.
                                                                                                                                                                                                                                switch (mixC10 + (state10 - (mixB10 & state10) & ~mixC10)) {
                                                                                                                                                                                                                                    case 642193514:
                                                                                                                                                                                                                                        // && evaluates left to right and stops early. The
                                                                                                                                                                                                                                        // loads through cells 23 and 24 run only when the
                                                                                                                                                                                                                                        // value from cell 21 is greater than the value from
                                                                                                                                                                                                                                        // cell 22, so those two cells stay unlinked until
                                                                                                                                                                                                                                        // some call gets that far.
                                                                                                                                                                                                                                        if (getFloat3(unsafe, base + (-1275678773 ^ 0xffffffffb3f6afc3L))
                                                                                                                                                                                                                                                > getFloat4(unsafe, base + (-340390745 ^ 0xffffffffebb60ca3L))
                                                                                                                                                                                                                                                && getFloat5(unsafe, base + (-1451073286 ^ 0xffffffffa98260f6L))
                                                                                                                                                                                                                                                < getFloat6(unsafe, base + (1961773136 ^ 0x74ee4840L))) {
                                                                                                                                                                                                                                            // sampleB is read through cell 25 before loop 11. It
                                                                                                                                                                                                                                            // is compared in loop 11's working case against the
                                                                                                                                                                                                                                            // value loaded through cell 26.
                                                                                                                                                                                                                                            float sampleB = getFloat7(unsafe, base + (-1674827051 ^ 0xffffffff9c2c2ac1L));
                                                                                                                                                                                                                                            int state11 = 0;
                                                                                                                                                                                                                                            int armed11;
                                                                                                                                                                                                                                            // Loop 11 starts armed only when _0._23 is non-zero.
                                                                                                                                                                                                                                            if (_0._23 != 0) {
                                                                                                                                                                                                                                                int seed11 = -1054267753;
                                                                                                                                                                                                                                                int mixA11 = 1699923573 - (seed11 & 0x6552c675);
                                                                                                                                                                                                                                                state11 = mixA11 + ((seed11 | 0x6552c675) - 1699923573 & ~mixA11);
                                                                                                                                                                                                                                                armed11 = 1;
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                armed11 = 0;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            dispatch11: while (true) {
                                                                                                                                                                                                                                                if (armed11 != 0) {
                                                                                                                                                                                                                                                    int seed11 = 914511153;
                                                                                                                                                                                                                                                    int mixA11 = 659381071 + (seed11 & ~659381071);
                                                                                                                                                                                                                                                    int mixB11 = (0x274d5b4f | ~seed11) - ~seed11;
                                                                                                                                                                                                                                                    int mixC11 = (mixA11 & ~mixB11) - (mixB11 & ~mixA11);
                                                                                                                                                                                                                                                    // Case -2012101994 runs the last comparison, case
                                                                                                                                                                                                                                                    // -1246433636 re-arms, and every other key breaks
                                                                                                                                                                                                                                                    // trap10.
                                                                                                                                                                                                                                                    switch (mixC11 + (state11 & ~mixC11) + ~((mixC11 | ~state11) - ~state11) + 1) {
                                                                                                                                                                                                                                                        case -2012101994:
                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                            int state12 = 0;
                                                                                                                                                                                                                                                            int armed12;
                                                                                                                                                                                                                                                            // This comparison does not set the result directly.
                                                                                                                                                                                                                                                            // When sampleB is greater, armed12 starts at 0 and
                                                                                                                                                                                                                                                            // loop 12's tail supplies the state. Otherwise the
                                                                                                                                                                                                                                                            // state is seeded here and armed12 is 1. The two
                                                                                                                                                                                                                                                            // states differ, so the comparison decides which key
                                                                                                                                                                                                                                                            // the switch below sees first.
                                                                                                                                                                                                                                                            if (sampleB > getFloat8(unsafe, base + (549565310 ^ 0x20c1b36eL))) {
                                                                                                                                                                                                                                                                armed12 = 0;
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                int seed12 = -2075359978;
                                                                                                                                                                                                                                                                int mixA12 = -1559152433 - (seed12 & 0xa31138cf);
                                                                                                                                                                                                                                                                state12 = mixA12 + (seed12 - (0xa31138cf & seed12) & ~mixA12);
                                                                                                                                                                                                                                                                armed12 = 1;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            while (true) {
                                                                                                                                                                                                                                                                if (armed12 != 0) {
                                                                                                                                                                                                                                                                    int seed12 = -927747437;
                                                                                                                                                                                                                                                                    int mixA12 = -418920829 + (seed12 & ~-418920829);
                                                                                                                                                                                                                                                                    int mixB12 = -seed12 - 1;
                                                                                                                                                                                                                                                                    int mixC12 = (mixB12 + (-(-418920829) - 1 & ~mixB12) | ~mixA12) - ~mixA12;
                                                                                                                                                                                                                                                                    int mixD12 = (mixC12 | state12) - state12;
                                                                                                                                                                                                                                                                    // Case 149539272 sets hovering and leaves
                                                                                                                                                                                                                                                                    // computeHovering. Case 149539273 breaks dispatch11,
                                                                                                                                                                                                                                                                    // which leads to the fall-through value. Any other
                                                                                                                                                                                                                                                                    // key disarms, so the tail re-seeds state12.
                                                                                                                                                                                                                                                                    switch (mixD12 + (state12 - (mixC12 & state12) & ~mixD12)) {
                                                                                                                                                                                                                                                                        case 149539272:
                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                            // The value is built from trueSeed and a mask, just
                                                                                                                                                                                                                                                                            // before the labelled break. That break skips the
                                                                                                                                                                                                                                                                            // second assignment at the end of computeHovering.
                                                                                                                                                                                                                                                                            int trueSeed = 33401490;
                                                                                                                                                                                                                                                                            int trueMix = (0x1fdaa93 | ~trueSeed) - ~trueSeed;
                                                                                                                                                                                                                                                                            hovering = (33401491 + (trueSeed & ~33401491) | trueMix) - trueMix;
                                                                                                                                                                                                                                                                            break computeHovering;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        case 149539273:
                                                                                                                                                                                                                                                                            // Breaking dispatch11 leaves loop 11 and the
                                                                                                                                                                                                                                                                            // compound if. Control then reaches the break after
                                                                                                                                                                                                                                                                            // that if, then the break after loop 10's switch,
                                                                                                                                                                                                                                                                            // and finally the fall-through assignment.
                                                                                                                                                                                                                                                                            break dispatch11;
                                                                                                                                                                                                                                                                        default:
                                                                                                                                                                                                                                                                            // Disarming sends control to the tail below, which
                                                                                                                                                                                                                                                                            // replaces state12 before the next dispatch.
                                                                                                                                                                                                                                                                            armed12 = 0;
                                                                                                                                                                                                                                                                            continue;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                // Loop 12's tail runs after a default key, or on the
                                                                                                                                                                                                                                                                // first pass when the comparison above started the
                                                                                                                                                                                                                                                                // loop disarmed. It sets a new state12 and re-arms.
                                                                                                                                                                                                                                                                int seed12 = -1832345927;
                                                                                                                                                                                                                                                                int mixA12 = -1248517279 + (seed12 & ~-1248517279);
                                                                                                                                                                                                                                                                int mixB12 = (0xb5952361 | ~seed12) - ~seed12;
                                                                                                                                                                                                                                                                state12 = (mixA12 & ~mixB12) - (mixB12 & ~mixA12);
                                                                                                                                                                                                                                                                armed12 = 1;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        case -1246433636:
                                                                                                                                                                                                                                                            armed11 = 0;
                                                                                                                                                                                                                                                            continue;
                                                                                                                                                                                                                                                        default:
                                                                                                                                                                                                                                                            break trap10;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                // Loop 11's tail supplies the state after a re-arm,
                                                                                                                                                                                                                                                // or on the first pass when _0._23 was zero.
                                                                                                                                                                                                                                                int seed11 = 777892856;
                                                                                                                                                                                                                                                int mixA11 = -1216119024 + (seed11 & ~-1216119024);
                                                                                                                                                                                                                                                int mixB11 = -seed11 - 1;
                                                                                                                                                                                                                                                state11 = (mixB11 + (-(-1216119024) - 1 & ~mixB11) | ~mixA11) - ~mixA11;
                                                                                                                                                                                                                                                armed11 = 1;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        // This break is reached when the compound condition
                                                                                                                                                                                                                                        // fails or when dispatch11 was broken. It ends the
                                                                                                                                                                                                                                        // switch, so the break that follows can leave loop
                                                                                                                                                                                                                                        // 10.
                                                                                                                                                                                                                                        break;
                                                                                                                                                                                                                                    case 1320280305:
                                                                                                                                                                                                                                        armed10 = 0;
                                                                                                                                                                                                                                        continue;
                                                                                                                                                                                                                                    default:
                                                                                                                                                                                                                                        break trap9;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                break;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // Loop 10's tail gives the state used when the loop
                                                                                                                                                                                                                            // started disarmed or after case 1320280305.
                                                                                                                                                                                                                            int seed10 = -1460120738;
                                                                                                                                                                                                                            int mixA10 = (0x7e8a41e8 | ~seed10) - ~seed10;
                                                                                                                                                                                                                            state10 = (2122990056 + (seed10 & ~2122990056) | mixA10) - mixA10;
                                                                                                                                                                                                                            armed10 = 1;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The fall-through value for hovering is built from
                                                                                                                                                                                                                    // falseSeed and a mask. Every normal exit of the if
                                                                                                                                                                                                                    // reaches it, except the labelled break inside loop
                                                                                                                                                                                                                    // 12.
                                                                                                                                                                                                                    int falseSeed = -120471403;
                                                                                                                                                                                                                    int falseMix = -120471403 + (falseSeed & ~-120471403);
                                                                                                                                                                                                                    hovering = falseMix - ((0xf8d1c095 | ~falseSeed) - ~falseSeed & falseMix);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // booleanValueOf (cell 27) receives hovering != 0,
                                                                                                                                                                                                                // and its call site is typed (boolean)Object. This
                                                                                                                                                                                                                // cast is where the result is first checked as a
                                                                                                                                                                                                                // Boolean, and any other type would throw
                                                                                                                                                                                                                // ClassCastException here.
                                                                                                                                                                                                                Boolean result = (Boolean) booleanValueOf(hovering != 0);
                                                                                                                                                                                                                int state13 = 0;
                                                                                                                                                                                                                int armed13;
                                                                                                                                                                                                                // Loop 13 and loop 14 both test _0._0_2 before they
                                                                                                                                                                                                                // start.
                                                                                                                                                                                                                if (_0._0_2 > 0) {
                                                                                                                                                                                                                    int seed13 = 1409171435;
                                                                                                                                                                                                                    int mixA13 = (0xb8bcef70 | ~seed13) - ~seed13;
                                                                                                                                                                                                                    state13 = (-1195577488 + (seed13 & ~-1195577488) | mixA13) - mixA13;
                                                                                                                                                                                                                    armed13 = 1;
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    armed13 = 0;
                                                                                                                                                                                                                }
                                                                                                                                                                                                                while (true) {
                                                                                                                                                                                                                    if (armed13 != 0) {
                                                                                                                                                                                                                        int seed13 = 1185771405;
                                                                                                                                                                                                                        int mixA13 = 1819278469 + (seed13 & ~1819278469);
                                                                                                                                                                                                                        int mixB13 = mixA13 - ((0x6c6ffc85 | ~seed13) - ~seed13 & mixA13);
                                                                                                                                                                                                                        int mixC13 = (mixB13 | ~state13) - ~state13;
                                                                                                                                                                                                                        // Case -1048558701 re-arms, case -598754439 enters
                                                                                                                                                                                                                        // loop 14, which holds the free and the return, and
                                                                                                                                                                                                                        // other keys break trap11.
                                                                                                                                                                                                                        switch ((mixB13 + (state13 & ~mixB13) | mixC13) - mixC13) {
                                                                                                                                                                                                                            case -1048558701:
                                                                                                                                                                                                                                armed13 = 0;
                                                                                                                                                                                                                                continue;
                                                                                                                                                                                                                            case -598754439:
                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                int state14 = 0;
                                                                                                                                                                                                                                int armed14;
                                                                                                                                                                                                                                if (_0._0_2 > 0) {
                                                                                                                                                                                                                                    int seed14 = 640812875;
                                                                                                                                                                                                                                    int mixA14 = 892656116 + (seed14 & ~892656116);
                                                                                                                                                                                                                                    int mixB14 = (0x3534d9f4 | ~seed14) - ~seed14;
                                                                                                                                                                                                                                    state14 = (mixA14 & ~mixB14) * 2 - (mixA14 ^ mixB14);
                                                                                                                                                                                                                                    armed14 = 1;
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    armed14 = 0;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                while (true) {
                                                                                                                                                                                                                                    if (armed14 != 0) {
                                                                                                                                                                                                                                        int seed14 = 531544519;
                                                                                                                                                                                                                                        int mixA14 = 1114537702 + (seed14 & ~1114537702)
                                                                                                                                                                                                                                                + ~((0x426e7ee6 | ~seed14) - ~seed14) + 1;
                                                                                                                                                                                                                                        int mixB14 = mixA14 + (state14 & ~mixA14);
                                                                                                                                                                                                                                        int mixC14 = -state14 - 1;
                                                                                                                                                                                                                                        // Case -1383627355 frees and returns, case
                                                                                                                                                                                                                                        // 1321605534 re-arms, and other keys break
                                                                                                                                                                                                                                        // dispatch2.
                                                                                                                                                                                                                                        switch ((mixC14 + (-mixA14 - 1 & ~mixC14) | ~mixB14) - ~mixB14) {
                                                                                                                                                                                                                                            case -1383627355:
                                                                                                                                                                                                                                                // The block is released through cell 28 before
                                                                                                                                                                                                                                                // returning. result is already a boxed Boolean, so
                                                                                                                                                                                                                                                // nothing after the free reads native memory.
                                                                                                                                                                                                                                                freeMemory(unsafe, base);
                                                                                                                                                                                                                                                return result;
                                                                                                                                                                                                                                            case 1321605534:
                                                                                                                                                                                                                                                armed14 = 0;
                                                                                                                                                                                                                                                continue;
                                                                                                                                                                                                                                            default:
                                                                                                                                                                                                                                                // Breaking dispatch2 leaves loop 2 and then the try
                                                                                                                                                                                                                                                // without an exception, so the handler is skipped
                                                                                                                                                                                                                                                // and the next statement to run is the throw null
                                                                                                                                                                                                                                                // after the try.
                                                                                                                                                                                                                                                break dispatch2;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    // Loop 14's tail supplies the state after a re-arm
                                                                                                                                                                                                                                    // or when the loop started disarmed.
                                                                                                                                                                                                                                    int seed14 = 443340974;
                                                                                                                                                                                                                                    int mixA14 = -366241238 + (seed14 & ~-366241238);
                                                                                                                                                                                                                                    int mixB14 = -seed14 - 1;
                                                                                                                                                                                                                                    state14 = (mixB14 + (-(-366241238) - 1 & ~mixB14) | ~mixA14) - ~mixA14;
                                                                                                                                                                                                                                    armed14 = 1;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            default:
                                                                                                                                                                                                                                break trap11;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Loop 13's tail uses a mask-and-subtract form that
                                                                                                                                                                                                                    // differs from loop 14's, so the two loops re-seed
                                                                                                                                                                                                                    // to different states.
                                                                                                                                                                                                                    int seed13 = 1492186211;
                                                                                                                                                                                                                    int mixA13 = -1367483374 + (seed13 & ~-1367483374);
                                                                                                                                                                                                                    state13 = mixA13 - ((0xae7ddc12 | ~seed13) - ~seed13 & mixA13);
                                                                                                                                                                                                                    armed13 = 1;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // Loop 9's tail gives the state used after a re-arm
                                                                                                                                                                                                    // at -57640738.
                                                                                                                                                                                                    int seed9 = -2002843718;
                                                                                                                                                                                                    int mixA9 = -1657972208 + (seed9 & ~-1657972208);
                                                                                                                                                                                                    state9 = mixA9 - ((0x9d2d5a10 | ~seed9) - ~seed9 & mixA9);
                                                                                                                                                                                                    armed9 = 1;
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                    // Loop 8's tail adds a complement plus one, which is
                                                                                                                                                                                    // a subtraction written bitwise. It re-arms the loop
                                                                                                                                                                                    // with the result.
                                                                                                                                                                                    int seed8 = -1831064706;
                                                                                                                                                                                    state8 = -1608333767 + (seed8 & ~-1608333767)
                                                                                                                                                                                            + ~((0xa022c639 | ~seed8) - ~seed8) + 1;
                                                                                                                                                                                    armed8 = 1;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            case 1240259553:
                                                                                                                                                                                armed7 = 0;
                                                                                                                                                                                continue;
                                                                                                                                                                            default:
                                                                                                                                                                                break trap6;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    // Loop 7's tail re-seeds after case 1240259553 or a
                                                                                                                                                                    // disarmed start.
                                                                                                                                                                    int seed7 = 2064635732;
                                                                                                                                                                    int mixA7 = -76998866 + (seed7 & ~-76998866);
                                                                                                                                                                    int mixB7 = -seed7 - 1;
                                                                                                                                                                    state7 = (mixB7 + (-(-76998866) - 1 & ~mixB7) | ~mixA7) - ~mixA7;
                                                                                                                                                                    armed7 = 1;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            default:
                                                                                                                                                                break trap5;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Loop 6's tail re-seeds after case -1980879019 or a
                                                                                                                                                    // disarmed start.
                                                                                                                                                    int seed6 = -121028203;
                                                                                                                                                    int mixA6 = (0xcc638393 | seed6) - seed6;
                                                                                                                                                    state6 = mixA6 + ((seed6 | 0xcc638393) - -865893485 & ~mixA6);
                                                                                                                                                    armed6 = 1;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Loop 5's tail re-seeds after case -1447716822 or a
                                                                                                                                    // disarmed start.
                                                                                                                                    int seed5 = 1246034;
                                                                                                                                    int mixA5 = -1096343918 + (seed5 & ~-1096343918);
                                                                                                                                    int mixB5 = (0xbea71e92 | ~seed5) - ~seed5;
                                                                                                                                    state5 = (mixA5 & ~mixB5) - (mixB5 & ~mixA5);
                                                                                                                                    armed5 = 1;
                                                                                                                                }
                                                                                                                            }
                                                                                                                            default:
                                                                                                                                break trap3;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Loop 4's tail re-seeds after case 327522298 or a
                                                                                                                    // disarmed start.
                                                                                                                    int seed4 = -770175109;
                                                                                                                    int mixA4 = 1766307324 + (seed4 & ~1766307324);
                                                                                                                    int mixB4 = (0x6947b5fc | ~seed4) - ~seed4;
                                                                                                                    state4 = (mixA4 ^ mixB4) - (mixB4 & ~mixA4) * 2;
                                                                                                                    armed4 = 1;
                                                                                                                }
                                                                                                            }
                                                                                                            case 1571548310:
                                                                                                                armed3 = 0;
                                                                                                                continue;
                                                                                                            default:
                                                                                                                break trap2;
                                                                                                        }
                                                                                                    }
                                                                                                    // Loop 3's tail re-seeds after case 1571548310 or a
                                                                                                    // disarmed start.
                                                                                                    int seed3 = 1376119548;
                                                                                                    int mixA3 = (0x10851433 | ~seed3) - ~seed3;
                                                                                                    state3 = (277156915 + (seed3 & ~277156915) | mixA3) - mixA3;
                                                                                                    armed3 = 1;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Loop 2's tail re-seeds after case 962387794 or a
                                                                                    // disarmed start.
                                                                                    int seed2 = 639431427;
                                                                                    int mixA2 = 1825215917 - (seed2 & 0x6cca95ad);
                                                                                    state2 = mixA2 + (seed2 - (0x6cca95ad & seed2) & ~mixA2);
                                                                                    armed2 = 1;
                                                                                }
                                                                            } catch (Throwable e) {
                                                                                int state2 = 0;
                                                                                int armed2;
                                                                                if (_0._0_2 > 0) {
                                                                                    int seed2 = -1702039859;
                                                                                    state2 = -609322903 + (seed2 & ~-609322903)
                                                                                            + ~((0xdbae7869 | ~seed2) - ~seed2) + 1;
                                                                                    armed2 = 1;
                                                                                } else {
                                                                                    armed2 = 0;
                                                                                }
                                                                                while (true) {
                                                                                    if (armed2 != 0) {
                                                                                        int seed2 = 391001211;
                                                                                        int mixA2 = -1051921584 + (seed2 & ~-1051921584);
                                                                                        int mixB2 = -seed2 - 1;
                                                                                        int mixC2 = (mixB2 + (-(-1051921584) - 1 & ~mixB2) | ~mixA2) - ~mixA2;
                                                                                        int mixD2 = mixC2 - (state2 & mixC2);
                                                                                        switch (mixD2 + (state2 - (mixC2 & state2) & ~mixD2)) {
                                                                                            case -1759489649:
                                                                                                armed2 = 0;
                                                                                                continue;
                                                                                            case 863451372:
                                                                                            {
                                                                                                // The original Throwable is held in failure while
                                                                                                // freeMemoryOnError (cell 29) releases base, and it
                                                                                                // is rethrown as is. If the free itself throws, that
                                                                                                // newer Throwable propagates instead, and the held
                                                                                                // one is lost.
                                                                                                Throwable failure = e;
                                                                                                freeMemoryOnError(unsafe, base);
                                                                                                throw failure;
                                                                                            }
                                                                                            default:
                                                                                                throw null;
                                                                                        }
                                                                                    }
                                                                                    // The handler loop's tail gives the state used when
                                                                                    // _0._0_2 was not positive or after case
                                                                                    // -1759489649.
                                                                                    int seed2 = -39168936;
                                                                                    int mixA2 = (0x18dfab9f | seed2) - seed2;
                                                                                    state2 = mixA2 + ((seed2 | 0x18dfab9f) - 417311647 & ~mixA2);
                                                                                    armed2 = 1;
                                                                                }
                                                                            }
                                                                            // This is where break dispatch2 lands, because it
                                                                            // comes right after the try statement. The
                                                                            // NullPointerException it throws is outside the try,
                                                                            // so the handler above does not see it.
                                                                            throw null;
                                                                        }
                                                                        // Landing point for break trap11, taken from loop
                                                                        // 13's default case.
                                                                        throw null;
                                                                    }
                                                                    // Landing point for break trap10, taken from loop
                                                                    // 11's default case.
                                                                    throw null;
                                                                }
                                                                // Landing point for break trap9, taken from loop
                                                                // 10's default case.
                                                                throw null;
                                                            }
                                                            // Landing point for break trap8, taken from loop 9
                                                            // at case 1534145700.
                                                            throw null;
                                                        }
                                                        // Landing point for break trap7, taken from loop 8
                                                        // at case -506192775.
                                                        throw null;
                                                    }
                                                    // Landing point for break trap6, taken from loop 7's
                                                    // default case.
                                                    throw null;
                                                }
                                                // Landing point for break trap5, taken from loop 6's
                                                // default case.
                                                throw null;
                                            }
                                            // Landing point for break trap4, taken from loop 5 at
                                            // case -1592394778.
                                            throw null;
                                        }
                                        // Landing point for break trap3, taken from loop 4's
                                        // default case.
                                        throw null;
                                    }
                                    // Landing point for break trap2, taken from loop 3's default
                                    // case.
                                    throw null;
                                }
                                // Landing point for break trap1, taken from loop 2 at case
                                // -1848591901. Because this throws, the case block ends here and
                                // does not fall into the next case.
                                throw null;
                            }
                        // Re-arming loop 1 sends control through its tail, so the next pass
                        // dispatches on the state computed there.
                        case 879305161:
                            armed1 = 0;
                            continue;
                        default:
                            throw null;
                    }
                }
                // Loop 1's tail gives the state after a disarmed start, when _0._0_2 was not
                // positive, or after case 879305161.
                int seed1 = 184950620;
                int mixA1 = 1322436742 - (seed1 & 0x4ed2c886);
                state1 = mixA1 + (seed1 - (0x4ed2c886 & seed1) & ~mixA1);
                armed1 = 1;
            }
        } catch (Throwable thrown) {
            // rethrow is generic in its thrown type, and with nothing to fix it, Java infers
            // RuntimeException. The same Throwable object therefore leaves without being wrapped
            // and without a throws clause. Putting throw in front of the call tells the compiler
            // that this catch block cannot complete normally.
            throw rethrow(thrown);
        }
    }

    /**
     * On the first call, this links cell 8 by passing the lookup, a name and the ()void type to
     * the handle from guardBootstrap. It then invokes the site's target with no arguments. A
     * LinkageError at link time is cached, so every later call throws that same error object.
     */
    private static void hoverGuard() {
        Linkage linked = Linkage.cells.get(8);
        // The null check and the store inside keep are not one atomic step, so two threads can
        // both link. keep lets only the first Linkage into the cell, and both threads then use
        // that one.
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        // invokeExact with no arguments and no result matches only a ()void target, and
        // Linkage.site checked that against voidType() at link time.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // Whatever the target throws leaves as the same object through Linkage.pass, which
            // throws without wrapping or a throws clause.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up a static method on yeet by name with type (int)void and caches the handle in cell
     * 1. hoverGuard, site$26, site$61 and site$66 use it to link cells 8, 30, 66 and 71.
     */
    private static MethodHandle guardBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic resolves through this class's own lookup, so the access check is made
                // from Hud.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class, "", intVoidType()), null);
            } catch (ReflectiveOperationException error) {
                // A ReflectiveOperationException from the lookup is turned into a matching
                // LinkageError by Linkage.failure before it is cached. The cell then holds only a
                // handle or a LinkageError.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                // A LinkageError raised during the lookup itself, for instance while loading yeet,
                // is cached as it is.
                linked = Linkage.keep(1, null, error);
            }
        }
        // get returns the cached handle or throws the cached error. The site helpers call this
        // inside their own try, so they catch that LinkageError and store it in their own cell
        // too.
        return (MethodHandle) linked.get();
    }

    /**
     * Builds (int)void for the lookup in guardBootstrap. A new MethodType is made on each call,
     * but this runs only while cell 1 is still empty.
     */
    private static MethodType intVoidType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Builds ()void, the type of cells 8, 30, 66 and 71. Linkage.site compares each linked
     * target's type with it.
     */
    private static MethodType voidType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Follows the same linking pattern as hoverGuard, but uses cell 9, the handle from
     * decoyBootstrap, and the ()String type. The target's result is returned as a String.
     */
    private static String hoverGuardResult() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            // The (String) cast is part of the call's exact type. Without it, the invocation would
            // be ()Object, which does not equal the linked ()String, and invokeExact would throw
            // WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up a static method on class a by name, with a type of twenty-four int parameters
     * returning Throwable, and caches the handle or the error in cell 3. It is the bootstrap for
     * cells 9, 31, 62, 67 and 72.
     */
    private static MethodHandle decoyBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(a.class, "", decoyType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Twenty-four int parameters and a Throwable result. The lookup in decoyBootstrap succeeds
     * only if a static method with exactly this type exists.
     */
    private static MethodType decoyType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(Throwable.class, parameters);
    }

    /**
     * ()int, used only by site$62 in cell 67.
     */
    private static MethodType intType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Links cell 10 through memberBootstrap. It passes the lookup, a name, the (Unsafe,long)long
     * type, the int 182 and three strings, then calls the target with the receiver and the size.
     * isMouseHovering uses the returned long as the base address of the block.
     */
    private static long allocateMemory(Unsafe unsafe, long size) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToLongType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            // The (long) cast makes the call's return type long, so together with the (Unsafe,
            // long) arguments it matches unsafeLongToLongType exactly.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(unsafe, size);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the bootstrap that most site helpers here use: a static method on _7, found by
     * name, with the seven-parameter type from memberBootstrapType. The handle or the error is
     * cached in cell 5.
     */
    private static MethodHandle memberBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                // If the lookup fails, the error is cached in cell 5. Every member site linked
                // later catches it and caches it again in its own cell, so one failed lookup
                // disables all of those sites.
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(_7.class, "", memberBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Lookup, String, MethodType, int, String, String, String)Object. The int and the three
     * strings are the extra values each member site passes after its type. Because the return type
     * is Object, Linkage.site checks that the result is a CallSite.
     */
    private static MethodType memberBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class, String.class,
                String.class, String.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * (Unsafe,long)long, used only by the allocation site in cell 10.
     */
    private static MethodType unsafeLongToLongType() {
        Class<?>[] parameters = {Unsafe.class, long.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Links cell 11 through memberBootstrap with the ()Unsafe type and the int 184, and returns
     * the target's result cast to Unsafe. isMouseHovering calls it once per query.
     */
    private static Unsafe getUnsafe() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeType(), 184,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            // The (Unsafe) cast sets the call's return type to Unsafe, matching unsafeType. A
            // plain Object result would not match the linked target.
            return (Unsafe) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * ()Unsafe, used only by getUnsafe.
     */
    private static MethodType unsafeType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Unsafe.class, parameters);
    }

    /**
     * Links cell 12 with the (Object)Object type and the int 184, passes its argument to the
     * target and returns what comes back. isMouseHovering casts that result to String for an
     * exception message.
     */
    private static Object errorText(Object value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", objectToObjectType(), 184,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            // Both the (Object) result cast and the parameter being declared Object are needed to
            // keep the exact call type at (Object)Object. Passing a String-typed argument here
            // would change it to (String)Object.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object)Object, used only by errorText.
     */
    private static MethodType objectToObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Links cell 13 with the store type and calls the target with the receiver, the address and
     * the value. The five other store helpers repeat this with cells 14 to 18, so each store links
     * on its own first use even though all six share one type.
     */
    private static void putMouseX(Unsafe unsafe, long offset, float value) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongFloatToVoidType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Unsafe,long,float)void, shared by the six store sites in cells 13 to 18.
     */
    private static MethodType unsafeLongFloatToVoidType() {
        Class<?>[] parameters = {Unsafe.class, long.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Store helper for cell 14. isMouseHovering calls it with the slot it computed before loop 3.
     */
    private static void putMouseY(Unsafe unsafe, long offset, float value) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongFloatToVoidType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Store helper for cell 15. It is called right after putMouseY in the same case, with base
     * plus its own XOR offset.
     */
    private static void putX(Unsafe unsafe, long offset, float value) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongFloatToVoidType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Store helper for cell 16. It is called with ySlot, which was computed before loop 5.
     */
    private static void putY(Unsafe unsafe, long offset, float value) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongFloatToVoidType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Store helper for cell 17. It is called just after putY in loop 5's default block.
     */
    private static void putWidth(Unsafe unsafe, long offset, float value) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongFloatToVoidType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }


    // Each site method links its call site once, caches it (or the linkage error) in its cell, then invokes it.
    private static void putHeight(Unsafe unsafe, long offset, float value) {
        // Cell 18 holds the height store, the last of the six writes before any load.
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongFloatToVoidType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links cell 19 with the (Unsafe,long)float type and returns the float the target gives for
     * the address. getFloat2 to getFloat8 do the same with cells 20 to 26, one cell per read in
     * isMouseHovering.
     */
    private static float getFloat1(Unsafe unsafe, long offset) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToFloatType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            // The (float) cast makes the call type (Unsafe,long)float. Casting to double or int
            // here would describe a different type, and invokeExact would throw
            // WrongMethodTypeException.
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Unsafe,long)float, shared by the eight load sites in cells 19 to 26.
     */
    private static MethodType unsafeLongToFloatType() {
        Class<?>[] parameters = {Unsafe.class, long.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Load helper for cell 20. Its result is the right-hand side of the first comparison in
     * computeHovering, sampleA < value.
     */
    private static float getFloat2(Unsafe unsafe, long offset) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToFloatType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Load helper for cell 21. Its result is the left side of the greater-than test that opens the
     * compound condition.
     */
    private static float getFloat3(Unsafe unsafe, long offset) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToFloatType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Load helper for cell 22. Its result is the right side of the greater-than test, and it is
     * always read when the compound condition is evaluated.
     */
    private static float getFloat4(Unsafe unsafe, long offset) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToFloatType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Load helper for cell 23. It is called only when the first half of the compound condition
     * holds, because of short-circuit &&.
     */
    private static float getFloat5(Unsafe unsafe, long offset) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToFloatType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Load helper for cell 24. Its result is the right side of the less-than test in the second
     * half of the compound condition.
     */
    private static float getFloat6(Unsafe unsafe, long offset) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToFloatType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Load helper for cell 25. Its result is held as sampleB before loop 11 begins.
     */
    private static float getFloat7(Unsafe unsafe, long offset) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToFloatType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Load helper for cell 26. Its result is compared with sampleB, and that comparison decides
     * the state loop 12 starts with.
     */
    private static float getFloat8(Unsafe unsafe, long offset) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToFloatType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links cell 27 with the (boolean)Object type and the int 184, and returns what the target
     * gives for the flag. The caller casts the result to Boolean.
     */
    private static Object booleanValueOf(boolean flag) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", booleanToObjectType(), 184,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            // The cast to Object and the boolean parameter together give the exact call type
            // (boolean)Object, matching booleanToObjectType.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(flag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (boolean)Object, used only by cell 27.
     */
    private static MethodType booleanToObjectType() {
        Class<?>[] parameters = {boolean.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Links cell 28 with the (Unsafe,long)void type and passes the address to the target.
     * isMouseHovering uses it on the success path just before returning.
     */
    private static void freeMemory(Unsafe unsafe, long offset) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToVoidType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Unsafe,long)void, shared by the release sites in cells 28 and 29.
     */
    private static MethodType unsafeLongToVoidType() {
        Class<?>[] parameters = {Unsafe.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Has the same call type as freeMemory but its own cell, 29. It is used only from the catch
     * handler, so the error path links separately from the success path.
     */
    private static void freeMemoryOnError(Unsafe unsafe, long offset) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unsafeLongToVoidType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unsafe, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Another ()void site built from guardBootstrap, kept in cell 30. It has the same shape as
     * hoverGuard, but because it uses its own cell, its link outcome is independent of cell 8.
     */
    private static void site$26() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A ()String site built from decoyBootstrap in cell 31. It has the shape of hoverGuardResult
     * with a separate cell.
     */
    private static String site$27() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * ()String, shared by cells 9, 31 and 72.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Links cell 32 through memberBootstrap with the (Hud)int type and the int 182, and returns
     * the int the target gives for the Hud passed in. site$29, site$30, site$32 and site$70 to
     * site$72 follow the same pattern in their own cells.
     */
    private static int site$28(Hud hud) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", hudToIntType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            // The Hud-typed argument and the (int) cast make the call type (Hud)int. A
            // subclass-typed or Object-typed argument would not match under invokeExact.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Hud)int, shared by member sites and field sites alike: cells 32 to 35, 37, 38 and 75 to 80.
     */
    private static MethodType hudToIntType() {
        Class<?>[] parameters = {Hud.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Member site for cell 33, with the same type and kind as site$28.
     */
    private static int site$29(Hud hud) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", hudToIntType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Member site for cell 34, with the same type and kind as site$28.
     */
    private static int site$30(Hud hud) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", hudToIntType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 35 uses fieldBootstrap instead. The name passed is a single space, and after the
     * (Hud)int type come Hud.class and three strings. The type check in Linkage.site still
     * applies.
     */
    private static int site$31(Hud hud) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", hudToIntType(), Hud.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Resolves the static bootstrap method on _0 once and caches the handle.
    private static MethodHandle fieldBootstrap() {
        // Shared by cells 35, 38, 65, 70, 74, 78, 80 and 81. A failed lookup cached here reaches
        // each of those helpers as a LinkageError, which they cache in their own cells.
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, MethodHandles.lookup().findStatic(_0.class, "", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(36, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Has the same shape as memberBootstrapType, except that a Class takes the place of the int
     * and the result is declared CallSite instead of Object.
     */
    private static MethodType fieldBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Member site for cell 37, typed (Hud)int with the int 182.
     */
    private static int site$32(Hud hud) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", hudToIntType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Field site for cell 38, typed (Hud)int, built the same way as site$31.
     */
    private static int site$33(Hud hud) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", hudToIntType(), Hud.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links cell 39 with the (Boolean)boolean type and returns the primitive that the target gives
     * for the boxed value.
     */
    private static boolean site$34(Boolean value) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unboxBooleanType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            // The Boolean parameter type and the (boolean) cast must both stay as they are for
            // invokeExact to match unboxBooleanType.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Boolean)boolean, used only by cell 39.
     */
    private static MethodType unboxBooleanType() {
        Class<?>[] parameters = {Boolean.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 40 takes a Hud and six floats and returns an Object. Each of the seven arguments must
     * keep its declared type for the exact call to match hudFloatsToObjectType.
     */
    private static Object site$35(Hud hud, float first, float second, float third, float fourth, float fifth, float sixth) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", hudFloatsToObjectType(), 182,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(hud, first, second, third, fourth, fifth, sixth);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Hud, float×6)Object, used only by cell 40.
     */
    private static MethodType hudFloatsToObjectType() {
        Class<?>[] parameters = {Hud.class, float.class, float.class, float.class, float.class, float.class,
                float.class};
        return MethodType.methodType(Object.class, parameters);
    }


    // Each site helper resolves its cached call site once and then invokes its target.
    private static Throwable site$57() {
        // Cell 62 is linked from decoyBootstrap with the ()Throwable type. The Throwable the
        // target produces is returned to the caller, not thrown.
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "", throwableType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            return (Throwable) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * ()Throwable, used only by cell 62.
     */
    private static MethodType throwableType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Throwable.class, parameters);
    }

    /**
     * Links cell 63 with the (Integer)int type and the int 182, and returns the primitive that the
     * target gives for the boxed value.
     */
    private static int site$58(Integer value) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unboxIntType(), 182,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Integer)int, shared by cells 63 and 68.
     */
    private static MethodType unboxIntType() {
        Class<?>[] parameters = {Integer.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Links cell 64 with the (Setting)Object type and returns the Object that the target gives for
     * the setting.
     */
    private static Object site$59(Setting setting) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", settingToObjectType(), 182,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(setting);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Setting)Object, shared by cells 64 and 69.
     */
    private static MethodType settingToObjectType() {
        Class<?>[] parameters = {Setting.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Field site for cell 65, typed (Hud)Setting. It is linked through fieldBootstrap with a
     * one-space name, Hud.class and three strings.
     */
    private static Setting site$60(Hud hud) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", hudToSettingType(), Hud.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            // The (Setting) cast sets the call's return type to Setting. Returning Object here
            // would not match hudToSettingType.
            return (Setting) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A ()void site from guardBootstrap in cell 66, separate from cells 8, 30 and 71.
     */
    private static void site$61() {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A ()int site from decoyBootstrap in cell 67. It is the only site that uses intType.
     */
    private static int site$62() {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "", intType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Member site for cell 68, with the same type as site$58 but its own cell.
     */
    private static int site$63(Integer value) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", unboxIntType(), 182,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Member site for cell 69, with the same type as site$59 but its own cell.
     */
    private static Object site$64(Setting setting) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", settingToObjectType(), 182,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(setting);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Field site for cell 70, built the same way as site$60.
     */
    private static Setting site$65(Hud hud) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", hudToSettingType(), Hud.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            return (Setting) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A ()void site from guardBootstrap in cell 71.
     */
    private static void site$66() {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A ()String site from decoyBootstrap in cell 72.
     */
    private static String site$67() {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links cell 73 with the (HUD)boolean type and the int 182, and returns the boolean the target
     * gives for the HUD instance.
     */
    private static boolean site$68(HUD hud) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", hudModuleToBooleanType(), 182,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Field site for cell 74 with the ()HUD type. It takes no receiver, and after Hud.class it
     * passes three strings instead of the long string the other field sites use.
     */
    private static HUD site$69() {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", hudModuleType(), Hud.class,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        try {
            return (HUD) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Member site for cell 75, typed (Hud)int.
     */
    private static int site$70(Hud hud) {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", hudToIntType(), 182,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Member site for cell 76, typed (Hud)int.
     */
    private static int site$71(Hud hud) {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage.keep(76,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", hudToIntType(), 182,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(76, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Member site for cell 77, typed (Hud)int.
     */
    private static int site$72(Hud hud) {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", hudToIntType(), 182,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Field site for cell 78, typed (Hud)int.
     */
    private static int site$73(Hud hud) {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", hudToIntType(), Hud.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Member site for cell 79, typed (Hud)int.
     */
    private static int site$74(Hud hud) {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.keep(79,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", hudToIntType(), 182,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(79, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Field site for cell 80, typed (Hud)int.
     */
    private static int site$75(Hud hud) {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.keep(80,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", hudToIntType(), Hud.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(80, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Field site for cell 81. It is the only site typed (Hud)boolean.
     */
    private static boolean site$76(Hud hud) {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.keep(81,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", hudToBooleanType(), Hud.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(81, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hud);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links cell 82 with the (double,double,double,double,int)void type and the int 184, with no
     * receiver. All five values are passed to the target in order.
     */
    private static void site$77(double x1, double y1, double x2, double y2, int color) {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.keep(82,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", doublesIntToVoidType(), 184,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(82, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (double×4, int)void, used only by cell 82.
     */
    private static MethodType doublesIntToVoidType() {
        Class<?>[] parameters = {double.class, double.class, double.class, double.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Links cell 83 with the (int,int,int,int)int type and the int 184, and returns the int that
     * the target gives for the four values.
     */
    private static int site$78(int x, int y, int width, int height) {
        Linkage linked = Linkage.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage.keep(83,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", intsToIntType(), 184,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(83, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(x, y, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (int×4)int, used only by cell 83.
     */
    private static MethodType intsToIntType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Links cell 84 with the (IntSetting,Object)void type and the int 182. The value is declared
     * Object, so a boxed or any other reference value is passed without conversion.
     */
    private static void site$79(IntSetting setting, Object value) {
        Linkage linked = Linkage.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage.keep(84,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", intSettingObjectToVoidType(), 182,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(84, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(setting, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Hud)boolean, used only by cell 81.
     */
    private static MethodType hudToBooleanType() {
        Class<?>[] parameters = {Hud.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * (HUD)boolean, used only by cell 73.
     */
    private static MethodType hudModuleToBooleanType() {
        Class<?>[] parameters = {HUD.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * ()HUD, used only by cell 74.
     */
    private static MethodType hudModuleType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(HUD.class, parameters);
    }

    /**
     * (Hud)Setting, shared by cells 65 and 70.
     */
    private static MethodType hudToSettingType() {
        Class<?>[] parameters = {Hud.class};
        return MethodType.methodType(Setting.class, parameters);
    }

    /**
     * (IntSetting,Object)void, used only by cell 84.
     */
    private static MethodType intSettingObjectToVoidType() {
        Class<?>[] parameters = {IntSetting.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Throws its argument as the unchecked type the caller infers, so a checked Throwable leaves
     * without being wrapped. It never returns, and the RuntimeException return type lets callers
     * write throw in front of it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Caches each linked call site or bootstrap handle in its own cell, or the error linking it raised.
    private static final class Linkage {
        /**
         * This array has 85 slots, so valid indices are 0 to 84. The highest cell used in this
         * class is 84, and a cell of 85 or more would make get throw IndexOutOfBoundsException. A
         * slot stays null until its first link attempt finishes.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(85);
        /**
         * Holds a CallSite or MethodHandle after a successful link. It is null when the link
         * failed.
         */
        final Object value;
        /**
         * Non-null exactly when linking failed. get throws it on every call, so the failure is
         * never retried.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a result for a cell without locking. Only the first Linkage to arrive is
         * stored, and later ones are dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet succeeds only when the slot is still null. If another thread has
            // already stored a result, this Linkage is discarded, even if it holds a success and
            // the stored one holds an error.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            // Re-reads the slot so that every caller gets the same stored Linkage, whichever
            // thread put it there.
            return cells.get(cell);
        }

        /**
         * Returns the cached value or throws the cached error. Because the same error object is
         * thrown each time, its stack trace comes from the first failed link.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the given arguments and checks what it returns. Position 0 is
         * the lookup, position 1 the name, position 2 the expected MethodType, and any further
         * values follow.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array over the handle's parameters and adapts
                // the types. An arity or type mismatch therefore throws, and that throw is
                // converted below.
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap that returns anything other than a CallSite, including null, fails
                // here with ClassCastException, which is then wrapped below.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Compares the target's type with arguments[2]. For example, putMouseX passes
                // (Unsafe,long,float)void, so a target typed (Unsafe,long,double)void is rejected
                // here at link time instead of failing later in invokeExact.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. If the exception's cause is already
         * a LinkageError, that cause is returned as it is. Otherwise a new error of the matching
         * kind is built with the same message.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the fallback for any ReflectiveOperationException
            // that none of the three instanceof checks below match, such as
            // ClassNotFoundException.
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            // The three checks are separate ifs, but the three exception types are distinct
            // subclasses, so at most one of them replaces the fallback.
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause becomes the exception's own cause if it has one, otherwise the exception
            // itself. For example, a NoSuchMethodException with no cause yields a
            // NoSuchMethodError with its message, whose cause is that NoSuchMethodException.
            // initCause works here because the new error has no cause set yet.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Same technique as rethrow: the caller infers an unchecked type, so the target's
         * Throwable leaves the site helper as the same object, with no wrapping and no throws
         * clause.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
