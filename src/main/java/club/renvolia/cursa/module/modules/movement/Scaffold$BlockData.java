package club.renvolia.cursa.module.modules.movement;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import unnamed.Flags;
import unnamed.Traps;

public class Scaffold$BlockData {

    public BlockPos pos;
    public EnumFacing face;

    public Scaffold$BlockData(BlockPos pos, EnumFacing face, Scaffold$1 scaffold$1) {
        this.init(pos, face, scaffold$1);
    }

    public Scaffold$BlockData(BlockPos pos, EnumFacing face) {
        this.init(pos, face);
    }

    private void init(BlockPos pos, EnumFacing face, Scaffold$1 scaffold$1) {
        if (Flags._13 != 0) {
            Scaffold$BlockData.loopSite();
            Scaffold$BlockData.throwableSite();
        }
        // The flag picks the dispatch key; only the default branch reaches the two-argument initializer.
        int n = 0;
        boolean bl = false;
        if (Flags._3 >= 0) {
            n = 0x1F644BF0;
            bl = true;
        }
        while (true) {
            if (bl) {
                switch (n ^ 0x64A39434) {
                    case -1093292151: {
                        bl = false;
                        continue;
                    }
                    case 2076696516: {
                        throw null;
                    }
                }
                this.init(pos, face);
                return;
            }
            n = 0x841AEF7D;
            bl = true;
        }
    }

    private void init(BlockPos pos, EnumFacing face) {
        if (Flags._4 >= 0) {
            Scaffold$BlockData.loopSite2();
            Scaffold$BlockData.throwableSite2();
        }
        // Flag-driven dispatch: both keys lead to the branch that stores the position.
        int n = 0;
        boolean bl = false;
        if (Flags._19 < 0) {
            n = 0x42512AF2;
            bl = true;
        }
        while (true) {
            if (bl) {
                switch (n ^ 0xD7998B91) {
                    case -1969545819: {
                        break;
                    }
                    case -1782013597: {
                        bl = false;
                        continue;
                    }
                    default: {
                        throw null;
                    }
                }
                this.pos = pos;
                int n2 = 0;
                boolean bl2 = false;
                if (Flags._11 != 0) {
                    n2 = 0x16C94ED3;
                    bl2 = true;
                }
                while (true) {
                    if (bl2) {
                        switch (n2 ^ 0x50FE473D) {
                            case 1748605785: {
                                bl2 = false;
                                continue;
                            }
                            case 1178012142: {
                                throw null;
                            }
                        }
                        this.face = face;
                        return;
                    }
                    n2 = 0x270B9745;
                    bl2 = true;
                }
            }
            n = 0x5D029634;
            bl = true;
        }
    }

    private static void loopSite() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(Scaffold$BlockData.loopHandle(), MethodHandles.lookup(), "while", Scaffold$BlockData.voidType()), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle loopHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class, "", Scaffold$BlockData.intVoidType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType intVoidType() {
        Class[] parameters = new Class[]{Integer.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static MethodType voidType() {
        Class[] parameters = new Class[]{};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static Throwable throwableSite() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(Scaffold$BlockData.throwableHandle(), MethodHandles.lookup(), "fuck", Scaffold$BlockData.throwableNoArgType()), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            return (Throwable)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle throwableHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Traps.class, "", Scaffold$BlockData.throwableArgsType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(3, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(3, null, linkageError);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType throwableArgsType() {
        Class[] parameters = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Throwable.class, parameters);
    }

    private static MethodType throwableNoArgType() {
        Class[] parameters = new Class[]{};
        return MethodType.methodType(Throwable.class, parameters);
    }

    private static void loopSite2() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(Scaffold$BlockData.loopHandle(), MethodHandles.lookup(), "while", Scaffold$BlockData.voidType()), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(4, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Throwable throwableSite2() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(Scaffold$BlockData.throwableHandle(), MethodHandles.lookup(), "fuck", Scaffold$BlockData.throwableNoArgType()), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(5, null, linkageError);
            }
        }
        try {
            return (Throwable)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(6);
        final Object value;
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        static Linkage keep(int n, Object object, LinkageError linkageError) {
            cells.compareAndSet(n, null, new Linkage(object, linkageError));
            return cells.get(n);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle methodHandle, Object ... arguments) {
            try {
                Object object = methodHandle.invokeWithArguments(arguments);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)object).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle methodHandle, Object ... arguments) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)arguments[2]).invoke(methodHandle.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            linkageError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

}
