/*
 * Routes calls on Screen3's ModuleMethod objects to Screen3 code by selector number. For each
 * arity, matchN checks the arguments, stores them in the CallContext and sets pc to the argument
 * count, while applyN performs the call. Static thunk bodies are called directly, while handlers
 * and environment helpers go through owner. Unknown selectors are passed on to ModuleBody, and the
 * selector numbers must agree with those assigned in the Screen3 constructor.
 */
package valvadex.ai_WhipperSkipper26.ChillinInTraffic;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The `ModuleBody` class for a Yail top-level block named `Screen3`.
 *
 */
public class Screen3Frame extends ModuleBody {
  /**
   * Back-reference set by the Screen3 constructor right after it creates the frame; instance cases
   * call through it, so it must be set before any such ModuleMethod is applied.
   */
  Screen3 owner;

  /**
   * Accepts the zero-argument selectors: thunk bodies, $define (16), and the Click and Timer
   * handlers (35, 38). Selectors 27 and 30 are left out because those handlers need arguments.
   */
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 28:
      case 29:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
        // Records the method with no stored arguments; returning 0 signals a match.
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  /**
   * Runs a zero-argument selector. $define returns Values.empty because it yields no Scheme value,
   * and the other cases return whatever their last runtime call returned.
   */
  @Override
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 15: {
        return Screen3.nullValueBody();
      }
      case 17: {
        return Screen3.placeYesCheckmark();
      }
      case 18: {
        return Screen3.placeYesCheckmarkProc();
      }
      case 19: {
        return Screen3.placeYesCheckmarkValue();
      }
      // Runs the whole screen setup through owner.
      case 16: {
        this.owner.$define();
        return Values.empty;
      }
      case 20: {
        return Screen3.initScreen();
      }
      case 21: {
        return Screen3.initCITSignPicture();
      }
      case 22: {
        return Screen3.initCITSignPictureNonRepl();
      }
      case 23: {
        return Screen3.initLabel2();
      }
      case 24: {
        return Screen3.initLabel2NonRepl();
      }
      case 25: {
        return Screen3.initCanvas1();
      }
      case 26: {
        return Screen3.initCanvas1NonRepl();
      }
      case 28: {
        return Screen3.initYesCheckmark();
      }
      case 29: {
        return Screen3.initYesCheckmarkNonRepl();
      }
      case 31: {
        return Screen3.initDotLabel();
      }
      case 32: {
        return Screen3.initDotLabelNonRepl();
      }
      case 33: {
        return Screen3.initClickHereButton();
      }
      case 34: {
        return Screen3.initClickHereButtonNonRepl();
      }
      case 35: {
        return this.owner.clickHereButton$Click();
      }
      case 36: {
        return Screen3.initCheckMarkTimer();
      }
      case 37: {
        return Screen3.initCheckMarkTimerNonRepl();
      }
      case 38: {
        return this.owner.CheckMarkTimer$Timer();
      }
      case 39: {
        return Screen3.initCorny();
      }
      case 40: {
        return Screen3.initCornyNonRepl();
      }
      case 41: {
        return Screen3.initBuzzard();
      }
      case 42: {
        return Screen3.initBuzzardNonRepl();
      }
      case 43: {
        return Screen3.initRollindrum();
      }
      case 44: {
        return Screen3.initRollindrumNonRepl();
      }
      default: {
        return super.apply0(moduleMethod);
      }
    }
  }

  /**
   * Checks single-argument calls. Log (1), after-creation (10) and send-error (11) take anything;
   * lookup (3) and is-bound (5) need a Symbol; process-exception (12) needs a Throwable. A failed
   * check returns -786431 without writing to the context.
   */
  @Override
  public int match1(final ModuleMethod moduleMethod, final Object arg1, final CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1: {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        // pc = 1 marks one stored argument, so the later apply step goes to apply1.
        callContext.pc = 1;
        return 0;
      }
      case 10: {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 3: {
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        // first argument has the wrong type
        return -786431;
      }
      case 5: {
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        return -786431;
      }
      case 11: {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 12: {
        // Only a Throwable passes here, although processException itself accepts any object.
        if (arg1 instanceof Throwable) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        return -786431;
      }
    }
    return super.match1(moduleMethod, arg1, callContext);
  }

  /**
   * Casts again despite match1's checks because apply1 can be reached without matching first, and
   * a failed cast becomes a WrongType naming the procedure and argument 1. Case 12 passes arg1 on
   * unchecked because processException takes any object.
   */
  @Override
  public Object apply1(final ModuleMethod moduleMethod, final Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 10: {
        this.owner.addToFormDoAfterCreation(arg1);
        return Values.empty;
      }
      case 1: {
        this.owner.androidLogForm(arg1);
        return Values.empty;
      }
      case 5: {
        try {
          return this.owner.isBoundInFormEnvironment((Symbol)arg1) ? Boolean.TRUE : Boolean.FALSE;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "is-bound-in-form-environment", 1, arg1);
        }
      }
      case 11: {
        this.owner.sendError(arg1);
        return Values.empty;
      }
      case 12: {
        this.owner.processException(arg1);
        return Values.empty;
      }
      // The one-argument lookup uses the default Boolean.FALSE; the form with an explicit default
      // is in apply2.
      case 3: {
        final Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
        }
        return this.owner.lookupInFormEnvironment(symbol);
      }
      default: {
        return super.apply1(moduleMethod, arg1);
      }
    }
  }

  /**
   * Two-argument calls: events (7), globals (9), handler lookup (14) and the yesCheckmark touch
   * handler (30) take any values, while lookup with a default (3), add-to-global-var-environment
   * (6) and add-to-form-environment (2) need a Symbol first.
   */
  @Override
  public int match2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final CallContext callContext) {
    switch (moduleMethod.selector) {
      case 7: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 9: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 14: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 30: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 3: {
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.value2 = arg2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        }
        return -786431;
      }
      case 6: {
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.value2 = arg2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        }
        return -786431;
      }
      case 2: {
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.value2 = arg2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        }
        return -786431;
      }
    }
    return super.match2(moduleMethod, arg1, arg2, callContext);
  }

  /**
   * Handler lookup and the touch handler return a value, while the add cases return Values.empty.
   */
  @Override
  public Object apply2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 14: {
        return this.owner.lookupHandler(arg1, arg2);
      }
      case 30: {
        return this.owner.yesCheckmark$Touched(arg1, arg2);
      }
      case 7: {
        this.owner.addToEvents(arg1, arg2);
        return Values.empty;
      }
      case 9: {
        this.owner.addToGlobalVars(arg1, arg2);
        return Values.empty;
      }
      case 3: {
        final Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
        }
        return this.owner.lookupInFormEnvironment(symbol, arg2);
      }
      case 6: {
        final Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
        }
        this.owner.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 2: {
        final Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "add-to-form-environment", 1, arg1);
        }
        this.owner.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      default: {
        return super.apply2(moduleMethod, arg1, arg2);
      }
    }
  }

  /**
   * Only the Canvas1 touch handler takes three arguments: x, y and the sprite flag.
   */
  @Override
  public int match3(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final CallContext callContext) {
    if (moduleMethod.selector == 27) {
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.value3 = arg3;
      callContext.proc = moduleMethod;
      callContext.pc = 3;
      return 0;
    }
    return super.match3(moduleMethod, arg1, arg2, arg3, callContext);
  }

  @Override
  public Object apply3(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3) throws Throwable {
    if (moduleMethod.selector == 27) {
      // Passes x, y and the flag through unconverted; Canvas1$Touched sanitizes them itself.
      return this.owner.Canvas1$Touched(arg1, arg2, arg3);
    }
    return super.apply3(moduleMethod, arg1, arg2, arg3);
  }

  /**
   * addToComponents (8) accepts any four values. dispatchEvent (13) checks its arguments in order
   * and returns a distinct code per failing position, -786431 for the first through -786428 for
   * the fourth. Earlier value slots may already be written when a later check fails, but proc and
   * pc are set only on success.
   */
  @Override
  public int match4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext callContext) {
    switch (moduleMethod.selector) {
      case 8: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      }
      case 13: {
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = arg3;
        // The event arguments must arrive as a Java array, which dispatchEvent turns into a Scheme
        // list.
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      }
      default: {
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
      }
    }
  }

  /**
   * Each cast failure reports its own argument position, and dispatchEvent's boolean result is
   * boxed to Boolean.TRUE or Boolean.FALSE for Scheme.
   */
  @Override
  public Object apply4(final ModuleMethod moduleMethod, final Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8: {
        this.owner.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      }
      case 13: {
        final Component component;
        try {
          component = (Component)arg1;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "dispatchEvent", 1, arg1);
        }
        final String componentName;
        try {
          componentName = (String)arg2;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "dispatchEvent", 2, arg2);
        }
        final String eventName;
        try {
          eventName = (String)arg3;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "dispatchEvent", 3, arg3);
        }
        final Object[] args;
        try {
          args = (Object[])arg4;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "dispatchEvent", 4, arg4);
        }
        return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      default: {
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
      }
    }
  }
}
