// Stand-in for AndroidX lifecycle's ViewModel as the type a view-model factory returns (renamed); see ViewModel.
package app.core;

public abstract class ModelBase extends ViewModel {
}
