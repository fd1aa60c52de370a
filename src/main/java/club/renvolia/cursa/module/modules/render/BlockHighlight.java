package club.renvolia.cursa.module.modules.render;

import club.renvolia.cursa.common.annotations.Module;
import club.renvolia.cursa.event.events.render.RenderEvent;
import club.renvolia.cursa.module.Category;
import club.renvolia.cursa.module.ModuleBase;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.RayTraceResult$Type;

import unnamed._0;
import unnamed._7;
import unnamed.a;

@Module(name = "BlockHighlight", category = Category.RENDER)
public class BlockHighlight extends ModuleBase {
    public BlockHighlight() {
        // Linked guard calls, only run when the guard field says so
        if (_0._12 <= 0) {
            invokeWhile();
            invokeFuck();
        }
    }

    @Override
    public void onRenderWorld(final RenderEvent event) {
        if (_0._8_2 > 0) {
            invokeWhile2();
            invokeFuck2();
        }
        int color = packColor(colorPart1(), colorPart2(), colorPart3(), 60);
        // Only draw when there is a trace result of the matching type
        if (getTrace2(getMinecraft2(this)) == null || typeOf(getTrace3(getMinecraft3(this))) != matchType()) {
            return;
        }
        final BlockPos pos = (BlockPos) posOf(getTrace(getMinecraft(this)));
        if (pos == null) {
            return;
        }
        beginDraw(7);
        drawAt(pos, 1.0f, color);
        endDraw();
    }

