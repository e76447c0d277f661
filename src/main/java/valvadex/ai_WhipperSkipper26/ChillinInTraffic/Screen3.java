/*
 * Builds one screen with an image, two labels, a canvas holding a checkmark sprite, a button, a
 * clock and three sounds, and wires four event handlers. In REPL mode run applies each step at
 * once; otherwise it queues each step for $define, which binds globals, forces after-creation
 * promises, then constructs, initialises and calls callInitialize on components in queue order.
 * The global p$MoveyesCheckmark holds a zero-argument procedure that moves the checkmark to a
 * random spot in the canvas, and both the clock tick and the checkmark touch call it. Events
 * arrive through dispatchEvent, and Screen3Frame routes ModuleMethod calls back here by selector.
 */
package valvadex.ai_WhipperSkipper26.ChillinInTraffic;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The compiled class for a Yail top-level block named `Screen3`.
 *
 */
public class Screen3 extends Form implements Runnable {
  /**
   * Symbols, strings and numbers shared by every method; the LitN fields carry no name of their
   * own, so what each one holds is given by its initialiser in the static block below.
   */
  static final SimpleSymbol Lit0;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol MOVE_YES_CHECKMARK;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit6;
  static final SimpleSymbol Lit7;
  /**
   * Lit8, Lit9 and Lit13 to Lit18 each hold the same two-element list (number number), the
   * argument type list handed to callYailPrimitive so both operands of - and * are coerced to
   * numbers.
   */
  static final PairWithPosition Lit8;
  static final PairWithPosition Lit9;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit11;
  static final SimpleSymbol Lit12;
  static final PairWithPosition Lit13;
  static final PairWithPosition Lit14;
  static final PairWithPosition Lit15;
  static final PairWithPosition Lit16;
  static final PairWithPosition Lit17;
  static final PairWithPosition Lit18;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit20;
  static final SimpleSymbol Lit21;
  static final SimpleSymbol Lit22;
  static final SimpleSymbol Lit23;
  static final SimpleSymbol Lit24;
  static final SimpleSymbol Lit25;
  static final SimpleSymbol Lit26;
  static final FString Lit27;
  static final SimpleSymbol Lit28;
  static final SimpleSymbol Lit29;
  static final FString Lit30;
  static final FString Lit31;
  static final SimpleSymbol Lit32;
  static final SimpleSymbol Lit33;
  static final IntNum Lit34;
  static final IntNum Lit35;
  static final SimpleSymbol Lit36;
  static final SimpleSymbol Lit37;
  static final IntNum Lit38;
  static final FString Lit39;
  static final FString Lit40;
  static final IntNum Lit41;
  static final FString Lit42;
  static final SimpleSymbol Lit43;
  static final SimpleSymbol Lit44;
  static final SimpleSymbol Lit45;
  static final SimpleSymbol Lit46;
  static final FString Lit47;
  static final IntNum Lit48;
  static final IntNum Lit49;
  static final IntNum Lit50;
  static final FString Lit51;
  static final SimpleSymbol Lit52;
  static final SimpleSymbol Lit53;
  static final SimpleSymbol Lit54;
  static final IntNum Lit55;
  static final PairWithPosition Lit56;
  static final SimpleSymbol Lit57;
  static final FString Lit58;
  static final SimpleSymbol Lit59;
  static final SimpleSymbol Lit60;
  static final DFloNum Lit61;
  static final SimpleSymbol Lit62;
  static final IntNum Lit63;
  static final IntNum Lit64;
  static final FString Lit65;
  static final FString Lit66;
  static final SimpleSymbol Lit67;
  static final IntNum Lit68;
  static final SimpleSymbol Lit69;
  static final IntNum Lit70;
  static final FString Lit71;
  static final SimpleSymbol Lit72;
  static final PairWithPosition Lit73;
  static final SimpleSymbol Lit74;
  static final SimpleSymbol Lit75;
  static final FString Lit76;
  static final SimpleSymbol Lit77;
  static final SimpleSymbol Lit78;
  static final IntNum Lit79;
  static final FString Lit80;
  static final SimpleSymbol Lit81;
  static final SimpleSymbol Lit82;
  static final FString Lit83;
  static final SimpleSymbol Lit84;
  static final IntNum Lit85;
  static final SimpleSymbol Lit86;
  static final FString Lit87;
  static final FString Lit88;
  static final IntNum Lit89;
  static final FString Lit90;
  static final FString Lit91;
  static final IntNum Lit92;
  static final FString Lit93;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol LOOKUP_HANDLER;

