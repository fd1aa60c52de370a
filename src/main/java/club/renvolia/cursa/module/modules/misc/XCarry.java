package club.renvolia.cursa.module.modules.misc;

import club.renvolia.cursa.common.annotations.Module;
import club.renvolia.cursa.event.events.network.PacketEvent;
import club.renvolia.cursa.module.Category;
import club.renvolia.cursa.module.ModuleBase;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.Hidden;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.inventory.Container;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketCloseWindow;

import unnamed.Helper;
import unnamed.Bootstraps;
import unnamed.Dispatch;

@Module(name = "XCarry", category = Category.MISC)
public class XCarry extends ModuleBase {
    public XCarry() {
        if (Helper.preInit > 0) {
            invokeWhileAgain();
            invokeFuckFlag();
        }
        // Construction only succeeds while both guard flags hold their expected values
        if (Helper.initTrap > 0 || Helper.initGuard <= 0) {
            throw null;
        }
    }

    @Override
    public void onPacketSend(PacketEvent.Send event) {
        if (Helper.prePacket > 0) {
            invokeWhile();
            invokeFuck();
        }

        if (!((Packet) getPacket(event) instanceof CPacketCloseWindow))
            return;

        int packet = closeWindowId((CPacketCloseWindow) getPacketAgain(event));
        int container = containerWindowId(playerContainer(minecraftPlayer(xcarryMinecraft(this))));
        if (packet == container) {
            sendPacket(event);
        }
    }

