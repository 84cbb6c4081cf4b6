// Stand-in for Google datatransport's Clock (renamed): a source of time in milliseconds.
package app.core;

public interface ConfigProvider {
    long getTime();
}
