/*
 * Passes the integer value of this module's gamma Setting, widened to float, to a call site of
 * type (GameSettings, float)void, in both onTick and onDisable. The Minecraft object, its
 * GameSettings, the Setting and the Setting's value are each fetched through their own linked call
 * sites. Every private static helper owns one fixed slot in the shared Linkage.cells array
 * (indices 0 to 23). On first use it links its call site or bootstrap handle, caches either the
 * result or the LinkageError, and then calls the target with invokeExact. The call-site helpers
 * take their bootstrap handles from the handle helpers in cells 1, 3, 5 and 9. The constructor,
 * onTick and onDisable first call the "while" and "fuck" sites when a static int on _0 meets their
 * condition.
 */
package club.renvolia.cursa.module.modules.render;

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
import java.yeet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

import unnamed._0;
import unnamed._7;
import unnamed.a;

/**
 * Registered through the Module annotation under the render category. The only instance state is
 * the gamma field, and all linkage state lives in the static Linkage cells, so every instance
 * shares the same linked call sites.
 */
@Module(name = "Fullbright", category = Category.RENDER)
public class Fullbright extends ModuleBase {

    /**
     * Built before the constructor body runs, so cells 14, 9 and 15 are linked before cells 12 and
     * 13. The label comes from identity and must be a String, or the cast throws
     * ClassCastException. The ints 200, 10 and 500 reach the linked factory in that order, and its
     * Object result is stored through a raw Setting cast.
     */
    public Setting<Integer> gamma = (Setting) makeSetting(
            this,
            (String) identity("\u7e52\ud2e9\u30e0\u1637\u6e93"),
            200,
            10,
            500
    );

    /**
     * Runs the while and fuck sites only when _0._18 is positive; on zero or a negative value,
     * construction does nothing beyond the field initializer.
     */
    public Fullbright() {
        if (_0._18 > 0) {
            invokeWhileAgain();
            // The returned int is discarded, and any Throwable the target throws leaves the
            // constructor unchanged through Linkage.pass.
            invokeFuckAgain();
        }
    }

    /**
     * Each step goes through its own cached call site, so only the first call links cells 4 to 11,
     * plus 0 to 3 when the guard holds; later ticks just invoke the cached targets.
     */
    @Override
    public void onTick() {
        // Runs the sites when _0._1 is positive; the int that invokeFuck returns is ignored.
        if (_0._1 > 0) {
            invokeWhile();
            invokeFuck();
        }
        // The Minecraft object is fetched from this module first and then passed as is to the
        // GameSettings site.
        GameSettings settings = getGameSettings(getMinecraft(this));
        // Evaluation goes inside out: cell 11 yields the Setting and cell 10 its value as an
        // Object. The cast then demands an Integer; anything else throws ClassCastException before
        // cell 8 is touched. Cell 8 turns the Integer into an int, and Java widens that int to
        // float for cell 4. With the value 200, the site receives 200.0f.
        setGammaSetting(settings, unboxInt((Integer) getSettingValue(getGammaSetting(this))));
    }

    /**
     * Applies the same value through its own cells (16 to 23), so its first call links them even
     * if onTick has already linked the matching cells.
     */
    @Override
    public void onDisable() {
        // Unlike the other guards, this one runs the while and byte-returning fuck sites when
        // _0._12 is zero or negative.
        if (_0._12 <= 0) {
            invokeWhileThird();
            // The byte result is discarded.
            invokeFuckByte();
        }
        // Cells 19 and 18 repeat the lookups of cells 7 and 6 with the same bootstrap arguments.
        GameSettings settings = getGameSettingsAgain(getMinecraftAgain(this));
        // Same inside-out order as in onTick: cells 23, 22 and 21 feed cell 20, with the int
        // widened to float.
        setGammaSettingAgain(settings, unboxIntAgain((Integer) getSettingValueAgain(getGammaSettingAgain(this))));
    }

