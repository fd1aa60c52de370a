package club.renvolia.cursa.module.modules.combat;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import net.minecraft.util.math.BlockPos;

import unnamed._0;
import unnamed.a;

public class AutoCity$CityPos {
   public AutoCity this$0;
   public int level;
   public BlockPos pos;
   public AutoCity$CityPos(AutoCity autoCity, BlockPos pos, int level) {
      if (_0._4 >= 0) {
         runWhileInit(); readInt();
      }
      // the guard flags in _0 decide whether construction fails with a NullPointerException
      if (_0._7_2 < 0) throw null;
      this.this$0 = autoCity;
      if (_0._14 > 0) throw null;
      this.pos = pos;
      this.level = level;
   }

   
   public BlockPos getPos() {
      if (_0._10 != 0) {
         runWhile(); readByte();
      }
      return resolvePos(this);
   }

   
   public int getLevel() {
      if (_0._0_2 > 0) {
         readFromRun(); readThrowable();
      }
      return resolveIntOf(this);
   }

   public static BlockPos _access$000(AutoCity$CityPos cityPos) {
      if (_0._16 <= 0) {
         runWhileB(); readByteB();
      }
      return resolvePosB(cityPos);
   }

   public static int _access$100(AutoCity$CityPos cityPos) {
      if (_0._16 <= 0) {
         runWhileC(); readByteC();
      }
      return resolveIntB(cityPos);
   }