    private static void invokeWhile() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(whileHandle(), MethodHandles.lookup(), "while", voidType()), null);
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

    private static MethodHandle whileHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class, "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f", intVoidType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType intVoidType() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = int.class;
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType voidType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(void.class, parameters);
    }

    private static Throwable invokeFuck() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(fuckHandle(), MethodHandles.lookup(), "fuck", throwableType()), null);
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
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(a.class, "a", fuckArgsType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType fuckArgsType() {
        Class<?>[] parameters = new Class<?>[24];
        parameters[0] = int.class;
        parameters[1] = int.class;
        parameters[2] = int.class;
        parameters[3] = int.class;
        parameters[4] = int.class;
        parameters[5] = int.class;
        parameters[6] = int.class;
        parameters[7] = int.class;
        parameters[8] = int.class;
        parameters[9] = int.class;
        parameters[10] = int.class;
        parameters[11] = int.class;
        parameters[12] = int.class;
        parameters[13] = int.class;
        parameters[14] = int.class;
        parameters[15] = int.class;
        parameters[16] = int.class;
        parameters[17] = int.class;
        parameters[18] = int.class;
        parameters[19] = int.class;
        parameters[20] = int.class;
        parameters[21] = int.class;
        parameters[22] = int.class;
        parameters[23] = int.class;
        return MethodType.methodType(Throwable.class, parameters);
    }

    private static MethodType throwableType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(Throwable.class, parameters);
    }

    private static void invokeWhile2() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(whileHandle(), MethodHandles.lookup(), "while", voidType()), null);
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

    private static Throwable invokeFuck2() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(fuckHandle(), MethodHandles.lookup(), "fuck", throwableType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (Throwable) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object posOf(RayTraceResult trace) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", posOfType(), 182, "l\u980dI\u988bik\u9806X\u98c6{c\u980eI\u988b{v\u9801Q\u988b~c\u981cU\u988bJc\u9811i\u98d7|a\u980do\u98c0Qw\u9804I", "d\u981dS\u98c6[3\u985f\u0005\u989210\u9837\\", "*\u9841q\u98cbav\u9847P\u98ccgg\u980bO\u98c4hv\u9847H\u98d1zn\u9847P\u98c4lj\u9847\u007f\u98c9ra\u9803m\u98caQ9"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(trace);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle memberBootstrap() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(_7.class, "b", memberBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType memberBootstrapType() {
        Class<?>[] parameters = new Class<?>[7];
        parameters[0] = MethodHandles.Lookup.class;
        parameters[1] = String.class;
        parameters[2] = MethodType.class;
        parameters[3] = int.class;
        parameters[4] = String.class;
        parameters[5] = String.class;
        parameters[6] = String.class;
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType posOfType() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = RayTraceResult.class;
        return MethodType.methodType(Object.class, parameters);
    }

    private static RayTraceResult getTrace(Minecraft mc) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", getTraceType(), BlockHighlight.class, "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uacc8\uacfd\uace3\uace1\uacac\uacfe\uacef\uace3\uace0", "net.minecraft.client.model.ModelEnderman", "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacb9\uacb1\uacb7\uacb9\uacd7\uacb7"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (RayTraceResult) ((CallSite) linked.get()).getTarget().invokeExact(mc);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle fieldBootstrap() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, MethodHandles.lookup().findStatic(_0.class, "lI", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(9, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType fieldBootstrapType() {
        Class<?>[] parameters = new Class<?>[7];
        parameters[0] = MethodHandles.Lookup.class;
        parameters[1] = String.class;
        parameters[2] = MethodType.class;
        parameters[3] = Class.class;
        parameters[4] = String.class;
        parameters[5] = String.class;
        parameters[6] = String.class;
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType getTraceType() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Minecraft.class;
        return MethodType.methodType(RayTraceResult.class, parameters);
    }

    private static Minecraft getMinecraft(BlockHighlight self) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", getMinecraftType(), BlockHighlight.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uacef\uacee"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getMinecraftType() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = BlockHighlight.class;
        return MethodType.methodType(Minecraft.class, parameters);
    }

    private static int colorPart1() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", intNoArgType(), 184, "a\u9804H\u98c7*g\u981aT\u98c1hl\u9801\u0013\u98c6{p\u981b\\\u988bpn\u9801X\u98cbl,\u982fh\u98ecPc\u9806\\\u98c2Gp", "e\u980dI\u98f7af", "*\u9841t"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intNoArgType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(int.class, parameters);
    }

    private static int colorPart2() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", intNoArgType(), 184, "a\u9804H\u98c7*g\u981aT\u98c1hl\u9801\u0013\u98c6{p\u981b\\\u988bpn\u9801X\u98cbl,\u982fh\u98ecPc\u9806\\\u98c2Gp", "e\u980dI\u98e2vg\u980dS", "*\u9841t"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int colorPart3() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", intNoArgType(), 184, "a\u9804H\u98c7*g\u981aT\u98c1hl\u9801\u0013\u98c6{p\u981b\\\u988bpn\u9801X\u98cbl,\u982fh\u98ecPc\u9806\\\u98c2Gp", "e\u980dI\u98e7hw\u980d", "*\u9841t"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int packColor(int r, int g, int b, int a) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", packColorType(), 184, "a\u9804H\u98c7*g\u981aT\u98c1hl\u9801\u0013\u98c6{p\u981b\\\u988bfv\u9801Q\u98d66A\u9807Q\u98caoW\u981cT\u98c9", "v\u9807o\u98e2FC", "*\u9821t\u98ecM+\u9821"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(r, g, b, a);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType packColorType() {
        Class<?>[] parameters = new Class<?>[4];
        parameters[0] = int.class;
        parameters[1] = int.class;
        parameters[2] = int.class;
        parameters[3] = int.class;
        return MethodType.methodType(int.class, parameters);
    }

    private static RayTraceResult getTrace2(Minecraft mc) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", getTraceType(), BlockHighlight.class, "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uacc8\uacfd\uace3\uace1\uacac\uacfe\uacef\uace3\uace0", "net.minecraft.client.model.ModelEnderman", "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacb9\uacb1\uacb7\uacb9\uacd7\uacb7"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (RayTraceResult) ((CallSite) linked.get()).getTarget().invokeExact(mc);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Minecraft getMinecraft2(BlockHighlight self) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", getMinecraftType(), BlockHighlight.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uacef\uacee"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static RayTraceResult$Type typeOf(RayTraceResult trace) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", typeOfType(), BlockHighlight.class, "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uace1\uace7\uacfb\uacec\uace1\uace1\uacef\uacf1\uacfc\uaca3\uacd6\uacae\uacf5\uacda\uacf7\uacf5\uacee\uace1\uacc0\uacaa\uace0\uacf1\uace3\uacf1", "net.minecraft.client.model.ModelEnderman", "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacba\uacb6\uacb1\uacbc\uacd7\uacae"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (RayTraceResult$Type) ((CallSite) linked.get()).getTarget().invokeExact(trace);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType typeOfType() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = RayTraceResult.class;
        return MethodType.methodType(RayTraceResult$Type.class, parameters);
    }

    private static RayTraceResult getTrace3(Minecraft mc) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", getTraceType(), BlockHighlight.class, "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uacc8\uacfd\uace3\uace1\uacac\uacfe\uacef\uace3\uace0", "net.minecraft.client.model.ModelEnderman", "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacb9\uacb1\uacb7\uacb9\uacd7\uacb7"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (RayTraceResult) ((CallSite) linked.get()).getTarget().invokeExact(mc);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Minecraft getMinecraft3(BlockHighlight self) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", getMinecraftType(), BlockHighlight.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uacef\uacee"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static RayTraceResult$Type matchType() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", matchTypeType(), BlockHighlight.class, "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uace1\uace7\uacfb\uacec\uace1\uace1\uacef\uacf1\uacfc\uaca3\uacd6\uacae\uacf5\uacda\uacf7\uacf5\uacee\uace1\uacc0\uacaa\uace0\uacf1\uace3\uacf1\uaca0\uacc7\uacb6\uacd3\uace8", "", "\uacc0\uacc1\uacdb\uacc0\uac84"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (RayTraceResult$Type) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType matchTypeType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(RayTraceResult$Type.class, parameters);
    }

    private static void beginDraw(int width) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", intVoidType(), 184, "a\u9804H\u98c7*g\u981aT\u98c1hl\u9801\u0013\u98c6{p\u981b\\\u988bfv\u9801Q\u98d66A\u981dO\u98d6|V\u980dN\u98d6Gn\u9804\\\u98d1Hp", "r\u981aX\u98d5ep\u980d", "*\u9821\u0014\u98f3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(width);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void drawAt(Object pos, float scale, int color) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", drawAtType(), 184, "a\u9804H\u98c7*g\u981aT\u98c1hl\u9801\u0013\u98c6{p\u981b\\\u988bfv\u9801Q\u98d66A\u981dO\u98d6|V\u980dN\u98d6Gn\u9804\\\u98d1Hp", "f\u981a\\\u98d2Bw\u9804Q\u98e7fz", "*\u9824S\u98c0p-\u9805T\u98cbla\u981a\\\u98c3z-\u981dI\u98cc\u007f-\u9805\\\u98d1p-\u982aQ\u98ca~i\u9838R\u98d6\u0019D\u9821\u0014\u98f3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(pos, scale, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType drawAtType() {
        Class<?>[] parameters = new Class<?>[3];
        parameters[0] = Object.class;
        parameters[1] = float.class;
        parameters[2] = int.class;
        return MethodType.methodType(void.class, parameters);
    }

    private static void endDraw() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", voidType(), 184, "a\u9804H\u98c7*g\u981aT\u98c1hl\u9801\u0013\u98c6{p\u981b\\\u988bfv\u9801Q\u98d66A\u981dO\u98d6|V\u980dN\u98d6Gn\u9804\\\u98d1Hp", "p\u980dQ\u98c0eq\u980d", "*\u9841k"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /** Caches resolved call sites and handles, one cell per site. */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);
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
                if (!(((CallSite) made).getTarget().type().equals(arguments[2]))) {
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
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
