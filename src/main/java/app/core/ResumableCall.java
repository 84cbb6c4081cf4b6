/*
 * Continuation frame: on resume it stores the result, sets label's high bit to mark the resume,
 * and re-invokes the stored two-argument function with null and itself as arguments.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class ResumableCall extends ContinuationBase {
  public final Function2 function;

  public int label;

  public Object result;

  public ResumableCall(Function2 suspendingCall, ContextEmitter continuation) {
    super(continuation);
    this.function = suspendingCall;
  }

  @Override // app.core.ContinuationBase
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The high bit marks the call as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.function.invoke(null, this);
  }
}
