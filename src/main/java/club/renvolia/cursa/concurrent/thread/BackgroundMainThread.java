/*
 * Runs a worker thread that keeps executing tasks for as long as a TaskManager can be obtained,
 * with every outside call made through lazily linked method handles and call sites. Each private
 * static helper owns one slot of Linkage.cells. On first use it resolves a handle with
 * MethodHandles.lookup or builds a CallSite through a bootstrap handle, stores that result or the
 * LinkageError with a compare-and-set, and on every call invokes the cached target. Call-site
 * helpers fetch their bootstrap handle from another helper's slot, so slots 1, 3, 7 or 9 are
 * filled before the sites that use them. Failures are cached as well, so a slot that failed to
 * link rethrows its stored error on each later call.
 */
package club.renvolia.cursa.concurrent.thread;

import club.renvolia.cursa.concurrent.TaskManager;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.Hook;

import org.apache.logging.log4j.Logger;

import unnamed.Bootstrap;
import unnamed.Dispatch;
import unnamed.Probe;

public class BackgroundMainThread extends Thread {
    public BackgroundMainThread() {
        // The hook and probe calls run only when Bootstrap.entryGuard is positive, and the String
        // that probeString returns is discarded.
        if (Bootstrap.entryGuard > 0) {
            enterHook();
            probeString();
        }
    }

    @Override
    public void run() {
        // The guard here has the opposite sense to the constructor's: runHook and probeText run
        // only when Bootstrap.runGuard is zero or negative.
        if (Bootstrap.runGuard <= 0) {
            runHook();
            probeText();
        }
        // taskManager() is called again on each pass, so the loop ends only when the linked target
        // returns null; a linkage failure in that call is not caught and ends run.
        while (taskManager() != null) {
            // Any Exception from runTask, including checked ones rethrown unwrapped by
            // Linkage.pass, is logged and reported and the loop goes on. Errors, such as a cached
            // LinkageError, are not caught here and stop the thread.
            try {
                runTask();
            } catch (Exception e) {
                // Arguments are evaluated left to right, so logger() links slot 11 before
                // passThrough links slot 12 the first time a task fails.
                logMessage(logger(), (String) passThrough(""));
                reportError(e);
            }
            // Runs after every pass, whether runTask returned normally or threw an Exception that
            // was handled above.
            finishTask();
        }
    }

