/*
 * Base event that carries a GuiScreen and extends CursaEvent. Under Flags guards, both the
 * constructor and getScreen may first run a pair of lazily linked call sites. getScreen does not
 * read the field directly: it returns what a call site built by the static method lI of Flags
 * produces when invoked with this event. Linkage has eight slots. Slots 0, 2, 4, 5 and 6 hold call
 * sites, and slots 1, 3 and 7 hold the handles that build them. Slot 1 serves sites 0 and 4, slot
 * 3 serves sites 2 and 5, and slot 7 serves site 6. Results and failures are both cached per slot,
 * and the first store wins.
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

import net.minecraft.client.gui.GuiScreen;

import unnamed.Flags;
import unnamed.Probe;

public class GuiScreenEvent extends CursaEvent
{
    /**
     * Public and mutable. getScreen does not read this field and instead returns whatever the
     * slot-6 target yields for this event.
     */
    public GuiScreen screen;

    public GuiScreenEvent(GuiScreen screen)
    {
        // When guard8 is positive, the slot-0 and slot-2 sites run and the boolean result is
        // discarded.
        if (Flags.guard8 > 0) { linkVoidA(); linkBool(); }
        // throw null raises NullPointerException. So a negative guard6 stops construction before
        // screen is assigned, and this also applies to subclasses that call super(screen).
        if (Flags.guard6 < 0) throw null;
        this.screen = screen;
    }

    /**
     * When guard9b is nonzero, this runs the slot-4 and slot-5 sites and discards the String, then
     * delegates to linkScreen.
     */
    public GuiScreen getScreen() { if (Flags.guard9b != 0) { linkVoidB(); linkString(); }
        return linkScreen(this);
    }

    /**
     * Fills slot 0 from the slot-1 handle with the name "while" and a ()void type, then invokes
     * the target. Any throwable is rethrown unchanged.
     */
    private static void linkVoidA() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try { linked = Linkage.keep(0, Linkage.site(sinkHandle(), MethodHandles.lookup(), "while", voidType()), null); } catch (LinkageError error) { linked = Linkage.keep(0, null, error); }
        }
        try { ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }
    /**
     * Caches in slot 1 the static (int)void method of yeet. This handle builds the sites in both
     * slot 0 and slot 4, so a failure stored here makes both fail.
     */
    private static MethodHandle sinkHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class, "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f", intVoidType()), null); } catch (ReflectiveOperationException error) { linked = Linkage.keep(1, null, Linkage.failure(error)); } catch (LinkageError error) { linked = Linkage.keep(1, null, error); }
        }
        return (MethodHandle) linked.get();
    }
    private static MethodType intVoidType() { Class<?>[] types = new Class<?>[] { int.class }; return MethodType.methodType(void.class, types); }
    private static MethodType voidType() { Class<?>[] types = new Class<?>[0]; return MethodType.methodType(void.class, types); }
    /**
     * Fills slot 2 with a ()boolean site built by the slot-3 handle and returns the target's
     * boolean.
     */
    private static boolean linkBool() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try { linked = Linkage.keep(2, Linkage.site(checkHandle(), MethodHandles.lookup(), "fuck", boolType()), null); } catch (LinkageError error) { linked = Linkage.keep(2, null, error); }
        }
        try { return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }
    /**
     * Slot 3 holds the static method a of Probe with the type from checkArgsType. This handle
     * builds the sites in both slot 2 and slot 5.
     */
    private static MethodHandle checkHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try { linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Probe.class, "a", checkArgsType()), null); } catch (ReflectiveOperationException error) { linked = Linkage.keep(3, null, Linkage.failure(error)); } catch (LinkageError error) { linked = Linkage.keep(3, null, error); }
        }
        return (MethodHandle) linked.get();
    }
    /**
     * The type has twenty-four int parameters and returns Throwable, and findStatic needs an exact
     * match for it.
     */
    private static MethodType checkArgsType() { Class<?>[] types = new Class<?>[] { int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class }; return MethodType.methodType(Throwable.class, types); }
    private static MethodType boolType() { Class<?>[] types = new Class<?>[0]; return MethodType.methodType(boolean.class, types); }
    /**
     * Does the same as linkVoidA but caches in slot 4, so it links its own call site even though
     * the handle, name and type are the same.
     */
    private static void linkVoidB() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try { linked = Linkage.keep(4, Linkage.site(sinkHandle(), MethodHandles.lookup(), "while", voidType()), null); } catch (LinkageError error) { linked = Linkage.keep(4, null, error); }
        }
        try { ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }
    /**
     * Fills slot 5 with a ()String site built by the slot-3 handle and returns the target's
     * String.
     */
    private static String linkString() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try { linked = Linkage.keep(5, Linkage.site(checkHandle(), MethodHandles.lookup(), "fuck", stringType()), null); } catch (LinkageError error) { linked = Linkage.keep(5, null, error); }
        }
        try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }
    private static MethodType stringType() { Class<?>[] types = new Class<?>[0]; return MethodType.methodType(String.class, types); }
    /**
     * Fills slot 6 with a (GuiScreenEvent)GuiScreen site built by the slot-7 handle. Linkage.site
     * passes seven arguments: the lookup, the name " ", screenType, GuiScreenEvent.class and three
     * strings. Because the target is invoked exactly, the argument must be typed GuiScreenEvent
     * and the result is cast to GuiScreen.
     */
    private static GuiScreen linkScreen(GuiScreenEvent event) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try { linked = Linkage.keep(6, Linkage.site(resolveHandle(), MethodHandles.lookup(), " ", screenType(), GuiScreenEvent.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uacf1\uacee\uace6\uace6\uacaa\uacea"), null); } catch (LinkageError error) { linked = Linkage.keep(6, null, error); }
        }
        try { return (GuiScreen) ((CallSite) linked.get()).getTarget().invokeExact(event); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }
    /**
     * Slot 7 caches the static method lI of Flags, whose type must match bootstrapType exactly.
     * Reflective failures are stored as LinkageErrors.
     */
    private static MethodHandle resolveHandle() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try { linked = Linkage.keep(7, MethodHandles.lookup().findStatic(Flags.class, "lI", bootstrapType()), null); } catch (ReflectiveOperationException error) { linked = Linkage.keep(7, null, Linkage.failure(error)); } catch (LinkageError error) { linked = Linkage.keep(7, null, error); }
        }
        return (MethodHandle) linked.get();
    }
    /**
     * Lookup, String, MethodType, Class and three Strings, returning CallSite. These seven must
     * line up one for one with the arguments that linkScreen passes to Linkage.site.
     */
    private static MethodType bootstrapType() { Class<?>[] types = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, String.class }; return MethodType.methodType(CallSite.class, types); }
    /**
     * (GuiScreenEvent)GuiScreen: this is the type passed as arguments[2], which the built site's
     * target must match.
     */
    private static MethodType screenType() { Class<?>[] types = new Class<?>[] { GuiScreenEvent.class }; return MethodType.methodType(GuiScreen.class, types); }

    // Caches each resolved call site or method handle per slot, or the error resolving it raised.
    private static final class Linkage
    {
        /**
         * Holds eight slots, 0 to 7, one for each link and handle method above. An index of 8 or
         * more would throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(8);
        /**
         * The resolved CallSite or MethodHandle, which stays null when resolution failed.
         */
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error)
        {
            this.value = value;
            this.error = error;
        }
        /**
         * Because of compareAndSet, a slot is written at most once. A thread that loses the race
         * gets the winner's entry back, so every caller sees the same site.
         */
        static Linkage keep(int slot, Object value, LinkageError error)
        {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }
        /**
         * Rethrows a cached error on every access, so a failed link is never retried.
         */
        Object get()
        {
            if (error != null) throw error;
            return value;
        }
        /**
         * Invokes the bootstrap with the given arguments and requires the result to be a CallSite
         * whose target type equals arguments[2]. Errors propagate as they are, and other
         * throwables, including those from the checks, become BootstrapMethodError.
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
         * Before invoking, checks that the bootstrap has at least two parameters with Lookup
         * first. It then casts the result to arguments[2] through an identity handle, and failures
         * are handled as in site.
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
         * Throws the throwable unchanged even if it is checked, since T is inferred as unchecked.
         * The declared return type lets callers write throw pass(t).
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        /**
         * Maps a reflective exception to the matching LinkageError subtype, copying its message.
         * For example, a NoSuchFieldException without a cause becomes a NoSuchFieldError whose
         * cause is that exception. Types with no match become IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown)
        {
            // A cause that is already a LinkageError is returned directly and no new error is
            // built.
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            // The cause is set to the underlying cause when there is one, and otherwise to the
            // reflective exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
    }
}
