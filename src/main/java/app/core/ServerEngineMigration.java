package app.core;

/**
 * The one-time move to the server engine: engine is the engine to store, or null to keep the
 * stored one.
 */
public final class ServerEngineMigration {
    public final EngineKind engine;

    public ServerEngineMigration(EngineKind engine) {
        this.engine = engine;
    }
}
