/*
 * Holds a Setting for listeners and sends its constructor and getter through method handles that
 * are linked on first use. When Bootstrap.state18 is positive, the constructor first runs two call
 * sites and then stores the setting. getSetting runs two more call sites when Bootstrap.state24 is
 * non-zero. It then takes its result from a third call site, bootstrapped through Bootstrap.lI,
 * with the event as its only argument. Each call site and bootstrap handle is resolved once into
 * its own slot of Linkage.cells and reused after that. A LinkageError is cached in the same slot
 * and rethrown on every later use.
 */
package club.renvolia.cursa.event.events.client;

import club.renvolia.cursa.event.CursaEvent;
import club.renvolia.cursa.setting.Setting;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Bootstrap;
import unnamed.Carrier;
import unnamed.Fuse;

public class SettingUpdateEvent extends CursaEvent {
    /**
     * Assigned only in the constructor; getSetting never reads it and instead returns whatever the
     * slot-6 call site yields for this event.
     */
    public Setting<?> setting;
    public SettingUpdateEvent(Setting setting) {
        // Reads shared static state from another class; for zero or negative values both calls are
        // skipped. The Throwable returned by invokeFuckThrowable is discarded, not thrown.
        if(Bootstrap.state18 > 0) {
            invokeWhile();
            invokeFuckThrowable();
        }
        this.setting = setting;
    }
    /**
     * The result comes from resolveSetting, not from the field; the catch rethrows any Throwable
     * unchanged, including checked ones that Linkage.pass let escape.
     */
    public Setting getSetting() {
        try {
            // Unlike the constructor's test, this one is for non-zero, so a negative value also
            // triggers both calls.
            if(Bootstrap.state24 != 0) {
                invokeWhileAgain();
                invokeFuckBoolean();
            }
            return resolveSetting(this);
        }
        catch (final Throwable th) {
            throw th;
        }
    }

    // Lazily resolved call sites and method handles, cached per slot
    private static final class Linkage {
        /**
         * Eight slots, indices 0 to 7, one per resolver below; keep stores with compareAndSet
         * against null, so each slot is written at most once and racing threads all end up with
         * the first stored Linkage.
         */
        static final AtomicReferenceArray cells = new AtomicReferenceArray(8);
        /**
         * Callers fill either value or error and pass null for the other.
         */
        final Object value;
        final LinkageError error;

        Linkage(final Object value0, final LinkageError error0) {
            value = value0;
            error = error0;
        }

        /**
         * Publishes only into an empty slot and then rereads it, so a thread that loses the race
         * returns the winner's Linkage and drops its own value or error.
         */
        static Linkage keep(final int index0, final Object value0, final LinkageError error0) {
            cells.compareAndSet(index0, null, new Linkage(value0, error0));
            return (Linkage)cells.get(index0);
        }

