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
import unnamed.Placeholder;

public class BlockUtil {

  public static Minecraft mc;

  static {
    if (Bootstrap.counter12 <= 0) {
      link0();
      link1();
    }
    link2((Minecraft) link3());
  }

  public BlockUtil() {
    if (Bootstrap.counter10 != 0) {
      link4();
      link5();
    }
    int state = 0;
    int armed;
    if (Bootstrap.counter5 > 0) {
      int seed = (int) 1559202835L;
      int left = -1939321709 + (seed & ~-1939321709);
      int right = (0x8c684c93 | ~seed) - ~seed;
      state = (left & ~right) * 2 - (left ^ right);
      armed = 1;
    } else {
      armed = 0;
    }
    while (true) {
      if (armed != 0) {
        int seed = (int) 2052255010L;
        int first = (0x2626c609 | seed) - seed;
        int second = first + ((seed | 0x2626c609) - 640075273 & ~first);
        int third = second + (state & ~second);
        int inverted = -state - 1;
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
      int seed = (int) 1636654949L;
      int first = 1287235139 + (seed & ~1287235139);
      int inverted = -seed - 1;
      state = (inverted + (-1287235139 - 1 & ~inverted) | ~first) - ~first;
      armed = 1;
    }
  }

  public static boolean canBreak(BlockPos pos) {
    try {
      if (Bootstrap.counter9_2 != 0) {
        link6();
        link7();
      }
      guard: {
        check: {
          Object pending;
          try {
            if (Bootstrap.counter13 > 0) {
              break check;
            }
            pending = (Placeholder) null;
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
          throw (Throwable) null;
        }
      }
      WorldClient world = link8(link9());
      int state = 0;
      int armed;
      if (Bootstrap.counter2 > 0) {
        int seed = (int) 1375076079L;
        int first = -133149606 - (seed & 0xf8104c5a);
        state = first + (seed - (0xf8104c5a & seed) & ~first);
        armed = 1;
      } else {
        armed = 0;
      }
      while (true) {
        if (armed != 0) {
          int seed = (int) 1364502544L;
          int first = 1680512242 + (seed & ~1680512242);
          int inverted = -seed - 1;
          int second = (inverted + (-1680512242 - 1 & ~inverted) | ~first) - ~first;
          int third = second + (state & ~second);
          int fourth = (second | ~state) - ~state;
          switch ((third ^ fourth) - (fourth & ~third) * 2) {
            case -1667527081:
              armed = 0;
              continue;
            case 1143683360:
              {
                IBlockState blockState = (IBlockState) link10(world, pos);
                Block block = (Block) link11(blockState);
                int innerState = 0;
                int innerArmed;
                if (Bootstrap.counter13 != 0) {
                  int innerSeed = (int) 2052615303L;
                  int innerFirst = 1144063059 + (innerSeed & ~1144063059);
                  innerState = innerFirst - ((0x44310453 | ~innerSeed) - ~innerSeed & innerFirst);
                  innerArmed = 1;
                } else {
                  innerArmed = 0;
                }
                while (true) {
                  if (innerArmed != 0) {
                    int innerSeed = (int) -195497761L;
                    int innerFirst = -2057148389 + (innerSeed & ~-2057148389) + ~((0x8562681b | ~innerSeed) - ~innerSeed) + 1;
                    int innerSecond = innerFirst + (innerState & ~innerFirst);
                    int innerInverted = -innerState - 1;
                    switch ((innerInverted + (-innerFirst - 1 & ~innerInverted) | ~innerSecond) - ~innerSecond) {
                      case 1330901008:
                        innerArmed = 0;
                        continue;
                      case 1630626174:
                        {
                          Block target = block;
                          int result;
                          // -1082130432 is the bit pattern of -1.0F
                          if (link12(target, blockState, link13(link14()), pos)
                              != Float.intBitsToFloat(-1082130432)) {
                            int resultSeed = (int) 1676742022L;
                            int resultLeft = 1676742023 + (resultSeed & ~1676742023);
                            int resultRight = (0x63f10d87 | ~resultSeed) - ~resultSeed;
                            result = (resultLeft & ~resultRight) - (resultRight & ~resultLeft);
                          } else {
                            int resultSeed = (int) 1168735207L;
                            int resultLeft = (0x45a97be7 | resultSeed) - resultSeed;
                            result = resultLeft + ((resultSeed | 0x45a97be7) - 1168735207 & ~resultLeft);
                          }
                          return result != 0;
                        }
                      default:
                        throw null;
                    }
                  }
                  int innerSeed = (int) -1570439710L;
                  innerState = -1301347240 + (innerSeed & ~-1301347240) + ~((0xb26f0458 | ~innerSeed) - ~innerSeed) + 1;
                  innerArmed = 1;
                }
              }
            default:
              throw null;
          }
        }
        int seed = (int) -1554155451L;
        state = -771195513 + (seed & ~-771195513) + ~((0xd2087d87 | ~seed) - ~seed) + 1;
        armed = 1;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public static Block getBlock(BlockPos pos) {
    try {
      if (Bootstrap.counter2 > 0) {
        link15();
        link16();
      }
      guard: {
        check: {
          Object pending;
          try {
            if (Bootstrap.counter10 > 0) {
              break check;
            }
            pending = (Placeholder) null;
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
          throw (Throwable) null;
        }
      }
      return (Block) link17((IBlockState) link18(pos));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public static IBlockState getBlockState(BlockPos pos) {
    try {
      if (Bootstrap.counter1 > 0) {
        link19();
        link20();
      }
      guard: {
        check: {
          Object pending;
          try {
            if (Bootstrap.counter2 > 0) {
              break check;
            }
            pending = (Placeholder) null;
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
          throw (Throwable) null;
        }
      }
      return (IBlockState) link21(link22(link23()), pos);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static void link0() {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage.keep(0, Linkage.bootstrap(lookupHandle0(), MethodHandles.lookup(), "", methodType1()), null);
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

  private static MethodHandle lookupHandle0() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Probe.class, "", methodType0()), null);
      } catch (ReflectiveOperationException e2) {
        linked = Linkage.keep(1, null, Linkage.failure(e2));
      } catch (LinkageError linkError) {
        linked = Linkage.keep(1, null, linkError);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType methodType0() {
    final Class<?>[] parameterArray = new Class[] { Integer.TYPE };
    final MethodType methodType = MethodType.methodType(Void.TYPE, parameterArray);
    return methodType;
  }

  private static MethodType methodType1() {
    final Class<?>[] parameterArray = new Class[] {  };
    final MethodType methodType = MethodType.methodType(Void.TYPE, parameterArray);
    return methodType;
  }

  private static int link1() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2, Linkage.bootstrap(lookupHandle1(), MethodHandles.lookup(), "", methodType3()), null);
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

  private static MethodHandle lookupHandle1() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Hooks.class, "", methodType2()), null);
      } catch (ReflectiveOperationException e2) {
        linked = Linkage.keep(3, null, Linkage.failure(e2));
      } catch (LinkageError linkError) {
        linked = Linkage.keep(3, null, linkError);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType methodType2() {
    final Class<?>[] parameterArray = new Class[] { Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE };
    final MethodType methodType = MethodType.methodType(Throwable.class, parameterArray);
    return methodType;
  }

  private static MethodType methodType3() {
    final Class<?>[] parameterArray = new Class[] {  };
    final MethodType methodType = MethodType.methodType(Integer.TYPE, parameterArray);
    return methodType;
  }

  private static void link2(Minecraft minecraft) {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4, Linkage.bootstrap(lookupHandle2(), MethodHandles.lookup(), " ", methodType5(), BlockUtil.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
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

  private static MethodHandle lookupHandle2() {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Bootstrap.class, "", methodType4()), null);
      } catch (ReflectiveOperationException e2) {
        linked = Linkage.keep(5, null, Linkage.failure(e2));
      } catch (LinkageError linkError) {
        linked = Linkage.keep(5, null, linkError);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType methodType4() {
    final Class<?>[] parameterArray = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, String.class };
    final MethodType methodType = MethodType.methodType(CallSite.class, parameterArray);
    return methodType;
  }

  private static MethodType methodType5() {
    final Class<?>[] parameterArray = new Class[] { Minecraft.class };
    final MethodType methodType = MethodType.methodType(Void.TYPE, parameterArray);
    return methodType;
  }

  private static Object link3() {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6, Linkage.bootstrap(lookupHandle3(), MethodHandles.lookup(), "", methodType7(), 184, "", "", ""), null);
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

  private static MethodHandle lookupHandle3() {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7, MethodHandles.lookup().findStatic(BootstrapHelper.class, "", methodType6()), null);
      } catch (ReflectiveOperationException e2) {
        linked = Linkage.keep(7, null, Linkage.failure(e2));
      } catch (LinkageError linkError) {
        linked = Linkage.keep(7, null, linkError);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType methodType6() {
    final Class<?>[] parameterArray = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, Integer.TYPE, String.class, String.class, String.class };
    final MethodType methodType = MethodType.methodType(Object.class, parameterArray);
    return methodType;
  }

  private static MethodType methodType7() {
    final Class<?>[] parameterArray = new Class[] {  };
    final MethodType methodType = MethodType.methodType(Object.class, parameterArray);
    return methodType;
  }

  private static void link4() {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8, Linkage.bootstrap(lookupHandle0(), MethodHandles.lookup(), "", methodType1()), null);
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

  private static int link5() {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9, Linkage.bootstrap(lookupHandle1(), MethodHandles.lookup(), "", methodType3()), null);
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

  private static void link6() {
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
      try {
        linked = Linkage.keep(10, Linkage.bootstrap(lookupHandle0(), MethodHandles.lookup(), "", methodType1()), null);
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

  private static boolean link7() {
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
      try {
        linked = Linkage.keep(11, Linkage.bootstrap(lookupHandle1(), MethodHandles.lookup(), "", methodType8()), null);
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

  private static MethodType methodType8() {
    final Class<?>[] parameterArray = new Class[] {  };
    final MethodType methodType = MethodType.methodType(Boolean.TYPE, parameterArray);
    return methodType;
  }

  private static WorldClient link8(Minecraft minecraft) {
    Linkage linked = Linkage.cells.get(12);
    if (linked == null) {
      try {
        linked = Linkage.keep(12, Linkage.bootstrap(lookupHandle2(), MethodHandles.lookup(), " ", methodType9(), BlockUtil.class, "", "", ""), null);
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

  private static MethodType methodType9() {
    final Class<?>[] parameterArray = new Class[] { Minecraft.class };
    final MethodType methodType = MethodType.methodType(WorldClient.class, parameterArray);
    return methodType;
  }

  private static Minecraft link9() {
    Linkage linked = Linkage.cells.get(13);
    if (linked == null) {
      try {
        linked = Linkage.keep(13, Linkage.bootstrap(lookupHandle2(), MethodHandles.lookup(), " ", methodType10(), BlockUtil.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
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

  private static MethodType methodType10() {
    final Class<?>[] parameterArray = new Class[] {  };
    final MethodType methodType = MethodType.methodType(Minecraft.class, parameterArray);
    return methodType;
  }

  private static Object link10(WorldClient world, Object position) {
    Linkage linked = Linkage.cells.get(14);
    if (linked == null) {
      try {
        linked = Linkage.keep(14, Linkage.bootstrap(lookupHandle3(), MethodHandles.lookup(), "", methodType11(), 182, "", "", ""), null);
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

  private static MethodType methodType11() {
    final Class<?>[] parameterArray = new Class[] { WorldClient.class, Object.class };
    final MethodType methodType = MethodType.methodType(Object.class, parameterArray);
    return methodType;
  }

  private static Object link11(IBlockState blockState) {
    Linkage linked = Linkage.cells.get(15);
    if (linked == null) {
      try {
        linked = Linkage.keep(15, Linkage.bootstrap(lookupHandle3(), MethodHandles.lookup(), "", methodType12(), 185, "", "", ""), null);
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

  private static MethodType methodType12() {
    final Class<?>[] parameterArray = new Class[] { IBlockState.class };
    final MethodType methodType = MethodType.methodType(Object.class, parameterArray);
    return methodType;
  }

  private static float link12(Block block, Object blockState, Object world, Object position) {
    Linkage linked = Linkage.cells.get(16);
    if (linked == null) {
      try {
        linked = Linkage.keep(16, Linkage.bootstrap(lookupHandle3(), MethodHandles.lookup(), "", methodType13(), 182, "", "", ""), null);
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

  private static MethodType methodType13() {
    final Class<?>[] parameterArray = new Class[] { Block.class, Object.class, Object.class, Object.class };
    final MethodType methodType = MethodType.methodType(Float.TYPE, parameterArray);
    return methodType;
  }

  private static WorldClient link13(Minecraft minecraft) {
    Linkage linked = Linkage.cells.get(17);
    if (linked == null) {
      try {
        linked = Linkage.keep(17, Linkage.bootstrap(lookupHandle2(), MethodHandles.lookup(), " ", methodType9(), BlockUtil.class, "", "", ""), null);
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

  private static Minecraft link14() {
    Linkage linked = Linkage.cells.get(18);
    if (linked == null) {
      try {
        linked = Linkage.keep(18, Linkage.bootstrap(lookupHandle2(), MethodHandles.lookup(), " ", methodType10(), BlockUtil.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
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

  private static void link15() {
    Linkage linked = Linkage.cells.get(19);
    if (linked == null) {
      try {
        linked = Linkage.keep(19, Linkage.bootstrap(lookupHandle0(), MethodHandles.lookup(), "", methodType1()), null);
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

  private static Throwable link16() {
    Linkage linked = Linkage.cells.get(20);
    if (linked == null) {
      try {
        linked = Linkage.keep(20, Linkage.bootstrap(lookupHandle1(), MethodHandles.lookup(), "", methodType14()), null);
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

  private static MethodType methodType14() {
    final Class<?>[] parameterArray = new Class[] {  };
    final MethodType methodType = MethodType.methodType(Throwable.class, parameterArray);
    return methodType;
  }

  private static Object link17(IBlockState blockState) {
    Linkage linked = Linkage.cells.get(21);
    if (linked == null) {
      try {
        linked = Linkage.keep(21, Linkage.bootstrap(lookupHandle3(), MethodHandles.lookup(), "", methodType12(), 185, "", "", ""), null);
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

  private static Object link18(Object position) {
    Linkage linked = Linkage.cells.get(22);
    if (linked == null) {
      try {
        linked = Linkage.keep(22, Linkage.bootstrap(lookupHandle3(), MethodHandles.lookup(), "", methodType15(), 184, "", "", ""), null);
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

  private static MethodType methodType15() {
    final Class<?>[] parameterArray = new Class[] { Object.class };
    final MethodType methodType = MethodType.methodType(Object.class, parameterArray);
    return methodType;
  }

  private static void link19() {
    Linkage linked = Linkage.cells.get(23);
    if (linked == null) {
      try {
        linked = Linkage.keep(23, Linkage.bootstrap(lookupHandle0(), MethodHandles.lookup(), "", methodType1()), null);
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

  private static byte link20() {
    Linkage linked = Linkage.cells.get(24);
    if (linked == null) {
      try {
        linked = Linkage.keep(24, Linkage.bootstrap(lookupHandle1(), MethodHandles.lookup(), "", methodType16()), null);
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

  private static MethodType methodType16() {
    final Class<?>[] parameterArray = new Class[] {  };
    final MethodType methodType = MethodType.methodType(Byte.TYPE, parameterArray);
    return methodType;
  }

  private static Object link21(WorldClient world, Object position) {
    Linkage linked = Linkage.cells.get(25);
    if (linked == null) {
      try {
        linked = Linkage.keep(25, Linkage.bootstrap(lookupHandle3(), MethodHandles.lookup(), "", methodType11(), 182, "", "", ""), null);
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

  private static WorldClient link22(Minecraft minecraft) {
    Linkage linked = Linkage.cells.get(26);
    if (linked == null) {
      try {
        linked = Linkage.keep(26, Linkage.bootstrap(lookupHandle2(), MethodHandles.lookup(), " ", methodType9(), BlockUtil.class, "", "", ""), null);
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

  private static Minecraft link23() {
    Linkage linked = Linkage.cells.get(27);
    if (linked == null) {
      try {
        linked = Linkage.keep(27, Linkage.bootstrap(lookupHandle2(), MethodHandles.lookup(), " ", methodType10(), BlockUtil.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "", ""), null);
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
    final Object value;
    final LinkageError error;

    Linkage(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }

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

    static Object bootstrap(final MethodHandle bootstrap, final Object... objects) {
      try {
        final Object result = bootstrap.invokeWithArguments(objects);

        if (!(result instanceof CallSite)) {
          throw new ClassCastException();
        }

        final MethodHandle target = ((CallSite) result).getTarget();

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

      lr.initCause(cause.getCause() == null ? cause : cause.getCause());
      return lr;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(final Throwable throwable) throws T {
      throw (T) throwable;
    }

    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(28);
  }
}
