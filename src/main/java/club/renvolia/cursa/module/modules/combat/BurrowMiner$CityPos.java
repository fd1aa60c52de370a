/*
 * Holds a block position, an integer level and an owning BurrowMiner, and serves reads of the
 * position and level through call sites linked at run time instead of plain field reads. Each
 * accessor first checks a Settings counter, and when it is set, two helper call sites run before
 * the value is fetched. The fetching helpers pass the CityPos to a site built by fieldBootstrap
 * and return whatever its target yields. All sites and handles are linked lazily and cached in the
 * shared Linkage.cells array, one index per helper, so a link or its failure is made once and
 * reused on later calls.
 */
package club.renvolia.cursa.module.modules.combat;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.yeet;

import net.minecraft.util.math.BlockPos;

import unnamed.Settings;
import unnamed.Helpers;

/**
 * The three fields are public and not final, so code outside the accessors can read or replace
 * them directly.
 */
public class BurrowMiner$CityPos {
   
 public int level;
   
 /**
  * The position given at construction, stored as passed.
  */
 public BlockPos pos;

   
 /**
  * The BurrowMiner passed as the first constructor argument, stored as given.
  */
 public BurrowMiner this$0;

    /**
     * When guardF is positive the two guard sites run before any field is assigned; if either
     * throws, construction aborts and no instance is produced.
     */
    public BurrowMiner$CityPos(BurrowMiner owner, BlockPos pos, int level) {
         if (Settings.guardF > 0) {
        	 invokeWhileVoidThird();
             readByteNoArgs();
         }

         this.this$0 = owner;
         this.pos = pos;
         this.level = level;
   }

