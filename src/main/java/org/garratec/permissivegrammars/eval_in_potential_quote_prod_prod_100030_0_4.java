/*
 * Tests whether a prod term qualifies as a potential quote production. It first checks that the
 * term lies in a lexical or a kernel section. It then compares the head of its left-hand list with
 * the last element through eval_eq_0_5. Finally it requires that the elements in between do not
 * allow newlines. Each sub-evaluation counts as negative when it returns null or the EVAL_FAILED
 * marker. On success the input term comes back unchanged; every other path pops the frame as a
 * failure and returns null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.split_last_0_0;

public class eval_in_potential_quote_prod_prod_100030_0_4 extends Strategy 
{ 
   public static eval_in_potential_quote_prod_prod_100030_0_4 instance = new eval_in_potential_quote_prod_prod_100030_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm evalArg1, IStrategoTerm evalArg2, IStrategoTerm evalArg3) 
   {
      context.push("eval_in_potential_quote_prod_prod_100030_0_4");
      // Only an application of the prod constructor is considered; any other term goes straight to
      // the failure exit.
      if (term.getTermType() == IStrategoTerm.APPL && make_permissive._consprod_3 == ((IStrategoAppl) term).getConstructor())
      {
         IStrategoTerm lhs = term.getSubterm(0);
         // An empty left-hand list has no head to compare, so it fails here.
         if (lhs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) lhs).isEmpty())
         {
            IStrategoTerm list_head = ((IStrategoList) lhs).head();
            IStrategoList list_tail = ((IStrategoList) lhs).tail();
            // terms other than the current one are evaluated with an unknown parent
            IStrategoTerm sectionParent;
            if (term != term && !term.match(term))
               sectionParent = make_permissive.constUnknownParent0;
            else
               sectionParent = parent;
            // The lexical-section check is tried first; the kernel-section check runs only when
            // this one returns null or the failure marker.
            IStrategoTerm lexicalResult = eval_in_lexical_section_0_4.instance.invoke(context, term, sectionParent, evalArg1, evalArg2, evalArg3);
            if (lexicalResult == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, lexicalResult) != null)
            {
               // not in a lexical section, so it has to be in a kernel section
               IStrategoTerm kernelResult = eval_in_kernel_section_0_4.instance.invoke(context, term, sectionParent, evalArg1, evalArg2, evalArg3);
               // A null or a failure marker from the kernel check means the term is in neither
               // section, so the strategy fails.
               if (kernelResult == null)
               {
                  context.popOnFailure();
                  return null;
               }
               if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, kernelResult) != null)
               {
                  context.popOnFailure();
                  return null;
               }
            }
            // split_last separates the tail into init and last. For a left-hand list [a, b, c, d],
            // the head is a, init is [b, c] and last is d. If no pair comes back, the strategy
            // fails.
            IStrategoTerm split = split_last_0_0.instance.invoke(context, list_tail);
            if (split != null && split.getTermType() == IStrategoTerm.TUPLE && split.getSubtermCount() == 2)
            {
               IStrategoTerm init = split.getSubterm(0);
               IStrategoTerm last = split.getSubterm(1);
               IStrategoTerm headParent;
               // The real parent is forwarded only when the head is the term itself or matches it;
               // otherwise the unknown-parent constant is passed.
               if (list_head != term && !term.match(list_head))
                  headParent = make_permissive.constUnknownParent0;
               else
                  headParent = parent;
               IStrategoTerm eqResult = eval_eq_0_5.instance.invoke(context, list_head, headParent, evalArg1, evalArg2, evalArg3, last);
               // Only a real, non-marker result from the comparison lets evaluation continue.
               if (eqResult != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, eqResult) == null)
               {
                  IStrategoTerm initParent;
                  if (init != term && !term.match(init))
                     initParent = make_permissive.constUnknownParent0;
                  else
                     initParent = parent;
                  IStrategoTerm newlinesResult = eval_pattern_allows_newlines_0_4.instance.invoke(context, init, initParent, evalArg1, evalArg2, evalArg3);
                  // succeeds only when the pattern does not allow newlines
                  if (newlinesResult == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, newlinesResult) != null)
                  {
                     // The checks only decide success, so the input term itself is the result.
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
