package club.renvolia.cursa.module.modules.movement;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import net.minecraft.util.EnumFacing;

import unnamed.Flags;
import unnamed.Lookups;
import unnamed.Traps;

public class Scaffold$1 {
    public static int[] $SwitchMap$net$minecraft$util$EnumFacing;

    static {
        if (Flags._18 > 0) {
            Scaffold$1.loopSite();
            Scaffold$1.countSite();
        }
        // Each entry maps a facing ordinal to its switch case number.
        Scaffold$1.fillSite(new int[Scaffold$1.facingsSite().length]);
        try {
            Scaffold$1.linkArray()[Scaffold$1.linkIndex(Scaffold$1.linkFacing())] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            Scaffold$1.linkArray2()[Scaffold$1.linkIndex2(Scaffold$1.linkFacing2())] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            Scaffold$1.linkArray3()[Scaffold$1.linkIndex3(Scaffold$1.linkFacing3())] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            Scaffold$1.linkArray4()[Scaffold$1.linkIndex4(Scaffold$1.linkFacing4())] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            Scaffold$1.linkArray5()[Scaffold$1.linkIndex5(Scaffold$1.linkFacing5())] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            Scaffold$1.linkArray6()[Scaffold$1.linkIndex6(Scaffold$1.linkFacing6())] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }

    private static void loopSite() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(Scaffold$1.guardBootstrap(), MethodHandles.lookup(), "", Scaffold$1.voidType()), null);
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

    private static MethodHandle guardBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class, "", Scaffold$1.intVoidType()), null);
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

    private static int countSite() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(Scaffold$1.decoyBootstrap(), MethodHandles.lookup(), "", Scaffold$1.intNoArgType()), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle decoyBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Traps.class, "", Scaffold$1.decoyType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(3, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(3, null, linkageError);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType decoyType() {
        Class[] parameters = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Throwable.class, parameters);
    }

    private static MethodType intNoArgType() {
        Class[] parameters = new Class[]{};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static void fillSite(int[] nArray) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.fillType(), Scaffold$1.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(4, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(nArray);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle fieldBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Flags.class, "", Scaffold$1.fieldBootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(5, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(5, null, linkageError);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType fieldBootstrapType() {
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType fillType() {
        Class[] parameters = new Class[]{int[].class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static EnumFacing[] facingsSite() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(Scaffold$1.memberBootstrap(), MethodHandles.lookup(), "", Scaffold$1.facingsType(), 184, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(6, null, linkageError);
            }
        }
        try {
            return (EnumFacing[])((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle memberBootstrap() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(Lookups.class, "", Scaffold$1.memberBootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(7, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(7, null, linkageError);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType memberBootstrapType() {
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, Integer.TYPE, String.class, String.class, String.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType facingsType() {
        Class[] parameters = new Class[]{};
        return MethodType.methodType(EnumFacing[].class, parameters);
    }

    private static int[] linkArray() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.intArrayType(), Scaffold$1.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(8, null, linkageError);
            }
        }
        try {
            return (int[])((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType intArrayType() {
        Class[] parameters = new Class[]{};
        return MethodType.methodType(int[].class, parameters);
    }

    private static int linkIndex(EnumFacing enumFacing) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(Scaffold$1.memberBootstrap(), MethodHandles.lookup(), "", Scaffold$1.facingToIntType(), 182, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(9, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(enumFacing);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType facingToIntType() {
        Class[] parameters = new Class[]{EnumFacing.class};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static EnumFacing linkFacing() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.facingType(), Scaffold$1.class, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(10, null, linkageError);
            }
        }
        try {
            return (EnumFacing)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType facingType() {
        Class[] parameters = new Class[]{};
        return MethodType.methodType(EnumFacing.class, parameters);
    }

    private static int[] linkArray2() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.intArrayType(), Scaffold$1.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(11, null, linkageError);
            }
        }
        try {
            return (int[])((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkIndex2(EnumFacing enumFacing) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(Scaffold$1.memberBootstrap(), MethodHandles.lookup(), "", Scaffold$1.facingToIntType(), 182, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(12, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(enumFacing);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static EnumFacing linkFacing2() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.facingType(), Scaffold$1.class, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(13, null, linkageError);
            }
        }
        try {
            return (EnumFacing)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int[] linkArray3() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.intArrayType(), Scaffold$1.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(14, null, linkageError);
            }
        }
        try {
            return (int[])((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkIndex3(EnumFacing enumFacing) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(Scaffold$1.memberBootstrap(), MethodHandles.lookup(), "", Scaffold$1.facingToIntType(), 182, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(15, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(enumFacing);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static EnumFacing linkFacing3() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.facingType(), Scaffold$1.class, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(16, null, linkageError);
            }
        }
        try {
            return (EnumFacing)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int[] linkArray4() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.intArrayType(), Scaffold$1.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(17, null, linkageError);
            }
        }
        try {
            return (int[])((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkIndex4(EnumFacing enumFacing) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(Scaffold$1.memberBootstrap(), MethodHandles.lookup(), "", Scaffold$1.facingToIntType(), 182, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(18, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(enumFacing);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static EnumFacing linkFacing4() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.facingType(), Scaffold$1.class, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(19, null, linkageError);
            }
        }
        try {
            return (EnumFacing)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int[] linkArray5() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.intArrayType(), Scaffold$1.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(20, null, linkageError);
            }
        }
        try {
            return (int[])((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkIndex5(EnumFacing enumFacing) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(Scaffold$1.memberBootstrap(), MethodHandles.lookup(), "", Scaffold$1.facingToIntType(), 182, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(21, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(enumFacing);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static EnumFacing linkFacing5() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.facingType(), Scaffold$1.class, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(22, null, linkageError);
            }
        }
        try {
            return (EnumFacing)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int[] linkArray6() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.intArrayType(), Scaffold$1.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(23, null, linkageError);
            }
        }
        try {
            return (int[])((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkIndex6(EnumFacing enumFacing) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(Scaffold$1.memberBootstrap(), MethodHandles.lookup(), "", Scaffold$1.facingToIntType(), 182, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(24, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(enumFacing);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static EnumFacing linkFacing6() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(Scaffold$1.fieldBootstrap(), MethodHandles.lookup(), " ", Scaffold$1.facingType(), Scaffold$1.class, "", "", ""), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(25, null, linkageError);
            }
        }
        try {
            return (EnumFacing)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(26);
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
