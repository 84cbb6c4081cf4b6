package app.core;

/**
 * Maps one Input to one MappedValue.
 */
public interface ValueMapper {
    MappedValue map(Input input);
}
