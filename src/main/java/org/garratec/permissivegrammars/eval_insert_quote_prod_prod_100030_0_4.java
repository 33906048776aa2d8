/*
 * Rewrites a prod term into a list of three productions. Its left-hand head must compare
 * positively with the last element through eval_eq_0_5 and must pass eval_is_quote_lit_0_4.
 * InsertQuoteProdBody, run through with_p__1_0, fills symbolRef with a symbol that all three new
 * productions share. The middle elements of the left-hand list are carried into two of them. Any
 * failed check pops the frame as a failure and returns null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.conc_0_0;
import org.garratec.stratego_lib.split_last_0_0;

public class eval_insert_quote_prod_prod_100030_0_4 extends Strategy 
{ 
   public static eval_insert_quote_prod_prod_100030_0_4 instance = new eval_insert_quote_prod_prod_100030_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm evalArg1, IStrategoTerm evalArg2, IStrategoTerm evalArg3) 
   {
      ITermFactory factory = context.getFactory();
      context.push("eval_insert_quote_prod_prod_100030_0_4");
      // symbolRef is shared with InsertQuoteProdBody, which may fill it during with_p__1_0; it is
      // read only after that call succeeds.
      TermReference symbolRef = new TermReference();
      if (term.getTermType() == IStrategoTerm.APPL && make_permissive._consprod_3 == ((IStrategoAppl) term).getConstructor())
      {
         IStrategoTerm lhs = term.getSubterm(0);
         if (lhs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) lhs).isEmpty())
         {
            IStrategoTerm list_head = ((IStrategoList) lhs).head();
            IStrategoList list_tail = ((IStrategoList) lhs).tail();
            // The second subterm of prod is kept so it can become the right-hand side of the
            // second and third new productions.
            IStrategoTerm rhs = term.getSubterm(1);
            // split_last yields the pair (init, last); if no pair comes back, the strategy fails.
            IStrategoTerm split = split_last_0_0.instance.invoke(context, list_tail);
            if (split != null && split.getTermType() == IStrategoTerm.TUPLE && split.getSubtermCount() == 2)
            {
               IStrategoTerm init = split.getSubterm(0);
               IStrategoTerm last = split.getSubterm(1);
               // terms other than the current one are evaluated with an unknown parent
               IStrategoTerm headParent;
               if (list_head != term && !term.match(list_head))
                  headParent = make_permissive.constUnknownParent0;
               else
                  headParent = parent;
               IStrategoTerm eqResult = eval_eq_0_5.instance.invoke(context, list_head, headParent, evalArg1, evalArg2, evalArg3, last);
               if (eqResult != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, eqResult) == null)
               {
                  IStrategoTerm quoteLitParent;
                  // The same parent choice as for the eq check is made again, because
                  // eval_is_quote_lit_0_4 evaluates the head separately.
                  if (list_head != term && !term.match(list_head))
                     quoteLitParent = make_permissive.constUnknownParent0;
                  else
                     quoteLitParent = parent;
                  IStrategoTerm quoteLitResult = eval_is_quote_lit_0_4.instance.invoke(context, list_head, quoteLitParent, evalArg1, evalArg2, evalArg3);
                  if (quoteLitResult != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, quoteLitResult) == null)
                  {
                     InsertQuoteProdBody body = new InsertQuoteProdBody();
                     body.symbolRef = symbolRef;
                     // The body runs on the whole term, and its success is required before
                     // symbolRef is used.
                     if (with_p__1_0.instance.invoke(context, term, body) != null)
                     {
                        // Worked example: take a left-hand list [q, x, y, q], bound symbol S and
                        // right side R. The result is [prod([q], S, attrs2), prod([S] ++ [x, y] ++
                        // constCons8, R, attrs1), prod([S] ++ [x, y] ++ constCons0, R, attrs1)].
                        IStrategoTerm result;
                        // If the body succeeded without binding a symbol, the failure marker is
                        // returned as a successful result, not as null.
                        if (symbolRef.value == null)
                           result = make_permissive.constEVAL_FAILED0;
                        else
                           result = factory.makeListCons(factory.makeAppl(make_permissive._consprod_3, new IStrategoTerm[]{factory.makeListCons(list_head, (IStrategoList) make_permissive.constNil0), symbolRef.value, make_permissive.constattrs2}),
                                 factory.makeListCons(factory.makeAppl(make_permissive._consprod_3, new IStrategoTerm[]{factory.makeListCons(symbolRef.value, (IStrategoList) conc_0_0.instance.invoke(context, factory.makeTuple(init, make_permissive.constCons8))), rhs, make_permissive.constattrs1}),
                                 factory.makeListCons(factory.makeAppl(make_permissive._consprod_3, new IStrategoTerm[]{factory.makeListCons(symbolRef.value, (IStrategoList) conc_0_0.instance.invoke(context, factory.makeTuple(init, make_permissive.constCons0))), rhs, make_permissive.constattrs1}),
                                 (IStrategoList) make_permissive.constNil0)));
                        context.popOnSuccess();
                        return result;
                     }
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
