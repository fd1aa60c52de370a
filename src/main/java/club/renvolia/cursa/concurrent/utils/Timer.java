/*
 * Tracks elapsed time for a Timer instance: reset hands the long from now() to storeTime along
 * with the timer, and passed subtracts the long from readTime from the one from currentMillis and
 * compares the difference with a millisecond threshold. Each of these calls, and each guarded
 * helper call, goes through a call site built on first use by invoking a bootstrap handle, which
 * is itself looked up reflectively on Gate, Helper, Probe or Target. Every site and handle is
 * cached once in its own slot of Linkage.cells and reused afterwards, and a failure to link is
 * cached and rethrown on every later call.
 */
package club.renvolia.cursa.concurrent.utils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.Target;

import unnamed.Gate;
import unnamed.Helper;
import unnamed.Probe;

public class Timer {
   /**
    * Set to -1 by the constructor and publicly accessible; reset and passed never touch it by name
    * and go through storeTime and readTime instead.
    */
   public long time;

   public void reset() {
      // The two helper calls run only when Gate._15 is positive, and their results are discarded;
      // either can still throw and abort the reset.
      if (Gate._15 > 0) {
         initWhile();
         checkFuck();
      }
      // now() is evaluated before storeTime runs, so a linkage failure in now() stops the reset
      // before storeTime's own call site is linked.
      storeTime(this, now());
   }

   public boolean passed(int ms) {
      // Same guard pattern as reset but keyed on Gate._5; the String from readString is ignored.
      if (Gate._5 > 0) {
         runWhileAgain();
         readString();
      }
      long now = currentMillis();
      // ms is widened to long before the comparison, so the subtraction and the test are both done
      // in long; for example, a read-back of 1000, a current value of 1250 and ms 200 gives 250 >=
      // 200, true, while ms 300 gives false, and any ms at or below zero is true whenever the
      // difference is not negative.
      return now - readTime(this) >= ms;
   }

   public Timer() {
      // Guarded by Gate._3 being zero or more, unlike the strictly positive checks in reset and
      // passed.
      if (Gate._3 >= 0) {
         initWhileCtor();
         initNameCtor();
      }
      // -1 marks a timer that has never been reset
      time = -1L;
   }