    private static void enterHook() {
        // Reading the slot first means the call site is built at most once per winning thread;
        // after that each call skips straight to the invoke.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Two threads may both get here and each build a site; keep stores only the first
                // and both continue with whatever the slot ends up holding.
                linked = Linkage.keep(
                        0,
                        Linkage.site(hookHandle(), MethodHandles.lookup(), "", voidType()),
                        null
                );
            } catch (LinkageError error) {
                // Caching the error means later calls rethrow it through Linkage.get instead of
                // retrying the bootstrap. This also covers a LinkageError thrown by hookHandle
                // itself.
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the target type to be exactly ()void; Linkage.site already compared
        // the target type with voidType, so a mismatch shows up when the site is linked.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the Throwable as it is, without wrapping; the throw keyword only
            // satisfies the compiler, since pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves a static method on Hook with type (int)void and caches it in slot 1. It serves as
     * the bootstrap handle for slots 0 and 4.
     */
    private static MethodHandle hookHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        1,
                        MethodHandles.lookup().findStatic(Hook.class, "", hookType()),
                        null
                );
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into the matching LinkageError, so lookup
                // failures are cached and rethrown the same way as link failures.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType hookType() {
        return MethodType.methodType(void.class, new Class<?>[] {int.class});
    }

    private static MethodType voidType() {
        return MethodType.methodType(void.class, new Class<?>[] {});
    }

    /**
     * Slot 2 holds a call site of type ()String built from the Probe handle.
     */
    private static String probeString() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        2,
                        Linkage.site(probeHandle(), MethodHandles.lookup(), "", stringType()),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The (String) cast fixes the symbolic type of invokeExact at ()String; without it the
            // call would not match stringType exactly and would throw WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches in slot 3 a static Probe method that takes the 24 int parameters of probeArgsType and
     * returns a Throwable. It is the bootstrap for slots 2 and 5.
     */
    private static MethodHandle probeHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        3,
                        MethodHandles.lookup()
                                .findStatic(Probe.class, "", probeArgsType()),
                        null
                );
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType probeArgsType() {
        return MethodType.methodType(
                Throwable.class,
                new Class<?>[] {
                        int.class, int.class,
                        int.class, int.class,
                        int.class, int.class,
                        int.class, int.class,
                        int.class, int.class,
                        int.class, int.class,
                        int.class, int.class,
                        int.class, int.class,
                        int.class, int.class,
                        int.class, int.class,
                        int.class, int.class,
                        int.class, int.class
                }
        );
    }

    private static MethodType stringType() {
        return MethodType.methodType(String.class, new Class<?>[] {});
    }

    /**
     * Follows the same steps as enterHook but uses slot 4, so its call site and any cached error
     * do not depend on slot 0.
     */
    private static void runHook() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        4,
                        Linkage.site(hookHandle(), MethodHandles.lookup(), "", voidType()),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 5, separate from probeString's slot 2, so the two sites link and fail
     * independently.
     */
    private static String probeText() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        5,
                        Linkage.site(probeHandle(), MethodHandles.lookup(), "", stringType()),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Only the call site is cached in slot 6. The target is invoked on every call, so the returned
     * TaskManager can differ from one loop pass to the next.
     */
    private static TaskManager taskManager() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                // The seven arguments after the handle match bootstrapType in order: Lookup, name,
                // MethodType, then a Class and three Strings.
                linked = Linkage.keep(
                        6,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(), " ",
                                taskManagerType(),
                                BackgroundMainThread.class, "", "", ""
                        ),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (TaskManager) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches in slot 7 the Bootstrap method shared by the taskManager and logger sites.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        7,
                        MethodHandles.lookup().findStatic(Bootstrap.class, "", bootstrapType()),
                        null
                );
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(
                CallSite.class,
                new Class<?>[] {
                        MethodHandles.Lookup.class, String.class,
                        MethodType.class,
                        Class.class, String.class, String.class, String.class
                }
        );
    }

    private static MethodType taskManagerType() {
        return MethodType.methodType(TaskManager.class, new Class<?>[] {});
    }

    /**
     * Slot 8 is built with dispatchHandle, whose extra int and three String parameters line up
     * with the trailing arguments passed here.
     */
    private static void runTask() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        8,
                        Linkage.site(
                                dispatchHandle(), MethodHandles.lookup(), "", voidType(), 184, "", "", ""
                        ),
                        null
                );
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
     * Caches in slot 9 the Dispatch bootstrap used by slots 8, 10, 12, 13 and 14.
     */
    private static MethodHandle dispatchHandle() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        9,
                        MethodHandles.lookup().findStatic(Dispatch.class, "", dispatchType()),
                        null
                );
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(9, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The return type is Object rather than CallSite; Linkage.site checks with instanceof that the
     * result really is a CallSite.
     */
    private static MethodType dispatchType() {
        return MethodType.methodType(
                Object.class,
                new Class<?>[] {
                        MethodHandles.Lookup.class, String.class,
                        MethodType.class,
                        int.class, String.class, String.class, String.class
                }
        );
    }

    /**
     * The parameter is declared Object so that the invokeExact below has the static type
     * (Logger,Object)void that logMessageType requires, even when a String is passed.
     */
    private static void logMessage(Logger logger,
                                   Object message) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        10,
                        Linkage.site(
                                dispatchHandle(), MethodHandles.lookup(), "", logMessageType(), 185, "", "", ""
                        ),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, message);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType logMessageType() {
        return MethodType.methodType(void.class, new Class<?>[] {Logger.class, Object.class});
    }

    private static Logger logger() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        11,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(), " ",
                                loggerType(),
                                BackgroundMainThread.class, "", "", ""
                        ),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType loggerType() {
        return MethodType.methodType(Logger.class, new Class<?>[] {});
    }

    /**
     * Slot 12 holds a call site of type (Object)Object; the return cast keeps invokeExact's
     * symbolic type equal to passThroughType.
     */
    private static Object passThrough(Object value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        12,
                        Linkage.site(
                                dispatchHandle(), MethodHandles.lookup(), "", passThroughType(), 184, "", "", ""
                        ),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType passThroughType() {
        return MethodType.methodType(Object.class, new Class<?>[] {Object.class});
    }

    /**
     * Slot 13 holds a call site of type (Exception)void, invoked with the exception caught in run.
     */
    private static void reportError(Exception exception) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        13,
                        Linkage.site(
                                dispatchHandle(), MethodHandles.lookup(), "", reportErrorType(), 182, "", "", ""
                        ),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType reportErrorType() {
        return MethodType.methodType(void.class, new Class<?>[] {Exception.class});
    }

    /**
     * Uses the same type and trailing arguments as runTask but its own slot 14, so it gets a
     * separate CallSite.
     */
    private static void finishTask() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        14,
                        Linkage.site(
                                dispatchHandle(), MethodHandles.lookup(), "", voidType(), 184, "", "", ""
                        ),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches one linked call site or method handle (or the linkage error) per slot.
    private static final class Linkage {
        /**
         * Fifteen slots, indices 0 to 14, one for each helper above. Each slot goes from null to a
         * Linkage exactly once through compareAndSet and after that is only read.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(15);

        /**
         * Holds a CallSite or MethodHandle; it is null whenever error is set.
         */
        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * First writer wins: if another thread filled the slot first, the new Linkage is dropped
         * and the stored one is returned, so all threads share one handle or one error.
         */
        static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        /**
         * A failed slot rethrows the same LinkageError instance on every call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * arguments[2] is the expected MethodType because the caller passes Lookup, name and type
         * first. For example, enterHook passes (lookup, "", voidType), so the target must have
         * type ()void.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type()
                        .parameterCount() < 2 || bootstrap.type()
                        .parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * A LinkageError cause is returned as it is. Otherwise IncompatibleClassChangeError is the
         * default and is replaced for access, missing-method or missing-field exceptions;
         * ClassNotFoundException, for example, keeps the default.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            // The cause is the exception's own cause when it has one, otherwise the exception
            // itself, so the original stack trace stays reachable.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * At the call sites T is inferred as RuntimeException, and the cast to T is erased, so any
         * Throwable, checked or not, is rethrown without a throws clause or a runtime cast check.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
