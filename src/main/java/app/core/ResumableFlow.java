/*
 * Continuation frame for a SuspendingFlowCall: on resume it stores the result, sets label's high
 * bit and re-invokes the call with null and itself. The tag and holder fields are not set here.
 */
package app.core;

public final class ResumableFlow extends ContinuationBase {
  public final SuspendingFlowCall function;

  public int label;

  public Object result;
  public Object tag;

  public ResumeHolder holder;

  public ResumableFlow(SuspendingFlowCall suspendingFlowCall, ContextEmitter continuation) {
    super(continuation);
    this.function = suspendingFlowCall;
  }

  @Override // app.core.ContinuationBase
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The high bit marks the call as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.function.invoke(null, this);
  }
}
