// Stand-in for the object kept in AppUtils3.store (a static slot of an R8-merged helper); no member is used.
package app.core;

public class StateStore {
}
