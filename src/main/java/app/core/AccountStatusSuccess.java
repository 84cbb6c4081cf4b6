package app.core;

/** The account status was read: the parsed configuration and the JSON it came from (stored for offline use). */
public final class AccountStatusSuccess extends AccountStatusResult {
    public final ConfigModel config;
    public final String json;

    public AccountStatusSuccess(ConfigModel config, String json) {
        this.config = config;
        this.json = json;
    }
}