   private static void initWhile() {
      // A null cell means nothing is stored for slot 0 yet; a non-null cell holds either a call
      // site or a cached error, and the bootstrap is never retried.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // Several threads may build a site here at once; keep stores only the first one and
            // every thread continues with that stored instance.
            linked =
               Linkage.keep(
                  0,
                  Linkage.site(
                     whileHandle(),
                     MethodHandles.lookup(),
                     "while",
                     MethodType.methodType(void.class)),
                  null);
         } catch (LinkageError error) {
            // Caching the error means every later call rethrows the same LinkageError through
            // get() instead of bootstrapping again.
            linked = Linkage.keep(0, null, error);
         }
      }
      // invokeExact needs the target to have exactly the type ()void; site already rejected any
      // call site whose target type differs from the requested MethodType.
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         // pass rethrows whatever the target threw unchanged, checked exceptions included, without
         // wrapping.
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle whileHandle() {
      // The handle in cell 1 is the bootstrap shared by initWhile, runWhileAgain and
      // initWhileCtor; each of those keeps its own call site in cells 0, 8 and 12, so the
      // bootstrap runs once per caller rather than once overall.
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  1,
                  MethodHandles.lookup()
                     .findStatic(
                        Target.class,
                        "_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f",
                        MethodType.methodType(void.class, int.class)),
                  null);
         } catch (final ReflectiveOperationException e) {
            // failure turns the reflective exception into a LinkageError so that it fits the error
            // slot of a Linkage and is rethrown by get().
            linked = Linkage.keep(1, null, Linkage.failure(e));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static boolean checkFuck() {
      // Same first-use linking as initWhile, but the requested type is ()boolean, so the cast on
      // the invokeExact result must stay boolean to match exactly.
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  2,
                  Linkage.site(
                     fuckHandle(),
                     MethodHandles.lookup(),
                     "fuck",
                     MethodType.methodType(boolean.class)),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle fuckHandle() {
      // Shared bootstrap for checkFuck, readString and initNameCtor, whose sites sit in cells 2, 9
      // and 13 and request different return types from it.
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  3,
                  MethodHandles.lookup()
                     .findStatic(
                        Probe.class,
                        "a",
                        MethodType.methodType(
                           Throwable.class,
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
                           int.class)),
                  null);
         } catch (final ReflectiveOperationException e) {
            linked = Linkage.keep(3, null, Linkage.failure(e));
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static void storeTime(Timer timer, long t) {
      // The site has type (Timer,long)void; after lookup, name and type, the extra arguments
      // Timer.class and three strings line up with the parameter list that storeHandle requests
      // from Gate.lI.
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  4,
                  Linkage.site(
                     storeHandle(),
                     MethodHandles.lookup(),
                     " ",
                     MethodType.methodType(void.class, Timer.class, long.class),
                     Timer.class,
                     "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                     "net.minecraft.client.model.ModelEnderman",
                     "\uacf6\uace4\uacf9\uace6"),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(timer, t);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle storeHandle() {
      // Shared by storeTime and readTime, which link separate sites in cells 4 and 11 with types
      // (Timer,long)void and (Timer)long but pass the same extra arguments.
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  5,
                  MethodHandles.lookup()
                     .findStatic(
                        Gate.class,
                        "lI",
                        MethodType.methodType(
                           CallSite.class,
                           MethodHandles.Lookup.class,
                           String.class,
                           MethodType.class,
                           Class.class,
                           String.class,
                           String.class,
                           String.class)),
                  null);
         } catch (final ReflectiveOperationException e) {
            linked = Linkage.keep(5, null, Linkage.failure(e));
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static long now() {
      // The extra arguments are an int and three strings, in the order Helper.b declares them
      // after Lookup, String and MethodType; Helper.b is typed to return Object, so only the
      // instanceof check in site ensures a CallSite comes back.
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  6,
                  Linkage.site(
                     currentHandle(),
                     MethodHandles.lookup(),
                     "i",
                     MethodType.methodType(long.class),
                     184,
                     "h\u0282\u1d39\u2053*n\u0282\u1d21\u2055'Q\u029a\u1d3c\u2046ko",
                     "a\u0296\u1d3d\u2040al\u0297\u1d1b\u205bdg\u02ae\u1d26\u205ebk\u0290",
                     "*\u02ca\u1d05"),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return (long) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle currentHandle() {
      // Bootstrap shared by now and currentMillis, cached once in cell 7.
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  7,
                  MethodHandles.lookup()
                     .findStatic(
                        Helper.class,
                        "b",
                        MethodType.methodType(
                           Object.class,
                           MethodHandles.Lookup.class,
                           String.class,
                           MethodType.class,
                           int.class,
                           String.class,
                           String.class,
                           String.class)),
                  null);
         } catch (final ReflectiveOperationException e) {
            linked = Linkage.keep(7, null, Linkage.failure(e));
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static void runWhileAgain() {
      // Identical request to initWhile, but held in cell 8, so it is bootstrapped separately and
      // can succeed or fail independently of cell 0.
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  8,
                  Linkage.site(
                     whileHandle(),
                     MethodHandles.lookup(),
                     "while",
                     MethodType.methodType(void.class)),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String readString() {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  9,
                  Linkage.site(
                     fuckHandle(),
                     MethodHandles.lookup(),
                     "fuck",
                     MethodType.methodType(String.class)),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static long currentMillis() {
      // Uses the same bootstrap and type as now() but its own cell and different string arguments,
      // so the two sites are linked independently.
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  10,
                  Linkage.site(
                     currentHandle(),
                     MethodHandles.lookup(),
                     "i",
                     MethodType.methodType(long.class),
                     184,
                     "h\u0282\ub006\ub332*n\u0282\ub01e\ub334'Q\u029a\ub003\ub327ko",
                     "a\u0296\ub002\ub321al\u0297\ub024\ub33adg\u02ae\ub019\ub33fbk\u0290",
                     "*\u02ca\ub03a"),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         return (long) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static long readTime(Timer timer) {
      // Links a site of type (Timer)long and passes the timer as the only dynamic argument; passed
      // relies on its result as the earlier reading.
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  11,
                  Linkage.site(
                     storeHandle(),
                     MethodHandles.lookup(),
                     " ",
                     MethodType.methodType(long.class, Timer.class),
                     Timer.class,
                     "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
                     "net.minecraft.client.model.ModelEnderman",
                     "\uacf6\uace4\uacf9\uace6"),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         return (long) ((CallSite) linked.get()).getTarget().invokeExact(timer);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void initWhileCtor() {
      // Constructor-only copy of the initWhile linking, cached in cell 12.
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  12,
                  Linkage.site(
                     whileHandle(),
                     MethodHandles.lookup(),
                     "while",
                     MethodType.methodType(void.class)),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String initNameCtor() {
      // Constructor-only copy of readString's request, cached in cell 13; the returned String is
      // ignored by the constructor.
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked =
               Linkage.keep(
                  13,
                  Linkage.site(
                     fuckHandle(),
                     MethodHandles.lookup(),
                     "fuck",
                     MethodType.methodType(String.class)),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /** Lazily linked call sites and handles, one cell each. */
   private static final class Linkage {
      /**
       * Fourteen slots, indices 0 to 13, each owned by exactly one method of Timer; adding another
       * linked call needs a larger array and a fresh index.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // The compareAndSet expects null, so only the first Linkage stored in a cell survives; a
         // racing thread's newly built value is dropped, and re-reading the cell gives every
         // caller the winning instance.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         // A cached failure is thrown again on every call, so a cell that failed once fails the
         // same way for the rest of the run.
         if (error != null) {
            throw error;
         }
         return value;
      }

      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            // args must start with the lookup, the name and the MethodType, followed by any extra
            // bootstrap arguments; args[2] is the type checked below.
            Object made = bootstrap.invokeWithArguments(args);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            // Comparing the target type with the requested MethodType here lets the callers use
            // invokeExact without risking a type mismatch on each call.
            if (!((CallSite) made).getTarget().type().equals(args[2]))
               throw new WrongMethodTypeException();
            return made;
         } catch (Error e) {
            throw e;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            // Rejects a bootstrap with fewer than two parameters or one whose first parameter is
            // not a Lookup; the result is then passed through an identity handle for the Class in
            // args[2], which casts it to that class.
            if (bootstrap.type().parameterCount() < 2
               || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
               throw new BootstrapMethodError();
            return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
         } catch (Error e) {
            throw e;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      static LinkageError failure(ReflectiveOperationException ex) {
         // A LinkageError cause is returned as is; otherwise the default
         // IncompatibleClassChangeError is replaced by the closest matching error, for example a
         // NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         // exception.
         if (ex.getCause() instanceof LinkageError) return (LinkageError) ex.getCause();
         LinkageError e = new IncompatibleClassChangeError(ex.getMessage());
         if (ex instanceof IllegalAccessException) e = new IllegalAccessError(ex.getMessage());
         if (ex instanceof NoSuchMethodException) e = new NoSuchMethodError(ex.getMessage());
         if (ex instanceof NoSuchFieldException) e = new NoSuchFieldError(ex.getMessage());
         e.initCause(ex.getCause() == null ? ex : ex.getCause());
         return e;
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The unchecked cast lets the compiler infer T as an unchecked type, so any Throwable
         // leaves without being declared or wrapped; the method never returns, and its
         // RuntimeException return type exists only so callers can write throw Linkage.pass(...).
         throw (T) thrown;
      }
   }
}
