/*
 * Holds a chat message string as an event object, but reads and writes of it from outside go
 * through runtime-linked call sites rather than direct field access. Each private helper links its
 * target the first time it runs, caches the result or the linking error in its own slot of
 * Linkage.cells, and then invokes the target with invokeExact. The setter, getter and constructor
 * each first run two extra linked calls when a static value on `_0` is above zero. After that, the
 * setter and getter call the site built by the `_0.lI` bootstrap. Any throwable raised along the
 * way reaches the caller unchecked through Linkage.pass.
 */
package club.renvolia.cursa.event.events.client;

import club.renvolia.cursa.event.CursaEvent;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import unnamed._0;
import unnamed.a;

public class ChatEvent extends CursaEvent
{
    /**
     * Public, so callers can bypass the accessors; the constructor also writes it directly, while
     * setMessage and getMessage reach it only through the linked call sites.
     */
    public String message;

    public void setMessage(String message) {
        // The two extra calls run only while `_0._8_2` is greater than zero; at zero or below, the
        // setter goes straight to the linked field write.
        if (_0._8_2 > 0) {
            setterWhileSite();
            setterFuckSite();
        }
        setMessageSite(this, message);
    }

    public String getMessage() {
        if (_0._8_2 > 0) {
            getterWhileSite();
            getterFuckSite();
        }
        return getMessageSite(this);
    }

    /**
     * Unlike the accessors, this gate tests `_0._18`, and the message is then assigned without any
     * linked call.
     */
    public ChatEvent(String message) {
        if (_0._18 > 0) {
            constructorWhileSite();
            constructorFuckSite();
        }
        this.message = message;
    }

    private static void setterWhileSite() {
        // Cell 0 belongs to this helper alone; a null slot means linking has not been tried yet,
        // so the first call pays the bootstrap cost and later calls reuse the cached result.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(whileHandle(), MethodHandles.lookup(), "while", voidNoArgType()), null);
            } catch (LinkageError error) {
                // A linking failure is cached too, so every later call rethrows the same error
                // from get() instead of retrying the bootstrap.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // The target's throwables, checked ones included, propagate unchanged rather than
            // being wrapped.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves a static method with type (int)void on `yeet`, which serves as the bootstrap for
     * the three "while" sites; a reflective failure is converted into the matching LinkageError
     * and cached in cell 1.
     */
    private static MethodHandle whileHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(yeet.class,
                        "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f",
                        whileHandleType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the cached LinkageError if the lookup failed, so each "while" site records that
        // error in its own cell.
        return (MethodHandle) linked.get();
    }

    private static MethodType whileHandleType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType voidNoArgType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Requests a site of type ()Throwable from the `a.a` handle; the returned value is not used by
     * setMessage.
     */
    private static Throwable setterFuckSite() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(fuckHandle(), MethodHandles.lookup(), "fuck", throwableNoArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (Throwable) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle fuckHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(a.class, "a", fuckHandleType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Twenty-four int parameters returning Throwable; findStatic fails with NoSuchMethodException,
     * and so NoSuchMethodError, unless `a.a` has exactly this signature.
     */
    private static MethodType fuckHandleType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(Throwable.class, parameters);
    }

    private static MethodType throwableNoArgType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Throwable.class, parameters);
    }

    // The field accessors are linked at runtime through the _0.lI bootstrap method.
    private static void setMessageSite(ChatEvent event, String text) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                // Arguments reach the bootstrap in the order of bootstrapType: lookup, the name "
                // ", the requested site type, the owning class, then three strings passed through
                // as given.
                linked = Linkage.keep(4,
                        Linkage.site(accessorHandle(), MethodHandles.lookup(), " ", setterSiteType(), ChatEvent.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "net.minecraft.client.model.ModelEnderman", "\uacef\uace8\uace7\uacf0\uacae\uace3\uacf6"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One cached handle (cell 5) serves both the getter site and the setter site.
     */
    private static MethodHandle accessorHandle() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(_0.class, "lI", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * A static method must match this exactly: Lookup, String, MethodType, Class and three
     * Strings, returning CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Must equal the static types used at invokeExact below, (ChatEvent, String)void, or the call
     * throws WrongMethodTypeException; Linkage.site also rejects a target of any other type.
     */
    private static MethodType setterSiteType() {
        Class<?>[] parameters = {ChatEvent.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void getterWhileSite() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(whileHandle(), MethodHandles.lookup(), "while", voidNoArgType()), null);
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

    private static String getterFuckSite() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                // Same bootstrap as the setter's "fuck" site, but the site type asks for a String
                // result, so the cached site in cell 7 is distinct from those in cells 2 and 10.
                linked = Linkage.keep(7, Linkage.site(fuckHandle(), MethodHandles.lookup(), "fuck", stringNoArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringNoArgType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    private static String getMessageSite(ChatEvent event) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(accessorHandle(), MethodHandles.lookup(), " ", getterSiteType(), ChatEvent.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "net.minecraft.client.model.ModelEnderman", "\uacef\uace8\uace7\uacf0\uacae\uace3\uacf6"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            // The cast to String is part of the exact call type ()String after the ChatEvent
            // argument; without it invokeExact would look for a target returning Object.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(event);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getterSiteType() {
        Class<?>[] parameters = {ChatEvent.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static void constructorWhileSite() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(whileHandle(), MethodHandles.lookup(), "while", voidNoArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Throwable constructorFuckSite() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(fuckHandle(), MethodHandles.lookup(), "fuck", throwableNoArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Throwable) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each linked call site or handle, or the error raised while linking it, once per cell.
    private static final class Linkage {
        /**
         * Eleven slots, indices 0 to 10, each used by exactly one helper above; a slot moves from
         * null to a Linkage at most once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first writer wins the compareAndSet; a thread that loses the race discards its
         * own result and returns the one already stored, so all threads share one call site per
         * cell.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Exactly one of value and error is meant to be set; a stored error is rethrown on every
         * read.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Follows the invokedynamic linkage rules: arguments[0] is the lookup, [1] the name and
         * [2] the requested MethodType, and the result must be a CallSite whose target type equals
         * that MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Example: if a bootstrap asked for ()void returns a site whose target is
                // (int)void, this throws WrongMethodTypeException, which the catch below wraps in
                // BootstrapMethodError.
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
         * Links a constant rather than a call site: the bootstrap must take a Lookup first and at
         * least two parameters, and arguments[2] is read as the expected Class.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // identity(type).invoke converts the bootstrap's result to that class by casting
                // or unboxing, so a mismatched result fails here and is wrapped below.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective exception to the LinkageError the JVM would raise; a cause that is
         * already a LinkageError is returned as is.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the fallback for any other
            // ReflectiveOperationException; the checks below replace it for the three specific
            // subtypes.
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
            // Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception itself; if a cause exists, it is linked instead.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call, so checked throwables escape
            // undeclared; the method cannot return normally, and the declared return type only
            // lets callers write `throw Linkage.pass(...)`.
            throw (T) thrown;
        }
    }
}
