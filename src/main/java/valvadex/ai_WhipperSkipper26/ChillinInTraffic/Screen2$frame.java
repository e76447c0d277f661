/*
 * Carries out every call made through Screen2's procedure objects in two steps. First the matchN
 * method for the argument count checks the argument types for the procedure's selector, stores the
 * arguments and the procedure in the CallContext, and returns 0. Then the applyN method switches
 * on the same selector and calls the Screen2 method. Zero-argument selectors are 15 to 52,
 * one-argument selectors are 1, 3, 5, 10, 11 and 12, two-argument selectors are 2, 3, 6, 7, 9 and
 * 14, and four-argument selectors are 8 and 13. Selectors that name instance methods or event
 * handlers go through $main, so $main must be set before any of them is applied; the static
 * property setters do not use it. A selector that a method does not handle is passed on to the
 * ModuleBody superclass.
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
 * The ModuleBody of Screen2: it matches and applies each ModuleMethod that the Screen2 constructor
 * makes, by its selector, to the Screen2 method that the name says. The type checks of each
 * selector follow the parameter types of that method.
 */
public class Screen2$frame extends ModuleBody {

    /**
     * The screen that the instance-level selectors call. The Screen2 constructor sets it right after
     * creating the frame.
     */
    Screen2 $main;

    /**
     * Accepts every zero-argument selector: the null-value thunk, $define, the property thunks and
     * the event handlers.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // The zero-argument selectors form one unbroken range, so a single range test covers them.
        // Adding a zero-argument procedure means changing this bound and apply0's switch together.
        if (moduleMethod.selector >= 15 && moduleMethod.selector <= 52) {
            callContext.proc = moduleMethod;
            // pc records the argument count, 0 here, so the later apply step picks apply0.
            // Returning 0 reports a successful match.
            callContext.pc = 0;
            return 0;
        }
        return super.match0(moduleMethod, callContext);
    }

    /**
     * Runs the procedure that match0 accepted. Selector 16, the six CheckBox Changed handlers (28,
     * 31, 34, 37, 40, 43) and Button1$Click (48) run on the screen held in $main. The rest are
     * static calls on Screen2. Property selectors come in pairs with the Repl variant first; for
     * example, 18 is setImage1PictureRepl and 19 is setImage1Picture.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 16:
                // $define returns nothing, so the procedure's result is Values.empty.
                this.$main.$define();
                return Values.empty;
            case 15:
                return Screen2.nullValue();
            case 17:
                return Screen2.setScreenProperties();
            case 18:
                return Screen2.setImage1PictureRepl();
            case 19:
                return Screen2.setImage1Picture();
            case 20:
                return Screen2.setLabel2PropertiesRepl();
            case 21:
                return Screen2.setLabel2Properties();
            case 22:
                return Screen2.setLabel1PropertiesRepl();
            case 23:
                return Screen2.setLabel1Properties();
            case 24:
                return Screen2.setVerticalArrangementPropertiesRepl();
            case 25:
                return Screen2.setVerticalArrangementProperties();
            case 26:
                return Screen2.setCheckBox1PropertiesRepl();
            case 27:
                return Screen2.setCheckBox1Properties();
            case 28:
                return this.$main.CheckBox1$Changed();
            case 29:
                return Screen2.setCheckBox2PropertiesRepl();
            case 30:
                return Screen2.setCheckBox2Properties();
            case 31:
                return this.$main.CheckBox2$Changed();
            case 32:
                return Screen2.setCheckBox3PropertiesRepl();
            case 33:
                return Screen2.setCheckBox3Properties();
            case 34:
                return this.$main.CheckBox3$Changed();
            case 35:
                return Screen2.setCheckBox4PropertiesRepl();
            case 36:
                return Screen2.setCheckBox4Properties();
            case 37:
                return this.$main.CheckBox4$Changed();
            case 38:
                return Screen2.setCheckBox5PropertiesRepl();
            case 39:
                return Screen2.setCheckBox5Properties();
            case 40:
                return this.$main.CheckBox5$Changed();
            case 41:
                return Screen2.setCheckBox6PropertiesRepl();
            case 42:
                return Screen2.setCheckBox6Properties();
            case 43:
                return this.$main.CheckBox6$Changed();
            case 44:
                return Screen2.setImage2PictureRepl();
            case 45:
                return Screen2.setImage2Picture();
            case 46:
                return Screen2.setButton1PropertiesRepl();
            case 47:
                return Screen2.setButton1Properties();
            case 48:
                return this.$main.Button1$Click();
            case 49:
                return Screen2.setRollindrumPropertiesRepl();
            case 50:
                return Screen2.setRollindrumProperties();
            case 51:
                return Screen2.setChimePropertiesRepl();
            case 52:
                return Screen2.setChimeProperties();
            // Every selector from 15 to 52 has a case above, so only a selector outside that range
            // reaches this default.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Selectors 3 and 5 need a Symbol and reject anything else with the first-argument code.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        // The type checks sit above the shared case labels. A checked selector therefore falls
        // through into the same argument store as the unchecked selectors 1, 10, 11 and 12, which
        // accept any object.
        switch (moduleMethod.selector) {
            case 3:
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    // This returns before anything is stored in the CallContext. The caller then
                    // sees a WrongType for argument 1, as a String passed to
                    // lookup-in-form-environment shows.
                    return -786431;
                }
                // falls through: the argument is a Symbol
            case 1:
            case 10:
            case 11:
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                // pc = 1 sends the later apply step to apply1 with value1 as its argument.
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Selector 3 here is lookup-in-form-environment without a default; its two-argument form is
     * handled in apply2. Selectors 1, 10, 11 and 12 return Values.empty because their methods
     * return nothing.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 3:
                // symbol() repeats the cast that match1 already checked. A non-Symbol that reaches
                // apply1 without going through match1 therefore still ends as WrongType, not as
                // ClassCastException.
                return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"));
            case 5:
                // Procedures return Objects, so the boolean result is boxed into one of the two
                // shared Boolean constants.
                return this.$main.isBoundInFormEnvironment(symbol(arg1, "is-bound-in-form-environment")) ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                this.$main.sendError(arg1);
                return Values.empty;
            case 12:
                this.$main.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Selectors 2, 3 and 6 need a Symbol first; lookup-in-form-environment takes an optional default.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        // Only the first argument of 2, 3 and 6 is checked; their second argument may be any
        // value. Selectors 7, 9 and 14 check neither argument.
        switch (moduleMethod.selector) {
            case 2:
            case 3:
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                // falls through: the first argument is a Symbol
            case 7:
            case 9:
            case 14:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                // pc = 2 sends the later apply step to apply2 with value1 and value2.
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * With a second argument, selector 3 returns that argument when the symbol is unbound; for
     * example, looking up Label9 with the default "none" gives "none". Selectors 2, 6, 7 and 9
     * return Values.empty.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                this.$main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2);
                return Values.empty;
            case 3:
                return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
            case 6:
                this.$main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2);
                return Values.empty;
            case 7:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * dispatchEvent checks each argument in turn, and the first mismatch returns the code for its
     * position.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        // The checks run in argument order. For example, with a Component, two Strings and the
        // string "no array", the first three checks pass and the fourth fails, so callers see a
        // WrongType for argument 4.
        switch (moduleMethod.selector) {
            case 13:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                // falls through: every argument has its type
            case 8:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                // pc = 4 sends the later apply step to apply4 with all four stored values.
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * match4 has checked dispatchEvent's argument types before this runs.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                // dispatchEvent's boolean result, true when the event was handled, is boxed for
                // the Object return. For example, CheckBox1's own Changed event gives TRUE, and
                // CheckBox2 sent under the name CheckBox1 gives FALSE.
                return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Casts to Symbol and turns a failed cast into WrongType, naming the given procedure and
     * argument position 1. Every caller passes its first argument here, so position 1 matches at
     * each call site.
     */
    private static Symbol symbol(Object arg, String procedure) {
        try {
            return (Symbol) arg;
        } catch (ClassCastException ex) {
            throw new WrongType(ex, procedure, 1, arg);
        }
    }
}
