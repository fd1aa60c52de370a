/*
 * Holds a key code and a character for a client key event. The constructor stores both values in
 * public fields. getKey and getCharacter do not read those fields; each returns the result of a
 * call site that is linked lazily at run time and cached in the nested Linkage cells. Counters
 * read from _0 decide whether each entry point first forces extra linkage, and a linkage failure
 * cached in any cell is rethrown each time that cell is used. Both getters pass any throwable out
 * unchanged through rethrow.
 */
package club.renvolia.cursa.event.events.client;

import club.renvolia.cursa.event.CursaEvent;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import unnamed._0;
import unnamed.a;

public class KeyEvent extends CursaEvent {

    /**
     * Key code, set only by the constructor; getKey takes its result from the call site in cell 4,
     * not from this field.
     */
    public int key;

    /**
     * Character, set only by the constructor; getCharacter takes its result from the call site in
     * cell 10, not from this field.
     */
    public char character;

    public KeyEvent(int key, char character) {
        super();
        // When this _0 counter is positive, cells 6 and 7 are linked before any field is set, so a
        // LinkageError cached in either is thrown from the constructor and the object is never
        // completed.
        if (_0._8_2 > 0) {
            linkConstructorWhile();
            linkFuckInt();
        }
        // Scrambled dispatch; the default branch performs the actual work.
        int state = 0;
        // armed decides the first loop pass: 1 means state has just been seeded from constants and
        // the switch runs at once, 0 means the tail below seeds state first.
        int armed;
        if (_0._8_2 > 0) {
            int mix = -1878465471;
            int partA = (0x3ca9d7a3 | ~mix) - ~mix;
            state = (1017763747 + (mix & ~1017763747) | partA) - partA;
            armed = 1;
        } else {
            armed = 0;
        }
        // The loop exits only by the default branch's return or by a throw; a case that clears
        // armed sends control to the tail, which reseeds state and sets armed again, so the switch
        // value is recomputed on the next pass.
        while (true) {
            if (armed != 0) {
                int mix = 1328028934;
                int partA = -849311960 + (mix & ~-849311960);
                int partB = -mix - 1;
                int partC = (partB + (-(-849311960) - 1 & ~partB) | ~partA) - ~partA;
                int partD = (partC | ~state) - ~state;
                switch ((partC + (state & ~partC) | partD) - partD) {
                    case 787065292:
                        throw null;
                    case 818867580:
                        armed = 0;
                        continue;
                    default:
                        // Both fields are assigned only in this branch, immediately before the
                        // constructor returns.
                        this.key = key;
                        this.character = character;
                        return;
                }
            }
            int mix = -1887748255;
            int partA = 105473735 + (mix & ~105473735);
            int partB = (0x64966c7 | ~mix) - ~mix;
            state = (partA & ~partB) * 2 - (partA ^ partB);
            armed = 1;
        }
    }

