/*
 * Declares an event whose class initializer runs two linked call sites when Config.flag3 is zero
 * or more. It then steps through a loop driven by integer constants that ends by firing one new
 * instance, looping again or throwing. The call sites share one scheme: a bootstrap handle is
 * looked up once and cached in a Linkage.cells slot, and the CallSite built from it through
 * Linkage.site is cached in another, so later calls reuse both. A failed lookup or link is cached
 * too and rethrown on each call. The constructor runs its own pair of sites, in separate slots,
 * when Config.flag12 is zero or negative.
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

public class DecentralizedPacketEvent$Send extends DecentralizedEvent {
    public static DecentralizedPacketEvent$Send instance;

    static {
        if (Config.flag3 >= 0) {whileSite();junkSite();}
        // Opaque control flow: the state is derived from fixed constants only
        int state = 0;
        int armed;
        // armed picks where the first pass starts: nonzero goes straight to the switch with state
        // from this block, zero first runs the block at the bottom of the loop to set state.
        if (Config.flag24 != 0) {
            int seed = -956362153;
            int sum = 1297608906 + (seed & ~1297608906);
            int low = (0x4d57f0ca | ~seed) - ~seed;
            // sum is the constant OR seed and low is the constant AND seed, because (x | ~y) - ~y
            // equals x & y; since (a & ~b) - (b & ~a) equals a - b, state ends up as seed XOR
            // 1297608906.
            state = (sum & ~low) - (low & ~sum);
            armed = 1;
        } else {
            armed = 0;
        }
        while (true) {
            if (armed != 0) {
                int seed = -1829977326;
                int sum = 1767236564 + (seed & ~1767236564);
                int low = (0x6955e3d4 | ~seed) - ~seed;
                int mixed = (sum & ~low) - (low & ~sum);
                int merged = mixed + (state & ~mixed);
                int inverted = -state - 1;
                // By the same identities mixed is the XOR of its two constants, merged is mixed |
                // state, and this operand reduces to state ^ mixed.
                switch ((inverted + (-mixed - 1 & ~inverted) | ~merged) - ~merged) {
                    case 1111954366:
                        // Clearing armed sends the loop to the bottom block, which resets state
                        // before the switch runs again.
                        armed = 0;
                        continue;
                    case 1880212059:
                        // Throwing a null reference raises NullPointerException, which escapes the
                        // initializer.
                        throw null;
                    default:
                        // With Config.flag24 zero, for example, state is 0x26F892F4 ^ 0x5CA28E0A =
                        // 0x7A5A1CFE and mixed is 0x6955E3D4 ^ 0x92ECC312 = 0xFBB920C6; their XOR
                        // 0x81E33C38 is negative and matches no case, so this branch fires the
                        // event.
                        fire(new DecentralizedPacketEvent$Send());
                        break;
                }
                // Exits the loop after the default branch; only the first case skips it, through
                // continue.
                break;
            }
            int seed = 1554157066;
            int diff = 653824756 - (seed & 0x26f892f4);
            // 653824756 and 0x26f892f4 are one constant, so diff is that constant with seed's bits
            // cleared and state becomes seed XOR the constant.
            state = diff + (seed - (0x26f892f4 & seed) & ~diff);
            armed = 1;
        }
    }

    /**
     * Guarded by Config.flag12, a different flag from the one checked before the static
     * initializer's calls.
     */
    public DecentralizedPacketEvent$Send() {super();if (Config.flag12 <= 0) {ctorWhileSite();ctorJunkSite();}}


    private static void whileSite() {
        Linkage link = Linkage.cells.get(0);
        if (link == null)
            try {
                // Links on first use; keep stores only if slot 0 is still empty, so racing threads
                // all return the first stored result.
                link = Linkage.keep(0, Linkage.site(whileHandle(), MethodHandles.lookup(),"while",voidType()), null);
            } catch (LinkageError le) {
                link = Linkage.keep(0, null, le);
            }
        try {
            CallSite cs = (CallSite)link.get();
            MethodHandle mh = cs.getTarget();
            mh.invokeExact();
        } catch (Throwable t) {throw Linkage.pass(t);}
    }

    /**
     * Shared bootstrap lookup for whileSite and ctorWhileSite, cached in slot 1; get() either
     * returns the handle or throws the stored error.
     */
    private static MethodHandle whileHandle() {
        Linkage ln = Linkage.cells.get(1);
        if (ln == null)
            try {
                ln = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class,"_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f",
                        intToVoidType()), null);
            } catch (ReflectiveOperationException e) {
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
     * Linked with type ()String on slots 2 and 3; the String cast at invokeExact supplies the
     * matching call shape.
     */
    private static String junkSite() {
        Linkage link = Linkage.cells.get(2);
        if (link == null)
            try {
                link = Linkage.keep(2, Linkage.site(junkHandle(), MethodHandles.lookup(),"fuck",stringType()), null);
            } catch (LinkageError le) {
                link = Linkage.keep(2, null, le);
            }
        try {
            CallSite cs = (CallSite)link.get();
            MethodHandle mh = cs.getTarget();
            return (String) mh.invokeExact();
        } catch (Throwable t) {throw Linkage.pass(t);}
    }

    private static MethodHandle junkHandle() {
        Linkage ln = Linkage.cells.get(3);
        if (ln == null)
            try {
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

    private static MethodType stringType() {
        Class<?>[] p = {};
        return MethodType.methodType(String.class,p);
    }

    /**
     * The seven arguments follow bootstrapType: lookup, name, (event)void type, this class and
     * three string constants; the target is then called with the new event.
     */
    private static void fire(DecentralizedPacketEvent$Send event) {
        Linkage link = Linkage.cells.get(4);
        if (link == null)
            try {
                link = Linkage.keep(4, Linkage.site(fireHandle(), MethodHandles.lookup()," ",eventType(),
                        DecentralizedPacketEvent$Send.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "","\uaceb\uace3\uace7\uacf7\uacae\uacea\uacf0\uaced"), null);
            } catch (LinkageError le) {
                link = Linkage.keep(4, null, le);
            }
        try {
            CallSite cs = (CallSite)link.get();
            MethodHandle mh = cs.getTarget();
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
        Class<?>[] p = {DecentralizedPacketEvent$Send.class};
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
     * Same type as junkSite but its own slot 7, so construction and class initialization hold
     * separate call sites.
     */
    private static String ctorJunkSite() {
        Linkage link = Linkage.cells.get(7);
        if (link == null)
            try {
                link = Linkage.keep(7, Linkage.site(junkHandle(), MethodHandles.lookup(),"fuck",stringType()), null);
            } catch (LinkageError le) {
                link = Linkage.keep(7, null, le);
            }
        try {
            CallSite cs = (CallSite)link.get();
            MethodHandle mh = cs.getTarget();
            return (String) mh.invokeExact();
        } catch (Throwable t) {throw Linkage.pass(t);}
    }

    // Lazily linked call sites and handles, cached per slot
    private static final class Linkage {
        /**
         * Eight slots, 0 to 7, each owned by one method of the outer class; each event class holds
         * its own array, apart from the others.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // The first compareAndSet from null wins; a later caller's object is dropped and the
            // re-read hands back the stored one.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                // Throws the same stored error on every call, so a failed link is never retried.
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Compares against arguments[2], the requested MethodType; a target of any other
                // type is refused with WrongMethodTypeException, which the Throwable arm wraps.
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
         * Maps the reflective failure onto the nearest LinkageError subclass:
         * IllegalAccessException to IllegalAccessError, NoSuchMethodException to
         * NoSuchMethodError, NoSuchFieldException to NoSuchFieldError, anything else to
         * IncompatibleClassChangeError.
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
            // Keeps the underlying cause when one exists, otherwise the exception itself; the new
            // errors carry no cause yet, so this single initCause succeeds.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The erased cast lets even a checked Throwable leave without wrapping; the return type
         * only serves the throw pass(t) form, which ends the path for the compiler.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
