// Stand-in for the executor a result callback is told on (the callback's own executor), renamed.
package app.core;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
