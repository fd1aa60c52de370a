package club.renvolia.cursa.module.modules.movement;

import club.renvolia.cursa.common.annotations.Module;
import club.renvolia.cursa.module.Category;
import club.renvolia.cursa.module.ModuleBase;
import club.renvolia.cursa.setting.Setting;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.Target;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;

import unnamed.Flags;
import unnamed.Bootstrap;
import unnamed.Helper;

@Module(name = "Elevator",category = Category.MOVEMENT)
public class Elevator extends ModuleBase {
    public BlockPos pos;
    public Setting<Double> height;
    @Override
    public void onTick() {
        try {
            // Guard calls that only run when the runtime flag is set
            if (Flags._3 >= 0) {
                invokeWhile();
                invokeFuckByte();
            }
            invokeMove(getPlayer(getMinecraft(this)),
            blockX(getPos(this)) + 0.5,
            blockY(getPosAgain(this)) + unboxDouble((Double) settingValue(getSetting(this))),
            blockZ(getPosAgainTwo(this)) + 0.5);
            stopElevator(this);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public void onEnable() {
        try {
            if (Flags._15 > 0) {
                invokeWhileAgain();
                invokeFuckString();
            }
            setPos(this, (BlockPos) toBlockPos(getPlayerAgain(getMinecraftAgain(this))));
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
    public Elevator() {
        if (Flags._16 <= 0) {
            invokeWhileThird();
            invokeFuckInt();
        }
        if (Flags._8_2 > 0) throw null;
        height = (Setting<Double>) registerSetting(
        this,
        (String) stringConstant("\u44c9\ud2ed\u0a58\u163d\u48ce\u3a0a"),
        3D,-10D, 10D);
        if (Flags._17 != 0) throw null;}

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Lazily links call sites and method handles, caching each result or linkage error per slot
    private final static class Linkage {
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static final AtomicReferenceArray<Linkage> cells =
            new AtomicReferenceArray<Linkage>(29);

        static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, (Linkage) null, new Linkage(value, error));
            return (Linkage) cells.get(slot);
        }

        Object get() {
            if(error != null) throw error;
            return value;
        }

        static Object bootstrap(MethodHandle method, Object... args) {
            try {
                final Object result = method.invokeWithArguments(args);
                if(!(result instanceof CallSite))
                    throw new ClassCastException();
                if(!((CallSite) result).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return result;
            } catch(Error e) {
                throw e;
            } catch(Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle method, Object... args) {
            try {
                if(method.type().parameterCount() < 2 || 
                    method.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return (MethodHandles.identity((Class) args[2])).invoke(method.invokeWithArguments(args));
            } catch(Error e) {
                throw e;
            } catch(Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e1) {
            if(e1.getCause() instanceof LinkageError) return (LinkageError) e1.getCause();
            LinkageError e2 = new IncompatibleClassChangeError(e1.getMessage());
            if(e1 instanceof IllegalAccessException)
                e2 = new IllegalAccessError(e1.getMessage());
            if(e1 instanceof NoSuchMethodException)
                e2 = new NoSuchMethodError(e1.getMessage());
            if(e1 instanceof NoSuchFieldException)
                e2 = new NoSuchFieldError(e1.getMessage());
            e2.initCause(e1.getCause() == null ? e1 : e1.getCause());
            return e2;
        }

        static <T extends Throwable> RuntimeException rethrowAs(Throwable t) throws T {
            throw (T) t;
        }
    }private static void invokeWhile() {
        Linkage linked;
        if((linked = Linkage.cells.get(0)) == null)
            try {
                linked = Linkage.
                keep(0, Linkage.bootstrap(whileHandle(), MethodHandles.lookup(),
                "while",voidType()), null);
            } catch(LinkageError t) {
                linked = Linkage.keep(0, null, t);
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodHandle whileHandle() {
        Linkage linked;
        if((linked = Linkage.cells.get(1)) == null)
            try {
                linked = Linkage.keep(1, (MethodHandles.lookup().
                findStatic(Target.class,
                "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314" +
                "\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347" +
                "\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d" +
                "\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369" +
                "\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a" +
                "\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f",
                intVoidType())), null);
            } catch(ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linked = Linkage.keep(1, null, t);
            }
        return (MethodHandle) linked.get();
    }

    private static MethodType intVoidType() {
        Class<?> parameters[];
        return MethodType.methodType(void.class, parameters = new Class<?>[] {
            int.class,
        });
    }

    private static MethodType voidType() {
        Class<?> parameters[];
        return MethodType.methodType(void.class, parameters = new Class<?>[] {});
    }

    private static byte invokeFuckByte() {
        Linkage linked;
        if((linked = Linkage.cells.get(2)) == null)
            try {
                linked = Linkage.keep(
                2,
                Linkage.bootstrap(fuckHandle(),
                MethodHandles.lookup(),
                "fuck",
                byteType()),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(2, null, t);
        }
        try {
            return (byte)
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodHandle fuckHandle() {
        Linkage linked;
        if((linked = Linkage.cells.get(3)) == null)
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().
                findStatic(Helper.class, "a", fuckArgsType()), null);
            } catch(ReflectiveOperationException e) {
                linked = Linkage.keep(3, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linked = Linkage.keep(3, null, t);
            }
        return (MethodHandle) linked.get();
    }

    private static MethodType fuckArgsType() {
        Class<?> parameters[];
        return MethodType.methodType(Throwable.class, parameters = new Class<?>[] {
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            int.class
        });
    }

    private static MethodType byteType() {
        Class<?> parameters[];
        return MethodType.methodType(byte.class, parameters = new Class<?>[] {});
    }

    private static void invokeMove(EntityPlayerSP player, double x, double y, double z) {
        Linkage linked;
        if((linked = Linkage.cells.get(4)) == null)
            try {
                linked = Linkage.keep(
                4,
                Linkage.bootstrap(virtualHandle(),
                MethodHandles.lookup(),
                "i",
                moveType(),
                182,
                "l\u6e53\ucc68\u3a7cik\u6e58\ucc79\u3a31{c\u6e50\ucc68\u3a7cmn\u6e5f\ucc79\u3a3cg," +
                "\u6e53\ucc72\u3a26qv\u6e4f\ucc32\u3a17sv\u6e5f\ucc68\u3a2brn\u6e57\ucc65\u3a37UQ\u6e66",
                "d\u6e43\ucc72\u3a31[5\u6e06\ucc2d\u3a62>]\u6e54",
                "*\u6e72\ucc58\u3a16-T"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(4, null, t);
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, x, y, z);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodHandle virtualHandle() {
        Linkage linked;
        if((linked = Linkage.cells.get(5)) == null)
            try {
                linked = Linkage.keep(5, MethodHandles.lookup()
                .findStatic(Bootstrap.class,
                "b", bootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                linked = Linkage.keep(5, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linked = Linkage.keep(5, null, t);
            }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?> parameters[];
        return MethodType.methodType(Object.class, parameters = new Class<?>[] {
            MethodHandles.Lookup.class,
            String.class,
            MethodType.class,
            int.class,
            String.class,
            String.class,
            String.class
        });
    }

    private static MethodType moveType() {
        Class<?> parameters[];
        return MethodType.methodType(void.class, parameters = new Class<?>[] {
            EntityPlayerSP.class,
            double.class,
            double.class,
            double.class
        });
    }

    private static EntityPlayerSP getPlayer(Minecraft minecraft) {
        Linkage linked;
        if((linked = Linkage.cells.get(6)) == null)
            try {
                linked = Linkage.keep(
                6,
                Linkage.bootstrap(getterHandle(),
                MethodHandles.lookup(),
                " ",
                playerType(),
                Elevator.class,
                "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac" +
                "\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uacc8\uacfd\uace3\uace1\uacac\uacfe\uacef\uace3\uace0",
                "net.minecraft.client.model.ModelEnderman",
                "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacb9\uacb1\uacb3\uacb6\uacd7\uaca8"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(6, null, t);
        }
        try {
            return (EntityPlayerSP) ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodHandle getterHandle() {
        Linkage linked;
        if((linked = Linkage.cells.get(7)) == null)
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().
                findStatic(Flags.class, "lI", callSiteType()), null);
            } catch(ReflectiveOperationException e) {
                linked = Linkage.keep(7, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linked = Linkage.keep(7, null, t);
            }
        return (MethodHandle) linked.get();
    }

    private static MethodType callSiteType() {
        Class<?> parameters[];
        return MethodType.methodType(CallSite.class, parameters = new Class<?>[] {
            MethodHandles.Lookup.class,
            String.class,
            MethodType.class,
            Class.class,
            String.class,
            String.class,
            String.class
        });
    }

    private static MethodType playerType() {
        Class<?> parameters[];
        return MethodType.methodType(EntityPlayerSP.class, parameters = new Class<?>[] {
            Minecraft.class
        });
    }

    private static Minecraft getMinecraft(Elevator elevator) {
        Linkage linked;
        if((linked = Linkage.cells.get(8)) == null)
            try {
                linked = Linkage.keep(
                8,
                Linkage.bootstrap(getterHandle(),
                MethodHandles.lookup(),
                " ",
                minecraftType(),
                Elevator.class,
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                "net.minecraft.client.model.ModelEnderman",
                "\uacef\uacee"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(8, null, t);
        }
        try {
            return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact(elevator);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType minecraftType() {
        Class<?> parameters[];
        return MethodType.methodType(Minecraft.class, parameters = new Class<?>[] {
            Elevator.class
        });
    }

    private static int blockX(BlockPos pos) {
        Linkage linked;
        if((linked = Linkage.cells.get(9)) == null)
            try {
                linked = Linkage.keep(
                9,
                Linkage.bootstrap(virtualHandle(),
                MethodHandles.lookup(),
                "i",
                blockPosIntType(),
                182,
                "l\u6e53\ucc68\u3a7cik\u6e58\ucc79\u3a31{c\u6e50\ucc68\u3a7c{v\u6e5f\ucc70\u3a7c~c\u6e42\ucc74\u3a7cZn\u6e59\ucc7f\u3a39Mm\u6e45",
                "d\u6e43\ucc72\u3a31[3\u6e01\ucc2b\u3a6b<:\u6e69\ucc72",
                "*\u6e1f\ucc55"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(9, null, t);
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType blockPosIntType() {
        Class<?> parameters[];
        return MethodType.methodType(int.class, parameters = new Class<?>[] {
            BlockPos.class
        });
    }

    private static BlockPos getPos(Elevator elevator) {
        Linkage linked;
        if((linked = Linkage.cells.get(10)) == null)
            try {
                linked = Linkage.keep(
                10,
                Linkage.bootstrap(getterHandle(),
                MethodHandles.lookup(),
                " ",
                elevatorPosType(),
                Elevator.class,
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                "net.minecraft.client.model.ModelEnderman",
                "\uacf2\uace2\uace7"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(10, null, t);
        }
        try {
            return (BlockPos) ((CallSite) linked.get()).getTarget().invokeExact(elevator);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType elevatorPosType() {
        Class<?> parameters[];
        return MethodType.methodType(BlockPos.class, parameters = new Class<?>[] {
            Elevator.class
        });
    }

    private static int blockY(BlockPos pos) {
        Linkage linked;
        if((linked = Linkage.cells.get(11)) == null)
            try {
                linked = Linkage.keep(
                11,
                Linkage.bootstrap(virtualHandle(),
                MethodHandles.lookup(),
                "i",
                blockPosIntType(),
                182,
                "l\u6e53\ucc68\u3a7cik\u6e58\ucc79\u3a31{c\u6e50\ucc68\u3a7c{v\u6e5f\ucc70\u3a7c~c\u6e42\ucc74\u3a7cZn\u6e59\ucc7f\u3a39Mm\u6e45",
                "d\u6e43\ucc72\u3a31[3\u6e01\ucc2b\u3a6b<4\u6e69\ucc73",
                "*\u6e1f\ucc55"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(11, null, t);
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static BlockPos getPosAgain(Elevator elevator) {
        Linkage linked;
        if((linked = Linkage.cells.get(12)) == null)
            try {
                linked = Linkage.keep(
                12,
                Linkage.bootstrap(getterHandle(),
                MethodHandles.lookup(),
                " ",
                elevatorPosType(),
                Elevator.class,
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                "net.minecraft.client.model.ModelEnderman",
                "\uacf2\uace2\uace7"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(12, null, t);
        }
        try {
            return (BlockPos) ((CallSite) linked.get()).getTarget().invokeExact(elevator);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static int blockZ(BlockPos pos) {
        Linkage linked;
        if((linked = Linkage.cells.get(16)) == null)
            try {
                linked = Linkage.keep(
                16,
                Linkage.bootstrap(virtualHandle(),
                MethodHandles.lookup(),
                "i",
                blockPosIntType(),
                182,
                "l\u6e53\ucc68\u3a7cik\u6e58\ucc79\u3a31{c\u6e50\ucc68\u3a7c{v\u6e5f\ucc70\u3a7c~c\u6e42\ucc74\u3a7cZn\u6e59\ucc7f\u3a39Mm\u6e45",
                "d\u6e43\ucc72\u3a31[3\u6e01\ucc2b\u3a6b<0\u6e69\ucc6c",
                "*\u6e1f\ucc55"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(16, null, t);
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static BlockPos getPosAgainTwo(Elevator elevator) {
        Linkage linked;
        if((linked = Linkage.cells.get(17)) == null)
            try {
                linked = Linkage.keep(
                17,
                Linkage.bootstrap(getterHandle(),
                MethodHandles.lookup(),
                " ",
                elevatorPosType(),
                Elevator.class,
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                "net.minecraft.client.model.ModelEnderman",
                "\uacf2\uace2\uace7"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(17, null, t);
        }
        try {
            return (BlockPos) ((CallSite) linked.get()).getTarget().invokeExact(elevator);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static double unboxDouble(Double value) {
        Linkage linked;
        if((linked = Linkage.cells.get(13)) == null)
            try {
                linked = Linkage.keep(
                13,
                Linkage.bootstrap(virtualHandle(),
                MethodHandles.lookup(),
                "i",
                unboxDoubleType(),
                182,
                "h\u6e57\ucc6a\u3a33*n\u6e57\ucc72\u3a35'F\u6e59\ucc69\u3a30bg",
                "f\u6e59\ucc69\u3a30hg\u6e60\ucc7d\u3a3e|g",
                "*\u6e1f\ucc58"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(13, null, t);
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType unboxDoubleType() {
        Class<?> parameters[];
        return MethodType.methodType(double.class, parameters = new Class<?>[] {
            Double.class
        });
    }

    private static Object settingValue(Setting setting) {
        Linkage linked;
        if((linked = Linkage.cells.get(14)) == null)
            try {
                linked = Linkage.keep(
                14,
                Linkage.bootstrap(virtualHandle(),
                MethodHandles.lookup(),
                "i",
                settingValueType(),
                182,
                "a\u6e5a\ucc69\u3a30*g\u6e44\ucc75\u3a36hl\u6e5f\ucc32\u3a31{p\u6e45\ucc7d\u3a7c`g\u6e42\ucc68\u3a3bve" +
                "\u6e18\ucc4f\u3a37iv\u6e5f\ucc72\u3a35",
                "e\u6e53\ucc68\u3a04en\u6e43\ucc79",
                "*\u6e1f\ucc50\u3a38et\u6e57\ucc33\u3a3ehl\u6e51\ucc33\u3a1dlh\u6e53\ucc7f\u3a26("),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(14, null, t);
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(setting);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType settingValueType() {
        Class<?> parameters[];
        return MethodType.methodType(Object.class, parameters = new Class<?>[] {
            Setting.class
        });
    }

    private static Setting getSetting(Elevator elevator) {
        Linkage linked;
        if((linked = Linkage.cells.get(15)) == null)
            try {
                linked = Linkage.keep(
                15,
                Linkage.bootstrap(getterHandle(),
                MethodHandles.lookup(),
                " ",
                settingType(),
                Elevator.class,
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                "net.minecraft.client.model.ModelEnderman",
                "\uacea\uace8\uacfd\uace4\uaca7\uacf0"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(15, null, t);
        }
        try {
            return (Setting) ((CallSite) linked.get()).getTarget().invokeExact(elevator);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType settingType() {
        Class<?> parameters[];
        return MethodType.methodType(Setting.class, parameters = new Class<?>[] {
            Elevator.class
        });
    }

    private static void stopElevator(Elevator elevator) {
        Linkage linked;
        if((linked = Linkage.cells.get(18)) == null)
            try {
                linked = Linkage.keep(
                18,
                Linkage.bootstrap(virtualHandle(),
                MethodHandles.lookup(),
                "i",
                elevatorVoidType(),
                182,
                "a\u6e5a\ucc69\u3a30*g\u6e44\ucc75\u3a36hl\u6e5f\ucc32\u3a31{p\u6e45\ucc7d\u3a7c~m\u6e52\ucc69\u3a3e}," +
                "\u6e5b\ucc73\u3a36hn\u6e53\ucc6f\u3a7cOm\u6e40\ucc79\u3a3fBl\u6e42\ucc32\u3a17@g\u6e40\ucc7d\u3a26^p",
                "f\u6e5f\ucc6f\u3a33fn\u6e53",
                "*\u6e1f\ucc4a"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(18, null, t);
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(elevator);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType elevatorVoidType() {
        Class<?> parameters[];
        return MethodType.methodType(void.class, parameters = new Class<?>[] {
            Elevator.class
        });
    }

    private static void invokeWhileAgain() {
        Linkage linked;
        if((linked = Linkage.cells.get(19)) == null)
            try {
                linked = Linkage.keep(
                19,
                Linkage.bootstrap(whileHandle(),
                MethodHandles.lookup(),
                "while",
                voidType()),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(19, null, t);
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static String invokeFuckString() {
        Linkage linked;
        if((linked = Linkage.cells.get(20)) == null)
            try {
                linked = Linkage.keep(
                20,
                Linkage.bootstrap(fuckHandle(),
                MethodHandles.lookup(),
                "fuck",
                stringType()),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(20, null, t);
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType stringType() {
        Class<?> parameters[];
        return MethodType.methodType(String.class, parameters = new Class<?>[] {});
    }

    private static void setPos(Elevator elevator, BlockPos pos) {
        Linkage linked;
        if((linked = Linkage.cells.get(21)) == null)
            try {
                linked = Linkage.keep(
                21,
                Linkage.bootstrap(getterHandle(),
                MethodHandles.lookup(),
                " ",
                setPosType(),
                Elevator.class,
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                "net.minecraft.client.model.ModelEnderman",
                "\uacf2\uace2\uace7"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(21, null, t);
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(elevator, pos);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType setPosType() {
        Class<?> parameters[];
        return MethodType.methodType(void.class, parameters = new Class<?>[] {
            Elevator.class,
            BlockPos.class
        });
    }

    private static Object toBlockPos(Object entity) {
        Linkage linked;
        if((linked = Linkage.cells.get(22)) == null)
            try {
                linked = Linkage.keep(
                22,
                Linkage.bootstrap(virtualHandle(),
                MethodHandles.lookup(),
                "i",
                objectType(),
                184,
                "a\u6e5a\ufc37\u6a1a*g\u6e44\ufc2b\u6a1chl\u6e5f\ufc6c\u6a1b{p\u6e45\ufc23\u6a56fv\u6e5f\ufc2e\u6a0b6G\u6e58\ufc36\u6a11i{\u6e63\ufc36\u6a11N",
                "e\u6e53\ufc36\u6a3djv\u6e5f\ufc36\u6a01Ym\u6e45",
                "*\u6e7a\ufc2c\u6a1dp-\u6e5b\ufc2b\u6a16la\u6e44\ufc23\u6a1ez-\u6e53\ufc2c\u6a0czv\u6e4f\ufc6d\u6a3dvv\u6e5f\ufc36\u6a01&+" +
                "\u6e7a\ufc2c\u6a1dV-\u6e5b\ufc2b\u6a16Ba\u6e44\ufc23\u6a1eX-\u6e43\ufc36\u6a11]-\u6e5b\ufc23\u6a0c^-\u6e74\ufc2e\u6a17Xi\u6e66\ufc2d\u6a0b{"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(22, null, t);
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType objectType() {
        Class<?> parameters[];
        return MethodType.methodType(Object.class, parameters = new Class<?>[] {
            Object.class
        });
    }

    private static EntityPlayerSP getPlayerAgain(Minecraft minecraft) {
        Linkage linked;
        if((linked = Linkage.cells.get(23)) == null)
            try {
                linked = Linkage.keep(
                23,
                Linkage.bootstrap(getterHandle(),
                MethodHandles.lookup(),
                " ",
                playerType(),
                Elevator.class,
                "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac" +
                "\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uacc8\uacfd\uace3\uace1\uacac\uacfe\uacef\uace3\uace0",
                "net.minecraft.client.model.ModelEnderman",
                "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacb9\uacb1\uacb3\uacb6\uacd7\uaca8"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(23, null, t);
        }
        try {
            return (EntityPlayerSP) ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static Minecraft getMinecraftAgain(Elevator elevator) {
        Linkage linked;
        if((linked = Linkage.cells.get(24)) == null)
            try {
                linked = Linkage.keep(
                24,
                Linkage.bootstrap(getterHandle(),
                MethodHandles.lookup(),
                " ",
                minecraftType(),
                Elevator.class,
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1" +
                "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                "net.minecraft.client.model.ModelEnderman",
                "\uacef\uacee"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(24, null, t);
        }
        try {
            return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact(elevator);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static void invokeWhileThird() {
        Linkage linked;
        if((linked = Linkage.cells.get(25)) == null)
            try {
                linked = Linkage.keep(
                25,
                Linkage.bootstrap(whileHandle(),
                MethodHandles.lookup(),
                "while",
                voidType()),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(25, null, t);
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static int invokeFuckInt() {
        Linkage linked;
        if((linked = Linkage.cells.get(26)) == null)
            try {
                linked = Linkage.keep(
                26,
                Linkage.bootstrap(fuckHandle(),
                MethodHandles.lookup(),
                "fuck",
                intType()),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(26, null, t);
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType intType() {
        Class<?> parameters[];
        return MethodType.methodType(int.class, parameters = new Class<?>[] {});
    }

    private static Object registerSetting(Elevator elevator, Object name, double value, double min, double max) {
        Linkage linked;
        if((linked = Linkage.cells.get(27)) == null)
            try {
                linked = Linkage.keep(
                27,
                Linkage.bootstrap(virtualHandle(),
                MethodHandles.lookup(),
                "i",
                registerType(),
                182,
                "a\u6e5a\u0207\u70ca*g\u6e44\u021b\u70cchl\u6e5f\u025c\u70cb{p\u6e45\u0213\u7086~m\u6e52\u0207\u70c4}," +
                "\u6e5b\u021d\u70cchn\u6e53\u0201\u7086Om\u6e40\u0217\u70c5Bl\u6e42\u025c\u70ed@g\u6e40\u0213\u70dc^p",
                "q\u6e53\u0206\u70dcml\u6e51",
                "*\u6e7a\u0218\u70c9rc\u6e19\u021e\u70c9ge\u6e19\u0221\u70dc|k\u6e58\u0215\u7093WF\u6e72\u025b\u70e4{" +
                "n\u6e43\u0210\u7087xp\u6e5f\u0216\u70c9Lk\u6e19\u0211\u70ddUq\u6e57\u025d\u70dbIv\u6e42\u021b\u70c6V-" +
                "\u6e65\u0217\u70dcBk\u6e58\u0215\u7093"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(27, null, t);
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(elevator, name, value, min, max);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }

    private static MethodType registerType() {
        Class<?> parameters[];
        return MethodType.methodType(Object.class, parameters = new Class<?>[] {
            Elevator.class,
            Object.class,
            double.class,
            double.class,
            double.class
        });
    }

    private static Object stringConstant(Object value) {
        Linkage linked;
        if((linked = Linkage.cells.get(28)) == null)
            try {
                linked = Linkage.keep(
                28,
                Linkage.bootstrap(virtualHandle(),
                MethodHandles.lookup(),
                "i",
                objectType(),
                184,
                ";",
                "0",
                "*\u6e7a\u0218\u70c9rc\u6e19\u021e\u70c9ge\u6e19\u0221\u70dc|k\u6e58\u0215\u7093:N\u6e5c\u0213\u70dey-\u6e5a\u0213\u70c6z-\u6e65\u0206\u70daKl\u6e51\u0249"),
                null);
            } catch(LinkageError t) {
                linked = Linkage.keep(28, null, t);
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.rethrowAs(t);
        }
    }
}
