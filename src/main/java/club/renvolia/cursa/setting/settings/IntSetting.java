/*
 * Builds an integer setting whose default, minimum and maximum are each turned into a boxed value
 * by a lazily linked call site before being passed to NumberSetting. Each call site or method
 * handle is resolved on first use and cached in a fixed slot of Linkage.cells (slots 0 to 7). A
 * failed resolution is cached as a LinkageError and rethrown on every later use. Before the
 * default is converted, a static int field of _0 decides whether two extra linked calls run first.
 */
package club.renvolia.cursa.setting.settings;

import club.renvolia.cursa.setting.NumberSetting;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import unnamed._0;
import unnamed._7;
import unnamed.a;

public class IntSetting extends NumberSetting {
    /**
     * Arguments are evaluated left to right, so the guarded calls and the default conversion run
     * before min and max are converted; each Integer cast throws ClassCastException if a call site
     * returns another type.
     */
    public IntSetting(String name, int defaultValue, int min, int max) {
        super(name, (Integer) guardedObjectFromInt(defaultValue),
                (Integer) objectFromMin(min),
                (Integer) objectFromMax(max)
        );
    }

    // Runs the guarded calls that precede boxing of the constructor arguments.
    private static Object guardedObjectFromInt(int defaultValue) {
        // Zero or a negative value skips both calls and goes straight to the conversion.
        if (_0._8_2 > 0) {
            invokeWhile();
            // Runs after the "while" call; its int result is discarded.
            invokeFuck();
        }
        return objectFromInt(defaultValue);
    }

    private static void invokeWhile() {
        // Slot 0. A null cell means not yet linked; two threads may both link, and keep makes
        // whichever stores first the shared result.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The handle is called with the lookup, the name and ()void, and must yield a
                // CallSite whose target type equals ()void.
                linked = Linkage.keep(0, Linkage.site(whileHandle(), MethodHandles.lookup(), "while", voidType()), null);
            } catch (LinkageError error) {
                // Caching the error means later calls rethrow it without trying to link again.
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            // get rethrows a cached linkage error; the target is read on every call, so a changed
            // call site target is picked up.
            MethodHandle callHandle = ((CallSite) linked.get()).getTarget();
            callHandle.invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unwrapped, checked ones included.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle whileHandle() {
        // Slot 1, looked up once and shared by every later caller.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup()
                        .findStatic(yeet.class, "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f", intVoidType()), null);
            } catch (ReflectiveOperationException error) {
                // failure maps the reflective exception to the matching LinkageError so it can be
                // cached like any other.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType intVoidType() {
        Class<?>[] parameterArray = new Class<?>[] { int.class };
        return MethodType.methodType(void.class, parameterArray);
    }

    private static MethodType voidType() {
        Class<?>[] parameterArray = new Class<?>[0];
        return MethodType.methodType(void.class, parameterArray);
    }

