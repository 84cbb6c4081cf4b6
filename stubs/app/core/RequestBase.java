// Stand-in for Google datatransport's LogRequest base class (renamed): the abstract type a batch of log events is sent as.
package app.core;

public abstract class RequestBase {
}