    /**
     * Cell 0 links a call site named "while" of type ()void through the handle from whileHandle,
     * then invokes it with no arguments.
     */
    private static void invokeWhile() {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // whileHandle() runs inside this try, so if its own lookup failed, the
                // LinkageError it rethrows is caught below and cached in cell 0 too. A
                // BootstrapMethodError from site is cached the same way.
                linkage = Linkage.keep(0, Linkage.site(whileHandle(), MethodHandles.lookup(), "while", voidType()), null);
            } catch (LinkageError linkageError) {
                // Because the error is cached, every later call rethrows that same error from
                // get() instead of retrying the link.
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        // The site type is ()void and invokeExact is used as a statement, so the symbolic type
        // matches exactly. A LinkageError thrown by get() is also raised inside this try and
        // leaves through pass unchanged.
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            // pass never returns; writing throw lets the compiler treat this path as ending.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 1 finds the static method on yeet with type (int)void and serves as the bootstrap
     * handle for cells 0, 12 and 16.
     */
    private static MethodHandle whileHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class, "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f", intParamType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                // failure turns a lookup failure into a LinkageError so the cell can store it; for
                // example, a NoSuchMethodException is stored as a NoSuchMethodError.
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        // Returns the cached handle or rethrows the cached error; cell 1 only ever holds a
        // MethodHandle or an error.
        return (MethodHandle) linkage.get();
    }

    /**
     * The (int)void type used for the yeet lookup.
     */
    private static MethodType intParamType() {
        Class<?>[] classArray = new Class[1];
        classArray[0] = Integer.TYPE;
        return MethodType.methodType(Void.TYPE, classArray);
    }

    /**
     * The ()void type a "while" site's target must have; site compares the target's type against
     * it.
     */
    private static MethodType voidType() {
        Class<?>[] classArray = new Class[0];
        return MethodType.methodType(Void.TYPE, classArray);
    }