    public char getCharacter() {
        try {
            // When this counter is not positive, cells 8 and 9 are linked first; a cached
            // LinkageError from either reaches the outer catch and leaves through rethrow.
            if (_0._21 <= 0) {
                linkGetCharWhile();
                linkGetCharFuck();
            }
            // If the inner try finishes normally, control leaves the guarded block either by break
            // guarded or by falling past the null != null test, which is never true, so execution
            // continues to the dispatch below.
            guarded: {
                skipped: {
                    Object trap;
                    try {
                        if (_0._14 > 0) {
                            break skipped;
                        }
                        trap = null;
                    } catch (NegativeArraySizeException caught) {
                        trap = caught;
                    }
                    while (trap != null) {
                        try {
                            throw (Throwable) trap;
                        } catch (Throwable caught) {
                            trap = caught;
                        }
                    }
                    break guarded;
                }
                if (null != null) {
                    throw null;
                }
            }
            // Scrambled dispatch; the default branch performs the actual work.
            int state = 0;
            int armed;
            // Only a negative counter seeds state here; otherwise armed stays 0 and the tail
            // computes state before the first switch.
            if (_0._6 < 0) {
                int mix = 1446593452;
                int partA = (0x474fa9f8 | ~mix) - ~mix;
                state = (1196403192 + (mix & ~1196403192) | partA) - partA;
                armed = 1;
            } else {
                armed = 0;
            }
            while (true) {
                if (armed != 0) {
                    int mix = 700516060;
                    int partA = (0x2c5cd5e4 | ~mix) - ~mix;
                    int partB = (744281572 + (mix & ~744281572) | partA) - partA;
                    int partC = partB - (state & partB);
                    switch (partC + (state - (partB & state) & ~partC)) {
                        case -763148459:
                            armed = 0;
                            continue;
                        case 350959980:
                            throw null;
                        default:
                            // The returned char comes from the cell 10 call site, which receives
                            // this event as its only argument.
                            return linkGetCharacter(this);
                    }
                }
                int mix = -2102061921;
                int partA = 1225956766 + (mix & ~1225956766);
                int partB = (0x49129d9e | ~mix) - ~mix;
                state = (partA & ~partB) * 2 - (partA ^ partB);
                armed = 1;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves as the same object rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public int getKey() {
        try {
            // A positive counter forces linkage of cells 0 and 2 before anything else, so their
            // cached errors surface here first.
            if (_0._14 > 0) {
                linkWhile();
                linkFuckByte();
            }
            guarded: {
                skipped: {
                    Object trap;
                    try {
                        if (_0._24 > 0) {
                            break skipped;
                        }
                        trap = null;
                    } catch (NoSuchElementException caught) {
                        trap = caught;
                    }
                    while (trap != null) {
                        try {
                            throw (Throwable) trap;
                        } catch (RuntimeException caught) {
                            trap = caught;
                        }
                    }
                    break guarded;
                }
                if (null != null) {
                    throw null;
                }
            }
            // Scrambled dispatch; the default branch performs the actual work.
            int state = 0;
            int armed;
            if (_0._8_2 > 0) {
                int mix = -2015830329;
                int partA = 1420243494 + (mix & ~1420243494);
                int partB = (0x54a73226 | ~mix) - ~mix;
                state = (partA & ~partB) * 2 - (partA ^ partB);
                armed = 1;
            } else {
                armed = 0;
            }
            while (true) {
                if (armed != 0) {
                    int mix = 2092593599;
                    int partA = 524861408 + (mix & ~524861408);
                    int partB = partA - ((0x1f48bfe0 | ~mix) - ~mix & partA);
                    int partC = partB + (state & ~partB);
                    int partD = -state - 1;
                    switch ((partD + (-partB - 1 & ~partD) | ~partC) - ~partC) {
                        case -1544044816:
                            armed = 0;
                            continue;
                        case -1332927810:
                            throw null;
                        default:
                            // The returned int comes from the cell 4 call site, which receives
                            // this event as its only argument.
                            return linkGetKey(this);
                    }
                }
                int mix = 494979621;
                int partA = (0x5f19d3c8 | ~mix) - ~mix;
                state = (1595528136 + (mix & ~1595528136) | partA) - partA;
                armed = 1;
            }
        } catch (Throwable thrown) {
            // Same as in getCharacter: the original throwable propagates unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the inferred type variable is unchecked, so the throwable is thrown as is, even
     * a checked one; the RuntimeException return type only lets callers write throw rethrow(x) so
     * the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Links cell 0 on first use by running the handle from handleWhile as a bootstrap with name
     * "while" and type ()V, then invokes the target. A LinkageError raised while linking is stored
     * in the cell, so every later call rethrows that same error without trying to link again.
     */
    private static void linkWhile() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(handleWhile(), MethodHandles.lookup(), "while", MethodType.methodType(Void.TYPE)), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves cell 1 to a static handle on yeet taking an int and returning void. A reflective
     * failure is turned into a LinkageError by Linkage.failure and cached just like a successful
     * handle, so the lookup runs only until a cell entry exists.
     */
    private static MethodHandle handleWhile() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class, "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f", MethodType.methodType(Void.TYPE, Integer.TYPE)), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 2 is linked with type ()B. invokeExact needs the target type to match the cast and call
     * shape exactly, which Linkage.site has already checked against the requested MethodType.
     */
    private static byte linkFuckByte() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(handleFuck(), MethodHandles.lookup(), "fuck", MethodType.methodType(Byte.TYPE)), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (byte) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 3 holds the static method a on class a, looked up with twenty-four int parameters and a
     * Throwable result; cells 2, 7 and 9 all reuse this one cached handle as their bootstrap.
     */
    private static MethodHandle handleFuck() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(a.class, "a", MethodType.methodType(Throwable.class, new Class<?>[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE})), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 4 is linked through the bootstrap handle in cell 5 with name " ", type (KeyEvent)int,
     * and four extra static arguments: KeyEvent.class and three strings passed through untouched.
     */
    private static int linkGetKey(KeyEvent event) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(handleBootstrap(), MethodHandles.lookup(), " ", MethodType.methodType(Integer.TYPE, new Class<?>[]{KeyEvent.class}), KeyEvent.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uace9\uace8\uaced"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves cell 5 to the static lI on _0, looked up with the signature Lookup, String,
     * MethodType, Class, String, String, String returning CallSite, which matches the argument
     * list that linkGetKey and linkGetCharacter pass to Linkage.site.
     */
    private static MethodHandle handleBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(_0.class, "lI", MethodType.methodType(java.lang.invoke.CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, String.class})), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linkage as linkWhile but kept in cell 6, so the constructor's site is cached apart from
     * getKey's cell 0, although both reuse the handle cached in cell 1.
     */
    private static void linkConstructorWhile() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(handleWhile(), MethodHandles.lookup(), "while", MethodType.methodType(Void.TYPE)), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 7 is linked like cell 2 but with type ()I, so its target must return int for the
     * invokeExact below.
     */
    private static int linkFuckInt() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(handleFuck(), MethodHandles.lookup(), "fuck", MethodType.methodType(Integer.TYPE)), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 8 serves getCharacter and is linked with the same bootstrap, name and type as cells 0
     * and 6.
     */
    private static void linkGetCharWhile() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(handleWhile(), MethodHandles.lookup(), "while", MethodType.methodType(Void.TYPE)), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 9 serves getCharacter with type ()I; the int result is returned, but its caller
     * discards it.
     */
    private static int linkGetCharFuck() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(handleFuck(), MethodHandles.lookup(), "fuck", MethodType.methodType(Integer.TYPE)), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 10 uses the same bootstrap, class-name string and first string as cell 4, but with type
     * (KeyEvent)char and a different last string.
     */
    private static char linkGetCharacter(KeyEvent event) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(handleBootstrap(), MethodHandles.lookup(), " ", MethodType.methodType(Character.TYPE, new Class<?>[]{KeyEvent.class}), KeyEvent.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uace1\uace5\uacf5\uacf1\uacae\uace7\uace7\uaced\uacf7"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (char) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each resolved call site or handle, or the linkage error it failed with.
    private static final class Linkage {
        /**
         * Eleven cells, indices 0 to 10, one per link or handle method above; a new site needs its
         * own index and a larger array, since a shared index would return the other site's entry.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        /**
         * On success value holds the CallSite or MethodHandle and error is null; on failure value
         * is null and error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores the entry only when the cell is still empty, then the method
         * returns whatever the cell holds. If two threads link the same cell at once, both receive
         * the first stored entry and the other result is dropped, so each cell settles on a single
         * site.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A failed entry throws its stored error on each call instead of returning null.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Follows the invokedynamic linkage steps: arguments are the lookup, the name, the
         * requested MethodType and any static extras, so arguments[2] must be that MethodType. The
         * result must be a CallSite whose target type equals it, so the callers' invokeExact sees
         * the exact type they cast to.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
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
         * Resolves a constant the way a dynamic-constant bootstrap would. The bootstrap must take
         * at least two parameters with Lookup first. Its result then passes through an identity
         * handle for the Class in arguments[2], so the result is cast for reference types or
         * unboxed for primitives, and a mismatch raises an exception that is wrapped below.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps reflective lookup failures to the LinkageError the JVM would raise. For example, a
         * NoSuchMethodException without a cause becomes a NoSuchMethodError with the same message
         * and that exception as its cause; an IllegalAccessException becomes an
         * IllegalAccessError; anything else not listed becomes an IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as it is, without a new wrapper.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The new error is built with only a message, so its cause is still unset and
            // initCause succeeds here.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Same unchecked-cast rethrow as KeyEvent.rethrow, so cached linkage errors and target
         * exceptions leave the link methods unwrapped.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
