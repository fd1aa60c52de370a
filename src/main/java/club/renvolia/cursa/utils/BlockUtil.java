/*
 * Answers block queries about the client world: canBreak reports whether the block at a position
 * has a hardness other than -1.0F, while getBlock and getBlockState return the block or block
 * state there. Each call into game code, and each fetch of the Minecraft instance, goes through a
 * private helper that links a call site or method handle on first use. The helper caches that call
 * site or handle, or the LinkageError raised while linking it, in one fixed slot of the 28-slot
 * Linkage.cells array. Public methods first run counter-gated guard calls, then do their work
 * inside a try that passes any throwable out unchecked through rethrow.
 */
package club.renvolia.cursa.utils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.Probe;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.BlockPos;

import unnamed.Bootstrap;
import unnamed.BootstrapHelper;
import unnamed.Hooks;

/**
 * Holds only static helpers; instances carry no state, and the constructor only runs guard calls
 * and a dispatch loop.
 */
public class BlockUtil {

  /**
   * No shown line reads or assigns this field by name; the static initializer hands the game
   * instance to setMc, and getMc, getMc2 and getMc3 each fetch a Minecraft value through their own
   * linked call sites.
   */
  public static Minecraft mc;

  static {
    // When counter12 is zero or negative, the two static guard call sites (cells 0 and 2) are
    // linked and invoked before anything else; the int from staticGuardResult is discarded.
    if (Bootstrap.counter12 <= 0) {
      staticGuard();
      staticGuardResult();
    }
    // Links cell 6, casts its Object result to Minecraft and passes it to setMc (cell 4). This
    // runs once during class initialization, so an error thrown here fails initialization and
    // later uses of BlockUtil fail with NoClassDefFoundError.
    setMc((Minecraft) getMinecraft());
  }

  public BlockUtil() {
    // Guard calls through cells 8 and 9 run only when counter10 is nonzero; their result is
    // discarded.
    if (Bootstrap.counter10 != 0) {
      initGuard();
      initGuardResult();
    }
    int state = 0;
    int armed;
    // With counter5 positive, left and right reduce to seed | K and seed & K for K = -1939321709
    // (0x8c684c93), so state = K ^ seed = 0xd087c080 and the loop starts armed.
    if (Bootstrap.counter5 > 0) {
      int seed = 1559202835;
      int left = -1939321709 + (seed & ~-1939321709);
      int right = (0x8c684c93 | ~seed) - ~seed;
      state = (left & ~right) * 2 - (left ^ right);
      armed = 1;
    } else {
      armed = 0;
    }
    while (true) {
      if (armed != 0) {
        int seed = 2052255010;
        int first = (0x2626c609 | seed) - seed;
        int second = first + ((seed | 0x2626c609) - 640075273 & ~first);
        int third = second + (state & ~second);
        int inverted = -state - 1;
        // first is 0x2626c609 & ~seed and second is 0x2626c609 ^ seed, and the selector reduces to
        // state ^ second = state ^ 0x5c742b2b. State 0xd087c080 gives -1930171477, the case that
        // throws; state 0x2d34f926 gives 1900073485, which matches no case, so default returns.
        switch ((inverted + (-second - 1 & ~inverted) | ~third) - ~third) {
          case -1930171477:
            throw null;
          case -1824546060:
            armed = 0;
            continue;
          default:
            return;
        }
      }
      int seed = 1636654949;
      int first = 1287235139 + (seed & ~1287235139);
      int inverted = -seed - 1;
      // Reached when counter5 is not positive: the expression reduces to seed ^ 1287235139 =
      // 0x2d34f926, and arming sends the next pass to the switch.
      state = (inverted + (-1287235139 - 1 & ~inverted) | ~first) - ~first;
      armed = 1;
    }
  }