    private static void invokeWhile() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "while", noArgVoidType()), null);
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

    private static MethodHandle guardBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(Hidden.class,
                        "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f",
                        intParamType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType intParamType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType noArgVoidType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    private static int invokeFuck() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "fuck", noArgIntType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle decoyBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Dispatch.class, "a", decoyType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType decoyType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(Throwable.class, parameters);
    }

    private static MethodType noArgIntType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    private static Object getPacket(PacketEvent.Send obj) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", packetType(), 182,
                        "a\uc402\u6b1a\u2fbf*g\uc41c\u6b06\u2fb9hl\uc407\u6b41\u2fbe{p\uc41d\u6b0e\u2ff3vt\uc40b\u6b01\u2fa96g\uc418\u6b0a\u2fb3iq\uc440\u6b01\u2fb8Vu\uc401\u6b1d\u2fb6\tR\uc40f\u6b0c\u2fb6Iv\uc42b\u6b19\u2fb8_v\uc44a\u6b3c\u2fb8Xf",
                        "e\uc40b\u6b1b\u2f8dea\uc405\u6b0a\u2fa9",
                        "*\uc447\u6b23\u2fb3av\uc441\u6b02\u2fb4gg\uc40d\u6b1d\u2fbchv\uc441\u6b01\u2fb8gu\uc401\u6b1d\u2fb67R\uc40f\u6b0c\u2fb6xv\uc455"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle memberBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Bootstraps.class, "b", memberBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType memberBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class, String.class,
                String.class, String.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType packetType() {
        Class<?>[] parameters = {PacketEvent.Send.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static int closeWindowId(CPacketCloseWindow packet) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", closeWindowType(), XCarry.class,
                        "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacfa\uacf6\uace6\uacf7\uaca0\uacfe\uace5\uacab\uace4\uace1\uace5\uacb6\uaca2\uaced\uace9\uacfd\uace8\uacea\uace6\uace1\uaccf\uacd8\uacf3\uace1\uaca4\uacdc\uacd6\uacc3\uacff\uacfc\uaceb\uaceb\uacd8\uacd8\uacee\uace6\uace5\uacf3",
                        "net.minecraft.client.model.ModelEnderman",
                        "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca2\uacbc\uacbc\uacb5\uacba\uacbe\uac90\uace3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(packet);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle fieldBootstrap() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(Helper.class, "lI", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType fieldBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType closeWindowType() {
        Class<?>[] parameters = {CPacketCloseWindow.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static Object getPacketAgain(PacketEvent.Send obj) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", packetType(), 182,
                        "a\uc402\u6b1a\u2fbf*g\uc41c\u6b06\u2fb9hl\uc407\u6b41\u2fbe{p\uc41d\u6b0e\u2ff3vt\uc40b\u6b01\u2fa96g\uc418\u6b0a\u2fb3iq\uc440\u6b01\u2fb8Vu\uc401\u6b1d\u2fb6\tR\uc40f\u6b0c\u2fb6Iv\uc42b\u6b19\u2fb8_v\uc44a\u6b3c\u2fb8Xf",
                        "e\uc40b\u6b1b\u2f8dea\uc405\u6b0a\u2fa9",
                        "*\uc447\u6b23\u2fb3av\uc441\u6b02\u2fb4gg\uc40d\u6b1d\u2fbchv\uc441\u6b01\u2fb8gu\uc401\u6b1d\u2fb67R\uc40f\u6b0c\u2fb6xv\uc455"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int containerWindowId(Container container) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", containerIntType(), XCarry.class,
                        "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacfd\uacfd\uace4\uace5\uaca1\uacf8\uace1\uacf7\uaced\uaca3\uacc7\uaca0\uace2\uacfa\uace4\uacfd\uace3\uace1\uace0",
                        "net.minecraft.client.model.ModelEnderman",
                        "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacbd\uacb4\uacb5\uacbd\uacd7\uacac"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(container);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType containerIntType() {
        Class<?>[] parameters = {Container.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static Container playerContainer(EntityPlayerSP player) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", containerType(), XCarry.class,
                        "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uace0\uacfa\uacf9\uaced\uacbb\uacf5\uaca0\uacc0\uacfa\uacf9\uaced\uace6\uacb6\uacdc\uace4\uacf3\uacfb\uacaa\uaccb\uacf1\uacd0",
                        "net.minecraft.client.model.ModelEnderman",
                        "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacb9\uacb5\uacb6\uacb6\uacd7\uacad\uacf8"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Container) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType containerType() {
        Class<?>[] parameters = {EntityPlayerSP.class};
        return MethodType.methodType(Container.class, parameters);
    }

    private static EntityPlayerSP minecraftPlayer(Minecraft minecraft) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", playerType(), XCarry.class,
                        "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uacc8\uacfd\uace3\uace1\uacac\uacfe\uacef\uace3\uace0",
                        "net.minecraft.client.model.ModelEnderman",
                        "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacb9\uacb1\uacb3\uacb6\uacd7\uaca8"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (EntityPlayerSP) ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerType() {
        Class<?>[] parameters = {Minecraft.class};
        return MethodType.methodType(EntityPlayerSP.class, parameters);
    }

    private static Minecraft xcarryMinecraft(XCarry module) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftType(), XCarry.class,
                        "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                        "net.minecraft.client.model.ModelEnderman", "\uacef\uacee"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact(module);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType minecraftType() {
        Class<?>[] parameters = {XCarry.class};
        return MethodType.methodType(Minecraft.class, parameters);
    }

    private static void sendPacket(PacketEvent.Send obj) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", sendType(), 182,
                        "a\uc402\u6b1a\u2fbf*g\uc41c\u6b06\u2fb9hl\uc407\u6b41\u2fbe{p\uc41d\u6b0e\u2ff3vt\uc40b\u6b01\u2fa96g\uc418\u6b0a\u2fb3iq\uc440\u6b01\u2fb8Vu\uc401\u6b1d\u2fb6\tR\uc40f\u6b0c\u2fb6Iv\uc42b\u6b19\u2fb8_v\uc44a\u6b3c\u2fb8Xf",
                        "a\uc40f\u6b01\u2fbean", "*\uc447\u6b39"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sendType() {
        Class<?>[] parameters = {PacketEvent.Send.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void invokeWhileAgain() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "while", noArgVoidType()), null);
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

    private static boolean invokeFuckFlag() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "fuck", noArgBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType noArgBooleanType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }

    /** Lazily linked call sites and method handles, one cell per use. */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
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

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
