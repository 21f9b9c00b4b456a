/*
 * Holds the suspended state of a call into transformer.pop. invokeSuspend stores the resume value
 * in result, marks label and calls pop again with this continuation, so pop can carry on from the
 * saved fields.
 */
package unnamed;

public final class TransformingContinuation extends ContinuationBase {
   public Transformer savedTransformer;
   public Object result;
   public int label;
   public Object savedValue;
   public final Transformer transformer;

   public TransformingContinuation(Transformer transformer, SuspendCallback completion) {
      super(completion);
      this.transformer = transformer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks that this continuation is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.transformer.pop(null, this);
   }
}
