package app.core;

public interface FloatEasing extends ValueMapper {
    @Override // app.core.ValueMapper
    public default MappedSpec map(Input input) {
        return new Dispatcher2(this);
    }

    long durationAt(float f, float f2, float f3);

    public default float easeValue(float f, float f2, float f3) {
        return valueAt(durationAt(f, f2, f3), f, f2, f3);
    }

    float interpolate(long j, float f, float f2, float f3);

    float valueAt(long j, float f, float f2, float f3);
}
