/* Stand-in for the old Kawa API (see README.md): a procedure whose module body matches and applies it by its selector. */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {

    public final int selector;
    private final ModuleBody module;
    private final Object name;
    private final int numArgs;

    /**
     * A negative numArgs takes any number of arguments, which go to the module's applyN unmatched.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    /**
     * Asks the module to match the arguments first; a negative code refuses the call.
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (numArgs < 0) {
            return module.applyN(this, args);
        }
        int code = match(args, CallContext.getInstance());
        if ((code & 0xFFFF0000) == ModuleBody.WRONG_TYPE) {
            int position = code & 0xFFFF;
            throw new WrongType(null, toString(), position, args[position - 1]);
        }
        if (code < 0) {
            throw ModuleBody.wrongCount(this, args.length);
        }
        switch (args.length) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, args[0]);
            case 2:
                return module.apply2(this, args[0], args[1]);
            case 3:
                return module.apply3(this, args[0], args[1], args[2]);
            default:
                return module.apply4(this, args[0], args[1], args[2], args[3]);
        }
    }

    private int match(Object[] args, CallContext context) {
        switch (args.length) {
            case 0:
                return module.match0(this, context);
            case 1:
                return module.match1(this, args[0], context);
            case 2:
                return module.match2(this, args[0], args[1], context);
            case 3:
                return module.match3(this, args[0], args[1], args[2], context);
            case 4:
                return module.match4(this, args[0], args[1], args[2], args[3], context);
            default:
                return ModuleBody.WRONG_COUNT;
        }
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
