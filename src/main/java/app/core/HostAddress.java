package app.core;

/** What a Samsung TV's developer-mode settings say about the phone's address (SamsungTvInfo.resolveDeveloperStatus). */
public interface HostAddress {
}
