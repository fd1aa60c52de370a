/*
 * Declares an event whose class initializer first runs two linked no-argument call sites when
 * Config.flag24 is nonzero, then builds one instance and hands it to fire. Each dynamic call takes
 * the same path. A site method reads its slot in Linkage.cells and, on first use, fetches a
 * bootstrap handle cached in a second slot and passes it to Linkage.site. It then calls the
 * CallSite target with invokeExact. Whatever the first link attempt stores in a slot, handle or
 * LinkageError, is what every later call gets. The constructor repeats the flag24 check with its
 * own pair of slots.
 */
package club.renvolia.cursa.event.decentraliized;

import club.renvolia.cursa.concurrent.decentralization.DecentralizedEvent;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import unnamed.Config;
import unnamed.Bootstrap;

public class DecentralizedPacketEvent$Receive extends DecentralizedEvent {
    public static DecentralizedPacketEvent$Receive instance;

    static {
        // Either call rethrows whatever its linking or its target raises, which stops class
        // initialization before fire runs.
        if (Config.flag24 != 0) {whileSite();junkSite();}
        fire(new DecentralizedPacketEvent$Receive());
    }

    /**
     * Slots 6 and 7 keep the construction-time call sites apart from the ones linked during class
     * initialization in slots 0 and 2, while the bootstrap handles in slots 1 and 3 are shared by
     * both.
     */
    public DecentralizedPacketEvent$Receive() {super();if (Config.flag24 != 0) {ctorWhileSite();ctorJunkSite();}}


    private static void whileSite() {
        // A null read means nothing is stored yet; two threads may both link, but keep lets only
        // the first store stand and both go on with it.
        Linkage link = Linkage.cells.get(0);
        if (link == null)
            try {
                // site() accepts only a CallSite whose target type equals the ()void type passed
                // third, which is the exact shape the invokeExact below uses.
                link = Linkage.keep(0, Linkage.site(whileHandle(), MethodHandles.lookup(),"while",voidType()), null);
            } catch (LinkageError le) {
                // Caching the error means each later call rethrows it from get() instead of
                // linking again.
                link = Linkage.keep(0, null, le);
            }
        try {
            CallSite cs = (CallSite)link.get();
            MethodHandle mh = cs.getTarget();
            mh.invokeExact();
        } catch (Throwable t) {throw Linkage.pass(t);}
    }

