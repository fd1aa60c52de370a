/*
 * Event object for a GUI screen that has closed. Construction hands the screen to GuiScreenEvent,
 * then runs two lazily linked call sites and discards their results, but only when Flags.guard15
 * is positive. Each link method reads its slot in Linkage.cells. On first use it gets a bootstrap
 * handle, which is cached in another slot, builds a CallSite through Linkage.site, stores it with
 * keep and then invokes the site's target. Slots 0 and 2 hold call sites and slots 1 and 3 hold
 * the handles that build them, so a site slot fills only after its handle slot. Failures are
 * cached too, and later calls rethrow the same error.
 */
package club.renvolia.cursa.event.events.client;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import net.minecraft.client.gui.GuiScreen;

import unnamed.Flags;
import unnamed.Probe;

public class GuiScreenEvent$Closed extends GuiScreenEvent
{
    /**
     * super(screen) runs first, so GuiScreenEvent's guard checks and its screen assignment are
     * done before guard15 is read. The int that linkInt returns is ignored.
     */
    public GuiScreenEvent$Closed(GuiScreen screen) { super(screen); if (Flags.guard15 > 0) { linkVoidA(); linkInt(); } }

    /**
     * On first call this fills slot 0. It passes the lookup, the name "while" and a ()void type to
     * the handle from sinkHandle, then invokes the site's target with no arguments. Any throwable,
     * checked or not, leaves unchanged through Linkage.pass.
     */
    private static void linkVoidA() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try { linked = Linkage.keep(0, Linkage.site(sinkHandle(), MethodHandles.lookup(), "while", voidType()), null); } catch (LinkageError error) { linked = Linkage.keep(0, null, error); }
        }
        try { ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }
    /**
     * Looks up a static method of yeet with type (int)void and caches it in slot 1. A reflective
     * failure becomes a LinkageError through Linkage.failure and is cached, so each later call
     * throws that same error from get.
     */
    private static MethodHandle sinkHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class, "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f", intVoidType()), null); } catch (ReflectiveOperationException error) { linked = Linkage.keep(1, null, Linkage.failure(error)); } catch (LinkageError error) { linked = Linkage.keep(1, null, error); }
        }
        return (MethodHandle) linked.get();
    }
    private static MethodType intVoidType() { Class<?>[] types = new Class<?>[] { int.class }; return MethodType.methodType(void.class, types); }
    /**
     * Linkage.site requires the built site's target to have exactly this ()void type, or it fails
     * with WrongMethodTypeException wrapped in BootstrapMethodError.
     */
    private static MethodType voidType() { Class<?>[] types = new Class<?>[0]; return MethodType.methodType(void.class, types); }
    /**
     * Follows the same steps as linkVoidA but uses slot 2, the handle from checkHandle and a ()int
     * type, and it returns the target's int.
     */
    private static int linkInt() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try { linked = Linkage.keep(2, Linkage.site(checkHandle(), MethodHandles.lookup(), "fuck", intType()), null); } catch (LinkageError error) { linked = Linkage.keep(2, null, error); }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }
    /**
     * Caches in slot 3 the static method a of Probe, whose type is the one checkArgsType builds. A
     * lookup failure is cached in the same way as in sinkHandle.
     */
    private static MethodHandle checkHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try { linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Probe.class, "a", checkArgsType()), null); } catch (ReflectiveOperationException error) { linked = Linkage.keep(3, null, Linkage.failure(error)); } catch (LinkageError error) { linked = Linkage.keep(3, null, error); }
        }
        return (MethodHandle) linked.get();
    }
    /**
     * The type has twenty-four int parameters and returns Throwable. findStatic needs an exact
     * match, so a different count or return type makes the slot-3 lookup fail.
     */
    private static MethodType checkArgsType() { Class<?>[] types = new Class<?>[] { int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class }; return MethodType.methodType(Throwable.class, types); }
    /**
     * ()int: this must equal the target type that Linkage.site checks, and the exact int cast in
     * linkInt depends on it.
     */
    private static MethodType intType() { Class<?>[] types = new Class<?>[0]; return MethodType.methodType(int.class, types); }

    // Caches each resolved call site or method handle per slot, or the error resolving it raised.
    private static final class Linkage
    {
        /**
         * Holds four slots, 0 to 3, used by this file's link methods. A slot stays null until it
         * is first resolved, and this nested class does not share its slots with the other event
         * classes.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(4);
        /**
         * Holds the resolved CallSite or MethodHandle. It is null whenever error is set.
         */
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error)
        {
            this.value = value;
            this.error = error;
        }
        /**
         * compareAndSet stores only into a null slot. If two threads resolve at once, the first
         * store wins and both return that same entry, and the other new entry is dropped.
         */
        static Linkage keep(int slot, Object value, LinkageError error)
        {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }
        /**
         * Returns the cached value or rethrows the cached error, so a failed resolution fails the
         * same way on every call.
         */
        Object get()
        {
            if (error != null) throw error;
            return value;
        }
        /**
         * Invokes the bootstrap with the lookup, the name, the type and any extra arguments. The
         * result must be a CallSite whose target type equals arguments[2], the requested
         * MethodType. Errors pass through unchanged, and any other throwable, such as the
         * ClassCastException or WrongMethodTypeException raised by these checks, is wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            }
            catch (Error e)
            {
                throw e;
            }
            catch (Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * The bootstrap must take at least two parameters with Lookup first. Its result goes
         * through an identity handle of class arguments[2], which casts it to that type, and
         * errors are handled as in site.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error e)
            {
                throw e;
            }
            catch (Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Rethrows any throwable without wrapping it, because T is inferred as unchecked at the
         * call. The RuntimeException return type lets a caller write throw pass(t), so the
         * compiler sees that the branch ends.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        /**
         * Turns a reflective exception into a LinkageError. For example, a NoSuchMethodException
         * with no cause becomes a NoSuchMethodError carrying the same message, and its cause is
         * that exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown)
        {
            // If the cause is already a LinkageError, it is returned as it is, with no new error
            // built.
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            // The new error keeps the underlying cause if there is one, and otherwise takes the
            // reflective exception itself as its cause.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
    }
}