    /**
     * Slot 2, same lazy pattern as invokeWhile but the target must have type ()int.
     */
    private static int invokeFuck() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(fuckHandle(), MethodHandles.lookup(), "fuck", intType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            MethodHandle callHandle = ((CallSite) linked.get()).getTarget();
            // The (int) cast is required for invokeExact to match the ()int target exactly;
            // without it the call would use a different signature and fail with
            // WrongMethodTypeException.
            return (int)callHandle.invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle fuckHandle() {
        // Slot 3, resolved with a type of only int parameters returning Throwable.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(a.class, "a", throwableType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType throwableType() {
        Class<?>[] parameterArray = new Class<?>[] { int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class };
        return MethodType.methodType(Throwable.class, parameterArray);
    }

    private static MethodType intType() {
        Class<?>[] parameterArray = new Class<?>[0];
        return MethodType.methodType(int.class, parameterArray);
    }

    /**
     * Slot 4. The bootstrap receives the lookup, the name "i", (int)Object, then an int and three
     * strings as extra arguments.
     */
    private static Object objectFromInt(int input) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(objectFactoryHandle(), MethodHandles.lookup(), "i", intToObjectType(), 184, "h\ucbbd\u0204\uce2f*n\ucbbd\u021c\uce29'K\ucbb2\u0206\uce2big\ucbae", "t\ucbbd\u021e\uce3baM\ucbba", "*\ucb95\u025b\uce02nc\ucbaa\u0213\uce61ec\ucbb2\u0215\uce61Gl\ucba8\u0217\uce29vp\ucbe7"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        try {
            MethodHandle callHandle = ((CallSite) linked.get()).getTarget();
            // The (Object) cast makes the invokeExact call type (int)Object, matching the checked
            // target type.
            return (Object) callHandle.invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle objectFactoryHandle() {
        // Slot 5 holds the single bootstrap handle shared by objectFromInt, objectFromMin and
        // objectFromMax.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(_7.class, "b", objectFactoryType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType objectFactoryType() {
        // Mirrors the arguments passed through Linkage.site: lookup, name, call type, then one int
        // and three strings.
        Class<?>[] parameterArray = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, int.class, String.class, String.class, String.class };
        return MethodType.methodType(Object.class, parameterArray);
    }

    private static MethodType intToObjectType() {
        Class<?>[] parameterArray = new Class<?>[] { int.class };
        return MethodType.methodType(Object.class, parameterArray);
    }

    private static Object objectFromMin(int input) {
        // Same arguments as objectFromInt but its own slot 6, so the minimum gets a separate call
        // site.
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(objectFactoryHandle(), MethodHandles.lookup(), "i", intToObjectType(), 184, "h\ucbbd\u0204\uce2f*n\ucbbd\u021c\uce29'K\ucbb2\u0206\uce2big\ucbae", "t\ucbbd\u021e\uce3baM\ucbba", "*\ucb95\u025b\uce02nc\ucbaa\u0213\uce61ec\ucbb2\u0215\uce61Gl\ucba8\u0217\uce29vp\ucbe7"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        try {
            MethodHandle callHandle = ((CallSite) linked.get()).getTarget();
            return (Object) callHandle.invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object objectFromMax(int input) {
        // Slot 7 gives the maximum its own call site, linked independently of the other two.
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(objectFactoryHandle(), MethodHandles.lookup(), "i", intToObjectType(), 184, "h\ucbbd\u0204\uce2f*n\ucbbd\u021c\uce29'K\ucbb2\u0206\uce2big\ucbae", "t\ucbbd\u021e\uce3baM\ucbba", "*\ucb95\u025b\uce02nc\ucbaa\u0213\uce61ec\ucbb2\u0215\uce61Gl\ucba8\u0217\uce29vp\ucbe7"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            MethodHandle callHandle = ((CallSite) linked.get()).getTarget();
            return (Object) callHandle.invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each resolved call site or handle, or the linkage error raised while resolving it.
    private static final class Linkage {
        /**
         * One cell per slot index 0 to 7; each cell is written at most once, by compareAndSet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        /**
         * In every shown use exactly one of value and error is non-null.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            Linkage linkage = new Linkage(value, error);
            // Stores only if the slot is still null, so a thread that loses the race discards its
            // own result.
            cells.compareAndSet(index, null, linkage);
            // Reading back returns the winning entry, which may be an error even if this thread
            // linked successfully, or the reverse.
            return cells.get(index);
        }

        Object get() {
            // A stored error takes precedence and is thrown on every access.
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object site(MethodHandle value, Object... arguments) {
            Object made;
            try {
                // arguments[0] is the lookup, [1] the name, [2] the expected MethodType, followed
                // by any extra bootstrap arguments.
                made = value.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }

                // Compares against arguments[2], the call type; for objectFromInt that is
                // (int)Object.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
            } catch (Error error) {
                // Errors such as a nested BootstrapMethodError pass through unchanged; other
                // throwables, including the ClassCastException and WrongMethodTypeException thrown
                // above, are wrapped.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }

            return made;
        }

        static Object constant(MethodHandle value, Object... arguments) {
            Object made;
            try {
                // Requires a bootstrap taking at least two parameters with a Lookup first,
                // otherwise fails before invoking it.
                if (value.type().parameterCount() < 2 || value.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                // Passing the bootstrap's result through identity for the class in arguments[2]
                // converts it to that type or throws, which is then wrapped.
                made = MethodHandles.identity((Class<?>)arguments[2]).invoke(value.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }

            return made;
        }

        static LinkageError failure(ReflectiveOperationException value) {
            // A LinkageError cause is returned as is rather than wrapped again.
            if (value.getCause() instanceof LinkageError) {
                return (LinkageError)value.getCause();
            } else {
                // IncompatibleClassChangeError is the default; the checks below replace it for
                // access, method and field lookup failures.
                IncompatibleClassChangeError error = new IncompatibleClassChangeError(value.getMessage());
                if (value instanceof IllegalAccessException) {
                    error = new IllegalAccessError(value.getMessage());
                }

                if (value instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(value.getMessage());
                }

                if (value instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(value.getMessage());
                }

                // The cause is the original cause if any, else the exception itself; for example a
                // cause-less NoSuchMethodException becomes a NoSuchMethodError caused by that
                // exception.
                error.initCause(value.getCause() == null ? value : value.getCause());
                return error;
            }
        }

        // Rethrows any throwable unchecked.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call and the cast is erased, so the
            // throwable leaves unchanged; the RuntimeException return type lets callers write
            // throw so the compiler sees the path end.
            throw (T)thrown;
        }
    }
}
