/*
 * Model factory whose variant picks the model: 0 gives SwitchModel(true), 1 BasicModel, any other
 * value FallbackModel; the requested class is ignored.
 */
package app.core;

public final class ProviderFactory implements ModelFactory {
    public final int variant;

    public ProviderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final ModelBase create(Class modelClass) {
        switch (variant) {
            case 0:
                return new SwitchModel(true);
            case 1:
                return new BasicModel();
            default:
                return new FallbackModel();
        }
    }
}