    private static void runWhile() {
         Linkage linked = Linkage.cells.get(0);
         if (linked == null) {
              try {
                   linked = Linkage.keep(0, Linkage.site(
                      whileHandle(), MethodHandles.lookup(), "while", voidType()
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(0, null, error);
              }
         }

         try {
              ((CallSite)linked.get()).getTarget().invokeExact();
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static MethodHandle whileHandle() {
         Linkage linked = Linkage.cells.get(1);
         if (linked == null) {
              try {
                   linked = Linkage.keep(1, MethodHandles.lookup().findStatic(
                      yeet.class,
                      "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f",
                      intVoidType()
                   ), null);
              } catch (ReflectiveOperationException error) {
                   linked = Linkage.keep(1, null, Linkage.failure(error));
              } catch (LinkageError error) {
                   linked = Linkage.keep(1, null, error);
              }
         }

         return (MethodHandle)linked.get();
    }

    private static MethodType intVoidType() {
         Class[] parameters = new Class[]{int.class};
         return MethodType.methodType(void.class, parameters);
    }

    private static MethodType voidType() {
         Class[] parameters = new Class[0];
         return MethodType.methodType(void.class, parameters);
    }

    private static byte readByte() {
         Linkage linked = Linkage.cells.get(2);
         if (linked == null) {
              try {
                   linked = Linkage.keep(2, Linkage.site(
                      decoyBootstrap(), MethodHandles.lookup(), "fuck", byteNoArgType()
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(2, null, error);
              }
         }

         try {
              return (byte)((CallSite)linked.get()).getTarget().invokeExact();
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static MethodHandle decoyBootstrap() {
         Linkage linked = Linkage.cells.get(3);
         if (linked == null) {
              try {
                   linked = Linkage.keep(3, MethodHandles.lookup().findStatic(
                      a.class, "a", decoyType()
                   ), null);
              } catch (ReflectiveOperationException error) {
                   linked = Linkage.keep(3, null, Linkage.failure(error));
              } catch (LinkageError error) {
                   linked = Linkage.keep(3, null, error);
              }
         }

         return (MethodHandle)linked.get();
    }

    private static MethodType decoyType() {
         Class[] parameters = new Class[]{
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
         };
         return MethodType.methodType(Throwable.class, parameters);
    }

    private static MethodType byteNoArgType() {
         Class[] parameters = new Class[0];
         return MethodType.methodType(byte.class, parameters);
    }

    private static BlockPos resolvePos(AutoCity$CityPos cityPos) {
         Linkage linked = Linkage.cells.get(4);
         if (linked == null) {
              try {
                   linked = Linkage.keep(4, Linkage.site(
                      fieldBootstrap(),
                      MethodHandles.lookup(),
                      " ",
                      blockPosType(),
                      AutoCity$CityPos.class,
                      "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                      "net.minecraft.client.model.ModelEnderman",
                      "\uacf2\uace2\uace7"
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(4, null, error);
              }
         }

         try {
              return (BlockPos)((CallSite)linked.get()).getTarget().invokeExact(cityPos);
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static MethodHandle fieldBootstrap() {
         Linkage linked = Linkage.cells.get(5);
         if (linked == null) {
              try {
                   linked = Linkage.keep(5, MethodHandles.lookup().findStatic(
                      _0.class, "lI", fieldBootstrapType()
                   ), null);
              } catch (ReflectiveOperationException error) {
                   linked = Linkage.keep(5, null, Linkage.failure(error));
              } catch (LinkageError error) {
                   linked = Linkage.keep(5, null, error);
              }
         }

         return (MethodHandle)linked.get();
    }

    private static MethodType fieldBootstrapType() {
         Class[] parameters = new Class[]{
              MethodHandles.Lookup.class,
              String.class,
              MethodType.class,
              Class.class,
              String.class,
              String.class,
              String.class
         };
         return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType blockPosType() {
         Class[] parameters = new Class[]{AutoCity$CityPos.class};
         return MethodType.methodType(BlockPos.class, parameters);
    }

    private static void runWhileInit() {
         Linkage linked = Linkage.cells.get(6);
         if (linked == null) {
              try {
                   linked = Linkage.keep(6, Linkage.site(
                      whileHandle(), MethodHandles.lookup(), "while", voidType()
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(6, null, error);
              }
         }

         try {
              ((CallSite)linked.get()).getTarget().invokeExact();
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static int readInt() {
         Linkage linked = Linkage.cells.get(7);
         if (linked == null) {
              try {
                   linked = Linkage.keep(7, Linkage.site(
                      decoyBootstrap(), MethodHandles.lookup(), "fuck", intNoArgType()
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(7, null, error);
              }
         }

         try {
              return (int)((CallSite)linked.get()).getTarget().invokeExact();
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static MethodType intNoArgType() {
         Class[] parameters = new Class[0];
         return MethodType.methodType(int.class, parameters);
    }

    private static void readFromRun() {
         Linkage linked = Linkage.cells.get(8);
         if (linked == null) {
              try {
                   linked = Linkage.keep(8, Linkage.site(
                      whileHandle(), MethodHandles.lookup(), "while", voidType()
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(8, null, error);
              }
         }

         try {
              ((CallSite)linked.get()).getTarget().invokeExact();
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static Throwable readThrowable() {
         Linkage linked = Linkage.cells.get(9);
         if (linked == null) {
              try {
                   linked = Linkage.keep(9, Linkage.site(
                      decoyBootstrap(), MethodHandles.lookup(), "fuck", throwableNoArgType()
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(9, null, error);
              }
         }

         try {
              return (Throwable)((CallSite)linked.get()).getTarget().invokeExact();
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static MethodType throwableNoArgType() {
         Class[] parameters = new Class[0];
         return MethodType.methodType(Throwable.class, parameters);
    }

    private static int resolveIntOf(AutoCity$CityPos cityPos) {
         Linkage linked = Linkage.cells.get(10);
         if (linked == null) {
              try {
                   linked = Linkage.keep(10, Linkage.site(
                      fieldBootstrap(),
                      MethodHandles.lookup(),
                      " ",
                      intOfPosType(),
                      AutoCity$CityPos.class,
                      "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                      "net.minecraft.client.model.ModelEnderman",
                      "\uacee\uace8\uace2\uace6\uaca3"
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(10, null, error);
              }
         }

         try {
              return (int)((CallSite)linked.get()).getTarget().invokeExact(cityPos);
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static MethodType intOfPosType() {
         Class[] parameters = new Class[]{AutoCity$CityPos.class};
         return MethodType.methodType(int.class, parameters);
    }

    private static void runWhileB() {
         Linkage linked = Linkage.cells.get(11);
         if (linked == null) {
              try {
                   linked = Linkage.keep(11, Linkage.site(
                      whileHandle(), MethodHandles.lookup(), "while", voidType()
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(11, null, error);
              }
         }

         try {
              ((CallSite)linked.get()).getTarget().invokeExact();
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static byte readByteB() {
         Linkage linked = Linkage.cells.get(12);
         if (linked == null) {
              try {
                   linked = Linkage.keep(12, Linkage.site(
                      decoyBootstrap(), MethodHandles.lookup(), "fuck", byteNoArgType()
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(12, null, error);
              }
         }

         try {
              return (byte)((CallSite)linked.get()).getTarget().invokeExact();
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static BlockPos resolvePosB(AutoCity$CityPos cityPos) {
         Linkage linked = Linkage.cells.get(13);
         if (linked == null) {
              try {
                   linked = Linkage.keep(13, Linkage.site(
                      fieldBootstrap(),
                      MethodHandles.lookup(),
                      " ",
                      blockPosType(),
                      AutoCity$CityPos.class,
                      "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                      "net.minecraft.client.model.ModelEnderman",
                      "\uacf2\uace2\uace7"
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(13, null, error);
              }
         }

         try {
              return (BlockPos)((CallSite)linked.get()).getTarget().invokeExact(cityPos);
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static void runWhileC() {
         Linkage linked = Linkage.cells.get(14);
         if (linked == null) {
              try {
                   linked = Linkage.keep(14, Linkage.site(
                      whileHandle(), MethodHandles.lookup(), "while", voidType()
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(14, null, error);
              }
         }

         try {
              ((CallSite)linked.get()).getTarget().invokeExact();
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static byte readByteC() {
         Linkage linked = Linkage.cells.get(15);
         if (linked == null) {
              try {
                   linked = Linkage.keep(15, Linkage.site(
                      decoyBootstrap(), MethodHandles.lookup(), "fuck", byteNoArgType()
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(15, null, error);
              }
         }

         try {
              return (byte)((CallSite)linked.get()).getTarget().invokeExact();
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    private static int resolveIntB(AutoCity$CityPos cityPos) {
         Linkage linked = Linkage.cells.get(16);
         if (linked == null) {
              try {
                   linked = Linkage.keep(16, Linkage.site(
                      fieldBootstrap(),
                      MethodHandles.lookup(),
                      " ",
                      intOfPosType(),
                      AutoCity$CityPos.class,
                      "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                      "net.minecraft.client.model.ModelEnderman",
                      "\uacee\uace8\uace2\uace6\uaca3"
                   ), null);
              } catch (LinkageError error) {
                   linked = Linkage.keep(16, null, error);
              }
         }

         try {
              return (int)((CallSite)linked.get()).getTarget().invokeExact(cityPos);
         } catch (Throwable thrown) {
              throw Linkage.pass(thrown);
         }
    }

    // Lazily links and caches the call sites and method handles used above.
    private static final class Linkage {
         private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);
         private final Object value;
         private final LinkageError error;

         private Linkage(Object value, LinkageError error) {
              this.value = value;
              this.error = error;
         }

         private static Linkage keep(int cell, Object value, LinkageError error) {
              cells.compareAndSet(cell, null, new Linkage(value, error));
              return (Linkage)cells.get(cell);
         }

         private Object get() {
              if (this.error != null) {
                   throw this.error;
              } else {
                   return this.value;
              }
         }

         private static Object site(MethodHandle bootstrap, Object... arguments) {
              try {
                   Object made = bootstrap.invokeWithArguments(arguments);
                   if (!(made instanceof CallSite)) {
                        throw new ClassCastException();
                   } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                        throw new WrongMethodTypeException();
                   } else {
                        return made;
                   }
              } catch (Error error) {
                   throw error;
              } catch (Throwable thrown) {
                   throw new BootstrapMethodError(thrown);
              }
         }

         private static Object constant(MethodHandle bootstrap, Object... arguments) {
              try {
                   if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                        throw new BootstrapMethodError();
                   } else {
                        return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                   }
              } catch (Error error) {
                   throw error;
              } catch (Throwable thrown) {
                   throw new BootstrapMethodError(thrown);
              }
         }

         private static LinkageError failure(ReflectiveOperationException thrown) {
              if (thrown.getCause() instanceof LinkageError) {
                   return (LinkageError)thrown.getCause();
              } else {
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
         }

         private static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
              throw (T)thrown;
         }
    }
}
