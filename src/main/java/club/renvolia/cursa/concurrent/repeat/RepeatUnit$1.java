/*
 * Fills a public int array indexed by the ordinals of RepeatUnit$AfterTimeOutOperation constants,
 * reaching the array, the constants and their ordinals only through call sites built at run time
 * from bootstrap method handles, never through direct field access. The static initializer runs an
 * init site and a probe site when Bootstraps.initState is not positive, sizes a new array from the
 * length of the operations array, then writes two entries, each in its own try so that a
 * NoSuchFieldError affects only its own entry. Each site and handle is linked once into one of
 * fourteen shared Linkage cells and reused afterwards, and a link failure is cached and rethrown
 * on every later use.
 */
package club.renvolia.cursa.concurrent.repeat;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.Sink;

import unnamed.ArrayBootstraps;
import unnamed.Bootstraps;
import unnamed.Probe;

public class RepeatUnit$1
{
    /**
     * Never assigned directly in this class; the static initializer instead hands a freshly sized
     * array to the call site in cell 4.
     */
    public static int[] $SwitchMap$club$renvolia$cursa$concurrent$repeat$RepeatUnit$AfterTimeOutOperation;

    // Builds the switch map over AfterTimeOutOperation through dynamically linked call sites
    static {
        // Init and probe run only when initState is zero or negative, and the probe's boolean
        // result is discarded.
        if (Bootstraps.initState <= 0) {
            runInit();
            runProbe();
        }
        // The new array's length is the length of the array returned through cell 6; reads of the
        // array afterwards go through other cells (8 and 11), not back through cell 4.
        loadIntArray(new int[loadOperations().length]);
        try {
            int[] switchMap = loadIntArray();
            int ordinal = ordinalOf(loadOperation());
            // The stored value comes from bitwise arithmetic on fixed constants only, so it is the
            // same on every run and changes only if these constants change together.
            int seed = 347025338;
            int mask = 347025339 + (seed & ~347025339);
            switchMap[ordinal] = mask - ((0x14af2fbb | ~seed) - ~seed & mask);
        } catch (NoSuchFieldError e) {
            // Runs when the operation constant read through cell 10 cannot be resolved; the key
            // and loop below depend only on constants and Bootstraps.linkState.
            int key = 0;
            int looping;
            // A positive linkState derives the key here and enters the switch on the first pass;
            // otherwise the key is derived further down before the loop comes back to the switch.
            if (Bootstraps.linkState > 0) {
                int seed = -39369049;
                int part = (0x6acabbf8 | seed) - seed;
                key = part + (seed - (0x6acabbf8 & seed) & ~part);
                looping = 1;
            } else {
                looping = 0;
            }
            // The loop ends by breaking out, by clearing looping and going round again, or by
            // throwing; which happens is fixed by the constants, with no input from the caught
            // error.
            while (true) {
                if (looping != 0) {
                    int seed = -1626581242;
                    int part = (0x2869c98 | seed) - seed;
                    int mixed = part + ((seed | 0x2869c98) - 42376344 & ~part);
                    int upper = mixed + (key & ~mixed);
                    int lower = (mixed | ~key) - ~key;
                    switch ((upper & ~lower) - (lower & ~upper)) {
                        case 182924993:
                            // Throwing null raises a NullPointerException, which escapes the
                            // static initializer and is wrapped by the JVM in an
                            // ExceptionInInitializerError.
                            throw null;
                        case 2076561245:
                            looping = 0;
                            continue;
                        default:
                            {
                                // The caught error is kept only in this local; once the loop is
                                // left the handler completes and the initializer goes on to the
                                // second entry.
                                NoSuchFieldError ignored = e;
                                break;
                            }
                    }
                    break;
                }
                // Computes a new key from constants and sets looping so the next pass evaluates
                // the switch.
                int seed = 752390049;
                int part = 1113467318 + (seed & ~1113467318);
                int inverted = -seed - 1;
                key = (inverted + (-1113467318 - 1 & ~inverted) | ~part) - ~part;
                looping = 1;
            }
        }
        // Second entry, linked through its own cells 11, 12 and 13; its NoSuchFieldError handler
        // is empty, so a missing constant leaves that slot at zero.
        try {
            int[] switchMap = loadIntArrayTwo();
            int ordinal = ordinalOfTwo(loadOperationTwo());
            // As with the first entry, the stored value depends only on these literal constants.
            int seed = -1998667564;
            int mask = (0x88dec0d6 | ~seed) - ~seed;
            switchMap[ordinal] = (-1998667562 + (seed & ~-1998667562) | mask) - mask;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * Links cell 0 on first use by running the handle from initHandle as a bootstrap with an empty
     * name and a ()void type, then calls the site's target with no arguments.
     */
    private static void runInit() {
        Linkage linked = Linkage.cells.get(0);
        // Two threads can both see an empty cell and both link; keep installs only the first
        // result and each thread then uses the stored one.
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(initHandle(), MethodHandles.lookup(), "", typeVoid()), null);
            } catch (LinkageError error) {
                // A LinkageError is cached in the cell so every later call rethrows the same error
                // rather than linking again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged, checked or not; the throw keyword only tells
            // the compiler this path ends.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up a static method of Sink with an (int)void type once and caches it in cell 1; a
     * reflective failure is stored as the LinkageError built by failure.
     */
    private static MethodHandle initHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(Sink.class,
                        "",
                        typeIntVoid()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType typeIntVoid() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType typeVoid() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Same pattern as runInit on cell 2, but the target returns a boolean, which is passed back to
     * the caller.
     */
    private static boolean runProbe() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(probeHandle(), MethodHandles.lookup(), "", typeBoolean()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches in cell 3 a static method of Probe found by name and the 24-int type from probeType.
     */
    private static MethodHandle probeHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Probe.class, "", probeType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Twenty-four int parameters, returning Throwable, which is the exact type the lookup in
     * probeHandle must match.
     */
    private static MethodType probeType() {
        final Class<?>[] types = {
                int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class };
        return MethodType.methodType(Throwable.class, types);
    }

    private static MethodType typeBoolean() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Links cell 4 with the shared bootstrap from dynamicHandle, passing this class, a fixed
     * string and two empty strings as extra arguments, then calls the target with the given array.
     */
    private static void loadIntArray(int[] x) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(dynamicHandle(), MethodHandles.lookup(), " ", typeIntArrayVoid(), RepeatUnit$1.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(x);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One handle in cell 5 serves the sites in cells 4, 8, 10 and 11, so the reflective lookup
     * happens once for all of them.
     */
    private static MethodHandle dynamicHandle() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Bootstraps.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Seven parameters: lookup, name and site type, then the class and three strings each site
     * here passes after the type.
     */
    private static MethodType bootstrapType() {  final Class<?>[] types = {
            MethodHandles.Lookup.class, String.class, MethodType.class,
            Class.class, String.class, String.class, String.class };
        return MethodType.methodType(CallSite.class, types);
    }

    private static MethodType typeIntArrayVoid() {
        Class<?>[] parameters = {int[].class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Links cell 6 through the array bootstrap with the number 184 and three empty strings, and
     * returns the operations array the target produces.
     */
    private static RepeatUnit$AfterTimeOutOperation[] loadOperations() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(arrayHandle(), MethodHandles.lookup(), "", typeOperationsArray(), 184,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (RepeatUnit$AfterTimeOutOperation[]) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One handle in cell 7 serves the sites in cells 6, 9 and 12.
     */
    private static MethodHandle arrayHandle() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(ArrayBootstraps.class, "", arrayBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The declared return type is Object rather than CallSite, so Linkage.site checks at run time
     * that the result really is a CallSite.
     */
    private static MethodType arrayBootstrapType() { final Class<?>[] types = {
            MethodHandles.Lookup.class, String.class, MethodType.class, int.class,
            String.class, String.class, String.class };
        return MethodType.methodType(Object.class, types);
    }

    private static MethodType typeOperationsArray() {
        Class<?>[] parameters = {};
        return MethodType.methodType(RepeatUnit$AfterTimeOutOperation[].class, parameters);
    }

    /**
     * Cell 8 reads the int array for the first entry; it is linked separately from cell 11 even
     * though both use the same arguments.
     */
    private static int[] loadIntArray() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(dynamicHandle(), MethodHandles.lookup(), " ", typeIntArray(), RepeatUnit$1.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType typeIntArray() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int[].class, parameters);
    }

    /**
     * Links cell 9 through the array bootstrap with the number 182 and returns the int its target
     * gives for the passed constant.
     */
    private static int ordinalOf(RepeatUnit$AfterTimeOutOperation x) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(arrayHandle(), MethodHandles.lookup(), "", typeOrdinal(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(x);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType typeOrdinal() {
        final Class<?>[] types = { RepeatUnit$AfterTimeOutOperation.class };
        return MethodType.methodType(int.class, types);
    }

    /**
     * Cell 10 returns the constant used for the first entry; a NoSuchFieldError from linking or
     * calling it is what the first catch in the static initializer handles.
     */
    private static RepeatUnit$AfterTimeOutOperation loadOperation() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(dynamicHandle(), MethodHandles.lookup(), " ", typeOperation(), RepeatUnit$1.class,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (RepeatUnit$AfterTimeOutOperation) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType typeOperation() {
        final Class<?>[] types = { };
        return MethodType.methodType(RepeatUnit$AfterTimeOutOperation.class, types);
    }

    /**
     * Same arguments as cell 8 but its own cell, so the second entry links and fails independently
     * of the first.
     */
    private static int[] loadIntArrayTwo() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(dynamicHandle(), MethodHandles.lookup(), " ", typeIntArray(), RepeatUnit$1.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as ordinalOf with the same bootstrap arguments, but cached in cell 12.
     */
    private static int ordinalOfTwo(RepeatUnit$AfterTimeOutOperation x) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(arrayHandle(), MethodHandles.lookup(), "", typeOrdinal(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(x);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13 returns the constant for the second entry; its link errors are caught by the empty
     * handler in the static initializer.
     */
    private static RepeatUnit$AfterTimeOutOperation loadOperationTwo() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(dynamicHandle(), MethodHandles.lookup(), " ", typeOperation(), RepeatUnit$1.class,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (RepeatUnit$AfterTimeOutOperation) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites and handles, cached once per cell along with any linkage failure
    private static final class Linkage {
        /**
         * Fourteen cells match the indexes 0 to 13 used by the methods above; an index of 14 or
         * more throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);
        /**
         * Holds the linked CallSite or MethodHandle; left null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new entry only into an empty cell, and the read back returns
         * whichever entry won, so callers always share one result even if their own value or error
         * lost.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is thrown on every call, so a cell that failed to link never yields a
         * value.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the MethodType every caller passes third, so the new site's target must
         * have exactly that type; a non-CallSite result or a type mismatch is wrapped in
         * BootstrapMethodError, while any Error from the bootstrap passes through unchanged.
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
         * Requires a bootstrap whose first of at least two parameters is a Lookup, then passes its
         * result through an identity handle for the class in arguments[2], which converts the
         * result to that type or fails with BootstrapMethodError.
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
         * A LinkageError cause is returned as is; otherwise the default
         * IncompatibleClassChangeError is replaced when the exception is one of three specific
         * kinds, and at most one of these checks can match since none of those classes extends
         * another.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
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
            // The cause is the reflective exception itself when it has none, so a
            // NoSuchMethodException without a cause becomes a NoSuchMethodError with the same
            // message, caused by that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown as is;
            // callers write throw pass(x) so the compiler treats that path as ending.
            throw (T) thrown;
        }
    }
}
