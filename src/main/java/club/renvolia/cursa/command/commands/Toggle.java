/*
 * Implements the toggle command. onCall passes one element of its arguments through findModule,
 * then checkModule, then toggleModule, and prints syntaxOf(this) through printMessage if that
 * raises an Exception. Each call into other code goes through a private static helper. The helper
 * builds a CallSite once from a bootstrap MethodHandle and caches it, or the LinkageError it
 * failed with, in its own slot of Linkage.cells. getSyntax, onCall and prepare first test static
 * fields of _0 and may run guard call sites before their real work. Throwables from these calls
 * are rethrown unchanged, checked ones included.
 */
package club.renvolia.cursa.command.commands;

import club.renvolia.cursa.command.CommandBase;
import club.renvolia.cursa.common.annotations.Command;
import club.renvolia.cursa.module.ModuleBase;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import unnamed._0;
import unnamed._7;
import unnamed.a;

@Command(command = "toggle", description = "Toggle selected module or HUD.")
public class Toggle
        extends CommandBase {
    /**
     * Returns whatever the call site in cell 4 yields for a constant argument. The String cast
     * throws ClassCastException if that call returns another type.
     */
    @Override
    public String getSyntax() {
        try {
            // The two guard call sites run only when _0._2 is positive. Their results are
            // discarded, so they matter only for what they do or the errors they throw.
            if (_0._2 > 0) {
                syntaxGuard();
                syntaxGuardResult();
            }
            checked: {
                guarded: {
                    Object pending;
                    // Both outcomes of this test reach the same return below. A negative _0._7_2
                    // breaks to a test that can never pass and then leaves the block, and any
                    // other value breaks straight out. Only an exception while reading the field
                    // takes another path.
                    try {
                        if (_0._7_2 < 0) {
                            break guarded;
                        }
                        pending = null;
                    }
                    catch (Throwable e) {
                        pending = e;
                    }
                    while (pending != null) {
                        try {
                            throw (Throwable) pending;
                        }
                        catch (NegativeArraySizeException e) {
                            pending = e;
                        }
                    }
                    break checked;
                }
                if (null != null) {
                    throw null;
                }
            }
            return (String) syntaxText("");
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onCall(String name, String[] arguments) {
        try {
            // Guard call sites run here only when _0._10 is non-zero, and their results are
            // ignored.
            if (_0._10 != 0) {
                callGuard();
                callGuardResult();
            }
            checked: {
                guarded: {
                    Object pending;
                    try {
                        if (_0._24 > 0) {
                            break guarded;
                        }
                        pending = null;
                    }
                    catch (Throwable e) {
                        pending = e;
                    }
                    while (pending != null) {
                        try {
                            throw (Throwable) pending;
                        }
                        catch (Throwable e) {
                            pending = e;
                        }
                    }
                    break checked;
                }
                if (null != null) {
                    throw null;
                }
            }
            try {
                // Opaque arithmetic; the index works out to 0.
                int seed = -590858383;
                int mixed = -590858383 + (seed & ~-590858383);
                int inverted = -seed - 1;
                // The calls run from the inside out. findModule gets the argument, checkModule
                // gets its result and toggleModule gets that. Each ModuleBase cast must succeed,
                // or the ClassCastException sends control to the handler below.
                toggleModule((ModuleBase) checkModule((ModuleBase) findModule(arguments[(inverted + (-(-590858383) - 1 & ~inverted) | ~mixed) - ~mixed])));
                return;
            }
            catch (Exception e) {
                // Obfuscated state machine that ends in printing the syntax.
                int state = 0;
                int armed;
                if (_0._19 < 0) {
                    int seed = -1187067210;
                    int mixed = 92007308 + (seed & ~92007308);
                    int inverted = -seed - 1;
                    state = (inverted + (-92007308 - 1 & ~inverted) | ~mixed) - ~mixed;
                    armed = 1;
                } else {
                    armed = 0;
                }
                // The only way out of this loop that returns normally is the default branch of the
                // inner switch, which prints the syntax. Every other branch either loops again
                // with a recomputed state or throws NullPointerException through throw null.
                while (true) {
                    if (armed != 0) {
                        int seed = 1288701233;
                        int mixed = -323514535 + (seed & ~-323514535);
                        int inverted = -seed - 1;
                        int key = (inverted + (-(-323514535) - 1 & ~inverted) | ~mixed) - ~mixed;
                        int union = key + (state & ~key);
                        int common = (key | ~state) - ~state;
                        switch ((union & ~common) * 2 - (union ^ common)) {
                            case 472034130:
                                armed = 0;
                                continue;
                            case 2104547197:
                                {
                                    // failure is a copy of the caught exception and is not read
                                    // again. The exception's message never reaches the user.
                                    Exception failure = e;
                                    int innerState = 0;
                                    int innerArmed;
                                    if (_0._24 != 0) {
                                        int innerSeed = -401169168;
                                        int innerMask = (0x4997f964 | ~innerSeed) - ~innerSeed;
                                        innerState = (1234696548 + (innerSeed & ~1234696548) | innerMask) - innerMask;
                                        innerArmed = 1;
                                    } else {
                                        innerArmed = 0;
                                    }
                                    while (true) {
                                        if (innerArmed != 0) {
                                            int innerSeed = -1052577497;
                                            int innerUnion = -79151824 + (innerSeed & ~-79151824);
                                            int innerCommon = (0xfb483d30 | ~innerSeed) - ~innerSeed;
                                            int innerKey = (innerUnion & ~innerCommon) - (innerCommon & ~innerUnion);
                                            switch (innerKey + (innerState & ~innerKey) + ~((innerKey | ~innerState) - ~innerState) + 1) {
                                                case -1804291582:
                                                    innerArmed = 0;
                                                    continue;
                                                case -1685352061:
                                                    throw null;
                                                default:
                                                    // syntaxOf receives this instance, and its result
                                                    // must be a String for the cast. printMessage then
                                                    // takes that String as an Object.
                                                    printMessage((String) syntaxOf(this));
                                                    return;
                                            }
                                        }
                                        int innerSeed = -418626411;
                                        int innerMixed = -1113311249 + (innerSeed & ~-1113311249);
                                        int innerInverted = -innerSeed - 1;
                                        innerState = (innerInverted + (-(-1113311249) - 1 & ~innerInverted) | ~innerMixed) - ~innerMixed;
                                        innerArmed = 1;
                                    }
                                }
                            default:
                                throw null;
                        }
                    }
                    int seed = 1623240084;
                    int mask = (0xbdd7f081 | ~seed) - ~seed;
                    state = (-1109921663 + (seed & ~-1109921663) | mask) - mask;
                    armed = 1;
                }
            }
        }
        catch (Throwable undeclared) {
            // Same unwrapped rethrow as in getSyntax, so callers of onCall see the original
            // exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Calling prepare() inside the this(...) argument makes it run before super(), which no
     * statement in a constructor body could do. Its result goes to the private constructor and is
     * dropped.
     */
    public Toggle() {
        this(prepare());
    }

    /**
     * The parameter exists only so the public constructor can route prepare() through it. Its
     * value is never stored.
     */
    private Toggle(Object ignored) {
        super();
    }

    // Runs the obfuscated checks before the superclass constructor.
    private static Object prepare() {
        // initGuard and initGuardResult run only when _0._24 is non-zero, before any superclass
        // construction.
        if (_0._24 != 0) {
            initGuard();
            initGuardResult();
        }
        int state = 0;
        int armed;
        if (_0._6 < 0) {
            int seed = 868029989;
            int union = -1940638902 + (seed & ~-1940638902);
            int common = (0x8c54334a | ~seed) - ~seed;
            state = (union & ~common) - (common & ~union);
            armed = 1;
        } else {
            armed = 0;
        }
        // The loop either recomputes state and tries again, throws NullPointerException, or
        // returns null from the default branch. Construction continues only in that last case.
        while (true) {
            if (armed != 0) {
                int seed = -1849846075;
                int low = -227430759 - (seed & 0xf271ae99);
                int key = low + (seed - (0xf271ae99 & seed) & ~low);
                int union = key + (state & ~key);
                int inverted = -state - 1;
                switch ((inverted + (-key - 1 & ~inverted) | ~union) - ~union) {
                    case -1279577912:
                        armed = 0;
                        continue;
                    case -601547469:
                        throw null;
                    default:
                        return null;
                }
            }
            int seed = 1914292132;
            int mixed = -1273183650 + (seed & ~-1273183650);
            int inverted = -seed - 1;
            state = (inverted + (-(-1273183650) - 1 & ~inverted) | ~mixed) - ~mixed;
            armed = 1;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, leaves without
     * being wrapped or declared. Callers write throw sneakyThrow(x) so the compiler treats the
     * path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Links cell 0 on first use by invoking guardBootstrap's handle with a lookup, a name and the
     * no-argument void type. A LinkageError raised while linking is cached, so later calls rethrow
     * it instead of linking again.
     */
    private static void syntaxGuard() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(0, null, e);
            }
        }
        // invokeExact needs the call's static type to match the target exactly. Here no argument
        // is passed and no result is used, which matches voidType().
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    /**
     * Resolves the static method of yeet with type (int)void once and caches the handle in cell 1.
     * failure turns a ReflectiveOperationException into the matching LinkageError before it is
     * cached.
     */
    private static MethodHandle guardBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class, "", intVoidType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            }
            catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Type (int)void, used only for the lookup in guardBootstrap.
     */
    private static MethodType intVoidType() {
        Class<?>[] classArray = new Class[]{Integer.TYPE};
        return MethodType.methodType(Void.TYPE, classArray);
    }

    private static MethodType voidType() {
        Class<?>[] classArray = new Class[]{};
        return MethodType.methodType(Void.TYPE, classArray);
    }

    /**
     * Follows the same linking steps as syntaxGuard, but on cell 2 with decoyBootstrap and a
     * no-argument type that returns Throwable. getSyntax discards the returned Throwable rather
     * than throwing it.
     */
    private static Throwable syntaxGuardResult() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "", throwableType()), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        try {
            return (Throwable) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    /**
     * Caches in cell 3 a handle to a static method of a that takes 24 int parameters and returns
     * Throwable. syntaxGuardResult, callGuardResult and initGuardResult all link through it.
     */
    private static MethodHandle decoyBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(a.class, "", decoyType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(3, null, Linkage.failure(e));
            }
            catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType decoyType() {
        Class<?>[] classArray = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Throwable.class, classArray);
    }

    private static MethodType throwableType() {
        Class<?>[] classArray = new Class[]{};
        return MethodType.methodType(Throwable.class, classArray);
    }

    /**
     * Cell 4 is linked through memberBootstrap with type (Object)Object and four extra bootstrap
     * arguments: 184 and three strings. The single argument passes straight through and the result
     * comes back uncast.
     */
    private static Object syntaxText(Object object) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", objectToObjectType(), 184, "", "", ""), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(object);
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    /**
     * Cell 5 holds the handle to _7's static method of memberBootstrapType(). Six helpers link
     * through it, so once a failure is cached here, each of them caches and rethrows that same
     * error on its first link.
     */
    private static MethodHandle memberBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(_7.class, "", memberBootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(5, null, Linkage.failure(e));
            }
            catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The parameters begin with Lookup, String and MethodType, the first three values Linkage.site
     * receives from the helpers, followed by an int and three strings.
     */
    private static MethodType memberBootstrapType() {
        Class<?>[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, Integer.TYPE, String.class, String.class, String.class};
        return MethodType.methodType(Object.class, classArray);
    }

    private static MethodType objectToObjectType() {
        Class<?>[] classArray = new Class[]{Object.class};
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Same steps as syntaxGuard on its own cell 6. Both share the handle cached by guardBootstrap.
     */
    private static void callGuard() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    /**
     * Links cell 7 with a type that returns primitive boolean, so the (boolean) cast must stay
     * primitive for invokeExact to match. onCall ignores the value.
     */
    private static boolean callGuardResult() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "", booleanType()), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    private static MethodType booleanType() {
        Class<?>[] classArray = new Class[]{};
        return MethodType.methodType(Boolean.TYPE, classArray);
    }

    /**
     * Cell 8, linked with type (ModuleBase)void. Unlike most member call sites it passes 182
     * rather than 184 as the int bootstrap argument.
     */
    private static void toggleModule(ModuleBase moduleBase) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", moduleToVoidType(), 182, "", "", ""), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(moduleBase);
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    private static MethodType moduleToVoidType() {
        Class<?>[] classArray = new Class[]{ModuleBase.class};
        return MethodType.methodType(Void.TYPE, classArray);
    }

    /**
     * Cell 9. It takes and returns Object, and onCall casts the result to ModuleBase before
     * passing it on.
     */
    private static Object checkModule(Object object) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", objectToObjectType(), 184, "", "", ""), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(object);
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    /**
     * Cell 10. onCall hands it the selected String from arguments, statically typed as Object so
     * the call matches objectToObjectType().
     */
    private static Object findModule(Object object) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", objectToObjectType(), 184, "", "", ""), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(10, null, e);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(object);
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    /**
     * Cell 11, type (Object)void. onCall's error handler calls it with the syntax text.
     */
    private static void printMessage(Object object) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", objectToVoidType(), 184, "", "", ""), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(11, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(object);
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    private static MethodType objectToVoidType() {
        Class<?>[] classArray = new Class[]{Object.class};
        return MethodType.methodType(Void.TYPE, classArray);
    }

    /**
     * Cell 12, also passing 182. The parameter type is Toggle, so the requested call site type is
     * (Toggle)Object and the linked target must have exactly that type.
     */
    private static Object syntaxOf(Toggle toggle) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", toggleToObjectType(), 182, "", "", ""), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(12, null, e);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(toggle);
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    private static MethodType toggleToObjectType() {
        Class<?>[] classArray = new Class[]{Toggle.class};
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Cell 13. It runs only from prepare, before the superclass constructor.
     */
    private static void initGuard() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(13, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    /**
     * Cell 14, the constructor-time counterpart of syntaxGuardResult. prepare discards its result.
     */
    private static Throwable initGuardResult() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "", throwableType()), null);
            }
            catch (LinkageError e) {
                linked = Linkage.keep(14, null, e);
            }
        }
        try {
            return (Throwable) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable item) {
            throw Linkage.pass(item);
        }
    }

    // Lazily linked call sites, cached once per cell.
    private static final class Linkage {
        /**
         * Fifteen slots, one for each index from 0 to 14 used by exactly one helper above. A slot
         * stays null until its first link attempt and is never cleared afterwards.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(15);
        /**
         * In every use above, one of value and error is set: a CallSite or MethodHandle on
         * success, or the LinkageError on failure.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError linkageError) {
            this.value = value;
            this.error = linkageError;
        }

        /**
         * Only the first keep for a slot takes effect. compareAndSet stores the new entry only
         * while the slot is still null, and the method returns whatever the slot then holds. So
         * two threads that each build a call site for cell 8 both end up invoking the one stored
         * first.
         */
        static Linkage keep(int n, Object object, LinkageError linkageError) {
            cells.compareAndSet(n, null, new Linkage(object, linkageError));
            return cells.get(n);
        }

        /**
         * Throws the same cached LinkageError instance on every call, so a slot that failed once
         * keeps failing without another lookup.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Invokes the bootstrap handle with all the given arguments and requires a CallSite whose
         * target type equals objectArray[2], the requested MethodType. For syntaxText that is
         * (Object)Object, and a target of any other type raises WrongMethodTypeException.
         */
        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object object = methodHandle.invokeWithArguments(objectArray);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite callSite = (CallSite)object;
                if (!callSite.getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            }
            catch (Error throwable) {
                throw throwable;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error throwable) {
                throw throwable;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError cause is returned as it is. Otherwise the exception type selects
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, and any other kind gets
         * IncompatibleClassChangeError, all with the same message. For example, a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         * exception.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
            LinkageError object = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                object = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                object = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                object = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The error's cause is the original exception's cause when there is one, otherwise the
            // exception itself, so the lookup failure stays visible in stack traces.
            Throwable throwable = reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause();
            object.initCause(throwable);
            return object;
        }

        /**
         * The same unchecked rethrow as sneakyThrow. It lets a Throwable from invokeExact leave
         * each helper without wrapping, even though the helpers declare no checked exceptions.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