  /**
   * Returns true when the block hardness at pos differs from -1.0F. The world is fetched once
   * through cells 13 and 12 before the dispatch loops. As traced below, both loops end in the
   * hardness check whatever the counters hold.
   */
  public static boolean canBreak(BlockPos pos) {
    try {
      // Guard calls through cells 10 and 11 run only when counter9_2 is nonzero; the boolean from
      // canBreakGuardResult is discarded.
      if (Bootstrap.counter9_2 != 0) {
        canBreakGuard();
        canBreakGuardResult();
      }
      // Leaves the labelled block with no effect on the result: a positive counter13 breaks to a
      // null != null test, which is false, and otherwise pending is set to null so the rethrow
      // loop does not run.
      guard: {
        check: {
          Object pending;
          try {
            if (Bootstrap.counter13 > 0) {
              break check;
            }
            pending = null;
          } catch (ArrayIndexOutOfBoundsException e) {
            pending = e;
          }
          while (pending != null) {
            try {
              throw (Throwable) pending;
            } catch (StringIndexOutOfBoundsException e) {
              pending = e;
            }
          }
          break guard;
        }
        if (null != null) {
          throw null;
        }
      }
      WorldClient world = getWorld(getMc());
      int state = 0;
      int armed;
      // With counter2 positive, first is 0xf8104c5a & ~seed and state works out to 0xf8104c5a ^
      // seed = 0xa9e5b2b5; otherwise the loop starts unarmed and loads the state at the bottom.
      if (Bootstrap.counter2 > 0) {
        int seed = 1375076079;
        int first = -133149606 - (seed & 0xf8104c5a);
        state = first + (seed - (0xf8104c5a & seed) & ~first);
        armed = 1;
      } else {
        armed = 0;
      }
      while (true) {
        if (armed != 0) {
          int seed = 1364502544;
          int first = 1680512242 + (seed & ~1680512242);
          int inverted = -seed - 1;
          int second = (inverted + (-1680512242 - 1 & ~inverted) | ~first) - ~first;
          int third = second + (state & ~second);
          int fourth = (second | ~state) - ~state;
          // fourth & ~third is zero and third ^ fourth is second ^ state, so the selector is state
          // ^ (1680512242 ^ 1364502544) = state ^ 0x357e3ce2. State 0xa9e5b2b5 gives -1667527081,
          // which disarms so the bottom state is loaded; that state, 0x715505c2, gives 1143683360,
          // which runs the lookup.
          switch ((third ^ fourth) - (fourth & ~third) * 2) {
            case -1667527081:
              armed = 0;
              continue;
            case 1143683360:
              {
                // Reads the block state at pos from the world fetched above (cell 14), then the
                // block of that state (cell 15); if a cast fails, the ClassCastException leaves
                // through rethrow.
                IBlockState blockState = (IBlockState) blockStateAt(world, pos);
                Block block = (Block) blockOf(blockState);
                int innerState = 0;
                int innerArmed;
                // With counter13 nonzero, innerState = 1144063059 ^ 2052615303 = 0x3e6968d4;
                // otherwise the loop loads its state at the bottom first.
                if (Bootstrap.counter13 != 0) {
                  int innerSeed = 2052615303;
                  int innerFirst = 1144063059 + (innerSeed & ~1144063059);
                  innerState = innerFirst - ((0x44310453 | ~innerSeed) - ~innerSeed & innerFirst);
                  innerArmed = 1;
                } else {
                  innerArmed = 0;
                }
                while (true) {
                  if (innerArmed != 0) {
                    int innerSeed = -195497761;
                    int innerFirst = -2057148389 + (innerSeed & ~-2057148389) + ~((0x8562681b | ~innerSeed) - ~innerSeed) + 1;
                    int innerSecond = innerFirst + (innerState & ~innerFirst);
                    int innerInverted = -innerState - 1;
                    // innerFirst is -2057148389 ^ -195497761 = 0x713a98c4, and the selector
                    // reduces to innerState ^ innerFirst. State 0x3e6968d4 gives 1330901008, which
                    // disarms so the bottom state is loaded; that state, 0x100bf9ba, gives
                    // 1630626174, the hardness check.
                    switch ((innerInverted + (-innerFirst - 1 & ~innerInverted) | ~innerSecond) - ~innerSecond) {
                      case 1330901008:
                        innerArmed = 0;
                        continue;
                      case 1630626174:
                        {
                          // Hardness is asked with the block, its state, a world fetched again
                          // through cells 18 and 17, and pos. Only an exact -1.0F counts as
                          // unbreakable, so NaN or any other value yields true.
                          Block target = block;
                          int result;
                          // -1082130432 is the bit pattern of -1.0F
                          if (blockHardness(target, blockState, getWorld2(getMc2()), pos)
                              != Float.intBitsToFloat(-1082130432)) {
                            // The two operands differ only in the lowest bit, since 0x63f10d87
                            // equals 1676742023: resultLeft is 1676742023, resultRight is
                            // 1676742022, and result is 1 - 0 = 1.
                            int resultSeed = 1676742022;
                            int resultLeft = 1676742023 + (resultSeed & ~1676742023);
                            int resultRight = (0x63f10d87 | ~resultSeed) - ~resultSeed;
                            result = (resultLeft & ~resultRight) - (resultRight & ~resultLeft);
                          } else {
                            // 0x45a97be7 equals the seed 1168735207, so resultLeft is 0 and the
                            // added term is 0 & ~0, giving result 0.
                            int resultSeed = 1168735207;
                            int resultLeft = (0x45a97be7 | resultSeed) - resultSeed;
                            result = resultLeft + ((resultSeed | 0x45a97be7) - 1168735207 & ~resultLeft);
                          }
                          return result != 0;
                        }
                      default:
                        throw null;
                    }
                  }
                  int innerSeed = -1570439710;
                  // 0xb26f0458 equals -1301347240, so this reduces to K ^ seed = 0x100bf9ba, the
                  // state that reaches the hardness case.
                  innerState = -1301347240 + (innerSeed & ~-1301347240) + ~((0xb26f0458 | ~innerSeed) - ~innerSeed) + 1;
                  innerArmed = 1;
                }
              }
            default:
              throw null;
          }
        }
        int seed = -1554155451;
        // Loaded when the outer loop is unarmed or was disarmed: 0xd2087d87 equals -771195513, so
        // the sum is (K | seed) - (K & seed) = K ^ seed = 0x715505c2.
        state = -771195513 + (seed & ~-771195513) + ~((0xd2087d87 | ~seed) - ~seed) + 1;
        armed = 1;
      }
    } catch (Throwable undeclared) {
      // Passes any throwable, checked or not, out of a method that declares none.
      throw rethrow(undeclared);
    }
  }

