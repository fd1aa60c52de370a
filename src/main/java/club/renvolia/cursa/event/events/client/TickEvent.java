/*
 * Carries no data of its own; when Bootstrap.state24 is non-zero, its constructor runs two call
 * sites that are linked on first use. One is named "while" with type ()void, and the other is
 * named "fuck" with type ()boolean, whose result is dropped. The class has its own four-slot
 * Linkage.cells, separate from any other class's. Slots 0 and 2 hold the two call sites, and slots
 * 1 and 3 hold the static Carrier and Fuse handles used to bootstrap them. Each slot is filled
 * once, and a LinkageError is cached there and rethrown on every later use.
 */
package club.renvolia.cursa.event.events.client;

import club.renvolia.cursa.event.CursaEvent;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Bootstrap;
import unnamed.Carrier;
import unnamed.Fuse;

public class TickEvent extends CursaEvent {
    // Lazily resolved call sites and method handles, cached per slot
    private static final class Linkage {
        /**
         * Indices used: invokeWhile 0, carrierHandle 1, invokeFuckBoolean 2, fuseHandle 3; if two
         * resolvers shared an index, one would read and cast the other's cached object.
         */
        static final AtomicReferenceArray cells = new AtomicReferenceArray(4);
        final Object value;
        final LinkageError error;

        Linkage(final Object value0, final LinkageError error0) {
            value = value0;
            error = error0;
        }

        /**
         * compareAndSet against null makes the first stored Linkage final for the slot; a thread
         * that loses the race gets the winner's entry back from the reread.
         */
        static Linkage keep(final int index0, final Object value0, final LinkageError error0) {
            cells.compareAndSet(index0, null, new Linkage(value0, error0));
            return (Linkage)cells.get(index0);
        }

        /**
         * Throws the stored error on each call, so a slot that failed once keeps failing without
         * retrying the lookup.
         */
        Object get() {
            if(error != null) {
                throw error;
            }
            return value;
        }

        /**
         * The bootstrap must return a CallSite whose target type equals the MethodType in
         * arguments0[2]. Non-Error failures, including the two thrown here, are wrapped in
         * BootstrapMethodError, which callers catch as a LinkageError and cache.
         */
        static Object site(final MethodHandle bootstrapMethod0, final Object... arguments0) {
            try {
                final Object result = bootstrapMethod0.invokeWithArguments(arguments0);
                if((!(result instanceof CallSite))) {
                    throw new ClassCastException();
                }
                if((!((CallSite)result).getTarget().type().equals(arguments0[2]))) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (final Error e) {
                throw e;
            }
            catch (final Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(final MethodHandle bootstrapMethod0, final Object... arguments0) {
            try {
                if(bootstrapMethod0.type().parameterCount() < 2 || bootstrapMethod0.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)arguments0[2]).invoke(bootstrapMethod0.invokeWithArguments(arguments0));
            }
            catch (final Error e) {
                throw e;
            }
            catch (final Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Keeps a LinkageError cause as it is. Otherwise it picks IllegalAccessError,
         * NoSuchMethodError or NoSuchFieldError by exception kind, defaulting to
         * IncompatibleClassChangeError, and chains the original cause or the exception itself.
         */
        static LinkageError failure(final ReflectiveOperationException e) {
            if(e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            LinkageError result = new IncompatibleClassChangeError(e.getMessage());
            if(e instanceof IllegalAccessException) {
                result = new IllegalAccessError(e.getMessage());
            }
            if(e instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(e.getMessage());
            }
            if(e instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(e.getMessage());
            }
            result.initCause((e.getCause() == null)?e:e.getCause());
            return result;
        }

        /**
         * Rethrows without wrapping; the generic cast hides checked exceptions from the compiler,
         * and the return type exists only for the throw pass(th) idiom.
         */
        static <E extends Throwable> RuntimeException pass(final Throwable throwable0) throws E {
            throw (E)throwable0;
        }
    }
    public TickEvent() {
        // When the value is zero, construction touches no linkage at all.
        if(Bootstrap.state24 != 0) {
            invokeWhile();
            invokeFuckBoolean();
        }
    }
    private static MethodType intVoidType() {
        return MethodType.methodType(Void.TYPE, new Class[]{Integer.TYPE});
    }
    /**
     * Slot 3: the Fuse handle with the 24-int signature from fuseType; found once, and a lookup
     * failure is converted and cached.
     */
    private static MethodHandle fuseHandle() {
        final Linkage linkage = (Linkage)Linkage.cells.get(3);
        if(linkage != null) {
            return (MethodHandle)linkage.get();
        }
        try {
            return (MethodHandle)Linkage.keep(3, MethodHandles.lookup().findStatic(Fuse.class, "a", fuseType()), null).get();
        }
        catch(final ReflectiveOperationException missing) {
            return (MethodHandle)Linkage.keep(3, null, Linkage.failure(missing)).get();
        }
        catch(final LinkageError missing) {
            return (MethodHandle)Linkage.keep(3, null, missing).get();
        }
    }
    /**
     * Slot 1: a static Carrier method of type (int)void, resolved once; later calls return the
     * cached handle or rethrow the cached error.
     */
    private static MethodHandle carrierHandle() {
        final Linkage linkage = (Linkage)Linkage.cells.get(1);
        if(linkage != null) {
            return (MethodHandle)linkage.get();
        }
        try {
            return (MethodHandle)Linkage.keep(1, MethodHandles.lookup().findStatic(Carrier.class, "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f", intVoidType()), null).get();
        }
        catch(final ReflectiveOperationException missing) {
            return (MethodHandle)Linkage.keep(1, null, Linkage.failure(missing)).get();
        }
        catch(final LinkageError missing) {
            return (MethodHandle)Linkage.keep(1, null, missing).get();
        }
    }
    private static MethodType voidType() {
        return MethodType.methodType(Void.TYPE, new Class[0]);
    }
    /**
     * Must match the declared Fuse method exactly, since findStatic requires an exact type.
     */
    private static MethodType fuseType() {
        return MethodType.methodType(Throwable.class, new Class[]{
                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
    }
    /**
     * Slot 0: bootstraps "while" with type ()void via carrierHandle on first use, then invokes the
     * target with no arguments.
     */
    private static void invokeWhile() {
        Linkage linkage = (Linkage)Linkage.cells.get(0);
        if(linkage == null) {
            try {
                Object materialized = Linkage.site(carrierHandle(), MethodHandles.lookup(), "while", voidType());
                linkage = Linkage.keep(0, materialized, null);
            }
            catch(final LinkageError linkageError) {
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch(final Throwable th) {
            throw Linkage.pass(th);
        }
    }
    /**
     * Slot 2: bootstraps "fuck" with type ()boolean via fuseHandle; the constructor discards the
     * returned value.
     */
    private static boolean invokeFuckBoolean() {
        Linkage linkage = (Linkage)Linkage.cells.get(2);
        if(linkage == null) {
            try {
                Object materialized = Linkage.site(fuseHandle(), MethodHandles.lookup(), "fuck", booleanType());
                linkage = Linkage.keep(2, materialized, null);
            }
            catch(final LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch(final Throwable th) {
            throw Linkage.pass(th);
        }
    }
    private static MethodType booleanType() {
        return MethodType.methodType(Boolean.TYPE, new Class[0]);
    }
}