    /**
     * Looks up the bootstrap once for both whileSite and ctorWhileSite; the handle or the mapped
     * error sits in slot 1.
     */
    private static MethodHandle whileHandle() {
        Linkage ln = Linkage.cells.get(1);
        if (ln == null)
            try {
                ln = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class,"_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f",
                        intToVoidType()), null);
            } catch (ReflectiveOperationException e) {
                // failure() converts the reflective exception into the matching LinkageError so
                // both catch arms cache the same kind of value.
                ln = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError le) {
                ln = Linkage.keep(1, null, le);
            }
        return (MethodHandle)ln.get();
    }

    private static MethodType intToVoidType() {
        Class<?>[] p = {int.class};
        return MethodType.methodType(void.class,p);
    }

    private static MethodType voidType() {
        Class<?>[] p = {};
        return MethodType.methodType(void.class,p);
    }

    /**
     * Same scheme as whileSite on slots 2 and 3, but linked with type ()boolean so the target's
     * boolean result comes back; the static initializer discards it.
     */
    private static boolean junkSite() {
        Linkage link = Linkage.cells.get(2);
        if (link == null)
            try {
                link = Linkage.keep(2, Linkage.site(junkHandle(), MethodHandles.lookup(),"fuck",booleanType()), null);
            } catch (LinkageError le) {
                link = Linkage.keep(2, null, le);
            }
        try {
            CallSite cs = (CallSite)link.get();
            MethodHandle mh = cs.getTarget();
            return (boolean) mh.invokeExact();
        } catch (Throwable t) {throw Linkage.pass(t);}
    }

    private static MethodHandle junkHandle() {
        Linkage ln = Linkage.cells.get(3);
        if (ln == null)
            try {
                // findStatic matches the name and the whole parameter list exactly, so the all-int
                // signature from throwableType must agree with the target's declaration.
                ln = Linkage.keep(3, MethodHandles.lookup().findStatic(Bootstrap.class,"a",throwableType()), null);
            } catch (ReflectiveOperationException e) {
                ln = Linkage.keep(3, null, Linkage.failure(e));
            } catch (LinkageError le) {
                ln = Linkage.keep(3, null, le);
            }
        return (MethodHandle)ln.get();
    }

    private static MethodType throwableType() {
        Class<?>[] p = {int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class};
        return MethodType.methodType(Throwable.class,p);
    }

    private static MethodType booleanType() {
        Class<?>[] p = {};
        return MethodType.methodType(boolean.class,p);
    }

    /**
     * Links slot 4 with seven arguments in the order bootstrapType declares: the lookup, a name,
     * the (event)void type, this class and three string constants.
     */
    private static void fire(DecentralizedPacketEvent$Receive event) {
        Linkage link = Linkage.cells.get(4);
        if (link == null)
            try {
                link = Linkage.keep(4, Linkage.site(fireHandle(), MethodHandles.lookup()," ",eventType(),
                        DecentralizedPacketEvent$Receive.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "","\uaceb\uace3\uace7\uacf7\uacae\uacea\uacf0\uaced"), null);
            } catch (LinkageError le) {
                link = Linkage.keep(4, null, le);
            }
        try {
            CallSite cs = (CallSite)link.get();
            MethodHandle mh = cs.getTarget();
            // The argument's static type must be this class so the call shape equals the
            // (DecentralizedPacketEvent$Receive)void type that site() checked.
            mh.invokeExact(event);
        } catch (Throwable t2) {throw Linkage.pass(t2);}
    }

    private static MethodHandle fireHandle() {
        Linkage ln = Linkage.cells.get(5);
        if (ln == null)
            try {
                ln = Linkage.keep(5, MethodHandles.lookup().findStatic(Config.class,"lI",bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                ln = Linkage.keep(5, null, Linkage.failure(e));
            } catch (LinkageError le) {
                ln = Linkage.keep(5, null, le);
            }
        return (MethodHandle)ln.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] p = {MethodHandles.Lookup.class,String.class,MethodType.class,Class.class,String.class,String.class,String.class};
        return MethodType.methodType(CallSite.class,p);
    }

    private static MethodType eventType() {
        Class<?>[] p = {DecentralizedPacketEvent$Receive.class};
        return MethodType.methodType(void.class,p);
    }

    private static void ctorWhileSite() {
        Linkage link = Linkage.cells.get(6);
        if (link == null)
            try {
                link = Linkage.keep(6, Linkage.site(whileHandle(), MethodHandles.lookup(),"while",voidType()), null);
            } catch (LinkageError le) {
                link = Linkage.keep(6, null, le);
            }
        try {
            CallSite cs = (CallSite)link.get();
            MethodHandle mh = cs.getTarget();
            mh.invokeExact();
        } catch (Throwable t) {throw Linkage.pass(t);}
    }

    /**
     * Like junkSite but linked in slot 7 with type ()byte; the byte cast on invokeExact is what
     * makes the call shape match that type.
     */
    private static byte ctorJunkSite() {
        Linkage link = Linkage.cells.get(7);
        if (link == null)
            try {
                link = Linkage.keep(7, Linkage.site(junkHandle(), MethodHandles.lookup(),"fuck",byteType()), null);
            } catch (LinkageError le) {
                link = Linkage.keep(7, null, le);
            }
        try {
            CallSite cs = (CallSite)link.get();
            MethodHandle mh = cs.getTarget();
            return (byte) mh.invokeExact();
        } catch (Throwable t) {throw Linkage.pass(t);}
    }

    private static MethodType byteType() {
        Class<?>[] p = {};
        return MethodType.methodType(byte.class,p);
    }

    // Lazily linked call sites and handles, cached per slot
    private static final class Linkage {
        /**
         * One slot per site or handle method, indices 0 to 7; a new slot number needs a larger
         * array or the accessors throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        final Object value;
        /**
         * Only one of value and error carries meaning: callers pass a null error on success and a
         * null value on failure.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null makes the first stored Linkage permanent; a losing thread's
            // new object is dropped and the re-read returns the winner.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] must be the MethodType being linked; whileSite, for example, passes the
         * lookup, "while" and ()void, so the target is checked against ()void.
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
                // An Error that is not a LinkageError slips past the callers' catch blocks
                // uncached, so the next call attempts to link again.
                throw error;
            } catch (Throwable thrown) {
                // Wrapping turns every other failure into a LinkageError, which the callers then
                // cache.
                throw new BootstrapMethodError(thrown);
            }
        }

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

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as it is.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // A NoSuchMethodException without a cause, for example, ends up as a NoSuchMethodError
            // with the same message and that exception as its cause; types not matched below stay
            // IncompatibleClassChangeError.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any Throwable, checked ones included, unchanged: the cast to T is erased, and
         * the RuntimeException return type lets callers write throw pass(t) even though it never
         * returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
