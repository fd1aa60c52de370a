/*
 * When the player is on the ground, onUpdate moves a copy of the player's bounding box down in
 * 0.01 steps, as far as the Height setting plus 0.5. At the first offset that meets a collision
 * box, it sets the player's vertical motion to -10. Apart from super(), every call the module
 * makes goes through a private static helper. Each helper links a call site on first use, caches
 * it (or its linkage error) in its own slot of Linkage.cells, and invokes the site's target with
 * an exact signature. Bootstrap handles are cached the same way in other slots. The constructor
 * creates Height, and both the constructor and onUpdate may first run a guard pair gated on _0._1
 * and _0._3.
 */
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
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.AxisAlignedBB;

import unnamed._0;
import unnamed._7;
import unnamed.a;

/**
 * The class body adds only the Height field, the construction step that fills it, and the update
 * hook; everything below onUpdate exists to route those calls.
 */
@Module(name = "ReverseStep", category = Category.MOVEMENT)
public class ReverseStep extends ModuleBase {
    /**
     * Filled by createSetting with 6.0, 1.0 and 15.0 in its value, min and max parameters;
     * onUpdate reads it on every call and adds 0.5 to get the probe depth, so the default value
     * probes down to about 6.5.
     */
    public Setting<Double> Height;

    /**
     * Makes at most one motion change per call, and returns without any change when checkStep
     * reports true or the player is not on the ground.
     */
    public void onUpdate() {
        // Anything a helper throws, including a cached linkage error, leaves through rethrow
        // unchanged, so checked exceptions escape without a throws clause.
        try {
            // The guard pair runs only when _0._3 is zero or above; the int from updateGuardResult
            // is discarded, so only its side effects or a thrown error matter here.
            if (_0._3 >= 0) {
                updateGuard();
                updateGuardResult();
            }
            // checkStep passes this module to a linked site whose target has type
            // (ReverseStep)boolean; a true result skips the probe for this call.
            if (checkStep(this)) return;
            // A player not reported as on the ground is left alone, so motion is only rewritten
            // starting from the ground.
            if (isPlayerOnGround(getPlayer(getMinecraft(this)))) {
                // Probe downwards until a collision box is found within the configured height
                for (double y = 0.0d; y < unboxDouble((Double) getSettingValue(getHeightSetting(this))) + 0.5d; y += 0.01d) {
                    // The loop bound is read again on each pass. It starts at 0.0 and steps by
                    // 0.01, so with the default 6.0 it tests roughly 650 offsets, 0.00, 0.01 and
                    // so on, up to just under 6.5. Accumulated floating-point error can shift the
                    // final step slightly.
                    WorldClient world = getWorld(getMinecraft1(this));
                    // The world, player and box are fetched again on each pass through separate
                    // helpers, so each helper links its own site on the first pass.
                    EntityPlayerSP player = getPlayer1(getMinecraft2(this));
                    // getBoundingBox returns Object; the cast fails with ClassCastException if its
                    // target yields anything other than an AxisAlignedBB.
                    AxisAlignedBB box = (AxisAlignedBB) getBoundingBox(getPlayer2(getMinecraft3(this)));
                    // The box is shifted by (0, -y, 0), so it moves down by y, and the world is
                    // asked for collisions with it. An empty list means nothing is there yet, so
                    // the loop goes one step deeper. Example: if the first collision appears at y
                    // = 1.23, offsets 0.00 to 1.22 continue and 1.23 falls through.
                    if (listIsEmpty((List) getCollisionBoxes(world, player, (AxisAlignedBB) offsetBoundingBox(box, 0.0d, -y, 0.0d))))
                        continue;
                    // The -10 is written through a freshly fetched player, and the return that
                    // follows ends the probe, so one call writes motion at most once.
                    setMotionY(getPlayer3(getMinecraft4(this)), -10.0d);
                    return;
                }
            }
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword only lets this block end abruptly under the
            // language's reachability rules.
            throw rethrow(t);
        }
    }

