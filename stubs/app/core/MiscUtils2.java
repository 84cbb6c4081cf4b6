// Stand-in for AndroidX lifecycle's ViewModelProvider.NewInstanceFactory, renamed: makes a view model with its no-argument constructor.
package app.core;

public class MiscUtils2 implements ModelFactory {
    @Override
    public ModelBase create(Class modelClass) {
        return Instantiator.newInstance(modelClass);
    }

    /** create(Class, CreationExtras) under the name the factories override; the extras are not needed here. */
    public ModelBase createWithExtras(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public ModelBase create(Class modelClass, CreationExtras extras) {
        return createWithExtras(modelClass, extras);
    }
}