  static {
    try {
      // readResolve swaps each newly made symbol for its interned instance, so these symbols are
      // identical objects to the ones the runtime and the form environment use as keys.
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen3").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      MOVE_YES_CHECKMARK = (SimpleSymbol) new SimpleSymbol("p$MoveyesCheckmark").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("yesCheckmark").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit10 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // The type lists are built from PairWithPosition cells, which carry a source position
      // besides the number symbols themselves.
      Lit8 = PairWithPosition.make(Lit10, PairWithPosition.make(Lit10, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33084), "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33076);
      Lit9 = PairWithPosition.make(Lit10, PairWithPosition.make(Lit10, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33108), "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33100);
      Lit11 = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit13 = PairWithPosition.make(Lit10, PairWithPosition.make(Lit10, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33419), "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33411);
      Lit14 = PairWithPosition.make(Lit10, PairWithPosition.make(Lit10, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33443), "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33435);
      Lit15 = PairWithPosition.make(Lit10, PairWithPosition.make(Lit10, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33084), "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33076);
      Lit16 = PairWithPosition.make(Lit10, PairWithPosition.make(Lit10, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33108), "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33100);
      Lit17 = PairWithPosition.make(Lit10, PairWithPosition.make(Lit10, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33419), "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33411);
      Lit18 = PairWithPosition.make(Lit10, PairWithPosition.make(Lit10, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33443), "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 33435);
      Lit19 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit20 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit21 = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      Lit22 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      Lit23 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      Lit24 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      Lit26 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Component class names kept as strings; $define instantiates the class named by the queued
      // one. The REPL path and the queued path each use their own copy, such as Lit27 and Lit30
      // for the Image.
      Lit27 = new FString("com.google.appinventor.components.runtime.Image");
      Lit28 = (SimpleSymbol) new SimpleSymbol("CITSign").readResolve();
      Lit29 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      Lit30 = new FString("com.google.appinventor.components.runtime.Image");
      Lit31 = new FString("com.google.appinventor.components.runtime.Label");
      Lit32 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      Lit33 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      // Colours are unsigned 32-bit ARGB values (low word first, high word zero).
      Lit34 = IntNum.make(new int[] { -16777216, 0 });
      Lit35 = IntNum.make(-2);
      Lit36 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit37 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Lit38 = IntNum.make(new int[] { -1, 0 });
      Lit39 = new FString("com.google.appinventor.components.runtime.Label");
      Lit40 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit41 = IntNum.make(-1050);
      Lit42 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit43 = (SimpleSymbol) new SimpleSymbol("Buzzard").readResolve();
      Lit44 = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
      Lit45 = (SimpleSymbol) new SimpleSymbol("Canvas1$Touched").readResolve();
      Lit46 = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
      Lit47 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit48 = IntNum.make(50);
      Lit49 = IntNum.make(145);
      Lit50 = IntNum.make(98);
      Lit51 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit52 = (SimpleSymbol) new SimpleSymbol("DotLabel").readResolve();
      Lit53 = (SimpleSymbol) new SimpleSymbol("Corny").readResolve();
      Lit54 = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
      Lit55 = IntNum.make(2000);
      // A one-element (number) type list for the single argument passed to Vibrate.
      Lit56 = PairWithPosition.make(Lit10, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 270547);
      Lit57 = (SimpleSymbol) new SimpleSymbol("yesCheckmark$Touched").readResolve();
      Lit58 = new FString("com.google.appinventor.components.runtime.Label");
      Lit59 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      Lit60 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      // FontSize is given as a floating value, so it is a DFloNum rather than an IntNum like the
      // other numbers.
      Lit61 = DFloNum.make(26);
      Lit62 = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      Lit63 = IntNum.make(1);
      Lit64 = IntNum.make(new int[] { -1, 0 });
      Lit65 = new FString("com.google.appinventor.components.runtime.Label");
      Lit66 = new FString("com.google.appinventor.components.runtime.Button");
      Lit67 = (SimpleSymbol) new SimpleSymbol("clickHereButton").readResolve();
      Lit68 = IntNum.make(new int[] { -12303292, 0 });
      Lit69 = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      Lit70 = IntNum.make(new int[] { -65536, 0 });
      Lit71 = new FString("com.google.appinventor.components.runtime.Button");
      Lit72 = (SimpleSymbol) new SimpleSymbol("Rollindrum2").readResolve();
      // A one-element (text) type list that coerces the screen name passed to open another screen.
      Lit73 = PairWithPosition.make(Lit20, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_SampleUser01/ChillinInTraffic/Screen3.yail", 401553);
      Lit74 = (SimpleSymbol) new SimpleSymbol("clickHereButton$Click").readResolve();
      Lit75 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit76 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit77 = (SimpleSymbol) new SimpleSymbol("CheckMarkTimer").readResolve();
      Lit78 = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      Lit79 = IntNum.make(500);
      Lit80 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit81 = (SimpleSymbol) new SimpleSymbol("CheckMarkTimer$Timer").readResolve();
      Lit82 = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      Lit83 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit84 = (SimpleSymbol) new SimpleSymbol("MinimumInterval").readResolve();
      Lit85 = IntNum.make(2000);
      Lit86 = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      Lit87 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit88 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit89 = IntNum.make(30);
      Lit90 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit91 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit92 = IntNum.make(900);
      Lit93 = new FString("com.google.appinventor.components.runtime.Sound");
      // Names under which the helper ModuleMethods are created in the constructor.
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
    }
    catch (Throwable t) {
      // Any failure while building the literals leaves the static initialiser unchecked through
      // rethrow.
      throw rethrow(t);
    }
  }

  /**
   * The screen whose $define has most recently run; run clears it and $define sets it to this only
   * after run returns.
   */
  public static Screen3 Screen3;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define constructs each component and stores it by field name
   * through SlotSet, so each field name must equal its component's name symbol.
   */
  public Sound Buzzard;
  public Image CITSign;
  public Canvas Canvas1;
  public Clock CheckMarkTimer;
  public Sound Corny;
  public Label DotLabel;
  public Label Label2;
  public Sound Rollindrum2;
  public Button clickHereButton;
  /**
   * Work queues filled by the addTo methods in non-REPL mode; each add prepends, and $define
   * reverses them so items are processed in the order run queued them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, handler names such as Canvas1$Touched and the form's own name to their
   * values; dispatchEvent, lookupHandler and $define read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variables in non-REPL mode; addToGlobalVarEnvironment is the one method in this
   * class that writes to it.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public ImageSprite yesCheckmark;
  /**
   * Procedure objects that expose this class's methods to Scheme; each is built in the constructor
   * with a selector number that Screen3Frame switches on.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Handler procedures bound in the form environment under their event names; dispatchEvent
   * applies them to the event's arguments.
   */
  public final ModuleMethod Canvas1$Touched;
  public final ModuleMethod yesCheckmark$Touched;
  public final ModuleMethod clickHereButton$Click;
  public final ModuleMethod CheckMarkTimer$Timer;

  /**
   * Accepts any value and does nothing with it; the add methods pass their formatted messages
   * here.
   */
  public void androidLogForm(Object value) {
  }

  /**
   * Binds symbol in the form environment, replacing any earlier value for the same symbol.
   * form$Mnenvironment must already have been created by run.
   */
  public void addToFormEnvironment(final Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(symbol, object);
  }

  /**
   * Returns value when the environment does not exist yet or the symbol is unbound, so a lookup
   * before run yields the default instead of failing.
   */
  public Object lookupInFormEnvironment(final Symbol symbol, final Object value) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
      return this.form$Mnenvironment.get(symbol);
    }
    return value;
  }

  /**
   * Uses Boolean.FALSE as the default, so a missing symbol comes back as Boolean.FALSE rather than
   * null.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment it does not check for a missing environment, so calling it
   * before run has set form$Mnenvironment throws a NullPointerException.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Works like addToFormEnvironment but writes to the global-variable environment; $define fills
   * it from the queued global thunks.
   */
  public void addToGlobalVarEnvironment(final Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(symbol, object);
  }

  /**
   * Queues a (component . event) pair for $define to register for delegation; duplicates are kept,
   * and each copy is registered.
   */
  public void addToEvents(final Object componentName, final Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element descriptor (container, class name, component name, init thunk). $define
   * reads it by position with car, cadr, caddr and cadddr, so the order of the four items must not
   * change.
   */
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Queues a (name thunk) list; $define calls the thunk, and its result rather than the thunk
   * becomes the variable's value.
   */
  public void addToGlobalVars(final Object var, final Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a thunk or promise that $define forces after globals are bound and before any component
   * is created.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Sends the error's text through RetValManager; a null error is passed on as null rather than as
   * the text of a null reference.
   */
  public void sendError(final Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  /**
   * Calls getMessage on ex through Kawa's dynamic named-part lookup, so any object with that
   * method works. It then raises a RuntimeErrorAlert on this form, passing the error type for a
   * YailRuntimeError or "Runtime Error" for anything else, with "End Application" as the last
   * text.
   */
  public void processException(final Object ex) {
    try {
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Runs the handler only when the name is bound to this exact component object. A name bound to
   * some other object returns false and leaves the registration alone, while an unbound name is
   * unregistered so events for it stop being delegated here. Returns true only when the handler
   * finished without throwing.
   */
  @Override
  public boolean dispatchEvent(final Component component, final String registeredComponentName, final String eventName, final Object[] args) {
    boolean handled = false;
    // Symbols are interned, so this yields the same key that addToFormEnvironment used when the
    // component was bound.
    final SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(componentSymbol)) {
      // Compares identity, not equality: another object stored under the same name does not
      // trigger the handler.
      if (this.lookupInFormEnvironment(componentSymbol) == component) {
        final Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // The event's Java array becomes a Scheme list applied to the handler, so its length
          // must fit the handler's arity, for example three values for Canvas1$Touched.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable t) {
          // A failing handler is logged, printed and shown through processException instead of
          // propagating to the dispatcher, and handled stays false.
          this.androidLogForm(t.getMessage());
          t.printStackTrace();
          this.processException(t);
        }
      }
    }
    else {
      // Stops further delegation of this event for a name this form has not bound.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from both parts and looks it up in the form environment. run binds
   * handlers under names such as Canvas1$Touched, so a pair with no bound handler yields the
   * default Boolean.FALSE.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }

  /**
   * Body of the thunk that gives *the-null-value* its value in $define; it yields Java null.
   */
  static Object nullValueBody() {
    return null;
  }

  /**
   * Moves yesCheckmark to a random spot in Canvas1: X is a random fraction times (canvas width
   * minus sprite width), and Y is the same with heights. For example, a 300-wide canvas and the
   * 50-wide sprite give a range of 250, and a fraction of 0.4 sets X to 100, keeping the sprite's
   * right edge inside the canvas. If the canvas is no wider than the sprite, the range is zero or
   * negative.
   */
  static Object placeYesCheckmark() throws Throwable {
    // X and Y each draw their own random fraction, so the two coordinates vary independently; both
    // results are coerced to numbers.
    runtime.setAndCoerceProperty$Ex(Lit4, Lit5, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty, "random fraction"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit6, Lit7), runtime.getProperty$1(Lit4, Lit7)), Lit8, "-")), Lit9, "*"), Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit4, Lit11, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty, "random fraction"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit6, Lit12), runtime.getProperty$1(Lit4, Lit12)), Lit13, "-")), Lit14, "*"), Lit10);
  }

  /**
   * Sets the six screen-level properties. In non-REPL mode run wraps this in a Promise that
   * $define forces before any component exists; in REPL mode run applies the same settings inline.
   */
  static Object initScreen() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit19, "ChillinInTraffic", Lit20);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit21, "pressure-cracks-in-lake-ice-alex-sample.jpg", Lit20);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit22, "portrait", Lit20);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit23, "Responsive", Lit20);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit24, "Screen3", Lit20);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit25, Boolean.FALSE, Lit26);
  }

  /**
   * The REPL and NonRepl variants set the same Picture on CITSign; one is handed to
   * addComponentWithinRepl and the other is queued for $define.
   */
  static Object initCITSignPicture() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit29, "JPEG_20161121_193930_-630954775.jpg", Lit20);
  }

  static Object initCITSignPictureNonRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit29, "JPEG_20161121_193930_-630954775.jpg", Lit20);
  }

  /**
   * Sets Label2's background colour, width, instruction text and text colour; each value is
   * coerced to the type named by the last argument, number or text.
   */
  static Object initLabel2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit32, Lit33, Lit34, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit32, Lit7, Lit35, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit32, Lit36, "Tap the Green Check Mark for more Convo", Lit20);
    return runtime.setAndCoerceProperty$Ex(Lit32, Lit37, Lit38, Lit10);
  }

  static Object initLabel2NonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit32, Lit33, Lit34, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit32, Lit7, Lit35, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit32, Lit36, "Tap the Green Check Mark for more Convo", Lit20);
    return runtime.setAndCoerceProperty$Ex(Lit32, Lit37, Lit38, Lit10);
  }

  /**
   * Sets the canvas background image and its Height. This runs against Canvas1 by name, which
   * works because $define creates every component before running any initialiser.
   */
  static Object initCanvas1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit6, Lit21, "ConvoBackground.jpg", Lit20);
    return runtime.setAndCoerceProperty$Ex(Lit6, Lit12, Lit41, Lit10);
  }

  static Object initCanvas1NonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit6, Lit21, "ConvoBackground.jpg", Lit20);
    return runtime.setAndCoerceProperty$Ex(Lit6, Lit12, Lit41, Lit10);
  }

  /**
   * Zero-argument ModuleMethods that wrap the static bodies. They are static but reassigned by
   * every Screen3 constructor, so they point at the frame of the most recently constructed
   * instance.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod placeYesCheckmarkThunk;
  static ModuleMethod placeYesCheckmarkValueThunk;
  static ModuleMethod placeYesCheckmarkProcThunk;
  static ModuleMethod initScreenThunk;
  static ModuleMethod initCITSignPictureThunk;
  static ModuleMethod initCITSignPictureNonReplThunk;
  static ModuleMethod initLabel2Thunk;
  static ModuleMethod initLabel2NonReplThunk;
  static ModuleMethod initCanvas1Thunk;
  static ModuleMethod initCanvas1NonReplThunk;
  static ModuleMethod initYesCheckmarkThunk;
  static ModuleMethod initYesCheckmarkNonReplThunk;
  static ModuleMethod initDotLabelThunk;
  static ModuleMethod initDotLabelNonReplThunk;
  static ModuleMethod initClickHereButtonThunk;
  static ModuleMethod initClickHereButtonNonReplThunk;
  static ModuleMethod initCheckMarkTimerThunk;
  static ModuleMethod initCheckMarkTimerNonReplThunk;
  static ModuleMethod initCornyThunk;
  static ModuleMethod initCornyNonReplThunk;
  static ModuleMethod initBuzzardThunk;
  static ModuleMethod initBuzzardNonReplThunk;
  static ModuleMethod initRollindrumThunk;
  static ModuleMethod initRollindrumNonReplThunk;

  /**
   * Entry point used by $define. It points the call context's consumer at VoidConsumer, runs the
   * setup, then passes the saved consumer and any throwable to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    final Consumer consumer = instance.consumer;
    // Values.writeValues calls in run(CallContext) therefore write into VoidConsumer when entered
    // through this method.
    instance.consumer = VoidConsumer.instance;
    Throwable t;
    try {
      this.run(instance);
      t = null;
    }
    catch (Throwable thrown) {
      t = thrown;
    }
    ModuleBody.runCleanup(instance, t, consumer);
  }

  /**
   * Registers everything the screen needs. When the runtime's REPL flag is not Boolean.FALSE, each
   * component, handler and event goes to the runtime at once; otherwise each is queued with the
   * addTo methods for $define. The queue order is the creation order: CITSign, Label2, Canvas1,
   * yesCheckmark, DotLabel, clickHereButton, CheckMarkTimer, Corny, Buzzard, Rollindrum2.
   */
  public void run(final CallContext callContext) throws Throwable {
    final Consumer consumer = callContext.consumer;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol, the second as Screen3-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars").toString());
    // Cleared here; $define sets it back to this only after run returns.
    Screen3.Screen3 = null;
    this.form$Mnname$Mnsymbol = Lit0;
    // Every queue starts empty, and each addTo call prepends to it.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // In REPL mode the global is bound to placeYesCheckmarkThunk itself; otherwise a value thunk
    // is queued. In both cases the global ends up holding a procedure that moves the checkmark.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL result goes to the consumer captured at the start, which is VoidConsumer when
      // entered through run().
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(MOVE_YES_CHECKMARK, placeYesCheckmarkThunk), consumer);
    }
    else {
      this.addToGlobalVars(MOVE_YES_CHECKMARK, placeYesCheckmarkValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit19, "ChillinInTraffic", Lit20);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit21, "pressure-cracks-in-lake-ice-alex-sample.jpg", Lit20);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit22, "portrait", Lit20);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit23, "Responsive", Lit20);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit24, "Screen3", Lit20);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit25, Boolean.FALSE, Lit26), consumer);
    }
    else {
      // The Promise delays initScreen until $define forces it along with any other after-creation
      // work.
      this.addToFormDoAfterCreation(new Promise(initScreenThunk));
    }
    // Each component field is nulled before registration; in non-REPL mode it stays null until
    // $define constructs the component.
    this.CITSign = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path hands the runtime the REPL thunk, while the NonRepl thunk is used only by
      // the queued path.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit27, Lit28, initCITSignPictureThunk), consumer);
    }
    else {
      this.addToComponents(Lit0, Lit30, Lit28, initCITSignPictureNonReplThunk);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit31, Lit32, initLabel2Thunk), consumer);
    }
    else {
      this.addToComponents(Lit0, Lit39, Lit32, initLabel2NonReplThunk);
    }
    this.Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit40, Lit6, initCanvas1Thunk), consumer);
    }
    else {
      this.addToComponents(Lit0, Lit42, Lit6, initCanvas1NonReplThunk);
    }
    // The handler is bound under Canvas1$Touched, the name lookupHandler later searches for; the
    // event registration that follows makes the dispatcher forward Touched to this form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit45, this.Canvas1$Touched);
    }
    else {
      this.addToFormEnvironment(Lit45, this.Canvas1$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Canvas1", "Touched");
    }
    else {
      // Queued as (Canvas1 . Touched) for $define to register.
      this.addToEvents(Lit6, Lit46);
    }
    // yesCheckmark's container is Canvas1 (Lit6), not the screen; it is queued after Canvas1, so
    // $define has already created and bound the canvas when it looks up this container.
    this.yesCheckmark = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit6, Lit47, Lit4, initYesCheckmarkThunk), consumer);
    }
    else {
      this.addToComponents(Lit6, Lit51, Lit4, initYesCheckmarkNonReplThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit57, this.yesCheckmark$Touched);
    }
    else {
      this.addToFormEnvironment(Lit57, this.yesCheckmark$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "yesCheckmark", "Touched");
    }
    else {
      this.addToEvents(Lit4, Lit46);
    }
    this.DotLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit58, Lit52, initDotLabelThunk), consumer);
    }
    else {
      this.addToComponents(Lit0, Lit65, Lit52, initDotLabelNonReplThunk);
    }
    this.clickHereButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit66, Lit67, initClickHereButtonThunk), consumer);
    }
    else {
      this.addToComponents(Lit0, Lit71, Lit67, initClickHereButtonNonReplThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit74, this.clickHereButton$Click);
    }
    else {
      this.addToFormEnvironment(Lit74, this.clickHereButton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "clickHereButton", "Click");
    }
    else {
      this.addToEvents(Lit67, Lit75);
    }
    this.CheckMarkTimer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit76, Lit77, initCheckMarkTimerThunk), consumer);
    }
    else {
      this.addToComponents(Lit0, Lit80, Lit77, initCheckMarkTimerNonReplThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit81, this.CheckMarkTimer$Timer);
    }
    else {
      this.addToFormEnvironment(Lit81, this.CheckMarkTimer$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "CheckMarkTimer", "Timer");
    }
    else {
      this.addToEvents(Lit77, Lit82);
    }
    // The three sounds sit directly on the screen; handlers reach them by name at event time
    // through callComponentMethod.
    this.Corny = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit83, Lit53, initCornyThunk), consumer);
    }
    else {
      this.addToComponents(Lit0, Lit87, Lit53, initCornyNonReplThunk);
    }
    this.Buzzard = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit88, Lit43, initBuzzardThunk), consumer);
    }
    else {
      this.addToComponents(Lit0, Lit90, Lit43, initBuzzardNonReplThunk);
    }
    this.Rollindrum2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit91, Lit72, initRollindrumThunk), consumer);
    }
    else {
      this.addToComponents(Lit0, Lit93, Lit72, initRollindrumNonReplThunk);
    }
    // Called last, after every registration for this screen is in place.
    runtime.initRuntime();
  }

  /**
   * Returns placeYesCheckmarkProcThunk without calling it, so no move happens while $define binds
   * globals.
   */
  static Procedure placeYesCheckmarkValue() {
    return placeYesCheckmarkProcThunk;
  }

  /**
   * Same computation as placeYesCheckmark (see the worked example there), reached through the
   * global bound in non-REPL mode.
   */
  static Object placeYesCheckmarkProc() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit4, Lit5, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty, "random fraction"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit6, Lit7), runtime.getProperty$1(Lit4, Lit7)), Lit15, "-")), Lit16, "*"), Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit4, Lit11, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty, "random fraction"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit6, Lit12), runtime.getProperty$1(Lit4, Lit12)), Lit17, "-")), Lit18, "*"), Lit10);
  }

  /**
   * Plays Buzzard on any canvas touch; the coordinates and the sprite flag are sanitized but not
   * otherwise used.
   */
  public Object Canvas1$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable {
    x = runtime.sanitizeComponentData(x);
    y = runtime.sanitizeComponentData(y);
    runtime.sanitizeComponentData(touchedAnySprite);
    // Makes this screen the runtime's current form before components are reached by name.
    runtime.setThisForm();
    // Play takes no arguments, so both the argument list and the type list are empty.
    return runtime.callComponentMethod(Lit43, Lit44, LList.Empty, LList.Empty);
  }

  /**
   * Starts the checkmark as a 50 by 50 sprite at (145, 98), before the timer or a touch moves it.
   */
  static Object initYesCheckmark() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit4, Lit12, Lit48, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit4, Lit7, Lit48, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit4, Lit29, "20161120_212222.png", Lit20);
    runtime.setAndCoerceProperty$Ex(Lit4, Lit5, Lit49, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit4, Lit11, Lit50, Lit10);
  }

  static Object initYesCheckmarkNonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit4, Lit12, Lit48, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit4, Lit7, Lit48, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit4, Lit29, "20161120_212222.png", Lit20);
    runtime.setAndCoerceProperty$Ex(Lit4, Lit5, Lit49, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit4, Lit11, Lit50, Lit10);
  }

  /**
   * On a checkmark touch it shows a message in DotLabel, plays Corny and calls its Vibrate, then
   * moves the checkmark through the p$MoveyesCheckmark global.
   */
  public Object yesCheckmark$Touched(Object x, Object y) throws Throwable {
    x = runtime.sanitizeComponentData(x);
    y = runtime.sanitizeComponentData(y);
    runtime.setThisForm();
    // The text contains literal double-quote characters, so they are part of what DotLabel shows.
    runtime.setAndCoerceProperty$Ex(Lit52, Lit36, "\"More Convo Coming UP LOL\"", Lit20);
    runtime.callComponentMethod(Lit53, Lit44, LList.Empty, LList.Empty);
    // Vibrate gets one argument, 2000, coerced with the (number) type list Lit56.
    runtime.callComponentMethod(Lit53, Lit54, LList.list1(Lit55), Lit56);
    // The procedure is looked up at event time rather than cached, so it follows whatever the
    // global currently holds, and it is called with no arguments.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(MOVE_YES_CHECKMARK, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Starts DotLabel as bold ":" text at font size 26; yesCheckmark$Touched later replaces the
   * text.
   */
  static Object initDotLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit52, Lit59, Boolean.TRUE, Lit26);
    runtime.setAndCoerceProperty$Ex(Lit52, Lit60, Lit61, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit52, Lit62, Lit63, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit52, Lit7, Lit35, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit52, Lit36, ":", Lit20);
    return runtime.setAndCoerceProperty$Ex(Lit52, Lit37, Lit64, Lit10);
  }

  static Object initDotLabelNonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit52, Lit59, Boolean.TRUE, Lit26);
    runtime.setAndCoerceProperty$Ex(Lit52, Lit60, Lit61, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit52, Lit62, Lit63, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit52, Lit7, Lit35, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit52, Lit36, ":", Lit20);
    return runtime.setAndCoerceProperty$Ex(Lit52, Lit37, Lit64, Lit10);
  }

  /**
   * Sets clickHereButton's colours, Shape and prompt text; Lit63 (1) is the same value DotLabel
   * uses for FontTypeface.
   */
  static Object initClickHereButton() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit67, Lit33, Lit68, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit67, Lit69, Lit63, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit67, Lit36, "Click here after you tap the Green Check Mark", Lit20);
    return runtime.setAndCoerceProperty$Ex(Lit67, Lit37, Lit70, Lit10);
  }

  static Object initClickHereButtonNonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit67, Lit33, Lit68, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit67, Lit69, Lit63, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit67, Lit36, "Click here after you tap the Green Check Mark", Lit20);
    return runtime.setAndCoerceProperty$Ex(Lit67, Lit37, Lit70, Lit10);
  }

  /**
   * Plays Rollindrum2 and then opens the screen named Screen4, with the name coerced as text
   * through Lit73.
   */
  public Object clickHereButton$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(Lit72, Lit44, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen4"), Lit73, "open another screen");
  }

  /**
   * Sets the clock's TimerInterval to 500; each tick runs CheckMarkTimer$Timer once that handler
   * is registered.
   */
  static Object initCheckMarkTimer() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit77, Lit78, Lit79, Lit10);
  }

  static Object initCheckMarkTimerNonRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit77, Lit78, Lit79, Lit10);
  }

  /**
   * Moves the checkmark on each tick through the same global procedure the touch handler uses.
   */
  public Object CheckMarkTimer$Timer() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(MOVE_YES_CHECKMARK, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Gives Corny a MinimumInterval of 2000 and its clip; Buzzard and Rollindrum2 below differ only
   * in interval (30 and 900) and clip.
   */
  static Object initCorny() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit53, Lit84, Lit85, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit53, Lit86, "CornBall.mp3", Lit20);
  }

  static Object initCornyNonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit53, Lit84, Lit85, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit53, Lit86, "CornBall.mp3", Lit20);
  }

  static Object initBuzzard() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit43, Lit84, Lit89, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit43, Lit86, "wrongMF.mp3", Lit20);
  }

  static Object initBuzzardNonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit43, Lit84, Lit89, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit43, Lit86, "wrongMF.mp3", Lit20);
  }

  static Object initRollindrum() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit72, Lit84, Lit92, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit72, Lit86, "SuperTaiko.mp3", Lit20);
  }

  static Object initRollindrumNonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit72, Lit84, Lit92, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit72, Lit86, "SuperTaiko.mp3", Lit20);
  }

  /**
   * Joins the names of the given symbols into one interned symbol; for example, symbols Canvas1
   * and $Touched give Canvas1$Touched. Names are collected backwards by prepending, then
   * reverseInPlace restores argument order before string-append. Any element that is not a Symbol
   * throws ClassCastException.
   */
  public static SimpleSymbol symbolAppend(final Object[] array) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(array, 0);
    while (rest != LList.Empty) {
      final Pair pair = (Pair)rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Builds the screen in a fixed order: run registers or queues everything, then this form is
   * published and bound under its own name, queued events are registered, globals are bound,
   * after-creation promises are forced, and components are constructed, initialised and passed to
   * callInitialize. An Exception from run is reported and construction continues; a later
   * YailRuntimeError is reported and ends the remaining steps; any other throwable escapes
   * unchecked.
   */
  @Override
  public void $define() {
    try {
      final Language instance = Scheme.getInstance();
      // Makes Scheme the default language before run and the thunks execute Kawa calls.
      Language.setDefaults(instance);
      try {
        this.run();
      }
      catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      Screen3.Screen3 = this;
      // Binding the form's own name lets the creation pass find this screen as the container for
      // components whose container is Screen3.
      this.addToFormEnvironment(Lit0, this);
      Object events = this.events$Mnto$Mnregister;
      // The event queue is walked as stored, newest first, without reversing.
      while (events != LList.Empty) {
        final Pair pair = (Pair)events;
        events = pair.getCdr();
        final Object eventInfo = pair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
      }
      try {
        this.addToGlobalVars(NULL_VALUE, nullValueThunk);
        // Globals are bound in declaration order, because the list was built by prepending and is
        // reversed here. *the-null-value* was added last, so it lands at the end and is bound
        // after the screen's own globals. Each value is the result of calling its thunk. The value
        // of p$MoveyesCheckmark is therefore whatever placeYesCheckmarkValue returns, which is a
        // procedure and not a position.
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          final Pair pair = (Pair)varValPairs;
          varValPairs = pair.getCdr();
          final Object varVal = pair.getCar();
          final Object var = lists.car.apply1(varVal);
          final Object valThunk = lists.cadr.apply1(varVal);
          // Each global's value is computed once here, and the cast requires the queued name to be
          // a Symbol.
          this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        // In non-REPL mode this forces the initScreen promise, so screen properties are set before
        // any component exists.
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          final Pair pair = (Pair)afterCreation;
          afterCreation = pair.getCdr();
          misc.force(pair.getCar());
        }
        // Reversed once and reused by the three passes below, so every pass sees components in
        // queue order.
        final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Object descriptors = componentDescriptors;
        // Pass one creates every component before any initialiser runs, so an initialiser may
        // refer to any other component.
        while (descriptors != LList.Empty) {
          final Pair pair = (Pair)descriptors;
          descriptors = pair.getCdr();
          final Object componentInfo = pair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object containerName = lists.car.apply1(componentInfo);
          // The container must already be bound: Screen3 is bound above, and Canvas1 is created
          // earlier in this same pass, before yesCheckmark.
          final Object container = this.lookupInFormEnvironment((Symbol)containerName);
          // Constructs the class named by componentType, passing the container to its constructor.
          final Object component = Invoke.make.apply2(componentType, container);
          // Stores the component in the field with the matching name, such as Canvas1, then binds
          // it under that name for lookups and event dispatch.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          this.addToFormEnvironment((Symbol)componentName, component);
        }
        // Pass two runs each descriptor's init thunk; a Boolean.FALSE thunk means there is no
        // initialiser, and it is skipped.
        Object initList = componentDescriptors;
        while (initList != LList.Empty) {
          final Pair pair = (Pair)initList;
          initList = pair.getCdr();
          final Object componentInfo = pair.getCar();
          lists.caddr.apply1(componentInfo);
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Pass three calls callInitialize on each component, after every component's properties
        // have been set.
        Object list = componentDescriptors;
        while (list != LList.Empty) {
          final Pair pair = (Pair)list;
          list = pair.getCdr();
          final Object componentInfo = pair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError yailRuntimeError) {
        // Reports the error and skips the rest of construction; other throwables reach the outer
        // catch.
        this.processException(yailRuntimeError);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Registers the module, creates one Screen3Frame whose owner points back here, and builds each
   * ModuleMethod with the selector that the frame's switches route on, so a selector changed here
   * must change there too. The last argument packs the arity as minimum plus maximum times 4096:
   * 4097 is exactly one argument, 8193 is one or two (matching both lookupInFormEnvironment
   * overloads), 16388 is exactly four, and 0 is none.
   */
  public Screen3() {
    ModuleInfo.register(this);
    final Screen3Frame screen3Frame = new Screen3Frame();
    screen3Frame.owner = this;
    this.android$Mnlog$Mnform = new ModuleMethod(screen3Frame, 1, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen3Frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen3Frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen3Frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen3Frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(screen3Frame, 7, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(screen3Frame, 8, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen3Frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen3Frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(screen3Frame, 11, SEND_ERROR, 4097);
    // Named by a plain string here, while the other helpers use interned symbols.
    this.process$Mnexception = new ModuleMethod(screen3Frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(screen3Frame, 13, DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(screen3Frame, 14, LOOKUP_HANDLER, 8194);
    // Selectors from 15 up are the zero-argument thunks, $define (16) and the four event handlers;
    // 27 and 30 take arguments and are matched by match3 and match2.
    nullValueThunk = new ModuleMethod(screen3Frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime3960804766349238341.scm:547");
    this.$define = new ModuleMethod(screen3Frame, 16, "$define", 0);
    // placeYesCheckmarkValueThunk (19) returns placeYesCheckmarkProcThunk (18).
    placeYesCheckmarkThunk = new ModuleMethod(screen3Frame, 17, null, 0);
    placeYesCheckmarkProcThunk = new ModuleMethod(screen3Frame, 18, null, 0);
    placeYesCheckmarkValueThunk = new ModuleMethod(screen3Frame, 19, null, 0);
    initScreenThunk = new ModuleMethod(screen3Frame, 20, null, 0);
    initCITSignPictureThunk = new ModuleMethod(screen3Frame, 21, null, 0);
    initCITSignPictureNonReplThunk = new ModuleMethod(screen3Frame, 22, null, 0);
    initLabel2Thunk = new ModuleMethod(screen3Frame, 23, null, 0);
    initLabel2NonReplThunk = new ModuleMethod(screen3Frame, 24, null, 0);
    initCanvas1Thunk = new ModuleMethod(screen3Frame, 25, null, 0);
    initCanvas1NonReplThunk = new ModuleMethod(screen3Frame, 26, null, 0);
    // Each handler ModuleMethod carries the symbol it is bound under in run; Canvas1$Touched takes
    // exactly three arguments, since 12291 = 3 + 3 times 4096.
    this.Canvas1$Touched = new ModuleMethod(screen3Frame, 27, Lit45, 12291);
    initYesCheckmarkThunk = new ModuleMethod(screen3Frame, 28, null, 0);
    initYesCheckmarkNonReplThunk = new ModuleMethod(screen3Frame, 29, null, 0);
    this.yesCheckmark$Touched = new ModuleMethod(screen3Frame, 30, Lit57, 8194);
    initDotLabelThunk = new ModuleMethod(screen3Frame, 31, null, 0);
    initDotLabelNonReplThunk = new ModuleMethod(screen3Frame, 32, null, 0);
    initClickHereButtonThunk = new ModuleMethod(screen3Frame, 33, null, 0);
    initClickHereButtonNonReplThunk = new ModuleMethod(screen3Frame, 34, null, 0);
    this.clickHereButton$Click = new ModuleMethod(screen3Frame, 35, Lit74, 0);
    initCheckMarkTimerThunk = new ModuleMethod(screen3Frame, 36, null, 0);
    initCheckMarkTimerNonReplThunk = new ModuleMethod(screen3Frame, 37, null, 0);
    this.CheckMarkTimer$Timer = new ModuleMethod(screen3Frame, 38, Lit81, 0);
    initCornyThunk = new ModuleMethod(screen3Frame, 39, null, 0);
    initCornyNonReplThunk = new ModuleMethod(screen3Frame, 40, null, 0);
    initBuzzardThunk = new ModuleMethod(screen3Frame, 41, null, 0);
    initBuzzardNonReplThunk = new ModuleMethod(screen3Frame, 42, null, 0);
    initRollindrumThunk = new ModuleMethod(screen3Frame, 43, null, 0);
    initRollindrumNonReplThunk = new ModuleMethod(screen3Frame, 44, null, 0);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Callers write throw rethrow(t) so the compiler sees that path end; this method throws every
    // time and never returns.
    throw (T) thrown;
  }
}