  /**
   * Looks up the block state for pos through cell 22, whose linked type takes only the position
   * and no world, then the block of that state through cell 21.
   */
  public static Block getBlock(BlockPos pos) {
    try {
      // Guard calls through cells 19 and 20 run only when counter2 is positive; the Throwable that
      // getBlockGuardResult returns is discarded, not thrown.
      if (Bootstrap.counter2 > 0) {
        getBlockGuard();
        getBlockGuardResult();
      }
      // Has no effect on the result: a positive counter10 jumps to the false null check, and
      // otherwise pending is null so the catch-all rethrow loop is skipped.
      guard: {
        check: {
          Object pending;
          try {
            if (Bootstrap.counter10 > 0) {
              break check;
            }
            pending = null;
          } catch (Throwable e) {
            pending = e;
          }
          while (pending != null) {
            try {
              throw (Throwable) pending;
            } catch (Throwable e) {
              pending = e;
            }
          }
          break guard;
        }
        if (null != null) {
          throw null;
        }
      }
      return (Block) blockOf2((IBlockState) blockStateOf(pos));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Fetches the Minecraft instance (cell 27), its world (cell 26), then the block state at pos in
   * that world (cell 25).
   */
  public static IBlockState getBlockState(BlockPos pos) {
    try {
      // Guard calls through cells 23 and 24 run only when counter1 is positive; the byte result is
      // discarded.
      if (Bootstrap.counter1 > 0) {
        getBlockStateGuard();
        getBlockStateGuardResult();
      }
      // Has no effect: a positive counter2 jumps to the false null check, and otherwise pending is
      // null and the loop is skipped.
      guard: {
        check: {
          Object pending;
          try {
            if (Bootstrap.counter2 > 0) {
              break check;
            }
            pending = null;
          } catch (AssertionError e) {
            pending = e;
          }
          while (pending != null) {
            try {
              throw (Throwable) pending;
            } catch (AssertionError e) {
              pending = e;
            }
          }
          break guard;
        }
        if (null != null) {
          throw null;
        }
      }
      return (IBlockState) blockStateAt2(getWorld3(getMc3()), pos);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(e) as the end of a catch
    // block.
    throw (T) thrown;
  }

  /**
   * Each linked helper reads its slot; if the slot is empty, it links, storing the result through
   * Linkage.keep, or the LinkageError if linking fails. get() then returns the call site or
   * rethrows the stored error, and the target runs via invokeExact. The casts and argument types
   * at invokeExact form the call type, which must equal the MethodType given when linking (here
   * ()void); Linkage.bootstrap checks this. Other throwables leave unchecked through Linkage.pass.
   */
  private static void staticGuard() {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage.keep(0, Linkage.bootstrap(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(0, null, linkError);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Resolves a static handle on Probe of type (int)void and caches it in cell 1; lookup failures
   * become a LinkageError through Linkage.failure and are cached, so later calls rethrow the same
   * error. Cells 0, 8, 10, 19 and 23 bootstrap with this handle.
   */
  private static MethodHandle guardBootstrap() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Probe.class, "", intVoidType()), null);
      } catch (ReflectiveOperationException e2) {
        linked = Linkage.keep(1, null, Linkage.failure(e2));
      } catch (LinkageError linkError) {
        linked = Linkage.keep(1, null, linkError);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType intVoidType() {
    final Class<?>[] parameterArray = new Class[] { Integer.TYPE };
    return MethodType.methodType(Void.TYPE, parameterArray);
  }

  private static MethodType voidType() {
    final Class<?>[] parameterArray = new Class[] {  };
    return MethodType.methodType(Void.TYPE, parameterArray);
  }

  /**
   * Same linking pattern as staticGuard, using the Hooks handle and call type ()int; the int cast
   * on invokeExact must match that type.
   */
  private static int staticGuardResult() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2, Linkage.bootstrap(decoyBootstrap(), MethodHandles.lookup(), "", intType()), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(2, null, linkError);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Resolves a static handle on Hooks taking 24 ints and returning Throwable (cell 3); every
   * guard-result helper bootstraps with it, each asking for a different return type.
   */
  private static MethodHandle decoyBootstrap() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Hooks.class, "", decoyType()), null);
      } catch (ReflectiveOperationException e2) {
        linked = Linkage.keep(3, null, Linkage.failure(e2));
      } catch (LinkageError linkError) {
        linked = Linkage.keep(3, null, linkError);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType decoyType() {
    final Class<?>[] parameterArray = new Class[] { Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE };
    return MethodType.methodType(Throwable.class, parameterArray);
  }

  private static MethodType intType() {
    final Class<?>[] parameterArray = new Class[] {  };
    return MethodType.methodType(Integer.TYPE, parameterArray);
  }

  /**
   * Links cell 4 through the Bootstrap handle, passing BlockUtil.class and three strings as extra
   * bootstrap arguments, then invokes the (Minecraft)void target with the given instance.
   */
  private static void setMc(Minecraft minecraft) {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4, Linkage.bootstrap(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToVoidType(), BlockUtil.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(4, null, linkError);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Resolves the static Bootstrap handle (cell 5) shared by setMc and the getMc and getWorld
   * helpers.
   */
  private static MethodHandle fieldBootstrap() {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Bootstrap.class, "", fieldBootstrapType()), null);
      } catch (ReflectiveOperationException e2) {
        linked = Linkage.keep(5, null, Linkage.failure(e2));
      } catch (LinkageError linkError) {
        linked = Linkage.keep(5, null, linkError);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Lookup, name and call type, then a Class and three Strings, returning CallSite;
   * Linkage.bootstrap passes its arguments in this order, so the extra arguments at each call must
   * line up with it.
   */
  private static MethodType fieldBootstrapType() {
    final Class<?>[] parameterArray = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, String.class };
    return MethodType.methodType(CallSite.class, parameterArray);
  }

  private static MethodType minecraftToVoidType() {
    final Class<?>[] parameterArray = new Class[] { Minecraft.class };
    return MethodType.methodType(Void.TYPE, parameterArray);
  }

  /**
   * Links cell 6 through the BootstrapHelper handle with the int 184 and three strings as extra
   * arguments; the ()Object target is called with no arguments.
   */
  private static Object getMinecraft() {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6, Linkage.bootstrap(memberBootstrap(), MethodHandles.lookup(), "", objectType(), 184, "", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(6, null, linkError);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Resolves the BootstrapHelper handle (cell 7) used by getMinecraft and the block lookups;
   * unlike the Bootstrap handle's, its fourth parameter is an int.
   */
  private static MethodHandle memberBootstrap() {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7, MethodHandles.lookup().findStatic(BootstrapHelper.class, "", memberBootstrapType()), null);
      } catch (ReflectiveOperationException e2) {
        linked = Linkage.keep(7, null, Linkage.failure(e2));
      } catch (LinkageError linkError) {
        linked = Linkage.keep(7, null, linkError);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Declares Object rather than CallSite as the return; Linkage.bootstrap rejects any result that
   * is not a CallSite with a ClassCastException wrapped in BootstrapMethodError.
   */
  private static MethodType memberBootstrapType() {
    final Class<?>[] parameterArray = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, Integer.TYPE, String.class, String.class, String.class };
    return MethodType.methodType(Object.class, parameterArray);
  }

  private static MethodType objectType() {
    final Class<?>[] parameterArray = new Class[] {  };
    return MethodType.methodType(Object.class, parameterArray);
  }

  /**
   * Constructor guard: same pattern as staticGuard but in its own slot (cell 8), so it links
   * independently.
   */
  private static void initGuard() {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8, Linkage.bootstrap(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(8, null, linkError);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Constructor guard result through cell 9, call type ()int.
   */
  private static int initGuardResult() {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9, Linkage.bootstrap(decoyBootstrap(), MethodHandles.lookup(), "", intType()), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(9, null, linkError);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Guard for canBreak in cell 10, type ()void.
   */
  private static void canBreakGuard() {
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
      try {
        linked = Linkage.keep(10, Linkage.bootstrap(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(10, null, linkError);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Guard result for canBreak in cell 11; the call type is ()boolean, so the linked target must
   * return boolean.
   */
  private static boolean canBreakGuardResult() {
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
      try {
        linked = Linkage.keep(11, Linkage.bootstrap(decoyBootstrap(), MethodHandles.lookup(), "", booleanType()), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(11, null, linkError);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType booleanType() {
    final Class<?>[] parameterArray = new Class[] {  };
    return MethodType.methodType(Boolean.TYPE, parameterArray);
  }

  /**
   * Maps the Minecraft instance to a WorldClient through cell 12; getWorld2 and getWorld3 link the
   * same way into cells 17 and 26, each slot linked separately on first use.
   */
  private static WorldClient getWorld(Minecraft minecraft) {
    Linkage linked = Linkage.cells.get(12);
    if (linked == null) {
      try {
        linked = Linkage.keep(12, Linkage.bootstrap(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToWorldType(), BlockUtil.class, "", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(12, null, linkError);
      }
    }
    try {
      return (WorldClient) ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType minecraftToWorldType() {
    final Class<?>[] parameterArray = new Class[] { Minecraft.class };
    return MethodType.methodType(WorldClient.class, parameterArray);
  }

  /**
   * Returns a Minecraft through cell 13 with a ()Minecraft call type; getMc2 and getMc3 repeat
   * this in cells 18 and 27.
   */
  private static Minecraft getMc() {
    Linkage linked = Linkage.cells.get(13);
    if (linked == null) {
      try {
        linked = Linkage.keep(13, Linkage.bootstrap(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftType(), BlockUtil.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(13, null, linkError);
      }
    }
    try {
      return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType minecraftType() {
    final Class<?>[] parameterArray = new Class[] {  };
    return MethodType.methodType(Minecraft.class, parameterArray);
  }

  /**
   * Calls the linked target with the world and the position typed as Object (cell 14); the int 182
   * is a bootstrap argument, also used by blockStateAt2 and blockHardness.
   */
  private static Object blockStateAt(WorldClient world, Object position) {
    Linkage linked = Linkage.cells.get(14);
    if (linked == null) {
      try {
        linked = Linkage.keep(14, Linkage.bootstrap(memberBootstrap(), MethodHandles.lookup(), "", worldObjectToObjectType(), 182, "", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(14, null, linkError);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(world, position);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType worldObjectToObjectType() {
    final Class<?>[] parameterArray = new Class[] { WorldClient.class, Object.class };
    return MethodType.methodType(Object.class, parameterArray);
  }

  /**
   * Returns the block of a state through cell 15, linked with 185; blockOf2 links the same way in
   * cell 21.
   */
  private static Object blockOf(IBlockState blockState) {
    Linkage linked = Linkage.cells.get(15);
    if (linked == null) {
      try {
        linked = Linkage.keep(15, Linkage.bootstrap(memberBootstrap(), MethodHandles.lookup(), "", blockStateToObjectType(), 185, "", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(15, null, linkError);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(blockState);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType blockStateToObjectType() {
    final Class<?>[] parameterArray = new Class[] { IBlockState.class };
    return MethodType.methodType(Object.class, parameterArray);
  }

  /**
   * Returns the float from the linked target (cell 16) for a block, state, world and position; the
   * parameter types Block, Object, Object, Object must match hardnessType exactly for invokeExact.
   */
  private static float blockHardness(Block block, Object blockState, Object world, Object position) {
    Linkage linked = Linkage.cells.get(16);
    if (linked == null) {
      try {
        linked = Linkage.keep(16, Linkage.bootstrap(memberBootstrap(), MethodHandles.lookup(), "", hardnessType(), 182, "", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(16, null, linkError);
      }
    }
    try {
      return (float) ((CallSite) linked.get()).getTarget().invokeExact(block, blockState, world, position);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType hardnessType() {
    final Class<?>[] parameterArray = new Class[] { Block.class, Object.class, Object.class, Object.class };
    return MethodType.methodType(Float.TYPE, parameterArray);
  }

  private static WorldClient getWorld2(Minecraft minecraft) {
    Linkage linked = Linkage.cells.get(17);
    if (linked == null) {
      try {
        linked = Linkage.keep(17, Linkage.bootstrap(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToWorldType(), BlockUtil.class, "", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(17, null, linkError);
      }
    }
    try {
      return (WorldClient) ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static Minecraft getMc2() {
    Linkage linked = Linkage.cells.get(18);
    if (linked == null) {
      try {
        linked = Linkage.keep(18, Linkage.bootstrap(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftType(), BlockUtil.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(18, null, linkError);
      }
    }
    try {
      return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static void getBlockGuard() {
    Linkage linked = Linkage.cells.get(19);
    if (linked == null) {
      try {
        linked = Linkage.keep(19, Linkage.bootstrap(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(19, null, linkError);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Guard result for getBlock in cell 20, call type ()Throwable.
   */
  private static Throwable getBlockGuardResult() {
    Linkage linked = Linkage.cells.get(20);
    if (linked == null) {
      try {
        linked = Linkage.keep(20, Linkage.bootstrap(decoyBootstrap(), MethodHandles.lookup(), "", throwableType()), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(20, null, linkError);
      }
    }
    try {
      return (Throwable) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType throwableType() {
    final Class<?>[] parameterArray = new Class[] {  };
    return MethodType.methodType(Throwable.class, parameterArray);
  }

  private static Object blockOf2(IBlockState blockState) {
    Linkage linked = Linkage.cells.get(21);
    if (linked == null) {
      try {
        linked = Linkage.keep(21, Linkage.bootstrap(memberBootstrap(), MethodHandles.lookup(), "", blockStateToObjectType(), 185, "", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(21, null, linkError);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(blockState);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Links cell 22 with 184 and an (Object)Object type, so the target receives only the position.
   */
  private static Object blockStateOf(Object position) {
    Linkage linked = Linkage.cells.get(22);
    if (linked == null) {
      try {
        linked = Linkage.keep(22, Linkage.bootstrap(memberBootstrap(), MethodHandles.lookup(), "", objectToObjectType(), 184, "", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(22, null, linkError);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(position);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType objectToObjectType() {
    final Class<?>[] parameterArray = new Class[] { Object.class };
    return MethodType.methodType(Object.class, parameterArray);
  }

  private static void getBlockStateGuard() {
    Linkage linked = Linkage.cells.get(23);
    if (linked == null) {
      try {
        linked = Linkage.keep(23, Linkage.bootstrap(guardBootstrap(), MethodHandles.lookup(), "", voidType()), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(23, null, linkError);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Guard result for getBlockState in cell 24, call type ()byte.
   */
  private static byte getBlockStateGuardResult() {
    Linkage linked = Linkage.cells.get(24);
    if (linked == null) {
      try {
        linked = Linkage.keep(24, Linkage.bootstrap(decoyBootstrap(), MethodHandles.lookup(), "", byteType()), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(24, null, linkError);
      }
    }
    try {
      return (byte) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType byteType() {
    final Class<?>[] parameterArray = new Class[] {  };
    return MethodType.methodType(Byte.TYPE, parameterArray);
  }

  /**
   * Same as blockStateAt but in its own slot, cell 25.
   */
  private static Object blockStateAt2(WorldClient world, Object position) {
    Linkage linked = Linkage.cells.get(25);
    if (linked == null) {
      try {
        linked = Linkage.keep(25, Linkage.bootstrap(memberBootstrap(), MethodHandles.lookup(), "", worldObjectToObjectType(), 182, "", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(25, null, linkError);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(world, position);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static WorldClient getWorld3(Minecraft minecraft) {
    Linkage linked = Linkage.cells.get(26);
    if (linked == null) {
      try {
        linked = Linkage.keep(26, Linkage.bootstrap(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftToWorldType(), BlockUtil.class, "", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(26, null, linkError);
      }
    }
    try {
      return (WorldClient) ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static Minecraft getMc3() {
    Linkage linked = Linkage.cells.get(27);
    if (linked == null) {
      try {
        linked = Linkage.keep(27, Linkage.bootstrap(fieldBootstrap(), MethodHandles.lookup(), " ", minecraftType(), BlockUtil.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
      } catch (LinkageError linkError) {
        linked = Linkage.keep(27, null, linkError);
      }
    }
    try {
      return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  // Caches each lazily linked call site or handle, or the error raised while linking it.
  private static final class Linkage {
    /**
     * The linked CallSite or MethodHandle; null when linking failed.
     */
    final Object value;
    /**
     * Error raised while linking; when set, get() rethrows it on every call, so a failed link is
     * not retried.
     */
    final LinkageError error;

    Linkage(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet stores only while the slot is still empty, so when threads race, the first
     * stored entry wins and every caller gets that same entry back from the re-read.
     */
    static Linkage keep(final int cell, final Object value, final LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    Object get() {
      if (this.error != null) {
        throw this.error;
      }

      return this.value;
    }

    /**
     * Invokes the bootstrap handle with (lookup, name, type, extra arguments...), where objects[2]
     * is the expected MethodType. Errors pass through unchanged, and any other throwable is
     * wrapped in BootstrapMethodError, which callers cache as a LinkageError.
     */
    static Object bootstrap(final MethodHandle bootstrap, final Object... objects) {
      try {
        final Object result = bootstrap.invokeWithArguments(objects);

        if (!(result instanceof CallSite)) {
          throw new ClassCastException();
        }

        final MethodHandle target = ((CallSite) result).getTarget();

        // Compares the target's MethodType with objects[2]; staticGuard, for example, passes
        // voidType(), so the target must be exactly ()void.
        if (!target.type().equals(objects[2])) {
          throw new WrongMethodTypeException();
        }

        return result;
      } catch (Error err) {
        throw err;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Runs a bootstrap that takes at least two parameters with a Lookup first, then passes its
     * result through an identity handle for the class in objects[2], so a result that cannot
     * convert to that class fails with ClassCastException.
     */
    static Object constant(final MethodHandle bootstrap, final Object... objects) {
      try {
        MethodType type = bootstrap.type();

        if (type.parameterCount() < 2 || type.parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }

        final Object result = bootstrap.invokeWithArguments(objects);
        return MethodHandles.identity((Class<?>) objects[2]).invoke(result);
      } catch (Error err) {
        throw err;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Maps a reflective lookup failure to a LinkageError: a LinkageError cause is returned as-is.
     * Otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
     * NoSuchMethodError, NoSuchFieldException NoSuchFieldError, and anything else
     * IncompatibleClassChangeError, each keeping the message.
     */
    static LinkageError failure(final ReflectiveOperationException cause) {
      if (cause.getCause() instanceof LinkageError) {
        return (LinkageError) cause.getCause();
      }

      LinkageError lr = new IncompatibleClassChangeError(cause.getMessage());

      if (cause instanceof IllegalAccessException) {
        lr = new IllegalAccessError(cause.getMessage());
      }

      if (cause instanceof NoSuchMethodException) {
        lr = new NoSuchMethodError(cause.getMessage());
      }

      if (cause instanceof NoSuchFieldException) {
        lr = new NoSuchFieldError(cause.getMessage());
      }

      // Chains the underlying cause when there is one, otherwise the reflective exception itself.
      lr.initCause(cause.getCause() == null ? cause : cause.getCause());
      return lr;
    }

    /**
     * Same unchecked rethrow as BlockUtil.rethrow; every linked helper uses it so a target's
     * throwable leaves unchanged.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(final Throwable throwable) throws T {
      throw (T) throwable;
    }

    /**
     * One slot per linked site, indices 0 to 27; only keep writes a slot, and only while it is
     * empty, so each slot is set once and read without locks.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(28);
  }
}
