// Stand-in for AndroidX lifecycle's AndroidViewModel, renamed: a view model that keeps the Application it was made with.
package app.core;

import android.app.Application;

public abstract class AppScopedViewModel extends ModelBase {
    public final Application application;

    public AppScopedViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
