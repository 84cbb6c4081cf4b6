/*
 * A factory that returns a new ManagedModel on every call, ignoring the requested class and the
 * extras.
 */
package app.core;

public final class ViewModelFactory implements ModelFactory
{

    @Override
    public final ModelBase create(Class modelClass, CreationExtras creationExtras) {
        return new ManagedModel();
    }
}
