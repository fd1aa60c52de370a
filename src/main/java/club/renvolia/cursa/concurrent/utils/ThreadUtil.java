package club.renvolia.cursa.concurrent.utils;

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

public class ThreadUtil {
    public static void delay() {
        try {
            if (_0._24 != 0) {
                callWhile();
                callFuckString();
            }
            checked: {
                skipped: {
                    Object pending;
                    try {
                        if (_0._19 < 0) {
                            break skipped;
                        }
                        pending = null;
                    } catch (AssertionError error) {
                        pending = error;
                    }
                    while (pending != null) {
                        try {
                            throw (Throwable) pending;
                        } catch (Throwable next) {
                            pending = next;
                        }
                    }
                    break checked;
                }
                if (null != null) {
                    throw null;
                }
            }
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                // the argument evaluates to 1
                invokeWithLong(192333615 ^ 0xb76c72eL);
                return;
            } catch (InterruptedException interrupted) {
                int key = 0;
                int mixing;
                if (_0._1 > 0) {
                    int seed = 1225730342;
                    int partA = 1826268354 - (seed & 0x6cdaa4c2);
                    key = partA + (seed - (0x6cdaa4c2 & seed) & ~partA);
                    mixing = 1;
                } else {
                    mixing = 0;
                }
                // flattened control flow: the computed key selects the branch
                while (true) {
                    if (mixing != 0) {
                        int seed = -886082388;
                        int partA = 404522649 + (seed & ~404522649);
                        int partB = partA - ((0x181c8699 | ~seed) - ~seed & partA);
                        int partC = (partB | key) - key;
                        switch (partC + (key - (partB & key) & ~partC)) {
                            case -1840817844:
                                mixing = 0;
                                continue;
                            case -152666159:
                                throw null;
                            default:
                                {
                                    InterruptedException caught = interrupted;
                                    invokeWithInterrupted(caught);
                                    return;
                                }
                        }
                    }
                    int seed = -1863994885;
                    int partA = 477499806 + (seed & ~477499806);
                    int partB = (0x1c76119e | ~seed) - ~seed;
                    key = (partA & ~partB) - (partB & ~partA);
                    mixing = 1;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ThreadUtil() {
        if (_0._17 != 0) {
            callWhileInConstructor();
            callFuckInt();
        }
        int key = 0;
        int mixing;
        if (_0._11 != 0) {
            int seed = -816743085;
            int partA = -1306224455 + (seed & ~-1306224455);
            int partB = (0xb22498b9 | ~seed) - ~seed;
            key = (partA & ~partB) * 2 - (partA ^ partB);
            mixing = 1;
        } else {
            mixing = 0;
        }
        // flattened control flow: the computed key selects the branch
        while (true) {
            if (mixing != 0) {
                int seed = 1791470751;
                int partA = -38154537 + (seed & ~-38154537);
                int partB = partA - ((0xfdb9ced7 | ~seed) - ~seed & partA);
                int partC = partB + (key & ~partB);
                int partD = (partB | ~key) - ~key;
                switch ((partC ^ partD) - (partD & ~partC) * 2) {
                    case -368343134:
                        throw null;
                    case 1956213740:
                        mixing = 0;
                        continue;
                    default:
                        return;
                }
            }
            int seed = -751962285;
            int partA = 162143301 + (seed & ~162143301);
            int partB = (0x9aa1c45 | ~seed) - ~seed;
            key = (partA & ~partB) * 2 - (partA ^ partB);
            mixing = 1;
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void callWhile() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(whileBootstrap(), MethodHandles.lookup(), "while", noArgVoidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle whileBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(yeet.class,
                        "",
                        intVoidType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType intVoidType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType noArgVoidType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    private static String callFuckString() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(fuckBootstrap(), MethodHandles.lookup(), "fuck", noArgStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle fuckBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(a.class, "", fuckBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType fuckBootstrapType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(Throwable.class, parameters);
    }

    private static MethodType noArgStringType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    private static void invokeWithLong(long argument) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(indyBootstrap(), MethodHandles.lookup(), "", longVoidType(), 184,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle indyBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(_7.class, "", indyBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType indyBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class, String.class,
                String.class, String.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType longVoidType() {
        Class<?>[] parameters = {long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void invokeWithInterrupted(InterruptedException argument) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(indyBootstrap(), MethodHandles.lookup(), "", interruptedVoidType(), 182,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType interruptedVoidType() {
        Class<?>[] parameters = {InterruptedException.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void callWhileInConstructor() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(whileBootstrap(), MethodHandles.lookup(), "while", noArgVoidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int callFuckInt() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(fuckBootstrap(), MethodHandles.lookup(), "fuck", noArgIntType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType noArgIntType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    // caches each linked call site or the error raised while linking it
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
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

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
