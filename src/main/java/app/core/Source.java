package app.core;

public interface Source {
    Accessibility getSource();
}