        /**
         * A cached error is rethrown on every call, so a failed resolution is never retried.
         */
        Object get() {
            if(error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments0 starts with the lookup, the name and the expected MethodType. The result must
         * be a CallSite whose target type equals arguments0[2]; otherwise ClassCastException or
         * WrongMethodTypeException is raised and, not being an Error, wrapped in
         * BootstrapMethodError.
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
         * A LinkageError cause is returned as it is. Otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException map to IllegalAccessError,
         * NoSuchMethodError and NoSuchFieldError, and any other kind maps to
         * IncompatibleClassChangeError. The new error's cause is the original cause, or the
         * exception itself when there is none.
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
         * The unchecked cast to E lets checked exceptions leave methods that do not declare them;
         * the RuntimeException return type exists only so callers can write throw pass(th).
         */
        static <E extends Throwable> RuntimeException pass(final Throwable throwable0) throws E {
            throw (E)throwable0;
        }
    }
    /**
     * Slot 0: on first use, bootstraps a ()void call site named "while" through carrierHandle and
     * caches it or its LinkageError, then invokes the target with no arguments.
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
     * Slot 1: looks up a static Carrier method of type (int)void once; a reflective failure is
     * turned into a LinkageError by Linkage.failure and cached, so every later call rethrows that
     * same error.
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
    private static MethodType intVoidType() {
        return MethodType.methodType(Void.TYPE, new Class[]{Integer.TYPE});
    }
    private static MethodType voidType() {
        return MethodType.methodType(Void.TYPE, new Class[0]);
    }
    /**
     * Slot 2: the same pattern as invokeWhile, but bootstrapping "fuck" with type ()Throwable
     * through fuseHandle and returning the target's Throwable.
     */
    private static Throwable invokeFuckThrowable() {
        Linkage linkage = (Linkage)Linkage.cells.get(2);
        if(linkage == null) {
            try {
                Object materialized = Linkage.site(fuseHandle(), MethodHandles.lookup(), "fuck", throwableType());
                linkage = Linkage.keep(2, materialized, null);
            }
            catch(final LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            return (Throwable)((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch(final Throwable th) {
            throw Linkage.pass(th);
        }
    }
    /**
     * Slot 3: a static handle on Fuse with the 24-int signature from fuseType, cached with the
     * same failure handling as carrierHandle.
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
     * Twenty-four int parameters returning Throwable; if Fuse declares a different signature, the
     * lookup in fuseHandle fails and the error stays cached.
     */
    private static MethodType fuseType() {
        return MethodType.methodType(Throwable.class, new Class[]{
                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
    }
    private static MethodType throwableType() {
        return MethodType.methodType(Throwable.class, new Class[0]);
    }
    /**
     * Works like invokeWhile but caches in slot 4, so the constructor and getSetting keep separate
     * call sites for the same name and type.
     */
    private static void invokeWhileAgain() {
        Linkage linkage = (Linkage)Linkage.cells.get(4);
        if(linkage == null) {
            try {
                Object materialized = Linkage.site(carrierHandle(), MethodHandles.lookup(), "while", voidType());
                linkage = Linkage.keep(4, materialized, null);
            }
            catch(final LinkageError linkageError) {
                linkage = Linkage.keep(4, null, linkageError);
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
     * Slot 5: "fuck" bootstrapped with type ()boolean; getSetting ignores the result.
     */
    private static boolean invokeFuckBoolean() {
        Linkage linkage = (Linkage)Linkage.cells.get(5);
        if(linkage == null) {
            try {
                Object materialized = Linkage.site(fuseHandle(), MethodHandles.lookup(), "fuck", booleanType());
                linkage = Linkage.keep(5, materialized, null);
            }
            catch(final LinkageError linkageError) {
                linkage = Linkage.keep(5, null, linkageError);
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
    /**
     * Slot 6: the static arguments are this class and three strings. site checks that the target's
     * type is exactly (SettingUpdateEvent)Setting, which is what allows the invokeExact below with
     * the event cast to SettingUpdateEvent and the result cast to Setting.
     */
    private static Setting resolveSetting(SettingUpdateEvent settingUpdateEvent0) {
        Linkage linkage = (Linkage)Linkage.cells.get(6);
        if(linkage == null) {
            try {
                Object materialized = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), " ", settingType(), SettingUpdateEvent.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uacf1\uace8\uace0\uacf7\uaca6\uacea\uacf4");
                linkage = Linkage.keep(6, materialized, null);
            }
            catch(final LinkageError linkageError) {
                linkage = Linkage.keep(6, null, linkageError);
            }
        }
        try {
            return (Setting)((CallSite)linkage.get()).getTarget().invokeExact((SettingUpdateEvent)settingUpdateEvent0);
        }
        catch(final Throwable th) {
            throw Linkage.pass(th);
        }
    }
    /**
     * Slot 7: the handle must match Bootstrap.lI's seven-parameter signature from bootstrapType
     * exactly, or the lookup failure is cached and rethrown on each resolveSetting call.
     */
    private static MethodHandle bootstrapHandle() {
        final Linkage linkage = (Linkage)Linkage.cells.get(7);
        if(linkage != null) {
            return (MethodHandle)linkage.get();
        }
        try {
            return (MethodHandle)Linkage.keep(7, MethodHandles.lookup().findStatic(Bootstrap.class, "lI", bootstrapType()), null).get();
        }
        catch(final ReflectiveOperationException missing) {
            return (MethodHandle)Linkage.keep(7, null, Linkage.failure(missing)).get();
        }
        catch(final LinkageError missing) {
            return (MethodHandle)Linkage.keep(7, null, missing).get();
        }
    }
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, String.class});
    }
    private static MethodType settingType() {
        return MethodType.methodType(Setting.class, new Class[]{SettingUpdateEvent.class});
    }
}