    /**
     * Cell 2 follows the invokeWhile pattern with a site named "fuck" of type ()int, built from
     * fuckHandle.
     */
    private static int invokeFuck() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(fuckHandle(), MethodHandles.lookup(), "fuck", intType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            // The (int) cast sets the symbolic return type of invokeExact to int, so it equals the
            // site's ()int type.
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 3 finds static a.a with the 24-int, Throwable-returning type and serves as the
     * bootstrap for cells 2, 13 and 17.
     */
    private static MethodHandle fuckHandle() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(a.class, "a", throwableSignature()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(3, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(3, null, linkageError);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Twenty-four int parameters and a Throwable return. If a.a has a different signature, the
     * lookup fails, and the result is cached in cell 3 as a NoSuchMethodError.
     */
    private static MethodType throwableSignature() {
        Class<?>[] classArray = new Class[24];
        classArray[0] = int.class;
        classArray[1] = int.class;
        classArray[2] = int.class;
        classArray[3] = int.class;
        classArray[4] = int.class;
        classArray[5] = int.class;
        classArray[6] = int.class;
        classArray[7] = int.class;
        classArray[8] = int.class;
        classArray[9] = int.class;
        classArray[10] = int.class;
        classArray[11] = int.class;
        classArray[12] = int.class;
        classArray[13] = int.class;
        classArray[14] = int.class;
        classArray[15] = int.class;
        classArray[16] = int.class;
        classArray[17] = int.class;
        classArray[18] = int.class;
        classArray[19] = int.class;
        classArray[20] = int.class;
        classArray[21] = int.class;
        classArray[22] = int.class;
        classArray[23] = int.class;
        return MethodType.methodType(Throwable.class, classArray);
    }

    /**
     * The ()int type that the sites in cells 2 and 13 must have.
     */
    private static MethodType intType() {
        Class<?>[] classArray = new Class[0];
        return MethodType.methodType(Integer.TYPE, classArray);
    }

    /**
     * Cell 4 links a site named " " of type (GameSettings, float)void through the field bootstrap
     * from cell 5, then calls it with the settings and the float.
     */
    private static void setGammaSetting(GameSettings settings, float f) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                // The bootstrap arguments are lookup, name, type, then a class and three strings,
                // matching the seven parameters of fieldBootstrapType().
                linkage = Linkage.keep(4, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", settingsFloatType(), Fullbright.class, "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uacf6\uacf1\uacf9\uacf0\uaca6\uace2\uace9\uacf6\uacba\uacca\uace5\uacff\uacaa\uacc0\uace1\uacfb\uacf1\uaced\uacfd\uaca8\uacd4", "net.minecraft.client.model.ModelEnderman", "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacbc\uacb6\uacb3\uacbc\uacd7\uac96"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(4, null, linkageError);
            }
        }
        // invokeExact matches because settings is statically a GameSettings and f a float, exactly
        // the site type.
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(settings, f);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 5 finds static _0.lI and bootstraps cells 4, 6, 7, 11, 18, 19, 20 and 23. One failed
     * lookup here is cached into each of those cells as they are first used.
     */
    private static MethodHandle fieldBootstrap() {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, MethodHandles.lookup().findStatic(_0.class, "lI", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(5, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(5, null, linkageError);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Lookup, name and type come first, in the order site passes them, followed by the class and
     * three strings that each field site supplies. The CallSite return is checked again at run
     * time by site.
     */
    private static MethodType fieldBootstrapType() {
        Class<?>[] classArray = new Class[7];
        classArray[0] = MethodHandles.Lookup.class;
        classArray[1] = String.class;
        classArray[2] = MethodType.class;
        classArray[3] = Class.class;
        classArray[4] = String.class;
        classArray[5] = String.class;
        classArray[6] = String.class;
        return MethodType.methodType(CallSite.class, classArray);
    }

    /**
     * The (GameSettings, float)void type for cells 4 and 20.
     */
    private static MethodType settingsFloatType() {
        Class<?>[] classArray = new Class[2];
        classArray[0] = GameSettings.class;
        classArray[1] = Float.TYPE;
        return MethodType.methodType(Void.TYPE, classArray);
    }

    /**
     * Cell 6 links a (Minecraft)GameSettings site through the field bootstrap and returns its
     * result.
     */
    private static GameSettings getGameSettings(Minecraft minecraft) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToSettingsType(), Fullbright.class, "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uacc8\uacfd\uace3\uace1\uacac\uacfe\uacef\uace3\uace0", "net.minecraft.client.model.ModelEnderman", "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacb9\uacb1\uacb7\uacbb\uacd7\uacb6"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(6, null, linkageError);
            }
        }
        try {
            // The GameSettings cast sets the symbolic return type, so invokeExact matches the site
            // type exactly.
            return (GameSettings) ((CallSite) linkage.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Type for cells 6 and 18.
     */
    private static MethodType minecraftToSettingsType() {
        Class<?>[] classArray = new Class[1];
        classArray[0] = Minecraft.class;
        return MethodType.methodType(GameSettings.class, classArray);
    }

    /**
     * Cell 7 links a (Fullbright)Minecraft site and applies it to the given module instance.
     */
    private static Minecraft getMinecraft(Fullbright fullbright) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", fullbrightToMinecraftType(), Fullbright.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uacef\uacee"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(7, null, linkageError);
            }
        }
        try {
            return (Minecraft) ((CallSite) linkage.get()).getTarget().invokeExact(fullbright);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Type for cells 7 and 19.
     */
    private static MethodType fullbrightToMinecraftType() {
        Class<?>[] classArray = new Class[1];
        classArray[0] = Fullbright.class;
        return MethodType.methodType(Minecraft.class, classArray);
    }

    /**
     * Cell 8 links a site named "i" of type (Integer)int through the member bootstrap from cell 9
     * and applies it to the given Integer.
     */
    private static int unboxInt(Integer n) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                // The int 182 is the fourth bootstrap argument, matching the int at index 3 of
                // memberBootstrapType().
                linkage = Linkage.keep(8, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", integerToIntType(), 182, "h\u54eb\ucc6a\u20c7*n\u54eb\ucc72\u20c1'K\u54e4\ucc68\u20c3ig\u54f8", "k\u54e4\ucc68\u20f0en\u54ff\ucc79", "*\u54a3\ucc55"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(8, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(n);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 9 finds static _7.b, the bootstrap for cells 8, 10, 14, 15, 21 and 22.
     */
    private static MethodHandle memberBootstrap() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, MethodHandles.lookup().findStatic(_7.class, "b", memberBootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(9, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(9, null, linkageError);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * This type returns Object, so only the instanceof check in site ensures a CallSite comes
     * back. Anything else is reported as a BootstrapMethodError wrapping a ClassCastException.
     */
    private static MethodType memberBootstrapType() {
        Class<?>[] classArray = new Class[7];
        classArray[0] = MethodHandles.Lookup.class;
        classArray[1] = String.class;
        classArray[2] = MethodType.class;
        classArray[3] = Integer.TYPE;
        classArray[4] = String.class;
        classArray[5] = String.class;
        classArray[6] = String.class;
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Type for cells 8 and 21: a boxed Integer in, a primitive int out.
     */
    private static MethodType integerToIntType() {
        Class<?>[] classArray = new Class[1];
        classArray[0] = Integer.class;
        return MethodType.methodType(Integer.TYPE, classArray);
    }

    /**
     * Cell 10 links a (Setting)Object site; callers cast its result to Integer.
     */
    private static Object getSettingValue(Setting setting) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", settingToObjectType(), 182, "a\u54e6\ucc69\u20c4*g\u54f8\ucc75\u20c2hl\u54e3\ucc32\u20c5{p\u54f9\ucc7d\u2088`g\u54fe\ucc68\u20cfve\u54a4\ucc4f\u20c3iv\u54e3\ucc72\u20c1", "e\u54ef\ucc68\u20f0en\u54ff\ucc79", "*\u54a3\ucc50\u20ccet\u54eb\ucc33\u20cahl\u54ed\ucc33\u20e9lh\u54ef\ucc7f\u20d2("), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(10, null, linkageError);
            }
        }
        try {
            return ((CallSite) linkage.get()).getTarget().invokeExact(setting);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Type for cells 10 and 22.
     */
    private static MethodType settingToObjectType() {
        Class<?>[] classArray = new Class[1];
        classArray[0] = Setting.class;
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Cell 11 links a (Fullbright)Setting site and returns the Setting it yields for this module.
     */
    private static Setting getGammaSetting(Fullbright fullbright) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", fullbrightToSettingType(), Fullbright.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uace5\uacec\uacf9\uacee\uacae"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(11, null, linkageError);
            }
        }
        try {
            return (Setting) ((CallSite) linkage.get()).getTarget().invokeExact(fullbright);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Type for cells 11 and 23.
     */
    private static MethodType fullbrightToSettingType() {
        Class<?>[] classArray = new Class[1];
        classArray[0] = Fullbright.class;
        return MethodType.methodType(Setting.class, classArray);
    }

    /**
     * Cell 12 is the constructor's "while" site. It shares cell 1's handle with cells 0 and 16 but
     * is linked and cached on its own, so an error from linking it is stored only in cell 12.
     */
    private static void invokeWhileAgain() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(whileHandle(), MethodHandles.lookup(), "while", voidType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(12, null, linkageError);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 13 is the constructor's ()int "fuck" site, linked separately from cell 2.
     */
    private static int invokeFuckAgain() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(fuckHandle(), MethodHandles.lookup(), "fuck", intType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(13, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 14 links an (Object)Object site named "i" and applies it to obj. It passes 184 as its
     * int argument, where the other member sites pass 182. Its only caller is the field
     * initializer, which casts the result to String.
     */
    private static Object identity(Object obj) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", objectIdentityType(), 184, ";", "0", "*\u54c6\u0218\u569drc\u54a5\u021e\u569dge\u54a5\u0221\u5688|k\u54e4\u0215\u56c7:N\u54e0\u0213\u568ay-\u54e6\u0213\u5692z-\u54d9\u0206\u568eKl\u54ed\u0249"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(14, null, linkageError);
            }
        }
        try {
            return ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Type for cell 14.
     */
    private static MethodType objectIdentityType() {
        Class<?>[] classArray = new Class[1];
        classArray[0] = Object.class;
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Cell 15 links a (Fullbright, Object, int, int, int)Object site and passes all five arguments
     * through in order; the field initializer casts the result to Setting.
     */
    private static Object makeSetting(Fullbright fullbright, Object obj, int n, int n2, int n3) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", fullbrightFourIntType(), 182, "a\u54e6\u0207\u569e*g\u54f8\u021b\u5698hl\u54e3\u025c\u569f{p\u54f9\u0213\u56d2~m\u54ee\u0207\u5690},\u54e7\u021d\u5698hn\u54ef\u0201\u56d2Pg\u54e4\u0216\u5699U,\u54cc\u0207\u5690@`\u54f8\u021b\u569bYv", "q\u54ef\u0206\u5688ml\u54ed", "*\u54c6\u0218\u569drc\u54a5\u021e\u569dge\u54a5\u0221\u5688|k\u54e4\u0215\u56c7ZK\u54c3\u025b\u56b0{n\u54ff\u0210\u56d3xp\u54e3\u0216\u569dLk\u54a5\u0211\u5689Uq\u54eb\u025d\u568fIv\u54fe\u021b\u5692V-\u54d9\u0217\u5688Bk\u54e4\u0215\u56c7"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(15, null, linkageError);
            }
        }
        try {
            // All five static argument types, the three ints included, match the site type, so
            // invokeExact accepts the call.
            return ((CallSite) linkage.get()).getTarget().invokeExact(fullbright, obj, n, n2, n3);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Type for cell 15, whose first parameter is the module itself.
     */
    private static MethodType fullbrightFourIntType() {
        Class<?>[] classArray = new Class[5];
        classArray[0] = Fullbright.class;
        classArray[1] = Object.class;
        classArray[2] = Integer.TYPE;
        classArray[3] = Integer.TYPE;
        classArray[4] = Integer.TYPE;
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Cell 16 is the "while" site used only by onDisable.
     */
    private static void invokeWhileThird() {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(whileHandle(), MethodHandles.lookup(), "while", voidType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(16, null, linkageError);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 17 shares the name and bootstrap handle of cells 2 and 13, but its site must have type
     * ()byte, which site checks against byteType.
     */
    private static byte invokeFuckByte() {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(fuckHandle(), MethodHandles.lookup(), "fuck", byteType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(17, null, linkageError);
            }
        }
        try {
            // The (byte) cast makes the symbolic return type byte, matching the ()byte site.
            return (byte) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Type for cell 17.
     */
    private static MethodType byteType() {
        Class<?>[] classArray = new Class[0];
        return MethodType.methodType(Byte.TYPE, classArray);
    }

    /**
     * Cell 18 uses the same bootstrap arguments as cell 6, giving onDisable its own
     * (Minecraft)GameSettings site.
     */
    private static GameSettings getGameSettingsAgain(Minecraft minecraft) {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToSettingsType(), Fullbright.class, "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uacc8\uacfd\uace3\uace1\uacac\uacfe\uacef\uace3\uace0", "net.minecraft.client.model.ModelEnderman", "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacb9\uacb1\uacb7\uacbb\uacd7\uacb6"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(18, null, linkageError);
            }
        }
        try {
            return (GameSettings) ((CallSite) linkage.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 19 is onDisable's copy of cell 7, with identical arguments.
     */
    private static Minecraft getMinecraftAgain(Fullbright fullbright) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", fullbrightToMinecraftType(), Fullbright.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uacef\uacee"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(19, null, linkageError);
            }
        }
        try {
            return (Minecraft) ((CallSite) linkage.get()).getTarget().invokeExact(fullbright);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 20 is onDisable's copy of cell 4, with identical arguments.
     */
    private static void setGammaSettingAgain(GameSettings gameSettings,float n) {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", settingsFloatType(), Fullbright.class, "\uacec\uace8\uace0\uacad\uaca2\uaced\uacfd\uaced\uace6\uacf2\uacee\uacee\uacbb\uacac\uacf7\uacff\uacfb\uace5\uaca1\uacf8\uaca0\uacf6\uacf1\uacf9\uacf0\uaca6\uace2\uace9\uacf6\uacba\uacca\uace5\uacff\uacaa\uacc0\uace1\uacfb\uacf1\uaced\uacfd\uaca8\uacd4", "net.minecraft.client.model.ModelEnderman", "\uace4\uace4\uacf1\uacef\uacab\uacdb\uaca4\uacbc\uacb6\uacb3\uacbc\uacd7\uac96"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(20, null, linkageError);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(gameSettings, n);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 21 has the same type and int argument as cell 8, but its string arguments differ from
     * cell 8's, so the bootstrap receives different input.
     */
    private static int unboxIntAgain(Integer n) {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", integerToIntType(), 182, "h\u54eb\u247f\u78f2*n\u54eb\u2467\u78f4'K\u54e4\u247d\u78f6ig\u54f8", "k\u54e4\u247d\u78c5en\u54ff\u246c", "*\u54a3\u2440"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(21, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(n);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 22 has the same type and int as cell 10, with string arguments that differ from cell
     * 10's.
     */
    private static Object getSettingValueAgain(Setting setting) {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.site(memberBootstrap(), MethodHandles.lookup(), "i", settingToObjectType(), 182, "a\u54e6\u247c\u78f1*g\u54f8\u2460\u78f7hl\u54e3\u2427\u78f0{p\u54f9\u2468\u78bd`g\u54fe\u247d\u78fave\u54a4\u245a\u78f6iv\u54e3\u2467\u78f4", "e\u54ef\u247d\u78c5en\u54ff\u246c", "*\u54a3\u2445\u78f9et\u54eb\u2426\u78ffhl\u54ed\u2426\u78dclh\u54ef\u246a\u78e7("), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(22, null, linkageError);
            }
        }
        try {
            return ((CallSite) linkage.get()).getTarget().invokeExact(setting);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 23 is onDisable's copy of cell 11, with identical arguments.
     */
    private static Setting getGammaSettingAgain(Fullbright fullbright) {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", fullbrightToSettingType(), Fullbright.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uace5\uacec\uacf9\uacee\uacae"), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(23, null, linkageError);
            }
        }
        try {
            return (Setting) ((CallSite) linkage.get()).getTarget().invokeExact(fullbright);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches, per cell, either the linked call site or handle, or the linkage error it failed with.
    private static final class Linkage {

        /**
         * One slot for each index from 0 to 23, each owned by one helper above. Null means not
         * linked yet, and a set slot never changes, because keep only fills an empty slot.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);
        /**
         * In every keep call exactly one of value and error is non-null: the linked object on
         * success, the error on failure.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        /**
         * Installs a new entry only while the slot is still null, then returns whatever the slot
         * holds. If two threads link the same slot at once, both use the first entry stored and
         * the other result is dropped, so callers must use the return value.
         */
        static Linkage keep(int n, Object object, LinkageError linkageError) {
            cells.compareAndSet(n, null, new Linkage(object, linkageError));
            return cells.get(n);
        }

        /**
         * Returns the linked object or throws the stored error; the same error instance is thrown
         * on every call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls the bootstrap with its arguments in order (lookup, name, type, then extras), so
         * objectArray[2] is the expected MethodType.
         */
        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object obj = methodHandle.invokeWithArguments(objectArray);
                if (obj instanceof CallSite) {
                    // Compares the target's type with the requested one; for example, a ()int
                    // target offered for cell 17's ()byte type fails here.
                    if (!((CallSite) obj).getTarget().type().equals(objectArray[2])) {
                        throw new WrongMethodTypeException();
                    }
                    return obj;
                }
                // A non-CallSite result, null included, ends up here and is wrapped below, as is
                // the WrongMethodTypeException above.
                throw new ClassCastException();
            } catch (Error error) {
                // Errors pass through unwrapped, and every other Throwable becomes a
                // BootstrapMethodError. That class is a LinkageError, so the callers' catch blocks
                // cache it.
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Requires a handle with at least two parameters and a Lookup first, and invokes it with
         * the given arguments. It passes the result through an identity handle for the class in
         * objectArray[2], which casts or converts the result to that class; any other handle shape
         * gives a bare BootstrapMethodError.
         */
        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() >= 2) {
                    if (methodHandle.type().parameterType(0) == MethodHandles.Lookup.class) {
                        return MethodHandles.identity((Class) objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
                    }
                }
                throw new BootstrapMethodError();
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            // A cause that is already a LinkageError is returned as is and is not wrapped again.
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
            // IncompatibleClassChangeError is the default. The checks below replace it with the
            // more specific error for IllegalAccessException, NoSuchMethodException or
            // NoSuchFieldException.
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
            // The cause is the exception's own cause, or the exception itself when it has none; a
            // cause-free NoSuchMethodException becomes a NoSuchMethodError caused by that
            // exception.
            linkageError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        /**
         * Throws its argument unchanged, checked exceptions included. The cast to T is erased at
         * run time, and T is inferred as RuntimeException at each call, so callers need no throws
         * clause. The RuntimeException return type lets them write throw Linkage.pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
