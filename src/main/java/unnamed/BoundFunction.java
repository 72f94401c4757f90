/*
 * Interpreted function that binds argument names and a statement list to the environment it was
 * defined in. call evaluates each argument in the caller's environment, defines it under its name
 * in a fresh child of the defining environment, then runs the statements in order until one yields
 * a ReturnValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BoundFunction extends ScriptFunction {
   public final ArrayList<String> argNames;
   public final ArrayList<Value> statements;
   public final Environment scope;

   /**
    * Each arg Value is reduced to its string name. The body statements are copied so later changes
    * to the caller's list don't reach here.
    */
   public BoundFunction(String name, ArrayList<Value> args, List<Value> statements, Environment scope) {
      super(name);
      this.argNames = new ArrayList<>();
      this.scope = scope;
      if (!args.isEmpty()) {
         int size = args.size();
         int i = 0;

         while (i < size) {
            Value arg = args.get(i);
            i++;
            this.argNames.add(arg.stringValue());
         }
      }

      this.statements = new ArrayList<>(statements);
   }

   /**
    * Copy constructor: argument names and statements go into new lists, while the defining
    * environment is shared with the original.
    */
   public BoundFunction(BoundFunction other) {
      super(other.name);
      this.argNames = new ArrayList<>(other.argNames.size());
      this.argNames.addAll(other.argNames);
      this.statements = new ArrayList<>(other.statements.size());
      this.statements.addAll(other.statements);
      this.scope = other.scope;
   }

   @Override
   public final Value call(Environment scope, List args) {
     Environment childEnv = this.scope.createChild();
     Interpreter interp = (Interpreter)childEnv.interpreter;

      // Loops over declared names, not passed args: with names [a, b] and one argument, a gets the
      // evaluated argument and b gets Value.UNDEFINED; extra arguments are never evaluated.
      for(int i = 0; i < this.argNames.size(); ++i) {
         if (i < args.size()) {
            String argName = this.argNames.get(i);
            Value fnArg = (Value)args.get(i);
            Value argValue = ((Interpreter)scope.interpreter).evaluate(scope, fnArg);
            childEnv.define(argName, argValue);
         } else {
            childEnv.define(this.argNames.get(i), Value.UNDEFINED);
         }
      }

      Iterator<Value> statements = this.statements.iterator();

      while(statements.hasNext()) {
        Value statement = statements.next();
        Value result = interp.evaluate(childEnv, statement);

         // Only a ReturnValue ends the body early and is unwrapped; other results are discarded,
         // and running off the end yields UNDEFINED.
         if (result instanceof ReturnValue) {
            return ((ReturnValue)result).value;
         }
      }

      return Value.UNDEFINED;
   }

   @Override
   public final Value copy() {
      return new BoundFunction(this);
   }
}