    /**
     * Returns what the site in cell 8 yields for this object; it and _access$100 link separately
     * (cells 8 and 14) with the same arguments, so the bootstrap runs once for each cell.
     */
    public int getLevel() {
      try {
         if (Settings.initFlagB > 0) {
            invokeWhileVoidAgain();
            callBooleanNoArgs();
         }

         // Any Throwable from the guard sites or the fetch, checked or not, leaves through rethrow
         // unchanged and undeclared.
         return callIntOnCityPos(this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

    /**
     * Same shape as getLevel but uses cell 11; _access$000 links the same arguments separately in
     * cell 4.
     */
    public BlockPos getPos() {
      try {
         if (Settings.guardC > 0) {
        	 invokeWhileVoidLater();
        	 invokeStringNoArgs();
         }

         return callBlockPosOnCityPosAgain(this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

    /**
     * Static form of getPos taking the entry as an argument; it is gated by guardA being nonzero
     * rather than positive, so a negative value also runs the guard sites.
     */
    public static BlockPos _access$000(BurrowMiner$CityPos cityPos) {
      try {
         if (Settings.guardA != 0) {
            invokeWhileVoid();
            callInt();
         }

         return callBlockPosOnCityPos(cityPos);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

    /**
     * Static form of getLevel; like _access$000 it runs the guard sites whenever guardD is
     * nonzero, negative included.
     */
    public static int _access$100(BurrowMiner$CityPos cityPos) {
      try {
         if (Settings.guardD != 0) {
            invokeWhileVoidFinal();
            invokeThrowableNoArgs();
         }

         return callIntOnCityPosAgain(cityPos);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws the given throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each caller, so the compiler accepts checked
      // throwables; the return type exists only so callers can write throw rethrow(...), and the
      // method never returns normally.
      throw (T) thrown;
   }
   /**
    * Cell 0: links a site from guardBootstrap with the name "while" and type ()void, then invokes
    * its target with no arguments.
    */
   private static void invokeWhileVoid() {
		Linkage local = Linkage.cells.get(0);
		// A null cell means not yet linked; two threads may both link, but keep lets only the
		// first result stand and both then use it.
		if (local == null) {
			try {
				local = Linkage.keep(0, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "while", noArgsVoidType()),
						null);
			} catch (LinkageError failure) {
				// Storing the error means every later call rethrows it from get() without linking
				// again.
				local = Linkage.keep(0, null, failure);
			}
		}
		// invokeExact needs the target's type to be exactly ()void, which site already checked
		// against the same MethodType.
		try {
			((CallSite) local.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Resolves once a static method of yeet that takes an int and returns void, cached in cell 1
	 * and shared by the guard helpers in cells 0, 6, 9, 12 and 15.
	 */
	private static MethodHandle guardBootstrap() {
		Linkage local = Linkage.cells.get(1);
		if (local == null) {
			try {
				local = Linkage.keep(1, MethodHandles.lookup().findStatic(yeet.class,
						"_\u0305\u030d\u036d\u0308\u030b\u0369\u0344\u034a\u030f\u036c\u036c\u0306\u0300\u030b\u030d\u0350\u035b\u0363\u0338\u0338\u0337\u0358\u0354\u033b\u0320\u0316\u033c\u0316_\u0314\u033d\u0314\u0365\u0306\u0311\u0300\u0368\u0308\u0312\u033f_\u0340\u032a\u0359\u032d\u0320\u033b\u0339\u0317\u034d\u0347\u031e\u031f\u0359\u032b\u031d\u031f_\u0308\u0308\u033e\u031a\u036e\u0303\u033e\u033e\u035b\u0300\u030d\u0350\u0366\u033e\u0368\u030d\u0309\u0313\u0308\u035d\u0338\u035d\u0325\u0354\u032d\u0348s\u0368\u0302\u0307\u0368\u0343\u0301\u030b\u0357\u0308\u0312\u0311\u0369\u0306\u034a\u0337\u034f\u0329\u032f\u0329\u0319\u031d\u032f\u0323\u032a\u0349\u0333\u0318e\u034b\u030b\u0304\u0304\u0367\u0303\u036a\u0368\u0321\u0360\u0361_\u035c\u032a\u0331\u0325\u0324\u0347\u0339\u0354\u034e\u032b\u0354\u032f",
						intToVoidType()), null);
			} catch (ReflectiveOperationException failure) {
				// Linkage.failure converts the reflective exception into a LinkageError so the
				// cell can hold it.
				local = Linkage.keep(1, null, Linkage.failure(failure));
			} catch (LinkageError failure) {
				local = Linkage.keep(1, null, failure);
			}
		}
		return (MethodHandle) local.get();
	}

	private static MethodType intToVoidType() {
		Class<?>[] types = new Class[] { int.class };
		return MethodType.methodType(Void.TYPE, types);
	}

	private static MethodType noArgsVoidType() {
		Class<?>[] types = new Class[] {};
		return MethodType.methodType(Void.TYPE, types);
	}
	/**
	 * Cell 2: the same linking steps as invokeWhileVoid but bootstrapped from decoyBootstrap with
	 * type ()int; _access$000 discards the returned int.
	 */
	private static int callInt() {
		Linkage local = Linkage.cells.get(2);
		if (local == null) {
			try {
				local = Linkage.keep(2, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "fuck", noArgsIntType()),
						null);
			} catch (LinkageError failure) {
				local = Linkage.keep(2, null, failure);
			}
		}
		try {
			return (int) ((CallSite) local.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Looks up Helpers.a with the type from decoyType, cached in cell 3 and shared by the helpers
	 * in cells 2, 7, 10, 13 and 16.
	 */
	private static MethodHandle decoyBootstrap() {
		Linkage local = Linkage.cells.get(3);
		if (local == null) {
			try {
				local = Linkage.keep(3, MethodHandles.lookup().findStatic(Helpers.class, "a", decoyType()),
						null);
			} catch (ReflectiveOperationException failure) {
				local = Linkage.keep(3, null, Linkage.failure(failure));
			} catch (LinkageError failure) {
				local = Linkage.keep(3, null, failure);
			}
		}
		return (MethodHandle) local.get();
	}

	/**
	 * Twenty-four int parameters and a Throwable result; findStatic matches this signature exactly
	 * and throws NoSuchMethodException if Helpers.a differs.
	 */
	private static MethodType decoyType() {
		Class<?>[] types = new Class[] { int.class, int.class, int.class, int.class, int.class, int.class, int.class,
				int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class,
				int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class };
		return MethodType.methodType(Throwable.class, types);
	}

	private static MethodType noArgsIntType() {
		Class<?>[] types = new Class[] {};
		return MethodType.methodType(Integer.TYPE, types);
	}
   
 /**
  * Cell 4: links a site via fieldBootstrap with the name " ", type (CityPos)BlockPos, this class
  * and three string constants passed as they stand, then invokes it with the given entry.
  */
 private static BlockPos callBlockPosOnCityPos(BurrowMiner$CityPos cityPos) {
	 Linkage local = Linkage.cells.get(4);
	      if (local == null) {
	         try {
	            local = Linkage.keep(4, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", cityPosToBlockPosType(), BurrowMiner$CityPos.class, "\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1", "net.minecraft.client.model.ModelEnderman", "\uacf2\uace2\uace7"), null);
	         } catch (LinkageError failure) {
	            local = Linkage.keep(4, null, failure);
	         }
	      }

	      try {
	         // The cast and the argument must match (CityPos)BlockPos exactly for invokeExact;
	         // site compared the target against that same MethodType.
	         return (BlockPos)((CallSite)local.get()).getTarget().invokeExact(cityPos);
	      } catch (Throwable thrown) {
	         throw Linkage.pass(thrown);
	      }
	   }

	   /**
	    * Resolves Settings.lI with the seven-parameter bootstrap type, cached in cell 5 and used
	    * by the fetching helpers in cells 4, 8, 11 and 14.
	    */
	   private static MethodHandle fieldBootstrap() {
	      Linkage local = Linkage.cells.get(5);
	      if (local == null) {
	         try {
	            local = Linkage.keep(5, MethodHandles.lookup().findStatic(Settings.class, "lI", fieldBootstrapType()), null);
	         } catch (ReflectiveOperationException failure) {
	            local = Linkage.keep(5, null, Linkage.failure(failure));
	         } catch (LinkageError failure) {
	            local = Linkage.keep(5, null, failure);
	         }
	      }

	      return (MethodHandle)local.get();
	   }

	   private static MethodType fieldBootstrapType() {
	      // Seven parameters, in the order of the arguments passed at each site: lookup, name,
	      // call type, owner class and three strings. A change here must match every Linkage.site
	      // call that uses fieldBootstrap.
	      Class[] types = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, String.class};
	      return MethodType.methodType(CallSite.class, types);
	   }

   /**
    * Shared by cells 4 and 11, and it is the arguments[2] that site compares the linked target
    * against.
    */
   private static MethodType cityPosToBlockPosType() {
	      Class[] types = new Class[]{BurrowMiner$CityPos.class};
	      return MethodType.methodType(BlockPos.class, types);
	   }
/**
 * Cell 6: the same linking as cell 0 but with its own cache entry, so getLevel's guard links
 * independently.
 */
private static void invokeWhileVoidAgain() {
	Linkage local = Linkage.cells.get(6);
	if (local == null) {
		try {
			local = Linkage.keep(6, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "while", noArgsVoidType()),
					null);
		} catch (LinkageError failure) {
			local = Linkage.keep(6, null, failure);
		}
	}
	try {
		((CallSite) local.get()).getTarget().invokeExact();
	} catch (Throwable thrown) {
		throw Linkage.pass(thrown);
	}
}

	/**
	 * Cell 7: decoy bootstrap with type ()boolean; getLevel discards the result.
	 */
	private static boolean callBooleanNoArgs() {
		Linkage local = Linkage.cells.get(7);
		if (local == null) {
			try {
				local = Linkage.keep(7, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "fuck", booleanNoArgsType()),
						null);
			} catch (LinkageError failure) {
				local = Linkage.keep(7, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) local.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType booleanNoArgsType() {
		Class<?>[] types = new Class[] {};
		return MethodType.methodType(Boolean.TYPE, types);
	}
/**
 * Cell 8: like callBlockPosOnCityPos but with type (CityPos)int and a different last string; it
 * returns the target's int for the entry.
 */
private static int callIntOnCityPos(BurrowMiner$CityPos cityPos) {
	Linkage local = Linkage.cells.get(8);
	if (local == null) {
		try {
			local = Linkage.keep(8, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", cityPosToIntType(),
					BurrowMiner$CityPos.class,
					"\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
					"net.minecraft.client.model.ModelEnderman", "\uacee\uace8\uace2\uace6\uaca3"), null);
		} catch (LinkageError failure) {
			local = Linkage.keep(8, null, failure);
		}
	}
	try {
		return (int) ((CallSite) local.get()).getTarget().invokeExact(cityPos);
	} catch (Throwable thrown) {
		throw Linkage.pass(thrown);
	}
}

	private static MethodType cityPosToIntType() {
		Class<?>[] types = new Class[] { BurrowMiner$CityPos.class };
		return MethodType.methodType(Integer.TYPE, types);
	}
	/**
	 * Cell 9: the guard site for getPos.
	 */
	private static void invokeWhileVoidLater() {
		Linkage local = Linkage.cells.get(9);
		if (local == null) {
			try {
				local = Linkage.keep(9, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "while", noArgsVoidType()),
						null);
			} catch (LinkageError failure) {
				local = Linkage.keep(9, null, failure);
			}
		}
		try {
			((CallSite) local.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 10: decoy bootstrap with type ()String; getPos discards the result.
	 */
	private static String invokeStringNoArgs() {
		Linkage local = Linkage.cells.get(10);
		if (local == null) {
			try {
				local = Linkage.keep(10, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "fuck", noArgsStringType()),
						null);
			} catch (LinkageError failure) {
				local = Linkage.keep(10, null, failure);
			}
		}
		try {
			return (String) ((CallSite) local.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType noArgsStringType() {
		Class<?>[] types = new Class[] {};
		return MethodType.methodType(String.class, types);
	}
/**
 * Cell 11: the same bootstrap arguments as cell 4, cached separately.
 */
private static BlockPos callBlockPosOnCityPosAgain(BurrowMiner$CityPos cityPos) {
	Linkage local = Linkage.cells.get(11);
	if (local == null) {
		try {
			local = Linkage.keep(11, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", cityPosToBlockPosType(),
					BurrowMiner$CityPos.class,
					"\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
					"net.minecraft.client.model.ModelEnderman", "\uacf2\uace2\uace7"), null);
		} catch (LinkageError failure) {
			local = Linkage.keep(11, null, failure);
		}
	}
	try {
		return (BlockPos) ((CallSite) local.get()).getTarget().invokeExact(cityPos);
	} catch (Throwable thrown) {
		throw Linkage.pass(thrown);
	}
}
	/**
	 * Cell 12: the guard site for _access$100.
	 */
	private static void invokeWhileVoidFinal() {
		Linkage local = Linkage.cells.get(12);
		if (local == null) {
			try {
				local = Linkage.keep(12, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "while", noArgsVoidType()),
						null);
			} catch (LinkageError failure) {
				local = Linkage.keep(12, null, failure);
			}
		}
		try {
			((CallSite) local.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 13: decoy bootstrap with type ()Throwable; the returned throwable is discarded by
	 * _access$100, not thrown.
	 */
	private static Throwable invokeThrowableNoArgs() {
		Linkage local = Linkage.cells.get(13);
		if (local == null) {
			try {
				local = Linkage.keep(13, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "fuck", noArgsThrowableType()),
						null);
			} catch (LinkageError failure) {
				local = Linkage.keep(13, null, failure);
			}
		}
		try {
			return (Throwable) ((CallSite) local.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType noArgsThrowableType() {
		Class<?>[] types = new Class[] {};
		return MethodType.methodType(Throwable.class, types);
	}
/**
 * Cell 14: the same bootstrap arguments as cell 8, cached separately.
 */
private static int callIntOnCityPosAgain(BurrowMiner$CityPos cityPos) {
	Linkage local = Linkage.cells.get(14);
	if (local == null) {
		try {
			local = Linkage.keep(14, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), " ", cityPosToIntType(),
					BurrowMiner$CityPos.class,
					"\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1\uace1",
					"net.minecraft.client.model.ModelEnderman", "\uacee\uace8\uace2\uace6\uaca3"), null);
		} catch (LinkageError failure) {
			local = Linkage.keep(14, null, failure);
		}
	}
	try {
		return (int) ((CallSite) local.get()).getTarget().invokeExact(cityPos);
	} catch (Throwable thrown) {
		throw Linkage.pass(thrown);
	}
}
	/**
	 * Cell 15: the guard site for the constructor.
	 */
	private static void invokeWhileVoidThird() {
		Linkage local = Linkage.cells.get(15);
		if (local == null) {
			try {
				local = Linkage.keep(15, Linkage.site(guardBootstrap(), MethodHandles.lookup(), "while", noArgsVoidType()),
						null);
			} catch (LinkageError failure) {
				local = Linkage.keep(15, null, failure);
			}
		}
		try {
			((CallSite) local.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 16: decoy bootstrap with type ()byte; the constructor discards the result.
	 */
	private static byte readByteNoArgs() {
		Linkage local = Linkage.cells.get(16);
		if (local == null) {
			try {
				local = Linkage.keep(16, Linkage.site(decoyBootstrap(), MethodHandles.lookup(), "fuck", noArgsByteType()),
						null);
			} catch (LinkageError failure) {
				local = Linkage.keep(16, null, failure);
			}
		}
		try {
			return (byte) ((CallSite) local.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType noArgsByteType() {
		Class<?>[] types = new Class[] {};
		return MethodType.methodType(Byte.TYPE, types);
	}



// Lazily linked call sites and handles, cached once per cell together with any linkage failure.
private static final class Linkage {
	/**
	 * The linked CallSite or MethodHandle, or null when linking failed.
	 */
	final Object value;
	/**
	 * The failure to rethrow from get(), or null when linking succeeded.
	 */
	final LinkageError error;
	/**
	 * Seventeen slots, indices 0 to 16, each used by exactly one helper; a slot starts null and is
	 * filled at most once.
	 */
	static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);

	Linkage(Object value, LinkageError error) {
		this.value = value;
		this.error = error;
	}

	/**
	 * Publishes an entry only if the cell is still empty and returns what the cell then holds. For
	 * example, if two threads race on cell 4, both run site, one compareAndSet wins, and both
	 * return the winner's entry while the other site is dropped.
	 */
	static Linkage keep(int cell, Object value, LinkageError error) {
		cells.compareAndSet(cell, null, new Linkage(value, error));
		return cells.get(cell);
	}

	/**
	 * A stored failure is rethrown as the same error object on every call, with no retry.
	 */
	Object get() {
		if (error != null) {
			throw error;
		}
		return value;
	}

	/**
	 * arguments[0] to [2] are lookup, name and type, the order a JVM bootstrap receives; the
	 * result must be a CallSite whose target type equals arguments[2].
	 */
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

	/**
	 * Calls the bootstrap and passes its result through an identity handle of the class in
	 * arguments[2], which casts it to that class; an incompatible result raises
	 * ClassCastException, which is wrapped as BootstrapMethodError.
	 */
	static Object constant(MethodHandle bootstrap, Object... arguments) {
		try {
			// The bootstrap must take at least two parameters with a Lookup first, otherwise this
			// fails before calling it.
			if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
				throw new BootstrapMethodError();
			}
			return MethodHandles.identity((Class<?>) arguments[2])
					.invoke(bootstrap.invokeWithArguments(arguments));
		} catch (Error error) {
			throw error;
		} catch (Throwable thrown) {
			throw new BootstrapMethodError(thrown);
		}
	}

	/**
	 * Turns a reflective lookup failure into a LinkageError so it fits Linkage.error. A
	 * LinkageError cause is returned as is. Otherwise IllegalAccessException maps to
	 * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
	 * NoSuchFieldError, and anything else to IncompatibleClassChangeError, each carrying the
	 * exception's message.
	 */
	static LinkageError failure(ReflectiveOperationException thrown) {
		if (thrown.getCause() instanceof LinkageError) {
			return (LinkageError) thrown.getCause();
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

			// The cause is the exception's own cause when present, else the exception itself; for
			// example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
			// cause is that exception.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}
	}

	/**
	 * Same unchecked rethrow as the outer rethrow; the helpers use it so a target's checked
	 * exceptions reach the accessor, whose own catch passes them on.
	 */
	static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
}
