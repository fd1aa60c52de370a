/*
 * Runs a VoidTask as a Runnable and then, when a Syncer comes back non-null, hands that Syncer on.
 * Each step goes through a call site that is linked on first use and then cached. run reaches the
 * task, the exception handler, the Syncer lookups and the Syncer hand-off through static helpers.
 * Each helper links a CallSite through a bootstrap MethodHandle, stores it in its own slot of the
 * shared Linkage.cells array, and calls its target with invokeExact. Once a slot holds either a
 * call site or a linkage failure it is never replaced, so every later call reuses that same
 * outcome.
 */
package club.renvolia.cursa.concurrent.task;

import club.renvolia.cursa.concurrent.utils.Syncer;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.Probe;

import unnamed.Counters;
import unnamed.Resolver;
import unnamed.Dispatcher;

/**
 * Holds the task and an optional Syncer as public mutable fields, and run hands this instance to
 * linked call sites rather than reading those fields directly.
 */
public class VoidRunnable extends TaskUnit implements Runnable {
    /**
     * Leaves syncer null; run only reaches dispatchSyncer when the lookup linked in slot 9 returns
     * non-null.
     */
    public VoidRunnable(VoidTask task) {
        this.task = task;
        this.syncer = null;
    }

    public VoidRunnable(VoidTask task, Syncer syncer) {
        this.task = task;
        this.syncer = syncer;
    }

    public VoidTask task;
    public Syncer syncer;

    /**
     * The task step sits inside try so any Exception, checked or not, goes to dispatchException
     * instead of escaping; an Error is not caught and leaves run before the Syncer step. The
     * Syncer step runs both after a normal finish and after a handled exception.
     */
    @Override
    public void run() {
        try {
            // resolveTask runs inside the same try, so an Exception raised while resolving the
            // task is handled like one raised while dispatching it; a LinkageError from linking is
            // an Error and escapes run.
            this.dispatchTask(this.resolveTask(this));
        } catch (Exception exception) {
            this.dispatchException(exception);
        }
        // The Syncer is fetched here through slot 9 and again on the next line through slot 11;
        // they are separate call sites, each linked once on its own, and the second fetch does not
        // reuse the first result.
        if(this.resolveSyncer(this) != null) {
            this.dispatchSyncer(this.resolveSyncerAlt(this));
        }
    }

