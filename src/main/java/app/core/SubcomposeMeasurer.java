/*
 * Measure policy for subcomposition. It copies the current layout direction, density and font
 * scale into the shared subcompose scope, then runs measureBlock. An approach pass, meaning not
 * lookahead with a lookahead root present, runs the block with approachScope and approachIndex.
 * Any other pass uses the scope and index.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SubcomposeMeasurer extends ErrorMeasurePolicy {
   public final MeasureState state;
   public final Function2 measureBlock;

   /**
    * error is passed to the base policy.
    */
   public SubcomposeMeasurer(MeasureState state, Function2 measureBlock, String error) {
      super(error);
      this.state = state;
      this.measureBlock = measureBlock;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      MeasureState state = this.state;
      LayoutDirection layoutDirection = scope.getLayoutDirection();
      SubcomposeScope subcomposeScope = state.scope;
      // Copied before the block runs, so content composed inside it sees this pass's direction,
      // density and font scale.
      subcomposeScope.layoutDirection = layoutDirection;
      subcomposeScope.density = scope.getDensity();
      subcomposeScope.fontScale = scope.getFontScale();
      boolean lookingAhead = scope.isLookingAhead();
      Function2 measureBlock = this.measureBlock;
      // Chooses the approach pass only when this measure is not itself lookahead and the root has
      // a lookahead root.
      if(!lookingAhead && state.root.lookaheadRoot != null) {
         // Reset so the block counts from zero; the value read back after it goes into the result.
         state.approachIndex = 0;
         IntSize size = new IntSize(constraints);
         MeasureResult result = (MeasureResult)measureBlock.invoke(state.approachScope, size);
         int approachIndex = state.approachIndex;
         // The final 0 marks an approach-pass result; the other branch passes 1.
         return new SubcomposeMeasureResult(result, state, approachIndex, result, 0);
      } else {
         state.index = 0;
         MeasureResult result = (MeasureResult)measureBlock.invoke(subcomposeScope, new IntSize(constraints));
         int index = state.index;
         return new SubcomposeMeasureResult(result, state, index, result, 1);
      }
   }
}
