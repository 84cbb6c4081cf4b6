// Stand-in for Google datatransport's BatchedLogRequest base class (renamed): the abstract type a list of log requests is sent as.
package app.core;

public abstract class AbstractBatchedLogRequest {
}