    /**
     * If either guard call throws, construction fails before Height exists.
     */
    public ReverseStep() {
        super();
        // Runs only when _0._1 is above zero; the boolean from initGuardResult is discarded.
        if (_0._1 > 0) {
            initGuard();
            initGuardResult();
        }
        // The name argument is whatever passThrough("") returns, passed as Object; createSetting's
        // Object result is cast to Setting, so any other type fails here.
        Height = (Setting) createSetting(this, (String) passThrough(""), 6.0d, 1.0d, 15.0d);
    }

    /**
     * Because T is inferred as RuntimeException at the call site, the unchecked cast lets any
     * Throwable, checked or not, be thrown without being declared; the method never completes
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Slot 0: a site built from guardBootstrap with an empty name and type ()void, invoked with no
     * arguments.
     */
    private static void updateGuard() {
        Linkage in = Linkage.cells.get(0);
        if (in == null) {
            // A LinkageError from linking is stored instead of a site, so later calls rethrow the
            // same error rather than linking again.
            try {
                in = Linkage.keep(0, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
            } catch (LinkageError le) {
                in = Linkage.keep(0, null, le);
            }
        }
        // invokeExact needs the call's type to be exactly ()void; using a result here would no
        // longer match the site type.
        try {
            ((CallSite) in.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            // pass rethrows the Throwable unchanged, without wrapping.
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 1: a static method named "" on yeet with type (int)void; a reflective failure is turned
     * into a LinkageError by failure and cached like any other.
     */
    private static MethodHandle guardBootstrap() {
        Linkage in = Linkage.cells.get(1);
        if (in == null) {
            try {
                in = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class, "", intVoidType()), null);
            } catch (ReflectiveOperationException re) {
                in = Linkage.keep(1, null, Linkage.failure(re));
            } catch (LinkageError le) {
                in = Linkage.keep(1, null, le);
            }
        }
        // get returns the handle, or throws the cached error on this call and every later one.
        return (MethodHandle) in.get();
    }

    /**
     * Used only for the findStatic lookup in guardBootstrap.
     */
    private static MethodType intVoidType() {
        Class[] cls = {int.class};
        return MethodType.methodType(void.class, cls);
    }

    /**
     * Shared by updateGuard and initGuard; Linkage.site compares the linked target's type against
     * exactly this object.
     */
    private static MethodType voidType() {
        Class[] cls = {};
        return MethodType.methodType(void.class, cls);
    }

    /**
     * Slot 2: a site from decoyBootstrap with type ()int, whose int result is returned to the
     * caller.
     */
    private static int updateGuardResult() {
        Linkage in = Linkage.cells.get(2);
        if (in == null) {
            try {
                in = Linkage.keep(2, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "", intType()), null);
            } catch (LinkageError le) {
                in = Linkage.keep(2, null, le);
            }
        }
        try {
            // The (int) cast is part of the exact call type; removing or changing it breaks
            // invokeExact.
            return (int) ((CallSite) in.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 3: a static method named "" on a, typed by decoyType.
     */
    private static MethodHandle decoyBootstrap() {
        Linkage in = Linkage.cells.get(3);
        if (in == null) {
            try {
                in = Linkage.keep(3, MethodHandles.lookup().findStatic(a.class, "", decoyType()), null);
            } catch (ReflectiveOperationException re) {
                in = Linkage.keep(3, null, Linkage.failure(re));
            } catch (LinkageError le) {
                in = Linkage.keep(3, null, le);
            }
        }
        return (MethodHandle) in.get();
    }

    /**
     * Declares twenty-four int parameters and a Throwable return; findStatic succeeds only if the
     * target's signature matches this exactly.
     */
    private static MethodType decoyType() {
        Class[] cls = {int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(Throwable.class, cls);
    }

    /**
     * Return type int with no parameters, matching the cast in updateGuardResult.
     */
    private static MethodType intType() {
        Class[] cls = {};
        return MethodType.methodType(int.class, cls);
    }

    /**
     * Slot 4: a site from memberBootstrap, with 182 and three empty strings after the type; the
     * target must be (ReverseStep)boolean.
     */
    private static boolean checkStep(ReverseStep self) {
        Linkage in = Linkage.cells.get(4);
        if (in == null) {
            try {
                in = Linkage.keep(4, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", checkStepType(), 182, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(4, null, le);
            }
        }
        try {
            return (boolean) ((CallSite) in.get()).getTarget().invokeExact(self);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 5: a static method named "" on _7. Its return type is Object, which is why Linkage.site
     * checks the result with instanceof CallSite.
     */
    private static MethodHandle memberBootstrap() {
        Linkage in = Linkage.cells.get(5);
        if (in == null) {
            try {
                in = Linkage.keep(5, MethodHandles.lookup().findStatic(_7.class, "", memberBootstrapType()), null);
            } catch (ReflectiveOperationException re) {
                in = Linkage.keep(5, null, Linkage.failure(re));
            } catch (LinkageError le) {
                in = Linkage.keep(5, null, le);
            }
        }
        return (MethodHandle) in.get();
    }

    /**
     * Every memberBootstrap-based site passes exactly these seven values, in this order: lookup,
     * name, type, an int, and three strings.
     */
    private static MethodType memberBootstrapType() {
        Class[] cls = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class, String.class, String.class, String.class};
        return MethodType.methodType(Object.class, cls);
    }

    /**
     * Type of the checkStep site; it must match the call in checkStep.
     */
    private static MethodType checkStepType() {
        Class[] cls = {ReverseStep.class};
        return MethodType.methodType(boolean.class, cls);
    }

    /**
     * Slot 6: a fieldBootstrap site named " ", with ReverseStep.class and three strings as extras;
     * the target must be (EntityPlayerSP)boolean.
     */
    private static boolean isPlayerOnGround(EntityPlayerSP player) {
        Linkage in = Linkage.cells.get(6);
        if (in == null) {
            try {
                in = Linkage.keep(6, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", playerBoolType(), ReverseStep.class, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(6, null, le);
            }
        }
        try {
            return (boolean) ((CallSite) in.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 7: a static method named "" on _0, whose declared result is already CallSite.
     */
    private static MethodHandle fieldBootstrap() {
        Linkage in = Linkage.cells.get(7);
        if (in == null) {
            try {
                in = Linkage.keep(7, MethodHandles.lookup().findStatic(_0.class, "", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException re) {
                in = Linkage.keep(7, null, Linkage.failure(re));
            } catch (LinkageError le) {
                in = Linkage.keep(7, null, le);
            }
        }
        return (MethodHandle) in.get();
    }

    /**
     * fieldBootstrap sites fill the Class position with ReverseStep.class, followed by three
     * strings.
     */
    private static MethodType fieldBootstrapType() {
        Class[] cls = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, cls);
    }

    private static MethodType playerBoolType() {
        Class[] cls = {EntityPlayerSP.class};
        return MethodType.methodType(boolean.class, cls);
    }

    /**
     * Slot 8: a fieldBootstrap site whose target must be (Minecraft)EntityPlayerSP.
     */
    private static EntityPlayerSP getPlayer(Minecraft minecraft) {
        Linkage in = Linkage.cells.get(8);
        if (in == null) {
            try {
                in = Linkage.keep(8, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToPlayerType(), ReverseStep.class, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(8, null, le);
            }
        }
        try {
            return (EntityPlayerSP) ((CallSite) in.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Shared by getPlayer through getPlayer3; each of those has its own slot, so the same type is
     * linked four times.
     */
    private static MethodType minecraftToPlayerType() {
        Class[] cls = {Minecraft.class};
        return MethodType.methodType(EntityPlayerSP.class, cls);
    }

    /**
     * Slot 9: a fieldBootstrap site whose target must be (ReverseStep)Minecraft; its first extra
     * string differs from the other fieldBootstrap sites.
     */
    private static Minecraft getMinecraft(ReverseStep self) {
        Linkage in = Linkage.cells.get(9);
        if (in == null) {
            try {
                in = Linkage.keep(9, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", reverseToMinecraftType(), ReverseStep.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(9, null, le);
            }
        }
        try {
            return (Minecraft) ((CallSite) in.get()).getTarget().invokeExact(self);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Shared by getMinecraft through getMinecraft4, each of which links its own slot.
     */
    private static MethodType reverseToMinecraftType() {
        Class[] cls = {ReverseStep.class};
        return MethodType.methodType(Minecraft.class, cls);
    }

    /**
     * Slot 10: a memberBootstrap site typed (Double)double, passed 182.
     */
    private static double unboxDouble(Double d) {
        Linkage in = Linkage.cells.get(10);
        if (in == null) {
            try {
                in = Linkage.keep(10, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", doubleUnboxType(), 182, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(10, null, le);
            }
        }
        try {
            return (double) ((CallSite) in.get()).getTarget().invokeExact(d);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType doubleUnboxType() {
        Class[] cls = {Double.class};
        return MethodType.methodType(double.class, cls);
    }

    /**
     * Slot 11: returns Object; onUpdate casts the result to Double before unboxing, so a value of
     * another type fails there.
     */
    private static Object getSettingValue(Setting setting) {
        Linkage in = Linkage.cells.get(11);
        if (in == null) {
            try {
                in = Linkage.keep(11, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", settingValueType(), 182, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(11, null, le);
            }
        }
        try {
            return (Object) ((CallSite) in.get()).getTarget().invokeExact(setting);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType settingValueType() {
        Class[] cls = {Setting.class};
        return MethodType.methodType(Object.class, cls);
    }

    /**
     * Slot 12: a fieldBootstrap site whose target must be (ReverseStep)Setting.
     */
    private static Setting getHeightSetting(ReverseStep self) {
        Linkage in = Linkage.cells.get(12);
        if (in == null) {
            try {
                in = Linkage.keep(12, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", reverseToSettingType(), ReverseStep.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(12, null, le);
            }
        }
        try {
            return (Setting) ((CallSite) in.get()).getTarget().invokeExact(self);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType reverseToSettingType() {
        Class[] cls = {ReverseStep.class};
        return MethodType.methodType(Setting.class, cls);
    }

    /**
     * Slot 13: a fieldBootstrap site whose target must be (Minecraft)WorldClient.
     */
    private static WorldClient getWorld(Minecraft minecraft) {
        Linkage in = Linkage.cells.get(13);
        if (in == null) {
            try {
                in = Linkage.keep(13, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToWorldType(), ReverseStep.class, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(13, null, le);
            }
        }
        try {
            return (WorldClient) ((CallSite) in.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType minecraftToWorldType() {
        Class[] cls = {Minecraft.class};
        return MethodType.methodType(WorldClient.class, cls);
    }

    /**
     * Slot 14: same type and extras as getMinecraft, but a separate site, linked on the first loop
     * pass.
     */
    private static Minecraft getMinecraft1(ReverseStep self) {
        Linkage in = Linkage.cells.get(14);
        if (in == null) {
            try {
                in = Linkage.keep(14, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", reverseToMinecraftType(), ReverseStep.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(14, null, le);
            }
        }
        try {
            return (Minecraft) ((CallSite) in.get()).getTarget().invokeExact(self);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 15: separate from getPlayer, with the same type.
     */
    private static EntityPlayerSP getPlayer1(Minecraft minecraft) {
        Linkage in = Linkage.cells.get(15);
        if (in == null) {
            try {
                in = Linkage.keep(15, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToPlayerType(), ReverseStep.class, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(15, null, le);
            }
        }
        try {
            return (EntityPlayerSP) ((CallSite) in.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 16: another (ReverseStep)Minecraft site.
     */
    private static Minecraft getMinecraft2(ReverseStep self) {
        Linkage in = Linkage.cells.get(16);
        if (in == null) {
            try {
                in = Linkage.keep(16, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", reverseToMinecraftType(), ReverseStep.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(16, null, le);
            }
        }
        try {
            return (Minecraft) ((CallSite) in.get()).getTarget().invokeExact(self);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 17: a memberBootstrap site typed (EntityPlayerSP)Object, passed 182.
     */
    private static Object getBoundingBox(EntityPlayerSP player) {
        Linkage in = Linkage.cells.get(17);
        if (in == null) {
            try {
                in = Linkage.keep(17, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", playerToObjectType(), 182, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(17, null, le);
            }
        }
        try {
            return (Object) ((CallSite) in.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType playerToObjectType() {
        Class[] cls = {EntityPlayerSP.class};
        return MethodType.methodType(Object.class, cls);
    }

    /**
     * Slot 18: separate from the other player helpers, with the same type.
     */
    private static EntityPlayerSP getPlayer2(Minecraft minecraft) {
        Linkage in = Linkage.cells.get(18);
        if (in == null) {
            try {
                in = Linkage.keep(18, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToPlayerType(), ReverseStep.class, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(18, null, le);
            }
        }
        try {
            return (EntityPlayerSP) ((CallSite) in.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 19: another (ReverseStep)Minecraft site.
     */
    private static Minecraft getMinecraft3(ReverseStep self) {
        Linkage in = Linkage.cells.get(19);
        if (in == null) {
            try {
                in = Linkage.keep(19, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", reverseToMinecraftType(), ReverseStep.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(19, null, le);
            }
        }
        try {
            return (Minecraft) ((CallSite) in.get()).getTarget().invokeExact(self);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 20: typed (List)boolean; unlike most memberBootstrap sites it passes 185 as the int
     * argument.
     */
    private static boolean listIsEmpty(List list) {
        Linkage in = Linkage.cells.get(20);
        if (in == null) {
            try {
                in = Linkage.keep(20, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", listEmptyType(), 185, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(20, null, le);
            }
        }
        try {
            return (boolean) ((CallSite) in.get()).getTarget().invokeExact(list);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType listEmptyType() {
        Class[] cls = {List.class};
        return MethodType.methodType(boolean.class, cls);
    }

    /**
     * Slot 21: entity and box are declared Object, so the site type is (WorldClient, Object,
     * Object)Object and the caller's arguments widen to Object.
     */
    private static Object getCollisionBoxes(WorldClient world, Object entity, Object box) {
        Linkage in = Linkage.cells.get(21);
        if (in == null) {
            try {
                in = Linkage.keep(21, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", worldCollisionType(), 182, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(21, null, le);
            }
        }
        try {
            return (Object) ((CallSite) in.get()).getTarget().invokeExact(world, entity, box);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType worldCollisionType() {
        Class[] cls = {WorldClient.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, cls);
    }

    /**
     * Slot 22: typed (AxisAlignedBB, double, double, double)Object; onUpdate passes 0.0, -y and
     * 0.0.
     */
    private static Object offsetBoundingBox(AxisAlignedBB box, double x, double y, double z) {
        Linkage in = Linkage.cells.get(22);
        if (in == null) {
            try {
                in = Linkage.keep(22, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", offsetBoxType(), 182, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(22, null, le);
            }
        }
        try {
            return (Object) ((CallSite) in.get()).getTarget().invokeExact(box, x, y, z);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType offsetBoxType() {
        Class[] cls = {AxisAlignedBB.class, double.class, double.class, double.class};
        return MethodType.methodType(Object.class, cls);
    }

    /**
     * Slot 23: a fieldBootstrap site whose target must be (EntityPlayerSP, double)void.
     */
    private static void setMotionY(EntityPlayerSP player, double y) {
        Linkage in = Linkage.cells.get(23);
        if (in == null) {
            try {
                in = Linkage.keep(23, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", setMotionType(), ReverseStep.class, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(23, null, le);
            }
        }
        try {
            ((CallSite) in.get()).getTarget().invokeExact(player, y);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType setMotionType() {
        Class[] cls = {EntityPlayerSP.class, double.class};
        return MethodType.methodType(void.class, cls);
    }

    /**
     * Slot 24: another (Minecraft)EntityPlayerSP site.
     */
    private static EntityPlayerSP getPlayer3(Minecraft minecraft) {
        Linkage in = Linkage.cells.get(24);
        if (in == null) {
            try {
                in = Linkage.keep(24, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToPlayerType(), ReverseStep.class, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(24, null, le);
            }
        }
        try {
            return (EntityPlayerSP) ((CallSite) in.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 25: another (ReverseStep)Minecraft site.
     */
    private static Minecraft getMinecraft4(ReverseStep self) {
        Linkage in = Linkage.cells.get(25);
        if (in == null) {
            try {
                in = Linkage.keep(25, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", reverseToMinecraftType(), ReverseStep.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(25, null, le);
            }
        }
        try {
            return (Minecraft) ((CallSite) in.get()).getTarget().invokeExact(self);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 26: same bootstrap and type as updateGuard but a different slot, so the constructor's
     * site is linked and cached on its own.
     */
    private static void initGuard() {
        Linkage in = Linkage.cells.get(26);
        if (in == null) {
            try {
                in = Linkage.keep(26, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
            } catch (LinkageError le) {
                in = Linkage.keep(26, null, le);
            }
        }
        try {
            ((CallSite) in.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 27: a decoyBootstrap site typed ()boolean.
     */
    private static boolean initGuardResult() {
        Linkage in = Linkage.cells.get(27);
        if (in == null) {
            try {
                in = Linkage.keep(27, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "", booleanNoArgType()), null);
            } catch (LinkageError le) {
                in = Linkage.keep(27, null, le);
            }
        }
        try {
            return (boolean) ((CallSite) in.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType booleanNoArgType() {
        Class[] cls = {};
        return MethodType.methodType(boolean.class, cls);
    }

    /**
     * Slot 28: typed (ReverseStep, Object, double, double, double)Object, passed 182.
     */
    private static Object createSetting(ReverseStep self, Object name, double value, double min, double max) {
        Linkage in = Linkage.cells.get(28);
        if (in == null) {
            try {
                in = Linkage.keep(28, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", createSettingType(), 182, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(28, null, le);
            }
        }
        try {
            return (Object) ((CallSite) in.get()).getTarget().invokeExact(self, name, value, min, max);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType createSettingType() {
        Class[] cls = {ReverseStep.class, Object.class, double.class, double.class, double.class};
        return MethodType.methodType(Object.class, cls);
    }

    /**
     * Slot 29: typed (Object)Object and passed 184 instead of 182.
     */
    private static Object passThrough(Object value) {
        Linkage in = Linkage.cells.get(29);
        if (in == null) {
            try {
                in = Linkage.keep(29, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "", passThroughType(), 184, "", "", ""), null);
            } catch (LinkageError le) {
                in = Linkage.keep(29, null, le);
            }
        }
        try {
            return (Object) ((CallSite) in.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType passThroughType() {
        Class[] cls = {Object.class};
        return MethodType.methodType(Object.class, cls);
    }

    // Lazily bootstrapped call sites and handles, cached per slot together with any linkage failure
    private static final class Linkage {
        /**
         * Holds thirty slots, and indices 0 to 29 are each used by exactly one helper; a new
         * helper needs an unused index and a larger array, or get throws
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(30);
        /**
         * keep is called either with a linked value and a null error, or with a null value and the
         * error that linking raised.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs an entry only while the slot is still null. If another thread
         * stored first, that entry is returned and this one is dropped, so whichever result is
         * stored first, success or failure, stays for good.
         */
        static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        /**
         * A cached failure is thrown again on every call and never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args[0] is the lookup, args[1] the name and args[2] the expected MethodType; the
         * bootstrap handle receives all args in order.
         */
        static Object site(MethodHandle handle, Object... args) {
            try {
                Object result = handle.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Example: if a site is requested as ()int but its target is ()void, this throws
                // WrongMethodTypeException. The catch below wraps it in BootstrapMethodError, and
                // the caller caches that error in its slot.
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle handle, Object... args) {
            try {
                if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(handle.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Turns a reflective lookup failure into the matching LinkageError so it can be stored in
         * a Linkage entry.
         */
        static LinkageError failure(ReflectiveOperationException re) {
            // A cause that is already a LinkageError is returned as it is, without wrapping.
            if (re.getCause() instanceof LinkageError) {
                return (LinkageError) re.getCause();
            }
            // IncompatibleClassChangeError is the fallback; the checks below replace it for the
            // three specific exception types.
            LinkageError le = new IncompatibleClassChangeError(re.getMessage());
            if (re instanceof IllegalAccessException) {
                le = new IllegalAccessError(re.getMessage());
            }
            if (re instanceof NoSuchMethodException) {
                le = new NoSuchMethodError(re.getMessage());
            }
            if (re instanceof NoSuchFieldException) {
                le = new NoSuchFieldError(re.getMessage());
            }
            // Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception itself.
            le.initCause(re.getCause() == null ? re : re.getCause());
            return le;
        }

        /**
         * Same unchecked-rethrow pattern as ReverseStep.rethrow; callers write "throw
         * Linkage.pass(t)" to satisfy reachability, and the original Throwable escapes unchanged.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
