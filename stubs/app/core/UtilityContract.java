// Stand-in for the interface of an R8-merged helper class (AppUtils3): it declares nothing of its own.
package app.core;

public interface UtilityContract {
}