    // Caches lazily linked call sites and bootstrap handles, one cell per site.
    private static final class Linkage {
        /**
         * Sixteen slots, indices 0 to 15, each used by exactly one helper below; a slot is null
         * until its first link attempt and afterwards holds either a value or an error.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * compareAndSet only fills an empty slot, so if two threads link the same slot at once,
         * the later result is dropped and both get back whichever Linkage was stored first.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        /**
         * Rethrows the cached LinkageError on every call, so a slot whose linking failed keeps
         * failing with the same error object and is never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        /**
         * Every caller passes Lookup, name and MethodType first, then any extra constants, so
         * args[2] is the type the returned CallSite's target must have exactly.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable bootstrapError) {
                throw new BootstrapMethodError(bootstrapError);
            }
        }
        /**
         * Requires a bootstrap of at least two parameters whose first is Lookup, then runs its
         * result through identity on the Class in args[2], which rejects a result not convertible
         * to that class; failures are wrapped as in site.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable bootstrapError) {
                throw new BootstrapMethodError(bootstrapError);
            }
        }
        /**
         * Maps a reflective lookup failure to a LinkageError. For example, a NoSuchMethodException
         * with no cause becomes a NoSuchMethodError whose cause is that exception, and an
         * exception whose cause is already a LinkageError yields that cause itself. Types not
         * tested fall back to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException reflection) {
            if (reflection.getCause() instanceof LinkageError) {
                return (LinkageError) reflection.getCause();
            }
            LinkageError linkage = new IncompatibleClassChangeError(reflection.getMessage());
            if (reflection instanceof IllegalAccessException) {
                linkage = new IllegalAccessError(reflection.getMessage());
            }
            if (reflection instanceof NoSuchMethodException) {
                linkage = new NoSuchMethodError(reflection.getMessage());
            }
            if (reflection instanceof NoSuchFieldException) {
                linkage = new NoSuchFieldError(reflection.getMessage());
            }
            linkage.initCause(reflection.getCause() == null ? reflection : reflection.getCause());
            return linkage;
        }
        /**
         * T is erased, so the cast does nothing at run time and the original Throwable, checked or
         * not, is thrown without wrapping; the RuntimeException return type only lets callers
         * write throw pass(...) so the compiler treats the branch as ending there.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T)error;
        }
    }
    private static MethodType typeVoid() {
        return MethodType.methodType(void.class);
    }
    /**
     * Each call-site helper has this shape: read its slot, link on a miss, cache either the
     * CallSite or the LinkageError, then invoke. Two threads may both run the bootstrap on a first
     * miss, but only the first stored outcome is ever used.
     */
    private static void invokeWhile() {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(VoidRunnable.handleWhile(), MethodHandles.lookup(), "while", VoidRunnable.typeVoid()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the call's static type to equal the site's type exactly, here no
        // arguments and void as typeVoid gives.
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Finds the bootstrap handle for slots 0, 12 and 14 and caches it in slot 1; a
     * ReflectiveOperationException is converted through failure, so a cached error is always a
     * LinkageError.
     */
    private static MethodHandle handleWhile() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(Probe.class, "", VoidRunnable.typeIntVoid()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }
    private static MethodType typeIntVoid() {
        Class<?>[] argument = {int.class};
        return MethodType.methodType(void.class, argument);
    }
    /**
     * Slot 2; the boolean cast must stay in step with typeBoolean, because invokeExact checks the
     * call's own return type against the site's.
     */
    private static boolean callFuck() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(VoidRunnable.handleFuck(), MethodHandles.lookup(), "fuck", VoidRunnable.typeBoolean()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Bootstrap handle shared by slots 2, 13 and 15, cached in slot 3.
     */
    private static MethodHandle handleFuck() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(Resolver.class, "", VoidRunnable.typeThrowable()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }
    /**
     * Type used to look up the Resolver handle: a run of int parameters returning Throwable, which
     * findStatic in handleFuck must match exactly.
     */
    private static MethodType typeThrowable() {
        Class<?>[] argument = {int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(Throwable.class, argument);
    }
    private static MethodType typeBoolean() {
        return MethodType.methodType(boolean.class);
    }
    /**
     * Slot 4; the site is linked with the Dispatcher bootstrap plus an int and three String
     * constants, and the argument must be statically a VoidTask to match typeTaskVoid under
     * invokeExact.
     */
    private static void dispatchTask(VoidTask task) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(VoidRunnable.handleDispatch(), MethodHandles.lookup(), "", VoidRunnable.typeTaskVoid(), 185, "", "", ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(task);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Shared by slots 4, 8 and 10 and cached in slot 5, so the Dispatcher handle is looked up at
     * most once no matter how many sites use it, apart from a race on the first miss.
     */
    private static MethodHandle handleDispatch() {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, MethodHandles.lookup().findStatic(Dispatcher.class, "", VoidRunnable.typeDispatchBootstrap()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }
    /**
     * The seven parameters line up with the arguments passed to site: Lookup, name, MethodType,
     * then an int and three Strings.
     */
    private static MethodType typeDispatchBootstrap() {
        Class<?>[] argument = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class, String.class, String.class, String.class};
        return MethodType.methodType(Object.class, argument);
    }
    private static MethodType typeTaskVoid() {
        Class<?>[] argument = {VoidTask.class};
        return MethodType.methodType(void.class, argument);
    }
    /**
     * Slot 6; the linked target takes the runnable itself and returns the VoidTask that run then
     * dispatches.
     */
    private static VoidTask resolveTask(VoidRunnable target) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(VoidRunnable.handleResolve(), MethodHandles.lookup(), " ", VoidRunnable.typeResolveTask(), VoidRunnable.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            // Both the VoidTask cast and the static type of target must match typeResolveTask;
            // changing either makes invokeExact throw WrongMethodTypeException.
            return (VoidTask)((CallSite)linkage.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Bootstrap handle for slots 6, 9 and 11, cached in slot 7.
     */
    private static MethodHandle handleResolve() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, MethodHandles.lookup().findStatic(Counters.class, "", VoidRunnable.typeResolveBootstrap()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }
    /**
     * Unlike the dispatch bootstrap, this one returns CallSite and takes a Class constant where
     * that one takes an int.
     */
    private static MethodType typeResolveBootstrap() {
        Class<?>[] argument = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, argument);
    }
    private static MethodType typeResolveTask() {
        Class<?>[] argument = {VoidRunnable.class};
        return MethodType.methodType(VoidTask.class, argument);
    }
    /**
     * Slot 8; it uses the same int constant as slot 10 and a different one from slot 4, with its
     * own type from typeExceptionVoid.
     */
    private static void dispatchException(Exception exception) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(VoidRunnable.handleDispatch(), MethodHandles.lookup(), "", VoidRunnable.typeExceptionVoid(), 182, "", "", ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(exception);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType typeExceptionVoid() {
        Class<?>[] argument = {Exception.class};
        return MethodType.methodType(void.class, argument);
    }
    /**
     * Slot 9; run treats a null result as the signal to skip the Syncer hand-off entirely.
     */
    private static Syncer resolveSyncer(VoidRunnable target) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(VoidRunnable.handleResolve(), MethodHandles.lookup(), " ", VoidRunnable.typeResolveSyncer(), VoidRunnable.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            return (Syncer)((CallSite)linkage.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType typeResolveSyncer() {
        Class<?>[] argument = {VoidRunnable.class};
        return MethodType.methodType(Syncer.class, argument);
    }
    /**
     * Slot 10; run calls this only with a non-null Syncer returned by resolveSyncerAlt.
     */
    private static void dispatchSyncer(Syncer syncer) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(VoidRunnable.handleDispatch(), MethodHandles.lookup(), "", VoidRunnable.typeSyncerVoid(), 182, "", "", ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(syncer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType typeSyncerVoid() {
        Class<?>[] argument = {Syncer.class};
        return MethodType.methodType(void.class, argument);
    }
    /**
     * Same bootstrap constants and type as resolveSyncer but in slot 11, so it links and caches
     * its own CallSite on first use.
     */
    private static Syncer resolveSyncerAlt(VoidRunnable target) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(VoidRunnable.handleResolve(), MethodHandles.lookup(), " ", VoidRunnable.typeResolveSyncer(), VoidRunnable.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            return (Syncer)((CallSite)linkage.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Same link as invokeWhile, but in slot 12, so its CallSite is linked and cached separately.
     */
    private static void invokeWhileAgain() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(VoidRunnable.handleWhile(), MethodHandles.lookup(), "while", VoidRunnable.typeVoid()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType typeIntNoArgs() {
        return MethodType.methodType(int.class);
    }
    /**
     * Slot 13; same bootstrap and name as slot 2 but typed to return int, so the int cast must
     * match typeIntNoArgs.
     */
    private static int callFuckInt() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(VoidRunnable.handleFuck(), MethodHandles.lookup(), "fuck", VoidRunnable.typeIntNoArgs()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Same link as invokeWhile, in slot 14, cached independently of slots 0 and 12.
     */
    private static void invokeWhileThird() {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(VoidRunnable.handleWhile(), MethodHandles.lookup(), "while", VoidRunnable.typeVoid()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Slot 15, the last index of the sixteen-slot array; same link and int return as slot 13 but
     * cached on its own.
     */
    private static int callFuckIntAgain() {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(VoidRunnable.handleFuck(), MethodHandles.lookup(), "fuck", VoidRunnable.typeIntNoArgs()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
}
