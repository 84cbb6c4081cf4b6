// Stand-in for the storage handle one of the R8-merged holders behind ReportStore was built with; no caller uses
// its members, the holder only keeps it.
package app.core;

public interface StorageHandle {
}
