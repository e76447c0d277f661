/*
 * Builds one App Inventor screen and wires its events. The screen holds an arrangement with an
 * image, two labels, a scrolling arrangement with six check boxes and an image, a button, and two
 * Sound players. Any check box change makes the Chime sound vibrate and play; a button click plays
 * the rollindrum sound and opens Screen3. run(CallContext) either applies each component, property
 * set and event at once through the runtime, or queues them on list fields, depending on the
 * runtime flag $Stthis$Mnis$Mnthe$Mnrepl$St. $define runs run(), then drains those queues in a
 * fixed order: events, globals, deferred screen properties, then component creation, configuration
 * and initialization. Events then arrive through dispatchEvent, which checks the sender against
 * the form environment and applies the handler found under the full event name.
 */
package valvadex.ai_WhipperSkipper26.ChillinInTraffic;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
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
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass that also implements Runnable, so run() can execute the layout body inside a Kawa
 * CallContext. The constructor must run first because it builds the ModuleMethod objects that
 * run(CallContext) queues or registers.
 */
public class Screen2 extends Form implements Runnable {

    /**
     * Static handle to the live screen. run(CallContext) clears it, and $define assigns this only
     * after run() returns, so it is null while components are being queued.
     */
    public static Screen2 Screen2;

    /**
     * Symbols naming the screen's own procedures, used as the names of the ModuleMethods built in
     * the constructor.
     */
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    /**
     * Class-name strings for each component type. Each pair holds the same text: the *_TYPE value
     * is passed on the immediate path and the *_CLASS value is stored in the queued descriptor,
     * where $define hands it to Invoke.make.
     */
    static final FString CHIME_CLASS;
    static final FString CHIME_TYPE;
    static final FString ROLLINDRUM_CLASS;
    /**
     * Property-name symbols such as Source and MinimumInterval are matched by name in
     * runtime.setAndCoerceProperty$Ex, so their spelling must equal the component property name.
     */
    static final SimpleSymbol SOURCE;
    /**
     * Applied only as rollindrum's MinimumInterval, before its Source is set.
     */
    static final IntNum MINIMUM_INTERVAL_VALUE;
    static final SimpleSymbol MINIMUM_INTERVAL;
    static final FString ROLLINDRUM_TYPE;
    static final SimpleSymbol CLICK;
    /**
     * Handler names are bound in the form environment to the matching ModuleMethod. lookupHandler
     * must rebuild exactly this symbol from the component and event names, or the handler will not
     * be found.
     */
    static final SimpleSymbol BUTTON1_CLICK_NAME;
    static final SimpleSymbol TEXT;
    /**
     * One-element list holding the text type symbol with a source position. Button1$Click passes
     * it to callYailPrimitive as the type list for the single screen-name argument.
     */
    static final PairWithPosition BUTTON1_CLICK_POSITION;
    static final SimpleSymbol ROLLINDRUM;
    static final FString BUTTON1_CLASS;
    static final SimpleSymbol BUTTON1;
    static final FString BUTTON1_TYPE;
    static final FString IMAGE2_CLASS;
    static final SimpleSymbol IMAGE2;
    static final FString IMAGE2_TYPE;
    /**
     * Each CheckBoxN$Changed name symbol is the key under which run(CallContext) binds that box's
     * handler ModuleMethod.
     */
    static final SimpleSymbol CHECKBOX6_CHANGED_NAME;
    /**
     * Type symbols such as number, text and boolean are passed as the last argument of
     * setAndCoerceProperty$Ex to pick the coercion for the value.
     */
    static final SimpleSymbol NUMBER_TYPE;
    /**
     * One-element list of the number type symbol. The CheckBox6 handler passes it as the type list
     * for Vibrate's single duration argument; the other five boxes have their own lists built the
     * same way.
     */
    static final PairWithPosition CHECKBOX6_CHANGED_POSITION;
    static final FString CHECKBOX6_CLASS;
    /**
     * Text color values are built as multi-word IntNums and passed unchanged to TextColor. The
     * odd-numbered boxes share one value and the even-numbered boxes share the other.
     */
    static final IntNum CHECKBOX6_TEXT_COLOR;
    static final DFloNum CHECKBOX6_FONT_SIZE;
    static final SimpleSymbol CHECKBOX6;
    static final FString CHECKBOX6_TYPE;
    static final SimpleSymbol CHECKBOX5_CHANGED_NAME;
    static final PairWithPosition CHECKBOX5_CHANGED_POSITION;
    static final FString CHECKBOX5_CLASS;
    static final IntNum CHECKBOX5_TEXT_COLOR;
    static final DFloNum CHECKBOX5_FONT_SIZE;
    static final SimpleSymbol CHECKBOX5;
    static final FString CHECKBOX5_TYPE;
    static final SimpleSymbol CHECKBOX4_CHANGED_NAME;
    static final PairWithPosition CHECKBOX4_CHANGED_POSITION;
    static final FString CHECKBOX4_CLASS;
    static final IntNum CHECKBOX4_TEXT_COLOR;
    static final DFloNum CHECKBOX4_FONT_SIZE;
    static final SimpleSymbol CHECKBOX4;
    static final FString CHECKBOX4_TYPE;
    static final SimpleSymbol CHECKBOX3_CHANGED_NAME;
    static final PairWithPosition CHECKBOX3_CHANGED_POSITION;
    static final FString CHECKBOX3_CLASS;
    static final IntNum CHECKBOX3_TEXT_COLOR;
    static final DFloNum CHECKBOX3_FONT_SIZE;
    static final SimpleSymbol CHECKBOX3;
    static final FString CHECKBOX3_TYPE;
    static final SimpleSymbol CHECKBOX2_CHANGED_NAME;
    static final PairWithPosition CHECKBOX2_CHANGED_POSITION;
    static final FString CHECKBOX2_CLASS;
    static final IntNum CHECKBOX2_TEXT_COLOR;
    static final DFloNum CHECKBOX2_FONT_SIZE;
    static final SimpleSymbol CHECKBOX2;
    static final FString CHECKBOX2_TYPE;
    /**
     * Event-name symbol queued with each check box in addToEvents, and later turned into a string
     * for registerEventForDelegation.
     */
    static final SimpleSymbol CHANGED;
    static final SimpleSymbol CHECKBOX1_CHANGED_NAME;
    static final SimpleSymbol PLAY;
    static final PairWithPosition CHECKBOX1_CHANGED_POSITION;
    /**
     * Only argument given to Chime's Vibrate in every check box handler.
     */
    static final IntNum VIBRATE_DURATION;
    static final SimpleSymbol VIBRATE;
    static final SimpleSymbol CHIME;
    static final FString CHECKBOX1_CLASS;
    static final IntNum CHECKBOX1_TEXT_COLOR;
    /**
     * Passed as FontTypeface for all six check boxes, and also as Button1's TextAlignment.
     */
    static final IntNum FONT_TYPEFACE_VALUE;
    static final SimpleSymbol FONT_TYPEFACE;
    /**
     * Used only by CheckBox1; the other boxes read their own font-size constants, which hold the
     * same value.
     */
    static final DFloNum CHECKBOX_FONT_SIZE;
    static final SimpleSymbol FONT_BOLD;
    static final SimpleSymbol CHECKBOX1;
    static final FString CHECKBOX1_TYPE;
    static final FString VERTICAL_SCROLL_ARRANGEMENT_CLASS;
    /**
     * Image property symbol, shared by the scroll arrangement's background image and Button1's
     * image.
     */
    static final SimpleSymbol IMAGE_PROP;
    static final IntNum HEIGHT_VALUE;
    static final SimpleSymbol HEIGHT;
    /**
     * Used as the background color of VerticalScrollArrangement1.
     */
    static final IntNum BACKGROUND_COLOR_WHITE;
    static final SimpleSymbol VERTICAL_SCROLL_ARRANGEMENT1;
    static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE;
    static final FString LABEL_CLASS_FOR_LABEL1;
    static final IntNum LABEL1_TEXT_COLOR;
    static final DFloNum LABEL1_FONT_SIZE;
    static final SimpleSymbol FONT_SIZE;
    static final SimpleSymbol LABEL1;
    static final FString LABEL_TYPE_FOR_LABEL1;
    static final FString LABEL_CLASS_FOR_LABEL2;
    static final IntNum LABEL2_TEXT_COLOR;
    static final SimpleSymbol TEXT_COLOR;
    static final IntNum TEXT_ALIGNMENT_CENTER;
    static final SimpleSymbol TEXT_ALIGNMENT;
    static final SimpleSymbol TEXT_PROP;
    /**
     * Width value shared by both labels and the scroll arrangement.
     */
    static final IntNum FILL_PARENT;
    static final SimpleSymbol WIDTH;
    static final IntNum BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol LABEL2;
    static final FString LABEL_TYPE_FOR_LABEL2;
    static final FString IMAGE_CLASS_NAME;
    static final SimpleSymbol PICTURE;
    static final SimpleSymbol IMAGE1;
    static final FString IMAGE_TYPE;
    static final FString HORIZONTAL_ARRANGEMENT_TYPE_NAME;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final FString HORIZONTAL_ARRANGEMENT_TYPE;
    /**
     * Type symbol used to coerce TitleVisible and FontBold values.
     */
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final SimpleSymbol APP_NAME;
    /**
     * Global name bound in $define to the result of nullValueThunk; it is the only global queued
     * by this screen.
     */
    static final SimpleSymbol NULL_VALUE;
    /**
     * Member name that processException resolves on the exception object to obtain its message.
     */
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN2;
    /**
     * Static procedure slots that the constructor assigns. They stay null until an instance
     * exists, and constructing another instance replaces them. The *ReplThunk variants go to
     * addComponentWithinRepl; the plain ones are stored in queued descriptors and applied in
     * $define's second pass.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod setButton1PropertiesThunk = null;
    static ModuleMethod setChimePropertiesThunk = null;
    static ModuleMethod setButton1PropertiesReplThunk = null;
    static ModuleMethod setRollindrumPropertiesReplThunk = null;
    static ModuleMethod setRollindrumPropertiesThunk = null;
    static ModuleMethod setChimePropertiesReplThunk = null;
    static ModuleMethod setCheckBox1PropertiesThunk = null;
    static ModuleMethod setCheckBox1PropertiesReplThunk = null;
    static ModuleMethod setCheckBox2PropertiesReplThunk = null;
    static ModuleMethod setCheckBox2PropertiesThunk = null;
    static ModuleMethod setCheckBox3PropertiesReplThunk = null;
    static ModuleMethod setCheckBox3PropertiesThunk = null;
    static ModuleMethod setCheckBox4PropertiesReplThunk = null;
    static ModuleMethod setCheckBox4PropertiesThunk = null;
    static ModuleMethod setCheckBox5PropertiesReplThunk = null;
    static ModuleMethod setCheckBox5PropertiesThunk = null;
    static ModuleMethod setCheckBox6PropertiesReplThunk = null;
    static ModuleMethod setCheckBox6PropertiesThunk = null;
    static ModuleMethod setImage2PictureReplThunk = null;
    static ModuleMethod setImage2PictureThunk = null;
    static ModuleMethod setLabel1PropertiesReplThunk = null;
    static ModuleMethod setLabel1PropertiesThunk = null;
    static ModuleMethod setLabel2PropertiesReplThunk = null;
    static ModuleMethod setLabel2PropertiesThunk = null;
    static ModuleMethod setVerticalArrangementPropertiesReplThunk = null;
    static ModuleMethod setVerticalArrangementPropertiesThunk = null;
    /**
     * Debug flag; run(CallContext) always sets it to FALSE.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields that run(CallContext) clears. $define's first pass fills each one
     * reflectively through SlotSet, using the component symbol as the field name. Each field name
     * must therefore match its component symbol exactly.
     */
    public HorizontalArrangement HorizontalArrangement1;
    public Image Image1;
    public Label Label2;
    public Label Label1;
    public VerticalScrollArrangement VerticalScrollArrangement1;
    public CheckBox CheckBox1;
    public CheckBox CheckBox2;
    public CheckBox CheckBox3;
    public CheckBox CheckBox4;
    public CheckBox CheckBox5;
    public CheckBox CheckBox6;
    public Image Image2;
    public Button Button1;
    /**
     * Sound players. Their names in the form environment are rollindrum and Chime, and the
     * handlers address them by those symbols.
     */
    public Sound rollindrum;
    public Sound Chime;
    /**
     * Work queues filled by run(CallContext) through the add-to helpers. Each is built by consing
     * onto the front, so it holds entries newest first. $define reverses all of them except the
     * event list before walking them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, handler names and the screen symbol to objects. Both component
     * creation and dispatchEvent depend on these bindings.
     */
    public Environment form$Mnenvironment;
    /**
     * Set to the screen symbol in run(CallContext); no shown method reads it back.
     */
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment for global variables, filled by addToGlobalVarEnvironment during
     * $define.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    static ModuleMethod setScreenPropertiesThunk = null;
    static ModuleMethod setImage1PictureReplThunk = null;
    static ModuleMethod setImage1PictureThunk = null;
    /**
     * Procedure objects built in the constructor that wrap this instance's methods for Scheme
     * callers. The handler ones are stored in the form environment under their event names and
     * invoked by dispatchEvent through Scheme.apply.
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
    public final ModuleMethod CheckBox1$Changed;
    public final ModuleMethod CheckBox2$Changed;
    public final ModuleMethod CheckBox3$Changed;
    public final ModuleMethod CheckBox4$Changed;
    public final ModuleMethod CheckBox5$Changed;
    public final ModuleMethod CheckBox6$Changed;
    public final ModuleMethod Button1$Click;

    static {
        // Each symbol goes through readResolve so that it resolves to the canonical symbol for its
        // name. Environment bindings made with one of these symbols can then be found by a symbol
        // built later from the same string, such as the one dispatchEvent makes with
        // string$To$Symbol.
        try {
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            CHIME_CLASS = new FString("com.google.appinventor.components.runtime.Sound");
            CHIME_TYPE = new FString("com.google.appinventor.components.runtime.Sound");
            ROLLINDRUM_CLASS = new FString("com.google.appinventor.components.runtime.Sound");
            SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            MINIMUM_INTERVAL_VALUE = IntNum.make(1000);
            MINIMUM_INTERVAL = (SimpleSymbol) new SimpleSymbol("MinimumInterval").readResolve();
            ROLLINDRUM_TYPE = new FString("com.google.appinventor.components.runtime.Sound");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BUTTON1_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Position-tagged list used as a type list. The source path and position only travel
            // with the list for error reporting.
            BUTTON1_CLICK_POSITION = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_ExampleUser/ChillinInTraffic/Screen2.yail", 786576);
            ROLLINDRUM = (SimpleSymbol) new SimpleSymbol("rollindrum").readResolve();
            BUTTON1_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            BUTTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            IMAGE2_CLASS = new FString("com.google.appinventor.components.runtime.Image");
            IMAGE2 = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
            IMAGE2_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            CHECKBOX6_CHANGED_NAME = (SimpleSymbol) new SimpleSymbol("CheckBox6$Changed").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            CHECKBOX6_CHANGED_POSITION = PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_ExampleUser/ChillinInTraffic/Screen2.yail", 712773);
            CHECKBOX6_CLASS = new FString("com.google.appinventor.components.runtime.CheckBox");
            // IntNum built from an int word array rather than a single int; the resulting value is
            // handed straight to a color property.
            CHECKBOX6_TEXT_COLOR = IntNum.make(new int[] { -256, 0 });
            CHECKBOX6_FONT_SIZE = DFloNum.make(20.0f);
            CHECKBOX6 = (SimpleSymbol) new SimpleSymbol("CheckBox6").readResolve();
            CHECKBOX6_TYPE = new FString("com.google.appinventor.components.runtime.CheckBox");
            CHECKBOX5_CHANGED_NAME = (SimpleSymbol) new SimpleSymbol("CheckBox5$Changed").readResolve();
            CHECKBOX5_CHANGED_POSITION = PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_ExampleUser/ChillinInTraffic/Screen2.yail", 643141);
            CHECKBOX5_CLASS = new FString("com.google.appinventor.components.runtime.CheckBox");
            CHECKBOX5_TEXT_COLOR = IntNum.make(new int[] { -14336, 0 });
            CHECKBOX5_FONT_SIZE = DFloNum.make(20.0f);
            CHECKBOX5 = (SimpleSymbol) new SimpleSymbol("CheckBox5").readResolve();
            CHECKBOX5_TYPE = new FString("com.google.appinventor.components.runtime.CheckBox");
            CHECKBOX4_CHANGED_NAME = (SimpleSymbol) new SimpleSymbol("CheckBox4$Changed").readResolve();
            CHECKBOX4_CHANGED_POSITION = PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_ExampleUser/ChillinInTraffic/Screen2.yail", 573509);
            CHECKBOX4_CLASS = new FString("com.google.appinventor.components.runtime.CheckBox");
            CHECKBOX4_TEXT_COLOR = IntNum.make(new int[] { -256, 0 });
            CHECKBOX4_FONT_SIZE = DFloNum.make(20.0f);
            CHECKBOX4 = (SimpleSymbol) new SimpleSymbol("CheckBox4").readResolve();
            CHECKBOX4_TYPE = new FString("com.google.appinventor.components.runtime.CheckBox");
            CHECKBOX3_CHANGED_NAME = (SimpleSymbol) new SimpleSymbol("CheckBox3$Changed").readResolve();
            CHECKBOX3_CHANGED_POSITION = PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_ExampleUser/ChillinInTraffic/Screen2.yail", 503877);
            CHECKBOX3_CLASS = new FString("com.google.appinventor.components.runtime.CheckBox");
            CHECKBOX3_TEXT_COLOR = IntNum.make(new int[] { -14336, 0 });
            CHECKBOX3_FONT_SIZE = DFloNum.make(20.0f);
            CHECKBOX3 = (SimpleSymbol) new SimpleSymbol("CheckBox3").readResolve();
            CHECKBOX3_TYPE = new FString("com.google.appinventor.components.runtime.CheckBox");
            CHECKBOX2_CHANGED_NAME = (SimpleSymbol) new SimpleSymbol("CheckBox2$Changed").readResolve();
            CHECKBOX2_CHANGED_POSITION = PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_ExampleUser/ChillinInTraffic/Screen2.yail", 434245);
            CHECKBOX2_CLASS = new FString("com.google.appinventor.components.runtime.CheckBox");
            CHECKBOX2_TEXT_COLOR = IntNum.make(new int[] { -256, 0 });
            CHECKBOX2_FONT_SIZE = DFloNum.make(20.0f);
            CHECKBOX2 = (SimpleSymbol) new SimpleSymbol("CheckBox2").readResolve();
            CHECKBOX2_TYPE = new FString("com.google.appinventor.components.runtime.CheckBox");
            CHANGED = (SimpleSymbol) new SimpleSymbol("Changed").readResolve();
            CHECKBOX1_CHANGED_NAME = (SimpleSymbol) new SimpleSymbol("CheckBox1$Changed").readResolve();
            PLAY = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
            CHECKBOX1_CHANGED_POSITION = PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1480211530635_0.5222390022369708-0/youngandroidproject/../src/valvadex/ai_ExampleUser/ChillinInTraffic/Screen2.yail", 364613);
            VIBRATE_DURATION = IntNum.make(26);
            VIBRATE = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
            CHIME = (SimpleSymbol) new SimpleSymbol("Chime").readResolve();
            CHECKBOX1_CLASS = new FString("com.google.appinventor.components.runtime.CheckBox");
            CHECKBOX1_TEXT_COLOR = IntNum.make(new int[] { -14336, 0 });
            FONT_TYPEFACE_VALUE = IntNum.make(2);
            FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            CHECKBOX_FONT_SIZE = DFloNum.make(20.0f);
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            CHECKBOX1 = (SimpleSymbol) new SimpleSymbol("CheckBox1").readResolve();
            CHECKBOX1_TYPE = new FString("com.google.appinventor.components.runtime.CheckBox");
            VERTICAL_SCROLL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            IMAGE_PROP = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            // Passed as the scroll arrangement's Height.
            HEIGHT_VALUE = IntNum.make(-1050);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            BACKGROUND_COLOR_WHITE = IntNum.make(16777215);
            VERTICAL_SCROLL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve();
            VERTICAL_SCROLL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            LABEL_CLASS_FOR_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
            LABEL1_TEXT_COLOR = IntNum.make(new int[] { -1, 0 });
            LABEL1_FONT_SIZE = DFloNum.make(18.0f);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL_TYPE_FOR_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
            LABEL_CLASS_FOR_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_TEXT_COLOR = IntNum.make(new int[] { -16711681, 0 });
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            TEXT_ALIGNMENT_CENTER = IntNum.make(1);
            TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            TEXT_PROP = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            FILL_PARENT = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            BACKGROUND_COLOR_VALUE = IntNum.make(new int[] { -12303292, 0 });
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            LABEL_TYPE_FOR_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
            IMAGE_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Image");
            PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            HORIZONTAL_ARRANGEMENT_TYPE_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN2 = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
        } catch (Throwable exception) {
            // Any failure while building the constants is rethrown unchecked, so class
            // initialization fails rather than leaving null constants behind.
            throw rethrow(exception);
        }
    }

    /**
     * Layout body. Every component follows the same steps: clear its field, then either add it
     * immediately through the runtime or queue a descriptor of (container, type, name, property
     * thunk). Handlers and event registrations follow the same two-way choice. Queue order
     * matters, because $define creates components in queued order and looks up each container by
     * name. Values written to $result come only from the immediate branches.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the screen symbol, giving "Screen2". The global
        // environment name adds a suffix, giving "Screen2-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN2));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN2), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // The static handle stays null until $define finishes run(); only then does it point at
        // this instance.
        Screen2 = null;
        this.form$Mnname$Mnsymbol = SCREEN2;
        // Resetting the queues to empty means a repeated run starts fresh instead of appending to
        // earlier entries.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Any value other than Boolean.FALSE selects the immediate path. There, the screen
        // properties are set now and the last result goes to $result. Otherwise a Promise around
        // setScreenPropertiesThunk is queued, and $define forces it after globals are bound but
        // before any component exists.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN2, APP_NAME, "ChillinInTraffic", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN2, BACKGROUND_IMAGE, "calm-glow-circles-retro.jpg", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN2, SCREEN_ORIENTATION, "portrait", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN2, SIZING, "Responsive", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE, "Screen2", TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), $result);
        } else {
            addToFormDoAfterCreation(new Promise(setScreenPropertiesThunk));
        }
        // Boolean.FALSE stands in for a property thunk here. $define's second pass skips FALSE, so
        // this arrangement gets no property setup.
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN2, HORIZONTAL_ARRANGEMENT_TYPE_NAME, HORIZONTAL_ARRANGEMENT1, Boolean.FALSE);
        }
        // Image1's container is HorizontalArrangement1, so the arrangement must be queued first.
        // Otherwise the first pass in $define would find no container bound under that name.
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, IMAGE_TYPE, IMAGE1, setImage1PictureReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, IMAGE_CLASS_NAME, IMAGE1, setImage1PictureThunk);
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, LABEL_TYPE_FOR_LABEL2, LABEL2, setLabel2PropertiesReplThunk), $result);
        } else {
            addToComponents(SCREEN2, LABEL_CLASS_FOR_LABEL2, LABEL2, setLabel2PropertiesThunk);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, LABEL_TYPE_FOR_LABEL1, LABEL1, setLabel1PropertiesReplThunk), $result);
        } else {
            addToComponents(SCREEN2, LABEL_CLASS_FOR_LABEL1, LABEL1, setLabel1PropertiesThunk);
        }
        // The scroll arrangement is queued before the six check boxes and Image2, which all name
        // it as their container.
        this.VerticalScrollArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, VERTICAL_SCROLL_ARRANGEMENT_TYPE, VERTICAL_SCROLL_ARRANGEMENT1, setVerticalArrangementPropertiesReplThunk), $result);
        } else {
            addToComponents(SCREEN2, VERTICAL_SCROLL_ARRANGEMENT_CLASS, VERTICAL_SCROLL_ARRANGEMENT1, setVerticalArrangementPropertiesThunk);
        }
        // CheckBox1 is nested in the scroll arrangement; its property thunk sets font, text and
        // color.
        this.CheckBox1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX1_TYPE, CHECKBOX1, setCheckBox1PropertiesReplThunk), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX1_CLASS, CHECKBOX1, setCheckBox1PropertiesThunk);
        }
        // The handler is bound under CheckBox1$Changed. On the immediate path it goes into the
        // runtime's current form environment, otherwise into this form's own environment.
        // lookupHandler later expects to find it there by that name.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CHECKBOX1_CHANGED_NAME, CheckBox1$Changed);
        } else {
            addToFormEnvironment(CHECKBOX1_CHANGED_NAME, CheckBox1$Changed);
        }
        // On the immediate path the event is registered with the runtime's current form. Otherwise
        // a (CheckBox1 . Changed) pair is queued, and $define registers it with this form after
        // run() returns.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CheckBox1", "Changed");
        } else {
            addToEvents(CHECKBOX1, CHANGED);
        }
        // CheckBox2 through CheckBox6 repeat CheckBox1's three steps (component, handler binding,
        // event registration), differing only in their constants and thunks.
        this.CheckBox2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX2_TYPE, CHECKBOX2, setCheckBox2PropertiesReplThunk), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX2_CLASS, CHECKBOX2, setCheckBox2PropertiesThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CHECKBOX2_CHANGED_NAME, CheckBox2$Changed);
        } else {
            addToFormEnvironment(CHECKBOX2_CHANGED_NAME, CheckBox2$Changed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CheckBox2", "Changed");
        } else {
            addToEvents(CHECKBOX2, CHANGED);
        }
        this.CheckBox3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX3_TYPE, CHECKBOX3, setCheckBox3PropertiesReplThunk), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX3_CLASS, CHECKBOX3, setCheckBox3PropertiesThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CHECKBOX3_CHANGED_NAME, CheckBox3$Changed);
        } else {
            addToFormEnvironment(CHECKBOX3_CHANGED_NAME, CheckBox3$Changed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CheckBox3", "Changed");
        } else {
            addToEvents(CHECKBOX3, CHANGED);
        }
        this.CheckBox4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX4_TYPE, CHECKBOX4, setCheckBox4PropertiesReplThunk), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX4_CLASS, CHECKBOX4, setCheckBox4PropertiesThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CHECKBOX4_CHANGED_NAME, CheckBox4$Changed);
        } else {
            addToFormEnvironment(CHECKBOX4_CHANGED_NAME, CheckBox4$Changed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CheckBox4", "Changed");
        } else {
            addToEvents(CHECKBOX4, CHANGED);
        }
        this.CheckBox5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX5_TYPE, CHECKBOX5, setCheckBox5PropertiesReplThunk), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX5_CLASS, CHECKBOX5, setCheckBox5PropertiesThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CHECKBOX5_CHANGED_NAME, CheckBox5$Changed);
        } else {
            addToFormEnvironment(CHECKBOX5_CHANGED_NAME, CheckBox5$Changed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CheckBox5", "Changed");
        } else {
            addToEvents(CHECKBOX5, CHANGED);
        }
        this.CheckBox6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX6_TYPE, CHECKBOX6, setCheckBox6PropertiesReplThunk), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, CHECKBOX6_CLASS, CHECKBOX6, setCheckBox6PropertiesThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CHECKBOX6_CHANGED_NAME, CheckBox6$Changed);
        } else {
            addToFormEnvironment(CHECKBOX6_CHANGED_NAME, CheckBox6$Changed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CheckBox6", "Changed");
        } else {
            addToEvents(CHECKBOX6, CHANGED);
        }
        // Image2 is the last child of the scroll arrangement and gets only its Picture set.
        this.Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, IMAGE2_TYPE, IMAGE2, setImage2PictureReplThunk), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, IMAGE2_CLASS, IMAGE2, setImage2PictureThunk);
        }
        // Button1 is placed directly on the screen after the scroll arrangement, and its Click
        // event is bound and registered like the check box events.
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, BUTTON1_TYPE, BUTTON1, setButton1PropertiesReplThunk), $result);
        } else {
            addToComponents(SCREEN2, BUTTON1_CLASS, BUTTON1, setButton1PropertiesThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_NAME, Button1$Click);
        } else {
            addToFormEnvironment(BUTTON1_CLICK_NAME, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(BUTTON1, CLICK);
        }
        // Both Sound components use the screen as container; their thunks set their sources.
        this.rollindrum = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, ROLLINDRUM_TYPE, ROLLINDRUM, setRollindrumPropertiesReplThunk), $result);
        } else {
            addToComponents(SCREEN2, ROLLINDRUM_CLASS, ROLLINDRUM, setRollindrumPropertiesThunk);
        }
        this.Chime = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, CHIME_TYPE, CHIME, setChimePropertiesReplThunk), $result);
        } else {
            addToComponents(SCREEN2, CHIME_CLASS, CHIME, setChimePropertiesThunk);
        }
        // Called after every component, handler and event has been queued or added.
        runtime.initRuntime();
    }

    /**
     * Deferred screen property setup, run when $define forces the queued Promise. It repeats the
     * immediate branch of run(CallContext) and returns the result of the TitleVisible set.
     */
    static Object setScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN2, APP_NAME, "ChillinInTraffic", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN2, BACKGROUND_IMAGE, "calm-glow-circles-retro.jpg", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN2, SCREEN_ORIENTATION, "portrait", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN2, SIZING, "Responsive", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE, "Screen2", TEXT);
        return runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * REPL and queued variants are identical. Each returns the result of setting Image1's Picture.
     */
    static Object setImage1PictureRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "JPEG_20161121_193930_-630954775.jpg", TEXT);
    }

    static Object setImage1Picture() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "JPEG_20161121_193930_-630954775.jpg", TEXT);
    }

    /**
     * Sets Label2's background, width, text, centered alignment and text color. Each property is
     * coerced by the type symbol given as the last argument.
     */
    static Object setLabel2PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL2, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL2, WIDTH, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_PROP, "Great job on breaking the ice", TEXT);
        runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_COLOR, LABEL2_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Queued twin of setLabel2PropertiesRepl with the same five properties in the same order.
     */
    static Object setLabel2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL2, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL2, WIDTH, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_PROP, "Great job on breaking the ice", TEXT);
        runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_COLOR, LABEL2_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Sets Label1's font size, width, text, alignment and color. It shares the alignment and width
     * constants with Label2.
     */
    static Object setLabel1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROP, "What is your Intention for tonight ?", TEXT);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Queued twin of setLabel1PropertiesRepl.
     */
    static Object setLabel1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROP, "What is your Intention for tonight ?", TEXT);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Sets the scroll arrangement's background color, height and width, then its background Image.
     * It returns the result of the Image set.
     */
    static Object setVerticalArrangementPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, BACKGROUND_COLOR, BACKGROUND_COLOR_WHITE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, HEIGHT, HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, IMAGE_PROP, "20161120_170218.jpg", TEXT);
    }

    /**
     * Queued twin of setVerticalArrangementPropertiesRepl.
     */
    static Object setVerticalArrangementProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, BACKGROUND_COLOR, BACKGROUND_COLOR_WHITE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, HEIGHT, HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, IMAGE_PROP, "20161120_170218.jpg", TEXT);
    }

    /**
     * Sets a check box's bold font, size, typeface, text and color. All six boxes use this
     * pattern; only the text, the font-size constant and the color value differ.
     */
    static Object setCheckBox1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX1, FONT_SIZE, CHECKBOX_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX1, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX1, TEXT_PROP, "To find a relationship", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX1, TEXT_COLOR, CHECKBOX1_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Queued twin, applied in $define's second pass after every component has been created.
     */
    static Object setCheckBox1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX1, FONT_SIZE, CHECKBOX_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX1, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX1, TEXT_PROP, "To find a relationship", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX1, TEXT_COLOR, CHECKBOX1_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Runs whenever CheckBox1 changes. It does not read the new checked state, so checking and
     * unchecking give the same feedback. setThisForm comes first so the following component calls
     * resolve against this screen. Chime vibrates for VIBRATE_DURATION and then plays, and the
     * Play result is returned to dispatchEvent.
     */
    public Object CheckBox1$Changed() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(CHIME, VIBRATE, LList.list1(VIBRATE_DURATION), CHECKBOX1_CHANGED_POSITION);
        return runtime.callComponentMethod(CHIME, PLAY, LList.Empty, LList.Empty);
    }

    /**
     * CheckBox2 property setup, same shape as CheckBox1's.
     */
    static Object setCheckBox2PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX2, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX2, FONT_SIZE, CHECKBOX2_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX2, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX2, TEXT_PROP, "To see what happens", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX2, TEXT_COLOR, CHECKBOX2_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Queued twin of setCheckBox2PropertiesRepl.
     */
    static Object setCheckBox2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX2, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX2, FONT_SIZE, CHECKBOX2_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX2, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX2, TEXT_PROP, "To see what happens", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX2, TEXT_COLOR, CHECKBOX2_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Same behavior as CheckBox1$Changed; only the position-tagged type list differs.
     */
    public Object CheckBox2$Changed() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(CHIME, VIBRATE, LList.list1(VIBRATE_DURATION), CHECKBOX2_CHANGED_POSITION);
        return runtime.callComponentMethod(CHIME, PLAY, LList.Empty, LList.Empty);
    }

    /**
     * CheckBox3 property setup.
     */
    static Object setCheckBox3PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX3, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX3, FONT_SIZE, CHECKBOX3_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX3, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX3, TEXT_PROP, "To have fun", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX3, TEXT_COLOR, CHECKBOX3_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Queued twin of setCheckBox3PropertiesRepl.
     */
    static Object setCheckBox3Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX3, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX3, FONT_SIZE, CHECKBOX3_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX3, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX3, TEXT_PROP, "To have fun", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX3, TEXT_COLOR, CHECKBOX3_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Same vibrate-then-play sequence on Chime as the other check box handlers.
     */
    public Object CheckBox3$Changed() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(CHIME, VIBRATE, LList.list1(VIBRATE_DURATION), CHECKBOX3_CHANGED_POSITION);
        return runtime.callComponentMethod(CHIME, PLAY, LList.Empty, LList.Empty);
    }

    /**
     * CheckBox4 property setup.
     */
    static Object setCheckBox4PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX4, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX4, FONT_SIZE, CHECKBOX4_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX4, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX4, TEXT_PROP, "To look for casual dating", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX4, TEXT_COLOR, CHECKBOX4_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Queued twin of setCheckBox4PropertiesRepl.
     */
    static Object setCheckBox4Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX4, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX4, FONT_SIZE, CHECKBOX4_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX4, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX4, TEXT_PROP, "To look for casual dating", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX4, TEXT_COLOR, CHECKBOX4_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Same vibrate-then-play sequence on Chime.
     */
    public Object CheckBox4$Changed() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(CHIME, VIBRATE, LList.list1(VIBRATE_DURATION), CHECKBOX4_CHANGED_POSITION);
        return runtime.callComponentMethod(CHIME, PLAY, LList.Empty, LList.Empty);
    }

    /**
     * CheckBox5 property setup.
     */
    static Object setCheckBox5PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX5, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX5, FONT_SIZE, CHECKBOX5_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX5, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX5, TEXT_PROP, "To get drunk", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX5, TEXT_COLOR, CHECKBOX5_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Queued twin of setCheckBox5PropertiesRepl.
     */
    static Object setCheckBox5Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX5, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX5, FONT_SIZE, CHECKBOX5_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX5, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX5, TEXT_PROP, "To get drunk", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX5, TEXT_COLOR, CHECKBOX5_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Same vibrate-then-play sequence on Chime.
     */
    public Object CheckBox5$Changed() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(CHIME, VIBRATE, LList.list1(VIBRATE_DURATION), CHECKBOX5_CHANGED_POSITION);
        return runtime.callComponentMethod(CHIME, PLAY, LList.Empty, LList.Empty);
    }

    /**
     * CheckBox6 property setup.
     */
    static Object setCheckBox6PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX6, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX6, FONT_SIZE, CHECKBOX6_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX6, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX6, TEXT_PROP, "To get high", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX6, TEXT_COLOR, CHECKBOX6_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Queued twin of setCheckBox6PropertiesRepl.
     */
    static Object setCheckBox6Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CHECKBOX6, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX6, FONT_SIZE, CHECKBOX6_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX6, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CHECKBOX6, TEXT_PROP, "To get high", TEXT);
        return runtime.setAndCoerceProperty$Ex(CHECKBOX6, TEXT_COLOR, CHECKBOX6_TEXT_COLOR, NUMBER_TYPE);
    }

    /**
     * Same vibrate-then-play sequence on Chime.
     */
    public Object CheckBox6$Changed() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(CHIME, VIBRATE, LList.list1(VIBRATE_DURATION), CHECKBOX6_CHANGED_POSITION);
        return runtime.callComponentMethod(CHIME, PLAY, LList.Empty, LList.Empty);
    }

    /**
     * Sets Image2's Picture; identical to the queued variant below.
     */
    static Object setImage2PictureRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE2, PICTURE, "alcoholDiz.jpg", TEXT);
    }

    /**
     * Queued twin of setImage2PictureRepl.
     */
    static Object setImage2Picture() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE2, PICTURE, "alcoholDiz.jpg", TEXT);
    }

    /**
     * Gives Button1 an image, then sets its TextAlignment from FONT_TYPEFACE_VALUE, the same
     * constant used for the check box typeface.
     */
    static Object setButton1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, IMAGE_PROP, "next-page.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT_ALIGNMENT, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
    }

    /**
     * Queued twin of setButton1PropertiesRepl.
     */
    static Object setButton1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, IMAGE_PROP, "next-page.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT_ALIGNMENT, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
    }

    /**
     * Plays rollindrum first, so the sound is started before the screen switch is requested. The
     * switch goes through callYailPrimitive with the open-another-screen primitive, a one-element
     * argument list naming Screen3, the matching type list, and a description used in error
     * reports.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(ROLLINDRUM, PLAY, LList.Empty, LList.Empty);
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), BUTTON1_CLICK_POSITION, "open another screen");
    }

    /**
     * Sets rollindrum's MinimumInterval, then its Source, and returns the Source result.
     */
    static Object setRollindrumPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ROLLINDRUM, MINIMUM_INTERVAL, MINIMUM_INTERVAL_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(ROLLINDRUM, SOURCE, "SuperTaiko.mp3", TEXT);
    }

    /**
     * Queued twin of setRollindrumPropertiesRepl.
     */
    static Object setRollindrumProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ROLLINDRUM, MINIMUM_INTERVAL, MINIMUM_INTERVAL_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(ROLLINDRUM, SOURCE, "SuperTaiko.mp3", TEXT);
    }

    /**
     * Chime only gets a Source; the vibration duration comes from each handler call instead.
     */
    static Object setChimePropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CHIME, SOURCE, "oooing.mp3", TEXT);
    }

    static Object setChimeProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CHIME, SOURCE, "oooing.mp3", TEXT);
    }

    /**
     * Logging sink with an empty body, so every message passed here is dropped. Callers still
     * build their formatted strings before calling it.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds name to value in the form environment, replacing any earlier binding for the same
     * symbol. The log line is formatted first but then discarded by androidLogForm.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns the bound value, or defaultValue when the environment is null or the name is
     * unbound. For example, looking up the symbol Button1 before $define's first pass returns the
     * default, and after it returns the Button object.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Object result;
        // Falls back to the default when there is no environment or the name is unbound
        boolean hasEnvironment = this.form$Mnenvironment != null;
        boolean bound = hasEnvironment && this.form$Mnenvironment.isBound(name);
        if (bound) {
            result = this.form$Mnenvironment.get(name);
        } else {
            result = defaultValue;
        }
        return result;
    }

    /**
     * dispatchEvent uses this to choose between delivering an event and unregistering it.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Stores a global variable value, replacing any earlier value for the same symbol.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Queues a (component . event) pair at the front of the list. $define walks this list without
     * reversing it, so events are registered in the reverse of the order they were queued.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Queues a four-element descriptor. $define reads it positionally: car is the container, cadr
     * the type, caddr the name and cadddr the thunk, so the argument order here must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a (variable thunk) list; $define reverses the queue and binds each variable to what
     * its thunk returns.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a Promise or other thunk. $define reverses the list and forces each entry, so entries
     * run in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error text to RetValManager; a null error is passed on as null rather than
     * converted.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by resolving getMessage on the exception as a named part and applying it
     * with no arguments. The alert title is the error type of a YailRuntimeError, or "Runtime
     * Error" for anything else. The alert is shown on this form with an "End Application" button
     * label. Any failure while building the alert is rethrown unchecked.
     */
    public void processException(Object exception) {
        try {
            Object getMessage = GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE);
            Object message = Scheme.applyToArgs.apply1(getMessage);
            String errorType;
            if (exception instanceof YailRuntimeError) {
                errorType = ((YailRuntimeError) exception).getErrorType();
            } else {
                errorType = "Runtime Error";
            }
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean result = false;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            Object registeredComponent = lookupInFormEnvironment(componentSymbol);
            if (registeredComponent == component) {
                Object handler = lookupHandler(componentName, eventName);
                Object argList = LList.makeList(args, 0);
                try {
                    Scheme.apply.apply2(handler, argList);
                    result = true;
                } catch (Throwable e) {
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return result;
    }

    /**
     * Turns the pair into the full event name with EventDispatcher.makeFullEventName and looks it
     * up with a FALSE default. Handlers are bound under symbols such as Button1$Click, so the
     * lookup succeeds only when the full name takes that form.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        Language.setDefaults(Scheme.getInstance());

        try {
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The screen binds itself under its own symbol, so descriptors that name SCREEN2 as
            // container resolve to this form in the first pass.
            Screen2 = this;
            addToFormEnvironment(SCREEN2, this);
            // Registers every queued event with this form, reading component and event names from
            // each pair's car and cdr.
            Object events = this.events$Mnto$Mnregister;
            while (events != LList.Empty) {
                Pair eventPair;
                try {
                    // A queue entry that is not a Pair raises WrongType rather than a bare
                    // ClassCastException.
                    eventPair = (Pair) events;
                } catch (ClassCastException err) {
                    throw new WrongType(err, "arg0", -2, events);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                events = eventPair.getCdr();
            }
            try {
                // Adds the null-value global last; after the reverse it is evaluated after any
                // earlier globals, though it is the only one this screen queues.
                addToGlobalVars(NULL_VALUE, nullValueThunk);
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair varValPair;
                    try {
                        varValPair = (Pair) varValPairs;
                    } catch (ClassCastException err) {
                        throw new WrongType(err, "arg0", -2, varValPairs);
                    }
                    Object varVal = varValPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valueThunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException err) {
                        throw new WrongType(err, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
                    varValPairs = varValPair.getCdr();
                }
                // Forces the deferred thunks in queue order. On the queued path this is the
                // screen-properties Promise, so screen properties are set before any component
                // exists.
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair thunkPair;
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException err) {
                        throw new WrongType(err, "arg0", -2, thunks);
                    }
                    misc.force(thunkPair.getCar());
                    thunks = thunkPair.getCdr();
                }
                // First pass: create every component in queue order. Each component is constructed
                // through Invoke.make with its container object, stored into the field named after
                // it, and bound in the form environment. Binding it at once lets later descriptors
                // use it as a container. For example, VerticalScrollArrangement1 is made inside
                // the Screen2 binding, and then CheckBox1's descriptor finds
                // VerticalScrollArrangement1 as its parent.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Object descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException err) {
                        throw new WrongType(err, "arg0", -2, descriptors);
                    }
                    Object componentInfo = descriptorPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        // A container name that is not a Symbol raises WrongType tagged with
                        // lookup-in-form-environment.
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException err) {
                        throw new WrongType(err, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException err) {
                        throw new WrongType(err, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = descriptorPair.getCdr();
                }
                // Second pass: apply each non-FALSE property thunk. This runs only after every
                // component exists, so a thunk may refer to any component by name.
                descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException err) {
                        throw new WrongType(err, "arg0", -2, descriptors);
                    }
                    Object componentInfo = descriptorPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    descriptors = descriptorPair.getCdr();
                }
                // Third pass: read each component back from its field by name and hand it to
                // callInitialize, after all properties have been set.
                descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException err) {
                        throw new WrongType(err, "arg0", -2, descriptors);
                    }
                    Object componentInfo = descriptorPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    descriptors = descriptorPair.getCdr();
                }
                return;
            } catch (YailRuntimeError err) {
                processException(err);
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Joins symbol names into one symbol. Each element is converted to a string and consed onto a
     * list, which reverseInPlace puts back in the original order. string-append then joins the
     * strings through Scheme.apply, and the result is turned into a symbol. For example, symbols
     * CheckBox1, $ and Changed give CheckBox1$Changed. A non-symbol element raises WrongType
     * tagged with symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
        LList strList = LList.Empty;
        Object rest = LList.makeList(symbols, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException err) {
                throw new WrongType(err, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            try {
                strList = Pair.make(misc.symbol$To$String((Symbol) car), strList);
            } catch (ClassCastException err2) {
                throw new WrongType(err2, "symbol->string", 1, car);
            }
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(strList));
        try {
            return misc.string$To$Symbol((CharSequence) joined);
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
    }

    /**
     * Always returns null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, creates the frame and links it back to this instance, then builds one
     * ModuleMethod per procedure. Each gets its own selector number, which the frame uses to pick
     * the method to run. The static thunk slots are assigned here, so an instance must be
     * constructed before run(CallContext) can queue or add anything meaningful.
     */
    public Screen2() {
        ModuleInfo.register(this);
        Screen2$frame frame = new Screen2$frame();
        frame.$main = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
        ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
        // The source-location property is attached only to the null-value thunk.
        moduleMethod.setProperty("source-location", "/tmp/runtime3960804766349238341.scm:547");
        nullValueThunk = moduleMethod;
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        setScreenPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
        setImage1PictureReplThunk = new ModuleMethod(frame, 18, null, 0);
        setImage1PictureThunk = new ModuleMethod(frame, 19, null, 0);
        setLabel2PropertiesReplThunk = new ModuleMethod(frame, 20, null, 0);
        setLabel2PropertiesThunk = new ModuleMethod(frame, 21, null, 0);
        setLabel1PropertiesReplThunk = new ModuleMethod(frame, 22, null, 0);
        setLabel1PropertiesThunk = new ModuleMethod(frame, 23, null, 0);
        setVerticalArrangementPropertiesReplThunk = new ModuleMethod(frame, 24, null, 0);
        setVerticalArrangementPropertiesThunk = new ModuleMethod(frame, 25, null, 0);
        setCheckBox1PropertiesReplThunk = new ModuleMethod(frame, 26, null, 0);
        setCheckBox1PropertiesThunk = new ModuleMethod(frame, 27, null, 0);
        this.CheckBox1$Changed = new ModuleMethod(frame, 28, CHECKBOX1_CHANGED_NAME, 0);
        setCheckBox2PropertiesReplThunk = new ModuleMethod(frame, 29, null, 0);
        setCheckBox2PropertiesThunk = new ModuleMethod(frame, 30, null, 0);
        this.CheckBox2$Changed = new ModuleMethod(frame, 31, CHECKBOX2_CHANGED_NAME, 0);
        setCheckBox3PropertiesReplThunk = new ModuleMethod(frame, 32, null, 0);
        setCheckBox3PropertiesThunk = new ModuleMethod(frame, 33, null, 0);
        this.CheckBox3$Changed = new ModuleMethod(frame, 34, CHECKBOX3_CHANGED_NAME, 0);
        setCheckBox4PropertiesReplThunk = new ModuleMethod(frame, 35, null, 0);
        setCheckBox4PropertiesThunk = new ModuleMethod(frame, 36, null, 0);
        this.CheckBox4$Changed = new ModuleMethod(frame, 37, CHECKBOX4_CHANGED_NAME, 0);
        setCheckBox5PropertiesReplThunk = new ModuleMethod(frame, 38, null, 0);
        setCheckBox5PropertiesThunk = new ModuleMethod(frame, 39, null, 0);
        this.CheckBox5$Changed = new ModuleMethod(frame, 40, CHECKBOX5_CHANGED_NAME, 0);
        setCheckBox6PropertiesReplThunk = new ModuleMethod(frame, 41, null, 0);
        setCheckBox6PropertiesThunk = new ModuleMethod(frame, 42, null, 0);
        this.CheckBox6$Changed = new ModuleMethod(frame, 43, CHECKBOX6_CHANGED_NAME, 0);
        setImage2PictureReplThunk = new ModuleMethod(frame, 44, null, 0);
        setImage2PictureThunk = new ModuleMethod(frame, 45, null, 0);
        setButton1PropertiesReplThunk = new ModuleMethod(frame, 46, null, 0);
        setButton1PropertiesThunk = new ModuleMethod(frame, 47, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 48, BUTTON1_CLICK_NAME, 0);
        setRollindrumPropertiesReplThunk = new ModuleMethod(frame, 49, null, 0);
        setRollindrumPropertiesThunk = new ModuleMethod(frame, 50, null, 0);
        setChimePropertiesReplThunk = new ModuleMethod(frame, 51, null, 0);
        setChimePropertiesThunk = new ModuleMethod(frame, 52, null, 0);
    }

    /**
     * Uses FALSE as the default, so a caller cannot tell an unbound name from one bound to FALSE.
     * dispatchEvent checks isBoundInFormEnvironment first for that reason.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer consumer = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable th = null;
        try {
            run($ctx);
        } catch (Throwable th2) {
            th = th2;
        }
        ModuleBody.runCleanup($ctx, th, consumer);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type at each call site, the cast lets checked
        // throwables pass without being declared. The cast is erased at run time, so the original
        // object propagates unchanged. Callers write throw rethrow(e) so the compiler treats that
        // branch as ending; the return value is never produced.
        throw (T) thrown;
    }
}
