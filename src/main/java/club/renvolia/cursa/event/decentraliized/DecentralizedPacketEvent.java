/*
 * Constructs the base packet event: when Config.flag19 is negative it first runs two linked call
 * sites. It then walks a small loop whose switch value is computed from integer constants and
 * either returns, loops once more or throws. The call sites follow a shared pattern: look up a
 * bootstrap handle once and cache it in Linkage.cells, link a CallSite through Linkage.site and
 * cache it in another slot, then invokeExact its target. After the first store a slot's result,
 * including a link failure, stays fixed, so later calls rethrow the same error rather than linking
 * again.
 */
package club.renvolia.cursa.event.decentraliized;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import unnamed.Config;
import unnamed.Bootstrap;

public class DecentralizedPacketEvent {
    public DecentralizedPacketEvent() {
        // Both sites run only when Config.flag19 is negative; an exception from either leaves the
        // constructor before the loop.
        if (Config.flag19 < 0) {
            whileSite();
            junkSite();
        }
        // Opaque control flow: the state is derived from fixed constants only
        int state = 0;
        int armed;
        // A nonzero armed enters the switch on the first pass with state set here; zero sends the
        // first pass through the bottom block instead.
        if (Config.flag3 >= 0) {
            int seed = -1164977481;
            int low = (0x3af33fb5 | ~seed) - ~seed;
            // low is the constant AND seed, so this difference is (constant OR seed) minus
            // (constant AND seed), the XOR of 989020085 and seed.
            state = (989020085 + (seed & ~989020085) | low) - low;
            armed = 1;
        } else {
            armed = 0;
        }
        while (true) {
            if (armed != 0) {
                int seed = -527269871;
                int sum = -1784330213 + (seed & ~-1784330213);
                int inverted = -seed - 1;
                // -(-1784330213) - 1 is the complement of that constant, so with sum as constant
                // OR seed this works out to seed XOR -1784330213.
                int mixed = (inverted + (-(-1784330213) - 1 & ~inverted) | ~sum) - ~sum;
                int merged = mixed + (state & ~mixed);
                // The operand reduces to merged minus (mixed & state), which is state ^ mixed.
                switch (merged - ((mixed | ~state) - ~state & merged)) {
                    case -179622648:
                        // A null throw raises NullPointerException out of the constructor.
                        throw null;
                    case 109534373:
                        armed = 0;
                        // Clears armed so the bottom block resets state and the switch is
                        // evaluated again.
                        continue;
                    default:
                        // With Config.flag3 negative, for example, state is 0x72B2FCC9 ^
                        // 0xA2412414 = 0xD0F3D8DD and mixed is 0x95A5481B ^ 0xE0928011 =
                        // 0x7537C80A; their XOR 0xA5C410D7 is negative and matches no case, so the
                        // constructor returns here.
                        return;
                }
            }
            int seed = -1572789228;
            int sum = 1924332745 + (seed & ~1924332745);
            // Same reduction: sum minus (constant AND seed) leaves 1924332745 XOR seed.
            state = sum - ((0x72b2fcc9 | ~seed) - ~seed & sum);
            armed = 1;
        }
    }

    private static void whileSite() {
        // Slot 0 caches the linked site; an empty slot triggers a link attempt whose result,
        // success or LinkageError, is stored for good.
        Linkage link = Linkage.cells.get(0);
        if (link == null)
            try {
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
     * Bootstrap handle for whileSite, looked up once into slot 1 with type (int)void.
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
     * Returns the target's String result; the constructor ignores it.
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

    // Lazily linked call sites and handles, cached per slot
    private static final class Linkage {
        /**
         * Four slots, 0 to 3, matching the four site and handle methods of this class.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // First store wins; every caller re-reads the slot and sees the same Linkage.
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
         * Any non-Error failure, including a result that is not a CallSite or a target type
         * differing from arguments[2], becomes a BootstrapMethodError that callers cache.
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
         * If the reflective exception already wraps a LinkageError, that cause is reused;
         * otherwise a fresh error of the closest subclass is built.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Lets any Throwable propagate unwrapped; it never returns, and its return type exists
         * only for the throw pass(t) form.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
